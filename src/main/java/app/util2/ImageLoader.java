/*
 * Wraps Glide behind one shared instance with two loads: loadImage applies a bitmap transformation
 * and load applies none. Both show the placeholder resource while loading and again if loading
 * fails.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads network images into ImageViews through Glide, showing the placeholder while loading and on
 * failure.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The request follows the lifecycle of the given context, and the transformation is applied to
     * the decoded bitmap.
     */
    public void loadImage(Context context, String url, ImageView imageView, int placeholder, Transformation<Bitmap> transformation) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(transformation).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * Same as loadImage without a transformation, with the request bound to the activity's
     * lifecycle.
     */
    public void load(Activity activity, String url, ImageView imageView, int placeholder) {
        Glide.with(activity)
                .load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}

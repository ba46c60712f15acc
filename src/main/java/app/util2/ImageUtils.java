/*
 * Scales dimensions against a 360-unit-wide design and loads images through Glide with rounded
 * corners. Both loaders scale the radius first, so the context passed to them must be an Activity.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelnofen.topidol.R;

public class ImageUtils {
    // Scale factor relative to a 360-unit-wide design
    public static float getScreenScale(Activity activity) {
        // A 1080-pixel-wide display gives 3.0, so a radius of 8 becomes 24 pixels.
        return getScreenWidth(activity) / 360f;
    }

    public static float scaleDimension(Activity activity, float dimension) {
        return dimension * getScreenScale(activity);
    }


    public static int getScreenWidth(Activity activity) {
        // Width of the default display, in pixels.
        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    public static void loadRoundedImage(Context context, ImageView imageView, String imageUrl, float radius) {
        // The cast throws ClassCastException unless context is an Activity.
        float radiusCompat = scaleDimension((Activity) context, radius);
        RoundedCornerTransformation roundedCornerTransformation = new RoundedCornerTransformation(context, radiusCompat);
        roundedCornerTransformation.setCornerFlags(true, true, true, true);
        // All four corners are rounded, and the request goes through ImageLoader together with the
        // icon_mystery_box drawable.
        ImageLoader.getInstance().loadImage(context, imageUrl, imageView, R.drawable.icon_mystery_box, roundedCornerTransformation);
    }

    public static void loadCroppedImage(Context context, ImageView imageView, String imageUrl, float radius) {
        float radiusCompat = scaleDimension((Activity) context, radius);
        RoundedCornerTransformation roundedCornerTransformation = new RoundedCornerTransformation(context, radiusCompat);
        // The flags run top-left, top-right, bottom-left, bottom-right, so only the top corners
        // stay round.
        roundedCornerTransformation.setCornerFlags(true, true, false, false);
        // CenterCrop runs first, so the rounding receives a bitmap already at the view's aspect
        // ratio.
        RequestOptions options = new RequestOptions().transform(new CenterCrop(), roundedCornerTransformation);
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }
}

/*
 * A Glide bitmap transformation. It cuts the largest centered region of the source that matches
 * the target's aspect ratio and paints it with rounded corners into a bitmap taken from Glide's
 * pool. Radius and corner flags are plain fields read on every transform, so one instance gives
 * every image it handles the same shape.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornerTransformation implements Transformation<Bitmap> {
    /**
     * Pool that supplies the output bitmap and takes it back with the returned resource.
     */
    public BitmapPool bitmapPool;
    /**
     * Radius in target-size pixels.
     */
    public float radius;
    public boolean roundTopRight;
    public boolean roundTopLeft;
    public boolean roundBottomRight;
    public boolean roundBottomLeft;

    /**
     * The corner flags start false, so every corner is drawn square until setCornerFlags is
     * called.
     */
    public RoundedCornerTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    // A true flag keeps that corner rounded; a false one squares it off.
    public void setCornerFlags(boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        this.roundTopLeft = roundTopLeft;
        this.roundTopRight = roundTopRight;
        this.roundBottomLeft = roundBottomLeft;
        this.roundBottomRight = roundBottomRight;
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        int width;
        int height;

        // Crop size that matches the target aspect ratio
        if (outWidth > outHeight) {
            // Landscape target: for a 1000x800 source and a 200x100 target, width stays 1000 and
            // height becomes 500. A 1000x400 source cannot give 500, so height is capped at 400
            // and width becomes 800.
            width = source.getWidth();
            float sourceHWScale = (float) outHeight / outWidth;
            height = (int) (source.getWidth() * sourceHWScale);
            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (source.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            // A portrait target mirrors the landscape case with width and height swapped.
            height = source.getHeight();
            float sourceWHScale = (float) outWidth / outHeight;
            width = (int) (source.getHeight() * sourceWHScale);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (source.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // A square crop takes the shorter side, so it stays inside the source.
            height = Math.min(source.getWidth(), source.getHeight());
            width = height;
        }
        // radius is given in target pixels and scaled to crop pixels. For example, crop height 400
        // over target 100 multiplies it by 4. The field keeps the given radius for the next image.
        float scale = (float) height / outHeight;
        float radius = this.radius * scale;
        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        // Halving the leftover centers the crop: in the 1000x400 case above, dx is 100 and dy 0,
        // so the shader shifts 100 pixels left.
        int dx = (source.getWidth() - width) / 2;
        int dy = (source.getHeight() - height) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        // Rounds all four corners first; the squares below refill any corner that should stay
        // square.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (!roundTopLeft) {
            // A square as wide as radius, painted with the same shader, fills the rounded-off
            // corner with the source pixels behind it.
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (!roundTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!roundBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!roundBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }
        // Wrapping the bitmap with the pool lets Glide return it there once the resource is
        // released.
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }
}

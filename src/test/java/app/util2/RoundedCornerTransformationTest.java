/*
 * Runs RoundedCornerTransformation on real bitmaps with native graphics, so pixel colours and
 * alpha can be read back. The helper wraps a source in a Glide BitmapResource from the app's pool
 * and asks for 50 by 50. A 100 by 200 portrait comes back 100 by 100, the largest square it holds,
 * not the requested size. A second call with the same object checks that the corner radius, scaled
 * to the output size, still cuts the corners of a later image.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The rounded crop of the item pictures (ImageUtils): the source's middle, with the corners' radius given. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedCornerTransformationTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Bitmap square(RoundedCornerTransformation rounding, Bitmap source) {
        // get() unwraps the transformed resource to its bitmap, so tests can read size and pixels
        // directly.
        return rounding.transform(context, BitmapResource.obtain(source, Glide.get(context).getBitmapPool()), 50, 50).get();
    }

    @Test
    public void aSquareFitsInsideAPortraitAndEveryImageKeepsTheRadius() {
        Bitmap portrait = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        portrait.eraseColor(Color.RED);
        RoundedCornerTransformation rounding = new RoundedCornerTransformation(context, 10);
        rounding.setCornerFlags(true, true, true, true);
        Bitmap first = square(rounding, portrait);
        assertEquals(100, first.getWidth());
        assertEquals(100, first.getHeight());

        // 10 px at 50 is 20 at 100: (2, 2) lies outside the rounded corner and (8, 8) inside it
        Bitmap second = square(rounding, portrait);
        // Alpha 0 at the corner means the rounding cut it away rather than painting it.
        assertEquals(0, Color.alpha(second.getPixel(2, 2)));
        assertEquals(Color.RED, second.getPixel(8, 8));
    }
}

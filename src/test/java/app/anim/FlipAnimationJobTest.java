/*
 * Drives a details view's flip animations frame by frame and checks four things. A shown image
 * cycles through four flip animations, two seconds each, and comes back to the first. A cancel
 * mid-flip leaves the running one in place and starts no next one. Switching the data to media
 * type 3 clears the helper's animations and hides the view. The frame helper initializes the
 * view's current animation once and advances it to a given time, so whatever happens when an
 * animation ends can set the view's next one, which the helper then reads back.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.view.DetailsModelView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

public class FlipAnimationJobTest extends BackendTest {

    /** Draws the view's animation at the given time, as View.draw does; returns the view's animation then. */
    private static Animation frame(View view, long time) {
        Animation animation = view.getAnimation();
        if (!animation.isInitialized()) {
            // Only an animation's first frame initializes it; the 100 px sizes are fixed and do
            // not matter to the class checks.
            animation.initialize(100, 100, 100, 100);
        }
        animation.getTransformation(time, new Transformation());
        // Read again after the frame, because ending the animation may have replaced the view's
        // animation.
        return view.getAnimation();
    }

    /** A shown image wobbles Out, In, Reverse, Swing at 2 s each and loops; other media stop it. */
    @Test
    public void imageFlipsInALoopUntilOtherMedia() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailsModelView model = new DetailsModelView(activity, null);
        Map<String, String> params = new HashMap<>();
        params.put("url", "http://127.0.0.1/p.png");
        params.put("mediaType", "1");
        model.setData(params);
        View animView = model.binding.animView;

        // The fifth entry repeats the first, so the last pass checks that Swing is followed by Out
        // again.
        Class<?>[] order = {FlipOutAnimation.class, FlipInAnimation.class, FlipReverseAnimation.class,
                FlipSwingAnimation.class, FlipOutAnimation.class};
        // Each animation takes its start from its first frame. So a flip first drawn at 1000 is
        // still running at 2999, and at 3000 the next one is in place and starts there; the loop
        // moves time by 2000 per step.
        long time = 1000;
        for (int i = 0; i < order.length - 1; i++) {
            assertEquals(order[i], frame(animView, time).getClass());
            assertEquals(order[i], frame(animView, time + 1999).getClass());
            time += 2000;
            assertEquals(order[i + 1], frame(animView, time).getClass());
        }

        // a cancel while a flip runs starts no next one
        frame(animView, time + 1);
        model.animationHelper.cancelAnimations();
        assertEquals(FlipOutAnimation.class, animView.getAnimation().getClass());

        // The same map is reused with only the media type changed, so the URL stays the same.
        params.put("mediaType", "3");
        model.setData(params);
        assertNull(model.animationHelper.flipOutAnimation);
        assertNull(model.animationHelper.flipSwingAnimation);
        assertNull(animView.getAnimation());
        assertEquals(View.GONE, animView.getVisibility());
    }
}

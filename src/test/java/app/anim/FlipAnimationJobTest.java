package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.view.DetailsModelView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

public class FlipAnimationJobTest extends BackendTest {

    @After
    public void resumeFrames() {
        ShadowChoreographer.setPaused(false);
    }

    /** A shown image wobbles Out, In, Reverse, Swing at 2 s each and loops; other media stop it. */
    @Test
    public void imageFlipsInALoopUntilOtherMedia() {
        // Frames come only as the clock is moved on: the wobble never ends, so idling would not.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailsModelView model = new DetailsModelView(activity, null);
        activity.setContentView(model);
        Map<String, String> params = new HashMap<>();
        params.put("url", "http://127.0.0.1/p.png");
        params.put("mediaType", "1");
        model.setData(params);
        View animView = model.binding.animView;

        Class<?>[] order = {FlipOutAnimation.class, FlipInAnimation.class, FlipReverseAnimation.class,
                FlipSwingAnimation.class, FlipOutAnimation.class};
        for (Class<?> step : order) {
            assertEquals(step, animView.getAnimation().getClass());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        }

        params.put("mediaType", "3");
        model.setData(params);
        AnimationHelper loader = model.loader;
        assertNull(loader.flipOutAnimation);
        assertNull(loader.flipSwingAnimation);
        assertNull(animView.getAnimation());
        assertEquals(View.GONE, animView.getVisibility());
    }
}

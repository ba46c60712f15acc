package com.pelnofen.topidol.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.pop.RecentlyUserPop;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;

public class H7DebugTest extends BackendTest {
    @Test
    public void debug() {
        DetailsActivity page = DetailsJobTest.open(1);
        View decor = page.getWindow().getDecorView();
        System.out.println("DBG decor " + decor.getWidth() + "x" + decor.getHeight() + " attached " + decor.isAttachedToWindow() + " paused " + ShadowChoreographer.isPaused());
        RecentlyUserPop pop = new RecentlyUserPop(page, new ArrayList<>(), 1);
        pop.showPopupWindow();
        System.out.println("DBG showing0 " + pop.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("DBG showing1 " + pop.isShowing() + " decor " + decor.getWidth());
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) System.out.println("DBG root " + name);
        ShadowChoreographer.setPaused(false);
        RecentlyUserPop pop2 = new RecentlyUserPop(page, new ArrayList<>(), 1);
        pop2.showPopupWindow();
        System.out.println("DBG showing2 " + pop2.isShowing());
    }
}

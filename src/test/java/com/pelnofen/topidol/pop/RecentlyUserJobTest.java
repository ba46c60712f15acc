package com.pelnofen.topidol.pop;

import static com.pelnofen.topidol.activity.DetailsJobTest.find;
import static com.pelnofen.topidol.activity.DetailsJobTest.item;
import static com.pelnofen.topidol.activity.DetailsJobTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.activity.DetailsJobTest;
import com.pelnofen.topidol.view.RecyclerViewSmar;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

/** J09: the recent takers of a collection, refreshed and paged. */
public class RecentlyUserJobTest extends BackendTest {

    /**
     * Moves the clock a frame at a time: with the choreographer paused, a frame runs only as the
     * clock passes it, so one long step would run a single frame of the list's animations.
     */
    private static void frames(long millis) {
        for (long moved = 0; moved < millis; moved += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void theTakersShowAndPage() {
        DetailsActivity page = DetailsJobTest.open(1);
        settle(() -> page.takers.size() == 3);
        page.headBinding.recentlyUser.performClick();
        frames(1000);
        RecyclerViewSmar shown = null;
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View list = find(WindowManagerGlobal.getInstance().getRootView(name), R.id.RecentlyUserRecyclerView);
            shown = list != null ? (RecyclerViewSmar) list : shown;
        }
        assertEquals(3, shown.getmRecyclerView().getAdapter().getItemCount());
        assertEquals("张三", ((TextView) item(shown.getmRecyclerView(), 0).findViewById(R.id.mName)).getText().toString());

        // Built as the synthesis page builds it, with pages of two so that a second page exists.
        RecentlyUserPop pop = new RecentlyUserPop(page, new ArrayList<>(), 1);
        pop.pageSize = 2;
        pop.showPopupWindow();
        pop.recyclerView.autoRefresh();
        frames(2000);
        settle(() -> pop.items.size() == 2);
        frames(1000);
        pop.recyclerView.autoLoadMore();
        frames(1000);
        settle(() -> pop.items.size() == 3);
        assertEquals(2, pop.pageIndex);
    }
}

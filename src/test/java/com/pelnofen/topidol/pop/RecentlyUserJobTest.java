package com.pelnofen.topidol.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.activity.DetailsJobTest;
import com.pelnofen.topidol.bean.LatestTakeBean;
import com.pelnofen.topidol.view.RecyclerViewSmar;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

/** J09: the recent takers of a collection, refreshed and paged. */
public class RecentlyUserJobTest extends BackendTest {

    @Test
    public void theTakersShowAndPage() {
        DetailsActivity page = DetailsJobTest.open(1);
        DetailsJobTest.settle(() -> page.takers.size() == 3);
        page.headBinding.recentlyUser.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView shown = null;
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (DetailsJobTest.find(root, R.id.RecentlyUserRecyclerView) != null) {
                shown = ((RecyclerViewSmar) DetailsJobTest.find(root, R.id.RecentlyUserRecyclerView)).getmRecyclerView();
            }
        }
        assertEquals(3, shown.getAdapter().getItemCount());

        RecentlyUserPop pop = new RecentlyUserPop(page, new ArrayList<LatestTakeBean.DataBean>(), 1);
        pop.pageSize = 2;
        pop.showPopupWindow();
        pop.recyclerView.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DetailsJobTest.settle(() -> pop.items.size() == 2);
        assertEquals("张三", pop.items.get(0).getUserName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pop.recyclerView.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DetailsJobTest.settle(() -> pop.items.size() == 3);
        assertEquals(2, pop.pageIndex);
    }
}

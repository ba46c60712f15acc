package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** J15: collection history by category: bought, synthesised, received, given. */
public class MyCommodityCollectionJobTest extends BackendTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        opened.forEach(ActivityController::destroy);
        UserManage.resetUser();
    }

    /** Opens the history (kept in opened, to be destroyed) and taps the tab at the position. */
    static MyCommodityCollectionActivity openCollection(List<ActivityController<?>> opened, int tab) {
        ActivityController<MyCommodityCollectionActivity> controller = Robolectric.buildActivity(MyCommodityCollectionActivity.class);
        opened.add(controller);
        MyCommodityCollectionActivity list = controller.setup().get();
        await(() -> list.viewModel.products.size() > 0 || list.binding.noCollectionLayout.isShown());
        if (tab > 0) {
            ((ViewGroup) list.binding.tabLayout.getChildAt(0)).getChildAt(tab).performClick();
        }
        return list;
    }

    @Test
    public void boughtItemsOpenAndGiveWhileTheEmptySynthesisedTabSaysSo() {
        logIn(VERIFIED_PHONE);
        MyCommodityCollectionActivity list = openCollection(opened, 0);
        assertEquals(3, list.viewModel.products.size());
        assertEquals(View.GONE, list.binding.noCollectionLayout.getVisibility());

        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(CommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(list.viewModel.products.get(0).getId(), details.getIntExtra("id", 0));
        list.viewModel.adapter.get().getViewByPosition(0, R.id.mGive).performClick();
        Intent giving = shadowOf(list).getNextStartedActivity();
        assertEquals(GivingActivity.class.getName(), giving.getComponent().getClassName());

        ((ViewGroup) list.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(4, list.tabType);
        await(list.binding.noCollectionLayout::isShown);
        assertTrue(list.viewModel.products.isEmpty());
    }
}

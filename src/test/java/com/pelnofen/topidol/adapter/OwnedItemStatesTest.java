/*
 * Binds a single item, parsed from a JSON fragment, into either the owned-items adapter or the
 * collection-history adapter, taps it, and reports what shows and what opens. bind returns one "+"
 * for each visible mark and "-" for each hidden one, in the order the ids are passed. It appends "
 * opens " and the short class name when the tap started an activity. give then taps the give area
 * of that same row. Each call uses a fresh list and adapter but the one host activity, whose
 * started-intent queue each check reads and empties.
 */
package com.pelnofen.topidol.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.ProductListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The item states that allow opening an item's page or giving it: lockStatus 1 blocks both,
 * txStatus 1 (on chain) allows giving and 100 marks it in progress; in the collection history
 * holdType 2 (given) and 3 (being given) rows are inert and name the receiver.
 */
public class OwnedItemStatesTest extends BackendTest {
    /**
     * A plain activity hosts every list built here and receives every intent a tap starts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The row bound last, kept for give() and for the tests' reads of its text views.
     */
    private View row;

    /** Binds one item of these JSON fields and taps it: which marks show, and what opens. */
    private String bind(BaseQuickAdapter<ProductListBean.DataBean, BaseViewHolder> adapter, List<ProductListBean.DataBean> list,
                        String json, int... marks) {
        // The fragment is wrapped with a fixed id and payTime; the unquoted names and single
        // quotes pass through Gson's reader. The payTime '2024-01-02 03:04:05' is expected to be
        // shown as 2024-01-02.
        list.add(new Gson().fromJson("{id:7,payTime:'2024-01-02 03:04:05'," + json + "}", ProductListBean.DataBean.class));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // The holder is created and bound by hand at position 0, so the row exists without waiting
        // for a layout of the list.
        BaseViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        row = holder.itemView;
        row.performClick();
        // Runs work the click posted to the main looper before the marks and intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder seen = new StringBuilder();
        for (int id : marks) {
            seen.append(row.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-");
        }
        // getNextStartedActivity removes the intent it returns; null means the tap opened nothing,
        // as for a locked item.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return seen + (opened == null ? "" : " opens " + opened.getComponent().getShortClassName());
    }

    /** Taps the give area of the row bound last: the screen that opens, if any. */
    private String give() {
        row.findViewById(R.id.examplesOf).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return opened == null ? "" : opened.getComponent().getShortClassName();
    }

    private String mein(String json) {
        List<ProductListBean.DataBean> list = new ArrayList<>();
        return bind(new MeinFragmentAdapter(list), list, json, R.id.mGive, R.id.mLock, R.id.mTxStatusMark, R.id.mFlowMark);
    }

    private String history(String json) {
        List<ProductListBean.DataBean> list = new ArrayList<>();
        return bind(new MyCommodityCollectionAdapter(list), list, json, R.id.mGive, R.id.mLock, R.id.mReceiver, R.id.mHeldMark, R.id.mGivingMark);
    }

    @Test
    public void ownedGridGivesOnlyUnlockedOnChainItemsAndOpensOnlyUnlockedOnes() {
        // Traced: txStatus 1 and lockStatus 0 show give and hide lock; flowType 4 shows the flow
        // mark and hides the in-progress mark.
        assertEquals("+--+ opens .activity.CommodityDetailsActivity", mein("txStatus:1,lockStatus:0,flowType:4"));
        assertEquals("2024-01-02", ((TextView) row.findViewById(R.id.mPayTime)).getText().toString());
        assertEquals(".activity.GivingActivity", give());
        // Locked: only the lock mark shows, the tap opens nothing and the give area opens nothing
        // either.
        assertEquals("-+--", mein("txStatus:1,lockStatus:1"));
        assertEquals("", give());
        // txStatus 100 hides give and shows the in-progress mark, yet the page still opens.
        assertEquals("--+- opens .activity.CommodityDetailsActivity", mein("txStatus:100,lockStatus:0"));
    }

    @Test
    public void historyRowsFollowHoldTypeThenChainAndLock() {
        // The history marks read give, lock, receiver, held, giving.
        assertEquals("+---- opens .activity.CommodityDetailsActivity", history("holdType:4,txStatus:1,lockStatus:0"));
        assertEquals("-+---", history("holdType:1,txStatus:1,lockStatus:1"));
        assertEquals("----- opens .activity.CommodityDetailsActivity", history("holdType:1,txStatus:100,lockStatus:0"));
        // holdType 2 shows receiver and held, and the unlocked row still opens nothing.
        assertEquals("--++-", history("holdType:2,txStatus:1,lockStatus:0,receiverUserName:'B'"));
        assertEquals("领取者：B", ((TextView) row.findViewById(R.id.mReceiver)).getText().toString());
        // holdType 3 shows receiver and giving instead of held.
        assertEquals("--+-+", history("holdType:3,txStatus:1,lockStatus:1,receiverUserName:'B'"));
    }
}

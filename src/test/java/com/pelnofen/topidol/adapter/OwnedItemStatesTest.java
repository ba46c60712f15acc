package com.pelnofen.topidol.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.CommodityDetailsActivity;
import com.pelnofen.topidol.bean.ProductListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The item states that allow opening an item's page or giving it: lockStatus 1 blocks both,
 * txStatus 1 (on chain) allows giving and 100 marks it as in progress, and in the collection
 * history holdType 2 (given) and 3 (being given) rows are inert and name the receiver.
 */
public class OwnedItemStatesTest extends BackendTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Binds one item, given as its JSON fields, and taps the row; returns the row and what opened. */
    private Object[] bind(BaseQuickAdapter<ProductListBean.DataBean, BaseViewHolder> adapter, List<ProductListBean.DataBean> list, String json) {
        list.add(new Gson().fromJson("{id:7,productName:'A',payTime:'2024-01-02 03:04:05'," + json + "}", ProductListBean.DataBean.class));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        BaseViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return new Object[]{holder.itemView, opened == null ? null : opened.getComponent().getShortClassName()};
    }

    private static String shown(View row, int... ids) {
        StringBuilder seen = new StringBuilder();
        for (int id : ids) {
            seen.append(row.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-");
        }
        return seen.toString();
    }

    private Object[] mein(String json) {
        List<ProductListBean.DataBean> list = new ArrayList<>();
        return bind(new MeinFragmentAdapter(list), list, json);
    }

    private Object[] history(String json) {
        List<ProductListBean.DataBean> list = new ArrayList<>();
        return bind(new MyCommodityCollectionAdapter(list), list, json);
    }

    private static final String DETAILS = "." + CommodityDetailsActivity.class.getSimpleName();

    @Test
    public void ownedGridGivesOnlyUnlockedOnChainItemsAndOpensOnlyUnlockedOnes() {
        int[] marks = {R.id.mGive, R.id.mLock, R.id.mTxStatusMark, R.id.mFlowMark};
        Object[] onChain = mein("txStatus:1,lockStatus:0,flowType:4");
        assertEquals("+--+", shown((View) onChain[0], marks));
        assertEquals("2024-01-02", ((TextView) ((View) onChain[0]).findViewById(R.id.mPayTime)).getText().toString());
        assertEquals(DETAILS, onChain[1]);

        Object[] locked = mein("txStatus:1,lockStatus:1");
        assertEquals("-+--", shown((View) locked[0], marks));
        assertEquals(null, locked[1]);

        Object[] casting = mein("txStatus:100,lockStatus:0");
        assertEquals("--+-", shown((View) casting[0], marks));
        assertEquals(DETAILS, casting[1]);
    }

    @Test
    public void historyRowsFollowHoldTypeThenChainAndLock() {
        int[] marks = {R.id.mGive, R.id.mLock, R.id.mReceiver, R.id.mHeldMark, R.id.mGivingMark};
        Object[] synthesised = history("holdType:4,txStatus:1,lockStatus:0");
        assertEquals("+----", shown((View) synthesised[0], marks));
        assertEquals(DETAILS, synthesised[1]);

        Object[] lockedBought = history("holdType:1,txStatus:1,lockStatus:1");
        assertEquals("-+---", shown((View) lockedBought[0], marks));
        assertEquals(null, lockedBought[1]);

        Object[] casting = history("holdType:1,txStatus:100,lockStatus:0");
        assertEquals("-----", shown((View) casting[0], marks));

        Object[] given = history("holdType:2,txStatus:1,lockStatus:0,receiverUserName:'B'");
        assertEquals("--++-", shown((View) given[0], marks));
        assertEquals("领取者：B", ((TextView) ((View) given[0]).findViewById(R.id.mReceiver)).getText().toString());
        assertEquals(null, given[1]);

        Object[] beingGiven = history("holdType:3,txStatus:1,lockStatus:1,receiverUserName:'B'");
        assertEquals("--+-+", shown((View) beingGiven[0], marks));
        assertEquals(null, beingGiven[1]);
    }
}

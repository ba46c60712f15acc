/*
 * Drives the order list screen against the backend. Setup logs in the verified user, creates one
 * unpaid order and opens MyOrderActivity, then waits until that order heads the list. The tab
 * helper clicks a tab view and waits until every loaded order has payStatus equal to the tab
 * position minus one, so tab 1 holds status 0 and tab 2 holds status 1. The row helper lets the
 * main looper settle before it reads a recycler row's binding. One test checks that the two tabs
 * split the full list. The other pays from the list through PayFlowTest's shared steps, then
 * checks how a result event naming no order is answered.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelnofen.topidol.databinding.LayoutMyOrderItemBinding;
import com.pelnofen.topidol.pay.shande.ShanDeUPPayActivity;
import com.unionpay.UPPayAssistEx;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import androidx.databinding.DataBindingUtil;

import app.res.styleable.model.pay.Pager;
import app.util.Response;

/** J17 (my orders: all, unpaid, paid) and J18 (paying an unpaid order from the list). */
public class MyOrderJobTest extends PayFlowTest {
    MyOrderActivity screen;
    int unpaid;

    @Before
    public void openOrders() throws Exception {
        logIn(VERIFIED_PHONE);
        // The order is created before the screen opens, so the screen's first load already
        // includes it.
        unpaid = unpaidOrder().getId();  // beside the seed's three paid orders
        screen = open(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));
        // Waits for the load to end with the new order at index 0, because both tests read it as
        // row 0.
        await(() -> !screen.viewModel.orders.isEmpty() && screen.viewModel.orders.get(0).getId() == unpaid);
    }

    /** Selects a tab (1 unpaid, 2 paid) as a tap on it does, and waits for its orders (the latest first). */
    void tab(int position) {
        ((ViewGroup) screen.binding.tabLayout.getChildAt(0)).getChildAt(position).performClick();
        await(() -> screen.viewModel.orders.stream().allMatch(order -> order.getPayStatus() == position - 1));
    }

    /** The shown row's binding. */
    LayoutMyOrderItemBinding row(int position) {
        // Idling the main looper for 100 ms lets the adapter lay out its rows; findViewByPosition
        // returns null for a row that is not laid out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return DataBindingUtil.getBinding(screen.binding.recyclerView.getLayoutManager().findViewByPosition(position));
    }

    @Test
    public void ordersListByStatus() throws Exception {
        int all = screen.viewModel.orders.size();
        tab(1);
        int unpaidCount = screen.viewModel.orders.size();
        assertEquals(unpaid, screen.viewModel.orders.get(0).getId());
        assertEquals("星河·初光", row(0).mProductName.getText().toString());
        assertEquals("9.90", row(0).mPrice.getText().toString());
        assertEquals(View.VISIBLE, row(0).mPay.getVisibility());
        assertEquals(View.GONE, row(0).mPaidMark.getVisibility());

        tab(2);
        // The unpaid and paid counts must add up to the count taken before any tab was chosen, so
        // every order falls under exactly one of the two tabs.
        assertEquals(all, unpaidCount + screen.viewModel.orders.size());
        assertEquals(View.GONE, screen.binding.noOrderLayout.getVisibility());
        assertEquals(View.VISIBLE, row(2).mPaidMark.getVisibility());
        row(2).getRoot().performClick();
        // Tapping a paid row starts the product details screen, with that order's id as the int
        // extra named id.
        assertEquals(screen.viewModel.orders.get(2).getId(), started(CommodityDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void unpaidOrderIsPaidFromTheList() throws Exception {
        tab(1);
        UPPayAssistEx.setNextResult("success");
        row(0).mPay.performClick();
        assertEquals("支付成功", payInShanDe());
        assertEquals(unpaid, openedOrder());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Once paid, the order drops out of the unpaid tab's list, and the backend then reports
        // payStatus 1 for it.
        await(() -> screen.viewModel.orders.stream().noneMatch(order -> order.getId() == unpaid));
        assertEquals(1, order(unpaid).getPayStatus());

        // a result that carries no order is checked against the order tapped, not the one paid before
        int next = unpaidOrder().getId();
        screen.loadOrders();
        await(() -> !screen.viewModel.orders.isEmpty() && screen.viewModel.orders.get(0).getId() == next);
        row(0).mPay.performClick();
        started(ShanDeUPPayActivity.class);
        ShadowToast.reset();
        // Posts a code 3 Response carrying an empty Pager, a result that names no order. The toast
        // was reset first, so the wait sees only the answer to this event.
        EventBus.getDefault().post(new Response(3, new Pager<>()));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("购买失败!", ShadowToast.getTextOfLatestToast());
    }
}

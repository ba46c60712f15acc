package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.pelnofen.topidol.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BuyJobTest extends PayFlowTest {
    HomeActivity home;
    static long T0 = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        System.out.println("T start " + (System.currentTimeMillis() - T0));
        logIn(VERIFIED_PHONE);
        home = open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    @Test
    public void freeProductCompletesWithoutPayment() throws Exception {
        System.out.println("T home " + (System.currentTimeMillis() - T0));
        CollectionProjectActivity.start(home, products(1), 1, 1);
        open(started(CollectionProjectActivity.class));
        System.out.println("T collection " + (System.currentTimeMillis() - T0));
        await(() -> false == true || System.currentTimeMillis() - T0 > 0);
        Object global = org.robolectric.util.ReflectionHelpers.callStaticMethod(org.robolectric.util.ReflectionHelpers.loadClass(View.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        java.util.List<View> roots = org.robolectric.util.ReflectionHelpers.callInstanceMethod(global, "getWindowViews");
        for (View r : roots) System.out.println("T root " + r + " " + r.getContext() + " shown " + r.isShown());
        inWindows(R.id.mbt).performClick();
        PayPageActivity pay = open(started(PayPageActivity.class));
        System.out.println("T paypage " + (System.currentTimeMillis() - T0));
        assertEquals(View.GONE, pay.binding.payWayLayout.getVisibility());
        pay.binding.payButton.performClick();
        await(() -> pay.orderId != 0);
        assertEquals(pay.orderId, started(CommodityDetailsActivity.class).getIntExtra("id", 0));
    }
}

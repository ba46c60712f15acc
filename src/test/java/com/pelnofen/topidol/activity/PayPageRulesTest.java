/*
 * Checks two rules of PayPageActivity against the backend. Each test opens the page through page,
 * which loads subject 1's products and launches the page from a plain caller screen for the
 * product at the given index. The pay helper first waits out the button's minimum click interval,
 * then taps. It returns the payType extra of the ShanDeUPPayActivity intent that the tap starts.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.os.SystemClock;

import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.pay.shande.ShanDeUPPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.res.styleable.common.OnViewClickListener;

/** The order page's rules: which pay type goes with the order, and the form the client's IP is sent in. */
public class PayPageRulesTest extends PayFlowTest {

    @Before
    public void logInVerified() {
        logIn(VERIFIED_PHONE);
    }

    PayPageActivity page(int index) throws Exception {
        ProductBean.DataBean.ProductListBean product = products(1).get(index);
        PayPageActivity.launch(caller(), product, 1);
        return open(started(PayPageActivity.class));
    }

    /** Pays (the button ignores a tap within 500 ms of the last); returns the pay type the payment screen gets. */
    String pay(PayPageActivity page) {
        SystemClock.sleep(OnViewClickListener.MIN_INTERVAL);
        page.binding.payButton.performClick();
        return started(ShanDeUPPayActivity.class).getStringExtra("payType");
    }

    @Test
    public void payTypeIsTheChosenOptionOrNoneWhenFree() throws Exception {
        PayPageActivity priced = page(0);
        // Product 0 has a price. The default option sends pay type 5, and choosing the alipay
        // button changes both the intent and the backend order to 6.
        assertEquals("5", pay(priced));
        assertEquals(5, order(priced.orderId).getPayType());
        priced.binding.alipayButton.performClick();
        assertEquals("6", pay(priced));
        assertEquals(6, order(priced.orderId).getPayType());

        // Product 1 is free: the tap still creates an order, but payType is 0, and no payment
        // screen is awaited.
        PayPageActivity free = page(1);
        free.binding.payButton.performClick();
        await(() -> free.orderId != 0);
        assertEquals("0", free.payType);
    }

    @Test
    public void clientIpIsSentWithUnderscores() throws Exception {
        PayPageActivity page = page(1);
        page.binding.payButton.performClick();
        assertEquals("0_0_0_0", page.clientIp);

        ConnectivityManager manager = (ConnectivityManager) page.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties properties = new LinkProperties();
        properties.setLinkAddresses(Collections.singletonList(new LinkAddress("192.168.1.5/24")));
        shadowOf(manager).setLinkProperties(manager.getActiveNetwork(), properties);
        // The second tap must also wait out the interval, or the page would ignore it and clientIp
        // would keep its old value.
        SystemClock.sleep(OnViewClickListener.MIN_INTERVAL);
        page.binding.payButton.performClick();
        assertEquals("192_168_1_5", page.clientIp);
        await(() -> true);
    }
}

/*
 * Tests the purchase flow, logged in as the verified seed user before each test, using helpers
 * from PayFlowTest. orderPage starts a subject's product list at an index, opens it, clicks the
 * buy button found among the windows and opens the order page this starts. Product 1 of subject 1
 * completes without payment. Product 0, cancelled in payment, stays unpaid and posts no IntValue;
 * paid, it opens the item's page. Subject 3 shows the backend's message.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelnofen.topidol.R;
import com.unionpay.UPPayAssistEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.IntValue;

/** J08: 立即购买's product list, the purchase popup, the order page, the payment and its result. */
public class BuyJobTest extends PayFlowTest {

    @Before
    public void logInVerified() {
        logIn(VERIFIED_PHONE);
    }

    /** What 立即购买 opens for a subject's product, up to the order page that its popup's buy button opens. */
    PayPageActivity orderPage(Activity from, int subjectId, int index) throws Exception {
        CollectionProjectActivity.start(from, products(subjectId), index, 1);
        open(started(CollectionProjectActivity.class));
        inWindows(R.id.mbt).performClick();
        return open(started(PayPageActivity.class));
    }

    @Test
    public void freeProductCompletesWithoutPayment() throws Exception {
        PayPageActivity page = orderPage(caller(), 1, 1);
        // The free product hides the payment-method choice; the priced one in the next test shows
        // it.
        assertEquals(View.GONE, page.binding.payWayLayout.getVisibility());
        page.binding.payButton.performClick();
        int orderId = openedOrder();
        assertEquals(page.orderId, orderId);
        // Nothing was started for payment.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, order(orderId).getPayStatus());
        assertEquals("星河·回响", order(orderId).getProductDetail().getTitle());
    }

    @Test
    public void pricedProductGoesToPaymentAndStaysUnpaid() throws Exception {
        PayPageActivity page = orderPage(caller(), 1, 0);
        assertEquals(View.VISIBLE, page.binding.payWayLayout.getVisibility());
        page.binding.payButton.performClick();
        await(() -> page.orderId != 0);
        // No result was set on UPPayAssistEx here, so payment ends with the cancel message and the
        // order stays unpaid.
        assertEquals("用户取消支付", payInShanDe());
        // An IntValue on the bus is what makes home open an item's page, so none may be posted
        // after a cancel.
        assertFalse(events.stream().anyMatch(e -> e instanceof IntValue));
        assertEquals(0, order(page.orderId).getPayStatus());
    }

    @Test
    public void paidProductOpensItsPage() throws Exception {
        // Starting from HomeActivity gives the paid order's IntValue a home screen to open the
        // item's page from.
        PayPageActivity page = orderPage(open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)), 1, 0);
        UPPayAssistEx.setNextResult("success");
        page.binding.payButton.performClick();
        await(() -> page.orderId != 0);
        assertEquals("支付成功", payInShanDe());
        assertEquals(page.orderId, openedOrder());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The item page is opened with the order id as its id extra.
        assertEquals(page.orderId, started(CommodityDetailsActivity.class).getIntExtra("id", 0));
        assertEquals(1, order(page.orderId).getPayStatus());
    }

    @Test
    public void failureShowsTheBackendsMessage() throws Exception {
        // Subject 3's product is refused by the backend; the refusal's text shows in a window's
        // details view.
        orderPage(caller(), 3, 0).binding.payButton.performClick();
        await(() -> inWindows(R.id.details) != null);
        assertEquals("尚未开售", ((TextView) inWindows(R.id.details)).getText().toString());
    }
}

/*
 * Drives the UnionPay payment screen, ShanDeUPPayActivity, as the verified user logged in before
 * each test, and checks both the Response it posts and the order's pay status afterwards. Each
 * payment gets its own PayInfo from unpaid(). The screen is started with a pay-type string, and
 * the newest entry in the inherited events list is read as its Response.
 */
package com.pelnofen.topidol.pay.shande;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelnofen.topidol.activity.PayFlowTest;
import com.pelnofen.topidol.bean.BuyBean;
import com.pelnofen.topidol.bean.UserManage;
import com.unionpay.UPPayAssistEx;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.res.styleable.model.pay.Pager;
import app.res.styleable.model.pay.PayInfo;
import app.util.Response;

/** The payment screen's results: success, failure and cancel as Response codes 3, 4 and 5; the order is paid only on success. */
public class ShanDeResultCodesTest extends PayFlowTest {

    @Before
    public void logInVerified() {
        logIn(VERIFIED_PHONE);
    }

    PayInfo unpaid() {
        BuyBean.DataBean order = unpaidOrder();
        PayInfo payInfo = new PayInfo();
        payInfo.setId(order.getId());
        payInfo.setUid(UserManage.getUid());
        payInfo.setPayPrepay(order.getPayPrepay());
        return payInfo;
    }

    /** Pays through UnionPay with the given outcome; returns the posted Response. */
    Response payWith(String result, PayInfo payInfo, String dialogText) throws Exception {
        // The outcome is set before the screen starts, so it is in place when the screen launches
        // the payment; the test's null case ends as a cancel.
        UPPayAssistEx.setNextResult(result);
        ShanDeUPPayActivity.start(caller(), payInfo, "5");
        // The screen's result text must match before the Response is taken.
        assertEquals(dialogText, payInShanDe());
        // The newest posted event is taken as this payment's Response.
        return (Response) events.get(events.size() - 1);
    }

    @Test
    public void unionPayResultsPostCodes345() throws Exception {
        // One order per outcome, so each pay status below belongs to one case only.
        PayInfo paid = unpaid(), failed = unpaid(), cancelled = unpaid();
        Response success = payWith("success", paid, "支付成功");
        assertEquals(3, success.getCode());
        // On success the Response data is a Pager wrapping the PayInfo that was paid, matched here
        // by id.
        assertEquals(paid.getId(), ((PayInfo) ((Pager<?>) success.getData()).getData()).getId());
        assertEquals(1, order(paid.getId()).getPayStatus());
        assertEquals(4, payWith("fail", failed, "支付失败").getCode());
        assertEquals(0, order(failed.getId()).getPayStatus());
        assertEquals(5, payWith(null, cancelled, "用户取消支付").getCode());
        assertEquals(0, order(cancelled.getId()).getPayStatus());
    }

    @Test
    public void cashierFailurePostsCode4() throws Exception {
        PayInfo payInfo = unpaid();
        // Unlike payWith, which always passes "5", this test sets no UnionPay outcome and expects
        // a failure Response with its own message and a toast.
        ShanDeUPPayActivity.start(caller(), payInfo, "6");
        ShanDeUPPayActivity screen = open(started(ShanDeUPPayActivity.class));
        // Waits until the screen is finishing before reading what it posted.
        await(screen::isFinishing);
        Response failure = (Response) events.get(events.size() - 1);
        assertEquals(4, failure.getCode());
        assertEquals("支付失败！", failure.getMessage());
        assertTrue(ShadowToast.showedToast("支付渠道02020004不可用"));
        assertEquals(0, order(payInfo.getId()).getPayStatus());
    }
}

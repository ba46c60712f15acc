/*
 * Follows a mystery box purchase from the product list to the box opening. With the animator scale
 * set to zero, it opens CollectionProjectActivity with subject 2's products. It checks that the
 * popup caps the amount at one, then confirms, which closes that screen and starts
 * PayPageActivity. Paying there with a successful result creates the order. OpenMysteryBoxActivity
 * then opens for the same order id. Tapping its last animation posts that order as the item to
 * show, and the backend holds the order as paid for subject 2.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.pelnofen.topidol.R;
import com.unionpay.UPPayAssistEx;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J08 with buyType 2 and J10: the box's popup, its payment, then OpenMysteryBoxActivity opens to the item drawn. */
public class MysteryBoxJobTest extends PayFlowTest {

    @Test
    public void boughtBoxOpensToTheItemItHolds() throws Exception {
        // Lottie plays to its end at once when the system's animations are off; Robolectric's clock wouldn't run them.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0);
        logIn(VERIFIED_PHONE);
        CollectionProjectActivity.start(caller(), products(2), 0, 2);
        CollectionProjectActivity boxes = open(started(CollectionProjectActivity.class));
        assertEquals("幸运盲盒", ((TextView) inWindows(R.id.mTitle)).getText().toString());
        assertEquals(View.VISIBLE, inWindows(R.id.marked_words).getVisibility());
        // Tapping add at the cap shows the maximum-amount toast, and the amount stays at 1.
        inWindows(R.id.add).performClick();
        assertEquals("已达到最大购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) inWindows(R.id.amount)).getText().toString());
        inWindows(R.id.mbt).performClick();
        await(boxes::isFinishing);

        PayPageActivity page = open(started(PayPageActivity.class));
        UPPayAssistEx.setNextResult("success");
        page.binding.payButton.performClick();
        await(() -> page.orderId != 0);
        assertEquals("支付成功", payInShanDe());
        OpenMysteryBoxActivity box = open(started(OpenMysteryBoxActivity.class));
        assertEquals(page.orderId, box.orderId);
        // The tap waits until the second animation's composition has loaded.
        await(() -> box.binding.secondAnimation.getComposition() != null);
        box.binding.thirdAnimation.performClick();
        assertEquals(page.orderId, openedOrder());
        assertEquals(2, order(page.orderId).getProductDetail().getSubjectId());
        assertEquals(1, order(page.orderId).getPayStatus());
    }
}

/*
 * Covers a user's collection history by category tab and the giving of an owned item to another
 * user. openCollection() builds the history screen, waits for either items or the empty-state
 * layout and then taps a tab. Every controller a test creates is added to screens and destroyed in
 * teardown. The gift test goes from the list row through the giving screen, the recipient entry
 * and its confirm popup, and a payment screen whose result is set in advance. It then checks the
 * given tab as the sender and the received tab after logging in as the recipient.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.pelnofen.topidol.activity.CommodityDetailsJobTest.opened;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.ProductListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.pay.shande.ShanDeUPPayActivity;
import com.unionpay.UPPayAssistEx;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J15 and J16: collection history by category, and giving an owned item to another user. */
public class GivingJobTest extends BackendTest {
    /**
     * Every screen a test builds is collected here so teardown can destroy it along with the user.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void close() {
        // Destroying each screen first, then resetting the user, leaves no screen of this test
        // alive when the next test starts.
        screens.forEach(ActivityController::destroy);
        UserManage.resetUser();
    }

    /** Opens the history and taps the tab at the position. */
    private MyCommodityCollectionActivity openCollection(int tab) {
        ActivityController<MyCommodityCollectionActivity> controller = Robolectric.buildActivity(MyCommodityCollectionActivity.class);
        screens.add(controller);
        MyCommodityCollectionActivity list = controller.setup().get();
        // Either outcome ends the wait, since some tabs legitimately have no items.
        await(() -> list.viewModel.products.size() > 0 || list.binding.noCollectionLayout.isShown());
        // Tab 0 is the default, so it needs no tap; the tab layout's first child holds one view
        // per tab.
        if (tab > 0) {
            ((ViewGroup) list.binding.tabLayout.getChildAt(0)).getChildAt(tab).performClick();
        }
        return list;
    }

    /** Types the recipient, taps 转赠 and confirms the warning. */
    private static void give(GivingActivity giving, String recipient) {
        giving.binding.givingIdEdit.editText.setText(recipient);
        giving.binding.givingButton.performClick();
        // The warning appears as a popup window, and its confirm button is tapped through the
        // latest one shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.confirm).performClick();
    }

    @Test
    public void boughtItemsOpenAndGiveWhileTheEmptySynthesisedTabSaysSo() {
        logIn(VERIFIED_PHONE);
        MyCommodityCollectionActivity list = openCollection(0);
        // The verified user owns three bought items.
        assertEquals(3, list.viewModel.products.size());
        assertEquals(View.GONE, list.binding.noCollectionLayout.getVisibility());

        // A row tap starts the details screen for that row's item id.
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(list.viewModel.products.get(0).getId(), opened(list, CommodityDetailsActivity.class).getIntExtra("id", 0));
        list.viewModel.adapter.get().getViewByPosition(0, R.id.mGive).performClick();
        opened(list, GivingActivity.class);

        ((ViewGroup) list.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // Worked case: the tab at position 1 sets tabType to 4.
        assertEquals(4, list.tabType);
        await(list.binding.noCollectionLayout::isShown);
        assertTrue(list.viewModel.products.isEmpty());
    }

    @Test
    public void giftToAUserIsPaidAndShowsAsGivenAndAsReceived() {
        logIn(VERIFIED_PHONE);
        MyCommodityCollectionActivity list = openCollection(0);
        ProductListBean.DataBean item = list.viewModel.products.get(0);
        // tap the row's 转赠
        list.viewModel.adapter.get().getViewByPosition(0, R.id.mGive).performClick();
        // Built from the intent the list started, so the giving screen receives the tapped item.
        ActivityController<GivingActivity> controller = Robolectric.buildActivity(GivingActivity.class, opened(list, GivingActivity.class));
        screens.add(controller);
        GivingActivity giving = controller.setup().get();
        assertEquals(item.getProductName(), giving.binding.titleText.getText().toString());

        // An empty recipient is refused with a toast before any request is made.
        giving.binding.givingButton.performClick();
        assertEquals("请输入转入目标地址", ShadowToast.getTextOfLatestToast());
        // no such user: the server refuses and no payment starts
        give(giving, "99999");
        // A refusal changes nothing on screen, so the test waits one second of wall-clock time
        // before checking that no payment began.
        long answered = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > answered);
        assertNull(shadowOf(giving).getNextStartedActivity());

        // 15883 is the unverified user's uid, which the login test also expects.
        give(giving, "15883");
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the lambda keeps it while polling.
        await(() -> (next[0] = shadowOf(giving).getNextStartedActivity()) != null);
        Intent payment = next[0];
        assertEquals(ShanDeUPPayActivity.class.getName(), payment.getComponent().getClassName());
        // The payment result is queued before the payment screen starts so that the screen reads
        // success.
        UPPayAssistEx.setNextResult("success");
        screens.add(Robolectric.buildActivity(ShanDeUPPayActivity.class, payment).setup());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog paid = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The negative button of the paid dialog ends the flow, and the giving screen then
        // finishes.
        paid.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(giving::isFinishing);
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast());

        MyCommodityCollectionActivity given = openCollection(3);
        await(() -> given.viewModel.products.size() == 1);
        ProductListBean.DataBean gone = given.viewModel.products.get(0);
        // The sentence reads " given to " only when holdType is 2, so the assertion needs that
        // type, the same item id and the recipient's name.
        assertEquals(item.getId() + " given to 新用户", gone.getId() + (gone.getHoldType() == 2 ? " given to " : " ") + gone.getReceiverUserName());

        logIn(UNVERIFIED_PHONE);
        // As the recipient, tab 2 lists the one item received, matched by product name.
        MyCommodityCollectionActivity received = openCollection(2);
        await(() -> received.viewModel.products.size() == 1);
        assertEquals(item.getProductName(), received.viewModel.products.get(0).getProductName());
    }
}

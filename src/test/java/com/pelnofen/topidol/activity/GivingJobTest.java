package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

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

/** J16: giving an owned item to another user, who then holds it. */
public class GivingJobTest extends BackendTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void close() {
        opened.forEach(ActivityController::destroy);
        UserManage.resetUser();
    }

    /** Types the recipient, taps 转赠 and confirms the warning. */
    private static void give(GivingActivity giving, String recipient) {
        giving.binding.givingIdEdit.editText.setText(recipient);
        giving.binding.givingButton.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.confirm).performClick();
    }

    @Test
    public void giftIsPaidAndShowsAsGivenAndAsReceived() {
        logIn(VERIFIED_PHONE);
        MyCommodityCollectionActivity list = MyCommodityCollectionJobTest.openCollection(opened, 0);
        ProductListBean.DataBean item = list.viewModel.products.get(0);
        list.viewModel.adapter.get().getViewByPosition(0, R.id.mGive).performClick();
        ActivityController<GivingActivity> controller = Robolectric.buildActivity(GivingActivity.class, shadowOf(list).getNextStartedActivity());
        opened.add(controller);
        GivingActivity giving = controller.setup().get();
        assertEquals(item.getProductName(), giving.binding.titleText.getText().toString());

        giving.binding.givingButton.performClick();
        assertEquals("请输入转入目标地址", ShadowToast.getTextOfLatestToast());

        give(giving, "15883");
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(giving).getNextStartedActivity()) != null);
        Intent payment = next[0];
        assertEquals(ShanDeUPPayActivity.class.getName(), payment.getComponent().getClassName());
        UPPayAssistEx.setNextResult("success");
        opened.add(Robolectric.buildActivity(ShanDeUPPayActivity.class, payment).setup());
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog paid = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        paid.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(giving::isFinishing);
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast());

        MyCommodityCollectionActivity given = MyCommodityCollectionJobTest.openCollection(opened, 3);
        await(() -> given.viewModel.products.size() == 1);
        assertEquals(item.getId(), given.viewModel.products.get(0).getId());
        assertEquals(2, given.viewModel.products.get(0).getHoldType());
        assertEquals("新用户", given.viewModel.products.get(0).getReceiverUserName());

        logIn(UNVERIFIED_PHONE);
        MyCommodityCollectionActivity received = MyCommodityCollectionJobTest.openCollection(opened, 2);
        await(() -> received.viewModel.products.size() == 1);
        assertEquals(item.getProductName(), received.viewModel.products.get(0).getProductName());
    }

    @Test
    public void unknownRecipientStartsNoPayment() {
        logIn(VERIFIED_PHONE);
        MyCommodityCollectionActivity list = MyCommodityCollectionJobTest.openCollection(opened, 0);
        Intent intent = new Intent().putExtra("GivingActivityData", list.viewModel.products.get(0));
        ActivityController<GivingActivity> controller = Robolectric.buildActivity(GivingActivity.class, intent);
        opened.add(controller);
        GivingActivity giving = controller.setup().get();
        give(giving, "99999");
        long answered = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > answered);
        assertNull(shadowOf(giving).getNextStartedActivity());

    }
}

package com.pelnofen.topidol.activity;

import static com.pelnofen.topidol.activity.CompoundProductJobTest.pick;
import static com.pelnofen.topidol.activity.CompoundProductJobTest.popup;
import static com.pelnofen.topidol.activity.CompoundProductJobTest.row;
import static com.pelnofen.topidol.activity.CompoundProductJobTest.text;
import static com.pelnofen.topidol.activity.CompoundProductJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.res.styleable.dialog.SmsCodeDialog;
import app.util2.CountdownTimer;
import backend.BackendServer;

/** J21: synthesising the picked materials: confirm, the SMS code, synthesis/save, the refreshed recipe. */
public class SynthesiseJobTest extends BackendTest {

    @After
    public void logOut() {
        UserManage.resetUser();
        CountdownTimer.cancelTimer();
    }

    @Test
    public void thePickedMaterialsMakeTheItem() {
        logIn(VERIFIED_PHONE);
        CompoundProductDetailsActivity page = CompoundProductJobTest.open();
        pick(page, 0, 2);
        pick(page, 1, 1);
        page.binding.bottomLayout.performClick();
        popup(R.id.details).findViewById(R.id.confirm).performClick();

        SmsCodeDialog dialog = (SmsCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        until(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.getCodeButton().isClickable());
        dialog.getCodeInput().setText(BackendServer.lastSmsCode(VERIFIED_PHONE));
        dialog.findViewById(R.id.submitButton).performClick();
        until(() -> "合成成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertEquals("合成完成", text(popup(R.id.content), R.id.content));

        until(() -> page.materialList.get(0).getHaveCount() == 0);
        assertEquals("我的库存：0", text(row(page, 0), R.id.mInventory));
        assertEquals("我的库存：0", text(row(page, 1), R.id.mInventory));
        assertEquals("已有1人参加", page.binding.participationText.getText().toString());
    }
}

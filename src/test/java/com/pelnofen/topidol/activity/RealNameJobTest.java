/*
 * Runs the real-name form of RealNameActivity for a logged-in, unverified user. The form is opened
 * fresh before each test, and the user is logged out after it. fill sets the name, the ID number
 * and the agreement box together, so each submit sees a whole form. One test submits valid data
 * and waits for the backend to mark the user as verified. The other submits three bad forms and
 * checks that none of them reaches the backend.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.net.NetworkClient;
import app.net.ResultUtils;

/** J03: real-name verification of a logged-in, unverified user. */
public class RealNameJobTest extends BackendTest {
    private RealNameActivity form;

    @Before
    public void openForm() {
        logIn(UNVERIFIED_PHONE);
        form = Robolectric.buildActivity(RealNameActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        UserManage.loggedOut();
    }

    @Test
    public void validNameAndIdCardVerifyTheUser() {
        fill("李四", "440301199001011234", true);
        form.binding.submitButton.performClick();

        await(() -> UserManage.getIsVerify() == 1);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("李四", UserManage.getUserVM().userName.get());
        // After a successful check, the form starts HomeActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uncheckedAgreementAndInvalidInputAreNotSent() {
        fill("李四", "440301199001011234", false);
        form.binding.submitButton.performClick();
        assertEquals("请阅读并勾选相关协议", ShadowToast.getTextOfLatestToast());

        // These two forms differ from the valid one only in the last ID digit and in a
        // Latin-letter name; both are rejected without a toast.
        fill("李四", "440301199001011235", true);
        form.binding.submitButton.performClick();
        fill("Li Si", "440301199001011234", true);
        form.binding.submitButton.performClick();
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
        // Only the agreement toast appeared during the 500 ms wait, and the backend still holds
        // isVerify 0.
        assertEquals(1, ShadowToast.shownToastCount());
        HashMap<String, String> uid = new HashMap<>();
        uid.put("uid", String.valueOf(UserManage.getUid()));
        assertEquals(0, NetworkClient.getApi().getUserInfo(ResultUtils.toRequestBody(uid)).blockingFirst().getData().getIsVerify());
    }

    private void fill(String name, String cardNo, boolean agreed) {
        form.binding.realNameInput.editText.setText(name);
        form.binding.cardNoInput.editText.setText(cardNo);
        form.binding.agreementCheckBox.setChecked(agreed);
    }
}

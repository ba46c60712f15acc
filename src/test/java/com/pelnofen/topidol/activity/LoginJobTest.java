/*
 * Logs in through the phone-number and SMS-code screen against the test backend. Each test gets
 * its own login screen, which teardown destroys before signing out. The tests cover a full login
 * that stores the token and uid and opens the real-name screen, the code button's countdown even
 * when its request fails, and the refusals for an unchecked agreement, a wrong length and a wrong
 * code. settle() waits on wall-clock time for answers that change nothing on screen.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** J02: log in with a phone number and an SMS code. */
public class LoginJobTest extends BackendTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh login screen.
     */
    private final ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
    private final LoginActivity login = controller.get();

    @After
    public void tearDown() {
        controller.destroy();
        UserManage.loggedOut();
    }

    @Test
    public void logInUnverifiedUserOpensRealName() {
        assertEquals("请输入手机号", login.binding.phoneEditText.editText.getHint().toString());
        login.binding.phoneEditText.editText.setText(UNVERIFIED_PHONE);
        login.binding.accessToVerify.performClick();
        // The code request is asynchronous, so the test waits for its success toast before reading
        // the code.
        await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Takes the code the test backend last sent to this phone number.
        login.binding.authCodeEditText.editText.setText(BackendServer.lastSmsCode(UNVERIFIED_PHONE));
        // The agreement must be checked, or submitting is refused.
        login.binding.agreement.setChecked(true);
        login.binding.submitButton.performClick();

        await(login::isFinishing);
        // After login the token and the uid 15883 are stored in shared preferences.
        assertTrue(!SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("15883", SPUtils.getInstance().getString("uid"));
        // User details load after the screen finishes, so the test waits before reading the mobile
        // number and the shown ID.
        await(UserManage::isLogin);
        assertEquals(UNVERIFIED_PHONE, UserManage.getMobile());
        assertEquals("ID:15883", UserManage.getUserVM().userID.get());
        assertEquals(RealNameActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The code button locks for the countdown, even when the request fails (non-digit phone). */
    @Test
    public void countdownLocksTheCodeButtonUntilZero() {
        // Eleven characters with a letter at the end make the request fail.
        login.binding.phoneEditText.editText.setText("1380000000a");
        login.binding.accessToVerify.performClick();
        // Running the pending work applies the first tick, so the button already counts 59.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("59秒后重新获取", login.binding.accessToVerify.getText().toString());
        assertFalse(login.binding.accessToVerify.isClickable());

        String before = null;
        // Each pass records the text, then moves one second; the bound of 60 passes would fail a
        // countdown that never ends. The last text seen before re-enabling is the 1-second one.
        for (int seconds = 1; !login.binding.accessToVerify.isClickable(); seconds++) {
            assertTrue(seconds <= 60);
            before = login.binding.accessToVerify.getText().toString();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("1秒后重新获取", before);
        assertEquals("获取验证码", login.binding.accessToVerify.getText().toString());
        // Even after the failed request has had time to answer, no toast of any kind was shown.
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreementPhoneLengthAndWrongCodeAreRefused() {
        // Ten digits are one short; the first tap is refused for the agreement, the second for the
        // length.
        login.binding.phoneEditText.editText.setText("1380000000");
        login.binding.submitButton.performClick();
        assertEquals("请阅读相关协议并且勾选我已阅读", ShadowToast.getTextOfLatestToast());
        login.binding.agreement.setChecked(true);
        login.binding.submitButton.performClick();
        assertEquals("请输入正确手机号！", ShadowToast.getTextOfLatestToast());
        login.binding.accessToVerify.performClick();
        assertEquals("请正确输入手机号", ShadowToast.getTextOfLatestToast());
        // A refused length starts no countdown, so the code button stays clickable.
        assertTrue(login.binding.accessToVerify.isClickable());

        login.binding.phoneEditText.editText.setText(VERIFIED_PHONE);
        login.binding.authCodeEditText.editText.setText("000000");
        // A wrong code keeps the screen open and stores no token once the answer has had time to
        // arrive.
        login.binding.submitButton.performClick();
        settle();
        assertFalse(login.isFinishing());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    /** Gives a call whose answer changes nothing on screen the time to answer. */
    private static void settle() {
        // Wall-clock time, not the looper clock, so background calls really get half a second.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }
}

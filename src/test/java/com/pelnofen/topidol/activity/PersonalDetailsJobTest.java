/*
 * Runs PersonalDetailsActivity's account jobs against the backend. Each test opens the screen with
 * open. The confirmation views of the popup are read through popupView, which returns null while
 * no popup is showing. Only the logout test registers for Response events, and it does so after
 * the screen is open, recording their codes. tearDown unregisters and logs out whatever user the
 * test left.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityPersonalDetailsBindingImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.Response;

/** J22 view the profile, J23 log out, J24 cancel the account (PersonalDetailsActivity). */
public class PersonalDetailsJobTest extends BackendTest {
    /** Codes of the Response events the tabs listen to. */
    public final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onResponse(Response response) {
        // Only the code is kept, because the logout test looks for code 7 among the recorded
        // codes.
        events.add(response.getCode());
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        UserManage.loggedOut();
    }

    @Test
    public void profileShowsTheLoadedUser() {
        logIn(VERIFIED_PHONE);
        // The user is reloaded, and the test waits until the view model's name is set, so the
        // screen binds the loaded name.
        UserManage.updateUser();
        await(() -> "张三".equals(UserManage.getUserVM().userName.get()));
        PersonalDetailsActivity page = open();

        ActivityPersonalDetailsBindingImpl binding = (ActivityPersonalDetailsBindingImpl) page.binding;
        assertEquals("张三", binding.mUserNameText.getText().toString());
        // The phone is shown masked: its first three and last two digits are kept.
        assertEquals("138******01", binding.mUserPhoneText.getText().toString());
    }

    @Test
    public void logOutClearsTheSessionAndRefreshesTheTabs() {
        logIn(VERIFIED_PHONE);
        PersonalDetailsActivity page = open();
        // Registering only now means that just the events posted by the logout are recorded.
        EventBus.getDefault().register(this);
        page.binding.logout.performClick();
        assertEquals("您即将退出登录", ((TextView) popupView(R.id.details)).getText().toString());
        popupView(R.id.confirm).performClick();

        // Logout clears the login state and the stored token and uid, and it resets the name shown
        // in the view model.
        assertFalse(UserManage.isLogin());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertTrue(SPUtils.getInstance().getString("uid").isEmpty());
        assertEquals("未登录", UserManage.getUserVM().userName.get());
        assertTrue(events.contains(7));
        assertTrue(page.isFinishing());
    }

    @Test
    public void cancelAccountRemovesTheUserAtTheBackend() {
        logIn(UNVERIFIED_PHONE);
        // The account's chain address is kept, so the later login can show that a different
        // account was made.
        String address = UserManage.userBean.getAddr();
        PersonalDetailsActivity page = open();
        page.binding.cancelAccount.performClick();
        assertEquals("警告！", ((TextView) popupView(R.id.title)).getText().toString());
        popupView(R.id.confirm).performClick();

        // Cancelling ends on the backend's answer, so the logged-out state is awaited rather than
        // read at once.
        await(() -> !UserManage.isLogin());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        logIn(UNVERIFIED_PHONE); // the phone now signs up a new account, with a new chain address
        assertNotEquals(address, UserManage.userBean.getAddr());
    }

    @Test
    public void loggedOutUserIsToldInsteadOfAsked() {
        PersonalDetailsActivity page = open();
        page.binding.logout.performClick();
        assertEquals("您还未登录哦", ShadowToast.getTextOfLatestToast());
        page.binding.cancelAccount.performClick();
        assertEquals("您暂未登录", ShadowToast.getTextOfLatestToast());
        // Neither button opened a confirmation popup for a user who is not logged in.
        assertNull(popupView(R.id.confirm));
    }

    private static PersonalDetailsActivity open() {
        PersonalDetailsActivity page = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
        await(() -> true);
        return page;
    }

    /** A view of the popup window shown over the screen, or null if none is shown. */
    private static View popupView(int id) {
        await(() -> true);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A dismissed popup can still be the latest one, so it counts only while it is showing.
        return popup == null || !popup.isShowing() ? null : popup.getContentView().findViewById(id);
    }
}

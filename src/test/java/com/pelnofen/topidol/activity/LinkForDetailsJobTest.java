/*
 * Checks the chain-address screen opened from the profile: for a logged-in user it shows the
 * address and copies the address or the mnemonic to the clipboard with a toast each, and when
 * logged out it shows a notice and copies nothing.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J25: view the chain address from the profile, copy the address or the mnemonic. */
public class LinkForDetailsJobTest extends BackendTest {
    @After
    public void tearDown() {
        // Signs out after each test so the logged-out test never inherits a login.
        UserManage.loggedOut();
    }

    @Test
    public void copyAddressAndMnemonic() {
        logIn(VERIFIED_PHONE);
        PersonalDetailsActivity profile = Robolectric.buildActivity(PersonalDetailsActivity.class).setup().get();
        // The profile's link starts the address screen, and its intent is reused to build that
        // screen.
        profile.binding.linkForDetails.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        LinkForDetailsActivity page = Robolectric.buildActivity(LinkForDetailsActivity.class, next).setup().get();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);

        assertEquals("0x8f3a1c5e7b9d2f4a6c8e0b1d3f5a7c9e2b4d6f81", page.binding.linkText.getText().toString());
        page.binding.firstButton.performClick();
        // The first button copies the exact address shown into the clipboard's first item.
        assertEquals("0x8f3a1c5e7b9d2f4a6c8e0b1d3f5a7c9e2b4d6f81", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("地址复制成功", ShadowToast.getTextOfLatestToast());
        page.binding.secondButton.performClick();
        // The second button replaces the clip with the mnemonic.
        assertEquals("river stone maple cloud amber field quiet harbor lantern orbit velvet meadow",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("助记词已成功复制到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggedOutShowsANoticeAndCopiesNothing() {
        LinkForDetailsActivity page = Robolectric.buildActivity(LinkForDetailsActivity.class).setup().get();
        // Built without logging in, the screen shows a notice in place of the address.
        assertEquals("您暂未登录", page.binding.linkText.getText().toString());
        page.binding.firstButton.performClick();
        page.binding.secondButton.performClick();
        // Neither button writes a clip or shows a toast while logged out.
        assertFalse(((ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}

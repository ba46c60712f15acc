/*
 * Checks that, for a logged-in user, the 交流群 entry in the header of HomeActivity's second page
 * starts CommunicationGroupActivity, and that this screen's back button finishes it.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.fragment.MeinFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class CommunicationGroupJobTest extends BackendTest {

    @After
    public void logOut() {
        UserManage.resetUser();
    }

    /** 我的 header's 交流群 opens the communication group screen, whose back button closes it. */
    @Test
    public void headerOpensGroupAndBackCloses() {
        logIn(VERIFIED_PHONE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switching without smooth scrolling selects page 1 at once. The header binding is filled
        // in later, so the test waits for it before clicking.
        home.binding.viewPager.setCurrentItem(1, false);
        MeinFragment mein = (MeinFragment) home.fragments.get(1);
        await(() -> mein.headerBinding != null);

        mein.headerBinding.communicationGroup.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CommunicationGroupActivity.class.getName(), started.getComponent().getClassName());

        // Built from the started intent, so the screen gets what home put in it.
        CommunicationGroupActivity group = Robolectric.buildActivity(CommunicationGroupActivity.class, started).setup().get();
        group.binding.backButton.performClick();
        // The back button only has to finish the activity; isFinishing reports that finish was
        // called.
        assertTrue(group.isFinishing());
    }
}

/*
 * Opens the home screen on its 我的 tab and checks it for a verified user, a logged-out one and an
 * unverified one. For the verified user, it waits for three owned items and checks the name and
 * the masked phone. It also runs a pull refresh and taps each header shortcut, each body shortcut
 * and one item cell. Logged out, the no-login view shows and shortcuts lead to LoginActivity.
 * After logIn with an unverified phone, a bus Response(7) handed straight to the fragment switches
 * it to the real-name prompt with no items.
 */
package com.pelnofen.topidol.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.*;
import com.pelnofen.topidol.bean.UserManage;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.util.Response;

/** J11: the 我的 tab shows the user's owned items, its empty states and its shortcuts. */
public class MeinJobTest extends BackendTest {

    /**
     * Set by openMeinTab and destroyed in close, so each test must open the tab first.
     */
    private ActivityController<HomeActivity> controller;

    @After
    public void close() {
        controller.destroy();
        UserManage.resetUser();
    }

    /** Opens the app's home screen on its 我的 tab, as a tap on the tab does. */
    private MeinFragment openMeinTab() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Jumps to tab 1 without animation; idling the looper lets the fragment's posted work run
        // before it is read.
        controller.get().binding.viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (MeinFragment) controller.get().fragments.get(1);
    }

    /**
     * Taps the view and returns the intent that CommodityDetailsJobTest.opened yields for the
     * expected screen, so callers can read its extras.
     */
    private static Intent assertOpens(Activity from, View view, Class<?> screen) {
        view.performClick();
        return CommodityDetailsJobTest.opened(from, screen);
    }

    @Test
    public void verifiedUserSeesOwnedItemsAndReachesEveryShortcut() {
        logIn(VERIFIED_PHONE);
        MeinFragment mein = openMeinTab();
        HomeActivity home = controller.get();
        await(() -> mein.viewModel.getProducts().size() == 3);
        assertEquals(View.GONE, mein.binding.noCollection.getVisibility());
        assertEquals("张三", mein.headerBinding.userName.getText().toString());
        // The phone number is shown with its middle digits masked.
        assertEquals("138******01", mein.headerBinding.userID.getText().toString());

        // pull to refresh asks again and stops the spinner on the answer
        mein.binding.recyclerView.autoRefresh();
        // Each poll moves the main clock 100 ms so the refresh's animation and the answer advance;
        // the spinner has stopped once the state is None.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return mein.refreshLayout != null && mein.refreshLayout.getState() == RefreshState.None;
        });
        assertEquals(3, mein.viewModel.getProducts().size());

        // Clears intents started while loading so each shortcut check sees only its own tap.
        shadowOf(home).clearNextStartedActivities();
        // The header and the body each carry the same four shortcuts, and both sets are checked.
        assertOpens(home, mein.headerBinding.collectionOfRecords, MyCommodityCollectionActivity.class);
        assertOpens(home, mein.headerBinding.myOrder, MyOrderActivity.class);
        assertOpens(home, mein.headerBinding.compoundProduct, CompoundProductActivity.class);
        assertOpens(home, mein.headerBinding.personalDetails, PersonalDetailsActivity.class);
        assertOpens(home, mein.binding.collectionOfRecords, MyCommodityCollectionActivity.class);
        assertOpens(home, mein.binding.myOrder, MyOrderActivity.class);
        assertOpens(home, mein.binding.compoundProduct, CompoundProductActivity.class);
        assertOpens(home, mein.binding.userName, PersonalDetailsActivity.class);

        // Adapter position 1 holds products[0], one ahead of the list index.
        View cell = mein.binding.recyclerView.getmRecyclerView().findViewHolderForAdapterPosition(1).itemView;
        assertEquals(mein.viewModel.getProducts().get(0).getId(), assertOpens(home, cell, CommodityDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void loggedOutAndUnverifiedUsersSeeTheirPromptsInstead() {
        MeinFragment mein = openMeinTab();
        HomeActivity home = controller.get();
        assertEquals(View.VISIBLE, mein.binding.noLogin.getVisibility());
        shadowOf(home).clearNextStartedActivities();
        assertOpens(home, mein.headerBinding.myOrder, LoginActivity.class);
        assertOpens(home, mein.binding.noLogin.findViewById(R.id.toLogin), LoginActivity.class);

        logIn(UNVERIFIED_PHONE);
        // The event is handed to the fragment directly rather than posted on the bus, so the views
        // change before the next line.
        mein.processBusEvent(new Response(7));
        assertEquals(View.GONE, mein.binding.noLogin.getVisibility());
        assertEquals(View.VISIBLE, mein.binding.noAutonym.getVisibility());
        assertTrue(mein.viewModel.getProducts().isEmpty());
        shadowOf(home).clearNextStartedActivities();
        assertOpens(home, mein.binding.noAutonym.findViewById(R.id.toAutonym), RealNameActivity.class);
        // Only the real-name screen started; no other intent is left.
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}

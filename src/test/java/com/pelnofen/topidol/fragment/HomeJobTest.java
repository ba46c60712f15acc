/*
 * Opens the home screen and checks the 首页 tab against the test backend's four collections and two
 * banners. It covers each card's button label and tag, the permission request that comes before a
 * collection's page opens, the banner's web link, a pull refresh, and the prompt above the list.
 * The prompt is followed through three states: logged out, then logged in with an unverified
 * phone, then with a verified one. After each login, UserManage is asked to update the user. open
 * waits for the data and clears the started-intent queue, so later checks see only intents that
 * taps start.
 */
package com.pelnofen.topidol.fragment;

import static com.pelnofen.topidol.activity.DetailsJobTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.activity.HomeActivity;
import com.pelnofen.topidol.activity.LoginActivity;
import com.pelnofen.topidol.activity.RealNameActivity;
import com.pelnofen.topidol.activity.WebDetailsActivity;
import com.pelnofen.topidol.bean.UserManage;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** J04: the 首页 tab's collections and banners, and its login / real-name prompt. */
public class HomeJobTest extends BackendTest {
    /**
     * The current test's home activity; its shadow records the intents the taps start.
     */
    private HomeActivity home;

    @After
    public void logOut() {
        // Resets the user that logIn set, so it does not carry into the next test.
        UserManage.resetUser();
    }

    private HomeFragment open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment fragment = (HomeFragment) home.fragments.get(0);
        // Waits for both loads: four collections and two banners.
        await(() -> fragment.viewModel.subjects.size() == 4 && fragment.banners.size() == 2);
        // Drops intents started while loading, so each later getNextStartedActivity returns only
        // what a tap started.
        shadowOf(home).clearNextStartedActivities();
        return fragment;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /** The card of this collection; the list's order is the cache's once it has been stored. */
    private static View card(RecyclerView cards, String title) {
        // Searches by title rather than index because the card order can follow the cache.
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            if (text(item(cards, i), R.id.mtitle).equals(title)) {
                return item(cards, i);
            }
        }
        // A missing card fails the test and names the title it looked for.
        throw new AssertionError("no card " + title);
    }

    @Test
    public void theTabShowsCollectionsAndBannersThatOpenTheirPages() {
        HomeFragment fragment = open();
        HometheCollectionFragment list = (HometheCollectionFragment) fragment.fragments.get(0);
        RecyclerView cards = list.binding.recyclerView.getmRecyclerView();
        assertEquals(4, cards.getAdapter().getItemCount());
        assertEquals("立即查看", text(card(cards, "星河系列"), R.id.mbt));
        // Of the two cards checked, only 幸运盲盒 shows the tag.
        assertEquals(View.VISIBLE, card(cards, "幸运盲盒").findViewById(R.id.mhTag).getVisibility());
        assertEquals(View.GONE, card(cards, "星河系列").findViewById(R.id.mhTag).getVisibility());
        // A collection not yet on sale shows its sale time ending in 开售; an ended one shows 已结束.
        assertTrue(text(card(cards, "未来之城"), R.id.mbt).endsWith("开售"));
        assertEquals("已结束", text(card(cards, "合成限定"), R.id.mbt));

        // a collection opens once the permissions it asks for are granted, not before the answer
        card(cards, "星河系列").performClick();
        // The tap first starts only the permission request; the details page must not start before
        // the answer.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // new int[n] holds n zeros, and 0 is PackageManager.PERMISSION_GRANTED, so this grants
        // every permission asked for.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Exactly one details intent follows the grant, carrying the tapped collection's id 1.
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("id", 0));
        assertNull(shadowOf(home).getNextStartedActivity());

        int shown = fragment.binding.banner.getCurrentItem();
        // The banner's ViewPager2 keeps its pages in a RecyclerView, its first child; the page at
        // the current item is tapped.
        RecyclerView pages = (RecyclerView) fragment.binding.banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(shown).itemView.performClick();
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebDetailsActivity.class.getName(), web.getComponent().getClassName());
        // The web page gets the banner's own URL through the loadUrl extra.
        assertEquals(fragment.bannerAdapter.getRealData(shown).getUrl(), web.getStringExtra("loadUrl"));
        assertTrue(web.getStringExtra("loadUrl").startsWith("https://h5.example/activity/"));

        // autoRefresh(0) starts the refresh with no delay; the wait ends once refreshLayout is set
        // and the state has left Refreshing.
        list.binding.recyclerView.autoRefresh(0);
        await(() -> fragment.refreshLayout != null && list.binding.recyclerView.getState() != RefreshState.Refreshing);
        // After the refresh there are still four collections, with no duplicates.
        assertEquals(4, fragment.viewModel.subjects.size());
    }

    @Test
    public void thePromptAsksToLogInThenToVerify() {
        HomeFragment fragment = open();
        // A logged-out user sees the login prompt, and its button opens LoginActivity.
        assertEquals("提前登录，抢购快人一步", fragment.binding.tipText.getText().toString());
        fragment.binding.tipButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        logIn(UNVERIFIED_PHONE);
        // updateUser reloads the user, after which the button turns to 去认证 and opens
        // RealNameActivity.
        UserManage.updateUser();
        await(() -> "去认证".contentEquals(fragment.binding.tipButton.getText()));
        fragment.binding.tipButton.performClick();
        assertEquals(RealNameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        logIn(VERIFIED_PHONE);
        UserManage.updateUser();
        // For a verified user the whole prompt is hidden.
        await(() -> fragment.binding.tipLayout.getVisibility() == View.GONE);
    }
}

/*
 * Checks a collection's details page: its header and lists, buying for each login state, the
 * sale-state countdown driven by the server clock, and the user id sent with its requests. open()
 * pauses the choreographer, builds the page for a subject id and waits through settle(), which
 * moves the main looper 20 ms before each await check. The test for the server clock changes the
 * static NetConfig values, so each test instance keeps the values it found and puts them back
 * afterwards. buy(), await(text), item() and find() are shared helpers, and the media preview
 * tests call open, settle and item too.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.app.MyApplication;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.net.NetConfig;
import app.net.NetworkClient;
import app.net.ResultUtils;
import backend.BackendServer;

/** J06: a collection's page, its sale state and countdown, and 立即购买's answers. */
public class DetailsJobTest extends BackendTest {
    /**
     * Captured when each test instance is built, before any test body changes the shared static
     * values.
     */
    private final long offset = NetConfig.serverTimeOffset;
    private final boolean loaded = NetConfig.loaded;

    @After
    public void restore() {
        UserManage.resetUser();
        // Puts back the clock offset and the loaded flag so the changes made in one test do not
        // leak into the next.
        NetConfig.serverTimeOffset = offset;
        NetConfig.loaded = loaded;
    }

    /**
     * Opens the page once its subject and products have loaded. Its preview's flip animation never
     * ends, so frames run only as the test moves the clock (idleFor), else idle() would not return.
     */
    public static DetailsActivity open(int subjectId) {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("id", subjectId);
        DetailsActivity page = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // Both the subject and at least one product must have arrived before tests read the header
        // or the strips.
        settle(() -> page.subjectInfo != null && page.productList.size() > 0);
        return page;
    }

    /**
     * Waits as await does with the clock moving a frame at a time: a layout pending until the next
     * frame holds back the answers the app's calls post to the main thread.
     */
    public static void settle(BooleanSupplier condition) {
        await(() -> {
            // A 20 ms step is finer than the one-second countdown ticks, so waits end soon after
            // the condition turns true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void thePageShowsTheCollectionAndBuyAnswersEachOutcome() {
        // The home screen is built first; the real-name and re-login screens are later asserted as
        // started from home, not from the page.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DetailsActivity page = open(1);
        // The recent takers come back from their own request, so the wait continues until all 3
        // are in.
        settle(() -> page.takers.size() == 3);
        assertEquals("星河系列", page.headBinding.title.getText().toString());
        assertEquals("星河出版", page.headBinding.publisherName.getText().toString());
        assertEquals("星河工作室", page.headBinding.brandName.getText().toString());
        assertEquals("XH-2024-001", page.headBinding.humanId.getText().toString());
        assertEquals(2, page.pictureUrls.size());
        assertEquals(3, page.headBinding.showListRecyclerView.getAdapter().getItemCount());
        assertEquals(3, page.headBinding.selectorRecyclerView.getAdapter().getItemCount());
        assertEquals(3, page.headBinding.takePartUser.getAdapter().getItemCount());
        assertEquals("立即购买", page.mbt.getText().toString());
        assertEquals("已有3人参加", page.participation.getText().toString());
        // Drops what home started during its setup, so later reads see only what the buy flow
        // starts.
        shadowOf(home).clearNextStartedActivities();

        buy(page);
        assertEquals("暂未登录，请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        logIn(UNVERIFIED_PHONE);
        buy(page);
        View dialog = await("购买前请先完成实名认证");
        find(dialog, R.id.confirm).performClick();
        // Runs the work the confirm click posted, so home's started activity is recorded before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RealNameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Logs out on the server only; the app still holds its token, so the next purchase gets
        // the expired-login answer.
        NetworkClient.getApi().logout(ResultUtils.toRequestBody(new java.util.HashMap<>())).blockingFirst();
        buy(page);
        await("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Cleared so that the purchase below is judged only by what the page itself starts.
        shadowOf(home).clearNextStartedActivities();

        logIn(VERIFIED_PHONE);
        buy(page);
        // The verified purchase answers asynchronously, so the test peeks until an activity start
        // appears.
        settle(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(CollectionProjectActivity.class.getName(), buy.getComponent().getClassName());
        // All 3 products of the subject are handed on as a list under "ProductList".
        assertEquals(3, ((List<?>) buy.getSerializableExtra("ProductList")).size());
    }

    @Test
    public void theSaleStateFollowsTheServerClock() {
        NetConfig.loaded = false;
        // Reloading the app info fills the server clock offset, and the test waits for the loaded
        // flag before opening pages.
        MyApplication.instance.loadAppInfo();
        settle(() -> NetConfig.loaded);
        DetailsActivity ended = open(4);
        // Two seconds give the page's clock time to tick and mark the ended sale.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("已结束", ended.mbt.getText().toString());
        assertFalse(ended.paybt.isClickable());

        DetailsActivity upcoming = open(3);
        // A pull refresh reloads the subject, and the wait compares by reference so it ends only
        // when a new object replaces the old one.
        upcoming.mRecyclerView.autoRefresh();
        Object before = upcoming.subjectInfo;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(() -> upcoming.subjectInfo != before);
        // Snapshot of the page's server seconds before five one-second steps.
        long clock = upcoming.serverTime;
        for (int second = 0; second < 5; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // One tick a second (a tick may slip past the last second while a frame is pending).
        assertEquals(clock + 5, upcoming.serverTime, 1.0);
        assertEquals(upcoming.subjectInfo.getStartTime() + "开售", upcoming.mbt.getText().toString());
        assertFalse(upcoming.paybt.isClickable());

        // The server's clock a day and a minute ahead: the sale has started by the next tick.
        NetConfig.serverTimeOffset += (1440 + 1) * 60;
        // A new page reads the shifted offset and shows the buy text by its next tick.
        DetailsActivity started = open(3);
        settle(() -> "立即购买".contentEquals(started.mbt.getText()));
        assertTrue(started.paybt.isClickable());
    }

    @Test
    public void aLoggedInUsersPageAsksWithTheirId() {
        logIn(UNVERIFIED_PHONE);
        DetailsActivity page = open(1);
        // Waiting for the 3 takers ensures both requests have been sent before their parameters
        // are read.
        settle(() -> page.takers.size() == 3);
        String id = String.valueOf(UserManage.getUid());
        // The subject request carries the id as userId, while the latest-take request names it
        // uid.
        assertEquals(id, BackendServer.lastParams("subject/info").get("userId").getAsString());
        assertEquals(id, BackendServer.lastParams("order/latestTake").get("uid").getAsString());
    }

    @Test
    public void withSixteenProductsAThumbnailTapStillSelects() {
        DetailsActivity page = open(1);
        ProductBean.DataBean data = new ProductBean.DataBean();
        List<ProductBean.DataBean.ProductListBean> products = new ArrayList<>();
        // Sixteen products are built from lenient JSON, each with an id, an image type and a
        // picture URL numbered by its index.
        for (int i = 0; i < 16; i++) {
            products.add(new Gson().fromJson("{id:" + i + ",mediaType:1,picUrl:'https://img.example/" + i + ".png'}", ProductBean.DataBean.ProductListBean.class));
        }
        data.setProductList(products);
        // Feeds the products to the page directly, with no request involved.
        page.populateProducts(data);
        // With 16 products the selector strip stays empty, and the test then checks that the
        // thumbnail strip still selects.
        assertEquals(0, page.headBinding.selectorRecyclerView.getAdapter().getItemCount());

        // Position 15 is off screen, so item() scrolls to it and lays the list out first.
        item(page.headBinding.showListRecyclerView, 15).performClick();
        assertEquals(15, page.selectedIndex);
        // Selecting index 15 moves the preview to that product's picture URL.
        assertEquals("https://img.example/15.png", page.headBinding.imageDetailsModel.url);
    }

    /** 立即购买 ignores a second tap within half a second, so a user's taps are a second apart. */
    private static void buy(DetailsActivity page) {
        // The one-second step also lets answers to earlier taps arrive before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.paybt.performClick();
    }

    /** Waits for a popup that shows this text and returns its window. */
    static View await(String text) {
        // A one-slot array lets the lambda hand the matching root back out.
        View[] found = new View[1];
        settle(() -> {
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View root = WindowManagerGlobal.getInstance().getRootView(name);
                // find() is used because a popup root's findViewById does not reach its content.
                TextView details = (TextView) find(root, R.id.details);
                // Matches the whole text exactly, so two popups that differ only slightly are told
                // apart.
                if (details != null && text.equals(details.getText().toString())) {
                    found[0] = root;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The row at this position, scrolled to and laid out as on a large screen. */
    public static View item(RecyclerView list, int position) {
        // scrollToPosition only records the target; the explicit 1080 by 2400 measure and layout
        // bind the holder at once, so the lookup below does not return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with this id under root; a popup's root does not look into its content. */
    public static View find(View root, int id) {
        // Returns the root itself when its id matches, otherwise the first match in depth-first
        // child order, or null.
        if (root.getId() == id) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

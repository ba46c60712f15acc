/*
 * Drives the synthesis event list and one event's recipe screen against the test backend, with
 * each test starting logged out because the user is reset afterwards. open() loads the first event
 * straight from the API, pauses the choreographer and builds the recipe screen. It then steps the
 * main looper clock through until() and frame() until the materials arrive. popup() and find()
 * reach views inside popup windows that the activity's own lookups cannot see. pick() chains a row
 * tap, item taps and the confirm tap into one selection, and the tests combine these helpers to
 * check the material rows, the pick popup's confirm rule, the bottom bar's states and the checks
 * made before synthesising.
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

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.SynthesisListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.view.RecyclerViewSmar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.net.NetworkClient;

/** J19-J20: the synthesis events, a recipe's materials and picking them; the bar's states and checks. */
public class CompoundProductJobTest extends BackendTest {

    /**
     * Clearing the user after every test means the next test's logIn call, or the lack of one,
     * alone decides who is signed in.
     */
    @After
    public void logOut() {
        UserManage.resetUser();
    }

    /** Opens event 501's recipe once loaded; its preview's flip animation never ends, so frames run only as idleFor moves the clock. */
    static CompoundProductDetailsActivity open() {
        // Reads the list the same way the app does; index 0 must exist, and it is the event 501
        // that the list test also expects.
        SynthesisListBean.DataBean.Synthesis event = NetworkClient.getApi().getSynthesisList().blockingFirst().getData().getSynthesisList().get(0);
        // Pausing must come before setup so that the activity's first frames already wait for the
        // test to move the clock.
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompoundProductDetailsActivity.class).putExtra("synthesis", event);
        CompoundProductDetailsActivity page = Robolectric.buildActivity(CompoundProductDetailsActivity.class, intent).setup().get();
        // Each check first advances the clock by one 100 ms frame, so the loaded materials can
        // reach the list.
        until(() -> !page.materialList.isEmpty());
        // One extra frame lays out the rows that were bound from the new list, so row() finds
        // children on the first call.
        frame();
        return page;
    }

    /** Waits as the clock moves: a pending layout pass holds the main thread's other messages until its frame. */
    static void until(BooleanSupplier condition) {
        // Running a frame before every check lets work that waits behind a layout pass run before
        // the condition is read again.
        await(() -> {
            frame();
            return condition.getAsBoolean();
        });
    }

    static void frame() {
        // Moves the main looper's clock 100 ms ahead and runs every message and frame callback
        // that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The content of the shown popup window that holds this view (BasePopup's decor hides it from findViewById). */
    static View popup(int id) {
        // A frame first lets a popup that was only just requested attach its window and lay out.
        frame();
        // Every window registered with the window manager is searched, not only the activity's own
        // window.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View found = find(WindowManagerGlobal.getInstance().getRootView(name), id);
            // A hit counts only in a popup window and only when it is shown, so a dismissed popup
            // that still holds the id is skipped.
            if (name.startsWith("PopupWindow") && found != null && found.isShown()) {
                // Climbs while the parent can still find the id, which stops at the first ancestor
                // whose lookup is hidden; for the confirm button that ancestor is the popup's
                // content view.
                while (found.getParent() instanceof View && ((View) found.getParent()).findViewById(id) != null) {
                    found = (View) found.getParent();
                }
                return found;
            }
        }
        // Reaching here means no shown popup holds the id, and the test fails.
        throw new AssertionError("no popup shown");
    }

    /**
     * A depth-first search that returns the first matching view in child order, or null; unlike
     * findViewById, it walks into every child group.
     */
    static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        // The instanceof check in the loop condition guards the cast, so a leaf view returns null
        // once its own id does not match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(View view, int id) {
        // The id must name a TextView under view; otherwise the cast or the null lookup throws.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static View row(CompoundProductDetailsActivity page, int index) {
        // The index counts laid-out child views, not adapter positions, so only rows currently on
        // screen can be reached.
        return page.headBinding.showListRecyclerView.getChildAt(index);
    }

    /** Ticks the first `count` owned items of a material in its popup and confirms. */
    static void pick(CompoundProductDetailsActivity page, int material, int count) {
        row(page, material).performClick();
        View pop = popup(R.id.mbtn);
        // RecyclerViewSmar wraps the actual list, and getmRecyclerView unwraps it to reach the
        // owned items' rows.
        RecyclerView owned = ((RecyclerViewSmar) pop.findViewById(R.id.mRecyclerView)).getmRecyclerView();
        // Clicks owned rows 0 to count-1 in order; count must not exceed the rows laid out in the
        // popup.
        for (int i = 0; i < count; i++) {
            owned.getChildAt(i).performClick();
        }
        pop.findViewById(R.id.mbtn).performClick();
        // After confirming, a frame lets the row's picked count and completion mark redraw before
        // callers read them.
        frame();
    }

    @Test
    public void theEventsListOpensARecipe() {
        CompoundProductActivity list = Robolectric.buildActivity(CompoundProductActivity.class).setup().get();
        // The list loads without a login; waiting on the view model avoids reading rows that are
        // not there yet.
        until(() -> !list.viewModel.synthesisList.isEmpty());
        // The empty-state layout hides once at least one event has loaded.
        assertEquals(View.GONE, list.binding.noProductLayout.getVisibility());
        View event = list.binding.recyclerView.getChildAt(0);
        assertEquals("合成星河·永恒", text(event, R.id.mtitle));
        assertEquals("星河出版", text(event, R.id.publisherName));
        // The row's button starts the recipe screen, and the intent is read back instead of
        // launched.
        event.findViewById(R.id.mbt).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CompoundProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The event travels as a Serializable under "synthesis", the same key open() uses.
        assertEquals(501, ((SynthesisListBean.DataBean.Synthesis) next.getSerializableExtra("synthesis")).getSynthesisId());
    }

    @Test
    public void aRecipeShowsItsMaterialsAndPicksThem() {
        // The verified user's stock is what fills the inventory lines, here 2 of the first
        // material and 1 of the second.
        logIn(VERIFIED_PHONE);
        CompoundProductDetailsActivity page = open();
        assertEquals("合成星河·永恒", page.headBinding.limit.getText().toString());
        assertEquals("星河出版", page.headBinding.limitCount.getText().toString());
        assertEquals("星河工作室", page.headBinding.brandName.getText().toString());
        assertEquals("立即合成", page.binding.mbtText.getText().toString());
        assertEquals("已有0人参加", page.binding.participationText.getText().toString());
        assertEquals("星河·初光", text(row(page, 0), R.id.mTitle));
        assertEquals("我的库存：2", text(row(page, 0), R.id.mInventory));
        // The first material needs 2 and none are picked yet, hence the 0 of 2 count.
        assertEquals("已选0/2", text(row(page, 0), R.id.mCount));
        assertEquals("我的库存：1", text(row(page, 1), R.id.mInventory));

        row(page, 0).performClick();
        assertEquals("合成材料名称：星河·初光（需2个）", text(popup(R.id.mbtn), R.id.mTitle));
        // Closing without confirming leaves nothing picked, so pick() below starts from an empty
        // selection.
        popup(R.id.mbtn).findViewById(R.id.mClose).performClick();
        pick(page, 0, 2);
        assertEquals("已选2/2", text(row(page, 0), R.id.mCount));
        // Picking 2 of the 2 needed shows the row's completion image.
        assertEquals(View.VISIBLE, row(page, 0).findViewById(R.id.completeImg).getVisibility());

        // The recent-participants button opens its own popup, which is found through its list's
        // id.
        page.headBinding.recentlyUser.performClick();
        assertEquals("最近合成", text(popup(R.id.RecentlyUserRecyclerView), R.id.mTitle));
    }

    @Test
    public void onlyTheNeededCountConfirmsAndClosingKeepsTheLastConfirmedPick() {
        logIn(UNVERIFIED_PHONE);
        // The unverified user owns none of the material, so tapping the row only shows a toast and
        // opens no popup.
        CompoundProductDetailsActivity none = open();
        row(none, 0).performClick();
        assertEquals("无可选择的材料", ShadowToast.getTextOfLatestToast());

        logIn(VERIFIED_PHONE);
        // A new page is opened after the new login because the materials are loaded for the user
        // signed in at open time.
        CompoundProductDetailsActivity page = open();
        row(page, 0).performClick();
        View pop = popup(R.id.mbtn);
        RecyclerView owned = ((RecyclerViewSmar) pop.findViewById(R.id.mRecyclerView)).getmRecyclerView();
        // Confirm stays disabled until exactly the needed count is ticked: 0 of 2 and 1 of 2 are
        // refused, and 2 of 2 enables it.
        assertFalse(pop.findViewById(R.id.mbtn).isClickable());
        owned.getChildAt(0).performClick();
        assertFalse(pop.findViewById(R.id.mbtn).isClickable());
        owned.getChildAt(1).performClick();
        assertTrue(pop.findViewById(R.id.mbtn).isClickable());
        pop.findViewById(R.id.mbtn).performClick();
        frame();

        row(page, 0).performClick();
        pop = popup(R.id.mbtn);
        ((RecyclerViewSmar) pop.findViewById(R.id.mRecyclerView)).getmRecyclerView().getChildAt(0).performClick();
        assertFalse(pop.findViewById(R.id.mbtn).isClickable());
        // Closing drops the unconfirmed change: the row still shows 2 of 2 and the model's first
        // owned item stays selected.
        pop.findViewById(R.id.mClose).performClick();
        frame();
        assertEquals("已选2/2", text(row(page, 0), R.id.mCount));
        assertTrue(page.materialList.get(0).getHaveList().get(0).isSelected());
    }

    @Test
    public void onlyAnOpenEventTakesTheBar() {
        // A fresh page's event is open, and only that state leaves the bar clickable.
        CompoundProductDetailsActivity page = open();
        assertTrue(page.binding.bottomLayout.isClickable());
        // The texts are indexed by state minus one: state 1 reads texts[0], state 3 reads texts[2]
        // and state 4 reads texts[3]. State 2, the open one, is left out of the loop.
        String[] texts = {"未开始", "立即合成", "已结束", "您有一个藏品正在合成中…"};
        for (int state : new int[]{1, 3, 4}) {
            page.updateSellState(state);
            assertEquals(texts[state - 1], page.binding.mbtText.getText().toString());
            assertEquals(View.GONE, page.binding.participationText.getVisibility());
            assertFalse(page.binding.bottomLayout.isClickable());
        }
    }

    @Test
    public void synthesisingNeedsALoginAndEveryMaterialPicked() {
        // No login here, so the first tap on the bar is refused and sends the user to the login
        // screen.
        CompoundProductDetailsActivity page = open();
        page.binding.bottomLayout.performClick();
        assertEquals("暂未登陆，请先登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        logIn(VERIFIED_PHONE);
        page = open();
        pick(page, 0, 2);
        page.binding.bottomLayout.performClick();
        // Only the first material is picked, so the bar refuses for lack of materials.
        assertEquals("没有足够的合成材料", ShadowToast.getTextOfLatestToast());
        pick(page, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the bar takes one tap per half second
        page.binding.bottomLayout.performClick();
        // With both materials complete, the bar asks for confirmation in a popup that is found
        // through its details view.
        assertEquals("确认合成藏品？", text(popup(R.id.details), R.id.title));
    }
}

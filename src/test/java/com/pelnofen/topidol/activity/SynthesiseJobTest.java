/*
 * Drives a logged-in user through synthesis on the recipe screen. The test picks materials on two
 * rows, confirms, types the SMS code the test backend recorded and waits for the success toast and
 * result popup. It then checks the refreshed inventory and participation text. Last, it opens the
 * 我的 tab and the collection history and counts which item rows carry the synthesised mark. Screens
 * built here go into a list that the @After method destroys before it resets the user and cancels
 * the countdown.
 */
package com.pelnofen.topidol.activity;

import static com.pelnofen.topidol.activity.CompoundProductJobTest.pick;
import static com.pelnofen.topidol.activity.CompoundProductJobTest.popup;
import static com.pelnofen.topidol.activity.CompoundProductJobTest.row;
import static com.pelnofen.topidol.activity.CompoundProductJobTest.text;
import static com.pelnofen.topidol.activity.CompoundProductJobTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.fragment.MeinFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.res.styleable.dialog.SmsCodeDialog;
import app.util2.CountdownTimer;
import backend.BackendServer;

/** J21: synthesising the picked materials: confirm, the SMS code, synthesis/save, the refreshed recipe, the marked item. */
public class SynthesiseJobTest extends BackendTest {
    /**
     * Holds the controllers a test builds so that logOut destroys each one.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void logOut() {
        screens.forEach(ActivityController::destroy);
        UserManage.resetUser();
        // Cancels the code button's countdown, which the SMS dialog starts, so it does not carry
        // into the next test.
        CountdownTimer.cancelTimer();
    }

    /** The names on the list's rows that carry the synthesised mark, and how many item rows it has. */
    private static String marked(RecyclerView list) {
        List<String> names = new ArrayList<>();
        int rows = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = DetailsJobTest.item(list, i);
            View mark = row.findViewById(R.id.mFlowMark);
            // A row counts if it has the mark view at all, visible or not; rows without that view
            // are left out of the total.
            rows += mark != null ? 1 : 0;
            if (mark != null && mark.getVisibility() == View.VISIBLE) {
                names.add(text(row, R.id.mProductName));
            }
        }
        // One visible mark among four item rows gives "[星河·永恒] of 4": the names list's toString,
        // then the row count.
        return names + " of " + rows;
    }

    @Test
    public void thePickedMaterialsMakeTheItem() {
        logIn(VERIFIED_PHONE);
        CompoundProductDetailsActivity page = CompoundProductJobTest.open();
        // Both recipe rows get picks before the bottom bar is tapped; both are later expected to
        // show an inventory of 0.
        pick(page, 0, 2);
        pick(page, 1, 1);
        page.binding.bottomLayout.performClick();
        popup(R.id.details).findViewById(R.id.confirm).performClick();

        // The confirm tap opens the SMS code dialog, read back as the latest dialog Robolectric
        // recorded.
        SmsCodeDialog dialog = (SmsCodeDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The toast marks a successful code request; the code button must be unclickable after it.
        until(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.getCodeButton().isClickable());
        // The code comes from the test backend's record of the last code sent to this phone.
        dialog.getCodeInput().setText(BackendServer.lastSmsCode(VERIFIED_PHONE));
        dialog.findViewById(R.id.submitButton).performClick();
        // A correct code leads to the 合成成功 toast, the dialog closing and a popup reading 合成完成.
        until(() -> "合成成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        assertEquals("合成完成", text(popup(R.id.content), R.id.content));

        // the refreshed recipe's rows are bound again at the next frame
        until(() -> "我的库存：0".equals(text(row(page, 0), R.id.mInventory)));
        assertEquals("我的库存：0", text(row(page, 1), R.id.mInventory));
        // The participation count also reflects the refreshed recipe.
        assertEquals("已有1人参加", page.binding.participationText.getText().toString());

        // the new item shows the synthesised mark on 我的 and in 收藏记录, and no other item does
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityController<MyCommodityCollectionActivity> history = Robolectric.buildActivity(MyCommodityCollectionActivity.class).setup();
        screens.add(home);
        screens.add(history);
        // Jumps to tab 1 without smooth scrolling so that fragment 1, the 我的 fragment, is the one
        // shown.
        home.get().binding.viewPager.setCurrentItem(1, false);
        MeinFragment mein = (MeinFragment) home.get().fragments.get(1);
        // The wait covers both screens' loads: four owned items and three history rows.
        until(() -> mein.viewModel.getProducts().size() == 4 && history.get().viewModel.products.size() == 3);
        assertEquals("[星河·永恒] of 4", marked(mein.binding.recyclerView.getmRecyclerView()));
        assertEquals("[] of 3", marked(history.get().binding.recyclerView));
        ((ViewGroup) history.get().binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        until(() -> history.get().viewModel.products.size() == 1);
        assertEquals("[星河·永恒] of 1", marked(history.get().binding.recyclerView));
    }
}

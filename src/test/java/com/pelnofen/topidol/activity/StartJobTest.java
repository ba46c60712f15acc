/*
 * Starts the app the way a launcher does, then checks its first screen and its permission flow.
 * The preferences that SPUtils keeps are cleared before and after each test, so every run starts
 * as a new user. The first test resolves the launcher activity from the package manager and waits
 * for the app config plus one more second. It checks the two tabs and the privacy dialog. It then
 * prints every shown text and draws each window into a single bitmap, which it writes out as
 * target/start.png. The second test agrees in the dialog, refuses every requested permission, and
 * follows the detour through the settings.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.app.MyApplication;
import com.pelnofen.topidol.fragment.HomeFragment;
import com.pelnofen.topidol.fragment.MeinFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.net.NetConfig;

/**
 * J01, and the README's start command: the app starts as a launcher starts it (the manifest's
 * application, then its launcher activity) against the backend; the test prints the texts that
 * the screen shows and saves it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobTest extends BackendTest {

    /** A new user: nothing stored (SPUtils keeps its preferences between tests). */
    @Before
    @After
    public void forgetTheUser() {
        SPUtils.getInstance().clear();
    }

    @Test
    public void theAppStartsOnItsTabsWithThePrivacyDialog() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MyApplication);
        // Cleared so that the wait below sees the load this launch triggers, not one left over
        // from an earlier test.
        NetConfig.loaded = false;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent's class is loaded by name, so the test holds whatever activity the
        // manifest declares as its launcher; it is cast to HomeActivity below.
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The app info and the home screen's first answers are in before the screen is read.
        long end = System.currentTimeMillis() + 1000;
        await(() -> NetConfig.loaded && System.currentTimeMillis() > end);

        HomeActivity home = (HomeActivity) activity;
        assertEquals(2, home.binding.tabLayout.getTabCount());
        assertEquals("首页", home.binding.tabLayout.getTitleView(0).getText().toString());
        assertEquals("我的", home.binding.tabLayout.getTitleView(1).getText().toString());
        assertNotNull(home.fragments.get(0).getView());
        // The dialog's agree button is looked up across all windows, because the dialog is not in
        // the activity's own view tree.
        assertTrue(find(R.id.submit).isShown());
        // The second clickable span in the contract text opens the privacy page. Its click starts
        // a web screen, whose loadUrl extra is checked.
        TextView contract = (TextView) find(R.id.serviceContract);
        ((Spanned) contract.getText()).getSpans(0, contract.length(), ClickableSpan.class)[1].onClick(contract);
        assertEquals("https://h5.app.example/privacy.html", shadowOf(activity).getNextStartedActivity().getStringExtra("loadUrl"));

        List<String> texts = new ArrayList<>();
        // One bitmap, sized to the activity's decor view, takes each window's drawing in turn, so
        // windows listed later paint over those listed earlier.
        Bitmap screen = Bitmap.createBitmap(activity.getWindow().getDecorView().getWidth(), activity.getWindow().getDecorView().getHeight(), Bitmap.Config.ARGB_8888);
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            collectTexts(root, texts);
            root.draw(new Canvas(screen));
        }
        System.out.println("The screen shows:\n  " + String.join("\n  ", texts));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ((ViewGroup) home.binding.tabLayout.getChildAt(0)).getChildAt(1).performClick();
        // Waits for the second tab's fragment to have a view after the click.
        await(() -> home.fragments.get(1).getView() != null);
        assertTrue(home.fragments.get(0) instanceof HomeFragment && home.fragments.get(1) instanceof MeinFragment);
    }

    @Test
    public void agreeingAsksForThePermissionsAndARefusalOffersTheSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        find(R.id.submit).performClick();
        // Agreeing requests the permissions at once, and the requested list must include
        // READ_PHONE_STATE.
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).contains(Manifest.permission.READ_PHONE_STATE));

        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Reports every requested permission as denied, with request code 1, which is how the
        // screen sees a refusal.
        home.onRequestPermissionsResult(1, asked, refused);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("此权限为必须权限，请去设置", shadowOf(dialog).getMessage().toString());

        // 确定 opens the app's settings; coming back with the permissions still refused asks again
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        // The request recorded before the detour is kept, so the test can tell that a new request
        // is made on return.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // Coming back from settings with RESULT_CANCELED makes the screen request the permissions
        // again, which is recorded as a new request object.
        shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertNotSame(first, shadowOf(home).getLastRequestedPermission());
        home.onRequestPermissionsResult(1, asked, refused);
        // A second refusal shows a new dialog rather than reusing the first one.
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** The view with this id in any window (a popup's content is its own id namespace). */
    private static View find(int id) {
        // The search is breadth-first: children are appended to views while the index walks along
        // it, so every window's tree is searched level by level.
        List<View> views = new ArrayList<>();
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            views.add(WindowManagerGlobal.getInstance().getRootView(name));
        }
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i).getId() == id) {
                return views.get(i);
            }
            if (views.get(i) instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) views.get(i)).getChildCount(); c++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(c));
                }
            }
        }
        // Throws instead of returning null, so the failure names the id that no window shows.
        throw new AssertionError("no window shows " + id);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view and everything under it are skipped, so the printout lists only texts that
        // are visible.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

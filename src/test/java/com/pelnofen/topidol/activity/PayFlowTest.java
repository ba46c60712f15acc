package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.bean.UserManage;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.NetworkClient;
import app.net.ResultUtils;

/** The buying tests' shared steps: screens started from the intents the app sends, closed after each test. */
public abstract class PayFlowTest extends BackendTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        UserManage.resetUser();
    }

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public <A extends Activity> A open(Intent intent) throws Exception {
        Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The next screen the app started of this class (others started meanwhile are skipped). */
    public static Intent started(Class<?> type) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull(type.getSimpleName() + " not started", intent);
        } while (intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** A view of the topmost window (a popup's or a dialog's) that holds this id. */
    public static View inWindows(int id) {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(View.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.callInstanceMethod(global, "getWindowViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no window shows " + id);
    }

    /** A subject's products as DetailsActivity loads them. */
    public static ArrayList<ProductBean.DataBean.ProductListBean> products(int subjectId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("subjectId", String.valueOf(subjectId));
        params.put("pageIndex", "1");
        params.put("pageSize", "100");
        return new ArrayList<>(NetworkClient.getApi().getProducts(ResultUtils.toRequestBody(params)).blockingFirst().getData().getProductList());
    }
}

package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.bean.orderInfoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net.NetworkClient;
import app.net.ResultUtils;
import app.util.IntValue;
import app.util.Response;

/**
 * The buying tests' shared steps: screens started from the intents the app sends and closed after
 * each test; the bus events the app posts (IntValue opens the bought item's page in HomeActivity).
 */
public abstract class PayFlowTest extends BackendTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(IntValue event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(Response event) {
        events.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void closeScreens() {
        EventBus.getDefault().unregister(this);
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
        await(() -> true);
        return screen.get();
    }

    /** A plain screen standing for the one the flow starts from (DetailsActivity's 立即购买 is another job's). */
    public Activity caller() throws Exception {
        return open(new Intent(RuntimeEnvironment.getApplication(), Activity.class));
    }

    /** The next screen of this class that the app starts (others started meanwhile are skipped). */
    public static Intent started(Class<?> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = next.getComponent() != null && next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view with this id in the topmost window that has one (a popup's or a dialog's), or null. */
    public static View inWindows(int id) {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(View.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> roots = ReflectionHelpers.callInstanceMethod(global, "getWindowViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = find(roots.get(i), id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** A popup's root (BasePopup's PopupDecorViewProxy) finds nothing by id itself: its children are searched. */
    private static View find(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the payment screen the app started, and confirms the result dialog it shows; returns the dialog's text. */
    public String payInShanDe() throws Exception {
        open(started(com.pelnofen.topidol.pay.shande.ShanDeUPPayActivity.class));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return message;
    }

    /** The last IntValue posted: the order whose item page opens. */
    public int openedOrder() {
        await(() -> events.stream().anyMatch(e -> e instanceof IntValue));
        return events.stream().filter(e -> e instanceof IntValue).map(e -> ((IntValue) e).getValue()).reduce((a, b) -> b).get();
    }

    /** A subject's products as DetailsActivity loads them. */
    public static ArrayList<ProductBean.DataBean.ProductListBean> products(int subjectId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("subjectId", String.valueOf(subjectId));
        params.put("pageIndex", "1");
        params.put("pageSize", "100");
        return new ArrayList<>(NetworkClient.getApi().getProducts(ResultUtils.toRequestBody(params)).blockingFirst().getData().getProductList());
    }

    /** The order as the backend now holds it. */
    public static orderInfoBean.DataBean order(int id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("uid", String.valueOf(UserManage.getUid()));
        orderInfoBean info = NetworkClient.getApi().getOrderInfo(ResultUtils.toRequestBody(params)).blockingFirst();
        assertEquals(info.getMsg(), ResultUtils.CODE_SUCCESS, info.getCode());
        return info.getData();
    }
}

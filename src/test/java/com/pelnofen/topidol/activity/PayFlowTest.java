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
import com.pelnofen.topidol.bean.BuyBean;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.bean.orderInfoBean;
import com.pelnofen.topidol.pay.shande.ShanDeUPPayActivity;
import com.unionpay.UPPayAssistEx;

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
 * The buying tests' shared steps: screens opened from the intents the app sends (closed after each
 * test), and the bus events it posts (IntValue opens the bought item's page in HomeActivity).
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
        UPPayAssistEx.setNextResult(null);
        screens.forEach(screen -> screen.pause().stop().destroy());
        UserManage.resetUser();
    }

    @SuppressWarnings("unchecked")
    public <A extends Activity> A open(Intent intent) throws Exception {
        ActivityController<A> screen = Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        screens.add(screen);
        await(() -> true);
        return screen.get();
    }

    /** A plain screen for the one the flow starts from (DetailsActivity's 立即购买 is another job's). */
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

    /** The view with this id in the topmost window holding one (a popup's or a dialog's), or null. */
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

    /** By children: a BasePopup root (PopupDecorViewProxy) finds nothing by id itself. */
    private static View find(View view, int id) {
        View found = view.getId() == id ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), id);
        }
        return found;
    }

    /** Opens the payment screen the app started and confirms its result dialog; returns the dialog's text. */
    public String payInShanDe() throws Exception {
        open(started(ShanDeUPPayActivity.class));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> true);
        return message;
    }

    /** The order of the last IntValue posted: the one whose item page opens. */
    public int openedOrder() {
        await(() -> events.stream().anyMatch(e -> e instanceof IntValue));
        return events.stream().filter(e -> e instanceof IntValue).map(e -> ((IntValue) e).getValue()).reduce((a, b) -> b).get();
    }

    static HashMap<String, String> params(String... pairs) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return params;
    }

    /** A subject's products as DetailsActivity loads them. */
    public static ArrayList<ProductBean.DataBean.ProductListBean> products(int subjectId) {
        return new ArrayList<>(NetworkClient.getApi().getProducts(ResultUtils.toRequestBody(params("subjectId", "" + subjectId, "pageIndex", "1", "pageSize", "100")))
                .blockingFirst().getData().getProductList());
    }

    /** A new order of product 101 left unpaid, as order/buy answers the order page. */
    public static BuyBean.DataBean unpaidOrder() {
        return NetworkClient.getApi().buy(ResultUtils.toRequestBody(params("subjectId", "1", "userId", "" + UserManage.getUid(),
                "productId", "101", "buyType", "1", "payType", "5"))).blockingFirst().getData();
    }

    /** The order as the backend now holds it. */
    public static orderInfoBean.DataBean order(int id) {
        orderInfoBean info = NetworkClient.getApi().getOrderInfo(ResultUtils.toRequestBody(params("id", "" + id, "uid", "" + UserManage.getUid()))).blockingFirst();
        assertEquals(info.getMsg(), ResultUtils.CODE_SUCCESS, info.getCode());
        return info.getData();
    }
}

/*
 * Shows the user's orders under three status tabs and lets an unpaid order be paid again.
 * Selecting a tab stores its index in orderStatus and reloads the list through loadOrders, whose
 * response refills the view model's order list. Tapping an order records its id and buy type, then
 * hands its prepay data to ShanDeUPPayActivity. A bus Response with code 3 triggers an order-info
 * query. A paid order then either opens the mystery-box screen or posts the order id as an
 * IntValue, and posting Response(7) makes processBusEvent reload the list.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.bean.CustomTabEntityBean;
import com.pelnofen.topidol.bean.OrderListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.bean.orderInfoBean;
import com.pelnofen.topidol.databinding.ActivityMyOrderBinding;
import com.pelnofen.topidol.pay.shande.ShanDeUPPayActivity;
import com.pelnofen.topidol.vm.MyOrderVM;

import app.util.IntValue;
import app.util.Response;
import app.net.NetworkClient;
import app.net.ResultUtils;
import app.res.styleable.model.pay.Pager;
import app.res.styleable.model.pay.PayInfo;
import app.annotation.LayoutBinding;
import app.kit.core.util.PayResult;
import app.util2.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutBinding(R.layout.activity_my_order)
public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding, MyOrderVM> {

    /**
     * Tab order matters because a tab's index (0 All, 1 Pending payment, 2 Paid) is sent as the
     * status filter, so reordering these entries changes which orders each tab requests.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(
            Arrays.asList(new CustomTabEntityBean("全部"),
                    new CustomTabEntityBean("待付款"),
                    new CustomTabEntityBean("已付款")));

    /**
     * Index of the selected tab, sent unchanged as the status parameter. It starts at 0 to match
     * setCurrentTab(0).
     */
    public int orderStatus;
    /**
     * Id and buy type of the order most recently tapped in the list. They are read later by the
     * bus fallback and by the handler.
     */
    public int orderId;
    public int buyType;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    public final void initTabs() {
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(0);
    }

    public final void bindListeners() {
        binding.returnImage.setOnClickListener(this::onBackClick);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position becomes the status filter; for example, tapping the second tab
                // requests status 1.
                orderStatus = position;
                loadOrders();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewModel.adapter.get().setClickListener(dataBean -> {
            // A null item shows an error toast and leaves orderId and buyType unchanged.
            if (dataBean == null) {
                ToastUtil.show("订单信息获取错误！");
                return;
            }
            orderId = dataBean.getId();
            buyType = dataBean.getBuyType();
            // Only an order carrying a non-empty prepay string goes to payment, always with pay
            // type "5". Otherwise a busy toast is shown.
            if (dataBean.getPayPrepay() != null && !dataBean.getPayPrepay().isEmpty()) {
                PayInfo payInfo = new PayInfo();
                payInfo.setId(dataBean.getId());
                payInfo.setUid(UserManage.getUid());
                payInfo.setPayPrepay(dataBean.getPayPrepay());
                ShanDeUPPayActivity.start(MyOrderActivity.this, payInfo, "5");
            } else {
                ToastUtil.show("系统繁忙");
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initViews() {
        initTabs();
        bindListeners();
        // Loads the list once for the first tab. Later loads come from tab selection and code-7
        // events.
        loadOrders();
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }

    /**
     * Keeps only a weak reference to the activity, so a queued message does not hold it alive. For
     * what 200 it reads the payment result map. A status equal to "9000" queries the order,
     * immediately toasts success and posts Response(7), and onPayInfoLoaded then acts on the
     * server's pay status.
     */
    public static class MyOrderPayHandler extends Handler {

        public WeakReference<MyOrderActivity> activityRef;

        public MyOrderPayHandler(MyOrderActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            if (message.what == 200) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    NetworkClient.request(NetworkClient.getApi().getOrderInfo(ResultUtils.toRequestBody(new HashMap<String, String>() {{
                        put("id", String.valueOf(activityRef.get().getOrderId()));
                        put("uid", String.valueOf(UserManage.getUid()));
                    }})), MyOrderActivity.MyOrderPayHandler.this::onPayInfoLoaded);
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new Response(7));
                } else {
                    ToastUtil.show("支付失败");
                }
            }
        }

        /**
         * On pay status 1, buy type 2 opens the mystery-box screen and any other type opens
         * CommodityDetailsActivity, both with the last tapped order id. Other statuses show the
         * server message, or a generic failure text when it is null or empty.
         */
        private void onPayInfoLoaded(orderInfoBean orderInfoBean) {
            if (ResultUtils.isSuccess(orderInfoBean)) {
                if (orderInfoBean.getData().getPayStatus() == 1) {
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new Response(7));
                    if (activityRef.get().getBuyType() == 2) {
                        OpenMysteryBoxActivity.launch(activityRef.get(), activityRef.get().getOrderId());
                    } else {
                        CommodityDetailsActivity.start(activityRef.get(), activityRef.get().getOrderId());
                    }
                } else {
                    String payMsg = orderInfoBean.getData().getPayMsg();
                    ToastUtil.show(payMsg == null || payMsg.isEmpty() ? "购买失败!" : payMsg);
                }
            }
        }
    }

    MyOrderPayHandler myOrderPayHandler = new MyOrderPayHandler(this);

    /**
     * Acts only on a successful response, and an empty list shows noOrderLayout. A failed response
     * leaves the current list and the empty view untouched.
     */
    private void onOrdersLoaded(OrderListBean orderListBean) {
        if (ResultUtils.isSuccess(orderListBean)) {
            List<OrderListBean.DataBean> orders = orderListBean.getData();
            binding.noOrderLayout.setVisibility(orders.size() > 0 ? View.GONE : View.VISIBLE);
            viewModel.orders.clear();
            viewModel.orders.addAll(orders);
            viewModel.adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Reads payOrderId, which BusString sets before issuing the query. Unlike the handler's
     * version, a paid order that is not a mystery box is announced as an IntValue event instead of
     * opening a details screen.
     */
    private void onPayInfoLoaded(orderInfoBean orderInfoBean) {
        if (ResultUtils.isSuccess(orderInfoBean)) {
            if (orderInfoBean.getData().getPayStatus() == 1) {
                ToastUtil.show("支付成功");
                EventBus.getDefault().post(new Response(7));
                if (getBuyType() == 2) {
                    OpenMysteryBoxActivity.launch(this, payOrderId);
                } else {
                    EventBus.getDefault().post(new IntValue(payOrderId));
                }
            } else {
                String payMsg = orderInfoBean.getData().getPayMsg();
                ToastUtil.show(payMsg == null || payMsg.isEmpty() ? "购买失败!" : payMsg);
            }
        }
    }

    /**
     * Order whose payment result is being checked. It is set only in BusString.
     */
    public int payOrderId;

    /**
     * Code 3 carries a PayData result. With status 1 its order is queried; otherwise the order
     * last tapped in the list is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusString(Response busEventBean) {
        Log.d("shande", "PAY_PAGE_AC" + busEventBean.getCode());
        if (busEventBean.getCode() == 3) {
            Pager data = (Pager) busEventBean.getData();
            if (data.getStatus() == 1) {
                payOrderId = ((PayInfo) data.getData()).getId();
            } else {
                payOrderId = orderId;
            }
            Log.d("shande", "PAY_PAGE_SUC : " + payOrderId);
            NetworkClient.request(NetworkClient.getApi().getOrderInfo(ResultUtils.toRequestBody(new HashMap<String, String>() {{
                put("id", String.valueOf(MyOrderActivity.this.payOrderId));
                put("uid", String.valueOf(UserManage.getUid()));
            }})), this::onPayInfoLoaded);
        } else if (busEventBean.getCode() == 4 || busEventBean.getCode() == 5) {
            // Codes 4 and 5 just surface the event message; every other code is ignored by this
            // subscriber.
            ToastUtil.show(busEventBean.getMessage());
        }
    }

    public final void loadOrders() {
        // Skips the request entirely when no user is logged in, so the list stays as it was.
        if (!UserManage.isLogin()) return;
        NetworkClient.request(NetworkClient.getApi().getOrderList(ResultUtils.toRequestBody(new HashMap<String, String>() {{
            put("uid", String.valueOf(UserManage.getUid()));
            put("status", String.valueOf(orderStatus));
        }})), this::onOrdersLoaded);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void processBusEvent(Response event) {
        // Code 7 is posted after a confirmed payment, including from this activity, so the list
        // refreshes to show the new status.
        if (event.getCode() == 7) {
            loadOrders();
        }
    }

    public int getBuyType() {
        return buyType;
    }

    public int getOrderId() {
        return orderId;
    }
}

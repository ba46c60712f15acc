/*
 * Runs the transfer of one owned product to a target the user types in, then reports whether it
 * succeeded. The confirmed dialog sends giveGift with payType "5" and the product's id.
 * onGiveResult stores the returned order id and opens the payment screen. The outcome arrives
 * either as an EventBus Response (code 3 triggers an order-info query, codes 4 and 5 show a
 * message) or through PayHandler's status-"9000" path. Both paths read the shared orderId field,
 * and on payStatus 1 they toast, post Response(7) and finish.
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

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.GiveBean;
import com.pelnofen.topidol.bean.ProductListBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.bean.orderInfoBean;
import com.pelnofen.topidol.databinding.ActivityGivingBinding;
import com.pelnofen.topidol.pay.shande.ShanDeUPPayActivity;
import com.pelnofen.topidol.view.PromptDialog;

import app.annotation.LayoutBinding;
import app.res.styleable.listener.ConfirmCallback;
import app.net.NetworkClient;
import app.net.ResultUtils;
import app.res.styleable.model.pay.Pager;
import app.res.styleable.model.pay.PayInfo;

import app.util.Response;
import app.kit.core.util.PayResult;
import app.util2.DateUtils;
import app.util2.ImageUtils;
import app.kit.core.util.IpUtil;
import app.util2.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Transfer screen for one product. The user enters a target and confirms, giveGift creates an
 * order, payment runs with payType "5", and the order status is then queried to report the result.
 */
@LayoutBinding(R.layout.activity_giving)
public class GivingActivity extends BaseActivity<ActivityGivingBinding, BaseViewModel> {

    /**
     * Filled by bindProduct from the "GivingActivityData" extra. It must be non-null before the
     * give button is tapped, because confirm reads its id.
     */
    public ProductListBean.DataBean productBean;

    public GivingActivity() {
        new PayHandler(this);
    }

    public static void start(Context context, ProductListBean.DataBean bean) {
        Intent intent = new Intent(context, GivingActivity.class);
        intent.putExtra("GivingActivityData", bean);
        context.startActivity(intent);
    }
    /**
     * Holds the activity only weakly, so a pending message does not keep a finished screen alive.
     * Only messages with what 200 are handled, and their obj must be a Map<String, String> of
     * payment result fields.
     */
    public static class PayHandler extends Handler {
        public WeakReference<GivingActivity> activityRef;
        public PayHandler(GivingActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    requestOrderInfo(activityRef.get());
                } else {
                    ToastUtil.show("支付失败");
                }
            }
        }
        /**
         * Queries the order named by the activity's current orderId, so onGiveResult or BusString
         * must have set it before this runs.
         */
        private void requestOrderInfo(GivingActivity activity) {
            NetworkClient.request(NetworkClient.getApi().getOrderInfo(ResultUtils.toRequestBody(new HashMap<String, String>() {
                        {
                            put("id", String.valueOf(activity.orderId));
                            put("uid", String.valueOf(UserManage.getUid()));
                        }
                    })), bean -> onOrderInfoResult(bean));
        }

        /**
         * A failed response shows nothing. For a non-1 payStatus, the server's payMsg is shown,
         * falling back to "购买失败!"; the event-bus path falls back to "转赠失败!" instead.
         */
        private void onOrderInfoResult(orderInfoBean bean) {
            if (ResultUtils.isSuccess(bean)) {
                if (bean.getData().getPayStatus() == 1) {
                    ToastUtil.show("转赠成功");
                    EventBus.getDefault().post(new Response(7));
                    activityRef.get().finish();
                } else {
                    String msg = bean.getData().getPayMsg();
                    if (msg == null || msg.isEmpty()) {
                        msg = "购买失败!";
                    }
                    ToastUtil.show(msg);
                }
            }
        }
    }

    /**
     * Written by onGiveResult, and by BusString on a status-1 Pager. Every order-info request
     * reads it.
     */
    public int orderId;
    /**
     * Both are set only inside the dialog's confirm, just before the giveGift request.
     */
    public String payType;
    public String clientIp;

    /**
     * Runs on the main thread. For code 3 the order is queried even when the Pager status is not
     * 1; the orderId from onGiveResult is then used unchanged. Codes other than 3, 4 and 5 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusString(Response response) {
        Log.d("shande", "PAY_PAGE_AC" + response.getCode());
        if (response.getCode() == 3) {
            Pager payEvent = (Pager) response.getData();
            if (payEvent.getStatus() == 1) {
                orderId = ((PayInfo) payEvent.getData()).getId();
            }
            Log.d("shande", "PAY_PAGE_SUC : " + orderId);
            NetworkClient.request(NetworkClient.getApi().getOrderInfo(ResultUtils.toRequestBody(new HashMap<String, String>() {
                        {
                            put("id", String.valueOf(orderId));
                            put("uid", String.valueOf(UserManage.getUid()));
                        }
                    })), bean -> onTransferResult(bean));
        } else if (response.getCode() == 4 || response.getCode() == 5) {
            String message = response.getMessage();
            ToastUtil.show(message);
        }
    }

    /**
     * Handles the same payStatus rule as the handler path, but finishes this activity directly.
     */
    private void onTransferResult(orderInfoBean bean) {
        if (ResultUtils.isSuccess(bean)) {
            if (bean.getData().getPayStatus() == 1) {
                ToastUtil.show("转赠成功");
                EventBus.getDefault().post(new Response(7));
                finish();
            } else {
                String msg = bean.getData().getPayMsg();
                if (msg == null || msg.isEmpty()) {
                    msg="转赠失败!";
                }
                ToastUtil.show(msg);
            }
        }
    }


    /**
     * bindProduct runs first so productBean exists before any listener can fire.
     */
    @Override
    public void initViews() {
        bindProduct();
        bindListeners();
    }
    public final void bindListeners() {
        binding.returnImage.setOnClickListener(this::onBackClicked);
        binding.givingButton.setOnClickListener(this::onGiveClicked);
    }

    /**
     * An empty target stops here with a prompt. Nothing is sent until the irreversible-action
     * dialog is confirmed.
     */
    private void onGiveClicked(View view) {
        if (binding.givingIdEdit.getText().isEmpty()) {
            ToastUtil.show("请输入转入目标地址");
            return;
        }
        PromptDialog promptDialog = new PromptDialog(this, "一旦发起转赠操作将无法撤销，请您谨慎操作。");
        promptDialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void confirm() {
                payType = "5";
                clientIp = IpUtil.getIpAddress(getBaseContext());
                if (clientIp == null || clientIp.isEmpty()) {
                    clientIp = "0_0_0_0";
                } else {
                    clientIp = clientIp.replace(".", "_");
                }
                NetworkClient.request(NetworkClient.getApi().giveGift(ResultUtils.toRequestBody(new HashMap<String, String>() {
                            {
                                put("uid", String.valueOf(UserManage.getUid()));
                                // This orderId is the product bean's id, unlike the orderId field,
                                // which holds the id returned by giveGift.
                                put("orderId", String.valueOf(productBean.getId()));
                                put("keyWord", binding.givingIdEdit.getText());
                                put("payType", payType);
                                put("clientIp", clientIp);
                            }
                        })), bean -> onGiveResult(bean));
            }

            // A failed response does nothing. orderId is stored before payment starts, because the
            // later order-info queries read it. The "5" passed on matches the payType sent to
            // giveGift.
            private void onGiveResult(GiveBean bean) {
                if (ResultUtils.isSuccess(bean)) {
                    orderId=bean.getData().getId();

                    PayInfo payParams=new PayInfo();
                    payParams.setId(bean.getData().getId());
                    payParams.setUid(UserManage.getUid());
                    payParams.setPayPrepay(bean.getData().getPayPrepay());
                    ShanDeUPPayActivity.start(GivingActivity.this, payParams, "5");
                }
            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The extra is read with getSerializableExtra, matching the Serializable putExtra in start.
     * The icon gets a corner radius of 16, and payTime is formatted by DateUtils.
     */
    public final void bindProduct() {
        productBean= (ProductListBean.DataBean) getIntent().getSerializableExtra("GivingActivityData");
        ImageUtils.loadRoundedImage(this, binding.detailsImage,productBean.getIconUrl(), 16.0F);

        binding.titleText.setText(productBean.getProductName());
        binding.timeText.setText(DateUtils.formatDate(productBean.getPayTime()));
    }
}

/*
 * Lets the user buy one product: it shows the product, offers two payment options when the sale
 * price is positive, and creates an order on the pay button. A free order (pay type 0 and pay
 * price 0) skips payment and goes straight to the mystery-box screen or an IntValue event. Any
 * other order is handed to ShanDeUPPayActivity. A bus Response with code 3 triggers an order
 * query, and a paid status leads to the same two outcomes. orderId, buyType and payType are the
 * shared state these steps read and write.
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
import com.pelnofen.topidol.bean.BuyBean;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.bean.orderInfoBean;
import com.pelnofen.topidol.databinding.ActivityPayPageBinding;
import com.pelnofen.topidol.pay.shande.ShanDeUPPayActivity;
import com.pelnofen.topidol.view.PromptDialog;
import com.pelnofen.topidol.vm.PayPageVM;

import app.util.IntValue;
import app.util.Response;
import app.net.NetworkClient;
import app.net.ResultUtils;
import app.res.styleable.model.pay.Pager;
import app.res.styleable.model.pay.PayInfo;
import app.res.styleable.common.OnViewClickListener;
import app.res.styleable.listener.ConfirmCallback;
import app.annotation.LayoutBinding;
import app.kit.core.util.IpUtil;
import app.kit.core.util.PayResult;
import app.util2.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutBinding(R.layout.activity_pay_page)
public class PayPageActivity extends BaseActivity<ActivityPayPageBinding, PayPageVM> {

    public ProductBean.DataBean.ProductListBean product;
    /**
     * Id of the order created by the buy call. It is replaced by the PayInfo id when a code-3
     * event with status 1 arrives.
     */
    public int orderId = 0;
    public int buyType;
    /**
     * Pay type sent with the buy request. The "3" default is overwritten by
     * initPayOptionListeners, which selects the "5" option on start.
     */
    public String payType = "3";
    public String clientIp = "0_0_0_0";

    @Override
    public int getBindingVariable() {
        return 1;
    }

    public static void launch(Context context, ProductBean.DataBean.ProductListBean product, int buyType) {
        Intent intent = new Intent(context, PayPageActivity.class);
        intent.putExtra("ProductList", product);
        intent.putExtra("buyType", buyType);
        context.startActivity(intent);
    }

    public final void initListeners() {
        initPayOptionListeners();
        binding.returnButton.setOnClickListener(this::onBackClick);
        binding.payButton.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                // A sale price that is not above zero sends pay type "0" instead of the selected
                // option. payType then stays "0" until an option is tapped again.
                if (!(product.getSalePrice().doubleValue() > 0)) {
                    payType = "0";
                }
                // The IP is looked up on every tap, so each buy request carries the address
                // current at that moment.
                clientIp = IpUtil.getIpAddress(getBaseContext());
                if (clientIp == null || clientIp.isEmpty()) {
                    clientIp = "0_0_0_0";
                } else {
                    clientIp = clientIp.replace(".", "_");
                }
                NetworkClient.request(NetworkClient.getApi().buy(ResultUtils.toRequestBody(new HashMap<String, String>() {{
                    put("subjectId", String.valueOf(product.getSubjectId()));
                    put("userId", String.valueOf(UserManage.getUid()));
                    put("productId", String.valueOf(product.getId()));
                    put("buyType", String.valueOf(buyType));
                    put("payType", payType);
                    put("merchantType", "1");
                    put("clientIp", clientIp);
                }})), PayPageActivity.this::onBuyLoaded);
            }
        });
    }

    private void onBuyLoaded(BuyBean buyBean) {
        if (ResultUtils.isSuccess(buyBean)) {
            orderId = buyBean.getData().getId();
            // Payment is skipped only when the server reports both pay type 0 and pay price 0. Buy
            // type 2 then opens the mystery box, and any other type posts the order id as an
            // IntValue.
            if (buyBean.getData().getPayType() == 0 && buyBean.getData().getPayPrice() == 0) {
                if (buyType == 2) {
                    OpenMysteryBoxActivity.launch(PayPageActivity.this, orderId);
                } else {
                    EventBus.getDefault().post(new IntValue(orderId));
                }
            } else {
                PayInfo payInfo = new PayInfo();
                payInfo.setId(buyBean.getData().getId());
                payInfo.setUid(UserManage.getUid());
                payInfo.setPayPrepay(buyBean.getData().getPayPrepay());
                // Otherwise the server's prepay data and the current payType go to
                // ShanDeUPPayActivity.
                ShanDeUPPayActivity.start(PayPageActivity.this, payInfo, payType);
            }
        } else {
            // A failed buy shows the server message in a PromptDialog whose confirm does nothing
            // further.
            new PromptDialog(this, buyBean.getMsg()).setConfirmCallback(new ConfirmCallback() {
                @Override
                public void confirm() {
                }
            });
        }
    }

    /**
     * Each option checks its own box, unchecks the other and sets payType ("6" or "5"). The final
     * performClick makes the second option the default, so this must run before any buy.
     */
    public final void initPayOptionListeners() {
        binding.alipayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.alipayCheck.setImageResource(R.drawable.ic_checkbox_select);
                binding.uppayCheck.setImageResource(R.drawable.ic_checkbox_select_un);
                payType = "6";
            }
        });
        binding.uppayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.uppayCheck.setImageResource(R.drawable.ic_checkbox_select);
                binding.alipayCheck.setImageResource(R.drawable.ic_checkbox_select_un);
                payType = "5";
            }
        });
        binding.uppayButton.performClick();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // The product is read as a Serializable under the same key that launch writes, and buyType
        // defaults to 0.
        product = (ProductBean.DataBean.ProductListBean) intent.getSerializableExtra("ProductList");
        buyType = intent.getIntExtra("buyType",0);
        viewModel.bindProduct(product);
        if (product != null) {
            // The payment options are shown only for a non-null, positive sale price; free
            // products hide them.
            if (product.getSalePrice() != null && product.getSalePrice().doubleValue() > 0) {
                binding.payWayLayout.setVisibility(View.VISIBLE);
            } else {
                binding.payWayLayout.setVisibility(View.GONE);
            }
        }

        initListeners();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusString(Response busEventBean) {
        Log.d("shande", "PAY_PAGE_AC" + busEventBean.getCode());
        // With status 1 the PayInfo id replaces orderId. Any other status keeps the id from the
        // buy response, and the order is queried either way.
        if (busEventBean.getCode() == 3) {
            Pager data = (Pager) busEventBean.getData();
            if (data.getStatus() == 1) {
                orderId = ((PayInfo) data.getData()).getId();
            }
            Log.d("shande", "PAY_PAGE_SUC : " + orderId);
            NetworkClient.request(NetworkClient.getApi().getOrderInfo(ResultUtils.toRequestBody(new HashMap<String, String>() {{
                put("id", String.valueOf(PayPageActivity.this.orderId));
                put("uid", String.valueOf(UserManage.getUid()));
            }})), this::onPayInfoLoaded);
        } else if (busEventBean.getCode() == 4 || busEventBean.getCode() == 5) {
            // Codes 4 and 5 only toast the event message; other codes are ignored here.
            ToastUtil.show(busEventBean.getMessage());
        }
    }

    /**
     * Branches on pay status. Status 1 confirms payment, posts Response(7) and moves on by buy
     * type. Status 2 shows the server message or a generic failure. Any other status shows
     * nothing.
     */
    private void onPayInfoLoaded(orderInfoBean orderInfoBean) {
        if (ResultUtils.isSuccess(orderInfoBean)) {
            if (orderInfoBean.getData().getPayStatus() == 1) {
                ToastUtil.show("支付成功");
                EventBus.getDefault().post(new Response(7));
                if (getBuyType() == 2) {
                    OpenMysteryBoxActivity.launch(PayPageActivity.this, orderId);
                } else {
                    EventBus.getDefault().post(new IntValue(orderId));
                }
            } else if (orderInfoBean.getData().getPayStatus() == 2) {
                String payMsg = orderInfoBean.getData().getPayMsg();
                ToastUtil.show(payMsg == null || payMsg.isEmpty() ? "购买失败!" : payMsg);
            } else {
                orderInfoBean.getData().getPayStatus();
            }
        }
    }

    /**
     * Follows the same flow as the bus path, but is driven by a Message with what 200 that holds a
     * payment result map. A status of "9000" queries the order, and anything else toasts a
     * failure. Holds the activity weakly so pending messages do not keep it alive.
     */
    public static class PayPageHandler extends Handler {
        public WeakReference<PayPageActivity> activityRef;

        public PayPageHandler(PayPageActivity activity) {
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
                        put("id", String.valueOf(activityRef.get().orderId));
                        put("uid", String.valueOf(UserManage.getUid()));
                    }})), PayPageHandler.this::onPayInfoLoaded);
                } else {
                    ToastUtil.show("支付失败");
                }
            }
        }

        /**
         * Unlike the activity's version, any pay status other than 1 shows the failure text. The
         * order id and buy type are read through the weak reference.
         */
        private void onPayInfoLoaded(orderInfoBean orderInfoBean) {
            if (ResultUtils.isSuccess(orderInfoBean)) {
                if (orderInfoBean.getData().getPayStatus() == 1) {
                    ToastUtil.show("支付成功");
                    EventBus.getDefault().post(new Response(7));
                    if (activityRef.get().getBuyType() == 2) {
                        OpenMysteryBoxActivity.launch(activityRef.get(), activityRef.get().orderId);
                    } else {
                        EventBus.getDefault().post(new IntValue(activityRef.get().orderId));
                    }
                } else {
                    String payMsg = orderInfoBean.getData().getPayMsg();
                    ToastUtil.show(payMsg == null || payMsg.isEmpty() ? "购买失败!" : payMsg);
                }
            }
        }
    }

    PayPageHandler payHandler = new PayPageHandler(this);

    public int getBuyType() {
        return buyType;
    }
}

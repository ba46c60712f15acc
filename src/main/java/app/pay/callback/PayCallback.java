/*
 * Two outcomes a payment flow reports: a changed order or a failure message.
 */
package app.pay.callback;

import com.pay.paytypelibrary.base.OrderInfo;

/**
 * 支付回调接口
 */
public interface PayCallback {

    void onOrderChanged(OrderInfo orderInfo);

    void onPayFailed(String msg);
}

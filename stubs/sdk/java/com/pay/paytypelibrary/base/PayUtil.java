// Stand-in for the Sandpay cashier SDK (not served by any registry), written from the app's calls
// in ShanDeUPPayActivity; none of it is the vendor's code. No cashier or payment channel exists
// here, so a payment is never made: the single-channel call answers with a failure.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.pay.callback.PayCallback;

public class PayUtil {

    public static void CashierPaySingle(Activity activity, String orderJson, String payType, PayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onPayFailed("支付渠道" + payType + "不可用"));
    }

    /** There is no cashier to choose a channel in: the order stays unpaid and nothing comes back. */
    public static void CashierPayMulti(Activity activity, String orderJson) {
    }
}

// Stand-in for the UnionPay payment SDK (not served by any registry), written from the app's calls
// in ShanDeUPPayActivity; none of it is the vendor's code. There is no payment control here: a
// payment answers "cancel" (unpaid) unless a test has set the next result.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;

import app.net.NetConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class UPPayAssistEx {

    private static String nextResult;

    /** Tests only: the result ("success", "fail" or "cancel") of the next startPay. */
    public static void setNextResult(String result) {
        nextResult = result;
    }

    /** No wallet app exists on this host. */
    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    /**
     * Answers the calling activity's onActivityResult with the extra "pay_result". A successful
     * payment is first settled at the backend, as the provider's notice would: POST pay/notify with
     * the order that the trade number tn stands for (the backend stand-in issues tn as "TN", the
     * order id and 16 hex digits).
     */
    public static void startPay(Context context, String unused1, String unused2, String tn, String mode) {
        String result = nextResult != null ? nextResult : "cancel";
        nextResult = null;
        if ("success".equals(result)) {
            notifyPaid(tn);
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Intent data = new Intent().putExtra("pay_result", result);
            new Handler(Looper.getMainLooper()).post(
                    () -> activity.onActivityResult(0, Activity.RESULT_OK, data, null));
        }
    }

    private static void notifyPaid(String tn) {
        String orderId = tn.substring(2, tn.length() - 16);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                "{\"orderId\":" + JSONObject.quote(orderId) + "}");
        Request request = new Request.Builder().url(NetConfig.getBaseUrl() + "pay/notify").post(body).build();
        try {
            new OkHttpClient().newCall(request).execute().close();
        } catch (IOException e) {
            Log.w("UPPayAssistEx", "pay notice failed", e);
        }
    }
}

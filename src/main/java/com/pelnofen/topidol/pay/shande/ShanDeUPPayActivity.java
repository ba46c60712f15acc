/*
 * Starts a payment for the PayInfo passed in the intent and reports the outcome as a Response
 * posted on EventBus before the activity finishes. start() packs the "data" and "payType" extras,
 * and onCreate reads them, shows the loading dialog and picks a route: straight to UPPayAssistEx,
 * or through PayUtil's cashier with a channel code. Results can come back three ways:
 * onActivityResult (the control's pay_result string), onNewIntent (a payCode query parameter on
 * the returned URI) or the cashier's failure callback. cashierPay sets autoDismiss, which decides
 * whether the loading dialog is hidden by the payment paths or by onResume.
 */
package com.pelnofen.topidol.pay.shande;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.pelnofen.topidol.R;
import com.unionpay.UPPayAssistEx;

import app.res.styleable.dialog.LoadingDialog;
import app.util.Response;
import app.res.styleable.model.pay.Pager;
import app.res.styleable.model.pay.PayInfo;

import app.pay.callback.PayCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 类 作 用 :银联支付
 */
public class ShanDeUPPayActivity extends AppCompatActivity {

  public static final String TAG = ShanDeUPPayActivity.class.getSimpleName();
  public LoadingDialog loadingDialog;
  /**
   * 进入时传入的支付信息
   */
  public PayInfo payInfo;
  /**
   * true  支付成功跳转后  直接隐藏支付相关dialog
   */
  public boolean autoDismiss = true;
  /**
   * 支付状态
   */
  public int payStatus = 4;
  /**
   * One-item page built in onCreate around payInfo; it is the payload of the Response posted from
   * the result dialog and from a successful onNewIntent.
   */
  public Pager<PayInfo> payRecord;
  /**
   * Overwritten in onCreate from the intent extra; "5" goes straight to UPPayAssistEx and every
   * other value, including a missing extra, goes through cashierPay.
   */
  public String payType = "5";

  /**
   * onCreate needs both extras: it casts "data" to PayInfo and calls getPayData on it, and uses
   * "payType" to choose the route.
   */
  public static void start(Context context, PayInfo payInfo, String payType) {
    Intent intent = new Intent(context, ShanDeUPPayActivity.class);
    intent.putExtra("data", payInfo);
    intent.putExtra("payType", payType);
    context.startActivity(intent);
  }

  /**
   * 闪德支付
   * @param orderString
   * @param payType
   */
  public final void cashierPay(String orderString,String payType) {
    Log.d("shande","cashierPay ： "+ payType);
    Log.d("shande",orderString);
    // A code with no comma, such as "02030001", splits into one part and goes through
    // CashierPaySingle with a callback; a comma list such as "a,b" goes to CashierPayMulti, which
    // is given no callback here.
    if (payType.split(",").length == 1) {
      // These three codes keep autoDismiss true and any other single code sets it false; false
      // lets onResume hide the loading dialog, true leaves it to the delayed post below or to
      // onActivityResult.
      if ("02010005".equals(payType) || "02030001".equals(payType) || "02040001".equals(payType)){
        autoDismiss = true;
      }else {
        autoDismiss = false;
      }
      //单支付使用CashierPaySingle(payType = 类型值)
      PayUtil.CashierPaySingle(this, orderString, payType, new PayCallback() {
        @Override
        public void onPayFailed(String msg) {
          // 闪德平台支付接口调用失败回调
          Toast.makeText(ShanDeUPPayActivity.this, msg, Toast.LENGTH_SHORT).show();
          // Status 4 is the same value onActivityResult uses for a "fail" result, so subscribers
          // see one failure status.
          EventBus.getDefault().post(new Response(4,"支付失败！"));
          finish();
          loadingDialog.dismiss();
        }

        @Override
        public void onOrderChanged(OrderInfo orderInfo) {
          // Only this code acts on an order change: the cashier's trade number is handed to
          // startUnionPay, whose result returns through onActivityResult.
          if ("02030001".equals(payType)){
            Log.d("shande","逻辑中的云闪付");
            ShanDeUPPayActivity.startUnionPay(ShanDeUPPayActivity.this , orderInfo.getTradeNo());
            if (autoDismiss){
              // The branch above set autoDismiss true for this code, so the dialog is hidden 1000
              // ms later on a main-thread Handler.
              new Handler().postDelayed(new Runnable() {
                public void run() {
                  loadingDialog.dismiss();
                }
              }, 1000);
            }
          }
        }
      });
    } else {
      Log.d("shande","cashierPay ： else");
      //多重支付使用CashierPayMulti()
      PayUtil.CashierPayMulti(this, orderString);
    }
    Log.d("shande","cashierPay ： end");
  }

  /**
   * 调取云闪付支付
   * @param context
   * @param tn
   */
  public static void startUnionPay(Context context , String tn){
    // Same call onCreate makes directly for route "5": the trade number is passed with two null
    // arguments and mode "00".
    UPPayAssistEx.startPay(context, null, null, tn, "00");
  }

  /**
   * 银联支付控件返回
   * @param requestCode
   * @param resultCode
   * @param data
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Log.d("shande","onActivityResult");
    Log.i(TAG, "requestCode:" + requestCode);
    Log.i(TAG, "resultCode:" + resultCode);
    String msg = "";
    /*
     * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
     */
    if (data == null) {
      // 支付后没有返回数据，隐藏加载框
      if (loadingDialog.isShowing() && autoDismiss){
        loadingDialog.dismiss();
      }
      // With no result intent, no Response is posted and the activity stays open.
      return;
    } else {
      // 解析支付控件返回的支付结果
      Bundle extras = data.getExtras();
      // A result intent without extras is ignored the same way, and the loading dialog is left as
      // it is.
      if (extras == null) {
        return;
      }
      String str = extras.getString("pay_result");
      Log.i(TAG, "result:" + str);
      if (str != null) {
        // Matching ignores case. An unknown string shows the generic error and keeps the previous
        // payStatus, which is 4 unless an earlier result changed it.
        if (str.equalsIgnoreCase("success")) {
          payStatus = 3;
          msg = "支付成功";
        } else if (str.equalsIgnoreCase("fail")) {
          payStatus = 4;
          msg = "支付失败";
        } else if (str.equalsIgnoreCase("cancel")) {
          payStatus = 5;
          // 用户取消了支付
          msg = "用户取消支付";
        }else {
          msg = "支付异常";
        }
      } else {
        Log.d("shande","onActivityResult ： null");
        msg = "支付异常";
      }
      Log.d("shande","onActivityResult 中的支付状态");
      // The Response is posted only when the user taps the button, so payStatus and payRecord are
      // read at that moment.
      AlertDialog.Builder builder = new AlertDialog.Builder(ShanDeUPPayActivity.this);
      builder.setMessage(msg);
      builder.setInverseBackgroundForced(true);
      builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          EventBus.getDefault().post(new Response(payStatus, payRecord));
          dialog.dismiss();
          finish();
        }
      });
      builder.create().show();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shandepay);

    BarUtils.transparentStatusBar(this);
    BarUtils.setStatusBarLightMode(this, true);
    BarUtils.setNavBarLightMode(this, true);

    findViewById(R.id.mReturn).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Shown before any payment starts; what hides it afterwards depends on the route and on
    // autoDismiss.
    loadingDialog = new LoadingDialog(this);
    loadingDialog.show("正在加载");
    // The sender must put a PayInfo in "data"; both routes read getPayData from it.
    payInfo = (PayInfo) getIntent().getSerializableExtra("data");
    payType = getIntent().getStringExtra("payType");
    // payRecord wraps only this PayInfo for the EventBus events.
    payRecord = new Pager<>();
    payRecord.setCapacity(1);
    payRecord.add(payInfo);
    // The wallet check is only logged; its result does not change the route.
    Log.d("shande", UPPayAssistEx.checkWalletInstalled(ShanDeUPPayActivity.this) + "");
    // Route "5" skips the cashier and hands payData to the payment control as the trade number;
    // autoDismiss keeps its default of true.
    if ("5".equals(payType)){
      // 云闪付
      UPPayAssistEx.startPay(this, null, null, payInfo.getPayData(), "00");
    } else {
      // For example, "6" selects "02020004" and "8" selects "02010005". "9", "7" and any unlisted
      // value keep the default, and "8" and the default keep autoDismiss true in cashierPay.
      String paytype = "02030001"; // 默认值为云闪付
      if ("9".equals(payType)){
        paytype = "02030001";
      }else if ("6".equals(payType)){
        paytype = "02020004";
      }else if ("8".equals(payType)) {
        paytype = "02010005";
      }else if ("7".equals(payType)) {

      }
      cashierPay(payInfo.getPayData() , paytype);
    }
  }

  /**
   * 第三方 支付  返回后  会回调这里
   * @param intent 回调数据
   */
  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // An intent without data is ignored and the activity stays open. Otherwise only payCode "2"
    // posts status 3 with payRecord; any other value, or none, posts status 4 without a record.
    Uri data = intent.getData();
    Log.d("shande","onNewIntent ： "+ data);
    if (data != null) {
      String payCode = data.getQueryParameter("payCode");
      if ("2".equals(payCode)) {
        EventBus.getDefault().post(new Response(3,payRecord));
      }else {
        EventBus.getDefault().post(new Response(4));
      }
      Log.d(TAG, "payCode:" + payCode);
      finish();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.d("shande","onResume ： ");
    // onResume also runs right after onCreate, and cashierPay has already set autoDismiss by then,
    // so for codes outside the three the dialog is hidden as soon as the activity first resumes.
    if (loadingDialog.isShowing() && !autoDismiss){
      loadingDialog.dismiss();
    }
  }

}

/*
 * Shows a privacy consent popup whose bracketed policy titles are tappable and open web pages, and
 * records consent when the submit button is pressed. The constructor inflates the layout and looks
 * up the views, then runs setupServiceContractSpan and setupPrivacySpans. These two methods build
 * SpannableStrings from the three text fields and install LinkMovementMethod so the spans receive
 * taps. Each span runs from a title's first index up to the first index of the marker text that
 * follows it. Exit only forwards to the caller's listener; submit forwards, writes false under
 * showPrivacyDialog, then dismisses.
 */
package com.pelnofen.topidol.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.WebDetailsActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 隐私政策弹窗
 */
public class PrivacyHintDialog extends BasePopupWindow {

    /**
     * Span ranges are found with indexOf on these strings, so any edit must keep each title
     * directly followed by the marker used as its end. For example, 《用户服务协议》 starts at index 7
     * here and the first 与 is at 15, so the span [7, 15) covers exactly the eight title
     * characters.
     */
    public String agreementText = "我已阅读并同意《用户服务协议》与《隐私政策》,了解我的用户权益及相关使用数据的方法";
    public String welcomeText = "欢迎您使用示例App！我们希望通过《隐私政策》与《用户服务协议》帮助您了解我们如何收集、使用您的相关信息。为向您提供更优质的服务，我们可能会向您申请下列相关权限：\n" +
            " 1.为了您下载图片及缓存相关文件，我们会申请存储权限；\n" +
            " 2.为提供更好的用户体验，我们会在征得您同意后唤起便捷通话功能；\n" +
            "3.为实现信息分享目的，我们可能会调用剪切板并读取剪切板中的口令内容用于本地匹配。\n" +
            "我们将努力保护您的个人信息，同时我们尊重您的选择权，您可以访问、更正、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉等服务。如您已阅读并同意政策，请点击“同意”，开始使用我们的产品及服务！";

    public String detailHintText =  "欢迎查阅《用户服务协议》与《隐私政策》、权限列表了解更多详细信息。";
    public Button exitButton;
    public Button submitButton;

    /**
     * Set through the setters below; either may stay null, and the click handlers check for that
     * before calling.
     */
    public View.OnClickListener exitClickListener;
    public View.OnClickListener submitClickListener;
    public TextView serviceContractView;
    public TextView contentView;
    public TextView content1View;


    public PrivacyHintDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_privacy_hint_dialog);
        exitButton = findViewById(R.id.exit);
        submitButton = findViewById(R.id.submit);

        serviceContractView = findViewById(R.id.serviceContract);
        TextView userAgreementView = findViewById(R.id.userAgreement);
        TextView privacyAgreementView = findViewById(R.id.privacyAgreement);
        contentView = findViewById(R.id.content);
        content1View = findViewById(R.id.content1);
        CheckBox checkBox = findViewById(R.id.agreement);

        // setupPrivacySpans later sets LinkMovementMethod on both views, replacing these;
        // LinkMovementMethod extends ScrollingMovementMethod, so the text still scrolls.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        content1View.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Both setup methods write into serviceContractView, contentView and content1View, so they
        // must run after the findViewById calls above.
        setupServiceContractSpan();
        setupPrivacySpans();

        // The handlers read the listener fields at click time, so the setters may be called after
        // construction.
        exitButton.setOnClickListener(this::onExitClick);
        submitButton.setOnClickListener(this::onSubmitClick);
    }


    /**
     * Does not dismiss the popup; closing on exit is left to exitClickListener.
     */
    private void onExitClick(View view) {
        if (exitClickListener != null) {
            exitClickListener.onClick(view);
        }
    }

    /**
     * The caller's listener runs first. Then false is stored under "showPrivacyDialog", and dismiss() is
     * called. Exit stores nothing.
     */
    private void onSubmitClick(View view) {
        if (submitClickListener != null) {
            submitClickListener.onClick(view);
        }
        // Written whether or not a submit listener is set.
        SPUtils.getInstance().put("showPrivacyDialog", false);
        dismiss();
    }

    /**
     * Builds two texts with two links each: welcomeText goes into contentView and detailHintText
     * into content1View. If a marker is missing, indexOf returns -1 and setSpan throws
     * IndexOutOfBoundsException.
     */
    public final void setupPrivacySpans() {
        SpannableString spannableString = new SpannableString(welcomeText);

        // Range ends at the first 与, which in welcomeText sits right after 《隐私政策》, so only that
        // title is linked.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull android.view.View widget) {
                WebDetailsActivity.start(getContext(), "https://h5.app.example/privacy.html");
            }

            // super applies the default link style first; the color and underline are then
            // overridden, giving colored text without an underline.
            @Override
            public void updateDrawState(@NonNull android.text.TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(Color.parseColor("#3181C1"));
                paint.setUnderlineText(false);
            }
        }, welcomeText.indexOf("《隐私政策》"),welcomeText.indexOf("与"), 0);

        // Ends at 帮助您, which directly follows 《用户服务协议》 in welcomeText.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull android.view.View widget) {
                WebDetailsActivity.start(getContext(), "https://h5.app.example/agreement.html");
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(Color.parseColor("#3181C1"));
                paint.setUnderlineText(false);
            }
        }, welcomeText.indexOf("《用户服务协议》"),welcomeText.indexOf("帮助您"), 0);

        SpannableString spannableString1 = new SpannableString(detailHintText);

        // In detailHintText the first 与 comes right after 《用户服务协议》, closing this span.
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull android.view.View widget) {
                WebDetailsActivity.start(getContext(), "https://h5.app.example/agreement.html");
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(Color.parseColor("#3181C1"));
                paint.setUnderlineText(false);
            }
        }, detailHintText.indexOf("《用户服务协议》"),detailHintText.indexOf("与"), 0);

        // Ends at 、权, the text just after 《隐私政策》; the rest of the sentence stays plain.
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull android.view.View widget) {
                WebDetailsActivity.start(getContext(), "https://h5.app.example/privacy.html");
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(Color.parseColor("#3181C1"));
                paint.setUnderlineText(false);
            }
        }, detailHintText.indexOf("《隐私政策》"),detailHintText.indexOf("、权"), 0);
        contentView.setText(spannableString);

        // ClickableSpan.onClick only fires on tap when the TextView has LinkMovementMethod;
        // without it the spans are only drawn.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        content1View.setText(spannableString1);

        content1View.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Follows the same span pattern as setupPrivacySpans, but for agreementText shown in
     * serviceContractView.
     */
    public final void setupServiceContractSpan() {
        SpannableString spannableString = new SpannableString(agreementText);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull android.view.View widget) {
                WebDetailsActivity.start(getContext(), "https://h5.app.example/agreement.html");
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(Color.parseColor("#3181C1"));
                paint.setUnderlineText(false);
            }
        }, agreementText.indexOf("《用户服务协议》"),agreementText.indexOf("与"), 0);

        // agreementText has an ASCII comma before 了, so the end marker ,了 must match that exact
        // character.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull android.view.View widget) {
                WebDetailsActivity.start(getContext(), "https://h5.app.example/privacy.html");
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint paint) {
                super.updateDrawState(paint);
                paint.setColor(Color.parseColor("#3181C1"));
                paint.setUnderlineText(false);
            }
        }, agreementText.indexOf("《隐私政策》"),agreementText.indexOf(",了"), 0);

        serviceContractView.setText(spannableString);
        serviceContractView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public  void setExitClickListener(View.OnClickListener exitClickListener) {
        this.exitClickListener = exitClickListener;
    }

    public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }
}

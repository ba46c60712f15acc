/*
 * Phone-number login by SMS code. The send-code button starts a 60-second countdown and requests
 * an SMS, and the submit button posts the number and code to the login endpoint. Both input fields
 * copy each edit into the phone and smsCode fields, but those fields only set how the submit
 * button looks; the click handlers read the views again. A successful login stores token and uid
 * through SPUtils, refreshes UserManage, closes this screen and opens real-name verification when
 * isVerify is 0.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.SPUtils;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.LoginBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityLoginBinding;

import app.net.NetworkClient;
import app.net.ResultUtils;
import app.annotation.LayoutBinding;
import app.util2.CountdownTimer;
import app.util2.ToastUtil;

import java.util.HashMap;

/**
 * 登录界面
 */
@LayoutBinding(R.layout.activity_login)
public class LoginActivity extends BaseActivity<ActivityLoginBinding, BaseViewModel> {

    /**
     * Latest text of the phone field, written by its TextWatcher; null until the first edit.
     */
    public String phone;
    /**
     * Latest text of the code field, written the same way; null until the first edit.
     */
    public String smsCode;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onLoginSuccess(LoginBean response) {
        // A failed result stores nothing and leaves this screen open.
        if (ResultUtils.isSuccess(response)) {
            SPUtils.getInstance().put("token", response.getData().getAccessToken());
            // uid is stored as its decimal string, next to the token, before UserManage.updateUser
            // runs.
            SPUtils.getInstance().put("uid", String.valueOf(response.getData().getId()));
            UserManage.updateUser();
            int isVerify = response.getData().getIsVerify();
            // finish only marks this screen to close, so the RealNameActivity launch below can
            // still use this as its context.
            finish();
            //未实名时进入实名认证
            if (isVerify == 0) {
                RealNameActivity.start(this);
            }
        }
    }

    private void onLoginClick(View v) {
        // The agreement box is checked first, so an unticked box blocks login even when the number
        // is valid.
        if (!binding.agreement.isChecked()) {
            ToastUtil.show("请阅读相关协议并且勾选我已阅读");
            return;
        }
        // Only the phone length is checked (exactly 11 characters). The code is sent trimmed and
        // may be empty.
        if (binding.phoneEditText.getText().length() == 11) {
            NetworkClient.request(NetworkClient.getApi().loginByMobile(ResultUtils.toRequestBody(new HashMap<String, String>() {{
                put("mobile", binding.phoneEditText.getText());
                put("smsCode", binding.authCodeEditText.getText().trim());
            }})), this::onLoginSuccess);
        } else {
            ToastUtil.show("请输入正确手机号！");
        }
    }

    private void updateCountdown(int secondsLeft) {
        // Called with the seconds left. At 0 the label goes back to the prompt and the button
        // becomes clickable again, undoing the setClickable(false) in onSendCodeClick.
        binding.accessToVerify.setText(secondsLeft + "秒后重新获取");
        if (secondsLeft == 0) {
            binding.accessToVerify.setText("获取验证码");
            binding.accessToVerify.setClickable(true);
        }
    }

    private void onSendCodeClick(View v) {
        if (binding.phoneEditText.getText().length() == 11) {
            // The button is disabled and the countdown started before the request, so a second tap
            // can't resend during the 60 seconds. The countdown runs whether or not the SMS
            // request succeeds.
            binding.accessToVerify.setClickable(false);
            CountdownTimer.startTimer(60, this::updateCountdown);
            NetworkClient.request(NetworkClient.getApi().sendSms(ResultUtils.toRequestBody(new HashMap<String, String>() {{
                put("type", "1");
                put("mobile", binding.phoneEditText.getText());
            }})), result -> {
                // Only success gets a message; a failed send shows nothing here.
                if (ResultUtils.isSuccess(result)) {
                    ToastUtil.show("获取验证码成功");
                }
            });
        } else {
            ToastUtil.show("请正确输入手机号");
        }
    }

    private void onPhoneFocusClick(View v) {
        // With show flags 0, toggleSoftInput hides the keyboard when it is already shown, so a
        // second tap on the field closes it.
        binding.phoneEditText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void updateLoginButtonState() {
        // Both fields must be non-empty for the active style. The button stays clickable either
        // way, and onLoginClick does its own checks.
        if (phone != null && smsCode != null && phone.length() > 0 && smsCode.length() > 0) {
            binding.submitButton.setBackgroundResource(R.drawable.shape_button_bg);
            binding.submitButton.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.submitButton.setBackgroundResource(R.drawable.shape_button_rice_white_bg);
            binding.submitButton.setTextColor(Color.parseColor("#93B6E0"));
        }
    }

    private void onSmsFocusClick(View v) {
        binding.authCodeEditText.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void onPrivacyClick(View v) {
        WebDetailsActivity.start(this, "https://h5.app.example/privacy.html");
    }

    private void onAgreementClick(View v) {
        WebDetailsActivity.start(this, "https://h5.app.example/agreement.html");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer calls updateCountdown on this closed screen.
        CountdownTimer.cancelTimer();
    }

    @Override
    public void initViews() {
        initListeners();
    }

    public final void initListeners() {
        binding.returnImage.setOnClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onLoginClick);
        binding.accessToVerify.setOnClickListener(this::onSendCodeClick);
        // The underline below the phone field turns orange while the field has focus and grey when
        // it loses focus.
        binding.phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.line1.setBackgroundColor(Color.parseColor("#FA6400"));
                else
                    binding.line1.setBackgroundColor(Color.parseColor("#DFE0E2"));
            }
        });
        binding.phoneEditText.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is copied after each edit, so phone always matches the field
                // before the button style is worked out again.
                phone = s.toString();
                updateLoginButtonState();
            }
        });
        binding.authCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    binding.line2.setBackgroundColor(Color.parseColor("#FA6400"));
                else
                    binding.line2.setBackgroundColor(Color.parseColor("#DFE0E2"));
            }
        });
        binding.authCodeEditText.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                smsCode = s.toString();
                updateLoginButtonState();
            }
        });
        // A tap on a field focuses it and toggles the keyboard, through the two handlers above.
        binding.phoneEditText.setOnClickListener(this::onPhoneFocusClick);
        binding.authCodeEditText.setOnClickListener(this::onSmsFocusClick);
        binding.privacyText.setOnClickListener(this::onPrivacyClick);
        binding.serviceText.setOnClickListener(this::onAgreementClick);
    }

    /**
     * Needs no extras; the screen reads all its state from its own views.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}

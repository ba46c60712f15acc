/*
 * Collects a real name and an ID card number and submits them for real-name verification. Text
 * watchers copy each input into realName and cardNo after every edit and then restyle the submit
 * button. Focus listeners recolor the underline of whichever field is focused. The button style is
 * only a visual hint. Submission is gated by the agreement checkbox and by InputValidator checks
 * on the live field text, not by the copied fields. A successful reply refreshes the user and
 * opens the home screen.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.BaseBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityRealNameBinding;

import app.net.NetworkClient;
import app.net.ResultUtils;
import app.annotation.LayoutBinding;
import app.res.styleable.util.InputValidator;
import app.util2.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@LayoutBinding(R.layout.activity_real_name)
public class RealNameActivity extends BaseActivity<ActivityRealNameBinding, BaseViewModel> {
    @Override
    public void initViews() {
        initClickListeners();
    }

    public final void initClickListeners() {
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        binding.back.setOnClickListener(this::onBackClick);
       
        // The underline takes the accent color while the field has focus and returns to grey on
        // blur; the card field below repeats this pattern.
        binding.realNameInput.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.realNameLine.setBackgroundColor(Color.parseColor("#FA6400"));
                } else {
                    binding.realNameLine.setBackgroundColor(Color.parseColor("#DFE0E2"));
                }
            }
        });
        binding.realNameInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged delivers the final text, so realName always matches the input
                // once an edit completes, including an empty string after clearing.
                realName = s.toString();
                updateButtonState();
            }
        });

        binding.cardNoInput.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.cardNoLine.setBackgroundColor(Color.parseColor("#FA6400"));
                } else {
                    binding.cardNoLine.setBackgroundColor(Color.parseColor("#DFE0E2"));
                }
            }
        });
        binding.cardNoInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cardNo = s.toString();
                updateButtonState();
            }
        });
        binding.privacy.setOnClickListener(this::openPrivacyPage);
        binding.agreement.setOnClickListener(this::openAgreementPage);
    }
    /**
     * These copies of the two inputs stay null until the first edit, and only updateButtonState
     * reads them.
     */
    public String realName;
    public String cardNo;
    public final void updateButtonState() {
        // For example, a typed name with a null or empty cardNo gives the outlined style with
        // accent text, while two non-empty values give the filled style with white text. Only the
        // look changes, and the button remains clickable either way.
        if(realName == null || cardNo == null || realName.length()<= 0 || cardNo.length()<= 0){
            binding.submitButton.setBackgroundResource(R.drawable.shape_button_rice_white_bg);
            binding.submitButton.setTextColor(Color.parseColor("#FA6400"));
        }else {
            binding.submitButton.setBackgroundResource(R.drawable.shape_button_bg);
            binding.submitButton.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    private void openPrivacyPage(View view) {
        WebDetailsActivity.start(this, "https://h5.app-site.example/privacy.html");
    }

    private void openAgreementPage(View view) {
        WebDetailsActivity.start(this, "https://h5.app-site.example/agreement.html");
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSubmitClick(View view) {
        // Checks run in order: checkbox, then ID card, then name. Each failing check returns
        // without sending a request.
        if(!binding.agreementCheckBox.isChecked()){
            ToastUtil.show("请阅读并勾选相关协议");
            return;
        }
        if (!InputValidator.checkIdCard(binding.cardNoInput.getText())) {
            return;
        }
        if (!InputValidator.checkName(binding.realNameInput.getText())) {
            return;
        }
        // The text is read straight from the inputs rather than from the copied fields, so the
        // values sent are exactly the ones just validated.
        Map<String, String> map = new HashMap<String, String>() { {
            put("uid", String.valueOf(UserManage.getUid()));
            put("mobile", UserManage.getMobile());
            put("realName", binding.realNameInput.getText());
                    put("cardNo", binding.cardNoInput.getText());
        } };
        // The reply is handed to onVerifySuccess, which acts only on a successful result.
        NetworkClient.request(NetworkClient.getApi().verifyRealName(ResultUtils.toRequestBody(map)), bean -> onVerifySuccess(bean));
    }

    private void onVerifySuccess(BaseBean bean) {
        // On failure nothing happens here, so the user stays on the form and can submit again.
        if (ResultUtils.isSuccess(bean)) {
            ToastUtil.show("实名认证成功");
            // UserManage is asked to refresh the user before the home screen opens. This activity
            // is not finished, so it stays in the back stack.
            UserManage.updateUser();
            HomeActivity.start(this);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RealNameActivity.class);
        context.startActivity(intent);
    }
}

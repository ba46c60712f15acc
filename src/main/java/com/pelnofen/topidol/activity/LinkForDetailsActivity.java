/*
 * Shows the logged-in user's address and lets them copy it, or their mnemonic, to the clipboard.
 * initViews wires the back button, then either fills the address and attaches both copy handlers
 * or, when logged out, shows a not-logged-in message.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityLinkForDetailsBinding;

import app.annotation.LayoutBinding;

import app.util2.AppUtils;

@LayoutBinding(R.layout.activity_link_for_details)
public class LinkForDetailsActivity extends BaseActivity<ActivityLinkForDetailsBinding, BaseViewModel> {


    public static void start(Context context) {
        Intent intent = new Intent(context, LinkForDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * When logged out, the two copy buttons get no listeners, so tapping them does nothing.
     */
    @Override
    public void initViews() {
        initListeners();
        if (UserManage.isLogin()) {
            binding.linkText.setText(UserManage.userBean.getAddr());
            binding.firstButton.setOnClickListener(this::onCopyAddressClicked);
            binding.secondButton.setOnClickListener(this::onCopyMnemonicClicked);
        }else {
            binding.linkText.setText("您暂未登录");
        }
    }
    public final void initListeners() {
        binding.topImage.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Concatenating with "" turns a null mnemonic into the text "null" instead of throwing.
     */
    private void onCopyMnemonicClicked(View v) {
        AppUtils.copyToClipboard("" + UserManage.userBean.getMnemonic(),this);
        Toast.makeText(this, "助记词已成功复制到剪切板", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the text currently shown in linkText, which initViews set to the user's address.
     */
    private void onCopyAddressClicked(View v) {
        AppUtils.copyToClipboard(binding.linkText.getText().toString(),this);
        Toast.makeText(this, "地址复制成功", Toast.LENGTH_SHORT).show();
    }


}

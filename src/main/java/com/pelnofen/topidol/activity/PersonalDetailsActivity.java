/*
 * Shows the account screen for the current user and wires each row to a handler, with user data
 * bound from the shared view model in UserManage. The privacy, agreement and fans rows open fixed
 * web pages through WebDetailsActivity, and the link row opens LinkForDetailsActivity. Logout and
 * account cancellation both check UserManage.isLogin first. They then build a PromptDialog whose
 * confirm callback does the actual work.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityPersonalDetailsBinding;
import com.pelnofen.topidol.view.PromptDialog;

import app.net.NetworkClient;
import app.net.ResultUtils;
import app.res.styleable.listener.ConfirmCallback;
import app.annotation.LayoutBinding;
import app.util2.ToastUtil;

import java.util.HashMap;
import java.util.Map;

@LayoutBinding(R.layout.activity_personal_details)
public class PersonalDetailsActivity  extends BaseActivity<ActivityPersonalDetailsBinding, BaseViewModel> {
    @Override
    public void initViews() {
            initClickListeners();
    }

    @Override
    public void bindViewModel(ActivityPersonalDetailsBinding binding) {
        // The base binding runs first, and then the user view model from UserManage is added, so
        // the layout reads user fields from that shared model rather than from this screen's own
        // view model.
        super.bindViewModel(binding);
        binding.setVariable(2, UserManage.getUserVM());
    }

    /**
     * Each handler is a method reference that takes the clicked View, which none of the handlers
     * use.
     */
    public final void initClickListeners() {
        binding.back.setOnClickListener(this::onBackClick);
        binding.linkForDetails.setOnClickListener(this::openLinkPage);
        binding.logout.setOnClickListener(this::onExitLoginClick);
        binding.fans.setOnClickListener(this::openFansPage);
        binding.privacy.setOnClickListener(this::openPrivacyPage);
        binding.agreement.setOnClickListener(this::openAgreementPage);
        binding.cancelAccount.setOnClickListener(this::deleteAccount);
    }
    private void openPrivacyPage(View view) {
        WebDetailsActivity.start(this, "https://h5.app-site.example/privacy.html");
    }

    private void openAgreementPage(View view) {
        WebDetailsActivity.start(this, "https://h5.app-site.example/agreement.html");
    }

    private void deleteAccount(View view) {
        // Without a login there is no user id to send, so only a toast is shown and no dialog is
        // built.
        if(!UserManage.isLogin()){
            ToastUtil.show("您暂未登录");
            return;
        }
        PromptDialog promptDialog = new PromptDialog(this, "警告！", "注销账号将可能删除包括您藏品在内的账号相关的所有信息，为避免您不必要的损失请谨慎操作！");
        promptDialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void confirm() {
                // The double-brace map is an anonymous HashMap subclass holding only the user id,
                // which becomes the request body.
                Map<String, String> map = new HashMap<String, String>() { {
                    put("userId", String.valueOf(UserManage.getUid()));
                } };
                // The local session is cleared only when the server reports success; otherwise the
                // user stays logged in and the screen stays open.
                NetworkClient.request(NetworkClient.getApi().cancelAccount(ResultUtils.toRequestBody(map)), bean -> {
                    if (ResultUtils.isSuccess(bean)) {
                        UserManage.loggedOut();
                    }
                });
            }
        });
    }

    private void openLinkPage(View view) {
        LinkForDetailsActivity.start(this);
    }

    private void onExitLoginClick(View view) {
        if(!UserManage.isLogin()){
            ToastUtil.show("您还未登录哦");
            return;
        }
        PromptDialog promptDialog = new PromptDialog(this, "您即将退出登录");
        promptDialog.setConfirmCallback(new ConfirmCallback() {
            @Override
            public void confirm() {
                // Logout is purely local, with no server call, unlike cancellation; the session is
                // cleared before the screen closes.
                UserManage.loggedOut();
                PersonalDetailsActivity.this.finish();
            }
        });
    }

    private void openFansPage(View view) {
        WebDetailsActivity.start(this, "https://h5.app-site.example/fans.html");
    }

    /**
     * The on-screen back arrow behaves exactly like the system back button.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * No extras are passed, because everything this screen shows comes from UserManage.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalDetailsActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Main screen with two bottom tabs, home and "我的", each backed by a fragment in a ViewPager.
 * initViews builds the fragment list, binds it and the tab entries to the pager, refreshes the
 * user, and may show the privacy dialog. EventBus handlers on the main thread open other screens
 * by Response code, or clear the activity stack and open commodity details for an IntValue.
 * Permission and settings results are forwarded to PermissionUtils, which the privacy dialog's
 * agree button starts.
 */
package com.pelnofen.topidol.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.adapter.HomeActivityPageAdapter;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.CustomTabEntityBean;
import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.databinding.ActivityHomeBinding;
import com.pelnofen.topidol.fragment.HomeFragment;
import com.pelnofen.topidol.fragment.MeinFragment;
import com.pelnofen.topidol.view.PrivacyHintDialog;

import app.annotation.LayoutBinding;

import app.util.IntValue;
import app.util.Response;
import app.util2.PermissionUtils;
import app.util2.TabPagerBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@LayoutBinding(R.layout.activity_home)
public class HomeActivity extends BaseActivity<ActivityHomeBinding, BaseViewModel> {

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
    }
    /**
     * Code 1 opens real-name verification, code 2 opens a web page using the message, and code 6
     * opens login. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusString(Response r){
        if (r.getCode()== 1){
            RealNameActivity.start(this);
        }else if (r.getCode()==2){
            WebDetailsActivity.start(this,r.getMessage());
        }else if (r.getCode()==6){
            LoginActivity.start(this);
        }
    }

    @Override
    public boolean shouldConfirmExit() {
        return true;
    }

    /**
     * Fragment order must match tabEntities, index 0 home and index 1 "我的", because the binder
     * pairs tabs and pages by position.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    //底部标签
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(Arrays.asList(
            new CustomTabEntityBean("首页", R.drawable.icon_home_select, R.drawable.icon_home_un),
            new CustomTabEntityBean("我的", R.drawable.icon_mein_select, R.drawable.icon_mein_un)));




    /**
     * Must run once, before initViewPager, since the adapter receives this list. A second call
     * would append duplicate pages.
     */
    public final void initFragments() {
        fragments.add(new HomeFragment());
        fragments.add(new MeinFragment());
    }

    public final void initViewPager() {
        HomeActivityPageAdapter pagerAdapter = new HomeActivityPageAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setTabData(tabEntities);
        TabPagerBinder.bindTabLayout(binding.tabLayout, binding.viewPager);
    }

    @Override
    public void initViews() {
        initFragments();
        initViewPager();
        UserManage.updateUser();
        showPrivacyDialog();
    }

    /**
     * Finishes every activity except the last one in ActivityUtils' list. For example, with [Home,
     * A, B], Home and A finish and B stays. The details screen is then started from this context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpForDetails(IntValue intValue) {
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity a : activities) {
            if (activities.get(activities.size() - 1) != a) {
                a.finish();
            }
        }

        CommodityDetailsActivity.start(this, intValue.getValue());
    }

    /**
     * Shown only while the stored flag (default true) is set and the user is not logged in.
     * Outside taps and back presses cannot close it.
     */
    public final void showPrivacyDialog() {
        boolean showPrivacyDialog = SPUtils.getInstance().getBoolean("showPrivacyDialog", true);
        Log.d("showPrivacyDialog", showPrivacyDialog + "===" + UserManage.isLoginStatus());
        if (showPrivacyDialog && !UserManage.isLoginStatus()) {
            PrivacyHintDialog privacyHintDialog = new PrivacyHintDialog(this);
            privacyHintDialog.setOutSideDismiss(false);
            privacyHintDialog.setBackPressEnable(false);
            privacyHintDialog.setExitClickListener(view -> privacyHintDialog.dismiss());
            privacyHintDialog.setSubmitClickListener(this::onPrivacyAgreed);
            privacyHintDialog.showPopupWindow();
        }

    }

    private void onPrivacyAgreed(View view) {
        // Agreeing triggers the permission request with a settings fallback. The exit button only
        // calls the dialog's dismiss().
        PermissionUtils.requestWithSettingsDialog(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is handed on: the privacy dialog's and a collection tap's (HomeFragment asks
        // through this activity).
        PermissionUtils.handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The way back from the app's settings, which PermissionUtils opened after a refusal.
        PermissionUtils.handleSettingsResult(this, requestCode, resultCode, data);
    }

}

/*
 * Sets up app-wide services when the process starts. The static block registers default refresh
 * header and footer factories for SmartRefreshLayout when the class loads. onCreate stores the
 * singleton, then starts Bugly with a custom upgrade dialog layout, fetches app info and
 * initializes the X5 web core. The app-info reply fills NetConfig with a server time offset and a
 * flag for loading the local database. NetConfig therefore keeps its prior values until that
 * request succeeds.
 */
package com.pelnofen.topidol.app;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.AppInfo;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;

import app.net.NetConfig;
import app.net.NetworkClient;
import app.net.ResultUtils;

import java.util.HashMap;

public class MyApplication extends Application {
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new MaterialHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new BallPulseFooter(context);
            }
        });
    }
    public static void initHooks(){}
    public static void releaseHooks(){}
    /**
     * Assigned in onCreate, so it is null before the application has been created.
     */
    public static MyApplication instance;
    public static void attachGroup(ViewGroup viewGroup){
    }
    public static void detachGroup(ViewGroup viewGroup){

    }
    public final void loadAppInfo(){
        NetworkClient.request(NetworkClient.getApi().getAppInfo(), value -> {
            // On a failed result, NetConfig is left unchanged.
            if (ResultUtils.isSuccess(value)){
                AppInfo.DataBean info=value.getData();
                // Device millis are converted to seconds before subtracting; a server time of
                // 1,000,100 with a device clock of 1,000,000,000 ms gives an offset of 100.
                NetConfig.serverTimeOffset=info.getServerTime()-System.currentTimeMillis()/1000;
                NetConfig.loaded=info.isAllowLoadLocalDB();
                Log.d("local", NetConfig.loaded+"");
            }
        });
    }
    public final void initBugly(){
        // Set before Bugly.init, so the custom layout is already in place when Bugly starts.
        Beta.upgradeDialogLayoutId = R.layout.layout_upgrade_dialog_bugly;
        Bugly.init(this.getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the singleton is available before the setup steps below run.
        instance=this;
        initBugly();
        loadAppInfo();
        initX5();
    }
    public final void initX5(){
        HashMap<String, Object> map = new HashMap<>();
        // These TBS settings are applied through initTbsSettings before initX5Environment, which
        // is the order the calls below keep.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.PreInitCallback callback=new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {

            }
            @Override
            public void onCoreInitFinished() {

            }
        };
        //x5內核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }
}

/*
 * Shows one piece of media on its own screen, chosen by the type extra: an image, a looping video,
 * or, for type 3, a JSON descriptor that either reveals the unityLayout pane or loads a page in
 * the com.tencent.smtt WebView. start packs url, type and ext into the intent. onCreate sets the
 * layout and calls initViews, which reads them back, finds the views and dispatches through
 * showContent; initWebView then configures the WebView. Each show method calls resetViews first,
 * so only the chosen pane stays visible. The start/stop and pause/resume callbacks pass
 * unityLayout and hook calls to MyApplication.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.app.MyApplication;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class DetailsViewActivity extends AppCompatActivity {
    public String url;
    public int type;
    public String ext;

    public FrameLayout imageDetailsLayout;
    public ImageView imageDetails;

    public FrameLayout mp4DetailsLayout;
    public VideoView mp4DetailsView;
    public ImageView videoFrame;
    public ImageView returnButton;

    public FrameLayout unityLayout;
    public WebView webView;

    /**
     * The three extra keys must match the ones initViews reads. A type outside 1 to 3 reaches
     * showContent and shows nothing.
     */
    public static void start(Context context, String urlValue, int typeValue, String extValue) {
        Intent intent = new Intent(context, DetailsViewActivity.class);
        intent.putExtra("url", urlValue);
        intent.putExtra("type", typeValue);
        intent.putExtra("ext", extValue);
        context.startActivity(intent);
    }

    /**
     * Glide loads the same URL into videoFrame, which covers the VideoView until the player is
     * prepared.
     */
    public final void setupVideoPlayback(String videoUrl) {
        resetViews();
        mp4DetailsLayout.setVisibility(View.VISIBLE);

        // 初始化视频视图
        mp4DetailsView.setVideoPath(videoUrl);
        Glide.with(this).load(videoUrl).into(videoFrame);

        Log.d("thread", Thread.currentThread().getName());

        // 设置视频播放准备监听
        mp4DetailsView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Starting playback first, then looping, keeps videoFrame visible until the first
                // frame can play.
                mp.start();
                mp.setLooping(true);
                videoFrame.setVisibility(View.GONE);
            }
        });
    }

    /**
     * stopPlayback is needed because hiding the video pane alone would leave a playing video
     * running behind whatever is shown next.
     */
    public final void resetViews() {
        // 重置所有视图显示状态
        imageDetailsLayout.setVisibility(View.GONE);
        mp4DetailsLayout.setVisibility(View.GONE);
        mp4DetailsView.stopPlayback();
        unityLayout.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
    }

    /**
     * This must run after setContentView, because every findViewById here depends on the inflated
     * layout. The missing-extra default of 0 matches no case in showContent.
     */
    public void initViews() {
        // 获取传递的数据
        url = getIntent().getStringExtra("url");
        ext = getIntent().getStringExtra("ext");
        type = getIntent().getIntExtra("type", 0);

        // 初始化所有视图组件
        unityLayout = findViewById(R.id.fl_unity);
        imageDetailsLayout = findViewById(R.id.imageDetailsModel);
        imageDetails = findViewById(R.id.imageDetails);
        mp4DetailsLayout = findViewById(R.id.mp4DetailsModel);
        mp4DetailsView = findViewById(R.id.mp4Details);
        videoFrame = findViewById(R.id.videoFrame);
        returnButton = findViewById(R.id.mReturn);

        returnButton.setOnClickListener(this::onBackClicked);

        webView = findViewById(R.id.smttWebView);

        // 初始化内容显示
        showContent(url, type, ext);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Overview mode together with a wide viewport fits the page to the screen width. Pinch zoom is
     * enabled, but the on-screen zoom buttons are hidden.
     */
    public final void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        webView.setWebChromeClient(new WebChromeClient() {
        });

        // The override only defers to the library's default, so link handling is unchanged.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }
        });
    }

    /**
     * A null or empty ext leaves every pane hidden after resetViews. Keys carry an "-android"
     * suffix. Gson parses into a raw Map, so a value that is not a JSON string (such as a number)
     * fails the implicit String cast with ClassCastException, which the catch absorbs.
     */
    public final void showExtContent(String ext) {
        resetViews();
        Log.d("Unity", "ext : " + ext);
        if (ext != null && !ext.isEmpty()) {
            Gson parser = new Gson();
            try {
                Map<String, String> extInfo = parser.fromJson(ext, Map.class);
                String xyz = extInfo.get("xyz-android");
                String speed = extInfo.get("speed-android");
                String modelUrl = extInfo.get("modelUrl-android");
                String renderType = extInfo.get("renderType-android");
                String h5Url = extInfo.get("h5Url-android");
                String h5UrlBig = extInfo.get("h5Url-big-android");
                String sky = extInfo.get("sky-android");

                // renderType 为 "1" 时显示模型区域，否则用网页加载大图链接
                if ("1".equals(renderType)) {
                    Map<String, String> map = new HashMap<>();
                    String[] split = xyz.split("#");
                    map.put("x", split[0]);
                    map.put("y", split[1]);
                    map.put("z", split[2]);
                    map.put("model_url", modelUrl);
                    map.put("s", speed);
                    map.put("sky", sky);
                    Gson jsonParser = new Gson();
                    String json = jsonParser.toJson(map);
                    Log.d("Unity", "json : " + json);
                    // The map, serialised with model_url, s and sky, only reaches the log here,
                    // and the pane is simply made visible.
                    unityLayout.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    webView.loadUrl(h5UrlBig);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Types 1 to 3 map to image, video and ext content. Any other value skips resetViews as well,
     * leaving views as the layout inflated them.
     */
    public final void showContent(String url, int type, String ext) {
        switch (type) {
            case 1:
                showImage(url);
                break;
            case 2:
                setupVideoPlayback(url);
                break;
            case 3:
                showExtContent(ext);
                break;
        }
    }

    public final void showImage(String url) {
        resetViews();
        imageDetailsLayout.setVisibility(View.VISIBLE);
        // Glide is bound to the base context here, while the video preview uses the activity.
        Glide.with(getBaseContext()).load(url).into(imageDetails);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_view);

        // The status bar becomes transparent, and both system bars are put in light mode.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarLightMode(this, true);

        initViews();
        initWebView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MyApplication.initHooks();
    }

    @Override
    public void onResume() {
        super.onResume();
        MyApplication.releaseHooks();
    }

    @Override
    public void onStart() {
        super.onStart();
        // unityLayout is already assigned by initViews from onCreate, which runs before onStart.
        // The matching detach happens in onStop.
        MyApplication.attachGroup(unityLayout);
    }

    @Override
    public void onStop() {
        super.onStop();
        MyApplication.detachGroup(unityLayout);
    }
}

/*
 * Shows one media item inside a single frame: an image with a flip animation, a looping video with
 * a cover, a 3D model container or web page, or a music cover that opens a player. setData reads
 * the map, settles mediaType and calls dispatchParams, which picks one show method. Each show
 * method first calls resetViews, so only one layer is visible at a time. The layout is inflated
 * and bound in the constructor through initWebView, so binding is ready before any other call. A
 * click layer reports url, mediaType and params to the registered callback.
 */
package com.pelnofen.topidol.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.MusicPlayActivity;
import com.pelnofen.topidol.databinding.LayoutDetailsModelViewBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.anim.AnimationHelper;
import app.util2.ImageUtils;
import app.util2.ToastUtil;
import app.util2.UrlUtil;

import java.util.HashMap;
import java.util.Map;

public class DetailsModelView extends FrameLayout {


    public LayoutDetailsModelViewBinding binding;
    public AnimationHelper animationHelper;
    /**
     * 0 matches no case in dispatchParams; setData sets 1 for image, 2 for video, 3 for model or 4
     * for music.
     */
    public int mediaType = 0;
    public String url;
    public String ext;
    /**
     * Starts as an empty map and is replaced by setData's map; the click layer only calls back
     * while it is non-null.
     */
    public Map params = new HashMap();
    public interface ClickCallback{
        void onCallback(String url, int mediaType, Map params);
    }

    public ClickCallback callback;

    public DetailsModelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DetailsModelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public DetailsModelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initWebView();
    }

    /**
     * The cover shows until the player is prepared. It is hidden only once looping playback
     * starts.
     */
    public final void playVideo (String url, String cover) {
        resetViews();
        binding.videoLayout.setVisibility(View.VISIBLE);
        binding.coverImage.setVisibility(View.VISIBLE);
        binding.videoView.setVideoPath(url);
        Glide.with(getContext())
                .load(cover)
                .into(binding.coverImage);
        Log.e("thread", Thread.currentThread().getName() );
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
                binding.coverImage.setVisibility(GONE);
            }
        });
    }

    /**
     * Hides every content layer and stops any running animation and video, so the next show method
     * starts from a blank frame. An unknown mediaType calls no show method, so whatever was shown
     * before stays.
     */
    public final void resetViews() {
        binding.imageView.setVisibility(GONE);
        // animationHelper stays null until the first showImage.
        if (animationHelper != null) {
            animationHelper.cancelAnimations();
        }
        binding.animView.clearAnimation();
        binding.animView.setVisibility(GONE);
        binding.videoLayout.setVisibility(View.GONE);
        binding.videoView.stopPlayback();
        binding.extraLayout.setVisibility(GONE);
        binding.unityLayout.setVisibility(GONE);
        binding.webView.setVisibility(GONE);
    }

    public final void initWebView() {
        // Inflated without a parent and then added, so the binding is attached to this view's only
        // child.
        View view = inflate(getContext(), R.layout.layout_details_model_view, null);
        addView(view);
        binding = DataBindingUtil.bind(view);
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are on for the H5 pages loaded by loadUnityModel; pages fit
        // the view width and zoom by pinch with no on-screen buttons.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        binding.webView.setWebChromeClient(new WebChromeClient(){});
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        binding.clickView.setClickable(true);
        binding.clickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback the tap does nothing; with a callback but null params it shows
                // a not-available toast instead.
                if (callback != null) {
                    if (params != null) {
                        callback.onCallback(url, mediaType, params);
                    } else {
                        ToastUtil.show("暂不可用，请稍后再试！");
                    }
                }
            }
        });
    }

    /**
     * Unity 显示模型
     */
    public final void loadUnityModel(Map<String,String> params) {
        resetViews();
        // ext is a JSON object whose keys end in -android; a null or empty value leaves all layers
        // hidden after the reset.
        ext = params.get("ext");
        Log.d("Unity", "ext : " + ext);
        if (ext != null && !ext.isEmpty()) {
            Gson gson = new Gson();
            try {
                // Gson returns numbers as Double, so any non-string value makes a cast below throw
                // and land in the catch.
                Map map = gson.fromJson(ext, Map.class);
                String xyz = (String) map.get("xyz-android");
                String speed = (String) map.get("speed-android");
                String modelUrl = (String) map.get("modelUrl-android");
                String renderType = (String) map.get("renderType-android");
                String h5Url = (String) map.get("h5Url-android");
                String h5Url2 = (String) map.get("h5Url-big-android");
                String sky = (String) map.get("sky-android");
                // renderType 1 selects the Unity container; any other value, including a missing
                // one, loads h5Url in the web view.
                if ("1".equals(renderType)) {
                    Map unityParams = new HashMap();
                    // xyz holds three parts joined by #; for example 0#1.5#-2 gives x 0, y 1.5 and
                    // z -2, and fewer parts throw and are caught.
                    String[] xyzParts = xyz.split("#");
                    unityParams.put("x", xyzParts[0]);
                    unityParams.put("y", xyzParts[1]);
                    unityParams.put("z", xyzParts[2]);
                    unityParams.put("model_url", modelUrl);
                    unityParams.put("s", speed);
                    unityParams.put("sky", sky);
                    Log.d("Unity", "json : " + new Gson().toJson(unityParams));
                    binding.unityLayout.setVisibility(VISIBLE);
                } else {
                    binding.webView.setVisibility(VISIBLE);
                    binding.webView.loadUrl(h5Url);

                }
            } catch (Exception e) {
                // Bad JSON, a wrong type or a short xyz ends here, with every layer still hidden.
                e.printStackTrace();
            }
        }
    }

    public final void dispatchParams(Map<String, String> params) {
        // The url is captured here so the music click listener opens the url of this call.
        String url = params.get("url");
        switch (mediaType) {
            case 1: // 图片
                showImage(url);
                break;
            case 2: // 视频
                playVideo(url, params.get("cover"));
                break;
            case 3: // 模型
                loadUnityModel(params);
                break;
            case 4: // 音乐
                showImage(params.get("cover").toString());
                // The listener outlives this call, so it checks mediaType at click time; after a
                // later setData switches to another type, taps on the image no longer open the
                // player.
                binding.imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mediaType == 4) {
                            MusicPlayActivity.start(getContext(), url, params.get("cover").toString(),
                                    params.get("musicName").toString() , params.get("author").toString());
                        }
                    }
                });
                break;
        }
    }

    public final void showImage(String url) {
        resetViews();
        binding.animView.setVisibility(VISIBLE);
        binding.imageView.setVisibility(VISIBLE);
        // A corner radius of 18 is passed to ImageUtils; the new AnimationHelper replaces the old
        // one, which resetViews has already cancelled.
        ImageUtils.loadRoundedImage(getContext(), binding.imageView, url, 18.0f);
        animationHelper = new AnimationHelper();
        animationHelper.startFlipSequence(binding.animView);
    }

    /**
     * 返回Unity的容器
     */
    public FrameLayout getLayoutForUnity() {
        return binding.unityLayout;
    }

    public void setData(Map<String, String> map) {
        url = map.get("url");
        params = map;
        try {
            // A missing or non-numeric mediaType throws, and the type is then guessed from the url
            // by UrlUtil.
            mediaType = Integer.parseInt(map.get("mediaType"));
        } catch (Exception e) {
            e.printStackTrace();
            mediaType = UrlUtil.getMediaType(url);
        }
        dispatchParams(map);
    }

    public void setCallBack(ClickCallback callback) {
        this.callback = callback;
    }

}

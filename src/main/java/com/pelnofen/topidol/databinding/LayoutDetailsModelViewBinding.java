/*
 * Declares the nine layers of DetailsModelView's layout as final fields, assigned once from views
 * a subclass constructor maps and casts, with the root and observable count passed up to
 * ViewDataBinding.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

/**
 * Layers of DetailsModelView: image (inside the flip container), video with its cover,
 * extra and Unity containers, the web view, and the click overlay on top.
 */
public abstract class LayoutDetailsModelViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout animView;
    /**
     * A plain View, the only field not typed as a specific widget.
     */
    @NonNull
    public final View clickView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout extraLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout unityLayout;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final VideoView videoView;
    /**
     * Typed as the WebView of the com.tencent.smtt.sdk package rather than android.webkit.WebView,
     * so callers use that SDK's API on it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Parameters follow the field names alphabetically, not slot order.
     */
    public LayoutDetailsModelViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout animView, View clickView, ImageView coverImage
        , FrameLayout extraLayout, ImageView imageView, FrameLayout unityLayout
        , FrameLayout videoLayout, VideoView videoView, WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.clickView = clickView;
        this.coverImage = coverImage;
        this.extraLayout = extraLayout;
        this.imageView = imageView;
        this.unityLayout = unityLayout;
        this.videoLayout = videoLayout;
        this.videoView = videoView;
        this.webView = webView;
    }
}

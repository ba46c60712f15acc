/*
 * Abstract binding for a media details layout with no exposed views; the constructor accepts eight
 * views, among them a VideoView and a com.tencent.smtt.sdk WebView, and stores none, passing only
 * the component, root and field count up.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class ActivityDetailsViewBinding extends ViewDataBinding {

  public ActivityDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout unityLayout, ImageView imageDetails, FrameLayout imageDetailsModel,
      ImageView returnImage, VideoView mp4Details, FrameLayout mp4DetailsModel, WebView smttWebView,
      ImageView videoFrame) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

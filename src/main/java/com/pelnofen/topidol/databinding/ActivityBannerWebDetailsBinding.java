/*
 * Declares the base binding for the banner details screen, exposing only its WebView.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * @Description Banner 详情
 *
 */
public abstract class ActivityBannerWebDetailsBinding extends ViewDataBinding {
  /**
   * Final, so it stays the WebView passed to the constructor.
   */
  @NonNull
  public final WebView webView;

  public ActivityBannerWebDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}

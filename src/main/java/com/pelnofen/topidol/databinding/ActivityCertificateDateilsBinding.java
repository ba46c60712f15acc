/*
 * Declares the base binding for the certificate details screen. It holds four views fixed at
 * construction and a bindable CertificateDateilsVM field.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.vm.CertificateDateilsVM;

/**
 * @Description 证书详情
 *
 */
public abstract class ActivityCertificateDateilsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Not final and not set by this constructor, so it stays null until a subclass or caller assigns
   * it.
   */
  @Bindable
  public CertificateDateilsVM certificateDateilsVM;

  /**
   * Stores each view argument in its matching final field. The superclass receives only the
   * binding component, root and local field count.
   */
  public ActivityCertificateDateilsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ImageView imageView, ScrollView scrollView,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.frameLayout = frameLayout;
  }
}

/*
 * Declares the base binding for the certificate screen: three views fixed by the constructor, plus
 * a bindable CertificateVM that ActivityCertificateBindingImpl reads when it binds.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.vm.CertificateVM;

public abstract class ActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout certificateLayout;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final Button saveButton;

  /**
   * Not final. ActivityCertificateBindingImpl.setCertificateVM assigns it and flags a rebind.
   */
  @Bindable
  public CertificateVM certificateVM;

  /**
   * titleBarLayout is passed in but not stored in a field here.
   */
  public ActivityCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout certificateLayout, ImageView returnImage,
      FrameLayout titleBarLayout, Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateLayout = certificateLayout;
    this.returnImage = returnImage;
    this.saveButton = saveButton;
  }
}

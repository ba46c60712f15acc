/*
 * Holds final references to the login screen's views, each handed in once through the constructor
 * so screen code can use them without a view lookup.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.view.MyEditText;

/**
 * Binding for the login screen: phone and SMS-code inputs with their underlines, the code button,
 * the agreement box and links, and the submit button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final TextView accessToVerify;

  @NonNull
  public final CheckBox agreement;

  @NonNull
  public final MyEditText authCodeEditText;

  /**
   * Plain Views rather than TextViews, so only view-level calls are available on them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MyEditText phoneEditText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView submitButton;

  /**
   * Views arrive in alphabetical order of field name, not layout order; the subclass must pass
   * them in exactly this sequence or they are stored under the wrong names.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessToVerify, CheckBox agreement, MyEditText authCodeEditText, View line1,
      View line2, MyEditText phoneEditText, TextView privacyText, ImageView returnImage,
      TextView serviceText, TextView submitButton) {
    // The subclass passes 0 local fields, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessToVerify = accessToVerify;
    this.agreement = agreement;
    this.authCodeEditText = authCodeEditText;
    this.line1 = line1;
    this.line2 = line2;
    this.phoneEditText = phoneEditText;
    this.privacyText = privacyText;
    this.returnImage = returnImage;
    this.serviceText = serviceText;
    this.submitButton = submitButton;
  }
}

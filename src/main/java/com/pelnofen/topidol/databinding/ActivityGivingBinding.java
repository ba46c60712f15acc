/*
 * Abstract binding for a giving layout: it keeps the details image, the giving button, a
 * MyEditText input, the return icon and the title and time texts, passing only the component, root
 * and field count to ViewDataBinding.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.view.MyEditText;

public abstract class ActivityGivingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final Button givingButton;

  @NonNull
  public final MyEditText givingIdEdit;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * The titleBar argument is accepted but not kept, so no field exposes the title bar.
   */
  public ActivityGivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailsImage, Button givingButton, MyEditText givingIdEdit, ImageView returnImage,
      TextView titleText, FrameLayout titleBar, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsImage = detailsImage;
    this.givingButton = givingButton;
    this.givingIdEdit = givingIdEdit;
    this.returnImage = returnImage;
    this.titleText = titleText;
    this.timeText = timeText;
  }
}

/*
 * Abstract binding for a link details layout that keeps the top image, two buttons and the link
 * text; the constructor also accepts a content FrameLayout and does not keep it.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLinkForDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView linkText;

  /**
   * Only the four stored views get fields; the content layout stays reachable through the root.
   */
  public ActivityLinkForDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImage, FrameLayout contentLayout, Button firstButton, Button secondButton,
      TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.linkText = linkText;
  }
}

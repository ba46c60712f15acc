package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for the mystery-box screen: the closed box, the opening animation (played on tap, its
 * end posts the order) and the tap prompt.
 */
public abstract class ActivityOpenMysteryBoxBinding extends ViewDataBinding {

  @NonNull
  public final LottieAnimationView firstAnimation;

  @NonNull
  public final LottieAnimationView secondAnimation;

  @NonNull
  public final TextView thirdAnimation;

  public ActivityOpenMysteryBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView firstAnimation, LottieAnimationView secondAnimation,
      TextView thirdAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAnimation = firstAnimation;
    this.secondAnimation = secondAnimation;
    this.thirdAnimation = thirdAnimation;
  }
}

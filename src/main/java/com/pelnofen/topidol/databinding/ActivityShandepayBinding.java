package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_shandepay. ShanDeUPPayActivity uses setContentView and
 * findViewById(R.id.mReturn), so no view is kept here.
 */
public abstract class ActivityShandepayBinding extends ViewDataBinding {

  public ActivityShandepayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the test screen Test2Activity, which sets up no views of its own.
 */
public abstract class ActivityTest2Binding extends ViewDataBinding {

  public ActivityTest2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

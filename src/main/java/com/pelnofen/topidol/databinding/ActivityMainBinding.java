package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_main, which nothing inflates: the layout holds only its root.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

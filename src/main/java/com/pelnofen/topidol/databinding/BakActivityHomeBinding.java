package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for bak_activity_home, which nothing inflates: the layout holds only its root.
 */
public abstract class BakActivityHomeBinding extends ViewDataBinding {

  public BakActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

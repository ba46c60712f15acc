package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the static communication group screen; only its back button is used.
 */
public abstract class ActivityCommunicationGroupBinding extends ViewDataBinding {

  @NonNull
  public final TextView backButton;

  public ActivityCommunicationGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }
}

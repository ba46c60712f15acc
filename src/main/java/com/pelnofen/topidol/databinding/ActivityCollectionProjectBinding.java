package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the collection project screen: the back button and the product grid, which the
 * activity fills itself.
 */
public abstract class ActivityCollectionProjectBinding extends ViewDataBinding {

  @NonNull
  public final TextView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityCollectionProjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }
}

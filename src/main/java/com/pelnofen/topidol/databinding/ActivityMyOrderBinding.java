/*
 * Holds the order screen's views and its view model for the generated subclass
 * ActivityMyOrderBindingImpl. That subclass finds the views, passes them to this constructor and
 * binds the list from mViewModel.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.pelnofen.topidol.vm.MyOrderVM;

/**
 * Binding for the order list screen: status tabs, the order list bound to the view model's
 * adapter, and the empty-state layout.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout noOrderLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Set by setViewModel in the subclass, whose executeBindings reads its adapter field; a null
   * value sends a null adapter argument to the list.
   */
  @Bindable
  public MyOrderVM mViewModel;

  public ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noOrderLayout, RecyclerView recyclerView, ImageView returnImage,
      CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noOrderLayout = noOrderLayout;
    this.recyclerView = recyclerView;
    this.returnImage = returnImage;
    this.tabLayout = tabLayout;
  }
}

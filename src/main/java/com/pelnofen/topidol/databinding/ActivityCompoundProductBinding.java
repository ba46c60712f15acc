/*
 * Abstract view binding for a product list layout: it keeps references to the list, the return
 * icon and the empty-state layout, plus a bindable CompoundProductVM, and passes the binding
 * component, root and local field count up to ViewDataBinding.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.vm.CompoundProductVM;

public abstract class ActivityCompoundProductBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final LinearLayout noProductLayout;

  @Bindable
  public CompoundProductVM mViewModel;

  /**
   * titleBar is taken but not kept, so the title bar is reached only through the root view.
   */
  public ActivityCompoundProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView returnImage, FrameLayout titleBar,
      LinearLayout noProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.returnImage = returnImage;
    this.noProductLayout = noProduct;
  }
}

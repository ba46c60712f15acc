/*
 * Holds final references to the my-collection screen's views and the bindable view model field
 * that the subclass fills through setViewModel.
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
import com.pelnofen.topidol.vm.MyCommodityCollectionVM;

/**
 * Binding for the my-collection screen: type tabs, the two-column list bound to the view model's
 * adapter, and the empty-state layout.
 */
public abstract class ActivityMyCommodityCollectionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout noCollectionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Set by setViewModel in the subclass, which also marks it dirty; when null, executeBindings
   * passes a null adapter to the list.
   */
  @Bindable
  public MyCommodityCollectionVM mViewModel;

  /**
   * Views come in alphabetical order of field name; the subclass passes 1 local field for the
   * adapter.
   */
  public ActivityMyCommodityCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout noCollectionLayout, RecyclerView recyclerView,
      ImageView returnImage, CommonTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noCollectionLayout = noCollectionLayout;
    this.recyclerView = recyclerView;
    this.returnImage = returnImage;
    this.tabLayout = tabLayout;
  }
}

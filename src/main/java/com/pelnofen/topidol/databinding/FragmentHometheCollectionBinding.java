/*
 * Declares the views and bindable view model of the collection layout's binding. The constructor
 * stores the RecyclerViewSmar and the loadDataLayout FrameLayout it is given, and mViewModel holds
 * the HomeFragmentVM that the subclass reads when binding.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.view.RecyclerViewSmar;
import com.pelnofen.topidol.vm.HomeFragmentVM;

public abstract class FragmentHometheCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerViewSmar recyclerView;
    @NonNull
    public final FrameLayout loadDataLayout;
    @Bindable
    public HomeFragmentVM mViewModel;

    public FragmentHometheCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerViewSmar recyclerView, FrameLayout loadDataLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.loadDataLayout = loadDataLayout;
    }
}

package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.vm.HomeFragmentVM;

/**
 * Holds the calendar fragment's list, filled by the subclass from the mapped bindings array.
 */
public abstract class FragmentHomeCalendarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Assign it through setViewModel, which marks it dirty.
     */
    @Bindable
    protected HomeFragmentVM mViewModel;

    public FragmentHomeCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

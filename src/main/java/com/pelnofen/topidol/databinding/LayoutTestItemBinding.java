package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.test.TestItemModel;

/**
 * Demo list row: one TextView showing the item's name, which changes when tapped.
 */
public abstract class LayoutTestItemBinding extends ViewDataBinding {
    /**
     * Assign it through setBean, which marks it dirty.
     */
    @Bindable
    protected TestItemModel mBean;

    public LayoutTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_fragment_mein_head, which no screen reads. It holds only its root.
 */
public abstract class LayoutFragmentMeinHeadBinding extends ViewDataBinding {
    public LayoutFragmentMeinHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

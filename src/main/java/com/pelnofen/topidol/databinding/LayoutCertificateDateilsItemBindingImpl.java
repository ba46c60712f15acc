/*
 * Resolves the item layout's views into the base binding without binding any data. The three
 * TextViews are found by id into slots 1 to 3 and the root LinearLayout sits in slot 0. The
 * constructor then clears the root's tag and runs invalidateAll, whose single pass only resets
 * mDirtyFlags.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.R;

public class LayoutCertificateDateilsItemBindingImpl extends LayoutCertificateDateilsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 1);
        sViewsWithIds.put(R.id.tradingHour, 2);
        sViewsWithIds.put(R.id.tradingHash, 3);
    }

    public LayoutCertificateDateilsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots. The casts below assume slot 0 is a LinearLayout and slots 1 to 3 are
        // TextViews; any other class there throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCertificateDateilsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in base order: the root, then tradingHash from slot 3, tradingHour from
        // slot 2 and username from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root was found by tag; the id-mapped TextViews keep their tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id as set, since no variable is declared to store it.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass changes no view, so it only clears the flag that invalidateAll raised.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps the twelve row views by id into a thirteen-slot array, passes them to the base class in its
 * parameter order, and keeps the root LinearLayout itself. There are no variables or observed
 * fields. executeBindings only clears the single dirty bit that the constructor sets through
 * invalidateAll, and hasPendingBindings reads that bit under the same lock.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.R;

public class LayoutMyCollectlistItemBindingImpl extends LayoutMyCollectlistItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers decide where each view lands in the array; a repeated id would have its
        // slot replaced by the later put, since SparseIntArray keeps one value per key.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 come from ids and slot 0 is the tagged root, giving an array size of 13.
        sViewsWithIds.put(R.id.mIcon, 1);
        sViewsWithIds.put(R.id.mFlowMark, 2);
        sViewsWithIds.put(R.id.mTxStatusMark, 3);
        sViewsWithIds.put(R.id.mLock, 4);
        sViewsWithIds.put(R.id.mGivingMark, 5);
        sViewsWithIds.put(R.id.mHeldMark, 6);
        sViewsWithIds.put(R.id.mProductName, 7);
        sViewsWithIds.put(R.id.mPayTime, 8);
        sViewsWithIds.put(R.id.mReceiver, 9);
        sViewsWithIds.put(R.id.mGivingNote, 10);
        sViewsWithIds.put(R.id.mHeldNote, 11);
        sViewsWithIds.put(R.id.mGive, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutMyCollectlistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, which holds mGive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutMyCollectlistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot of the view its base parameter names: mGivingMark, third, comes
        // from slot 5 and mGivingNote, fourth, from slot 10. Swapping indices would still compile;
        // it would put views in the wrong fields, and would only fail a cast where the types
        // differ, as with the ImageView in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag first lets setRootTag store this binding on it.
        this.mboundView0.setTag(null);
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
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because nothing is bound.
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

/*
 * Looks up the header layout's eleven views by id and hands them to the base binding, with no data
 * binding on top. The id table maps each view id to a slot from 1 to 11, slot 0 holds the root
 * LinearLayout, and the constructor's casts fix each slot's class. The binding pass only clears
 * mDirtyFlags.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.R;

public class LayoutCompoundProductDetailsActivityHeadBindingImpl extends LayoutCompoundProductDetailsActivityHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must agree with the indexes read in the constructor. For example,
        // R.id.mTitle goes to slot 2, which becomes title, and R.id.RecentlyUser goes to slot 9,
        // which becomes recentlyUser.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageDetailsModel, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.quality, 3);
        sViewsWithIds.put(R.id.limit, 4);
        sViewsWithIds.put(R.id.limit_count, 5);
        sViewsWithIds.put(R.id.brandName, 6);
        sViewsWithIds.put(R.id.publisherName, 7);
        sViewsWithIds.put(R.id.takePartUser, 8);
        sViewsWithIds.put(R.id.RecentlyUser, 9);
        sViewsWithIds.put(R.id.showListRecyclerView, 10);
        sViewsWithIds.put(R.id.describeRecyclerView, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutCompoundProductDetailsActivityHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutCompoundProductDetailsActivityHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, and onFieldChange
        // always answers false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (RecyclerView) bindings[11]
            , (com.pelnofen.topidol.view.DetailsModelView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the one view found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 flag so one pass runs, after which hasPendingBindings reports false.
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
        // Returns true for any id without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is touched; clearing the flag is the pass's only effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

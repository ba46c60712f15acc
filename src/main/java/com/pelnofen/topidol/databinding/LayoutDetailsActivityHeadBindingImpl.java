/*
 * Backs LayoutDetailsActivityHeadBinding for a LinearLayout root over twelve id-matched header
 * views. The constructor maps thirteen slots, passes slots 1 to 12 to the parent in its parameter
 * order and keeps slot 0 as mboundView0. It then stores this binding on the root and marks it
 * dirty. setVariable refuses every id and no field is observed.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.R;

public class LayoutDetailsActivityHeadBindingImpl extends LayoutDetailsActivityHeadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 come from ids and slot 0 is the tagged root, giving an array size of 13.
        sViewsWithIds.put(R.id.imageDetailsModel, 1);
        sViewsWithIds.put(R.id.showListRecyclerView, 2);
        sViewsWithIds.put(R.id.selectorRecyclerView, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.startTime, 5);
        sViewsWithIds.put(R.id.humanId, 6);
        sViewsWithIds.put(R.id.brandName, 7);
        sViewsWithIds.put(R.id.publisherName, 8);
        sViewsWithIds.put(R.id.copyrightOwner, 9);
        sViewsWithIds.put(R.id.takePartUser, 10);
        // Id RecentlyUser, capitalised unlike the others, feeds slot 11 and so the recentlyUser
        // field.
        sViewsWithIds.put(R.id.RecentlyUser, 11);
        sViewsWithIds.put(R.id.describeRecyclerView, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutDetailsActivityHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutDetailsActivityHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is looked up by slot, not by position: the first, recentlyUser, is
        // bindings[11], the sixth, imageDetailsModel, is bindings[1], and the seventh, title, is
        // bindings[4] from R.id.mTitle. Swapping two entries here would store a view under the
        // wrong field, or throw ClassCastException if their types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.pelnofen.topidol.view.DetailsModelView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // bindings[0] is the root view, so the layout's top element must be a LinearLayout for
        // this cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it requests finds a complete binding.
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
        // The super call passed zero observable fields, so no change ever reaches here.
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

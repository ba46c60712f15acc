/*
 * Resolves the header layout's views into the base binding and binds no data. It declares no local
 * observable fields, accepts any variable id without keeping the value, and its binding pass only
 * clears mDirtyFlags. Eight views come from the id table, and only the root RelativeLayout in slot
 * 0 is captured here and has its tag cleared.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.R;

public class FragmentMeinHeaderBindingImpl extends FragmentMeinHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 8; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.personalDetails, 1);
        sViewsWithIds.put(R.id.mUserImage, 2);
        sViewsWithIds.put(R.id.userName, 3);
        sViewsWithIds.put(R.id.userID, 4);
        sViewsWithIds.put(R.id.communicationGroup, 5);
        sViewsWithIds.put(R.id.collectionOfRecords, 6);
        sViewsWithIds.put(R.id.myOrder, 7);
        sViewsWithIds.put(R.id.compoundProduct, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentMeinHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentMeinHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always answers false. The views
        // are passed in base-constructor order, so slot 6 goes first and slot 3 last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Once the next pass clears it, hasPendingBindings returns
                // false until invalidateAll runs again.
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
        // Returns true for every id, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view changes here; the pass only resets the pending flag.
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

/*
 * Maps the real-name layout into its binding and binds no data. The constructor fills ten slots,
 * hands nine to the base class and keeps the root. The dirty flag only cycles between 0x1, set by
 * invalidateAll, and 0, cleared by executeBindings.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. Slots 1 to 9 come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mReturn, 1);
        sViewsWithIds.put(R.id.realName, 2);
        sViewsWithIds.put(R.id.realNameLine, 3);
        sViewsWithIds.put(R.id.cardNo, 4);
        sViewsWithIds.put(R.id.cardNoLine, 5);
        sViewsWithIds.put(R.id.agreementCheck, 6);
        sViewsWithIds.put(R.id.userAgreement, 7);
        sViewsWithIds.put(R.id.privacyAgreement, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRealNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given the highest slot plus one, so adding an id with slot 10 would need
        // this count raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityRealNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. Each cast index matches sViewsWithIds:
        // slot 2 (R.id.realName) becomes realNameInput and slot 4 (R.id.cardNo) becomes
        // cardNoInput, both MyEditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.pelnofen.topidol.view.MyEditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.pelnofen.topidol.view.MyEditText) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The root's binding tag is cleared and setRootTag stores this binding on the root view.
        // After that, invalidateAll marks the single flag and schedules a pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            return mDirtyFlags != 0;
        }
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
        // Nothing to bind: the pass only clears the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Binds PayPageVM's price, iconUrl and title fields to the price text, product icon and title
 * text. setViewModel and value changes in any of the three ObservableFields set bits in
 * mDirtyFlags. executeBindings reads, through readText, only the fields whose own bit or a shared
 * bit is set, and readText also moves each observer to the current field. Each field keeps its own
 * local field id and dirty bit, so a change to one field refreshes one view.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.vm.PayPageVM;

import app.binding.BindingAdapters;

public class ActivityPayPageBindingImpl extends ActivityPayPageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, icon, title, price) are found by tag. Slots 4 to 10 come from ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mReturn, 4);
        sViewsWithIds.put(R.id.payWay, 5);
        sViewsWithIds.put(R.id.uppay, 6);
        sViewsWithIds.put(R.id.uppayCheck, 7);
        sViewsWithIds.put(R.id.alipay, 8);
        sViewsWithIds.put(R.id.alipayCheck, 9);
        sViewsWithIds.put(R.id.pay, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mIconImage;
    @NonNull
    public final TextView mTitleText;
    @NonNull
    public final TextView mPriceText;

    public ActivityPayPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 3 are found by their binding tags and 4 to 10 by id. For example,
        // R.id.alipay maps to slot 8, which the next constructor passes as alipayButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPayPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: viewModel.price (0), viewModel.iconUrl (1), viewModel.title (2).
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The root and the three data-bound views are kept here with their tags cleared; the other
        // seven views live in the base class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mIconImage = (ImageView) bindings[1];
        this.mIconImage.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mPriceText = (TextView) bindings[3];
        this.mPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all flag, part of every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Only id 1, the view model, is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((PayPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PayPageVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 re-reads all three fields of the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that variable 1 changed, before scheduling the pass
        // that applies it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i sets flag i when its value is replaced (fieldId 0).
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving mid-pass set fresh bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayPageVM viewModel = mViewModel;
        String viewModelPriceGet = null;
        String viewModelIconUrlGet = null;
        String viewModelTitleGet = null;

        // Each mask is one field's own bit plus 0x8 (new view model) and 0x10 (invalidateAll):
        // 0x19 for price, 0x1a for icon, 0x1c for title. With only 0x4 set, only the title is read
        // and set, and price and icon keep what they show.
        if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.price
                viewModelPriceGet = readText(0, viewModel == null ? null : viewModel.price);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.iconUrl
                viewModelIconUrlGet = readText(1, viewModel == null ? null : viewModel.iconUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.title
                viewModelTitleGet = readText(2, viewModel == null ? null : viewModel.title);
        }

        // Views are written only after all reads and only under the same masks, so a view whose
        // value was not read is left untouched rather than set to null.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mPriceText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindUrlImage(this.mIconImage, viewModelIconUrlGet, 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, viewModelTitleGet);
        }
    }

    /**
     * Observes field as local field localFieldId (null drops the old observer) and returns its value.
     */
    public final String readText(int localFieldId, ObservableField<String> field) {
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.iconUrl
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

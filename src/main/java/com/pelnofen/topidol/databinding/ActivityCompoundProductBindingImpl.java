/*
 * Concrete binding for the product list layout: the constructor maps the layout's views into
 * slots, and a dirty-flag bitmask records what changed. setViewModel and changes to the view
 * model's adapter field set bits and request a rebind. executeBindings later snapshots the bits,
 * reads viewModel.adapter, re-registers to observe it, and hands its current value to the list
 * through BindingAdapters.bindLinearAdapter.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;

import app.binding.BindingAdapters;

public class ActivityCompoundProductBindingImpl extends ActivityCompoundProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2 to 4; slots 0 and 1 (root and list) are found by
        // mapBindings through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleBar, 2);
        sViewsWithIds.put(R.id.mReturn, 3);
        sViewsWithIds.put(R.id.no_product, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityCompoundProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCompoundProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the view model's adapter field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; with no view model yet, that pass hands a null adapter to the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here, but executeBindings tests the whole 0x7 mask, so this
                // alone forces a full re-read of the adapter.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the view model; any other id is reported as not set by returning false.
        if (1 == variableId) {
            setViewModel((com.pelnofen.topidol.vm.CompoundProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnofen.topidol.vm.CompoundProductVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 1 before the rebind request; bit 0x2 marks that the view
        // model itself changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.CompoundProductAdapter>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.CompoundProductAdapter> ViewModelAdapter, int fieldId) {
        // fieldId 0 is what an ObservableField sends when set, so a new adapter value sets bit
        // 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change arriving while the views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnofen.topidol.vm.CompoundProductVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.CompoundProductAdapter> viewModelAdapter = null;
        com.pelnofen.topidol.adapter.CompoundProductAdapter viewModelAdapterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Re-points observer slot 0 at the current adapter field; when the view model is
                // null this passes null and stops observing the old field.
                updateRegistration(0, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a view model whose adapter field holds no value gives viewModelAdapterGet
            // null, and null is what the list receives.
            BindingAdapters.bindLinearAdapter(this.recyclerView, viewModelAdapterGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.adapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

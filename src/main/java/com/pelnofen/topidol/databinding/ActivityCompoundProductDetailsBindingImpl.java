/*
 * Concrete binding for the product details layout, wired like the list screen but with nine view
 * slots and a DetailsVM. Setting the view model or changing its adapter field sets dirty bits and
 * requests a rebind. executeBindings then reads viewModel.adapter, observes it in slot 0, and
 * passes its value, or null, to the RecyclerViewSmar through
 * BindingAdapters.bindSmarLinearAdapter.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;

import app.binding.BindingAdapters;

public class ActivityCompoundProductDetailsBindingImpl extends ActivityCompoundProductDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 come from these ids; slot 1, the list, and slot 0, the root, are located
        // through binding tags instead.
        sViewsWithIds.put(R.id.mTitleBar, 2);
        sViewsWithIds.put(R.id.mReturn, 3);
        sViewsWithIds.put(R.id.about, 4);
        sViewsWithIds.put(R.id.bottom, 5);
        sViewsWithIds.put(R.id.compoundBtn, 6);
        sViewsWithIds.put(R.id.participation, 7);
        sViewsWithIds.put(R.id.mbt, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityCompoundProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityCompoundProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 5 goes in
        // as bottomBar and slot 6 as bottomLayout, and since both are LinearLayouts, swapping them
        // would compile and bind the wrong layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.pelnofen.topidol.view.RecyclerViewSmar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag on the list and, below, on the root, after mapBindings has used
        // them.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the 0x7 test in executeBindings still fires, re-reading the
                // adapter on the next pass.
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
        // Only id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.pelnofen.topidol.vm.DetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnofen.topidol.vm.DetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the adapter ObservableField registered in executeBindings.
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.DetaulsAdapter>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.DetaulsAdapter> ViewModelAdapter, int fieldId) {
        // A set on the ObservableField reports fieldId 0, which marks bit 0x1.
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
            // Snapshot-and-clear under the lock keeps bits raised during binding for the following
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnofen.topidol.vm.DetailsVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.DetaulsAdapter> viewModelAdapter = null;
        com.pelnofen.topidol.adapter.DetaulsAdapter viewModelAdapterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Trace: replacing the view model sets 0x2; this pass reads its adapter field and
                // moves observation to it, and a later set on that field raises 0x1 for the next
                // pass.
                updateRegistration(0, viewModelAdapter);


                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called whenever any of the three bits was set, even when only the invalidation bit
            // 0x4 is.
            BindingAdapters.bindSmarLinearAdapter(this.recyclerView, viewModelAdapterGet);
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

/*
 * Binds a MyCommodityCollectionVM to the my-collection screen, where the only data-driven view is
 * the RecyclerView fed from the view model's observable adapter. setViewModel, a replaced adapter
 * value and invalidateAll each set a dirty bit and request a rebind. executeBindings consumes the
 * bits under the lock, re-registers the adapter field as local field 0, reads its current adapter
 * and hands it to BindingAdapters.bindGridAdapter. The tabs, the return image and the empty-state
 * layout are only passed through to the base class.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;

import app.binding.BindingAdapters;

public class ActivityMyCommodityCollectionBindingImpl extends ActivityMyCommodityCollectionBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 (root) and slot 1 (the list) are found by tag. Slots 2 to 4 come from these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mReturn, 2);
        sViewsWithIds.put(R.id.mTab, 3);
        sViewsWithIds.put(R.id.noCollection, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityMyCommodityCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots; the count must be the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMyCommodityCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.adapter, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.flyco.tablayout.CommonTabLayout) bindings[3]
            );
        // The list was found through its tag, so the tag is cleared like the root's.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag; any bit within 0x7 rebinds the adapter.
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
        // Only id 1, the view model, is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.pelnofen.topidol.vm.MyCommodityCollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnofen.topidol.vm.MyCommodityCollectionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 is inside the 0x7 mask, so a new view model makes the next pass re-read its
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        // Announces bindable property 1, the view model, to property listeners.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the adapter, is ever registered.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdapter((androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.MyCommodityCollectionAdapter>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAdapter(androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.MyCommodityCollectionAdapter> ViewModelAdapter, int fieldId) {
        // fieldId 0 means the field's whole value was replaced; other ids are not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnofen.topidol.vm.MyCommodityCollectionVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.MyCommodityCollectionAdapter> viewModelAdapter = null;
        com.pelnofen.topidol.adapter.MyCommodityCollectionAdapter viewModelAdapterGet = null;

        // All three flags fall in 0x7, so any of them rebinds the adapter: replacing the adapter
        // sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
                // Called even when the view model is null; registering null drops the observer on
                // a previous view model's adapter field.
                updateRegistration(0, viewModelAdapter);

                if (viewModelAdapter != null) {
                    // read viewModel.adapter.get()
                    viewModelAdapterGet = viewModelAdapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model or its adapter is null.
            BindingAdapters.bindGridAdapter(this.recyclerView, viewModelAdapterGet);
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

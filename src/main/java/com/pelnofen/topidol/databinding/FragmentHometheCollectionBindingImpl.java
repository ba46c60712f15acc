/*
 * Turns changes to a HomeFragmentVM and its subjectAdapter observable into calls to
 * BindingAdapters.bindSmarLinearAdapter on the list view. The setter and the field listener only
 * raise bits in mDirtyFlags under the lock and request a rebind. executeBindings takes and clears
 * those bits, re-registers local field 0 on the current subjectAdapter and passes its value, or
 * null, to the adapter binding. loadDataLayout is captured but never bound.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.R;

import app.binding.BindingAdapters;

/**
 * Same flow as the calendar binding, but it binds subjectAdapter into a RecyclerViewSmar.
 */
public class FragmentHometheCollectionBindingImpl extends FragmentHometheCollectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only load_data is found by id, into slot 2. Slots 0 and 1 are found through their
        // binding tags, which is why only those two have their tags cleared below.
        sViewsWithIds.put(R.id.load_data, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentHometheCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 the RecyclerViewSmar and 2 the load_data
        // FrameLayout. A layout that puts another view class in a slot fails the casts below with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentHometheCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.pelnofen.topidol.view.RecyclerViewSmar) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // loadDataLayout was found by id, so its tag is left as it is.
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field default with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed because 0x4 alone already forces the
                // whole pass under mask 0x7.
                mDirtyFlags = 0x4L;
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
        // The same id 1 is what setViewModel passes to notifyPropertyChanged.
        if (1 == variableId) {
            setViewModel((com.pelnofen.topidol.vm.HomeFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelnofen.topidol.vm.HomeFragmentVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 makes the next pass reread subjectAdapter from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. Slot 0 only ever holds subjectAdapter, as registered in
                // executeBindings.
                return onAdapterChanged((androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.HomeFragmentAdapter>) object, fieldId);
        }
        return false;
    }
    public final boolean onAdapterChanged(androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.HomeFragmentAdapter> AdapterObservableField, int fieldId) {
        // Only field id 0 raises bit 0x1 and reports that a rebind is needed.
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
            dirtyFlags = mDirtyFlags;
            // Clearing here means a change that arrives mid-pass sets its own bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.pelnofen.topidol.adapter.HomeFragmentAdapter adapterValue = null;
        androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.HomeFragmentAdapter> adapter = null;
        com.pelnofen.topidol.vm.HomeFragmentVM viewModel = mViewModel;

        // Any of bits 0x1, 0x2 or 0x4 triggers a reread. For example, 0x3, after a new view model
        // plus a field change, still costs one pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subjectAdapter
                    adapter = viewModel.subjectAdapter;
                }
                // Runs on every pass, even with null, so slot 0 tracks the current view model's
                // field and stops following the old one.
                updateRegistration(0, adapter);


                if (adapter != null) {
                    // read viewModel.subjectAdapter.get()
                    adapterValue = adapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when the view model, subjectAdapter or its value is null.
            BindingAdapters.bindSmarLinearAdapter(this.recyclerView, adapterValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subjectAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the calendarAdapter observable of a HomeFragmentVM into the layout's RecyclerView. Setting
 * the view model, or a change in the observed field, raises a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and rereads
 * viewModel.calendarAdapter. It registers that field as local field 0, so later changes come back
 * through onFieldChange, and hands the current adapter, possibly null, to
 * BindingAdapters.bindLinearAdapter. Every access to mDirtyFlags outside its field initializer
 * holds the lock on this.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class FragmentHomeCalendarBindingImpl extends FragmentHomeCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentHomeCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree. Both sIncludes and
        // sViewsWithIds are null, so no slot comes from an id table; the root lands in slot 0 and
        // the RecyclerView in slot 1, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentHomeCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that executeBindings fills
        // with updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x4, so the first pass binds whatever view model is set by then, or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only known variable and is the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the calendarAdapter field, is ever registered, so any other slot
                // reports no change.
                return onAdapterChanged((androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.HomeCalendarAdapter>) object, fieldId);
        }
        return false;
    }
    public final boolean onAdapterChanged(androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.HomeCalendarAdapter> AdapterObservableField, int fieldId) {
        // Only field id 0 raises bit 0x1. Returning true tells the caller that a rebind is needed.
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
            // The flags are cleared before the work starts, so a change raised during this pass
            // sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.pelnofen.topidol.adapter.HomeCalendarAdapter adapterValue = null;
        androidx.databinding.ObservableField<com.pelnofen.topidol.adapter.HomeCalendarAdapter> adapter = null;
        com.pelnofen.topidol.vm.HomeFragmentVM viewModel = mViewModel;

        // Mask 0x7 covers all three flags. For example, after only onAdapterChanged, 0x1 & 0x7 = 1
        // and the adapter is reread; after invalidateAll, 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.calendarAdapter
                    adapter = viewModel.calendarAdapter;
                }
                // Runs on every pass, even with null, so slot 0 follows the field of the current
                // view model rather than the previous one.
                updateRegistration(0, adapter);


                if (adapter != null) {
                    // read viewModel.calendarAdapter.get()
                    adapterValue = adapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // adapterValue is null here when the view model, its field or the field's value is
            // null.
            BindingAdapters.bindLinearAdapter(this.recyclerView, adapterValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calendarAdapter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

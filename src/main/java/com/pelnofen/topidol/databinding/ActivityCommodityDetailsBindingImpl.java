/*
 * Binds a CommodityDetailsVM to the commodity details screen, where a status icon and six text
 * views each track one ObservableField of the view model. The constructor maps the inflated views
 * into numbered slots, clears their lookup tags and requests a full bind. setViewModel,
 * onFieldChange and invalidateAll only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later consumes those bits, re-registers and reads just the fields whose masks
 * they hit, and writes the results to the views.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.vm.CommodityDetailsVM;

import app.binding.BindingAdapters;

public class ActivityCommodityDetailsBindingImpl extends ActivityCommodityDetailsBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 7 (root, status icon, six texts) are found by tag. Slots 8 to 14 come from ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array; the base constructor's views
        // are read from slots 8 to 14.
        sViewsWithIds.put(R.id.mScrollView, 8);
        sViewsWithIds.put(R.id.imageDetailsModel, 9);
        sViewsWithIds.put(R.id.certificate, 10);
        sViewsWithIds.put(R.id.certificateDetails, 11);
        sViewsWithIds.put(R.id.mTitleBar, 12);
        sViewsWithIds.put(R.id.mReturn, 13);
        sViewsWithIds.put(R.id.share, 14);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView mStatusImage;
    @NonNull
    public final TextView mSubTitleText;
    @NonNull
    public final TextView mCollectorText;
    @NonNull
    public final TextView mCreatorText;
    @NonNull
    public final TextView mOrderRankText;
    @NonNull
    public final TextView mAssetIdText;
    @NonNull
    public final TextView mTxHashText;

    public ActivityCommodityDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, 0 to 14; mapBindings walks the view tree and fills each slot from
        // the tags and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the array built by mapBindings; the base takes the id-found views in its own
     * parameter order, so slot 13 (return) comes first and slot 8 (scroll view) sixth.
     */
    public ActivityCommodityDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields: statusIcon (0) and the six texts (1 to 6).
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[13]
            , (com.pelnofen.topidol.view.DetailsModelView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Each tagged view's tag is cleared after it is taken, since the tag only served to find
        // it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mStatusImage = (ImageView) bindings[1];
        this.mStatusImage.setTag(null);
        this.mSubTitleText = (TextView) bindings[2];
        this.mSubTitleText.setTag(null);
        this.mCollectorText = (TextView) bindings[3];
        this.mCollectorText.setTag(null);
        this.mCreatorText = (TextView) bindings[4];
        this.mCreatorText.setTag(null);
        this.mOrderRankText = (TextView) bindings[5];
        this.mOrderRankText.setTag(null);
        this.mAssetIdText = (TextView) bindings[6];
        this.mAssetIdText.setTag(null);
        this.mTxHashText = (TextView) bindings[7];
        this.mTxHashText.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; it replaces the all-ones start value of mDirtyFlags with
        // flag 8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, part of every mask in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag set by a change or invalidateAll has not yet been consumed by
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the view model, is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((CommodityDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommodityDetailsVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 7 re-reads every field of the new view model.
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners that bindable property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i sets flag i when its value is replaced (fieldId 0).
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class the change was handled, and it then schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change that arrives while views are
            // being updated sets new flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommodityDetailsVM viewModel = mViewModel;
        // Locals stay null unless their read block runs; each setter below uses the same mask as
        // its read, so a skipped field is never written as null.
        Integer viewModelStatusIconGet = null;
        String viewModelSubTitleGet = null;
        String viewModelCollectorGet = null;
        String viewModelCreatorGet = null;
        String viewModelOrderRankGet = null;
        String viewModelAssetIdGet = null;
        String viewModelTxHashGet = null;

        // Example: a new subTitle value sets 0x2; 0x2 & 0x182 is nonzero, so only the subtitle is
        // re-read and set, while 0x2 & 0x181 is zero and the icon is left alone. A new view model
        // sets 0x80, which every mask contains.
        if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.statusIcon
                ObservableField<Integer> viewModelStatusIcon = viewModel == null ? null : viewModel.statusIcon;
                // Registering null when there is no view model drops the observer on the previous
                // icon field.
                updateRegistration(0, viewModelStatusIcon);
                if (viewModelStatusIcon != null) {
                    viewModelStatusIconGet = viewModelStatusIcon.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.subTitle
                viewModelSubTitleGet = readText(1, viewModel == null ? null : viewModel.subTitle);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.collector
                viewModelCollectorGet = readText(2, viewModel == null ? null : viewModel.collector);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.creator
                viewModelCreatorGet = readText(3, viewModel == null ? null : viewModel.creator);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.orderRank
                viewModelOrderRankGet = readText(4, viewModel == null ? null : viewModel.orderRank);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.assetId
                viewModelAssetIdGet = readText(5, viewModel == null ? null : viewModel.assetId);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.txHash
                viewModelTxHashGet = readText(6, viewModel == null ? null : viewModel.txHash);
        }

        if ((dirtyFlags & 0x181L) != 0) {
            // A null icon unboxes to 0, which loads nothing.
            BindingAdapters.bindResImage(this.mStatusImage, safeUnbox(viewModelStatusIconGet), 0);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mSubTitleText, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mCollectorText, viewModelCollectorGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.mCreatorText, viewModelCreatorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mOrderRankText, viewModelOrderRankGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mAssetIdText, viewModelAssetIdGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mTxHashText, viewModelTxHashGet);
        }
    }

    /**
     * Observes field as local field localFieldId (null drops the old observer) and returns its value.
     */
    public final String readText(int localFieldId, ObservableField<String> field) {
        // Registration comes before the read, so a change after this point reaches onFieldChange
        // and marks the field dirty again.
        updateRegistration(localFieldId, field);
        return field == null ? null : field.get();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusIcon
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel.collector
        flag 3 (0x8L): viewModel.creator
        flag 4 (0x10L): viewModel.orderRank
        flag 5 (0x20L): viewModel.assetId
        flag 6 (0x40L): viewModel.txHash
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

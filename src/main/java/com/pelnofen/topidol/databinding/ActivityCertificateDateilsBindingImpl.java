/*
 * Binds the certificate details layout to a CertificateDateilsVM: six observable strings become
 * six TextView texts, and an observable adapter goes to the RecyclerView. Each observable is
 * registered as a local field 0 to 6, and a change to one sets the matching dirty bit. Setting the
 * view model sets bit 7, and invalidateAll sets bit 8. executeBindings snapshots and clears the
 * bits, then re-reads and rewrites only the views whose mask meets a set bit, registering
 * observers again as it reads.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.adapter.CertificateDateilsAdapter;
import com.pelnofen.topidol.vm.CertificateDateilsVM;

import app.binding.BindingAdapters;

/**
 * 证书详情: six texts of CertificateDateilsVM and its flow-log adapter.
 */
public class ActivityCertificateDateilsBindingImpl extends ActivityCertificateDateilsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 0 to 7 (root, six texts, the list) are found by tag; 8 to 10 by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleBar, 8);
    sViewsWithIds.put(R.id.mReturn, 9);
    sViewsWithIds.put(R.id.mScrollView, 10);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;
  @NonNull
  public final TextView mTitleText;
  @NonNull
  public final TextView mBrandNameText;
  @NonNull
  public final TextView mPublisherNameText;
  @NonNull
  public final TextView mUserNameText;
  @NonNull
  public final TextView mAssetIdText;
  @NonNull
  public final TextView mSubjectNameText;

  public ActivityCertificateDateilsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the layout into 11 slots, filling the root, the tagged views and the
    // id-mapped views above, before the main constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityCertificateDateilsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Seven local fields: the six texts (0 to 5) and the adapter (6).
    super(bindingComponent, root, 7
        , (RecyclerView) bindings[7]
        , (ImageView) bindings[9]
        , (ScrollView) bindings[10]
        , (FrameLayout) bindings[8]
        );
    // Each setTag(null) clears the layout tag that mapBindings used to find the view, once the
    // view is held in a field.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mTitleText = (TextView) bindings[1];
    this.mTitleText.setTag(null);
    this.mBrandNameText = (TextView) bindings[2];
    this.mBrandNameText.setTag(null);
    this.mPublisherNameText = (TextView) bindings[3];
    this.mPublisherNameText.setTag(null);
    this.mUserNameText = (TextView) bindings[4];
    this.mUserNameText.setTag(null);
    this.mAssetIdText = (TextView) bindings[5];
    this.mAssetIdText.setTag(null);
    this.mSubjectNameText = (TextView) bindings[6];
    this.mSubjectNameText.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Narrows the all-ones start value to 0x100 and schedules the first pass, so every view is
    // written once even if no view model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replacing the bits rather than OR-ing them loses nothing, because 0x100 alone already
    // selects every view.
    synchronized(this) {
        // 0x100 is flag 8, part of every mask in executeBindings.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until a pass has run with no change arriving since.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id for certificateDateilsVM; any other id is refused.
    if (1 == variableId) {
      // The cast throws ClassCastException if variable isn't a CertificateDateilsVM; null is
      // accepted.
      setCertificateDateilsVM((CertificateDateilsVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCertificateDateilsVM(@Nullable CertificateDateilsVM CertificateDateilsVM) {
    this.certificateDateilsVM = CertificateDateilsVM;
    synchronized(this) {
      // Flag 7 re-reads every field of the new view model.
      mDirtyFlags |= 0x80L;
    }
    // Tells listeners of this binding that variable 1 changed, then schedules a rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field i sets flag i when its value is replaced (fieldId 0).
    if (localFieldId >= 0 && localFieldId <= 6 && fieldId == 0) {
      synchronized(this) {
        // Example: when the brandName field (local field 1) changes, 1L << 1 sets 0x2. Only the
        // 0x182 tests then pass, so only the brand text is rewritten.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    // Other local field ids are ignored, and so is a change to a single property of the field's
    // value (fieldId other than 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a change arriving during this pass sets fresh
    // bits and requests another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CertificateDateilsVM certificateDateilsVM = this.certificateDateilsVM;
    String titleGet = null;
    String brandNameGet = null;
    String publisherNameGet = null;
    String userNameGet = null;
    String assetIdGet = null;
    String subjectNameGet = null;
    CertificateDateilsAdapter adapterGet = null;

    // 0x181 is bit 0 (title), bit 7 (new view model) and bit 8 (invalidate), so title is re-read
    // only when one of those is set. The other masks follow the same pattern.
    if ((dirtyFlags & 0x181L) != 0) {
      // read certificateDateilsVM.title
      titleGet = readText(0, certificateDateilsVM == null ? null : certificateDateilsVM.title);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      // read certificateDateilsVM.brandName
      brandNameGet = readText(1, certificateDateilsVM == null ? null : certificateDateilsVM.brandName);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      // read certificateDateilsVM.publisherName
      publisherNameGet = readText(2, certificateDateilsVM == null ? null : certificateDateilsVM.publisherName);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      // read certificateDateilsVM.userName
      userNameGet = readText(3, certificateDateilsVM == null ? null : certificateDateilsVM.userName);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      // read certificateDateilsVM.assetId
      assetIdGet = readText(4, certificateDateilsVM == null ? null : certificateDateilsVM.assetId);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      // read certificateDateilsVM.subjectName
      subjectNameGet = readText(5, certificateDateilsVM == null ? null : certificateDateilsVM.subjectName);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      // read certificateDateilsVM.adapter
      ObservableField<CertificateDateilsAdapter> adapter = certificateDateilsVM == null ? null : certificateDateilsVM.adapter;
      // Registering slot 6 on each pass moves the observer to the current view model's adapter
      // field, so a replaced view model's adapter no longer triggers rebinds.
      updateRegistration(6, adapter);
      if (adapter != null) {
        adapterGet = adapter.get();
      }
    }

    // All reads finish before any view is written, and each view is written under the same mask as
    // its read.
    if ((dirtyFlags & 0x181L) != 0) {
      TextViewBindingAdapter.setText(this.mTitleText, titleGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {
      TextViewBindingAdapter.setText(this.mBrandNameText, brandNameGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {
      TextViewBindingAdapter.setText(this.mPublisherNameText, publisherNameGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {
      TextViewBindingAdapter.setText(this.mUserNameText, userNameGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {
      TextViewBindingAdapter.setText(this.mAssetIdText, assetIdGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
      TextViewBindingAdapter.setText(this.mSubjectNameText, subjectNameGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {
      BindingAdapters.bindLinearAdapter(this.recyclerView, adapterGet);
    }
  }

  /**
   * Observes field as local field localFieldId (null drops the old observer) and returns its value.
   */
  public final String readText(int localFieldId, ObservableField<String> field) {
    // Registration comes before the read, so a change made after this pass sets bit localFieldId
    // and triggers another pass.
    updateRegistration(localFieldId, field);
    return field == null ? null : field.get();
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): certificateDateilsVM.title
      flag 1 (0x2L): certificateDateilsVM.brandName
      flag 2 (0x4L): certificateDateilsVM.publisherName
      flag 3 (0x8L): certificateDateilsVM.userName
      flag 4 (0x10L): certificateDateilsVM.assetId
      flag 5 (0x20L): certificateDateilsVM.subjectName
      flag 6 (0x40L): certificateDateilsVM.adapter
      flag 7 (0x80L): certificateDateilsVM
      flag 8 (0x100L): null
  flag mapping end*/
}

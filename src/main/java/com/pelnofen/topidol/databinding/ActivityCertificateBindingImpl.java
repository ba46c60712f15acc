/*
 * Binds a CertificateVM to the certificate screen by looking up eleven views and keeping five
 * TextViews and one ImageView in step with six ObservableField<String> properties. Changes arrive
 * as bits in mDirtyFlags: one bit per field, one for a new view model and one for a full
 * invalidate. setCertificateVM, the onXChanged handlers and invalidateAll set these bits.
 * executeBindings later reads them, re-registers listeners on the current fields and pushes their
 * values into the views. After construction, every flag update happens inside synchronized(this).
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.vm.CertificateVM;

import app.binding.BindingAdapters;

/**
 * 数字证书
 *
 */
public class ActivityCertificateBindingImpl extends ActivityCertificateBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes 7 to 10 are the views located by id and go to the superclass fields. The views this
    // class updates, at indexes 0 to 6, have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTitleBar, 7);
    sViewsWithIds.put(R.id.mReturn, 8);
    sViewsWithIds.put(R.id.certificateLayout, 9);
    sViewsWithIds.put(R.id.saveThePhotoAlbum, 10);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  @NonNull
  public final TextView mNameText;
  @NonNull
  public final TextView mTitleText;
  @NonNull
  public final ImageView mPhotoImage;
  @NonNull
  public final TextView mDateText;
  @NonNull
  public final TextView mIdText;
  @NonNull
  public final TextView mNumberText;

  public ActivityCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the bindings array size, indexes 0 through 10, matching the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityCertificateBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 6 is the number of local observable slots: the registration ids 0 to 5 used by
    // updateRegistration and dispatched in onFieldChange.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[9]
        , (ImageView) bindings[8]
        , (FrameLayout) bindings[7]
        , (Button) bindings[10]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mNameText = (TextView) bindings[1];
    this.mNameText.setTag(null);
    this.mTitleText = (TextView) bindings[2];
    this.mTitleText.setTag(null);
    this.mPhotoImage = (ImageView) bindings[3];
    this.mPhotoImage.setTag(null);
    this.mDateText = (TextView) bindings[4];
    this.mDateText.setTag(null);
    this.mIdText = (TextView) bindings[5];
    this.mIdText.setTag(null);
    this.mNumberText = (TextView) bindings[6];
    this.mNumberText.setTag(null);
    setRootTag(root);
    // Runs after every view field is assigned, since the rebind it requests sets text and images
    // on those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is flag 7 and is part of every mask in executeBindings, so the next pass re-reads
        // and re-sets all six values. For example, 0x80 & 0xc4 = 0x80, which is nonzero.
        mDirtyFlags = 0x80L;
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
    // 1 is the same id this binding reports in notifyPropertyChanged for certificateVM. Any other
    // id returns false to show the variable was not taken. A value for id 1 that is not a
    // CertificateVM throws ClassCastException at the cast.
    if (1 == variableId) {
      setCertificateVM((CertificateVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the new view model, possibly null, and sets 0x40, which every field mask includes. The
   * next executeBindings therefore re-reads all six fields from the new model and moves the
   * listener registrations onto its fields.
   */
  public void setCertificateVM(@Nullable CertificateVM CertificateVM) {
    this.certificateVM = CertificateVM;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, from 0 for iconUrl
    // to 5 for txHash. Unknown slots return false and mark nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onIconUrlChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onUserNameChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onTitleChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onCreatorNameChanged((ObservableField<String>) object, fieldId);
      case 4 :
        return onAssetIdChanged((ObservableField<String>) object, fieldId);
      case 5 :
        return onTxHashChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  public final boolean onIconUrlChanged(ObservableField<String> mIconUrl, int fieldId) {

    // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the field
    // dirty. Returning true lets the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  public final boolean onUserNameChanged(ObservableField<String> mUserName, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  public final boolean onTitleChanged(ObservableField<String> mTitle, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  public final boolean onCreatorNameChanged(ObservableField<String> mCreatorName, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  public final boolean onAssetIdChanged(ObservableField<String> mAssetId, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  public final boolean onTxHashChanged(ObservableField<String> mTxHash, int fieldId) {

    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step. A change that lands while this pass runs
    // sets a new bit for the next pass instead of being erased.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mTitleGet = null;
    String mIconUrlGet = null;
    ObservableField<String> certificateVMUserName = null;
    // A local copy, so a concurrent setCertificateVM cannot swap the model partway through this
    // pass.
    CertificateVM certificateVM = this.certificateVM;
    ObservableField<String> certificateVMTitle = null;
    ObservableField<String> certificateVMCreatorName = null;
    ObservableField<String> certificateVMAssetId = null;
    ObservableField<String> certificateVMTxHash = null;
    String mUserNameGet = null;
    ObservableField<String> certificateVMIconUrl = null;
    String mCreatorNameGet = null;
    String mAssetIdGet = null;
    String mTxHashGet = null;

    // 0xff covers all eight flags. With none set, no field is read.
    if ((dirtyFlags & 0xffL) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {

        if (certificateVM != null) {
          // read CertificateVM.iconUrl
          certificateVMIconUrl = certificateVM.iconUrl;
        }
        // Points registration slot 0 at the current field. With a null view model the field stays
        // null and the previous listener is removed.
        updateRegistration(0, certificateVMIconUrl);


        // A null field or value leaves mIconUrlGet null, and that null is what the image adapter
        // receives.
        if (certificateVMIconUrl != null) {
          // read CertificateVM.iconUrl.get()
          mIconUrlGet = certificateVMIconUrl.get();
        }
      }
      // Example: a change to mUserName sets 0x2. Since 0x2 & 0xc2 is nonzero and 0x2 & 0xc1 is 0, only
      // the date text is re-read and set.
      if ((dirtyFlags & 0xc2L) != 0) {

        if (certificateVM != null) {
          // read CertificateVM.userName
          certificateVMUserName = certificateVM.userName;
        }
        updateRegistration(1, certificateVMUserName);


        if (certificateVMUserName != null) {
          // read CertificateVM.userName.get()
          mUserNameGet = certificateVMUserName.get();
        }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

        if (certificateVM != null) {
          // read CertificateVM.title
          certificateVMTitle = certificateVM.title;
        }
        updateRegistration(2, certificateVMTitle);


        if (certificateVMTitle != null) {
          // read CertificateVM.title.get()
          mTitleGet = certificateVMTitle.get();
        }
      }
      if ((dirtyFlags & 0xc8L) != 0) {

        if (certificateVM != null) {
          // read CertificateVM.creatorName
          certificateVMCreatorName = certificateVM.creatorName;
        }
        updateRegistration(3, certificateVMCreatorName);


        if (certificateVMCreatorName != null) {
          // read CertificateVM.creatorName.get()
          mCreatorNameGet = certificateVMCreatorName.get();
        }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

        if (certificateVM != null) {
          // read CertificateVM.assetId
          certificateVMAssetId = certificateVM.assetId;
        }
        updateRegistration(4, certificateVMAssetId);


        if (certificateVMAssetId != null) {
          // read CertificateVM.assetId.get()
          mAssetIdGet = certificateVMAssetId.get();
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

        if (certificateVM != null) {
          // read CertificateVM.txHash
          certificateVMTxHash = certificateVM.txHash;
        }
        updateRegistration(5, certificateVMTxHash);


        if (certificateVMTxHash != null) {
          // read CertificateVM.txHash.get()
          mTxHashGet = certificateVMTxHash.get();
        }
      }
    }

    // View names do not follow the fields they show: title fills mNameText, txHash mTitleText,
    // iconUrl mPhotoImage, userName mDateText, creatorName mIdText and assetId mNumberText. Each
    // view is set only when its own flag, 0x40 or 0x80 is dirty, and a null value clears the text.
    if ((dirtyFlags & 0xc4L) != 0) {

      TextViewBindingAdapter.setText(this.mNameText, mTitleGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      TextViewBindingAdapter.setText(this.mTitleText, mTxHashGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // The URL, possibly null, and the third argument 0 are passed to
      // BindingAdapters.bindUrlImage unchanged.
      BindingAdapters.bindUrlImage(this.mPhotoImage, mIconUrlGet, 0);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      TextViewBindingAdapter.setText(this.mDateText, mUserNameGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      TextViewBindingAdapter.setText(this.mIdText, mCreatorNameGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      TextViewBindingAdapter.setText(this.mNumberText, mAssetIdGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): certificateVM.iconUrl
      flag 1 (0x2L): certificateVM.userName
      flag 2 (0x4L): certificateVM.title
      flag 3 (0x8L): certificateVM.creatorName
      flag 4 (0x10L): certificateVM.assetId
      flag 5 (0x20L): certificateVM.txHash
      flag 6 (0x40L): certificateVM
      flag 7 (0x80L): null
  flag mapping end*/
}

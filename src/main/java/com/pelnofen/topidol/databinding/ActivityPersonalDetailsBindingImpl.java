/*
 * Binds UserManage.UserVM's userAvatar, userName and userPhone fields to the avatar image and the
 * name and phone texts. setUserVM and value changes in those ObservableFields mark bits in
 * mDirtyFlags. executeBindings copies and clears the bits, re-reads through readText only the
 * fields whose own bit, the view-model bit or the catch-all bit is set, and then updates the
 * matching views. readText also keeps each observer on the current user view model's field.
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
import com.pelnofen.topidol.bean.UserManage;

import app.binding.BindingAdapters;

public class ActivityPersonalDetailsBindingImpl extends ActivityPersonalDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, avatar, name, phone) are found by tag. Slots 4 to 10 come from ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mReturn, 4);
        sViewsWithIds.put(R.id.linkForDetails, 5);
        sViewsWithIds.put(R.id.fans, 6);
        sViewsWithIds.put(R.id.privacyAgreement, 7);
        sViewsWithIds.put(R.id.userAgreement, 8);
        sViewsWithIds.put(R.id.cancelAccount, 9);
        sViewsWithIds.put(R.id.logout, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mAvatarImage;
    @NonNull
    public final TextView mUserNameText;
    @NonNull
    public final TextView mUserPhoneText;

    public ActivityPersonalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 3 are found by their binding tags and 4 to 10 come from
        // sViewsWithIds. For example, R.id.privacyAgreement maps to slot 7, which the next
        // constructor passes as privacy, and R.id.userAgreement maps to slot 8, passed as
        // agreement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPersonalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: userVM.userAvatar (0), userVM.userName (1), userVM.userPhone (2).
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Only these four views are kept here, with their binding tags cleared; the seven
        // id-mapped rows are stored by the base class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mAvatarImage = (ImageView) bindings[1];
        this.mAvatarImage.setTag(null);
        this.mUserNameText = (TextView) bindings[2];
        this.mUserNameText.setTag(null);
        this.mUserPhoneText = (TextView) bindings[3];
        this.mUserPhoneText.setTag(null);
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
        // Id 2 is the user view model, the only variable. Other ids return false.
        if (2 == variableId) {
            setUserVM((UserManage.UserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserVM(@Nullable UserManage.UserVM UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            // Flag 3 re-reads all three fields of the new user view model.
            mDirtyFlags |= 0x8L;
        }
        // Uses id 2, the same id setVariable accepts, so listeners on the binding see the userVM
        // change.
        notifyPropertyChanged(2);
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
        // Copying then clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setUserVM runs
        // meanwhile.
        UserManage.UserVM userVM = mUserVM;
        String userAvatarGet = null;
        String userNameGet = null;
        String userPhoneGet = null;

        // Masks: 0x19 for avatar, 0x1a for name and 0x1c for phone, each joining the field's own
        // bit with 0x8 (setUserVM) and 0x10 (invalidateAll).
        if ((dirtyFlags & 0x19L) != 0) {
                // read userVM.userAvatar
                userAvatarGet = readText(0, userVM == null ? null : userVM.userAvatar);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // read userVM.userName
                userNameGet = readText(1, userVM == null ? null : userVM.userName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read userVM.userPhone
                userPhoneGet = readText(2, userVM == null ? null : userVM.userPhone);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // The third argument is R.drawable.icon_user_round here, where the payment page passes
            // 0; a null userAvatar still reaches bindUrlImage.
            BindingAdapters.bindUrlImage(this.mAvatarImage, userAvatarGet, R.drawable.icon_user_round);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Setters run only under the masks used for reading, so a view whose value was not
            // re-read keeps its text instead of receiving null.
            TextViewBindingAdapter.setText(this.mUserNameText, userNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mUserPhoneText, userPhoneGet);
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
        flag 0 (0x1L): userVM.userAvatar
        flag 1 (0x2L): userVM.userName
        flag 2 (0x4L): userVM.userPhone
        flag 3 (0x8L): userVM
        flag 4 (0x10L): null
    flag mapping end*/
}

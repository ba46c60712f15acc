/*
 * Binds the text of the userName view to UserVM.userName, an ObservableField of String, and keeps
 * the layout's other views as plain references. setUserVM, or a change of the observed field, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes the bits, re-registers local
 * field 0 on the current userName field and writes its value through
 * TextViewBindingAdapter.setText. setVariable also accepts id 1 and routes it to setMeinViewModel.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.R;

public class FragmentMeinBindingImpl extends FragmentMeinBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight views are found by id into slots 3 to 10. Slots 0 to 2, the root, mainTable and
        // userName, are found by their binding tags, and only those three have their tags cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noCollection, 3);
        sViewsWithIds.put(R.id.noLogin, 4);
        sViewsWithIds.put(R.id.noAutonym, 5);
        sViewsWithIds.put(R.id.mRecyclerView, 6);
        sViewsWithIds.put(R.id.scroll_top, 7);
        sViewsWithIds.put(R.id.collectionOfRecords, 8);
        sViewsWithIds.put(R.id.myOrder, 9);
        sViewsWithIds.put(R.id.compoundProduct, 10);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final RelativeLayout mainTable;

    public FragmentMeinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10, cover the three tagged views and the eight id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMeinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order. For example, slot 8
        // goes first as collectionOfRecords and slot 2 goes last as userName.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.pelnofen.topidol.view.RecyclerViewSmar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainTable = (RelativeLayout) bindings[1];
        this.mainTable.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag here; bit 0x4 is not used by this binding.
                mDirtyFlags = 0x8L;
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
        // Id 2 is the user variable and id 1 the view model. Both return true, and any other id
        // returns false.
        if (2 == variableId) {
            setUserVM((com.pelnofen.topidol.bean.UserManage.UserVM) variable);
        }
        else if (1 == variableId) {
            setMeinViewModel((com.pelnofen.topidol.vm.MeinFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserVM(@Nullable com.pelnofen.topidol.bean.UserManage.UserVM UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass read userName from the new UserVM.
            // notifyPropertyChanged(2) uses the same id as setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setMeinViewModel(@Nullable com.pelnofen.topidol.vm.MeinFragmentVM MeinViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. Slot 0 only ever holds userVM.userName, as registered in
                // executeBindings.
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> userNameObservableField, int fieldId) {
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
            // Clearing before the reads means a change during this pass leaves a bit for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String userNameValue = null;
        com.pelnofen.topidol.bean.UserManage.UserVM userVM = mUserVM;
        androidx.databinding.ObservableField<java.lang.String> userName = null;

        // 0xb is 0x1 | 0x2 | 0x8, every flag this binding uses. After invalidateAll, 0x8 & 0xb =
        // 8, so the first pass always sets the text.
        if ((dirtyFlags & 0xbL) != 0) {



                if (userVM != null) {
                    // read userVM.userName
                    userName = userVM.userName;
                }
                // Runs even with null, so slot 0 follows the userName field of the current UserVM.
                updateRegistration(0, userName);


                if (userName != null) {
                    // read userVM.userName.get()
                    userNameValue = userName.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // userNameValue reaches setText as null when the UserVM, its field or the field's
            // value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userNameValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVM.userName
        flag 1 (0x2L): userVM
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps the row's TextView in step with a TestItemModel. setBean and changes to bean.name set bits
 * in mDirtyFlags, and executeBindings reads and clears those bits to decide what to refresh. A
 * bean change rewires both the text and the click listener, while a name change only rewrites the
 * text. The observable name is watched through local field 0, which updateRegistration moves to
 * whichever ObservableField the current bean holds.
 */
package com.pelnofen.topidol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds bean.name into the TextView in slot 1 and sends its clicks to bean.onNameClick. The root
 * LinearLayout is slot 0.
 */
public class LayoutTestItemBindingImpl extends LayoutTestItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    public OnClickListenerImpl mBeanOnNameClickAndroidViewViewOnClickListener;

    public LayoutTestItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in slot 0 and the TextView in slot 1, both found by their binding
        // tags, since there is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutTestItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is bean.name.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-views bit; both masks, 0x7 and 0x6, match it, so the first pass
                // binds text and listener.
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
        // Id 1 is the only variable; any other id returns false to show it was not taken.
        if (1 == variableId) {
            setBean((com.pelnofen.topidol.test.TestItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.pelnofen.topidol.test.TestItemModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 makes the next pass reload both the listener and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is bean.name, registered in executeBindings; the cast holds
                // because nothing else is registered in that slot.
                return onBeanNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onBeanNameChanged(androidx.databinding.ObservableField<java.lang.String> BeanName, int fieldId) {
        // An ObservableField reports its own value change with fieldId 0; other ids are ignored
        // and no rebind is asked for.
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
            // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets new
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNameGet = null;
        com.pelnofen.topidol.test.TestItemModel bean = mBean;
        androidx.databinding.ObservableField<java.lang.String> beanName = null;
        View.OnClickListener beanOnNameClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The listener object is made once and reused, with setValue swapping in the bean;
            // e.g. setBean(a) sets 0x2, so clicks then reach a.onNameClick.
            if ((dirtyFlags & 0x6L) != 0 && bean != null) {
                // read bean::onNameClick
                beanOnNameClickListener = (((mBeanOnNameClickAndroidViewViewOnClickListener == null) ? (mBeanOnNameClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBeanOnNameClickAndroidViewViewOnClickListener).setValue(bean));
            }

                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                }
                // Registers on the current bean's name field and drops any earlier one; with a
                // null bean nothing stays registered.
                updateRegistration(0, beanName);


                if (beanName != null) {
                    // read bean.name.get()
                    beanNameGet = beanName.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean the listener is null, which clears any earlier click handler.
            this.mboundView1.setOnClickListener(beanOnNameClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.pelnofen.topidol.test.TestItemModel value;
        public OnClickListenerImpl setValue(com.pelnofen.topidol.test.TestItemModel value) {
            this.value = value;
            // Returning null for a null bean lets the caller set no listener rather than one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onNameClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.name
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}

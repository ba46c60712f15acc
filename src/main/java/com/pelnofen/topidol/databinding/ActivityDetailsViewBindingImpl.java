/*
 * Concrete binding for the media details layout: it locates nine views, keeps only the root
 * RelativeLayout, and, having no variables or observed fields, binds nothing beyond clearing its
 * dirty flag.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnofen.topidol.R;

public class ActivityDetailsViewBindingImpl extends ActivityDetailsViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every non-root view, slots 1 to 8, is located by id through this map.
        sViewsWithIds.put(R.id.fl_unity, 1);
        sViewsWithIds.put(R.id.imageDetailsModel, 2);
        sViewsWithIds.put(R.id.imageDetails, 3);
        sViewsWithIds.put(R.id.mp4DetailsModel, 4);
        sViewsWithIds.put(R.id.videoFrame, 5);
        sViewsWithIds.put(R.id.mp4Details, 6);
        sViewsWithIds.put(R.id.smttWebView, 7);
        sViewsWithIds.put(R.id.mReturn, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not slot order; for example slot 3
        // is the second argument and slot 8 the fourth. Each cast throws ClassCastException if the
        // layout's view at that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.VideoView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (com.tencent.smtt.sdk.WebView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks a pending bind.
                mDirtyFlags = 0x1L;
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
            // Reports every variable as set while storing nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The bind pass only resets the flags, so the views keep whatever the layout or the screen
        // gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Holds the seven views of the grid cell as final fields, filled once by the subclass constructor
 * from the mapped view array; the class itself binds no data.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Cell of the owned-collectibles grid on the mein tab. Values are set by MeinFragmentAdapter.
 */
public abstract class LayoutMeinFragmentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView mFlowMark;
    @NonNull
    public final TextView mGive;
    /**
     * The only ImageView among the fields; the other six are TextViews.
     */
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mLock;
    @NonNull
    public final TextView mPayTime;
    @NonNull
    public final TextView mProductName;
    @NonNull
    public final TextView mTxStatusMark;

    /**
     * Parameters arrive in field-name order, not layout order, so the subclass picks each one from
     * its own slot of the mapped array.
     */
    public LayoutMeinFragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mFlowMark, TextView mGive, ImageView mIcon
        , TextView mLock, TextView mPayTime, TextView mProductName
        , TextView mTxStatusMark
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFlowMark = mFlowMark;
        this.mGive = mGive;
        this.mIcon = mIcon;
        this.mLock = mLock;
        this.mPayTime = mPayTime;
        this.mProductName = mProductName;
        this.mTxStatusMark = mTxStatusMark;
    }
}

/*
 * Exposes the twelve views of a collection-history row as final fields, assigned once by the
 * subclass constructor from the mapped view array. Eleven are TextViews and one, mIcon, is an
 * ImageView; the class binds no data itself.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the collection history list. Values are set by MyCommodityCollectionAdapter.
 */
public abstract class LayoutMyCollectlistItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView mFlowMark;
    @NonNull
    public final TextView mGive;
    @NonNull
    public final TextView mGivingMark;
    @NonNull
    public final TextView mGivingNote;
    @NonNull
    public final TextView mHeldMark;
    @NonNull
    public final TextView mHeldNote;
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mLock;
    @NonNull
    public final TextView mPayTime;
    @NonNull
    public final TextView mProductName;
    @NonNull
    public final TextView mReceiver;
    @NonNull
    public final TextView mTxStatusMark;

    /**
     * Parameters come in alphabetical field order, mFlowMark through mTxStatusMark, which differs
     * from the layout's slot order; the subclass reorders by index, so adding a view means
     * changing both signatures together.
     */
    public LayoutMyCollectlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mFlowMark, TextView mGive, TextView mGivingMark
        , TextView mGivingNote, TextView mHeldMark, TextView mHeldNote
        , ImageView mIcon, TextView mLock, TextView mPayTime
        , TextView mProductName, TextView mReceiver, TextView mTxStatusMark
        ) {
        // No observed fields exist here; the count passed in is the subclass's, zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.mFlowMark = mFlowMark;
        this.mGive = mGive;
        this.mGivingMark = mGivingMark;
        this.mGivingNote = mGivingNote;
        this.mHeldMark = mHeldMark;
        this.mHeldNote = mHeldNote;
        this.mIcon = mIcon;
        this.mLock = mLock;
        this.mPayTime = mPayTime;
        this.mProductName = mProductName;
        this.mReceiver = mReceiver;
        this.mTxStatusMark = mTxStatusMark;
    }
}

/*
 * Exposes the order row's icon and four text views as final fields, set once by the subclass
 * constructor; the class binds no data.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Row of the order list. Values are set by MyOderAdapter.
 */
public abstract class LayoutMyOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final TextView mPaidMark;
    @NonNull
    public final TextView mPay;
    @NonNull
    public final TextView mPrice;
    @NonNull
    public final TextView mProductName;

    /**
     * Parameters come in field-name order, so the subclass passes slot 1 first for mIcon and slot
     * 2 last for mProductName.
     */
    public LayoutMyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIcon, TextView mPaidMark, TextView mPay
        , TextView mPrice, TextView mProductName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIcon = mIcon;
        this.mPaidMark = mPaidMark;
        this.mPay = mPay;
        this.mPrice = mPrice;
        this.mProductName = mProductName;
    }
}

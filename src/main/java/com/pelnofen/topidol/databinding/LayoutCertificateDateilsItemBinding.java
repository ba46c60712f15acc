/*
 * Stores the root LinearLayout and three TextViews of the item layout as public final fields. It
 * declares no bindable variable, so nothing here sets their content.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCertificateDateilsItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tradingHash;
    @NonNull
    public final TextView tradingHour;
    @NonNull
    public final TextView username;

    public LayoutCertificateDateilsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView tradingHash, TextView tradingHour
        , TextView username
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tradingHash = tradingHash;
        this.tradingHour = tradingHour;
        this.username = username;
    }
}

/*
 * Exposes the views of the compound product details header as public final fields: TextViews, an
 * ImageView, a DetailsModelView and three RecyclerViews. The constructor only assigns what it is
 * given and declares no bindable variable, so nothing here sets their content.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.view.DetailsModelView;

public abstract class LayoutCompoundProductDetailsActivityHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recentlyUser;
    @NonNull
    public final TextView brandName;
    @NonNull
    public final RecyclerView describeRecyclerView;
    @NonNull
    public final DetailsModelView imageDetailsModel;
    @NonNull
    public final TextView limit;
    @NonNull
    public final TextView limitCount;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView publisherName;
    @NonNull
    public final RecyclerView showListRecyclerView;
    @NonNull
    public final RecyclerView takePartUser;

    public LayoutCompoundProductDetailsActivityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView recentlyUser, TextView brandName, RecyclerView describeRecyclerView
        , DetailsModelView imageDetailsModel, TextView limit, TextView limitCount
        , TextView title, TextView publisherName, TextView quality
        , RecyclerView showListRecyclerView, RecyclerView takePartUser
        ) {
        // The local field count goes to ViewDataBinding unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recentlyUser = recentlyUser;
        this.brandName = brandName;
        this.describeRecyclerView = describeRecyclerView;
        this.imageDetailsModel = imageDetailsModel;
        this.limit = limit;
        this.limitCount = limitCount;
        this.title = title;
        this.publisherName = publisherName;
        this.showListRecyclerView = showListRecyclerView;
        this.takePartUser = takePartUser;
    }
}

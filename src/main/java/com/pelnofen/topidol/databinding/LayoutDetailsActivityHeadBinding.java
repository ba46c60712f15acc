/*
 * Declares twelve header views of the details screen as final fields, set once from views a
 * subclass constructor maps and casts, alongside the root and observable count given to
 * ViewDataBinding. Four are RecyclerViews, six are TextViews, one is an ImageView and one is the
 * custom DetailsModelView.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnofen.topidol.view.DetailsModelView;

/**
 * Header of the collection details screen: media preview, product rows, series texts,
 * recent buyers and the picture story. It exposes views and binds no values.
 */
public abstract class LayoutDetailsActivityHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recentlyUser;
    @NonNull
    public final TextView brandName;
    @NonNull
    public final TextView copyrightOwner;
    @NonNull
    public final RecyclerView describeRecyclerView;
    @NonNull
    public final TextView humanId;
    /**
     * Typed as the app's own DetailsModelView, so its API comes from that class rather than from a
     * platform widget.
     */
    @NonNull
    public final DetailsModelView imageDetailsModel;
    /**
     * Filled from the view with id mTitle, not from an id named title.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView publisherName;
    @NonNull
    public final RecyclerView selectorRecyclerView;
    @NonNull
    public final RecyclerView showListRecyclerView;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final RecyclerView takePartUser;

    /**
     * Parameters follow the views' ids in ASCII order rather than the field names: recentlyUser
     * comes first because its id is RecentlyUser with a capital R, and title sits between
     * imageDetailsModel and publisherName because its id is mTitle.
     */
    public LayoutDetailsActivityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView recentlyUser, TextView brandName, TextView copyrightOwner
        , RecyclerView describeRecyclerView, TextView humanId, DetailsModelView imageDetailsModel
        , TextView title, TextView publisherName, RecyclerView selectorRecyclerView
        , RecyclerView showListRecyclerView, TextView startTime, RecyclerView takePartUser
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recentlyUser = recentlyUser;
        this.brandName = brandName;
        this.copyrightOwner = copyrightOwner;
        this.describeRecyclerView = describeRecyclerView;
        this.humanId = humanId;
        this.imageDetailsModel = imageDetailsModel;
        this.title = title;
        this.publisherName = publisherName;
        this.selectorRecyclerView = selectorRecyclerView;
        this.showListRecyclerView = showListRecyclerView;
        this.startTime = startTime;
        this.takePartUser = takePartUser;
    }
}

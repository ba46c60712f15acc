/*
 * Declares eight header views of the mein fragment as final fields that a subclass constructor
 * fills from its mapped views and passes up together with the root and observable count.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the mein fragment's header views: the user block and the shortcut buttons.
 */
public abstract class FragmentMeinHeaderBinding extends ViewDataBinding {
    /**
     * The fields are assigned once in the constructor and have no setters, so they point at the
     * same views for the binding's whole life.
     */
    @NonNull
    public final LinearLayout collectionOfRecords;
    @NonNull
    public final TextView communicationGroup;
    @NonNull
    public final LinearLayout compoundProduct;
    @NonNull
    public final ImageView mUserImage;
    @NonNull
    public final LinearLayout myOrder;
    @NonNull
    public final LinearLayout personalDetails;
    @NonNull
    public final TextView userID;
    @NonNull
    public final TextView userName;

    /**
     * Views are passed by position in the alphabetical order of their ids.
     */
    public FragmentMeinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout collectionOfRecords, TextView communicationGroup, LinearLayout compoundProduct
        , ImageView mUserImage, LinearLayout myOrder, LinearLayout personalDetails
        , TextView userID, TextView userName
        ) {
        // ViewDataBinding's constructor receives the root and observable count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionOfRecords = collectionOfRecords;
        this.communicationGroup = communicationGroup;
        this.compoundProduct = compoundProduct;
        this.mUserImage = mUserImage;
        this.myOrder = myOrder;
        this.personalDetails = personalDetails;
        this.userID = userID;
        this.userName = userName;
    }
}

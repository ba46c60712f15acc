/*
 * Holds the views of the Mein layout that callers reach directly, plus the bindable
 * UserManage.UserVM whose userName the subclass writes into a text view. The constructor only
 * stores the views it is given, so their classes and slots are fixed by the subclass that resolves
 * them.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.bean.UserManage;
import com.pelnofen.topidol.view.RecyclerViewSmar;

public abstract class FragmentMeinBinding extends ViewDataBinding {
    @NonNull
    public final TextView collectionOfRecords;
    @NonNull
    public final TextView compoundProduct;
    @NonNull
    public final RecyclerViewSmar recyclerView;
    @NonNull
    public final TextView myOrder;
    @NonNull
    public final View noAutonym;
    @NonNull
    public final View noCollection;
    @NonNull
    public final View noLogin;
    @NonNull
    public final LinearLayout scrollTop;
    @NonNull
    public final TextView userName;
    /**
     * The subclass setter writes this field and also marks the binding dirty. Assigning the field
     * directly skips that rebind.
     */
    @Bindable
    public UserManage.UserVM mUserVM;

    public FragmentMeinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView collectionOfRecords, TextView compoundProduct, RecyclerViewSmar recyclerView
        , TextView myOrder, View noAutonym, View noCollection
        , View noLogin, LinearLayout scrollTop, TextView userName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionOfRecords = collectionOfRecords;
        this.compoundProduct = compoundProduct;
        this.recyclerView = recyclerView;
        this.myOrder = myOrder;
        this.noAutonym = noAutonym;
        this.noCollection = noCollection;
        this.noLogin = noLogin;
        this.scrollTop = scrollTop;
        this.userName = userName;
    }
}

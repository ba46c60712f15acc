/*
 * Holds a product list and an observable MeinFragmentAdapter built from it for data binding.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.adapter.MeinFragmentAdapter;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.ProductListBean;

import java.util.ArrayList;

public class MeinFragmentVM extends BaseViewModel {

    public ArrayList<ProductListBean.DataBean> products = new ArrayList<>();

    public ObservableField<MeinFragmentAdapter> adapter = new ObservableField<>(new MeinFragmentAdapter(products));

    public MeinFragmentVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the field itself, not a copy, so any changes a caller makes go into the same list
     * object that was passed to the adapter.
     */
    public ArrayList<ProductListBean.DataBean> getProducts() {
        return products;
    }
}

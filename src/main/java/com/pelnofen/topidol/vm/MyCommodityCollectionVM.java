/*
 * Holds the product list for a collection screen and an observable MyCommodityCollectionAdapter
 * constructed from it; products must stay declared first so the adapter receives a non-null list.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.adapter.MyCommodityCollectionAdapter;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.ProductListBean;

import java.util.ArrayList;

public class MyCommodityCollectionVM extends BaseViewModel {

    public ArrayList<ProductListBean.DataBean> products = new ArrayList<>();

    public ObservableField<MyCommodityCollectionAdapter> adapter = new ObservableField<>(new MyCommodityCollectionAdapter(products));

    public MyCommodityCollectionVM(@NonNull Application application) {
        super(application);
    }
}

/*
 * Carries the price, icon URL and title of one product for a payment screen. The fields hold null
 * until bindProduct fills them, and the getters return the observable fields themselves for
 * binding.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.ProductBean;

public class PayPageVM extends BaseViewModel {

    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> iconUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> getIconUrl() {
        return iconUrl;
    }
    public ObservableField<String> getPrice() {
        return price;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public PayPageVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Needs non-null data and a non-null sale price, because toString is called on the price
     * directly before any field is set.
     */
    public void bindProduct(ProductBean.DataBean.ProductListBean data) {
        this.price.set(data.getSalePrice().toString());
        this.iconUrl.set(data.getIconUrl());
        this.title.set(data.getTitle());
    }
}

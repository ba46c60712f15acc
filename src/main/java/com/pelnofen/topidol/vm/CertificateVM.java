/*
 * Exposes one order's certificate data (title, creator label, icon URL, user, asset id and
 * transaction hash) as observable strings for a bound layout, all replaced by fillFromOrder.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.orderInfoBean;

public class CertificateVM extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>("星河藏品数字藏品");
    public ObservableField<String> creatorName = new ObservableField<>("创作者 ： 星河工作室");
    public ObservableField<String> iconUrl = new ObservableField<>("");
    public ObservableField<String> userName = new ObservableField<>("用户名");
    public ObservableField<String> assetId = new ObservableField<>("资产id");
    public ObservableField<String> txHash = new ObservableField<>("交易哈希");

    public CertificateVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The order and its product detail must be non-null, since both are dereferenced directly.
     */
    public void fillFromOrder(orderInfoBean.DataBean order) {
        orderInfoBean.DataBean.ProductDetailBean product = order.getProductDetail();
        title.set(product.getTitle());
        // Uses the same prefix as the starting creatorName text, so the label format does not
        // change; a null brand name becomes the literal text null after the prefix.
        creatorName.set("创作者 ： " + product.getBrandName());
        iconUrl.set(product.getIconUrl());
        userName.set(order.getUserName());
        assetId.set(order.getAssetIdStr());
        txHash.set(order.getTxId());
    }
}

/*
 * Backs a commodity details screen with observable fields for a status icon, subtitle, collector,
 * creator, asset id, transaction hash and order rank. They start with default values, and
 * updateFromOrder replaces all of them from one order.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.orderInfoBean;

public class CommodityDetailsVM extends BaseViewModel {
    /**
     * Holds a drawable resource id rather than text, and starts as the in-progress icon.
     */
    public ObservableField<Integer> statusIcon = new ObservableField<>(R.drawable.icon_casting_progress);
    public ObservableField<String> subTitle = new ObservableField<>("星河藏品数字藏品");
    public ObservableField<String> collector = new ObservableField<>("收藏者");
    public ObservableField<String> creator = new ObservableField<>("创作者");
    public ObservableField<String> assetId = new ObservableField<>("资产id");
    public ObservableField<String> txHash = new ObservableField<>("交易哈希");
    public ObservableField<String> orderRank = new ObservableField<>("编号");

    public CommodityDetailsVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Overwrites every field from the order; it and its product detail must be non-null.
     */
    public void updateFromOrder(orderInfoBean.DataBean order) {
        // Only a txStatus of exactly 1 selects the completed icon. Any other value, such as 0 or
        // 2, shows the in-progress icon, and this runs before the product detail is read.
        statusIcon.set(order.getTxStatus() == 1 ? R.drawable.icon_casting_progress_ok : R.drawable.icon_casting_progress);
        orderInfoBean.DataBean.ProductDetailBean product = order.getProductDetail();
        subTitle.set(product.getSubTitle());
        collector.set(order.getUserName());
        creator.set(product.getBrandName());
        assetId.set(order.getAssetIdStr());
        txHash.set(order.getTxId());
        orderRank.set(order.getOrderRank());
    }
}

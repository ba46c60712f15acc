/*
 * Holds the text fields and transaction-log list for a certificate details screen as observable
 * fields, so a data-bound layout updates when values change. Each text field keeps its fixed
 * starting text until fillFromOrder copies the title, brand, user, asset id, publisher and subject
 * name from one order.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.adapter.CertificateDateilsAdapter;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.FlowLogBean;
import com.pelnofen.topidol.bean.orderInfoBean;

import java.util.ArrayList;

public class CertificateDateilsVM extends BaseViewModel {
    public ObservableField<String> title = new ObservableField<>("星河藏品数字藏品");
    public ObservableField<String> brandName = new ObservableField<>("星河工作室");
    public ObservableField<String> publisherName = new ObservableField<>("星河");
    public ObservableField<String> userName = new ObservableField<>("用户名");
    public ObservableField<String> assetId = new ObservableField<>("资产id");
    public ObservableField<String> subjectName = new ObservableField<>("作品介绍");
    /**
     * Must stay declared above adapter, because field initializers run top to bottom and moving it
     * below would pass the adapter null.
     */
    public ArrayList<FlowLogBean.DataBean> flowLogs = new ArrayList<>();

    public ObservableField<CertificateDateilsAdapter> adapter = new ObservableField<>(new CertificateDateilsAdapter(flowLogs));

    public CertificateDateilsVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Requires a non-null order with non-null product and subject details, since each is
     * dereferenced directly; publisherName is the only value taken from the subject detail, and
     * everything else comes from the product or the order itself.
     */
    public void fillFromOrder(orderInfoBean.DataBean order) {
        orderInfoBean.DataBean.ProductDetailBean product = order.getProductDetail();
        orderInfoBean.DataBean.SubjectDetailBean subject = order.getSubjectDetail();
        title.set(product.getTitle());
        brandName.set(product.getBrandName());
        userName.set(order.getUserName());
        assetId.set(order.getAssetIdStr());
        publisherName.set(subject.getPublisherName());
        subjectName.set(product.getSubjectName());
    }
}

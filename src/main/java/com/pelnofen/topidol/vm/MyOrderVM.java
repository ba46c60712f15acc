/*
 * Holds the order list and an observable MyOderAdapter created from it for a bound layout.
 */
package com.pelnofen.topidol.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.pelnofen.topidol.adapter.MyOderAdapter;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.bean.OrderListBean;

import java.util.ArrayList;
import java.util.List;

public class MyOrderVM extends BaseViewModel {
    //订单中心
     public List<OrderListBean.DataBean> orders = new ArrayList<>();

    /**
     * Declared after orders because initializers run in order, and the adapter would otherwise
     * receive null.
     */
    public ObservableField<MyOderAdapter> adapter = new ObservableField<>(new MyOderAdapter(orders));


    public MyOrderVM(@NonNull Application application) {
        super(application);

    }

}

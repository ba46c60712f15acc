/*
 * Binds order rows with a rounded icon, product name and paid price, then splits on pay status. An
 * unpaid order (status 0) shows a pay button and an inert row. The pay button hands the item to
 * the listener registered through setClickListener. Any other status shows a paid mark and opens
 * the details screen when the row is tapped.
 */
package com.pelnofen.topidol.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.CommodityDetailsActivity;
import com.pelnofen.topidol.bean.OrderListBean;
import com.pelnofen.topidol.databinding.LayoutMyOrderItemBinding;

import app.util2.ImageUtils;

import java.util.List;

public class MyOderAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {
    public MyOderAdapter(@Nullable List<OrderListBean.DataBean> data) {
        super(R.layout.layout_my_order_item, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderListBean.DataBean item) {
        LayoutMyOrderItemBinding viewbinding = DataBindingUtil.bind(helper.itemView);
        ImageUtils.loadRoundedImage(getContext(), viewbinding.mIcon, item.getIconUrl(), 9);
        viewbinding.mProductName.setText(item.getProductName());
        viewbinding.mPrice.setText(item.getPayPrice().toString());
        if (item.getPayStatus() == 0) {
            viewbinding.mPay.setVisibility(View.VISIBLE);
            viewbinding.mPaidMark.setVisibility(View.GONE);
            // The empty listener clears a details tap that a paid order may have left on this
            // recycled view.
            helper.itemView.setOnClickListener(v -> {

            });
            viewbinding.mPay.setOnClickListener(v -> {
                notifyOrderClick(item, v);
            });
        } else {
            viewbinding.mPay.setVisibility(View.GONE);
            viewbinding.mPaidMark.setVisibility(View.VISIBLE);
            // The pay button is hidden in this branch, so a stale pay listener on it cannot fire.
            helper.itemView.setOnClickListener(v -> {
                openDetails(item, v);
            });
        }
    }

    private void openDetails(OrderListBean.DataBean item, View v) {
        CommodityDetailsActivity.start(getContext(), item.getId());
    }

    private void notifyOrderClick(OrderListBean.DataBean item, View v) {
        // With no listener registered, tapping pay does nothing.
        if (clickListener != null) {
            clickListener.onOrderClick(item);
        }
    }

    /**
     * Public, so callers can assign it directly as well as through the setter; the latest
     * assignment wins.
     */
    public OnOrderClickListener clickListener;

    public interface OnOrderClickListener {
        void onOrderClick(OrderListBean.DataBean item);
    }

    public void setClickListener(OnOrderClickListener listener) {
        clickListener = listener;
    }

}

/*
 * Binds each product row to its layout: name, formatted pay time, a cropped icon and four status
 * views driven by flow type, transaction status and lock status. Tapping the row opens the details
 * screen by item id unless the item is locked. Tapping the examplesOf view opens the giving screen
 * with the whole item. The lock check runs last and can hide the give button that the
 * transaction-status check just showed.
 */
package com.pelnofen.topidol.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.CommodityDetailsActivity;
import com.pelnofen.topidol.activity.GivingActivity;
import com.pelnofen.topidol.bean.ProductListBean;
import com.pelnofen.topidol.databinding.LayoutMeinFragmentItemBinding;

import app.util2.DateUtils;
import app.util2.ImageUtils;

import java.util.List;

public class MeinFragmentAdapter extends BaseQuickAdapter<ProductListBean.DataBean,BaseViewHolder> {
    public MeinFragmentAdapter(List<ProductListBean.DataBean> list){
        super(R.layout.layout_mein_fragment_item,list);
    }
    @Override
    public void convert(BaseViewHolder holder, ProductListBean.DataBean item) {
        LayoutMeinFragmentItemBinding viewbinding= DataBindingUtil.bind(holder.itemView);
        viewbinding.mProductName.setText(item.getProductName());
        viewbinding.mPayTime.setText(DateUtils.formatDate(item.getPayTime()));
        ImageUtils.loadCroppedImage(getContext(),viewbinding.mIcon,item.getIconUrl(),9);
        // Listeners are set again on every bind, so a recycled row view never keeps the click
        // target of the item it showed before.
        holder.itemView.setOnClickListener(view -> {
            openDetailsIfUnlocked(item,view);
        });
        // Each status check sets both VISIBLE and GONE, so a reused view never carries over a mark
        // from an earlier item.
        if (item.getFlowType() == 4){
            viewbinding.mFlowMark.setVisibility(View.VISIBLE);
        }else{
            viewbinding.mFlowMark.setVisibility(View.GONE);
        }
        if (item.getTxStatus() == 100){
            viewbinding.mTxStatusMark.setVisibility(View.VISIBLE);
        }else{
            viewbinding.mTxStatusMark.setVisibility(View.GONE);
        }
        if (item.getTxStatus() == 1){
            viewbinding.mGive.setVisibility(View.VISIBLE);
        }else {
            viewbinding.mGive.setVisibility(View.GONE);
        }
        // Order matters here: with txStatus 1 and lockStatus 1, the give button is made VISIBLE by
        // the check above and then GONE here, so a locked item never shows it.
        if(item.getLockStatus() == 1){
            viewbinding.mLock.setVisibility(View.VISIBLE);
            viewbinding.mGive.setVisibility(View.GONE);
        }else{
            viewbinding.mLock.setVisibility(View.GONE);
        }
        // The examplesOf view opens giving only for an item whose give button shows: on chain
        // and not locked.
        holder.findView(R.id.examplesOf).setOnClickListener(v->{
            if (item.getTxStatus() == 1 && item.getLockStatus() != 1) {
                openGiving(item,v);
            }
        });
    }
    /**
     * A lock status of 1 makes the tap do nothing; any other value, 0 included, opens details for
     * the item's id.
     */
    private void openDetailsIfUnlocked(ProductListBean.DataBean item,View v){
        if (item.getLockStatus()!= 1)
            CommodityDetailsActivity.start(getContext(),item.getId());
    }
    /**
     * Unlike the details screen, giving gets the whole item rather than only its id.
     */
    private void openGiving(ProductListBean.DataBean item,View v){
        GivingActivity.start(getContext(),item);
    }
}

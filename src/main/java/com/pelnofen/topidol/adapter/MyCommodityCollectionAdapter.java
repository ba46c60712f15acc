/*
 * Binds each collected product row: name, cropped icon, pay time, then a hold-type switch picks
 * which receiver line, marks, notes and give button appear and which taps do anything. Hold types
 * 1 and 4 get a working give button and a row tap that opens details when unlocked. The flow,
 * transaction and lock checks after the switch run on every row. They can hide the give button
 * again, so the final state comes from both stages together.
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
import com.pelnofen.topidol.activity.GivingActivity;
import com.pelnofen.topidol.bean.ProductListBean;
import com.pelnofen.topidol.databinding.LayoutMyCollectlistItemBinding;

import app.util2.DateUtils;
import app.util2.ImageUtils;

import java.util.List;

public class MyCommodityCollectionAdapter extends BaseQuickAdapter<ProductListBean.DataBean,BaseViewHolder> {
    public MyCommodityCollectionAdapter(@Nullable List<ProductListBean.DataBean> data) {
        super(R.layout.layout_my_collectlist_item,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductListBean.DataBean item) {
        LayoutMyCollectlistItemBinding viewbinding= DataBindingUtil.bind(helper.itemView);
        viewbinding.mProductName.setText(item.getProductName());
        ImageUtils.loadCroppedImage(getContext(),viewbinding.mIcon,item.getIconUrl(),9);
        viewbinding.mPayTime.setText(DateUtils.formatDate(item.getPayTime()));
        // hold types 2 and 3 show the receiver and ignore taps on the item
        switch (item.getHoldType()){
            case 1:
            case 4:
                viewbinding.mReceiver.setVisibility(View.GONE);
                viewbinding.mGivingMark.setVisibility(View.GONE);
                viewbinding.mHeldMark.setVisibility(View.GONE);
                viewbinding.mGive.setVisibility(View.VISIBLE);
                viewbinding.mGivingNote.setVisibility(View.GONE);
                viewbinding.mHeldNote.setVisibility(View.GONE);

                // Only types 1 and 4 attach a give listener; in types 2 and 3 the button is
                // hidden, so any old listener it kept cannot be reached.
                viewbinding.mGive.setOnClickListener(v->{
                     openGiving(item,v);
                });
                helper.itemView.setOnClickListener(v->{
                    openDetailsIfUnlocked(item,v);
                });
                break;
            case 2:
                viewbinding.mReceiver.setVisibility(View.VISIBLE);
                // The receiver line is the fixed label text followed by the receiver's user name.
                viewbinding.mReceiver.setText("领取者："+item.getReceiverUserName());
                viewbinding.mGivingMark.setVisibility(View.GONE);
                viewbinding.mHeldMark.setVisibility(View.VISIBLE);
                viewbinding.mGive.setVisibility(View.GONE);
                viewbinding.mGivingNote.setVisibility(View.GONE);
                viewbinding.mHeldNote.setVisibility(View.VISIBLE);
                // The empty listener replaces any details listener left on this reused view by a
                // type 1 or 4 item, so taps are ignored.
                helper.itemView.setOnClickListener(v->{

                });
                break;
            case 3:
                viewbinding.mReceiver.setVisibility(View.VISIBLE);
                viewbinding.mReceiver.setText("领取者："+item.getReceiverUserName());
                viewbinding.mGivingMark.setVisibility(View.VISIBLE);
                viewbinding.mHeldMark.setVisibility(View.GONE);
                viewbinding.mGive.setVisibility(View.GONE);
                viewbinding.mGivingNote.setVisibility(View.VISIBLE);
                viewbinding.mHeldNote.setVisibility(View.GONE);
                // Same as type 2: an empty listener clears a details tap left by an earlier item.
                helper.itemView.setOnClickListener(v->{

                });
                break;
        }

        // These checks come after the switch, so they decide the final visibility of the flow and
        // transaction marks for every hold type.
        if (item.getFlowType() == 4)
            viewbinding.mFlowMark.setVisibility(View.VISIBLE);
        else
            viewbinding.mFlowMark.setVisibility(View.GONE);
        if (item.getTxStatus() == 100)
            viewbinding.mTxStatusMark.setVisibility(View.VISIBLE);
        else
            viewbinding.mTxStatusMark.setVisibility(View.GONE);
        // This overrides the switch for types 1 and 4: with holdType 1 and txStatus 0, the switch
        // sets the give button VISIBLE and this line sets it GONE.
        if (item.getTxStatus() == 1 && item.getHoldType() !=2 && item.getHoldType() !=3){
            viewbinding.mGive.setVisibility(View.VISIBLE);
        }else {
            viewbinding.mGive.setVisibility(View.GONE);
        }
        // Type 3 never shows the lock, even with lock status 1. For other types, lock status 1
        // shows the lock and hides give. Example: holdType 1, txStatus 1, lockStatus 1 ends with
        // give GONE.
        if(item.getLockStatus() !=1 || item.getHoldType() ==3){
            viewbinding.mLock.setVisibility(View.GONE);
        }else{
            viewbinding.mLock.setVisibility(View.VISIBLE);
            viewbinding.mGive.setVisibility(View.GONE);
        }
    }
    /**
     * Row taps only reach this for hold types 1 and 4, and a lock status of 1 still blocks them.
     */
    private void openDetailsIfUnlocked(ProductListBean.DataBean item,View v){
        if (item.getLockStatus() != 1)
            CommodityDetailsActivity.start(getContext(),item.getId());
    }
    private void openGiving(ProductListBean.DataBean item,View v){
        GivingActivity.start(getContext(),item);
    }
}

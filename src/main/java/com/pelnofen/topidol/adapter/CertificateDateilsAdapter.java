/*
 * Binds flow-log entries into certificate rows through data binding. Each row shows the entry's
 * user name, transaction time and transaction id. Its background is picked from the row's place in
 * the list.
 */
package com.pelnofen.topidol.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.FlowLogBean;
import com.pelnofen.topidol.databinding.LayoutCertificateDateilsItemBinding;

import java.util.List;

public class CertificateDateilsAdapter extends BaseQuickAdapter<FlowLogBean.DataBean, BaseViewHolder> {


    public CertificateDateilsAdapter(@Nullable List<FlowLogBean.DataBean> data) {
        super(R.layout.layout_certificate_dateils_item, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FlowLogBean.DataBean item) {
        // The generated binding is attached to the row view that was already inflated from the
        // layout passed to the constructor, so rootLayout, username and the other fields are that
        // layout's views.
        LayoutCertificateDateilsItemBinding itemBinding = DataBindingUtil.bind(holder.itemView);
        // The first test wins. With one entry, position 0 is also size-1, so that row keeps the
        // first background. Only a last row that is not row 0 gets the second one.
        if (holder.getLayoutPosition() == 0) {
            itemBinding.rootLayout.setBackgroundResource(R.drawable.shape_certificate_item_bg1);
        } else if (holder.getLayoutPosition() == this.getData().size() - 1) {
            itemBinding.rootLayout.setBackgroundResource(R.drawable.shape_certificate_item_bg2);
        } else {
            itemBinding.rootLayout.setBackgroundResource(R.drawable.shape_certificate_item_bg1);
        }
        itemBinding.username.setText(item.getUserName());
        itemBinding.tradingHour.setText(item.getTxTime());
        itemBinding.tradingHash.setText(item.getTxId());
    }

}

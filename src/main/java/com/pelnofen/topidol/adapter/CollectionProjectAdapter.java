/*
 * Shows product entries as rows with a cropped icon, the remaining total, the title and the sale
 * price. A row click is reported to an optional listener as the row's layout position.
 */
package com.pelnofen.topidol.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.ProductBean;

import app.util2.ImageUtils;

import java.util.List;

public class CollectionProjectAdapter extends BaseQuickAdapter<ProductBean.DataBean.ProductListBean, BaseViewHolder> {

    public CollectionProjectAdapter.OnItemSelectedListener listener;

    public CollectionProjectAdapter(@Nullable List<ProductBean.DataBean.ProductListBean> data) {
        super(R.layout.layout_collection_project_item, data);
    }

    /**
     * Reads the holder's layout position when the click happens, not when the row was bound, so it
     * still matches the row after items shift.
     */
    private void onItemClick(BaseViewHolder holder, View v) {
        listener.onItemSelected(holder.getLayoutPosition());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProductBean.DataBean.ProductListBean item) {
        // The handler is attached only while a listener is set, which is why onItemClick can call
        // the listener without a check. Rows bound before setListener stay unclickable until they
        // are bound again.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        }
        ImageView mImage = holder.findView(R.id.mImage);
        ImageUtils.loadCroppedImage(getContext(), mImage, item.getIconUrl(), 10.0F);
        holder.setText(R.id.residue, String.valueOf(item.getTotal()));
        holder.setText(R.id.mTitle, item.getTitle());
        holder.setText(R.id.mPrice, item.getSalePrice().toString());

    }

    public void setListener(CollectionProjectAdapter.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}

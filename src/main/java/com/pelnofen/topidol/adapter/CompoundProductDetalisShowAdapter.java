/*
 * Shows each material of a recipe with its icon, name and owned stock. Each row also shows how
 * many owned units are chosen against how many are needed. Until enough are chosen the count is
 * orange and the arrow red. After that the count turns gray, a completion mark shows and the arrow
 * is gray. Row clicks go to the listener with the row's layout position.
 */
package com.pelnofen.topidol.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.SynthesisInfoBean;

import java.util.List;

public class CompoundProductDetalisShowAdapter extends BaseQuickAdapter<SynthesisInfoBean.DataBean.Material, BaseViewHolder> {

    public OnMaterialClickListener listener;


    public CompoundProductDetalisShowAdapter( List<SynthesisInfoBean.DataBean.Material> data ) {
        super(R.layout.layout_compound_product_detalis_show_item, data);

    }

    /**
     * Passes the clicked row view and the holder's layout position, read at click time.
     */
    private void onItemClick(BaseViewHolder holder, View v) {
        listener.onMaterialClick(v,holder.getLayoutPosition());

    }

    @Override
    public void convert(BaseViewHolder holder, SynthesisInfoBean.DataBean.Material item) {
        ImageView mImage = holder.findView(R.id.mImage);
        ImageView completeImg = holder.findView(R.id.completeImg);
        TextView mTitle = holder.findView(R.id.mTitle);
        TextView mCount = holder.findView(R.id.mCount);
        TextView mInventory = holder.findView(R.id.mInventory);
        ImageView arrow_tag = holder.findView(R.id.arrow_tag);

        int needCount = item.getNeedCount();
        int haveCount = item.getHaveCount();
        // The count uses each owned unit's comSelected flag, not its isSelected flag. The have
        // list is iterated directly, so it must not be null.
        int comSelectedCount = 0;
        for (SynthesisInfoBean.DataBean.Material.Have have : item.getHaveList()) {
            if (have.isComSelected()) {
                comSelectedCount++;
            }
        }

        Glide.with(holder.itemView).load(item.getIconUrl()).into(mImage);

        mTitle.setText(item.getProductName());
        // A stock count below 1, meaning none held, turns the stock text orange; else it is gray,
        // as a recycled row may have been orange.
        if (haveCount < 1) {
            mInventory.setTextColor(Color.parseColor("#EB5C20"));
        } else {
            mInventory.setTextColor(Color.parseColor("#7B7D7F"));
        }
        // Adding "" turns the int into text. setText given a bare int would read it as a resource
        // id.
        mInventory.setText("我的库存："+haveCount+"");
        mCount.setText("已选"+comSelectedCount+"/"+needCount+"");

        // Example: needing 3 with 2 chosen shows 已选2/3 in orange, hides the completion mark and
        // loads the red arrow. With 3 or more chosen the count is gray, the mark shows and the
        // arrow is gray. A need of 0 always counts as complete. Both branches set every view, so a
        // recycled row never keeps its old look.
        if (comSelectedCount < needCount) {
            mCount.setTextColor(Color.parseColor("#EB5C20"));
            completeImg.setVisibility(View.GONE);
            Glide.with(holder.itemView).load(R.drawable.ic_arrow_right_red).into(arrow_tag);
        } else {
            mCount.setTextColor(Color.parseColor("#7B7D7F"));
            completeImg.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView).load(R.drawable.ic_arrow_right_gray).into(arrow_tag);
        }
        // 添加点击事件监听
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));

    }

    public void setListener(OnMaterialClickListener listener) {
        this.listener = listener;
    }

    public interface OnMaterialClickListener {
        void onMaterialClick(View v, int position);
    }
}

/*
 * Lists the owned units of one material, each with a rank and a checkbox image. Tapping the box or
 * the row flips the unit's selected flag in place and redraws the box. The selection lives on the
 * data objects, so it survives recycling and is what each bind reads to pick the image. A
 * listener, when set, gets the new state and the item's index.
 */
package com.pelnofen.topidol.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.SynthesisInfoBean;

import java.util.List;

public class CompoundMaterialsAdapter extends BaseQuickAdapter<SynthesisInfoBean.DataBean.Material.Have, BaseViewHolder> {

    public OnCheckChangedListener listener;

    public CompoundMaterialsAdapter(@Nullable List<SynthesisInfoBean.DataBean.Material.Have> data) {
        super(R.layout.layout_compound_materials_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SynthesisInfoBean.DataBean.Material.Have item) {

        TextView mNumber = holder.findView(R.id.mNumber);
        ImageView mChecked = holder.findView(R.id.mChecked);
        mNumber.setText(item.getOrderRank());


        // The image is set on every bind because a reused holder may still show another unit's
        // state.
        if (item.isSelected()) {
            Glide.with(getContext())
                    .load(R.drawable.ic_checkbox_select)
                    .into(mChecked);
        } else {
            Glide.with(getContext())
                    .load(R.drawable.ic_checkbox_select_un)
                    .into(mChecked);

        }
        // The row's own click handler calls performClick on this box, so tapping the row or the
        // box runs this same toggle and reports once.
        mChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag on the bean itself, so the adapter's list keeps the selection and
                // later binds show it.
                item.setSelected(!item.isSelected());

                if (item.isSelected()) {
                    Glide.with(getContext())
                            .load(R.drawable.ic_checkbox_select)
                            .into(mChecked);
                } else {
                    Glide.with(getContext())
                            .load(R.drawable.ic_checkbox_select_un)
                            .into(mChecked);

                }
                if (listener != null){
                    // getItemPosition finds the item in the data list. The listener therefore gets
                    // the item's index in the data, not the holder's layout position.
                    listener.onCheckChanged(item.isSelected(), getItemPosition(item));
                }
            }
        });
        // 添加点击事件监听
        holder.itemView.setOnClickListener(v -> mChecked.performClick());

    }

    public void setListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }

    public void onPositionChanged(int selectedPosition) {
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(boolean isSelected, int position);
    }


}

/*
 * Shows product icons where one row, tracked by selectedPosition, shows a highlight frame. Tapping
 * a row tells the listener, moves the selection to that row and rebinds the whole list. The rebind
 * hides the old frame and shows the new one.
 */
package com.pelnofen.topidol.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.ProductBean;

import java.util.List;

public class DetalisShowAdapter extends BaseQuickAdapter<ProductBean.DataBean.ProductListBean, BaseViewHolder> {

    public DetalisShowAdapter.OnItemClickListener listener;

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public DetalisShowAdapter(List<ProductBean.DataBean.ProductListBean> data) {
        super(R.layout.layout_detalis_show_item, data);

    }

    @Override
    public void convert(BaseViewHolder holder, ProductBean.DataBean.ProductListBean item) {
        ImageView mImage = holder.findView(R.id.mImage);
        Glide.with(holder.itemView).load(item.getIconUrl()).into(mImage);

        FrameLayout mFrame = holder.findView(R.id.mFrame);
        mFrame.setVisibility(selectedPosition == holder.getLayoutPosition() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener runs before the selection moves, so during the callback
                    // selectedPosition still names the previously highlighted row.
                    listener.onItemClick(v, holder.getLayoutPosition());
                }
                selectPosition(holder.getLayoutPosition());
                // The whole list is refreshed because the old highlighted row must also be bound
                // again to hide its frame.
                notifyDataSetChanged();
            }
        });


    }

    /**
     * Only stores the index. A caller outside the click path must refresh the list itself for the
     * frame to move.
     */
    public final void selectPosition(int layoutPosition) {
        this.selectedPosition = layoutPosition;
    }

    public void setListener(DetalisShowAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}

/*
 * Marks one row as selected: each bind shows the mSelect view only on the row whose layout
 * position equals selectedPosition, which starts at 0, the first row.
 */
package com.pelnofen.topidol.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.ProductBean;

import java.util.List;

public class SelectorAdapter extends BaseQuickAdapter<ProductBean.DataBean.ProductListBean,BaseViewHolder> {
    public int selectedPosition = 0;
    public SelectorAdapter(List<ProductBean.DataBean.ProductListBean> list){
        super(R.layout.layout_selector_item,list);
    }
    @Override
    public void convert(BaseViewHolder holder, ProductBean.DataBean.ProductListBean item) {
        View itemMSelect = holder.findView(R.id.mSelect);
        holder.findView(R.id.mSelectUn);
        // Compared against the holder's layout position, so the mark follows the row position, not
        // a particular item.
        itemMSelect.setVisibility(selectedPosition == holder.getLayoutPosition() ? View.VISIBLE : View.GONE);
    }
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // All rows are rebound so the old row hides its mark; moving from 0 to 2 hides row 0's
        // mark and shows row 2's.
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of image sources, one per row. Glide loads each string, unchanged, into the row's
 * image view.
 */
package com.pelnofen.topidol.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;

import java.util.List;

public class DescribeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public DescribeAdapter(List<String> data) {
        super(R.layout.layout_describe_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        ImageView mUserImage = holder.findView(R.id.mUserImage);
        Glide.with(getContext()).load(item).into(mUserImage);

    }
}

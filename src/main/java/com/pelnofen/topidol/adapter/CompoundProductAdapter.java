/*
 * Shows synthesis entries as cards with a rounded picture, a circle-cropped publisher logo, a
 * title and the publisher name. Tapping the card's button or the card itself opens
 * CompoundProductDetailsActivity for that entry.
 */
package com.pelnofen.topidol.adapter;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.CompoundProductDetailsActivity;
import com.pelnofen.topidol.bean.SynthesisListBean;

import app.util2.ImageUtils;

import java.util.List;

public class CompoundProductAdapter extends BaseQuickAdapter<SynthesisListBean.DataBean.Synthesis, BaseViewHolder> {


    public CompoundProductAdapter(@Nullable List<SynthesisListBean.DataBean.Synthesis> data) {
        super(R.layout.layout_compound_product_fragment_item, data);
    }

    /**
     * The button and the row both end in the same call with the same item, so either tap opens the
     * same details screen.
     */
    private void onButtonClick(SynthesisListBean.DataBean.Synthesis item, View v) {
        CompoundProductDetailsActivity.start(getContext(), item);
    }

    private void onItemClick(SynthesisListBean.DataBean.Synthesis item, View v) {
        CompoundProductDetailsActivity.start(getContext(), item);
    }

    @Override
    public void convert(BaseViewHolder holder, SynthesisListBean.DataBean.Synthesis item) {

        Button mbt = holder.findView(R.id.mbt);
        ImageView mImageLogo = holder.findView(R.id.mImageLogo);
        ImageView publisherLogo = holder.findView(R.id.publisherLogo);
        TextView mtitle = holder.findView(R.id.mtitle);
        TextView publisherName = holder.findView(R.id.publisherName);
        ImageUtils.loadRoundedImage(getContext(), mImageLogo, item.getPicUrl(), 18.0F);
        // Glide is keyed to the row view, so the request follows the lifecycle of the screen that
        // holds that view. CircleCrop trims the logo to a circle.
        Glide.with(holder.itemView)
                .load(item.getPublisherLogo())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(publisherLogo);
        mtitle.setText(item.getTitle());
        publisherName.setText(item.getPublisherName());
        // Logs the whole entry under the tag "local" each time a row is bound.
        Log.d("local", "adapter : " + item.toString());

        // 添加点击事件监听
        mbt.setOnClickListener(v -> onButtonClick(item, v));
        // These lambdas capture the item bound now. convert runs again on each bind, so a reused
        // holder gets fresh handlers for its new item.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));

    }

}

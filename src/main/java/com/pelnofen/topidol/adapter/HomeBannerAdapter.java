/*
 * Feeds banner entries to a banner view. Each page is a full-size ImageView showing the entry's
 * logo, and tapping it opens WebDetailsActivity with the entry's URL.
 */
package com.pelnofen.topidol.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnofen.topidol.activity.WebDetailsActivity;
import com.pelnofen.topidol.bean.BannerList;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<BannerList.DataBean, HomeBannerAdapter.BannerViewHolder> {


    public HomeBannerAdapter(List<BannerList.DataBean> datas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This scale type is replaced by FIT_XY on every bind, so the shown images are stretched
        // to fill the page.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerList.DataBean data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(holder.imageView).load(data.getLogo()).into(holder.imageView);
        // The handler is set again on every bind with the current entry, so a recycled page opens
        // the URL of the banner it now shows.
        holder.imageView.setOnClickListener(v -> WebDetailsActivity.start(v.getContext(),data.getUrl()));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

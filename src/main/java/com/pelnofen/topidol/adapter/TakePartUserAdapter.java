/*
 * Shows each participant's avatar, loaded by Glide from the item's avatar address into the row's
 * image view and cropped to a circle.
 */
package com.pelnofen.topidol.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.bean.LatestTakeBean;

import java.util.List;

public class TakePartUserAdapter extends BaseQuickAdapter<LatestTakeBean.DataBean, BaseViewHolder> {
    public TakePartUserAdapter(List<LatestTakeBean.DataBean> list){
        super(R.layout.layout_take_part_user_item,list);
    }
    @Override
    public void convert(BaseViewHolder holder, LatestTakeBean.DataBean item) {
        ImageView view =holder.findView(R.id.mUserImage);
        // The CircleCrop transform is applied to the loaded bitmap, so the avatar appears round
        // whatever the shape of the source image.
        Glide.with(getContext())
                .load(item.getUserAvatar())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view);
    }
}

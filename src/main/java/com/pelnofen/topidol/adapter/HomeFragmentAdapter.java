/*
 * Shows subject entries as cards with a cropped logo, a circular brand logo, a title and the brand
 * name. A sale label and button are styled by the entry's sale state. Clicks on the button or the
 * card go to the listener with the subject id and brand name when one is set. Without a listener
 * they open DetailsActivity directly with the same values.
 */
package com.pelnofen.topidol.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.activity.DetailsActivity;
import com.pelnofen.topidol.bean.SubjectListBean;

import app.util2.ImageUtils;

import java.util.List;

public class HomeFragmentAdapter extends BaseQuickAdapter<SubjectListBean.DataBean, BaseViewHolder> {

    public OnSubjectClickListener listener;


    public HomeFragmentAdapter(List<SubjectListBean.DataBean> data) {
        super(R.layout.layout_home_fragment_item, data);
    }

    /**
     * Does the same as onItemClick. A set listener replaces the direct launch, and the listener
     * field is read at click time.
     */
    private void onButtonClick(SubjectListBean.DataBean item, View v) {
        // 处理按钮点击事件
        if (this.listener != null) {
            this.listener.onSubjectClick(item.getId(),item.getBrandName());
        } else {
            DetailsActivity.launch(getContext(), item.getId(),item.getBrandName());

        }
    }

    private void onItemClick(SubjectListBean.DataBean item, View v) {
        // 处理条目点击事件
        if (this.listener != null) {
            this.listener.onSubjectClick(item.getId(),item.getBrandName());
        } else {
            DetailsActivity.launch(getContext(), item.getId(),item.getBrandName());

        }
    }

    @Override
    public void convert(BaseViewHolder holder, SubjectListBean.DataBean item) {
        Button mbt = holder.findView(R.id.mbt);
        ImageView mImageLogo = holder.findView(R.id.mImageLogo);
        ImageView mUserImage = holder.findView(R.id.mUserImage);
        TextView mhTag = holder.findView(R.id.mhTag);
        ImageView label = holder.findView(R.id.label);
        TextView mtitle = holder.findView(R.id.mtitle);

        ImageUtils.loadCroppedImage(getContext(), mImageLogo, item.getLogo(), 12.0F);
        Glide.with(getContext()).load(item.getBrandLogo()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mUserImage);
        holder.setText(R.id.mtitle, item.getTitle());
        holder.setText(R.id.BrandName, item.getBrandName());

        // Only states 1, 2 and 3 are handled. Any other value leaves the button background, text,
        // text color and label as the recycled holder last showed them, since nothing resets them
        // here.
        switch (item.getSellState()) {
            case 1:
                //即将开售
                mbt.setBackgroundResource(R.drawable.shape_button_rice_white_bg);
                // The button text is the start time string exactly as received, followed by 开售.
                mbt.setText(item.getStartTime() + "开售");
                mbt.setTextColor(Color.parseColor("#EB5C20"));
                Glide.with(getContext()).load(R.drawable.icon_home_label_prepare).into(label);
                break;
            case 2:
                //进行中
                mbt.setBackgroundResource(R.drawable.shape_button_bg);
                mbt.setText("立即查看");
                mbt.setTextColor(Color.parseColor("#ffffff"));
                Glide.with(getContext()).load(R.drawable.icon_home_label_sale).into(label);
                break;
            case 3:
                //已结束
                mbt.setBackgroundResource(R.drawable.shape_button_rice_white_bg);
                mbt.setText("已结束");
                mbt.setTextColor(Color.parseColor("#93B6E0"));
                Glide.with(getContext()).load(R.drawable.icon_home_label_sold).into(label);
                break;
        }
        // A buyType of 2 shows the tag, and any other value hides it. It is set both ways so
        // recycled rows do not keep an old tag.
        mhTag.setVisibility(item.getBuyType() == 2 ? View.VISIBLE : View.GONE);

        // 添加点击事件监听
        mbt.setOnClickListener(v -> onButtonClick(item, v));
        // Both lambdas capture the item bound now, and a reused holder gets new ones on its next
        // bind.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));


    }

    /**
     * The click handlers read this field when clicked, so a listener set after rows are bound
     * takes effect without rebinding them.
     */
    public void setListener(OnSubjectClickListener listener) {
        this.listener = listener;
    }

    public interface OnSubjectClickListener {
        void onSubjectClick(int id,String brandName);
    }
}

/*
 * A popup that shows a project's name, image, price and remaining stock next to a quantity picker,
 * all filled from the ProjectInfo given to the constructor. The constructor sets the layout, fills
 * the views through initViews and makes the close button dismiss the popup. Callers then attach
 * the buy, max-amount and close listeners and the hint; the buy button runs its listener and then
 * dismisses.
 */
package com.pelnofen.topidol.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.view.NumberChoicesView;

import java.io.Serializable;
import java.math.BigDecimal;

import razerdp.basepopup.BasePopupWindow;

/**
 * 类 作 用 :收藏的项目购物车选择
 */
public class CollectionProjectPop extends BasePopupWindow {

  /**
   * The picker's limit is set only through setMaxAmount; initViews shows info's maxAmount as text
   * but does not pass it to the picker.
   */
  public NumberChoicesView numberView;
  public TextView hintView;
  public ImageView image;
  public ProjectInfo info;
  public View mClose;

  /**
   * Data read by initViews; price must be non-null because initViews calls toString on it.
   */
  public static class ProjectInfo implements Serializable {
    public String name;
    public String imageUrl;
    public BigDecimal price;
    public int maxAmount;

    public ProjectInfo(String name, String imageUrl, BigDecimal price, int maxAmount,int projectId) {
      this.name = name;
      this.imageUrl = imageUrl;
      this.price = price;
      this.maxAmount = maxAmount;
    }

    public BigDecimal getPrice() {
      return price;
    }

    public String getName() {
      return name;
    }

    public static int getMaxAmount(ProjectInfo info) {
      return info.maxAmount;
    }

    public static String getImageUrl(ProjectInfo info) {
      return info.imageUrl;
    }
  }

  /**
   * info must be assigned before initViews, which reads it. mClose is looked up afterwards, so
   * setCloseListener works any time after construction.
   */
  public CollectionProjectPop(Context context, ProjectInfo info) {
    super(context);
    setContentView(R.layout.layout_collection_project_pop);
    this.info = info;
    initViews();
    mClose = findViewById(R.id.mClose);
    mClose.setOnClickListener(this::onCloseClick);
  }

  private void onCloseClick(View view) {
    dismiss();
  }

  /**
   * The caller's listener runs before dismiss, so it can still read the picker's value.
   */
  private void onConfirmClick(View.OnClickListener listener, View view) {
    if (listener != null) {
      listener.onClick(view);
    }
    dismiss();
  }

  public final void initViews() {
    numberView = findViewById(R.id.mNumber);
    TextView tvName = findViewById(R.id.mTitle);
    hintView = findViewById(R.id.marked_words);
    image = findViewById(R.id.mImage);
    TextView tvPrice = findViewById(R.id.mPrice);
    TextView tvMax = findViewById(R.id.maximumQuantity);
    tvName.setText(info.getName());
    Glide.with(getContext()).load(ProjectInfo.getImageUrl(info)).into(image);
    tvPrice.setText(info.getPrice().toString());
    // For example, maxAmount 3 gives the text 剩余3件.
    tvMax.setText("剩余"+ProjectInfo.getMaxAmount(info)+"件");
  }

  public void setCloseListener(View.OnClickListener listener) {
    // Replaces the default dismiss handler, so the popup then closes only if the given listener
    // dismisses it.
    mClose.setOnClickListener(listener);
  }

  /** 设置图片 */
  public void setImageRes(int res) {
    Glide.with(getContext()).load(res).into(image);
  }

  /** 设置最多购买 */
  public void setMaxAmount(int maxAmount) {
    numberView.setMaxAmount(maxAmount);
  }

  /** 监听numberView中 最大购买量的事件 */
  public void setMaxAmountListener(View.OnClickListener listener) {
    // The null check runs on each event, so passing null makes the max-amount event do nothing.
    numberView.setOnMaxAmountListener(
        v -> {
          if (listener != null) {
            listener.onClick(v);
          }
        });
  }

  /** 设置购买事件 */
  public void setBuyListener(View.OnClickListener listener) {
    findViewById(R.id.mbt).setOnClickListener(view -> onConfirmClick(listener, view));
  }

  /** 设置购物车提示 */
  public void setHint(String hint) {
    // The view is made visible even for a null or empty hint, and then it keeps the layout's own
    // text.
    hintView.setVisibility(View.VISIBLE);
    if (hint != null && !hint.isEmpty()) {
      hintView.setText(hint);
    }
  }
}

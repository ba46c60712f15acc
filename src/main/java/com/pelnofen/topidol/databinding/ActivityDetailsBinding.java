/*
 * Abstract binding for a details layout that exposes no views and no variables; its constructor
 * accepts six views, including a RecyclerViewSmar and a payButton layout, keeps none of them, and
 * passes only the component, root and field count to ViewDataBinding.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.view.RecyclerViewSmar;

public abstract class ActivityDetailsBinding extends ViewDataBinding {

  public ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewSmar recyclerView, ImageView returnImage, FrameLayout titleBar, TextView mbtText,
      TextView participationText, LinearLayout payButton) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

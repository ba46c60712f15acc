/*
 * Abstract view binding for a product details layout: it keeps the about text, the compound
 * button, the custom list, the return icon, the title bar and two text views, along with a
 * bindable DetailsVM.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.view.RecyclerViewSmar;
import com.pelnofen.topidol.vm.DetailsVM;

public abstract class ActivityCompoundProductDetailsBinding extends ViewDataBinding {

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as RecyclerViewSmar rather than RecyclerView; the implementation binds its adapter
   * through bindSmarLinearAdapter.
   */
  @NonNull
  public final RecyclerViewSmar recyclerView;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView mbtText;

  @NonNull
  public final TextView participationText;

  /**
   * Assigning this field directly skips the dirty flag and rebind request that setViewModel in the
   * implementation performs.
   */
  @Bindable
  public DetailsVM mViewModel;

  /**
   * bottomBar (slot 5, the bar around the button) is accepted but not stored. bottomLayout is slot
   * 6, the compound button itself, which the screen gives the button background and the click.
   */
  public ActivityCompoundProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aboutText, LinearLayout bottomBar,
      LinearLayout bottomLayout, RecyclerViewSmar recyclerView, ImageView returnImage,
      FrameLayout titleBar, TextView mbtText, TextView participationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.returnImage = returnImage;
    this.titleBar = titleBar;
    this.mbtText = mbtText;
    this.participationText = participationText;
  }
}

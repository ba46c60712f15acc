/*
 * Holds the payment page's seven id-mapped views and its PayPageVM for the generated
 * ActivityPayPageBindingImpl. That subclass passes the views into this constructor and keeps the
 * icon, title and price views itself, since those three are the ones bound to data.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelnofen.topidol.vm.PayPageVM;

/**
 * Binding for the payment page: the product (icon, title and price from PayPageVM), the two pay
 * options with their check marks, and the pay button.
 */
public abstract class ActivityPayPageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout alipayButton;

  @NonNull
  public final ImageView alipayCheck;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout payWayLayout;

  @NonNull
  public final TextView returnButton;

  @NonNull
  public final LinearLayout uppayButton;

  @NonNull
  public final ImageView uppayCheck;

  /**
   * Written by setViewModel in the subclass. Its price, iconUrl and title fields feed the bound
   * views, and a null value passes null to each of them.
   */
  @Bindable
  public PayPageVM mViewModel;

  public ActivityPayPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alipayButton, ImageView alipayCheck, TextView payButton,
      LinearLayout payWayLayout, TextView returnButton, LinearLayout uppayButton,
      ImageView uppayCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayButton = alipayButton;
    this.alipayCheck = alipayCheck;
    this.payButton = payButton;
    this.payWayLayout = payWayLayout;
    this.returnButton = returnButton;
    this.uppayButton = uppayButton;
    this.uppayCheck = uppayCheck;
  }
}

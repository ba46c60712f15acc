/*
 * Abstract binding for the home layout that keeps its CommonTabLayout and ViewPager2 references,
 * passing the component, root and field count to ViewDataBinding; it declares no bindable
 * variables.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

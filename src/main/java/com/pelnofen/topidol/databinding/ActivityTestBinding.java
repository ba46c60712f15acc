package com.pelnofen.topidol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.pelnofen.topidol.vm.HomeFragmentVM;
import com.youth.banner.Banner;

/**
 * Binding for the test screen TestActivity: banner, tabs and pager. The view model is kept but
 * nothing in the layout is bound to it.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public HomeFragmentVM mViewModel;

  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CommonTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

/*
 * Declares the home tab's seven views as final fields, each handed in already cast by a subclass
 * constructor, next to the root and observable count passed up to ViewDataBinding.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

/**
 * Home tab: the login/verify prompt strip, the banner, and the tab strip over its pager. No values
 * are bound.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView tipButton;
    @NonNull
    public final TextView tipClose;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow the fields' alphabetical order, not the slot order the subclass maps them
     * from; FragmentHomeBindingImpl, for one, passes slot 5 first as banner and slot 1 fifth as
     * tipLayout.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, CommonTabLayout tabLayout, TextView tipButton
        , TextView tipClose, LinearLayout tipLayout, TextView tipText
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tabLayout = tabLayout;
        this.tipButton = tipButton;
        this.tipClose = tipClose;
        this.tipLayout = tipLayout;
        this.tipText = tipText;
        this.viewPager = viewPager;
    }
}

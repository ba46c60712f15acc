/*
 * Builds a home-style screen with a banner on top and a tab strip over a view pager holding two
 * fragments. initViews sets the tab titles, attaches the banner with its adapter and dot
 * indicator, and installs the tab listener. It then gives the pager its fragment adapter, all
 * through the binding inherited from BaseActivity. The tab titles and the fragments are parallel
 * lists, so entry i of one pairs with entry i of the other.
 */
package com.pelnofen.topidol.test;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.adapter.HomeBannerAdapter;
import com.pelnofen.topidol.adapter.HomeFragmentViewPageAdapter;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.bean.BannerList;
import com.pelnofen.topidol.bean.CustomTabEntityBean;
import com.pelnofen.topidol.databinding.ActivityTestBinding;
import com.pelnofen.topidol.fragment.HomeCalendarFragment;
import com.pelnofen.topidol.fragment.HometheCollectionFragment;
import com.pelnofen.topidol.vm.HomeFragmentVM;
import com.youth.banner.indicator.CircleIndicator;

import app.annotation.LayoutBinding;

import java.util.ArrayList;
import java.util.Arrays;

@LayoutBinding(R.layout.activity_test)
public class TestActivity extends BaseActivity<ActivityTestBinding, HomeFragmentVM> {

    public ArrayList<BannerList.DataBean> bannerData;//Banner数据源
    public HomeBannerAdapter bannerAdapter; //Banner适配器
    /**
     * Order must match tabEntities: position 0 is the collection page and position 1 the release
     * calendar.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>(Arrays.asList(
            new HometheCollectionFragment(),
            new HomeCalendarFragment()
    ));
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(Arrays.asList(
            new CustomTabEntityBean("头号藏品"),
            new CustomTabEntityBean("发售日历")
    ));
    @Override
    public void initViews() {
        initTabs();
        initBanner();
        initTabListener();
        HomeFragmentViewPageAdapter pageAdapter = new HomeFragmentViewPageAdapter(this, fragments);
        binding.viewPager.setAdapter(pageAdapter);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    /**
     * 初始化banner
     */
    public final void initBanner() {
        // Starts empty, so the adapter is built with no banner items.
        bannerData = new ArrayList<>();

        bannerAdapter = new HomeBannerAdapter(bannerData);

        // The lifecycle observer lets the banner follow this activity's lifecycle, and the circle
        // indicator draws one dot per page.
        binding.banner
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(bannerAdapter)
                .setIndicator(new CircleIndicator(this));
    }

    public final void initTabListener() {
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                                        @Override
                                        public void onTabReselect(int position) {
                                        }

                                        @Override
                                        public void onTabSelect(int position) {
                                        }
                                    });
    }

    public final void initTabs() {
        // Titles must be set before setCurrentTab, which selects index 0, the first title.
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setCurrentTab(0);
    }
}

package app.util2;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class TabPagerBinder {
    /**
     * Links both ways: a page change selects the matching tab, and onTabSelect selects the matching page.
     * Neither listener is ever removed here.
     */
    public static void bindTabLayout(CommonTabLayout tabLayout, ViewPager2 pager) {
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.setCurrentTab(position);
            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public void onTabSelect(int i) {
                pager.setCurrentItem(i);
            }
        });
    }
}

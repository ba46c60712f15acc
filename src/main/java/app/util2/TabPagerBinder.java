package app.util2;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;

import g.e.a.d.b_2;

public class TabPagerBinder {
    /**
     * Links both ways: a page change selects the matching tab, and b selects the matching page.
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
        tabLayout.setOnTabSelectListener(new b_2() {
            @Override
            public void a(int i) {

            }

            @Override
            public void b(int i) {
                pager.setCurrentItem(i);
            }
        });
    }
}

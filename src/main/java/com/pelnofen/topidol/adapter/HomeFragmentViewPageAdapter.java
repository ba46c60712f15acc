/*
 * Passes a fragment list to the base pager adapter. getCustomCount reports zero pages and
 * resolveFragment returns null, whatever the list or defaultCount hold.
 */
package com.pelnofen.topidol.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelnofen.topidol.base.BaseFragmentAdapter;

import java.util.List;

public class HomeFragmentViewPageAdapter extends BaseFragmentAdapter {
    public HomeFragmentViewPageAdapter(@NonNull FragmentActivity fragmentActivity,List<Fragment> fragments) {
        super(fragmentActivity,fragments);
    }


    @Override
    public Fragment resolveFragment(Fragment fragment) {
        return null;
    }

    @Override
    public int getCustomCount(int defaultCount) {
        return 0;
    }
}

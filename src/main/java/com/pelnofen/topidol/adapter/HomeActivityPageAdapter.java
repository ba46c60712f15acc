/*
 * Pages through a given list of fragments and returns each fragment unchanged. The page count is
 * the size of the inherited fragments list. defaultCount is ignored, and a null list gives 0.
 */
package com.pelnofen.topidol.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelnofen.topidol.base.BaseFragmentAdapter;

import java.util.List;

public class HomeActivityPageAdapter extends BaseFragmentAdapter {
    public HomeActivityPageAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity,fragments);
    }


    @Override
    public Fragment resolveFragment(Fragment fragment) {
        return fragment;
    }

    @Override
    public int getCustomCount(int defaultCount) {
        if (fragments != null) {
            return fragments.size();
        } else {
            return 0;
        }
    }
}

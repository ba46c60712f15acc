package com.pelnofen.topidol.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages over the given fragments. A subclass may swap a page's fragment (resolveFragment) or set
 * the page count (getCustomCount, given the list's size); null and 0 keep the defaults: the
 * fragment itself and the list's size.
 */
public abstract class BaseFragmentAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public BaseFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public abstract Fragment resolveFragment(Fragment fragment);

    public abstract int getCustomCount(int defaultCount);

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = resolveFragment(fragments.get(position));
        return fragment != null ? fragment : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        int defaultCount = fragments == null ? 0 : fragments.size();
        int count = getCustomCount(defaultCount);
        return count > 0 ? count : defaultCount;
    }
}

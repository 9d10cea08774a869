/*
 * Serves a fixed list of fragments to a ViewPager, page i being element i of the list.
 */
package com.solbevio.btcontrol.sportandfoot;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the given fragments in list order (food / sport tabs, record lists).
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list itself, not a copy.
     */
    private final List<? extends Fragment> mFragments;

    public FragmentViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so no position is ever asked of getItem.
        return mFragments == null ? 0 : mFragments.size();
    }
}

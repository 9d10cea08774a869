/*
 * Hands the pager the fragment at each position of the given list and reports the list's size as
 * the page count. A null list gives zero pages, so getItem is never asked for a position.
 */
package com.solbevio.community.newCommunity.adater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the home screen's card fragments, in list order.
 */
public class HomeViewPagerAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public HomeViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}

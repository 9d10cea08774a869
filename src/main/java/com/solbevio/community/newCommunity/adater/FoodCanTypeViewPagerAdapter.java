package com.solbevio.community.newCommunity.adater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of the given picture fragments; pages out of reach are destroyed and rebuilt, so long picture lists stay light.
 */
public class FoodCanTypeViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;

    public FoodCanTypeViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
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

/*
 * Feeds a two-page pager of fragments, titling the tabs from a fixed pair of string resources.
 */
package com.solbevio.btcontrol.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbevio.community.R;

import java.util.List;

public class SignPagePagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private List<Fragment> fragments;
    private int[] tabRes = new int[]{
            R.string.sign_rookie_task,
            R.string.sign_daily_task,

    };

    public SignPagePagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the title array, not the fragment list, so the list must hold at
        // least two fragments or getItem throws for the missing position.
        return tabRes.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(tabRes[position]);
    }
}

/*
 * Pages of a ViewPager2 backed by fragment instances copied into the adapter's own list at
 * construction. Position n returns the n-th fragment and the page count is that list's size, so
 * later changes to the caller's list do not reach the pager. A null list gives no pages.
 */
package com.solbevio.btcontrol.homePage.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the home medicine-reminder card: one fragment per reminder, in list order, for a
 * ViewPager2.
 */
public class MainCardMciFragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();

    public MainCardMciFragmentAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        if (fragments != null) {
            mFragments.addAll(fragments);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}

package com.solbevio.community.recipe.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solbevio.community.recipe.fragment.RecipeChildFragment;

import java.util.List;

/**
 * Recipe list pages, one RecipeChildFragment per meal type; a page's title is its type.
 */
public class RecipePagerAdapter extends FragmentPagerAdapter {

    private final List<RecipeChildFragment> fragments;

    public RecipePagerAdapter(FragmentManager fm, Context context, List<RecipeChildFragment> fragments) {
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

    @Override
    public CharSequence getPageTitle(int position) {
        // the type it was made with: getType is set only in the page's onCreate, after the tabs read their titles
        String type = fragments.get(position).getArguments().getString(RecipeChildFragment.TYPE);
        return type != null ? type : "";
    }

    /** Told whether a page's list is scrolling (true) or has stopped (false). */
    public interface Callback {
        void onScollStateChanged(boolean scrolling);
    }
}

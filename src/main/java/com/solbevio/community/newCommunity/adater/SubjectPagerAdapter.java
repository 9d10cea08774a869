/*
 * Pages through a fixed list of prebuilt views in a ViewPager. instantiateItem adds the view at
 * the requested position and returns that same view as the page key. isViewFromObject then matches
 * pages by identity, and destroyItem removes the view again.
 */
package com.solbevio.community.newCommunity.adater;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class SubjectPagerAdapter extends PagerAdapter {

    /**
     * The page count is read from this list. A caller that changes it must call
     * notifyDataSetChanged, as PagerAdapter requires.
     */
    public List<View> pageview;

    public SubjectPagerAdapter(List<View> pageview) {
        this.pageview = pageview;
    }


    @Override
    public int getCount() {
        return pageview.size();
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView(pageview.get(position));
    }


    @Override
    public Object instantiateItem(View container, int position) {

        ((ViewPager) container).addView(pageview.get(position));
        // Returning the view itself is what lets isViewFromObject match pages by simple reference
        // equality.
        return pageview.get(position);


    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

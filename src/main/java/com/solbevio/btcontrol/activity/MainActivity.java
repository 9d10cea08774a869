/*
 * Builds the screen in code rather than from a layout: a ViewPager fills the space above a 50 dp
 * bar of three equal text tabs. A tab tap goes through showTab, which pushes the page being left
 * onto mHistory. Every page change, tapped or swiped, reaches markTab through the page listener,
 * which bolds and selects the matching tab and keeps mCurrentTab on the shown page. goBack unwinds
 * mHistory first, then falls back to page 0, and only then finishes.
 */
package com.solbevio.btcontrol.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.fragment.SettingFragment;
import com.solbevio.btcontrol.fragment.TrendFragment;
import com.solbevio.btcontrol.fragment.dynamic.DynamicFragment;
import com.solbevio.btcontrol.sportandfoot.FragmentViewPagerAdapter;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The old main screen: the weighing, trend and settings pages as tabs. Each page reports itself
 * with setCurrentTab when shown; back returns to the previous tab before leaving.
 */
public class MainActivity extends SimpleActivity {

    /**
     * Index i here matches fragments.get(i) and titles[i] in onCreate, so the three lists must
     * stay in the same order.
     */
    private static final String[] TABS = {"dynamic", "trend", "setting"};

    private List<Fragment> fragments;
    private ViewPager mPager;
    private final List<TextView> mTabViews = new ArrayList<>();
    /**
     * Stack of page indexes left by tab taps; swipes push nothing.
     */
    private final List<Integer> mHistory = new ArrayList<>();
    private String mCurrentPage;
    private String mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mPager = new ViewPager(this);
        mPager.setId(R.id.viewpager);
        // Height 0 with weight 1 gives the pager all the height the tab bar leaves.
        root.addView(mPager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout tabBar = new LinearLayout(this);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(tabBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtil.dip2px(this, 50f)));
        setContentView(root);

        fragments = new ArrayList<>();
        fragments.add(new DynamicFragment());
        fragments.add(new TrendFragment());
        fragments.add(new SettingFragment());
        mPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all three fragments created while the user moves
        // between tabs.
        mPager.setOffscreenPageLimit(fragments.size());
        int[] titles = {R.string.weight, R.string.weight_trend, R.string.menuSetting};
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setGravity(Gravity.CENTER);
            tab.setText(titles[i]);
            tab.setOnClickListener(v -> showTab(index));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            mTabViews.add(tab);
        }
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // The pager does not call onPageSelected for its first page, so the first tab is marked by
        // hand.
        markTab(0);
    }

    /** The tab keys, in page order. */
    public String[] getTabs() {
        // A copy, so callers cannot change the shared static array.
        return TABS.clone();
    }

    /** A page reports that it is shown, under its name and tab key. */
    public void setCurrentTab(String pageName, String tab) {
        mCurrentPage = pageName;
        mCurrentTab = tab;
        // An unknown key changes no highlight, yet mCurrentTab keeps that key until the next page
        // change.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i].equals(tab)) {
                markTab(i);
            }
        }
    }

    public String getCurrentPage() {
        return mCurrentPage;
    }

    public String getCurrentTab() {
        return mCurrentTab;
    }

    private void showTab(int index) {
        int current = mPager.getCurrentItem();
        if (current != index) {
            // Only a real change is recorded, so tapping the shown tab again adds nothing to the
            // history.
            mHistory.add(current);
            // The pager still fires onPageSelected, so markTab runs for the new page.
            mPager.setCurrentItem(index, false);
        }
    }

    private void markTab(int index) {
        for (int i = 0; i < mTabViews.size(); i++) {
            TextView tab = mTabViews.get(i);
            tab.setTypeface(null, i == index ? Typeface.BOLD : Typeface.NORMAL);
            tab.setSelected(i == index);
        }
        mCurrentTab = TABS[index];
    }

    /** Back to the tab shown before, or leaves the screen from the first one. */
    public void goBack() {
        if (!mHistory.isEmpty()) {
            // Example: from page 0 tap trend, then setting, giving a history of [0, 1]; back shows
            // page 1, then page 0, then leaves the screen.
            mPager.setCurrentItem(mHistory.remove(mHistory.size() - 1), false);
        } else if (mPager.getCurrentItem() != 0) {
            mPager.setCurrentItem(0, false);
        } else {
            finish();
        }
    }

    /** The back button of a page. */
    public void onBackClicked() {
        goBack();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }
}

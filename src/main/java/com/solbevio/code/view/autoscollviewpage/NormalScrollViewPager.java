package com.solbevio.code.view.autoscollviewpage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Picture pager with a page counter: on every page change the ViewPagerListener gets the page
 * index and the page count (to show "2/5"), and three seconds after the last change it is told
 * to hide the counter again.
 */
public class NormalScrollViewPager extends ViewPager {

    private ViewPagerListener viewPagerListener;

    public NormalScrollViewPager(Context context) {
        super(context);
        init();
    }

    public NormalScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (viewPagerListener != null) {
                    PagerAdapter adapter = getAdapter();
                    viewPagerListener.onCurNum(position, adapter == null ? 0 : adapter.getCount());
                    ViewPagerScrollTimer.INSTANCE.countDownTimer2(viewPagerListener);
                }
            }
        });
    }

    public void setViewPagerListener(ViewPagerListener viewPagerListener) {
        this.viewPagerListener = viewPagerListener;
    }

    /** Starts the three-second countdown that hides the counter. */
    public void initTimeView() {
        ViewPagerScrollTimer.INSTANCE.countDownTimer2(viewPagerListener);
    }
}

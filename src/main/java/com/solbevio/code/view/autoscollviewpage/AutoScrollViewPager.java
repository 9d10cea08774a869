/*
 * Pages through the adapter on a timer: one Runnable reposts itself on the main-thread handler
 * every INTERVAL ms while autoScroll is set. startAutoScroll and stopAutoScroll set the flag and
 * start or end the chain. Touches, detach and attach cancel or restart the pending turn, each time
 * dropping the queued one first so that only one chain runs.
 */
package com.solbevio.code.view.autoscollviewpage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner ViewPager that turns to the next page every few seconds once startAutoScroll is called,
 * going back to the first page after the last. Touching it pauses the turning until released.
 */
public class AutoScrollViewPager extends ViewPager {

    private static final long INTERVAL = 4000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScroll;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With the flag cleared or no adapter, the chain ends without reposting; only
            // startAutoScroll or a reattach restarts it.
            if (!autoScroll || adapter == null) {
                return;
            }
            int count = adapter.getCount();
            if (count > 1) {
                int next = getCurrentItem() + 1;
                // Past the end it jumps to page 0 without animation: with count 3 on page 2, next
                // is 3, so item 0 is set with smoothScroll false.
                setCurrentItem(next >= count ? 0 : next, next < count);
            }
            // Reposts even when count is 0 or 1, so pages added later start turning.
            handler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, INTERVAL);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(turnPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // Releasing restarts the full wait rather than resuming the paused one.
                handler.removeCallbacks(turnPage);
                handler.postDelayed(turnPage, INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScroll) {
            handler.removeCallbacks(turnPage);
            handler.postDelayed(turnPage, INTERVAL);
        }
    }
}

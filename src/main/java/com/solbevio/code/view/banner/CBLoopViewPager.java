package com.solbevio.code.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner ViewPager that loops: swiping forward from the last page shows the first one and
 * swiping back from the first shows the last (the jump is made once the swipe has settled on the
 * edge page).
 */
public class CBLoopViewPager extends ViewPager {

    public CBLoopViewPager(Context context) {
        super(context);
        init();
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            private int draggingFrom = -1;
            private boolean moved;

            @Override
            public void onPageScrollStateChanged(int state) {
                PagerAdapter adapter = getAdapter();
                if (adapter == null || adapter.getCount() < 2) {
                    return;
                }
                int last = adapter.getCount() - 1;
                if (state == SCROLL_STATE_DRAGGING) {
                    draggingFrom = getCurrentItem();
                    moved = false;
                } else if (state == SCROLL_STATE_IDLE && draggingFrom >= 0) {
                    // A drag on an edge page that could not move the pager at all went past the
                    // edge: it wraps round to the other end.
                    if (!moved && draggingFrom == getCurrentItem()) {
                        if (draggingFrom == last) {
                            setCurrentItem(0, false);
                        } else if (draggingFrom == 0) {
                            setCurrentItem(last, false);
                        }
                    }
                    draggingFrom = -1;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (draggingFrom >= 0 && (positionOffsetPixels != 0 || position != draggingFrom)) {
                    moved = true;
                }
            }
        });
    }
}

package com.solbevio.code.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The swipeable frame of the trend pages (the same paging gesture as LovefScrollLayout): a swipe
 * or the previous / next buttons slide the chart out and back in and tell the listener to load
 * the previous or next period. While the invalid tag is set (no later period) the forward move is
 * refused and reported as invalid.
 */
public class TrendScrollLayout extends LovefScrollLayout {

    /**
     * Pages implement either onPreviousPage / onInvalidPage or onPrevPage / onInvalidOperation;
     * the layout calls both names, and the one a page does not implement does nothing.
     */
    public interface OnTrendPageListener {
        default void onPreviousPage() {
        }

        default void onPrevPage() {
        }

        void onNextPage();

        default void onInvalidPage() {
        }

        default void onInvalidOperation() {
        }
    }

    private OnPageListener pageListener;

    public TrendScrollLayout(Context context) {
        super(context, null);
    }

    public TrendScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnPageListener(OnPageListener pageListener) {
        this.pageListener = pageListener;
        super.setOnPageListener(pageListener);
    }

    public void setOnPageListener(final OnTrendPageListener trendListener) {
        setOnPageListener(trendListener == null ? null : new OnPageListener() {
            @Override
            public void upPage() {
                trendListener.onPreviousPage();
                trendListener.onPrevPage();
            }

            @Override
            public void nextPage() {
                trendListener.onNextPage();
            }

            @Override
            public void invalidScrolly() {
                trendListener.onInvalidPage();
                trendListener.onInvalidOperation();
            }
        });
    }

    /** The previous-period button: slides the chart to the right and loads the previous period. */
    public void showPreviousPage() {
        upPageScroll();
    }

    /** The next-period button; refused (reported as invalid) while the invalid tag is set. */
    public void showNextPage() {
        if (invalidTag) {
            if (pageListener != null) {
                pageListener.invalidScrolly();
            }
            return;
        }
        nextPageScroll();
    }

    public void pagePrevious() {
        showPreviousPage();
    }

    public void pageNext() {
        showNextPage();
    }
}

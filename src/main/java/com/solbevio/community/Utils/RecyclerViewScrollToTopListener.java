/*
 * Mirrors the bottom listener for the top of a list: onScrolled records whether the last movement
 * was upward. When scrolling goes idle with position 0 visible after an upward move, the
 * listener's onScrollToTop fires. Only VirtualLayoutManager and StaggeredGridLayoutManager are
 * handled; with any other manager the state change is ignored.
 */
package com.solbevio.community.Utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.solbevio.code.code.util.LogUtil;

public class RecyclerViewScrollToTopListener extends RecyclerView.OnScrollListener {

    private static final String TAG = "RecyclerViewScrollToTopListener";
    /**
     * Set by the latest onScrolled call, and true only when that call had negative dy.
     */
    boolean isSlidingToTop = false;
    private ScrollToEndListener mScrollToEndListener;

    public RecyclerViewScrollToTopListener(ScrollToEndListener listener) {
        mScrollToEndListener = listener;
    }

    /**
     * onScrollingToTop fires on every upward scroll step, and onScrollToTop fires once the list
     * rests at the top.
     */
    public interface ScrollToEndListener {
        void onScrollToTop();

        void onScrollingToTop();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 当不滑动时
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int lastCompletelyVisibleItemPosition = 0;
        if (manager instanceof VirtualLayoutManager) {
            // Despite the variable's name, this holds the first visible position, which is what
            // the top check needs.
            lastCompletelyVisibleItemPosition = ((VirtualLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            //得到当前显示的第一个item的位置
            int findLastCompletelyVisibleItemPositions[] = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions
                    (null);
            // Only the first two spans are read, and the smaller position wins. For example, spans
            // starting at 0 and 1 give 0.
            lastCompletelyVisibleItemPosition = Math.min(findLastCompletelyVisibleItemPositions[0],
                    findLastCompletelyVisibleItemPositions[1]);
        } else {
            return;
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 判断是否滚动到顶部
            if (lastCompletelyVisibleItemPosition == 0 && isSlidingToTop) {
                //加载更多功能的代码
                LogUtil.i(TAG, "scroll to top!");
                if (mScrollToEndListener != null) {
                    mScrollToEndListener.onScrollToTop();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Negative dy means content moved toward the top; zero or positive dy clears the flag.
        if (dy < 0) {
            //小于0表示正在向上滚动
            isSlidingToTop = true;
            if (mScrollToEndListener != null) {
                mScrollToEndListener.onScrollingToTop();
            }

        } else {
            //大于等于0 表示停止或向下滚动
            isSlidingToTop = false;
        }
    }
}

/*
 * Reports downward scrolling to a listener, and tells it when a downward scroll comes to rest with
 * the last item visible. onScrolled records the direction of the latest movement, and
 * onScrollStateChanged uses that flag once the list goes idle. VirtualLayoutManager, staggered,
 * grid and linear managers are supported; with any other manager the state change is ignored.
 */
package com.solbevio.community.Utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.solbevio.code.code.util.LogUtil;

public class RecyclerViewScrollToBottomListener extends RecyclerView.OnScrollListener {

    private static final String TAG = "RecyclerViewScrollToBottomListener";
    /**
     * Reflects only the most recent onScrolled call, where positive dy sets it and zero or
     * negative dy clears it.
     */
    boolean isSlidingToLast = false;
    private ScrollToEndListener mScrollToEndListener;

    public RecyclerViewScrollToBottomListener(ScrollToEndListener listener) {
        mScrollToEndListener = listener;
    }

    /**
     * onScrollingToEnd fires on every downward scroll step, while onScrollToEnd fires only when
     * the list goes idle at the bottom after moving down.
     */
    public interface ScrollToEndListener {
        void onScrollToEnd();

        void onScrollingToEnd();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 当不滑动时
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int lastCompletelyVisibleItemPosition = 0;
        if (manager instanceof VirtualLayoutManager) {
            // Only this manager uses the last completely visible position; the others below use
            // the last visible one, which can be partly visible.
            lastCompletelyVisibleItemPosition = ((VirtualLayoutManager)
                    manager).findLastCompletelyVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            //得到当前显示的最后一个item的view
            int findLastCompletelyVisibleItemPositions[] = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions
                    (null);
            // Only the first two spans are read, and the larger position wins. For example, spans
            // ending at 18 and 19 give 19.
            lastCompletelyVisibleItemPosition = Math.max(findLastCompletelyVisibleItemPositions[0],
                    findLastCompletelyVisibleItemPositions[1]);
        } else if (manager instanceof GridLayoutManager) {
            lastCompletelyVisibleItemPosition = ((GridLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof LinearLayoutManager) {
            lastCompletelyVisibleItemPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else {
            // Unsupported managers return before the state check, so no callback fires.
            return;
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 判断是否滚动到底部
            if (lastCompletelyVisibleItemPosition == manager.getItemCount() - 1 && isSlidingToLast) {
                //加载更多功能的代码
                LogUtil.i(TAG, "scroll to end!");
                if (mScrollToEndListener != null) {
                    mScrollToEndListener.onScrollToEnd();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            //大于0表示正在向下滚动
            isSlidingToLast = true;
            if (mScrollToEndListener != null) {
                mScrollToEndListener.onScrollingToEnd();
            }

        } else {
            //小于等于0 表示停止或向上滚动
            isSlidingToLast = false;
        }
    }
}

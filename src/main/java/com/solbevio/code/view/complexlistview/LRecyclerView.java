package com.solbevio.code.view.complexlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView with paging ("load more") and an empty view.
 * <p>When the list is scrolled to its end, the OnLReclerLoad listener's onLoadMore is called
 * (unless a page is loading or there is no more data); the caller reports the outcome with
 * setLoadState: 1001 loading, 1002 page loaded, 1003 no more data, 1004 load failed. A page asked
 * for that adds no rows also means no more data. An LRecyclerViewAdapter shows that state in its footer row.
 * <p>The empty view is shown while the adapter has no more items than setJudgeEmptyIndex (the
 * number of header/footer rows, 1 by default for the footer of an LRecyclerViewAdapter).
 */
public class LRecyclerView extends RecyclerView {

    public static final int STATE_LOADING = 1001;
    public static final int STATE_LOAD_COMPLETE = 1002;
    public static final int STATE_NO_MORE = 1003;
    public static final int STATE_LOAD_FAILED = 1004;

    public interface OnLReclerLoad {
        void onLoadMore();
    }

    private OnLReclerLoad onLReclerLoad;
    private int loadState = STATE_LOAD_COMPLETE;
    private View emptyView;
    private int judgeEmptyIndex = 1;
    private Adapter<?> observedAdapter;
    /** The adapter's item count when loadMore asked for the page that is on its way; -1 when none is. */
    private int countAsked = -1;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkEmpty();
        }
    };

    public LRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    loadMore();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && canScrollVertically(-1) && !canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /** The paging listener; null switches paging off (the last page was loaded). */
    public void addOnLReclerLoad(OnLReclerLoad onLReclerLoad) {
        if (onLReclerLoad == null && this.onLReclerLoad != null) {
            setLoadState(STATE_NO_MORE);   // the footer says so
        }
        this.onLReclerLoad = onLReclerLoad;
    }

    public void setLoadState(int state) {
        if (state == STATE_LOAD_COMPLETE && loadState == STATE_LOADING && countAsked >= 0) {
            // The asked page came: once the caller has added its rows, a page that added none means the server has no more.
            final int asked = countAsked;
            countAsked = -1;
            post(new Runnable() {
                @Override
                public void run() {
                    if (loadState == STATE_LOAD_COMPLETE && getAdapter() != null && getAdapter().getItemCount() <= asked) {
                        setLoadState(STATE_NO_MORE);
                    }
                }
            });
        }
        loadState = state;
        final Adapter<?> adapter = getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            if (isComputingLayout()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        ((LRecyclerViewAdapter) adapter).setLoadState(loadState);
                    }
                });
            } else {
                ((LRecyclerViewAdapter) adapter).setLoadState(state);
            }
        }
    }

    private void loadMore() {
        if (onLReclerLoad == null || loadState == STATE_LOADING || loadState == STATE_NO_MORE) {
            return;
        }
        setLoadState(STATE_LOADING);
        onLReclerLoad.onLoadMore();
        countAsked = loadState == STATE_LOADING && getAdapter() != null ? getAdapter().getItemCount() : -1;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
            if (adapter instanceof LRecyclerViewAdapter) {
                LRecyclerViewAdapter lAdapter = (LRecyclerViewAdapter) adapter;
                lAdapter.setOnRetry(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                });
                lAdapter.setLoadState(loadState);
            }
        }
        checkEmpty();
    }

    /** A view (outside the list) shown instead of content while the list is empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkEmpty();
    }

    /** Number of items that are not data (headers, footer): at or below it the list is empty. */
    public void setJudgeEmptyIndex(int judgeEmptyIndex) {
        this.judgeEmptyIndex = judgeEmptyIndex;
        checkEmpty();
    }

    private void checkEmpty() {
        if (emptyView == null) {
            return;
        }
        Adapter<?> adapter = getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() <= judgeEmptyIndex;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}

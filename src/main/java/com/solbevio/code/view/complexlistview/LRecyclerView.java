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
 * (unless a page is loading or there is no more data); the list is loading until the caller
 * reports the outcome with setLoadState (1001 loading, 1002 page loaded, 1004 load failed) or the
 * page's rows come. A caller may report each page with 1003 instead: while its listener is
 * attached that is a page loaded, and such a caller sets 1001 itself when onLoadMore asks (if it
 * sets nothing, the footer says no more data until it reports again); if the rows then all fit,
 * the list asks for the next page itself, as no finger can scroll it to its end. There is no more data once
 * the listener is detached (addOnLReclerLoad(null)) or a page asked for adds no rows.
 * An LRecyclerViewAdapter shows the state in its footer row.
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
    /** The item count when the page that came was asked for, until checkPageCame has looked at it; -1 when none. */
    private int countCame = -1;
    /** Set once the caller reports its pages with 1003: it sets 1001 itself when it asks for one. */
    private boolean callerSetsLoading;
    /** Set when a page is reported with 1003, until the next layout has looked whether its rows all fit. */
    private boolean askIfAllFit;

    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkEmpty();
            pageCame();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkEmpty();
            pageCame();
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

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (askIfAllFit && !canScrollVertically(1)) {
            post(new Runnable() {
                @Override
                public void run() {
                    loadMore();   // the rows all fit: ask as a finger at the end would
                }
            });
        }
        askIfAllFit = false;
    }

    /** The paging listener; null switches paging off (the last page was loaded). */
    public void addOnLReclerLoad(OnLReclerLoad onLReclerLoad) {
        if (onLReclerLoad == null && this.onLReclerLoad != null) {
            show(STATE_NO_MORE);   // the footer says so
        }
        this.onLReclerLoad = onLReclerLoad;
    }

    public void setLoadState(int state) {
        if (state == STATE_NO_MORE && onLReclerLoad != null) {
            callerSetsLoading = true;   // a page loaded, reported as 1003: paging goes on
            askIfAllFit = true;
            state = STATE_LOAD_COMPLETE;
        }
        if (state != STATE_LOADING && countAsked >= 0) {
            // The asked page came: once the caller has added its rows, a page that added none means the server has no more.
            countCame = state == STATE_LOAD_COMPLETE ? countAsked : -1;
            countAsked = -1;
            if (countCame >= 0) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        checkPageCame();
                    }
                });
            }
        }
        show(state);
    }

    /** Once, after a page came: the footer says no more if the page added no rows. */
    private void checkPageCame() {
        if (countCame >= 0 && loadState == STATE_LOAD_COMPLETE && getAdapter() != null && getAdapter().getItemCount() <= countCame) {
            show(STATE_NO_MORE);
        }
        countCame = -1;
    }

    /** Rows changed while a page was asked for: it came, so the list is no longer loading. */
    private void pageCame() {
        if (countAsked >= 0) {
            setLoadState(STATE_LOAD_COMPLETE);
        }
    }

    private void show(int state) {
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
        checkPageCame();   // a scroll that ends before the check runs does not ask again
        if (onLReclerLoad == null || loadState == STATE_LOADING || loadState == STATE_NO_MORE) {
            return;
        }
        countAsked = getAdapter() != null ? getAdapter().getItemCount() : -1;
        if (!callerSetsLoading) {
            setLoadState(STATE_LOADING);
        }
        onLReclerLoad.onLoadMore();
        if (callerSetsLoading && countAsked >= 0 && loadState == STATE_LOAD_COMPLETE) {
            show(STATE_NO_MORE);   // the caller asked for nothing, or reports it when it comes
        }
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

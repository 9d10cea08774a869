/*
 * Requests the next page for a RecyclerView with a linear layout: each scroll reads item and child
 * counts, and when the last rows come into view while no load is pending it increments a page
 * counter and calls the subclass's onLoadMore.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
    private int currentPage = 0;

    private int previousTotal = 0;

    private boolean loading = true;

    private int visibleItemCount;

    private int totalItemCount;

    private int firstVisibleItem;

    private LinearLayoutManager mLinearLayoutManager;

    public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            // A pending load counts as finished only when the item count grows; if a load adds
            // nothing, loading stays true and no further pages are requested.
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        // Example: 20 items, 5 children shown and first visible position 15 give 15 <= 15, so page
        // 1 is requested.
        if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }


    public abstract void onLoadMore(int currentPage);
}

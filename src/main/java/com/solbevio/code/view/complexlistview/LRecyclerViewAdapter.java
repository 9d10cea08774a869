package com.solbevio.code.view.complexlistview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solbevio.code.R;
import com.solbevio.code.databinding.ListviewFooterBinding;

/**
 * Adapter of an LRecyclerView: the subclass supplies the rows through the getL... / onCreateL... /
 * onBindL... methods, and this adapter adds one footer row after them that shows the paging
 * state set with LRecyclerView.setLoadState (loading, no more data, failed).
 */
public abstract class LRecyclerViewAdapter extends RecyclerView.Adapter<BaseHolder> {

    static final int TYPE_FOOTER = 0x7ffffff0;

    private int loadState = LRecyclerView.STATE_LOAD_COMPLETE;
    private Runnable onRetry;
    /** Footer text once there is no more data. */
    private int loadOverText = R.string.loadOver;

    public abstract BaseHolder onCreateLViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindLViewHolder(BaseHolder holder, int position);

    /** Number of rows, without the footer. */
    protected abstract int getLItemCount();

    protected abstract int getLItemViewType(int position);

    /** Called by LRecyclerView.setLoadState; redraws the footer. */
    void setLoadState(int state) {
        if (loadState != state) {
            loadState = state;
            notifyItemChanged(getItemCount() - 1);
        }
    }

    /** What a tap on the footer of a failed load does (LRecyclerView loads the page again). */
    void setOnRetry(Runnable onRetry) {
        this.onRetry = onRetry;
    }

    /** Sets the footer text shown once the list has no more items (R.string.loadOver by default). */
    public void setLoadOverText(int textRes) {
        if (loadOverText != textRes) {
            loadOverText = textRes;
            if (loadState == LRecyclerView.STATE_NO_MORE) {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

    @Override
    public int getItemCount() {
        return getLItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getLItemCount()) {
            return TYPE_FOOTER;
        }
        return getLItemViewType(position);
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(ListviewFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return onCreateLViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).refreshData(loadState, position);
        } else {
            onBindLViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            // The footer takes a whole row; rows keep the sizes the previous lookup gave them.
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (getItemViewType(position) == TYPE_FOOTER) {
                        return grid.getSpanCount();
                    }
                    return rows == null ? 1 : rows.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (holder instanceof FooterHolder && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    private class FooterHolder extends BaseHolder<Integer> {
        private final ListviewFooterBinding binding;

        FooterHolder(ListviewFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void refreshData(Integer state, int position) {
            switch (state) {
                case LRecyclerView.STATE_LOADING:
                    show(true, R.string.loading);
                    break;
                case LRecyclerView.STATE_NO_MORE:
                    show(false, loadOverText);
                    break;
                case LRecyclerView.STATE_LOAD_FAILED:
                    show(false, R.string.network_error);
                    break;
                default:
                    // Between loads the footer shows nothing; its layout's 1 px minimum height lets the
                    // layout manager lay it out at the list's end, so the list can tell it is there.
                    binding.pullToRefreshLoadProgress.setVisibility(View.GONE);
                    binding.pullToRefreshLoadmoreText.setVisibility(View.GONE);
                    break;
            }
            itemView.setOnClickListener(state == LRecyclerView.STATE_LOAD_FAILED ? new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRetry != null) {
                        onRetry.run();
                    }
                }
            } : null);
            itemView.setClickable(state == LRecyclerView.STATE_LOAD_FAILED);
        }

        private void show(boolean progress, int textRes) {
            binding.pullToRefreshLoadProgress.setVisibility(progress ? View.VISIBLE : View.GONE);
            binding.pullToRefreshLoadmoreText.setVisibility(View.VISIBLE);
            binding.pullToRefreshLoadmoreText.setText(textRes);
        }
    }
}

/*
 * Supplies the single header row above the vote comment list in a DelegateAdapter layout. It keeps
 * the comment count and loading flag set by updateState, plus an optional click listener. It
 * passes the whole adapter to ActivityVoteCommentsHeaderVH.bindData, so that state is available
 * through these fields.
 */
package com.solbevio.community.communityV2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.solbevio.community.R;

/**
 * 投票评论列表头部适配器
 */
public class CommunityVoteCommentsHeaderDelegateAdapter extends DelegateAdapter.Adapter<ActivityVoteCommentsHeaderVH> {
    public static final String TAG = "ActivityVoteCommentsHeaderDelegateAdapter";
    RecyclerView mRecyclerView;
    Callback mCallback;
    private LayoutHelper mLayoutHelper;

    public View.OnClickListener listener;
    /**
     * Set only through updateState, which also rebinds the header.
     */
    int mCommentCount;
    boolean mLoading = false;

    public CommunityVoteCommentsHeaderDelegateAdapter(RecyclerView _rv, LayoutHelper layoutHelper, Callback callback) {
        mLayoutHelper = layoutHelper;
        mCallback = callback;
        mRecyclerView = _rv;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Replaces both values and rebinds the one row; callers pass the current total and whether a
     * load is running.
     */
    public void updateState(int commentCount, boolean loading) {
        mCommentCount = commentCount;
        mLoading = loading;
        notifyDataSetChanged();
    }

    @Override
    public ActivityVoteCommentsHeaderVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_vote_comments_header_layout, parent, false);
        return new ActivityVoteCommentsHeaderVH(v);
    }

    public void setListener(View.OnClickListener _listener) {
        listener = _listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivityVoteCommentsHeaderVH holder, int position) {
        holder.bindData(this);
    }

    @Override
    public int getItemCount() {
        // Always exactly one header row, whatever the count or loading state.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The one row always reports this constant view type.
        return 20;
    }

    public interface Callback {

    }
}

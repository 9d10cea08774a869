/*
 * Binds the header above a vote's comment list. It shows the title with a comment count, then a
 * loading or empty placeholder sized to fill the recycler, based on the adapter's loading flag and
 * comment count.
 */
package com.solbevio.community.communityV2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.community.R;
import com.solbevio.community.databinding.CommunityVoteCommentsHeaderLayoutBinding;

class ActivityVoteCommentsHeaderVH extends RecyclerView.ViewHolder {
    private CommunityVoteCommentsHeaderLayoutBinding mBinding;

    public ActivityVoteCommentsHeaderVH(View itemView) {
        super(itemView);
        mBinding = CommunityVoteCommentsHeaderLayoutBinding.bind(itemView);
    }

    public void bindData(CommunityVoteCommentsHeaderDelegateAdapter delegateAdapter) {
        Context context = itemView.getContext();
        // The count suffix is added only when there is at least one comment; for example, 5 gives
        // "(共5条)" and 0 gives the bare title.
        mBinding.commentsTitleTv.setText(context.getString(R.string.leavingMessage) + (delegateAdapter.mCommentCount > 0 ? "(共" + (delegateAdapter.mCommentCount) + "条)" : ""));
        // 设置评论列表加载状态
        boolean commentsListNeedShowState;
        // The loading state wins over the count, so the empty view is not shown while comments are
        // still loading.
        if (delegateAdapter.mLoading) {
            mBinding.commentsLoadingImg.setVisibility(View.VISIBLE);
            mBinding.commentsEmptyView.setVisibility(View.GONE);
            commentsListNeedShowState = true;
        } else {
            if (delegateAdapter.mCommentCount <= 0) {
                mBinding.commentsLoadingImg.setVisibility(View.GONE);
                mBinding.commentsEmptyView.setVisibility(View.VISIBLE);
                commentsListNeedShowState = true;
            } else {
                commentsListNeedShowState = false;
                mBinding.commentsLoadingImg.setVisibility(View.GONE);
                mBinding.commentsEmptyView.setVisibility(View.GONE);
            }
        }

        // Loading or empty stretches the placeholder to the recycler's height. Otherwise it
        // collapses to 0. Nothing changes when the layout params or recycler are null.
        ViewGroup.LayoutParams layoutParams = mBinding.commentsListStateView.getLayoutParams();
        if (layoutParams != null && delegateAdapter.mRecyclerView != null) {
            layoutParams.height = commentsListNeedShowState ? delegateAdapter.mRecyclerView.getHeight() : 0;
            mBinding.commentsListStateView.setLayoutParams(layoutParams);
        }
    }
}

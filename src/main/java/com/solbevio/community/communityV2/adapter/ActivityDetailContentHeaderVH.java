/*
 * Binds the detail header from the adapter's view model and blog count. It first asks the host
 * callback to refresh the progress card, then chooses the join tips, the blog loading or empty
 * placeholder, and the blog tips text. It also sets the progress card's click handler again on
 * each bind.
 */
package com.solbevio.community.communityV2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.community.R;
import com.solbevio.community.databinding.ActivityDetailContentHeaderLayoutBinding;

class ActivityDetailContentHeaderVH extends RecyclerView.ViewHolder {
    private ActivityDetailContentHeaderLayoutBinding mBinding;

    public ActivityDetailContentHeaderVH(View itemView) {
        super(itemView);
        mBinding = ActivityDetailContentHeaderLayoutBinding.bind(itemView);
    }

    public void bindData(ActivityDetailContentHeaderDelegateAdapter delegateAdapter) {
        // Both values are read fresh on each bind, so a rebind after the view model changes picks
        // up the new join and activity state.
        boolean joined = delegateAdapter.mViewModel.isJoined();
        int activityState = delegateAdapter.mViewModel.getActivityState();
        Context context = itemView.getContext();

        // The host updates the embedded state card binding before the rest of the header is laid
        // out.
        delegateAdapter.mCallback.onUpdateUserActivityProgressState(mBinding.stateCardStarted);

        // The join tips show only for a user who has not joined while the activity state is 1;
        // every other combination hides them.
        if (!joined) {
            if (activityState == 1) {//进行中
                mBinding.joinTips.setVisibility(View.VISIBLE);
                String tips = delegateAdapter.mViewModel.getJoinTips();
                mBinding.joinTips.setText(tips);
            } else {
                mBinding.joinTips.setVisibility(View.GONE);
            }
        } else {
            mBinding.joinTips.setVisibility(View.GONE);
        }

        // 设置Blog列表加载状态
        boolean blogsListNeedShowState;
        // Until the first load finishes, the loading image shows. After it, a count of zero or
        // less shows the empty view. Otherwise both are hidden and the list itself is visible.
        if (!delegateAdapter.mViewModel.isDataInitLoaded()) {
            mBinding.blogLoadingImg.setVisibility(View.VISIBLE);
            mBinding.blogEmptyView.setVisibility(View.GONE);
            blogsListNeedShowState = true;
        } else {
            if (delegateAdapter.mViewModel.isDataInitLoaded() && delegateAdapter.mBlogCount <= 0) {
                mBinding.blogLoadingImg.setVisibility(View.GONE);
                mBinding.blogEmptyView.setVisibility(View.VISIBLE);
                blogsListNeedShowState = true;
            } else {
                blogsListNeedShowState = false;
                mBinding.blogLoadingImg.setVisibility(View.GONE);
                mBinding.blogEmptyView.setVisibility(View.GONE);
            }
        }
        // While loading or empty, the placeholder is stretched to the recycler's full height so it
        // fills the screen; for example, a 1600px recycler gives a 1600px placeholder. Otherwise
        // it collapses to 0. Nothing changes if either the layout params or the recycler is null.
        ViewGroup.LayoutParams layoutParams = mBinding.blogsListStateView.getLayoutParams();
        if (layoutParams != null && delegateAdapter.mRecyclerView != null) {
            layoutParams.height = blogsListNeedShowState ? delegateAdapter.mRecyclerView.getHeight() : 0;
            mBinding.blogsListStateView.setLayoutParams(layoutParams);
        }
        // The tips show only for a joined user with at least one blog. State 2 fills the
        // completed-user count into a format string; any other state uses the fixed tips text.
        if (delegateAdapter.mBlogCount > 0 && joined) {
            mBinding.blogsTips.setVisibility(View.VISIBLE);
            if (activityState == 2) {
                mBinding.blogsTips.setText(context.getString(R.string.activity_compelete_user_count, String.valueOf(delegateAdapter.mViewModel.getCompeleteUserCount())));
            } else {
                mBinding.blogsTips.setText(R.string.activity_blogs_tips);
            }
        } else {
            mBinding.blogsTips.setVisibility(View.GONE);
        }

        // The callback is checked for null at click time, not when the listener is set.
        mBinding.stateCardStarted.getRoot().setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            if (delegateAdapter.mCallback != null) {
                delegateAdapter.mCallback.onProgressCardClick();
            }
        }));
    }
}

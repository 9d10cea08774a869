/*
 * Lists community vote topics from CommunityVoteFragmentViewModel and opens a vote detail screen
 * on tap, using the same observe-then-render flow as the activities list. It also registers on the
 * default EventBus in onCreate and unregisters in onDestroy. Any non-null CommunityVoteBean posted
 * there makes the view model fetch the whole list again. updateVotes is the single rendering path:
 * it chooses between the list, a loading image, and an empty view with either network error or "no
 * votes" text.
 */
package com.solbevio.community.communityV2.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.activity.CommunityVoteDetailActivity;
import com.solbevio.community.communityV2.adapter.CommunityVoteListAdapter;
import com.solbevio.community.databinding.CommunityVoteFragmentLayoutBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityVoteFragment extends Fragment {
    private CommunityVoteFragmentLayoutBinding mBinding;
    private CommunityVoteFragmentViewModel mViewModel;
    private CommunityVoteListAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CommunityVoteFragmentViewModel.class);
        observeModels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void observeModels() {
        // The fragment itself is the lifecycle owner, so updates can arrive both before and after
        // the view exists. updateVotes guards against the view being absent.
        mViewModel.observeVotes(this, (communityVoteBeans -> {
            updateVotes(communityVoteBeans);
        }));
        // Pairs with the unregister in onDestroy. EventBus rejects a second registration of the
        // same subscriber, so this call must stay tied to onCreate only.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread. The payload's fields are not read; only its presence triggers
     * a reload of the full list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoteUpdate(CommunityVoteBean voteBean) {
        if (voteBean != null)
            mViewModel.reloadData();
    }

    private void updateVotes(List<CommunityVoteBean> voteBeans) {
        if (mAdapter == null || mBinding == null)
            return;
        mAdapter.update(voteBeans);
        if (mAdapter.getItemCount() > 0) {
            mBinding.voteList.setVisibility(View.VISIBLE);
            mBinding.loadingImg.setVisibility(View.GONE);
            mBinding.emptyView.getRoot().setVisibility(View.GONE);
            return;
        }

        // Reached only when the adapter holds no items. While a first or repeated load is running,
        // initLoaded is false and the loading image shows. Once the load has finished, the empty
        // view explains whether the cause was a network error or simply no votes.
        boolean initLoaded = mViewModel.isInitLoaded();
        boolean internetError = mViewModel.isNetworkError();
        mBinding.voteList.setVisibility(initLoaded ? View.VISIBLE : View.GONE);
        mBinding.loadingImg.setVisibility(initLoaded ? View.GONE : View.VISIBLE);
        if (initLoaded) {
            mBinding.emptyView.getRoot().setVisibility(View.VISIBLE);
            mBinding.emptyView.emptyMsg.setText(internetError ? R.string.netword_error_tip : R.string.no_community_vote_tips);
            mBinding.emptyView.emptyIcon.setImageResource(internetError ? R.mipmap.empty_internet_icon : R.mipmap.empty_daka_icon);
        } else {
            mBinding.emptyView.getRoot().setVisibility(View.GONE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = CommunityVoteFragmentLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupViews();
    }

    private void setupViews() {
        if (mBinding == null)
            return;
        mBinding.voteList.setLayoutManager(new LinearLayoutManager(mBinding.getRoot().getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new CommunityVoteListAdapter(new CommunityVoteListAdapter.Callback() {
            @Override
            public void onDetail(CommunityVoteBean vote) {
                toDetail(vote);
            }
        });
        mBinding.voteList.setAdapter(mAdapter);
        // Defaults to loading. updateVotes below corrects this immediately when the view model
        // already holds data.
        mBinding.loadingImg.setVisibility(View.VISIBLE);
        mBinding.voteList.setVisibility(View.GONE);
        updateVotes(mViewModel.getVotes());
    }

    /**
     * Ignores null votes and taps that happen after the fragment has detached from its activity.
     */
    private void toDetail(CommunityVoteBean voteBean) {
        FragmentActivity activity = getActivity();
        if (voteBean == null || activity == null)
            return;
        CommunityVoteDetailActivity.toActivity(activity, voteBean.getId());
    }
}

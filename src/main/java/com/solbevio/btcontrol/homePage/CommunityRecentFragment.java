/*
 * Shows community posts as a paged, pull-to-refresh list with a post button and a load-more
 * footer. Its structure follows CommunityMyAttentionFragment: loads go through a fragment-scoped
 * view model whose main-thread callback ends in onDataLoaded and updateViewState. Here refresh
 * clears the adapter when the new first page arrives. It runs on layout-style changes and on the
 * BLOG_ADD_ACTION, QA_ADD_ACTION and BLOG_UPDATE_ACTION broadcasts. A refreshIfEmpty request made
 * before the view exists is kept in mInitLoadEnable and replayed by initView.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.CommunityRecentFragmentBinding;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.communityV2.PunchCardAnimManagerV2;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapterA;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapterB;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;

import java.util.LinkedList;
import java.util.List;

public class CommunityRecentFragment extends LazyFragment {

    private CommunityRecentViewModel mViewModel;
    DelegateAdapter mDelegateAdapter;
    private CommunityBlogAdapter mAdapter;
    private MoreDelegateAdapter mMoreAdapter;
    private PunchCardAnimManagerV2 punchCardAnimManager;
    /**
     * Set by refreshIfEmpty when it cannot load yet; initView replays it.
     */
    private boolean mInitLoadEnable = false;
    private CommunityRecentFragmentBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CommunityRecentViewModel.class);
        // Each of these broadcasts reloads the list from page 0.
        LiveDataBus.get().with("BLOG_ADD_ACTION").observe(this, o -> refresh());
        LiveDataBus.get().with("QA_ADD_ACTION").observe(this, o -> refresh());
        LiveDataBus.get().with("BLOG_UPDATE_ACTION").observe(this, o -> refresh());
        LiveDataBus.get().with("community_blog_layout_style_type_changed").observe(this, o -> onCommunityLayoutChanged());
    }

    private void onCommunityLayoutChanged() {
        // Returns until setupRecyclerView has built the adapters.
        if (mBinding == null || mDelegateAdapter == null || mAdapter == null || mMoreAdapter == null) {
            return;
        }
        // The adapter is kept when style 0 meets a CommunityBlogAdapterB or a nonzero style meets
        // a CommunityBlogAdapterA; every other pairing rebuilds it.
        int styleType = mViewModel.getCommunityLayoutStyle();
        //已经是显示对应的adapter,则无需更新
        if (!(styleType == 0 && mAdapter instanceof CommunityBlogAdapterB)
                && !(styleType != 0 && mAdapter instanceof CommunityBlogAdapterA)) {
            //更新adapter
            mBinding.recyclerView.clearOnScrollListeners();
            // The load-more listener is added back after clearing, or scrolling would no longer
            // page.
            addRecyclerViewScroll();
            if (punchCardAnimManager != null) {
                punchCardAnimManager.setupAnim();//布局发生改变，将动画重新执行一次
            }
            mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(getActivity(), mBinding.recyclerView);
            List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
            adapters.add(mAdapter);
            adapters.add(mMoreAdapter);
            mDelegateAdapter.setAdapters(adapters);
            mBinding.recyclerView.setAdapter(mDelegateAdapter);
            // Unlike the attention feed, this reload clears the adapter before adding the first
            // page.
            refresh();
        }
    }

    private void refresh() {
        mBinding.swipe.setRefreshing(true);
        // The adapter is cleared only when the new first page arrives, so old items stay visible
        // until then.
        mViewModel.resetAndLoadData((items) -> {
            mAdapter.clearData();
            onDataLoaded(items);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.community_recent_fragment, container, false);
        mBinding = CommunityRecentFragmentBinding.bind(mParentView);
        initView();
        return mParentView;
    }

    private void initView() {
        FragmentActivity activity = getActivity();
        setupRecyclerView();
        mBinding.publishLayout.punchBto.setOnClickListener((view) -> {
            MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_POST");
            PunchActivity.startPunchActivity(getActivity());
        });
        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without network the spinner is stopped and nothing is reloaded.
                if (!judgeNetWork()){
                    mBinding.swipe.setRefreshing(false);
                    return;
                }
                // Same as refresh but without starting the spinner, which the swipe gesture
                // already shows.
                mViewModel.resetAndLoadData((items) -> {
                    mAdapter.clearData();
                    onDataLoaded(items);
                });
            }
        });
        // A deferred refreshIfEmpty request is checked first and takes the place of the reload
        // below.
        if (mInitLoadEnable) {
            mInitLoadEnable = false;
            refreshIfEmpty();
        } else if (mViewModel.isDataInitLoaded()) {
            // The new adapter starts empty, so items loaded for an earlier view are fetched again.
            refresh();
        }
        updateViewState();
    }

    private void updateViewState() {
        // The empty view appears only once a fetch has finished and the adapter holds no items;
        // its icon and text follow the error state of the last fetch.
        if (mViewModel.isDataInitLoaded() && isDataEmpty()) {
            mBinding.emptyView.errorLayout.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
            if (mViewModel.isNetworkError()) {
                mBinding.emptyView.emptyIcon.setImageResource(R.mipmap.net_weak_icon);
                mBinding.emptyView.emptyMsg.setText(R.string.netword_error_tip);
            } else {
                mBinding.emptyView.emptyIcon.setImageResource(R.mipmap.empty_daka_icon);
                mBinding.emptyView.emptyMsg.setText(R.string.reportNoData);

            }
        } else {
            mBinding.emptyView.errorLayout.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The footer is told whether the last page has been reached.
        mMoreAdapter.refrshText(mViewModel.isAllPageLoaded());
    }

    private boolean isDataEmpty() {
        // With no adapter the list counts as empty.
        if (mAdapter != null) {
            return mAdapter.getItemCount() <= 0;
        }
        return true;
    }

    private void setupRecyclerView() {
        FragmentActivity activity = getActivity();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(activity);
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(activity, mBinding.recyclerView);
        mMoreAdapter = new MoreDelegateAdapter(getActivity(), new LinearLayoutHelper());
        // A footer tap requests the next page; the view model ignores the request once all pages
        // are loaded.
        mMoreAdapter.setListener(v -> mViewModel.loadData(CommunityRecentFragment.this::onDataLoaded));
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mAdapter);
        adapters.add(mMoreAdapter);
        mDelegateAdapter.setAdapters(adapters);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);
        addRecyclerViewScroll();
        // Tells the RecyclerView that its own size does not depend on the adapter contents.
        mBinding.recyclerView.setHasFixedSize(true);
        // Created once per view; onDestroyView drops it.
        if (punchCardAnimManager == null) {
            punchCardAnimManager = new PunchCardAnimManagerV2(mBinding.publishLayout.punchBto, mBinding.recyclerView);
        }
    }

    private void onDataLoaded(List<Object> objects) {
        // Runs on the main thread; items are appended, so refresh clears the adapter first.
        mBinding.swipe.setRefreshing(false);
        mAdapter.addBlogs(objects);
        updateViewState();
    }

    private void addRecyclerViewScroll() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                // Scrolling to the end requests the next page, like the footer tap.
                mViewModel.loadData(CommunityRecentFragment.this::onDataLoaded);
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the next view builds a manager for its own button and list.
        punchCardAnimManager = null;
    }

    public void refreshIfEmpty() {
        // Loads only when the view exists, the fragment is added and the list is empty; otherwise
        // the request is kept for the next initView.
        if (mBinding != null && mAdapter != null && isAdded() && mAdapter.getItemCount() <= 0) {
            refresh();
        } else {
            mInitLoadEnable = true;
        }
    }
}

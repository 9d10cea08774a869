/*
 * Shows a paged, pull-to-refresh feed of community posts under a collapsing app bar, with a
 * banner, a post button and a link to the user's home page. Every load goes through the
 * fragment-scoped view model. Its callback runs on the main thread and ends in onDataLoaded, which
 * appends the page and calls updateViewState to choose between the list and the empty view. The
 * view model outlives the view, but the binding, adapters and punch-card animation are rebuilt
 * with each view, so initView reloads from page 0 when data was already fetched. A refreshIfEmpty
 * call that arrives before the view exists is kept in mInitLoadEnable and replayed by initView.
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
import com.solbevio.btcontrol.app.databinding.CommunityMyattentionFragmentBinding;
import com.solbevio.btcontrol.view.BannerViewManager3;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.model.UserEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.communityV2.PunchCardAnimManagerV2;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapterA;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapterB;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.community.recipe.activity.NewSqHomePageActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.LinkedList;
import java.util.List;

public class CommunityMyAttentionFragment extends LazyFragment {

    /**
     * Scoped to this fragment, so paging state survives view recreation, unlike the adapters
     * below.
     */
    private CommunityMyAttentionViewModel mViewModel;
    DelegateAdapter mDelegateAdapter;
    private CommunityBlogAdapter mAdapter;
    private MoreDelegateAdapter mMoreAdapter;
    private BannerViewManager3 mBannerViewManager;
    private PunchCardAnimManagerV2 punchCardAnimManager;
    /**
     * Set by refreshIfEmpty when it cannot load yet; initView clears it when it replays or
     * supersedes the request.
     */
    private boolean mInitLoadEnable = false;
    private CommunityMyattentionFragmentBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CommunityMyAttentionViewModel.class);
        observeModels();
    }

    private void observeModels() {
        // Observed with the fragment as owner, so the observer is not tied to any single view;
        // onCommunityLayoutChanged therefore checks that the view parts exist.
        LiveDataBus.get().with("community_blog_layout_style_type_changed")
                .observe(this, o -> onCommunityLayoutChanged());
    }

    private void onCommunityLayoutChanged() {
        // Returns until setupRecyclerView has built the adapters.
        if (mBinding == null || mDelegateAdapter == null || mAdapter == null || mMoreAdapter == null) {
            return;
        }
        // The current adapter counts as matching when the style is 0 and it is a
        // CommunityBlogAdapterB, or the style is nonzero and it is a CommunityBlogAdapterA; any
        // other pairing, such as style 0 with an A adapter, rebuilds the list.
        int styleType = mViewModel.getCommunityLayoutStyle();
        //已经是显示对应的adapter,则无需更新
        if (!(styleType == 0 && mAdapter instanceof CommunityBlogAdapterB)
                && !(styleType != 0 && mAdapter instanceof CommunityBlogAdapterA)) {
            //更新adapter
            mBinding.recyclerView.clearOnScrollListeners();
            // Clearing removes every scroll listener, so the load-more listener must be added back
            // or paging by scrolling stops.
            addRecyclerViewScroll();
            if (punchCardAnimManager != null) {
                punchCardAnimManager.setupAnim();//布局发生改变，将动画重新执行一次
            }
            // The style helper picks the adapter class for the current style; it goes before the
            // shared footer so the footer stays last.
            mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(getActivity(), mBinding.recyclerView);
            List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
            adapters.add(mAdapter);
            adapters.add(mMoreAdapter);
            mDelegateAdapter.setAdapters(adapters);
            mBinding.recyclerView.setAdapter(mDelegateAdapter);
            // Paging restarts from page 0, and the first page goes into the new adapter through
            // onDataLoaded.
            mBinding.swipe.setRefreshing(true);
            mViewModel.resetAndLoadData(this::onDataLoaded);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.community_myattention_fragment, container, false);
        mBinding = CommunityMyattentionFragmentBinding.bind(mParentView);
        initView();
        // Logs which layout style the feed was opened in, read from the style helper's static
        // flag.
        MobClicKUtils.calEvent(getContext(), CommunityBlogLayoutStyleUtils.styleWaterFall ? "discover_follow_waterfall" : "discover_follow_list");
        return mParentView;
    }

    private void initView() {
        FragmentActivity activity = getActivity();
        // The banner is set to show with no close icon; onDestroyView stops its auto-scroll.
        mBannerViewManager = new BannerViewManager3(activity, "findFollow", mBinding.bannerCard);
        mBannerViewManager.setBannerCanShow(true);
        mBannerViewManager.setCloseIconEnable(false);
        setupRecyclerView();
        mBinding.publishLayout.punchBto.setOnClickListener((view) -> {
            MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_POST");
            PunchActivity.startPunchActivity(getActivity());
        });
        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without network the spinner is stopped at once and the loaded list is kept.
                if (!judgeNetWork()){
                    mBinding.swipe.setRefreshing(false);
                    return;
                }
                // clearData runs only when the new first page arrives, so the old items stay on
                // screen until then and are replaced rather than appended to.
                mViewModel.resetAndLoadData((items) -> {
                    mAdapter.clearData();
                    onDataLoaded(items);
                });
            }
        });

        mBinding.homePage.setOnClickListener((v) -> {
            toHomePage();
        });

        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int appbarHeight = mBinding.appbarLayout.getHeight();
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0);
                // any upward scroll, such as offset -40, disables it so the gesture moves the app
                // bar instead.
                if (verticalOffset < 0) {
                    mBinding.swipe.setEnabled(false);
                } else {
                    mBinding.swipe.setEnabled(true);
                }
            }
        });


        // Pages loaded for an earlier view are gone with its adapter, so loading restarts from
        // page 0; otherwise runs a load deferred by an earlier refreshIfEmpty call.
        if (mViewModel.isDataInitLoaded()) {
            // The reload below also serves any deferred refreshIfEmpty request, so the flag is
            // dropped.
            mInitLoadEnable = false;
            mBinding.swipe.setRefreshing(true);
            mViewModel.resetAndLoadData(this::onDataLoaded);
        } else if (mInitLoadEnable) {
            mInitLoadEnable = false;
            refreshIfEmpty();
        }

        updateViewState();
    }

    private void toHomePage() {
        UserEntity userEntity = UserEntity.cover(Account.getInstance(getActivity()).getMainRoleInfo());
        NewSqHomePageActivity.startHomePageActivity(getActivity(), userEntity.getAccount_id());
    }

    private void updateViewState() {
        // The empty view appears only after at least one fetch has finished and the adapter holds
        // no items; before the first result the empty list stays visible behind the spinner.
        if (mViewModel.isDataInitLoaded() && isDataEmpty()) {
            mBinding.emptyView.errorLayout.setVisibility(View.VISIBLE);
            setupEmptyViewSize();
            mBinding.recyclerView.setVisibility(View.GONE);
            // The icon and text follow the error state of the most recent fetch.
            if (mViewModel.isNetworkError()) {
                mBinding.emptyView.emptyIcon.setImageResource(R.mipmap.net_weak_icon);
                mBinding.emptyView.emptyMsg.setText(R.string.netword_error_tip);
            } else {
                mBinding.emptyView.emptyIcon .setImageResource(R.mipmap.empty_daka_icon);
                mBinding.emptyView.emptyMsg.setText(R.string.my_follow_empty);
            }
        } else {
            mBinding.emptyView.errorLayout.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        // The footer is told whether the last page has been reached so it can change its text.
        mMoreAdapter.refrshText(mViewModel.isAllPageLoaded());
    }

    private void setupEmptyViewSize() {
        // Posted so the heights are read after layout; if either is still 0 the size is left as it
        // is. For example, an 1800 px coordinator and a 600 px app bar give the empty view 1200
        // px, filling the space under the app bar.
        mBinding.emptyView.getRoot().post(() -> {
            int coordinatorLayoutHeight = mBinding.coordinatorLayout.getHeight();
            int appbarHeight = mBinding.appbarLayout.getHeight();
            if (coordinatorLayoutHeight <= 0 || appbarHeight <= 0) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = mBinding.emptyView.getRoot().getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = coordinatorLayoutHeight - appbarHeight;
                mBinding.emptyView.getRoot().setLayoutParams(layoutParams);
            }
        });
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
        // One delegate adapter chains the blog adapter and the load-more footer over a single
        // virtual layout manager.
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(activity, mBinding.recyclerView);
        mMoreAdapter = new MoreDelegateAdapter(getActivity(), new LinearLayoutHelper());
        // Tapping the footer requests the next page; the view model ignores the request once all
        // pages are loaded.
        mMoreAdapter.setListener(v -> mViewModel.loadData(CommunityMyAttentionFragment.this::onDataLoaded));
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mAdapter);
        adapters.add(mMoreAdapter);
        mDelegateAdapter.setAdapters(adapters);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);
        addRecyclerViewScroll();

        // Created once per view; onDestroyView drops it.
        if (punchCardAnimManager == null) {
            punchCardAnimManager = new PunchCardAnimManagerV2(mBinding.publishLayout.punchBto, mBinding.recyclerView);
        }
    }

    private void onDataLoaded(List<Object> items) {
        // Runs on the main thread, posted by the view model; items are appended, so callers that
        // replace the list clear the adapter first.
        mBinding.swipe.setRefreshing(false);
        mAdapter.addBlogs(items);
        updateViewState();
    }

    private void addRecyclerViewScroll() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                // Same next-page request as the footer tap.
                mViewModel.loadData(CommunityMyAttentionFragment.this::onDataLoaded);
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBannerViewManager != null) {
            mBannerViewManager.stopAutoScroll();
        }
        // Dropped so the next view creates a manager bound to its own button and list.
        punchCardAnimManager = null;
    }

    public void refreshIfEmpty() {
        // Loads only when the view exists, the fragment is added and the list is empty; otherwise
        // the request is kept in mInitLoadEnable for initView.
        if (mBinding != null && mAdapter != null && isAdded() && mAdapter.getItemCount() <= 0) {
            mBinding.swipe.setRefreshing(true);
            mViewModel.resetAndLoadData(this::onDataLoaded);
        } else {
            mInitLoadEnable = true;
        }
    }
}

/*
 * Shows the recommended community screen: Suggestion, Article and PopularScience tabs, a banner,
 * topic entries, a weight-loss partner entry and a paged blog list, all fed by
 * CommunitySuggestionViewModel. Observers registered in onCreate refresh the topic area, tab
 * highlight and partner entry, and LiveDataBus events react to layout-style switches and partner
 * binding. The list is a vlayout DelegateAdapter holding the blog adapter followed by a "more"
 * footer adapter. Scrolling to the bottom or tapping the footer asks for the next page, while
 * pull-to-refresh, a tab change, a style change and refreshIfEmpty reset paging and reload. Every
 * load result passes through onDataLoaded, which stops the spinner, appends the items and
 * re-evaluates the empty view and footer.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.CommunitySuggestionFragmentBinding;
import com.solbevio.btcontrol.view.SquareBannerViewManager;
import com.solbevio.btcontrol.view.SquareTopicViewManager;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.communityV2.PunchCardAnimManagerV2;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapter;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapterA;
import com.solbevio.community.communityV2.adapter.CommunityBlogAdapterB;
import com.solbevio.community.communityV2.adapter.CommunityBlogLayoutStyleUtils;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.newCommunity.adater.MoreDelegateAdapter;
import com.solbevio.mutual.activity.MuStartActivity;
import com.solbevio.mutual.model.MuTeamDetalis;
import com.google.android.material.appbar.AppBarLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * 推荐
 * 推荐tab
 * 文章tab
 * 科普tab
 */
public class CommunitySuggestionFragment extends LazyFragment {

    /**
     * Bound in onCreateView; methods reached from observers check it for null because those
     * callbacks can run while no view exists.
     */
    private CommunitySuggestionFragmentBinding mBinding;
    private SquareBannerViewManager mBannerViewManager;
    private SquareTopicViewManager topicViewManager;
    private CommunitySuggestionViewModel mViewModel;

    private PunchCardAnimManagerV2 punchCardAnimManager;

    /**
     * Replaced when the layout style changes, so code should read it at call time rather than keep
     * a copy.
     */
    private CommunityBlogAdapter mAdapter;
    private MoreDelegateAdapter mMoreAdapter;
    /**
     * Holds the blog adapter first and the footer adapter second; onCommunityLayoutChanged swaps
     * only the first.
     */
    DelegateAdapter mDelegateAdapter;

    /**
     * Must be set through setInitTabIndex before onCreate, because onCreate copies it into the
     * view model only once.
     */
    private int initTabIndex = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment rather than its view, so paging and tab state survive a view
        // being rebuilt.
        mViewModel = new ViewModelProvider(this).get(CommunitySuggestionViewModel.class);
        mViewModel.setInitTabIndex(this.initTabIndex);
        observeModels();
    }

    public void setInitTabIndex(int index) {
        this.initTabIndex = index;
    }

    /**
     * Observers use the fragment itself as lifecycle owner and are registered once from onCreate,
     * so they can fire before onCreateView or after onDestroyView; updateTab, updateTopicEntry and
     * updateMuEntry therefore return early when there is no binding.
     */
    private void observeModels() {
        // 主题数据发生变化
        mViewModel.observeTopics(this, topic -> {
            this.updateTopicEntry();
        });

        // tab更新了
        mViewModel.observeTab(this, tab -> {
            this.updateTab(tab);
        });

        // 减重助手有了新数据
        mViewModel.observeMuOpen(this, muOpen -> {
            updateMuEntry();
        });

        //圈子动态layout风格发生变化
        LiveDataBus.get().with("community_blog_layout_style_type_changed").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                onCommunityLayoutChanged();
                updateBlogLayoutStyleBt();
            }
        });

        LiveDataBus.get().with("MU_BIND_ACTION").observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Binding a partner elsewhere makes the view model fetch partner info again.
                mViewModel.reloadMuInfo();
            }
        });

    }

    private void updateBlogLayoutStyleBt() {
        // Picks the toggle icon from the static styleWaterFall flag.
        if (CommunityBlogLayoutStyleUtils.styleWaterFall) {
            mBinding.layoutStyleSetBt.setImageResource(R.mipmap.community_layout_style_switch_icon);
        } else {
            mBinding.layoutStyleSetBt.setImageResource(R.mipmap.community_layout_style_switch_icon_2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mParentView is the base class's root view field, filled here and returned at the end.
        mParentView = inflater.inflate(R.layout.community_suggestion_fragment, container, false);
        mBinding = CommunitySuggestionFragmentBinding.bind(mParentView);
        initView();


        {
            MobClicKUtils.calEvent(getContext(), "DISCOVER_OPTIMIZED_PV");
        }
        {
            MobClicKUtils.calEvent(getContext(), "discover_recommend_waterfall");
        }

        return mParentView;
    }

    private void initView() {
        final FragmentActivity activity = getActivity();

        {
            mBannerViewManager = new SquareBannerViewManager(activity, mBinding.otherEntries.activityView);
            mBannerViewManager.setBannerCanShow(true);
        }
        {
            topicViewManager = new SquareTopicViewManager(activity, mBinding.otherEntries.topicView);
        }
        setupRecyclerView();
        mBinding.publishLayout.punchBto.setOnClickListener(v -> {
            MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_POST");
            //发布打卡
            PunchActivity.startPunchActivity(getActivity());
        });

        mBinding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                MobClicKUtils.calEvent(getContext(), "DISCOVER_OPTIMIZED_REFRESH");

                // When offline the spinner is stopped at once and nothing is reloaded.
                final boolean disconnect = !judgeNetWork();
                if (disconnect) {
                    CommunitySuggestionFragment.this.mBinding.swipe.setRefreshing(false);
                } else {
                    // Tells the view model whether fewer than a full page is showing: for example,
                    // 12 items with a page size of 30 passes true.
                    if (mAdapter.getItemCount() < mViewModel.getPageSize()) {
                        //当前显示的数据不满一页的情况
                        mViewModel.updateFirstShowPageIndex(true);
                    } else {
                        mViewModel.updateFirstShowPageIndex(false);
                    }
                    mViewModel.resetAndLoadData(data -> {
                        // The adapter is cleared inside the callback, right before the new items
                        // are added, so the old list stays visible until the reload returns.
                        CommunitySuggestionFragment.this.mAdapter.clearData();
                        CommunitySuggestionFragment.this.onDataLoaded(data);
                    });
                }
            }
        });

        mBinding.appbarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                final int height = CommunitySuggestionFragment.this.mBinding.appbarLayout.getHeight();
                // Pull-to-refresh works only when the app bar is fully expanded (offset 0); any
                // collapse gives a negative offset and disables it, so the swipe gesture does not
                // compete with collapsing.
                if (verticalOffset < 0) {
                    mBinding.swipe.setEnabled(false);
                } else {
                    mBinding.swipe.setEnabled(true);
                }
            }
        });

        mBinding.otherEntries.loseWeightFrendEntry.setOnClickListener(v -> {
            CommunitySuggestionFragment.this.toLoseWeightFrend();
        });

        mBinding.suggestionTab.setOnClickListener(v -> {
            this.setTab(CommunitySuggestionViewModel.Tab.Suggestion);
        });
        mBinding.articleTab.setOnClickListener(v -> {
            this.setTab(CommunitySuggestionViewModel.Tab.Article);
        });
        mBinding.popularScienceTab.setOnClickListener(v -> {
            this.setTab(CommunitySuggestionViewModel.Tab.PopularScience);
        });
        // Runs before the first load, so a hidden PopularScience tab is swapped for Article before
        // any request uses the tab.
        this.updateTabVisiableState();


        mBinding.layoutStyleSetBt.setOnClickListener(v -> {
            mViewModel.changeCommunityLayoutStyle();
        });

        // Sets the initial empty-view and footer state before any data arrives.
        updateViewState();
        //数据加载
        mBinding.swipe.setRefreshing(true);
        // No clearData here, because the adapter was just created and is empty.
        mViewModel.resetAndLoadData(data -> {
            onDataLoaded(data);
        });

        updateBlogLayoutStyleBt();
        updateTopicEntry();
        updateTab(mViewModel.getTab());
    }

    private void updateTabVisiableState() {
        if (mBinding == null) {
            return;
        }
        if (mViewModel.isShowPopularScienceTab()) {
            mBinding.popularScienceTab.setVisibility(View.VISIBLE);
        } else {
            mBinding.popularScienceTab.setVisibility(View.GONE);
            // If the hidden tab was the selected one, selection falls back to Article so the user
            // is not left on an invisible tab.
            if (mViewModel.getTab() == CommunitySuggestionViewModel.Tab.PopularScience) {
                mViewModel.setTab(CommunitySuggestionViewModel.Tab.Article);
            }
        }
    }

    /**
     * Appends the next page without clearing; reached from the footer click and from the
     * scroll-to-bottom listener.
     */
    private void loadMore() {
        mViewModel.loadData(data -> {
            this.onDataLoaded(data);
        });
    }

    /**
     * 圈子Layout风格发生变化处理
     */
    private void onCommunityLayoutChanged() {
        //判断宿主是否可用
        if (mBinding == null || mDelegateAdapter == null || mAdapter == null || mMoreAdapter == null) {
            return;
        }

        // Style 0 is served by CommunityBlogAdapterB and any other value by CommunityBlogAdapterA.
        // For example, style 0 with an A adapter falls through and rebuilds the list, while style
        // 0 with a B adapter returns here.
        final int styleType = mViewModel.getCommunityLayoutStyle();
        if ((styleType == 0 && mAdapter instanceof CommunityBlogAdapterB) ||
                (styleType != 0 && mAdapter instanceof CommunityBlogAdapterA)
        ) {
            //当前已经是需要的社区数据风格列表,无需切换
            return;
        }

        //移除旧有的监听
        mBinding.recyclerView.clearOnScrollListeners();
        //添加监听器
        addRecyclerViewScroll();
        if (punchCardAnimManager != null) {
            punchCardAnimManager.setupAnim();
        }

        // The new adapter starts empty, so the reload below needs no clearData.
        mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(getActivity(), mBinding.recyclerView);
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mAdapter);
        adapters.add(mMoreAdapter);

        // The same footer adapter is reused, so its text state carries over; setting the adapter
        // again makes the RecyclerView rebind to the new list.
        mDelegateAdapter.setAdapters(adapters);
        mBinding.recyclerView.setAdapter(mDelegateAdapter);

        mBinding.swipe.setRefreshing(true);
        mViewModel.resetAndLoadData(data -> {
            onDataLoaded(data);
        });
    }

    private void setTab(CommunitySuggestionViewModel.Tab tab) {
        // setTab reports whether the tab actually changed; tapping the tab that is already
        // selected does nothing.
        final boolean hasChanged = mViewModel.setTab(tab);
        if (!hasChanged) {
            return;
        }
        mBinding.swipe.setRefreshing(true);
        mViewModel.resetAndLoadData(data -> {
            mAdapter.clearData();
            onDataLoaded(data);
        });
    }

    private void updateTab(CommunitySuggestionViewModel.Tab tab) {
        if (tab == null || mBinding == null) {
            return;
        }
        // Exactly one of the three tabs is styled as selected; the others get the unselected
        // style.
        this.setTabSelected(mBinding.suggestionTab, tab == CommunitySuggestionViewModel.Tab.Suggestion);
        this.setTabSelected(mBinding.articleTab, tab == CommunitySuggestionViewModel.Tab.Article);
        this.setTabSelected(mBinding.popularScienceTab, tab == CommunitySuggestionViewModel.Tab.PopularScience);
    }
    private void setTabSelected(TextView tv, boolean isSelected) {
        // Both colors share the same RGB. Selected text is fully opaque at 15sp, and unselected
        // text has alpha 0x73 (about 45%) at 14sp.
        tv.setTextColor(isSelected ? 0xff1D1D1F : 0x731D1D1F);
        tv.setTextSize(isSelected ? 15f : 14f);
    }

    private void toLoseWeightFrend() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            // 减重助手点击
            MobClicKUtils.calEvent(activity, "slim_partner_click");
            MuStartActivity.startMuStartActivity(activity);
        }
    }

    private void updateTopicEntry() {
        final FragmentActivity activity = getActivity();
        // Skips while the host is finishing or destroyed, since the topic view belongs to that
        // activity.
        if (this.mBinding == null || topicViewManager == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        final List<ActiveEntity> topics = mViewModel.getTopics();
        // The view model splits the flat topic list into the nested lists that reloadData takes,
        // together with the vote banner.
        final List<List<ActiveEntity>> topicList = mViewModel.splitTopicList(topics);
        final CommunityVoteBean voteBanner = mViewModel.getVoteBanner();
        topicViewManager.reloadData(topicList, voteBanner);
    }

    /**
     * 展示减重助手入口
     */
    private void updateMuEntry() {
        //判断宿主是否可用
        final Context context = getContext();
        if (this.mBinding == null || context == null || getActivity() == null) {
            return;
        }

        final boolean muOpen = mViewModel.getMuOpen();
        final List<MuTeamDetalis> muInfos = mViewModel.getMuInfos();

        // The partner card needs at least two entries; with no feature, a null list or fewer than
        // two entries, the placeholder is shown instead.
        if (!muOpen || muInfos == null || muInfos.size() < 2) {
            this.mBinding.otherEntries.friendView.emptyView1.setVisibility(View.VISIBLE);
            this.mBinding.otherEntries.friendView.dataView.setVisibility(View.GONE);
        } else {
            this.mBinding.otherEntries.friendView.emptyView1.setVisibility(View.GONE);
            this.mBinding.otherEntries.friendView.dataView.setVisibility(View.VISIBLE);

            // Expects the user at index 0 and the friend at index 1 whenever the list holds at
            // least two entries.
            final MuTeamDetalis userInfo = muInfos.get(0);
            final MuTeamDetalis friendInfo = muInfos.get(1);

            ImageLoad.setIcon(context, mBinding.otherEntries.friendView.userIv,
                    userInfo.getAccount().getIcon(), com.solbevio.mutual.R.mipmap.default_head_image);

            ImageLoad.setIcon(context, mBinding.otherEntries.friendView.friendIv,
                    friendInfo.getAccount().getIcon(), com.solbevio.mutual.R.mipmap.default_head_image);

            mBinding.otherEntries.friendView.daysTv.setText(context.getString(com.solbevio.code.R.string.lose_weight_frend_help_days, userInfo.getDayCount() + ""));

            final String unitPresent = StandardUtil.getWeightExchangeUnit(context);

            String userSymbol = "-";
            // A positive loss value is shown with "+", and zero or a negative value with "-". The
            // number itself is formatted from its absolute value, so -1.2 becomes "-" followed by
            // the converted form of 1.2.
            if (userInfo.getLossWight() > 0) {
                userSymbol = "+";
            }

            String friendSymbol = "-";
            if (friendInfo.getLossWight() > 0) {
                friendSymbol = "+";
            }

            final String userWeight = StandardUtil.getWeightExchangeValue(context, Math.abs(userInfo.getLossWight()), "", (byte) 1);
            final String friendWeight = StandardUtil.getWeightExchangeValue(context, Math.abs(friendInfo.getLossWight()), "", (byte) 1);

            mBinding.otherEntries.friendView.userValueTv.setText(userSymbol + userWeight);
            mBinding.otherEntries.friendView.friValueTv.setText(friendSymbol + friendWeight);

            // Both values share the one unit string from the user's weight-unit setting.
            mBinding.otherEntries.friendView.userUnitTv.setText(unitPresent);
            mBinding.otherEntries.friendView.friUnitTv.setText(unitPresent);
        }
    }

    /**
     * 驱动view的变化，上层业务调用需要在初始化数据加载好之后的回调内调用
     */
    private void updateViewState() {
        // The empty view appears only after the first load has finished and the adapter is still
        // empty; before that, the list stays visible even with no items.
        if (mViewModel.isDataInitLoaded() && this.isDataEmpty()) {
            //数据为空，显示Empty View
            this.mBinding.emptyView.errorLayout.setVisibility(View.VISIBLE);
            //约束Empty View的显示高度，约束为列表的可显示最大高度
            setupEmptyViewSize();

            this.mBinding.recyclerView.setVisibility(View.GONE);
            // The network-error flag picks between the weak-network message and the no-data
            // message.
            if (mViewModel.isNetworkError()) {
                this.mBinding.emptyView.emptyIcon.setImageResource(R.mipmap.net_weak_icon);
                this.mBinding.emptyView.emptyMsg.setText(R.string.netword_error_tip);
            } else {
                this.mBinding.emptyView.emptyIcon.setImageResource(R.mipmap.empty_daka_icon);
                this.mBinding.emptyView.emptyMsg.setText(R.string.reportNoData);
            }
        } else {
            this.mBinding.emptyView.errorLayout.setVisibility(View.GONE);
            this.mBinding.recyclerView.setVisibility(View.VISIBLE);
        }

        // The footer text follows whether every page has already been loaded.
        mMoreAdapter.refrshText(mViewModel.isAllPageLoaded());
    }

    /**
     * 给Empty View进行高度调整
     */
    private void setupEmptyViewSize() {
        // Posted so the heights are read after layout. If either height is still 0, the size is
        // left as it is; otherwise, for example, a 1800px container with a 600px app bar gives the
        // empty view 1200px.
        mBinding.emptyView.getRoot().post(() -> {
            final int conSize = mBinding.coordinatorLayout.getHeight();
            final int appBarHeight = mBinding.appbarLayout.getHeight();
            if (conSize <= 0 || appBarHeight <= 0) {
                return;
            }
            final ViewGroup.LayoutParams params = mBinding.emptyView.getRoot().getLayoutParams();
            if (params != null) {
                params.height = conSize - appBarHeight;
                mBinding.emptyView.getRoot().setLayoutParams(params);
            }
        });
    }

    private boolean isDataEmpty() {
        // A missing adapter counts as empty.
        return mAdapter != null ? mAdapter.getItemCount() <= 0 : true;
    }

    private void setupRecyclerView() {
        // 1. init
        final FragmentActivity activity = getActivity();
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
        mDelegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        mBinding.recyclerView.setLayoutManager(virtualLayoutManager);

        // 2. add adapter
        // blog
        mAdapter = CommunityBlogLayoutStyleUtils.getBlogLayoutListAdapter(activity, mBinding.recyclerView);
        // more
        mMoreAdapter = new MoreDelegateAdapter(getActivity(), new LinearLayoutHelper());
        // Tapping the footer loads the next page, the same as scrolling to the bottom.
        mMoreAdapter.setListener(view -> {
            this.loadMore();
        });
        // 3. adapter list
        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        adapters.add(mAdapter);
        adapters.add(mMoreAdapter);
        mDelegateAdapter.setAdapters(adapters);

        mBinding.recyclerView.setAdapter(mDelegateAdapter);
        addRecyclerViewScroll();

        // Tells the RecyclerView that its own size does not change with the adapter contents.
        mBinding.recyclerView.setHasFixedSize(true);

        // Created once per view; a layout switch re-runs setupAnim instead of building a new one,
        // and onDestroyView drops it.
        if (punchCardAnimManager == null) {
            punchCardAnimManager = new PunchCardAnimManagerV2(mBinding.publishLayout.punchBto, mBinding.recyclerView);
        }
    }

    private void onDataLoaded(List<Object> data) {
        // Shared by first load, refresh, paging, tab and style reloads; the callers that reset
        // clear the adapter themselves first when needed.
        mBinding.swipe.setRefreshing(false);
        mAdapter.addBlogs(data);
        updateViewState();
    }

    private void addRecyclerViewScroll() {
        // onScrollToEnd both loads the next page and records the scroll-to-bottom event;
        // onScrollingToEnd is left empty.
        mBinding.recyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                CommunitySuggestionFragment.this.loadMore();
                // 滑至底部
                MobClicKUtils.calEvent(CommunitySuggestionFragment.this.getContext(), "DISCOVER_OPTIMIZED_ROLLINGDOWN");
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner and topic auto-scroll tied to the destroyed view.
        if (mBannerViewManager != null) {
            mBannerViewManager.stopAutoScroll();
        }
        if (topicViewManager != null) {
            topicViewManager.stopAutoScroll();
        }
        // Dropped with the view, so the next setupRecyclerView builds a new manager for the new
        // views.
        punchCardAnimManager = null;
    }

    public void setTabIndex(int type) {
        // Maps 0, 1 and 2 to Suggestion, Article and PopularScience; any other value is ignored.
        if (type == 0) {
            this.setTab(CommunitySuggestionViewModel.Tab.Suggestion);
        } else if (type == 1) {
            this.setTab(CommunitySuggestionViewModel.Tab.Article);
        } else if (type == 2) {
            this.setTab(CommunitySuggestionViewModel.Tab.PopularScience);
        }
    }

    public void refreshIfEmpty() {
        // Returns without a view, adapter or host, so it can be called at any time.
        if (mBinding == null || mAdapter == null || !isAdded()) {
            return;
        }
        // Reloads only when the list is empty; a list that already has items is left alone.
        if (mAdapter.getItemCount() <= 0) {
            mBinding.swipe.setRefreshing(true);
            mViewModel.resetAndLoadData(data -> {
                CommunitySuggestionFragment.this.onDataLoaded(data);
            });
        }
    }

}

/*
 * Lists punch posts from followed users in a two-column staggered grid. Pages of 10 are fetched
 * with a lastId cursor, and results come back through this fragment's own HttpsCallback methods.
 * initView starts the refresh spinner, builds the adapter and list, then asks for the first page.
 * loadingLastId lets only one request run at a time. An EventBus subscription, held between
 * onCreateView and onDestroyView, updates items for PunchEntity events of handler type 1. A scroll
 * listener shows the parent's back-to-top view after the user scrolls far enough.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.databinding.FragmentSiftConditionBinding;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.PunchDelegateAdapter;
import com.solbevio.community.view.SpaceItemDecoration;
import com.solbevio.community.communityV2.PunchCardAnimManagerV2;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//v2版本
public class AttenPunchFragmentV2 extends LazyFragment implements HttpsEngine.HttpsCallback {

    private FragmentSiftConditionBinding binding;
    /**
     * Paging cursor: 0 asks for the first page; afterwards it holds the adapter's last id.
     */
    private long lastId = 0;
    private PunchDelegateAdapter punchAdapter;
    private static int defaultMargin = 6;

    /**
     * -1 means idle; any other value is the cursor of the request still in flight.
     */
    private long loadingLastId = -1;

    View layoutToTop;
    /**
     * Sum of vertical scroll deltas, clamped at 0 and reset when a first page arrives.
     */
    private int scrollDistance = 0;
    private PunchCardAnimManagerV2 punchCardAnimManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sift_condition, container, false);
        // Paired with unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        initView();
        MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_FOLLOWING");
        return binding.getRoot();
    }

    private void initView() {
        // Shows the error layout up front when offline, but the first request below is still sent.
        binding.netStatusLl.errorLayout.setVisibility(judgeNetWork() ? View.GONE : View.VISIBLE);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_REFRESH");

                // When offline, a pull only stops the spinner and sends no request.
                if (!judgeNetWork()) {
                    binding.swipe.setRefreshing(false);
                    return;
                }
                requsetData();
            }
        });
        // Shown by code for the first load; onSuccess or onFailure turns it off.
        binding.swipe.setRefreshing(true);

        // Must come before requsetData, because getPunchAdapter creates the punchAdapter that
        // requsetData clears.
        initRecyclerView();
        requsetData();
    }

    private void requsetData() {
        // Drops the call while a request is in flight, e.g. a pull-to-refresh during a load-more
        // is ignored.
        if (loadingLastId >= 0) {
            return;
        }
        // A refresh restarts from cursor 0 and empties the list before fetching 10 items.
        lastId = 0;
        punchAdapter.clearList();
        loadingLastId = lastId;
        HttpsHelper.getInstance(getActivity()).getAttenPunch(lastId, 10, this);
    }

    private void loadMore() {
        MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_ROLLINGDOWN");
        // Same guard as a refresh; the cursor comes from the last successful response.
        if (loadingLastId >= 0) {
            return;
        }
        loadingLastId = lastId;
        HttpsHelper.getInstance(getActivity()).getAttenPunch(lastId, 10, this);
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(getPunchAdapter());
        addRecyclerViewScroll();
        binding.recyclerView.setHasFixedSize(true);
        // No item animator, so items are added or changed without animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(defaultMargin));
        int pading = ViewUtil.dip2px(defaultMargin);
        // Each side gets half the converted margin; with integer division an odd value such as 17
        // gives 8.
        binding.recyclerView.setPadding(pading / 2, pading / 2, pading / 2, pading / 2);

        View targetView = null;
        Fragment parentFragment = getParentFragment();
        // layoutToTop and the punch button come from the parent only when it is a
        // ConditionFragment.
        if(parentFragment instanceof ConditionFragment) {
            targetView = ((ConditionFragment)parentFragment).getPunchBt();
            layoutToTop = ((ConditionFragment)parentFragment).getToTop();
        }
        // The animation manager is created once per view, and only when the parent is a
        // ConditionFragment that supplies the punch button.
        if(punchCardAnimManager == null && targetView != null) {
            punchCardAnimManager =
                    new PunchCardAnimManagerV2(
                            targetView, binding.recyclerView);
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollDistance += dy;
                if(scrollDistance <= 0) {
                    scrollDistance = 0;
                }
                // The screen height is read again on every scroll event.
                DisplayMetrics displayMetrics = ViewUtil.getScreeenSize(getActivity());
                int height = displayMetrics.heightPixels;
                // With heightPixels 1920, the back-to-top view appears once the list has scrolled
                // 3840 px and hides again below that.
                if(scrollDistance >= 2 * height) {
                    layoutToTop.setVisibility(View.VISIBLE);
                } else {
                    layoutToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private PunchDelegateAdapter getPunchAdapter() {
        // Two lanes, with side margins and both gaps set to the same converted 6 value.
        StaggeredGridLayoutHelper staggeredHelper = new StaggeredGridLayoutHelper(2);
        staggeredHelper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin), 0, ViewUtil.dip2px(getActivity(), defaultMargin), 0);
        staggeredHelper.setHGap(ViewUtil.dip2px(getActivity(), defaultMargin));
        staggeredHelper.setVGap(ViewUtil.dip2px(getActivity(), defaultMargin));
        punchAdapter = new PunchDelegateAdapter(getActivity(), staggeredHelper);
        return punchAdapter;
    }

    public void addRecyclerViewScroll() {
        // Reaching the end triggers loadMore; the scrolling-to-end callback is left empty.
        binding.recyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                loadMore();
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity punchEntity) {
        // Only handler type 1 events reach the adapter; every other type is ignored.
        if (punchEntity.getHandlerType() == 1)
            punchAdapter.updatePushInfos(punchEntity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Cleared so that the next initRecyclerView builds a manager bound to the new
        // RecyclerView.
        punchCardAnimManager = null;
    }

    // 加载打卡的返回数据源
    @Override
    public void onSuccess(Object object) {
        // A null result only stops the spinner and clears the loading flag below.
        binding.swipe.setRefreshing(false);
        if (object != null) {
            List<PunchEntity> punchEntities =
                    JsonMapper.fromJson(object, new TypeReference<List<PunchEntity>>() {
                    });
            binding.netStatusLl.errorLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Every entity is tagged "mblog" before addEntities receives the list.
            if (punchEntities != null) {
                for (PunchEntity punchEntity : punchEntities) {
                    punchEntity.setType("mblog");
                }
            }
            if (punchAdapter == null) {
                return;
            }
            punchAdapter.addEntities(punchEntities);
            // lastId still holds the request's cursor here, so a value of 0 marks a first page:
            // scroll tracking resets and the list jumps to the top.
            if (lastId <= 0) {
                scrollDistance = 0;
                binding.recyclerView.scrollToPosition(0);
            }

            // The adapter's last id becomes the cursor for the next loadMore.
            lastId = punchAdapter.getLastId();
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Clearing the flag lets the next refresh or load-more go through.
        loadingLastId = -1;
    }

    @Override
    public void onFailure(String code, int method) {
        binding.swipe.setRefreshing(false);
        // Any failure shows the error layout, even when items are already listed.
        binding.netStatusLl.errorLayout.setVisibility(View.VISIBLE);
        loadingLastId = -1;
    }

    public void scollToFirst() {
        // Smooth scrolling fires onScrolled, so scrollDistance and the back-to-top view follow
        // along.
        binding.recyclerView.smoothScrollToPosition(0);
    }


}

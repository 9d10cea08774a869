/*
 * Shows picked posts in a two-column staggered grid, refreshed by pulling down and extended when
 * the list reaches its bottom. requsetData restarts at page 1 and loadMore asks for the current
 * page, each only while loadingPage is -1. onConditionEvent appends the answer, advances page and
 * frees loadingPage. A second scroll listener sums the scroll to show or hide the parent's to-top
 * view. The EventBus registration lasts from onCreateView to onDestroyView.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.Utils.imp.HotImp;
import com.solbevio.community.communityV2.PunchCardAnimManagerV2;
import com.solbevio.community.databinding.FragmentSiftConditionBinding;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.PunchDelegateAdapter;
import com.solbevio.community.newCommunity.fragment.conditionevent.ConditionEvent;
import com.solbevio.community.view.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 社区 精选: the picked posts, loaded page by page through HotImp.requestPunch with
 * HotImp.SIFT_CONDITION. HotImp answers on the EventBus with a ConditionEvent, code 7 carrying
 * the list of PunchEntity and code 8 the error text.
 */
public class SiftConditionFragment extends LazyFragment {

    /**
     * In dp; used for item spacing, grid gaps and margins, and, halved, for the list padding.
     */
    private static int defaultMargin = 6;

    private FragmentSiftConditionBinding binding;
    private PunchDelegateAdapter punchAdapter;
    private PunchCardAnimManagerV2 punchCardAnimManager;
    private View layoutToTop;
    /**
     * Sum of vertical scroll since the last reset, never below 0; it drives the to-top view.
     */
    private int scrollDistance = 0;
    /**
     * Next page to ask for; pages start at 1.
     */
    private int page = 1;
    /**
     * Page of the request in flight, or -1 when none is. While a request runs, refresh and
     * load-more are ignored, so only one answer is applied at a time.
     */
    private int loadingPage = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sift_condition, container, false);
        EventBus.getDefault().register(this);
        initView();
        MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_OPTIMIZED");
        return binding.getRoot();
    }

    private void initView() {
        // The error layout shows only when judgeNetWork reports no network.
        binding.netStatusLl.errorLayout.setVisibility(judgeNetWork() ? View.GONE : View.VISIBLE);
        binding.swipe.setOnRefreshListener(() -> {
            MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_REFRESH");
            if (!judgeNetWork()) {
                binding.swipe.setRefreshing(false);
                return;
            }
            requsetData();
        });
        // The spinner is shown for the first load, and the answer or the error stops it.
        binding.swipe.setRefreshing(true);
        // Must run before requsetData, which clears punchAdapter, and punchAdapter is created
        // inside initRecyclerView.
        initRecyclerView();
        requsetData();
    }

    private void requsetData() {
        // A refresh made while a request runs is dropped, and the spinner stays on until that
        // answer stops it.
        if (loadingPage >= 0) {
            return;
        }
        page = 1;
        // Old posts are removed before the answer arrives, so the list is empty while the first
        // page loads.
        punchAdapter.clearList();
        loadingPage = page;
        HotImp.init(getActivity()).requestPunch(page, HotImp.SIFT_CONDITION);
    }

    private void loadMore() {
        MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_ROLLINGDOWN");
        // The analytics event is logged even when the request is skipped.
        if (loadingPage >= 0) {
            return;
        }
        // page already points past the last page that came back with posts, so this asks for the
        // next one.
        loadingPage = page;
        HotImp.init(getActivity()).requestPunch(page, HotImp.SIFT_CONDITION);
    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(getPunchAdapter());
        binding.recyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                loadMore();
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
        binding.recyclerView.setHasFixedSize(true);
        // With no item animator, appended or updated posts appear without animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(defaultMargin));
        int padding = ViewUtil.dip2px(defaultMargin);
        // Half of defaultMargin in pixels on each side; integer division turns an odd count such
        // as 15 into 7.
        binding.recyclerView.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);

        View punchbt = null;
        Fragment fragment = getParentFragment();
        // Only a ConditionFragment parent supplies the punch button and the to-top view. Otherwise
        // both stay null, no anim manager is made, and the scroll listener below returns early.
        if (fragment instanceof ConditionFragment) {
            punchbt = ((ConditionFragment) fragment).getPunchBt();
            layoutToTop = ((ConditionFragment) fragment).getToTop();
        }
        if (punchCardAnimManager == null && punchbt != null) {
            punchCardAnimManager = new PunchCardAnimManagerV2(punchbt, binding.recyclerView);
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutToTop == null) {
                    return;
                }
                scrollDistance += dy;
                // Clamped so that scrolling back up past the start can't drive the sum negative.
                if (scrollDistance <= 0) {
                    scrollDistance = 0;
                }
                DisplayMetrics displayMetrics = ViewUtil.getScreeenSize(getActivity());
                // The to-top button shows once the list has moved two screen heights.
                if (scrollDistance >= displayMetrics.heightPixels * 2) {
                    // For example, on a 2000 px tall screen the view shows from 4000 px of total
                    // scroll.
                    layoutToTop.setVisibility(View.VISIBLE);
                } else {
                    layoutToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private PunchDelegateAdapter getPunchAdapter() {
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper(2);
        // Left and right margins and both gaps are defaultMargin dp; the top and bottom margins
        // are 0.
        helper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin), 0, ViewUtil.dip2px(getActivity(), defaultMargin), 0);
        helper.setHGap(ViewUtil.dip2px(getActivity(), defaultMargin));
        helper.setVGap(ViewUtil.dip2px(getActivity(), defaultMargin));
        punchAdapter = new PunchDelegateAdapter(getActivity(), helper);
        // Clicks on picked posts add the DISCOVER_MOMENTS_OPTIMIZED_ANY event.
        punchAdapter.setOptimizedPunchFlag();
        return punchAdapter;
    }

    @SuppressWarnings("unchecked")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConditionEvent(ConditionEvent event) {
        if (binding == null) {
            return;
        }
        if (event.getType() == ConditionEvent.RESPONSE_CONDITION_DATA) {
            binding.swipe.setRefreshing(false);
            binding.netStatusLl.errorLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            List<PunchEntity> list = (List<PunchEntity>) event.getData();
            if (list != null) {
                for (PunchEntity punchEntity : list) {
                    // Every post in this answer gets the type "mblog" before the adapter sees it.
                    punchEntity.setType("mblog");
                }
                punchAdapter.addEntities(list);
                // An empty page leaves page unchanged, so the next scroll to the end asks for the
                // same page again. For example, after page 3 arrives with posts page becomes 4,
                // and an empty page 4 leaves it at 4.
                if (!list.isEmpty()) {
                    page++;
                }
            }
            // loadingPage 1 marks the first page of a refresh, so the grid jumps back to the top
            // and the scroll sum is reset with it.
            if (loadingPage == 1) {
                scrollDistance = 0;
                binding.recyclerView.scrollToPosition(0);
            }
            loadingPage = -1;
        } else if (event.getType() == ConditionEvent.RESPONSE_ERROR_DATA) {
            binding.swipe.setRefreshing(false);
            // The posts already shown are kept, and the error layout is made visible.
            binding.netStatusLl.errorLayout.setVisibility(View.VISIBLE);
            // Freed so that a refresh or the next scroll to the end can try again.
            loadingPage = -1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity punchEntity) {
        // Type 1 updates an item already in the list in place.
        if (punchEntity.getHandlerType() == 1) {
            punchAdapter.updatePushInfos(punchEntity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Dropped so the next view builds a new one for its own list.
        punchCardAnimManager = null;
    }

    public void scollToFirst() {
        if (binding != null) {
            // Does nothing without a view. As the list moves, the scroll listener lowers
            // scrollDistance, which hides the to-top view once it falls under two screen heights.
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }
}

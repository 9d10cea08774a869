/*
 * Shows the full punch feed as a two-column staggered grid that loads pages of 10 through
 * HttpsHelper.getDynPunch. Pull-to-refresh and some EventBus events reload the list from the top;
 * scrolling to the end fetches the next page from the lastId cursor. loadingLastId serves as the
 * in-flight guard: it is set when a request goes out, and onSuccess or onFailure sets it back to
 * -1. The parent ConditionFragment supplies the publish button, which drives the card animation,
 * and the to-top view, which this fragment shows or hides by scroll distance.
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

/**
 * 社区 全部
 */
public class DynPunchFragmentV2 extends LazyFragment implements HttpsEngine.HttpsCallback {

    private FragmentSiftConditionBinding binding;
    /**
     * Borrowed from the parent ConditionFragment in initRecyclerView; shown or hidden here as the
     * list scrolls.
     */
    View layoutToTop;
    /**
     * Paging cursor. A value of 0 or less means the next response is the first page. After each
     * successful load it is set from punchAdapter.getLastId().
     */
    private long lastId = 0;
    private PunchDelegateAdapter punchAdapter;
    /**
     * -1 while idle. Otherwise it holds the cursor of the request in flight, and both requsetData
     * and loadMore refuse to start another request.
     */
    private long loadingLastId = -1;
    private PunchCardAnimManagerV2 punchCardAnimManager;
    private static int defaultMargin = 6;
    /**
     * Running vertical offset in pixels, used only to decide when the to-top view appears.
     */
    private int scrollDistance = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sift_condition, container, false);
        // Registered here and unregistered in onDestroyView, so resetData only receives events
        // while a view exists.
        EventBus.getDefault().register(this);
        initView();
        MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_ALL");
        return binding.getRoot();
    }

    private void initView() {
        // The error layout starts visible when judgeNetWork() reports no connection. A later
        // success hides it again.
        binding.netStatusLl.errorLayout.setVisibility(judgeNetWork() ? View.GONE : View.VISIBLE);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_REFRESH");
                if (!judgeNetWork()) {
                    binding.swipe.setRefreshing(false);
                    return;
                }
                requsetData();
            }
        });
        // The spinner starts before the first request. Both onSuccess and onFailure stop it.
        binding.swipe.setRefreshing(true);
        initRecyclerView();
        requsetData();
    }

    private void requsetData() {
        // A refresh asked for while a page is loading is dropped. The spinner still stops when
        // that pending response arrives.
        if (loadingLastId >= 0) {
            return;
        }
        // Resets the cursor before sending, so the response rebuilds the list from the top. Page
        // size is 10.
        lastId = 0;
        loadingLastId = lastId;
        HttpsHelper.getInstance(getActivity()).getDynPunch(lastId, 10, null, this);
    }

    private void loadMore() {
        if (loadingLastId >= 0) {
            return;
        }
        // Continues from the cursor left by the last success. For example, after a refresh, lastId
        // becomes the adapter's last id, and that value is sent here.
        loadingLastId = lastId;
        HttpsHelper.getInstance(getActivity()).getDynPunch(lastId, 10, null, this);
    }

    private void initRecyclerView() {

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        binding.recyclerView.setAdapter(getPunchAdapter());
        addRecyclerViewScroll();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(defaultMargin));
        int padding = ViewUtil.dip2px(defaultMargin);
        // Half the gap on each side of the list. For example, if dip2px(6) gives 18 px, each side
        // gets 9 px, which adds to the item decoration's spacing.
        binding.recyclerView.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        View punchbt = null;
        // Only a ConditionFragment parent supplies the publish button and the to-top view.
        Fragment fragment = getParentFragment();
        if (fragment instanceof ConditionFragment) {
            punchbt = ((ConditionFragment) fragment).getPunchBt();
            layoutToTop = ((ConditionFragment) fragment).getToTop();
        }
        // Built once per view, and only when the parent supplies the publish button.
        if (punchCardAnimManager == null && punchbt != null) {
            punchCardAnimManager = new PunchCardAnimManagerV2(punchbt, binding.recyclerView);
        }
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling up past the top would make the sum negative, so it is held at 0.
                scrollDistance += dy;
                if (scrollDistance <= 0) {
                    scrollDistance = 0;
                }
                DisplayMetrics displayMetrics = ViewUtil.getScreeenSize(getActivity());
                // Shown once the offset reaches two screen heights. On a 1920 px tall screen, that
                // is 3840 px.
                if (scrollDistance >= displayMetrics.heightPixels * 2) {
                    layoutToTop.setVisibility(View.VISIBLE);
                } else {
                    layoutToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private PunchDelegateAdapter getPunchAdapter() {
        // This vlayout helper with 6 dp margins and gaps is handed to the adapter. The
        // RecyclerView itself uses the plain StaggeredGridLayoutManager set above.
        StaggeredGridLayoutHelper helper = new StaggeredGridLayoutHelper(2);
        helper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin), 0, ViewUtil.dip2px(getActivity(), defaultMargin), 0);
        helper.setHGap(ViewUtil.dip2px(getActivity(), defaultMargin));
        helper.setVGap(ViewUtil.dip2px(getActivity(), defaultMargin));
        punchAdapter = new PunchDelegateAdapter(getActivity(), helper);
        return punchAdapter;
    }

    public void addRecyclerViewScroll() {
        binding.recyclerView.addOnScrollListener(new RecyclerViewScrollToBottomListener(new RecyclerViewScrollToBottomListener.ScrollToEndListener() {
            @Override
            public void onScrollToEnd() {
                MobClicKUtils.calEvent(getContext(), "DISCOVER_MOMENTS_ROLLINGDOWN");
                loadMore();
            }

            @Override
            public void onScrollingToEnd() {

            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity punchEntity) {
        // Type 1 updates the entity in place inside the adapter, with no network call.
        if (punchEntity.getHandlerType() == 1) {
            punchAdapter.updatePushInfos(punchEntity);
            return;
        }
        // Types 2 and 5 reload from the top. Other types are ignored.
        if (punchEntity.getHandlerType() == 2 || punchEntity.getHandlerType() == 5) {
            binding.swipe.setRefreshing(true);
            if (!judgeNetWork()) {
                binding.swipe.setRefreshing(false);
                return;
            }
            requsetData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing it lets the next onCreateView build a new manager bound to the new
        // RecyclerView, since initRecyclerView only builds one while this is null.
        punchCardAnimManager = null;
    }


    @Override
    public void onSuccess(Object obj) {
        // A null result skips the list update but still stops the spinner and clears
        // loadingLastId below, so later loads are not blocked.
        binding.swipe.setRefreshing(false);
        if (obj != null) {
            List<PunchEntity> list = JsonMapper.fromJson(obj, new TypeReference<List<PunchEntity>>() {
            });
            binding.netStatusLl.errorLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (list != null) {
                for (PunchEntity punchEntity : list) {
                    // Each entity is tagged with type "mblog" before the adapter receives it.
                    punchEntity.setType("mblog");
                }
            }
            if (punchAdapter == null) {
                return;
            }
            // A cursor of 0 or less marks a first-page response. It replaces the list, resets
            // scrollDistance and jumps to the top, while later pages append.
            if (lastId <= 0) {
                punchAdapter.clearList();
            }
            punchAdapter.addEntities(list);
            if (lastId <= 0) {
                scrollDistance = 0;
                binding.recyclerView.scrollToPosition(0);
            }
            // Moves the cursor forward for the next loadMore.
            lastId = punchAdapter.getLastId();
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
        loadingLastId = -1;
    }

    @Override
    public void onFailure(String msg, int code) {
        // On failure the current list stays on screen and the error layout is shown over it.
        // Clearing the guard allows a retry.
        binding.swipe.setRefreshing(false);
        binding.netStatusLl.errorLayout.setVisibility(View.VISIBLE);
        loadingLastId = -1;
    }

    public void scollToFirst() {
        // Called by the parent's to-top button, and on a repeated tab tap.
        binding.recyclerView.smoothScrollToPosition(0);
    }

}

/*
 * Lists the posts the user has favourited in a two-column staggered grid, fetched in pages of 10
 * through getMyFavBlogs. Each response is a list of beans that wrap a post. The beans are
 * unwrapped into PunchEntity objects for the shared PunchDelegateAdapter. One empty layout serves
 * as both the no-network view and the no-favourites view, and judgeNetView picks its text and
 * icon. The same loadingLastId guard and EventBus lifecycle as the followed-punch list keep one
 * request at a time and limit updates to handler type 1.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.Utils.RecyclerViewScrollToBottomListener;
import com.solbevio.community.databinding.CollectedPunchFragmentBinding;
import com.solbevio.community.model.MyFavBlogBean;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.PunchDelegateAdapter;
import com.solbevio.community.view.SpaceItemDecoration;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectedPunchFragment extends LazyFragment implements HttpsEngine.HttpsCallback {
    private static final String TAG = "CollectedPunchFragment";

    private CollectedPunchFragmentBinding binding;
    /**
     * Paging cursor: 0 for the first page, then the lastid of the last bean received.
     */
    private long lastId = 0;
    private PunchDelegateAdapter punchAdapter;
    private static int defaultMargin = 6;

    /**
     * -1 when idle; otherwise the cursor of the request in flight.
     */
    private long loadingLastId = -1;
    private LinearLayout emptyLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.collected_punch_fragment, container, false);
        EventBus.getDefault().register(this);

        initView();
        return binding.getRoot();
    }


    private void initView() {
        // Found in the root by id and padded 20 from the top; judgeNetView fills in its content.
        emptyLayout = binding.getRoot().findViewById(R.id.emptyLayout);
        emptyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyLayout.setPadding(0, ViewUtil.dip2px(getActivity(), 20.0f), 0, 0);
        judgeNetView();
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!judgeNetWork()) {
                    binding.swipe.setRefreshing(false);
                    return;
                }
                requsetData();
            }
        });
        binding.swipe.setRefreshing(true);

        // Must run before requsetData, which clears the adapter that getPunchAdapter creates.
        initRecyclerView();
        requsetData();
    }

    /**
     * Checks the network on each call: offline shows the weak-net message and icon, online shows
     * the no-favourites one.
     */
    public void judgeNetView() {
        if (!judgeNetWork()) {
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon);

        } else {
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.blog_collect_null_data_tip, R.mipmap.empty_daka_icon);
        }
    }

    private void requsetData() {
        // Ignores a refresh while any request is running; otherwise restarts at cursor 0 with an
        // empty list.
        if (loadingLastId >= 0) {
            return;
        }
        lastId = 0;
        punchAdapter.clearList();
        loadingLastId = lastId;
        HttpsHelper.getInstance(getActivity()).getMyFavBlogs(lastId, 10, this);
    }

    private void loadMore() {
        // Reuses the cursor stored by the last successful response.
        if (loadingLastId >= 0) {
            return;
        }
        loadingLastId = lastId;
        HttpsHelper.getInstance(getActivity()).getMyFavBlogs(lastId, 10, this);

    }

    private void initRecyclerView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(getPunchAdapter());
        addRecyclerViewScroll();
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(defaultMargin));
        int pading = ViewUtil.dip2px(defaultMargin);
        // Each side gets half the converted margin, with integer division.
        binding.recyclerView.setPadding(pading / 2, pading / 2, pading / 2, pading / 2);

    }

    private PunchDelegateAdapter getPunchAdapter() {
        StaggeredGridLayoutHelper staggeredHelper = new StaggeredGridLayoutHelper(2);
        staggeredHelper.setMargin(ViewUtil.dip2px(getActivity(), defaultMargin), 0, ViewUtil.dip2px(getActivity(), defaultMargin), 0);
        staggeredHelper.setHGap(ViewUtil.dip2px(getActivity(), defaultMargin));
        staggeredHelper.setVGap(ViewUtil.dip2px(getActivity(), defaultMargin));
        punchAdapter = new PunchDelegateAdapter(getActivity(), staggeredHelper);
        return punchAdapter;
    }

    public void addRecyclerViewScroll() {
        // Reaching the end of the list asks for the next page.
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
        // Only handler type 1 events update items.
        if (punchEntity.getHandlerType() == 1)
            punchAdapter.updatePushInfos(punchEntity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    // 加载打卡的返回数据源
    @Override
    public void onSuccess(Object object) {
        if (object != null) {
            // Logs the whole raw response.
            LogUtil.i(TAG, "fav collection blogs : " + object);
            List<MyFavBlogBean> myFavBlogBeans =
                    JsonMapper.fromJson(object, new TypeReference<List<MyFavBlogBean>>() {
                    });
            binding.swipe.setRefreshing(false);
            emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            List<PunchEntity> punchEntities = new LinkedList<>();
            if (myFavBlogBeans != null) {
                for (MyFavBlogBean myFavBlogBean : myFavBlogBeans) {
                    // Null beans and beans without a post are skipped.
                    if (myFavBlogBean != null && myFavBlogBean.getMblog() != null) {
                        myFavBlogBean.getMblog().setType("mblog");
                        punchEntities.add(myFavBlogBean.getMblog());
                    }
                }
                if (myFavBlogBeans.size() > 0) {
                    // The cursor is read from the last bean even when that bean's post was skipped
                    // above.
                    lastId = myFavBlogBeans.get(myFavBlogBeans.size() - 1).getLastid();
                }
            }
            if (punchAdapter == null) {
                return;
            }
            punchAdapter.addEntities(punchEntities);
            // lastId has already been replaced here, so this runs when a fresh load returned
            // nothing or the last bean's lastid is zero or less.
            if (lastId <= 0) {
                binding.recyclerView.scrollToPosition(0);
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Also runs for a null response: with nothing listed, the list is hidden and the empty
        // view shows the message for the current network state.
        if (punchAdapter == null || punchAdapter.getItemCount() <= 0) {
            binding.recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            judgeNetView();
        }
        // Turns off the spinner on every path, including a null response.
        binding.swipe.setRefreshing(false);
        loadingLastId = -1;
    }

    @Override
    public void onFailure(String code, int method) {
        binding.swipe.setRefreshing(false);
        // A failure shows the empty layout only when no posts are listed, and resets the loading
        // flag so a retry can run.
        if (punchAdapter == null || punchAdapter.getItemCount() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        loadingLastId = -1;
        // Chooses the empty view's message from the network state at the moment of failure.
        judgeNetView();
    }

    public void scollToFirst() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

}

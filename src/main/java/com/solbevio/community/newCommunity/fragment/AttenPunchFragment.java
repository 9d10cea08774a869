/*
 * Shows a paged feed of punch entries in AttenPunchRecyclerviewAdapter. The first load starts when
 * the fragment first becomes visible. A swipe refresh resets the cursor and clears the list, and
 * scrolling to the end requests the next page, using the last entry's id as the cursor. Each
 * result is appended to the fragment's list, which is then copied into the adapter. EventBus
 * messages change entries in place. Registration in onCreateView pairs with unregistration in
 * onDestroyView, which also resets isFrist and lastId, so a recreated view loads again from the
 * start.
 */
package com.solbevio.community.newCommunity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.recipe.AccountRole;
import com.solbevio.code.view.FastScrollLinearLayoutManager;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.Utils.PunchHelpUtils;
import com.solbevio.community.matter.clock.PunchActivity;
import com.solbevio.community.model.PunchEntity;
import com.solbevio.community.newCommunity.adater.AttenPunchRecyclerviewAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttenPunchFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad, HttpsEngine.HttpsCallback, View.OnClickListener {
    private LRecyclerView recyclerView;
    SwipeRefreshLayout swipe;
    LinearLayout emptyLayout;
    private List<PunchEntity> punchEntities;
    private AttenPunchRecyclerviewAdapter adapter;
    private ImageView punchBto;
    /**
     * Paging cursor sent with every request: 0 asks for the first page, otherwise it holds the id
     * of the last loaded entry.
     */
    private long lastId = 0;
    /**
     * Makes the first load happen only the first time the fragment becomes visible after its view
     * is created, not on every tab switch.
     */
    boolean isFrist = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_sq_lreclerview, container, false);
        EventBus.getDefault().register(this);
        initView();
        return mParentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFrist) {
            isFrist = false;
            loadAttenData();
        }
    }

    private void loadAttenData() {
        // Asks for 5 entries after lastId. This fragment is the callback, so the result arrives in
        // onSuccess or onFailure.
        HttpsHelper.getInstance(getActivity()).getAttenPunch(lastId, 5, this);
    }

    private void initView() {
        swipe = mParentView.findViewById(R.id.swipe);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        emptyLayout = mParentView.findViewById(R.id.emptyLayout);
        punchBto = mParentView.findViewById(R.id.punchBto);
        punchEntities = new ArrayList<>();
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        adapter = new AttenPunchRecyclerviewAdapter(getActivity());
        recyclerView.setLayoutManager(new FastScrollLinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        punchBto.setOnClickListener(this);
        // When the network check passes, this starts the refresh spinner ahead of the first load,
        // which only begins once the fragment becomes visible.
        judgeNetView();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The cursor and the list are reset before the request, so the response replaces
                // the feed instead of being appended after old entries.
                lastId = 0;
                punchEntities.clear();
                loadAttenData();
            }
        });
        addRecyclerViewScroll();
    }

    public void addRecyclerViewScroll() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //找到第一个全部可见的view
                int firstComplete = manager.findFirstCompletelyVisibleItemPosition();
                // Pull-to-refresh is allowed only while the first row is fully visible, so a
                // downward drag in the middle of the list scrolls instead of refreshing.
                if (firstComplete == 0) {
                    swipe.setEnabled(true);
                } else {
                    swipe.setEnabled(false);
                }
            }
        });
    }

    public void judgeNetView() {
        // Without a network the empty area shows the weak-network tip; otherwise it is hidden and
        // set as the list's empty view with the no-data tip.
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.sticker_null_data_tip, R.mipmap.empty_daka_icon));
            swipe.setRefreshing(true);
        }
    }

    @Override
    public void onLoadMore() {
        // Nothing is requested while the list is empty. Otherwise the last entry's id becomes the
        // cursor: if that entry has id 120, the next request is sent with lastId 120.
        if (punchEntities.size() > 0) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            lastId = punchEntities.get(punchEntities.size() - 1).getId();
            loadAttenData();
        }
    }

    @Override
    public void onSuccess(Object result) {
        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
        swipe.setRefreshing(false);
        emptyLayout.setVisibility(View.GONE);
        // A null result leaves the list unchanged. Otherwise the parsed page is appended and the
        // whole list is copied into the adapter.
        if (result != null) {
            List<PunchEntity> data = JsonMapper.fromJson(result, new TypeReference<List<PunchEntity>>() {
            });
            punchEntities.addAll(data);
            adapter.setPunchEntities(punchEntities);
        }
    }


    @Override
    public void onFailure(String errMsg, int code) {
        swipe.setRefreshing(false);
        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
        // On failure the weak-network tip is shown over the list, even when earlier pages have
        // loaded.
        emptyLayout.setVisibility(View.VISIBLE);
        EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetData(PunchEntity punchEntity) {
        // Delivered on the main thread. The changed entry and the current list go to
        // PunchHelpUtils.handListPunch, and the list is then pushed to the adapter again.
        PunchHelpUtils.handListPunch(punchEntities, punchEntity);
        adapter.setPunchEntities(punchEntities);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAccountRole(AccountRole accountRole) {
        // Same flow as resetData, for an account whose follow state changed.
        PunchHelpUtils.handlerAttenction(punchEntities, accountRole);
        adapter.setPunchEntities(punchEntities);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Resetting isFrist lets the next visibility of a new view trigger a fresh first load,
        // starting again from lastId 0.
        isFrist = true;
        lastId = 0;
    }

    @Override
    public void onClick(View v) {
        // Opens the punch screen with null arguments and 0.
        PunchActivity.startPunchActivity(getActivity(),null,null,0);
    }

    public void scollToFirst() {
        //滚动到列表顶部
        recyclerView.smoothScrollToPosition(0);
    }
}

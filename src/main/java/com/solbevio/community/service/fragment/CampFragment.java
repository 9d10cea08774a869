/*
 * Shows a lazily loaded list of service entries followed by camps, and pages through the camps
 * using the id of the last camp as a cursor. The first time the fragment becomes visible, loadData
 * fetches the services and then the first page of camps. Both go into the shared entities list,
 * which is handed to the adapter. Scrolling to the end calls onLoadMore for the next page, while
 * pull-to-refresh and a "my_service" bus event reset the cursor and the list and load again from
 * the start. initView must run before any load, because loads use the list, adapter and views it
 * creates.
 */
package com.solbevio.community.service.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.NestServiceEntity;
import com.solbevio.community.service.adater.CampRecyclerviewAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the list's load-more listener. It swaps that listener for null once a short
 * page arrives and puts it back on every reset.
 */
public class CampFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad {

    private static final String TAG = "CampFragment";
    SwipeRefreshLayout swipe;
    private LRecyclerView recyclerView;
    private CampRecyclerviewAdapter adapter;
    /**
     * Holds a mixed list: NestServiceEntity items first, then CampEntity items in page order. The
     * same list instance is passed to the adapter after each page.
     */
    private List<Object> entities;
    /**
     * Sends 0 for the first page. After that it holds the id of the last CampEntity in entities.
     */
    private long lastId = 0;
    LinearLayout emptyLayout;
    /**
     * Makes visibility trigger loadData only once. Later reloads come from pull-to-refresh or the
     * bus event.
     */
    boolean isFrist = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_service_lreclerview, container, false);
        initView();
        return mParentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFrist) {
            isFrist = false;
            loadData();
        }
    }

    /**
     * Requests the service entries first and only then the camps, so services always come before
     * camps. If this request fails, the error is shown and the camps are still requested.
     */
    private void loadData() {
        HttpsHelper.getInstance(getActivity()).campNestService(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                if (object != null) {
                    LogUtil.i(TAG, "+NestService+onSuccess++" + object.toString());
                    List<NestServiceEntity> list = JsonMapper.fromJson(object, new TypeReference<List<NestServiceEntity>>() {
                    });
                    if (list != null && list.size() > 0) {
                        entities.addAll(list);
                    }
                }
                loadCampData();
            }

            @Override
            public void onFailure(String error, int code) {
                showToast(error);
                loadCampData();
            }
        });
    }

    private void loadCampData() {
        // Requests a page of 5 camps that come after lastId.
        HttpsHelper.getInstance(getActivity()).campList(lastId, 5, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                LogUtil.i(TAG, "+campList+onSuccess++" + object);
                // Stops both loading indicators before parsing, so they stop even when the
                // response is null.
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                swipe.setRefreshing(false);
                if (object != null) {
                    List<CampEntity> list = JsonMapper.fromJson(object, new TypeReference<List<CampEntity>>() {
                    });
                    // Appends the camps after everything already loaded and hands the whole
                    // accumulated list to the adapter.
                    entities.addAll(list);
                    adapter.setDatas(entities);
                    // Treats a page smaller than 5 as the last one. For example, 3 camps returned
                    // detaches load-more, but exactly 5 keeps it, and the next call may then
                    // return 0 and detach it.
                    if (list.size() < 5) {
                        recyclerView.addOnLReclerLoad(null);
                    }
                }
            }

            @Override
            public void onFailure(String error, int code) {
                // On failure, entities and the cursor stay unchanged and only the indicators are
                // stopped, so a later load-more retries the same cursor.
                swipe.setRefreshing(false);
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            }
        });
    }

    private void initView() {
        entities = new ArrayList<>();
        swipe = mParentView.findViewById(R.id.swipe);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        emptyLayout = mParentView.findViewById(R.id.emptyLayout);

        recyclerView = mParentView.findViewById(R.id.recyclerView);
        adapter = new CampRecyclerviewAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        // When the network is available, this also turns the refresh spinner on, and it stays on
        // until the first camp request returns.
        judgeNetView();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets the cursor and the list before reattaching the listener, which a short
                // page may have removed, and then loads. Loading before the clear would mix old
                // and new items.
                lastId = 0;
                entities.clear();
                recyclerView.addOnLReclerLoad(CampFragment.this);
                loadData();
            }
        });

        // The observer is bound to this fragment's view lifecycle, so it stops receiving events once
        // the view is destroyed.
        LiveDataBus.get().with("my_service").observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object userInfo) {
                judgeNetView();
                recyclerView.addOnLReclerLoad(CampFragment.this);
                lastId = 0;
                entities.clear();
                loadData();
            }
        });
    }


    /**
     * Chooses which empty view the list shows: a weak-network tip when judgeNetWork is false,
     * otherwise a no-data tip plus the refresh spinner.
     */
    public void judgeNetView() {
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon));
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.service_null_data_tip, R.mipmap.empty_daka_icon));
            swipe.setRefreshing(true);
        }
    }

    @Override
    public void onLoadMore() {
        // Continues only when the last item is a camp. With an empty list, or services only, there
        // is no camp id to page from. For example, with [service, service, camp id 42], lastId
        // becomes 42.
        if (entities.size() > 0 && entities.get(entities.size() - 1) instanceof CampEntity) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            lastId = ((CampEntity) entities.get(entities.size() - 1)).getId();
            loadCampData();
        }
    }
}

/*
 * Shows one tab of a paged question-and-answer list, loading ten entries per request for the
 * category the tab names. Every entry loaded so far is kept in entities, and the adapter is given
 * that whole list after each change. initView wires the list, starts the first request and sets up
 * pull-to-refresh; refresh and onLoadMore both go through loadQaData, whose reply is appended.
 * EventBus messages carrying a QaEntity reload, remove or replace entries. onDestroyView
 * unregisters from EventBus while onCreate runs once per instance, so onCreateView registers again
 * and a recreated view keeps receiving events.
 */
package com.solbevio.community.recipe.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.model.QaEntity;
import com.solbevio.community.newCommunity.adater.ReciclerviewQaAdapter;
import com.solbevio.community.recipe.adapter.QaPagerAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Q&A子项fragment
 */
public class QaChildFragment extends LazyFragment implements LRecyclerView.OnLReclerLoad {


    /**
     * Argument key under which newInstance stores a string resource id; onCreate resolves it to
     * the tab label held in type.
     */
    public static final String TYPE = "TYPE";


    ReciclerviewQaAdapter adapter;
    /**
     * One-based page number sent with each request; onLoadMore raises it and a failed request
     * lowers it again.
     */
    private int page = 1;
    SwipeRefreshLayout swipe;
    private Activity context;
    LRecyclerView recyclerView;
    TextView emptyTipText;
    LinearLayout emptyLayout;
    private String type;
    ImageView punchBto;
    /**
     * Every entry loaded since the last reset; replies are appended, so it must be cleared before
     * page 1 is requested again.
     */
    private List<QaEntity> entities;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // getInt reads a string resource id, so type holds the resolved label, not the id.
        type = getString(getArguments().getInt(TYPE));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_sq_lreclerview1, container, false);
        context = getActivity();
        entities = new ArrayList<>();
        page = 1;
        initView();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mParentView;
    }

    private void initView() {
        swipe = mParentView.findViewById(R.id.swipe);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        emptyTipText = mParentView.findViewById(R.id.emptyTipText);
        emptyLayout = mParentView.findViewById(R.id.emptyLayout);
        punchBto = mParentView.findViewById(R.id.punchBto);
        if (punchBto != null) {
            punchBto.setVisibility(View.GONE);
        }
        adapter = new ReciclerviewQaAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        // The first page is requested before judgeNetView turns on the refresh spinner, which this
        // request's callback turns off.
        loadQaData();
        judgeNetView();
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset page and list first, because onSuccess appends rather than replaces.
                page = 1;
                entities.clear();
                loadQaData();
            }
        });
    }

    public void judgeNetView() {
        // When judgeNetWork reports false, the weak-network tip is shown directly in emptyLayout.
        if (!judgeNetWork()) {
            emptyLayout.setVisibility(View.VISIBLE);
            EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.comment_null_net_tip, R.mipmap.net_weak_icon);
        } else {
            emptyLayout.setVisibility(View.GONE);
            // With a network, emptyLayout is hidden and handed to the list as its empty view,
            // carrying the no-data tip.
            recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.qa_null_data_tip, R.mipmap.empty_daka_icon));
            swipe.setRefreshing(true);
        }
    }

    private void loadQaData() {
        // The first tab's label means all categories and is sent as an empty string; any other tab
        // sends its own label.
        String catgory = type.equals(getString(QaPagerAdapter.tabRes[0])) ? "" : type;
        HttpsHelper.getInstance(context).getQaList(catgory, page, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object msg) {
                swipe.setRefreshing(false);
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                if (null != msg) {
                    List<QaEntity> data = JsonMapper.fromJson(msg, new TypeReference<List<QaEntity>>() {
                    });
                    entities.addAll(data);
                    adapter.setQaData(entities);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                swipe.setRefreshing(false);
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                // Undo the increment from onLoadMore so the next attempt asks for the same page: a
                // failed page 3 leaves page at 2, and the next onLoadMore asks for 3 again. A
                // failed page 1 stays 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    public static QaChildFragment newInstance(int type) {
        QaChildFragment fragment = new QaChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onLoadMore() {
        recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        page++;
        loadQaData();
    }

    /**
     * 操作Qa回调
     *
     * @param qaEntity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handQaEntity(QaEntity qaEntity) {
        // Handler type 4 reloads from page 1, and 5 removes the entry equal to the event's entity.
        // Any other value replaces an equal entry in place, and events for entries not in the list
        // are ignored.
        if (qaEntity.getHandlerType() == 4) {
            page = 1;
            entities.clear();
            loadQaData();
        } else if (qaEntity.getHandlerType() == 5) {
            entities.remove(qaEntity);
            adapter.setQaData(entities);
        } else {
            if (entities.contains(qaEntity)) {
                entities.set(entities.indexOf(qaEntity), qaEntity);
                adapter.setQaData(entities);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}

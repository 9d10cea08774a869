/*
 * Shows a two-column grid of health topics fetched once from the server. The grid lives in an
 * LRecyclerView driven by a vlayout DelegateAdapter with a single sub-adapter. onCreate builds the
 * list and its adapter first, then starts the request, whose success callback replaces the grid's
 * entries.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.solbevio.btcontrol.adapter.HealthAdGridDelegateAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.main.MaindynamicBean;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.newCommunity.fragment.SquareFragment;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedList;
import java.util.List;

public class HealthAdvisoryListActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad {

    public static final String INTENT_FLAG = "countScore";

    private LRecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private HealthAdGridDelegateAdapter gridAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_topic,getString(R.string.main_health_adv_modle_tips2));
        setRightTextStr("健康资讯");
        // initView runs first so that gridAdapter already exists when the request callback
        // arrives.
        initView();
        loadActivity();
    }


    private void loadActivity(){

        HttpsHelper.getInstance(this).getHealthAdvisoryList(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // A null response and any failure leave the grid as it is. A successful response
                // replaces the entries as a whole.
                if (object != null){
                    List<MaindynamicBean.TopicBean> topicBeans = JsonMapper.fromJson(object,new TypeReference<List<MaindynamicBean.TopicBean>>() {});
                    gridAdapter.setActiveEntities(topicBeans);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * 初始化试图
     */
    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        initRecyclerView();
        recyclerView.addOnLReclerLoad(this);
    }
    /**
     * 初始化
     */
    private void initRecyclerView() {
        // DelegateAdapter lays out its sub-adapters through a VirtualLayoutManager, so this layout
        // manager must be installed on the list.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager,true);
        recyclerView.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> list = new LinkedList<>();

        list.add(getGirdAdapter());

        delegateAdapter.setAdapters(list);
    }



    public HealthAdGridDelegateAdapter getGirdAdapter() {
        // The grid has two columns. The side margins and both gaps share one dp value, converted
        // to pixels. Each row is 3.5 times as wide as it is tall, and a short last row is not
        // stretched because auto-expand is off.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);

        gridLayoutHelper.setMargin(ViewUtil.dip2px(this, SquareFragment.defaultMargin), 0, ViewUtil.dip2px(this, SquareFragment.defaultMargin),0);
        gridLayoutHelper.setHGap(ViewUtil.dip2px(this, SquareFragment.defaultMargin));
        gridLayoutHelper.setVGap(ViewUtil.dip2px(this, SquareFragment.defaultMargin));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setAspectRatio(3.5f);
        gridAdapter = new HealthAdGridDelegateAdapter(this,gridLayoutHelper);


        return gridAdapter;
    }




    @Override
    public void onLoadMore() {

    }
}

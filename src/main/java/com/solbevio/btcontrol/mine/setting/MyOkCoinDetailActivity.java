/*
 * Shows the user's OK coin history grouped by date, loaded page by page. The adapter and load
 * listener are attached in onCreate before the first request. Every response is then merged into
 * the shared date map and pushed to the adapter, whose item count decides whether the empty view
 * or the list is shown. The page index advances only when a full page comes back. A short or
 * missing page marks the history as finished, and later load-more calls return without a request.
 * A header view opens the growth-value detail screen, and the title-bar text opens the rules page.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.adapter.OkCoinDetailRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.okcoin.bean.OkCoinDetailItemBean;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyOkCoinDetailActivity extends CommonWhiteActivity  implements LRecyclerView.OnLReclerLoad {

    private static final String TAG = "MyOkCoinDetailActivity";

    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    OkCoinDetailRecyclerAdapter adapter;
    /**
     * Maps each date to its entries in first-seen order; it is the same map instance passed to the
     * adapter.
     */
    private LinkedHashMap<String, List<OkCoinDetailItemBean>> map;
    /**
     * Zero-based index of the next page to request.
     */
    private int page = 0;
    private final int pageSize = 20;
    private boolean allPageLoaded;//是否已加载完所有页

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(R.id.to_old_jifen_detail)
    View toJifenPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_my_ok_coin_detail, getString(R.string.ok_coin_detail));
        setRightTextStr(getString(R.string.okok_coin_rule));
        // Binding must come before initViews, which uses the bound views.
        ButterKnife.bind(this);
        // Created before initViews because the adapter is built from this map.
        map = new LinkedHashMap<>();
        initViews();
        loadOkCoinDetail();
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        toOkCoinRulePage();
    }

    private void toOkCoinRulePage(){
        OkCoinRuleDescActivity.toActivity(this);
    }

    private void initViews() {
        initRecyclerview();
        toJifenPage.setOnClickListener(v -> {
            toJifen();
        });
    }

    private void toJifen(){
        MyGrowUpDetailActivity.startMyGrowUpDetailActivity(this);
    }

    public static void toActivity(Context context) {
        Intent intent = new Intent(context, MyOkCoinDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 分页加载OK币明细，所有页加载完后不再请求
     */
    private void loadOkCoinDetail() {

        LogUtil.i(TAG, "page : " + page + " pageSize : " + pageSize + " allPageLoaded : " + allPageLoaded);
        // After a short page has been seen, load-more only resets the state and makes no request.
        if (allPageLoaded) {
            recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            return;
        }

        HttpsHelper.getInstance(MyOkCoinDetailActivity.this).getOkCoinDetails(page, pageSize, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {

                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                List<OkCoinDetailItemBean> list = JsonMapper.fromJson(obj, new TypeReference<List<OkCoinDetailItemBean>>() {
                });

                // A null parse result adds nothing here and is treated as the last page below.
                if (list != null) {
                    updateMap(list);
                }
                //list.size = pageSize, 表示还有下一页可以查
                if (list != null && list.size() >= pageSize) {
                    // A full page, for example 20 entries with pageSize 20, means more may follow,
                    // so the next request asks for the next page. Fewer entries, such as 7, or a
                    // null list ends paging.
                    page++;
                }else{
                    allPageLoaded = true;
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure leaves page and allPageLoaded unchanged, so the next load retries the
                // same page.
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            }
        });
    }

    public void updateMap(List<OkCoinDetailItemBean> list) {
        for (int i = 0; i < list.size(); i++) {
            OkCoinDetailItemBean itemBean = list.get(i);
            String taskDate = itemBean.getTaskDate();
            // Entries of a date already seen, including a date spanning two pages, join that
            // date's existing list.
            if (map.containsKey(taskDate)) {
                //该日期已有对应的List<OkCoinDetailItemBean>
                List<OkCoinDetailItemBean> beanList = map.get(taskDate);
                beanList.add(itemBean);
            } else {
                //该日期还没有对应的List<OkCoinDetailItemBean>
                List<OkCoinDetailItemBean> beanList = new ArrayList<>();
                beanList.add(itemBean);
                map.put(taskDate, beanList);
            }
        }
        // After the merged map is passed to the adapter, its item count picks the visible view:
        // zero items show the empty view, otherwise the list.
        if (adapter != null) {
            adapter.updateMap(map);
            if (adapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void initRecyclerview() {
        adapter = new OkCoinDetailRecyclerAdapter(this, map);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Makes this activity receive onLoadMore when the list end is reached.
        recyclerView.addOnLReclerLoad(this);
    }

    @Override
    public void onLoadMore() {
        recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        loadOkCoinDetail();
    }
}

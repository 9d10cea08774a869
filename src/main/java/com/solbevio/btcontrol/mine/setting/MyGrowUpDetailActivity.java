/*
 * Lists growth-value records grouped by date, fetched in batches with a timestamp cursor. Each
 * successful response is grouped into one shared insertion-ordered map. The adapter is created
 * from that map on the first batch and refreshed on later ones. Reaching the end of the list calls
 * onLoadMore, which requests the next batch starting from the timestamp of the last record
 * received.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.adapter.GrowupDetailRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.GrowupDetail;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MyGrowUpDetailActivity extends CommonWhiteActivity  implements LRecyclerView.OnLReclerLoad {

    @BindView(R.id.recyclerView)
    LRecyclerView recyclerView;
    GrowupDetailRecyclerAdapter adapter;
    /**
     * Maps each date to its records; LinkedHashMap keeps dates in the order they first arrive,
     * which is the order handed to the adapter.
     */
    private LinkedHashMap<String, List<GrowupDetail>> map;
    /**
     * Number of records asked for in each batch.
     */
    int cnt =20;


    /**
     * Cursor sent with each request: the current time at first, then the timestamp of the last
     * record of the latest non-empty batch.
     */
    private long lastTs = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_my_growup_detail, getString(R.string.growup_value_detail));
        ButterKnife.bind(this);
        // Must exist before the first response arrives, since initMap writes into it.
        map = new LinkedHashMap<>();
        loadJifenDetail();
    }

    public static void startMyGrowUpDetailActivity(Context context){
        Intent intent = new Intent(context,MyGrowUpDetailActivity.class);
        context.startActivity(intent);

    }

    private void  loadJifenDetail() {
        HttpsHelper.getInstance(MyGrowUpDetailActivity.this).getJifenDetail(lastTs,cnt, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {

                // The load state is reset on both success and failure, so the list can trigger
                // another load afterwards.
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
                List<GrowupDetail> list = JsonMapper.fromJson(obj, new TypeReference<List<GrowupDetail>>() {
                });
                initMap(list);
                // Example: if a batch of 20 ends with a record whose time is T, the next request
                // starts at T. An empty batch leaves the cursor unchanged, so the next load sends
                // the same request again.
                lastTs = list.size() > 0 ? TimeUtil.getTimestamp(list.get(list.size() - 1).getTs()) : lastTs;

            }

            @Override
            public void onFailure(String msg, int code) {
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
            }
        });
    }


    public void initMap(List<GrowupDetail> list) {
        for (int i = 0; i < list.size(); i++) {
            GrowupDetail itemBean = list.get(i);
            String taskDate = itemBean.getDate();
            // A record whose date is already a key is appended to that date's list, even when the
            // date started in an earlier batch; a record that arrives twice is added twice.
            if (map.containsKey(taskDate)) {
                //该日期已有对应的List<GrowupDetail>
                List<GrowupDetail> beanList = map.get(taskDate);
                beanList.add(itemBean);
            } else {
                //该日期还没有对应的List<GrowupDetail>
                List<GrowupDetail> beanList = new ArrayList<>();
                beanList.add(itemBean);
                map.put(taskDate, beanList);
            }
        }
        // The adapter and load listener are set up on the first batch; later batches refresh the adapter.
        initRecyclerview();
    }

    private void initRecyclerview() {
             // Until a batch succeeds, no adapter or load listener is attached, so load-more
             // cannot fire before the first response.
             if (adapter != null) {
                 adapter.changeMap();
                 return;
             }
             adapter = new GrowupDetailRecyclerAdapter(this, map);
             recyclerView.setLayoutManager(new LinearLayoutManager(this));
             recyclerView.setAdapter(adapter);
             // Registered only together with the first adapter, so the listener is attached once.
             recyclerView.addOnLReclerLoad(this);
    }

    @Override
    public void onLoadMore() {

        // Shows the loading state until the request callback sets it back to complete.
        recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
        loadJifenDetail();
    }
}

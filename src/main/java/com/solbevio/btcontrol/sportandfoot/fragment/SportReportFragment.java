/*
 * Lists the account role's sport records from SportDB ten at a time in a load-more recycler list.
 * The first page is keyed by the current date and time with id 0. Later pages use the date and
 * ex_id of the adapter's last item as the key, and lastId stops repeat queries for the same key.
 * Load state is set to complete right after each synchronous query.
 */
package com.solbevio.btcontrol.sportandfoot.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.sportandfoot.adapter.SportReportListAdapter;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.complexlistview.LRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SportReportFragment extends LazyFragment {
    private View view;
    private LRecyclerView histoyDataList;
    private RoleInfo roleInfo;
    private SportReportListAdapter historyAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page size passed to SportDB for each query.
     */
    private int count = 10;
    private List<SubmitSportEntity> submitSportEntities;
    /**
     * -1 never equals a real key, so the first getData call always queries.
     */
    private long lastId = -1;
    LRecyclerView.OnLReclerLoad onLReclerLoad = new LRecyclerView.OnLReclerLoad() {
        @Override
        public void onLoadMore() {
            // getData runs synchronously and sets the state to complete before returning.
            histoyDataList.setLoadState(LRecyclerView.STATE_LOADING);
            getData();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sport_report_layout, container, false);
        // initViews must come first, because initData uses histoyDataList.
        initViews();
        initData();
        return view;
    }

    private void initData() {
        roleInfo = Account.getInstance(this.getContext()).getRoleInfo();
        historyAdapter = new SportReportListAdapter(this.getContext());
        linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        histoyDataList.setLayoutManager(linearLayoutManager);
        histoyDataList.setAdapter(historyAdapter);
        histoyDataList.addOnLReclerLoad(onLReclerLoad);
        getData();
    }

    private void getData() {
        List<SubmitSportEntity> data = historyAdapter.getData();
        // For the first page the query key is the current date and time, with id 0.
        String startTime = TimeUtil.getCurDateAndTime();
        long id = 0;
        if (data != null && !data.isEmpty()) {
            startTime = data.get(data.size() - 1).getDate();
            LogUtil.i("OKOK", "startTime:" + startTime);
            id = data.get(data.size() - 1).getEx_id();
            LogUtil.i("OKOK", "id:" + id);
        }
        // The query is skipped when the key matches the previous call's key, so repeated load-more
        // at the same last item does not query again. An empty adapter always queries. The first
        // call always runs because lastId starts at -1.
        if (id != lastId || data == null || data.isEmpty()) {
            submitSportEntities = SportDB.getInstance(this.getContext()).findCountData(roleInfo, startTime, count, id);
            // The cast needs findCountData to return an ArrayList; any other List type would throw
            // ClassCastException here.
            historyAdapter.setData((ArrayList<SubmitSportEntity>) submitSportEntities);
        }
        // Complete is set even when the query was skipped, so the loading indicator always clears.
        histoyDataList.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
        // Saved after the check, so the next call compares against this call's key.
        lastId = id;
    }

    private void initViews() {
        histoyDataList = view.findViewById(R.id.histoy_data_list);
    }
}

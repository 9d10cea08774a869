/*
 * Shows the user's report history as a paged list that loads ten entries at a time, using the id
 * of the last loaded report as the cursor for the next request. Each response is appended to
 * reports, and the whole list is handed to the adapter again. A result that comes back with
 * request code 100 and RESULT_OK removes the returned report from the list.
 */
package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.complexlistview.RecyclerItemDecoration;
import com.solbevio.code.view.recyclerview.WrapContentLinearLayoutManager;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.HistoryRecyclerViewAdapter;
import com.solbevio.mutual.model.MuReport;
import com.solbevio.mutual.utils.EmptyRecyclerViewUtils;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录

 */
public class MuHistoryActivity extends MubaseActivity1 implements LRecyclerView.OnLReclerLoad {

    LRecyclerView recyclerView;
    HistoryRecyclerViewAdapter adapter;
    List<MuReport> reports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_history, R.string.mu_history1);
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new HistoryRecyclerViewAdapter(this);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.history_divider_layout));
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(findViewById(R.id.emptyLayout), R.string.mu_report_no_data_tip1, R.mipmap.mu_no_data));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);

        reports = new ArrayList<>();
        // Integer.MAX_VALUE serves as the first cursor, because no report has been loaded yet to
        // supply an id.
        loadMuReport(Integer.MAX_VALUE);
    }

    public static void startMuHistoryActivity(Context context) {
        Intent intent = new Intent(context, MuHistoryActivity.class);
        context.startActivity(intent);
    }

    /**
     * lastId is the id of the last report already in the list, and 10 is the page size that
     * onSuccess checks again.
     */
    private void loadMuReport(long lastId) {
        HttpsHelper.getInstance(this).slimHistory(lastId, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                List<MuReport> muReportList = JsonMapper.fromJson(object, new TypeReference<List<MuReport>>() {
                });
                reports.addAll(muReportList);
                adapter.setData(reports);

                // A page of fewer than 10 entries is treated as the end, so the load-more listener
                // is removed. For example, 10 results and then 4 results mean two requests and no
                // more.
                if (muReportList.size() < 10) {
                    recyclerView.addOnLReclerLoad(null);
                }
            }

            // A failure shows the message, and the list and listener stay as they were.
            @Override
            public void onFailure(String message, int code) {
                Toast.makeText(MuHistoryActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onLoadMore() {
        // With nothing loaded there is no cursor, so load-more does nothing. Otherwise the id of
        // the last report, for example 57, becomes the next lastId.
        if (reports.size() > 0) {
            loadMuReport(reports.get(reports.size() - 1).getId());
        }
    }


    /**
     * Opens the detail screen for the given report. It is public so code outside this class can
     * call it.
     */
    public void startReportDetalis(MuReport report) {
        MuReportDetalisActivity.startMuReportDetalisActivity(this, report);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // List.remove matches by MuReport's equals, so the parceled copy must compare equal to the
        // listed entry for it to be removed.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            MuReport muReport = data.getParcelableExtra("reportSticker");
            reports.remove(muReport);
            adapter.setData(reports);
        }
    }

}

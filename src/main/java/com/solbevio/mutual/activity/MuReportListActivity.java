/*
 * Shows a paged list of MuReport items loaded through muLogic.getMuHistory and lets the user open
 * one for detail. Each page is appended to the shared reports list, and the whole list is passed
 * to the adapter again. The first page uses cursor 0. Later pages, requested when the list scrolls
 * to its end, use the match id of the last item's before value. When the detail screen returns
 * RESULT_OK with a report, the entry with the same match id is removed and the adapter refreshed.
 */
package com.solbevio.mutual.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.code.view.complexlistview.RecyclerItemDecoration;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.HistoryRecyclerViewAdapter;
import com.solbevio.mutual.model.MuReport;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

public class MuReportListActivity extends MubaseActivity1 implements LRecyclerView.OnLReclerLoad {
    HistoryRecyclerViewAdapter adapter;

    LRecyclerView recyclerView;

    List<MuReport> reports;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_report_list, R.string.mu_history_title);
        recyclerView = (LRecyclerView) findViewById(R.id.recyclerView);
        adapter = new HistoryRecyclerViewAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(this, 1,
                R.drawable.history_divider_layout));
        recyclerView.setEmptyView(findViewById(R.id.emptyLayout));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnLReclerLoad(this);
        reports = new ArrayList<>();
        // The first page is requested with cursor 0; later pages use a match id taken from the
        // loaded data.
        loadMuReport(0);
    }

    private void loadMuReport(long lastid) {
        // Asks for 10 items after the given cursor; a failed request is ignored, so the list keeps
        // what it already has.
        muLogic.getMuHistory(lastid, 10, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                List<MuReport> tempMuReport = JsonMapper.fromJson(data, new TypeReference<List<MuReport>>() {
                });
                reports.addAll(tempMuReport);
                // The full accumulated list is passed on every page, not just the new items.
                adapter.setData(reports);
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    @Override
    public void onLoadMore() {
        // With nothing loaded there is no last item to take a cursor from, so reports.get(-1) is
        // never reached.
        if (reports.size() > 0) {
            // Example: if the last loaded report's before match id is 57, the next page is
            // requested with cursor 57.
            loadMuReport(reports.get(reports.size() - 1).getBefore().getMatchId());
        }
    }


    public void startReportDetalis(MuReport muReport) {
        Intent intent = new Intent(this, MuReportDetalisActivity.class);
        intent.putExtra("reportSticker", muReport);
        // Request code 100 must match the check in onActivityResult, or the returned report is
        // never removed.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The returned report is only used to find the entry to drop, by its before match id.
            MuReport muReport = data.getParcelableExtra("reportSticker");
            removeReport(muReport);
            adapter.setData(reports);
        }
    }

    public void removeReport(MuReport muReport) {
        for (int i = 0; i < reports.size(); i++) {
            // Only the first report whose match id equals the returned one is removed; the break
            // stops the loop before the index shift left by remove could skip an element.
            if (reports.get(i).getBefore().getMatchId() == muReport.getBefore().getMatchId()) {
                reports.remove(i);
                break;
            }
        }

    }

}

/*
 * Entry screen with a start button and a history icon that also checks for a newer report when
 * created. loadLastReport takes the first history entry and compares its before-match id with a
 * marker stored per account in preferences. When the entry is newer, it shows MuReportDialog and
 * stores the after-match id. Tapping the dialog opens the report details, the history icon opens
 * MuReportListActivity, and the start button moves on to MuInfoSureActivity and closes this
 * screen.
 */
package com.solbevio.mutual.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.mutual.R;
import com.solbevio.mutual.dialog.MuReportDialog;
import com.solbevio.mutual.model.MuReport;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class MuFirstActivity extends MubaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mu_start, 0, R.mipmap.mu_history_icon);
        setBackImageRes(R.mipmap.mu_back);
        TextView goText = (TextView) findViewById(R.id.goText);
        goText.setOnClickListener(this);

        loadLastReport();
    }

    /**
     * The preference key joins a fixed prefix with the account id, so each account keeps its own
     * marker. A missing value reads as -1, so on first use any entry whose before id is zero or
     * more shows the dialog. Failures are ignored and show nothing.
     */
    private void loadLastReport() {
        muLogic.getMuHistory(0, 1, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                List<MuReport> tempMuReport = JsonMapper.fromJson(data, new TypeReference<List<MuReport>>() {
                });
                long lastMathId = PrefsUtil.newInstance(MuFirstActivity.this).getValue(
                        "cs_mu_report_id" + Account.getInstance(MuFirstActivity.this).getAccountInfo().getId(), (long) -1);
                if (tempMuReport.size() > 0 && lastMathId < tempMuReport.get(0).getBefore().getMatchId()) {
                    showReportDialog(tempMuReport.get(0));
                    // Storing the after-match id moves the marker past this report for later
                    // checks.
                    PrefsUtil.newInstance(MuFirstActivity.this).setValue(
                            "cs_mu_report_id" + Account.getInstance(MuFirstActivity.this).getAccountInfo().getId(),
                            tempMuReport.get(0).getAfter().getMatchId());
                }
            }

            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    private void showReportDialog(final MuReport muReport) {
        final MuReportDialog reportDialog = new MuReportDialog(this, muReport);
        reportDialog.showDialog();
        reportDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startReportDetalisActivity(muReport);
            }
        });
    }

    private void startReportDetalisActivity(MuReport muReport) {
        Intent intent = new Intent(this, MuReportDetalisActivity.class);
        // The report goes under the literal key reportSticker, which the details screen has to
        // read with the same key; no result handling for request code 100 exists here.
        intent.putExtra("reportSticker", muReport);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // goText is the only view registered with this listener. Finishing removes this screen, so
        // back navigation from MuInfoSureActivity skips it.
        startActivity(new Intent(MuFirstActivity.this, MuInfoSureActivity.class));
        finish();
    }

    @Override
    protected void onRightIcon2Click(View view) {
        super.onRightIcon2Click(view);

        startActivity(new Intent(MuFirstActivity.this, MuReportListActivity.class));
    }
}

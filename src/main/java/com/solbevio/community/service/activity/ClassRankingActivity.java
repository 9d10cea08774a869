/*
 * Shows a camp's class ranking list. Callers open it through startClassRankingActivity, which puts
 * the camp id in the intent. onCreate reads the id back, builds the list and its unit label, then
 * requests the ranking once. A non-null network reply is mapped to CampRanking objects and handed
 * to the adapter created in initWeiget, so the view setup must run before the request is sent.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.CampRanking;
import com.solbevio.community.service.adater.ClassRankingRecyclerAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class ClassRankingActivity extends CommonWhiteActivity {

    public static final String CAMP_ID = "CAMP_ID";
    /**
     * Camp id from the intent extra. It is 0 when the extra is missing, and it is passed unchanged
     * to the ranking request.
     */
    private long camoId;

    private TextView weightUnitText;
    private RecyclerView recyclerView;
    private ClassRankingRecyclerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_class_ranking, getString(R.string.camp_class_ranking));

        camoId = getIntent().getLongExtra(CAMP_ID, 0);

        initWeiget();
        loadClassRanking();
    }

    public static void startClassRankingActivity(Context context, long camoId) {
        Intent intent = new Intent(context, ClassRankingActivity.class);
        intent.putExtra(CAMP_ID, camoId);
        context.startActivity(intent);
    }

    private void initWeiget() {
        weightUnitText = findViewById(R.id.weightUnitText);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new ClassRankingRecyclerAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The header label is filled from a format string holding the current weight unit from
        // StandardUtil, so it follows the user's unit setting at the time the screen is created.
        weightUnitText.setText(getString(R.string.camp_class_count_loser_weight, StandardUtil.getWeightExchangeUnit(this)));
    }

    private void loadClassRanking() {
        // Requests the ranking for this camp under the "lossWeight" key. The adapter receives data
        // only on a non-null success reply; a failure leaves the list as it was.
        HttpsHelper.getInstance(this).campRanking(camoId,"lossWeight",true, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    // The TypeReference keeps the generic element type, so Jackson builds a List
                    // of CampRanking rather than a list of untyped maps.
                    List<CampRanking> rankings = JsonMapper.fromJson(o,new TypeReference<List<CampRanking>>(){});
                    adapter.setDatas(rankings);
                }
            }

            @Override
            public void onFailure(String result,int code) {

            }
        });
    }
}

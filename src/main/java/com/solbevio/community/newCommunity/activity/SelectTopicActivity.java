/*
 * Shows a list of ActiveEntity items passed in through the INTENT_FLAG extra and returns the one
 * the user picks. The adapter calls back getActivityItem, which puts the chosen entity under
 * RESULT_TAG, sets RESULT_OK and finishes the screen.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.ActiveEntity;
import com.solbevio.community.newCommunity.adater.SelectTopicRecyclerAdapter;

import java.util.ArrayList;

public class SelectTopicActivity extends CommonWhiteActivity implements SelectTopicRecyclerAdapter.ActivityItemCallBack {

    public static final String INTENT_FLAG = "activeEntities";
    public static final String RESULT_TAG = "RESULT_TAG";

    private RecyclerView recyclerView;
    private SelectTopicRecyclerAdapter adapter;
    private ArrayList<ActiveEntity> activeEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_select_topic, getString(R.string.sq_all_topic));
        activeEntities = getIntent().getParcelableArrayListExtra(INTENT_FLAG);
        initView();
    }

    private void initView() {
        recyclerView=findViewById(R.id.recyclerView);
        initRecyclerView();
    }

    private void initRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new SelectTopicRecyclerAdapter(this,activeEntities,this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void getActivityItem(ActiveEntity activeEntity) {
        // Reuses the launching intent, so the result also carries the extras this screen was
        // started with.
        Intent intent = getIntent();
        intent.putExtra(RESULT_TAG, activeEntity);
        setResult(RESULT_OK, intent);
        finish();
    }
}

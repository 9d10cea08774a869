/*
 * Shows a list of PushInfo articles for one topic. Callers pass the topic, large picture and
 * article key as intent extras. onCreate reads them, builds the titled layout, and initView wires
 * the adapter and list before a single request fills it. While the activity lives, changed items
 * arrive over EventBus, registered in onCreate and unregistered in onDestroy.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.community.Utils.EmptyRecyclerViewUtils;
import com.solbevio.community.newCommunity.adater.PushInfoAdapter;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthAdvisoryDetaliActivity extends CommonWhiteActivity implements LRecyclerView.OnLReclerLoad {
    public static final String TOPIC = "TOPIC";
    public static final String LARGEPIC = "LARGEPIC";
    public static final String ARTICLES = "ARTICLES";

    private String articles;
    private String topic;
    private String largepic;
    private LRecyclerView recyclerView;
    private PushInfoAdapter adapter;
    private LinearLayout emptyLayout;
    private ArrayList<PushInfo> mPushInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read first: setContentSubView takes topic as the title, and initView
        // hands largepic to the adapter and articles to the request.
        topic = getIntent().getStringExtra(TOPIC);
        largepic = getIntent().getStringExtra(LARGEPIC);
        articles = getIntent().getStringExtra(ARTICLES);

        setContentSubView(R.layout.health_advisory_detali_layout, topic);
        setRightTextStr("健康资讯");

        // Pairs with the unregister in onDestroy so the bus stops holding this activity once it
        // ends.
        EventBus.getDefault().register(this);
        initView();

    }

    /**
     * Stores the three strings under the TOPIC, LARGEPIC and ARTICLES keys that onCreate reads
     * back.
     */
    public static void toHealthAdvisoryActivity(Context context, String topic, String largepic, String articles) {
        Intent intent = new Intent(context, HealthAdvisoryDetaliActivity.class);
        intent.putExtra(TOPIC, topic);
        intent.putExtra(LARGEPIC, largepic);
        intent.putExtra(ARTICLES, articles);
        context.startActivity(intent);
    }

    private void initView() {
        adapter = new PushInfoAdapter(true);
        adapter.setLagerImg(largepic);
        emptyLayout = findViewById(R.id.emptyLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setEmptyView(EmptyRecyclerViewUtils.getEmptyView(emptyLayout, R.string.invalidOperation, R.mipmap.data_empty));
        recyclerView.addOnLReclerLoad(this);
        loadData();
    }

    private void loadData() {
        HttpsHelper.getInstance(this).getHealthAdvisoryDetali(articles, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object object) {
                // The response is mapped to a list of PushInfo that replaces the adapter's data,
                // and the state is set to no-more because the whole list comes in one request.
                mPushInfos = JsonMapper.fromJson(object, new TypeReference<ArrayList<PushInfo>>() {
                });
                adapter.setData(mPushInfos);
                recyclerView.setLoadState(LRecyclerView.STATE_NO_MORE);
            }

            @Override
            public void onFailure(String errorCode, int errorType) {
                // On failure the adapter keeps its data; only the list's load state changes.
                recyclerView.setLoadState(LRecyclerView.STATE_LOAD_FAILED);
            }
        });
    }

    /**
     * Left empty, since the one request in loadData fetches the whole list.
     */
    @Override
    public void onLoadMore() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetPushInfo(PushInfo pushInfo) {
        adapter.updata(pushInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Lists the growth levels fetched from the server and scrolls to the user's own level, which comes
 * from the intent. onCreate reads the level, then loadJifenConfig requests the level
 * configuration. On success, the first entry is dropped and the rest are passed to
 * initRecyclerview. That method gives the adapter the user's level as a zero-based index. On
 * failure, nothing is shown.
 */
package com.solbevio.btcontrol.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.adapter.GrowUpLevelRecyclerAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.model.GrowupLevel;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

/**
 * 成长等级说明 页面
 */

public class GrowUpLevelExplainActivity extends CommonWhiteActivity {
    private GrowUpLevelRecyclerAdapter adapter;
    /**
     * Intent extra key shared by the static starter and onCreate.
     */
    private static final String LEVEL_TAG = "LEVEL_TAG";

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    private int myLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_growup_level_explain, getString(R.string.growup_level_explain));
        ButterKnife.bind(this);

        // Defaults to level 1 when the extra is absent, which maps to list index 0.
        myLevel = getIntent().getIntExtra(LEVEL_TAG, 1);
        loadJifenConfig();
    }

    private void loadJifenConfig() {
        HttpsHelper api = HttpsHelper.getInstance(this);
        api.getJifenConfig(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object result) {
                List<GrowupLevel> levelBeans = JsonMapper.fromJson(result, new TypeReference<List<GrowupLevel>>() {
                });

                //去掉等级为0的数据
                levelBeans.remove(0);

                // With the first entry removed, myLevel - 1 is used as the list position; level 3
                // maps to position 2.
                initRecyclerview(levelBeans);
            }

            @Override
            public void onFailure(String message, int error) {

            }
        });
    }

    private void initRecyclerview(List<GrowupLevel> levelBeans) {

        // The adapter gets the same zero-based index that scrollToPosition uses below, so the
        // highlighted row and the scroll target match.
        adapter = new GrowUpLevelRecyclerAdapter(this, myLevel - 1);
        //创建默认的线性LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The data is set before scrolling so that the target position exists when
        // scrollToPosition runs.
        adapter.setLevels(levelBeans);
        recyclerView.scrollToPosition(myLevel - 1);
    }


    /**
     * 启动页面
     */
    public static void startGrowUpLevelExplainActivity(Context context, int level) {
        // The level travels as an int extra under LEVEL_TAG.
        Intent intent = new Intent(context, GrowUpLevelExplainActivity.class);
        intent.putExtra(LEVEL_TAG, level);
        context.startActivity(intent);
    }
}

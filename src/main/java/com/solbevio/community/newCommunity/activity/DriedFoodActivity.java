/*
 * Shows pushed articles grouped by category in a RecyclerView with pull-to-refresh. Creation
 * starts two FindLogic requests: the latest per-category lists come back to this activity's
 * onSuccess, and the single newest push goes to LastPushHttpCallBack. isLoading marks a pull
 * refresh in flight, which blocks duplicate pulls and makes its arrival play a sound. Adapter
 * callbacks open a push's detail page or a category's full list.
 */
package com.solbevio.community.newCommunity.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.code.code.business.SoundPlayer;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.CategoryInfo;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.encyclopedia.FindLogic;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.newCommunity.adater.DriedFoodFragAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <p/>
 * 干货推送列表界面
 */

public class DriedFoodActivity extends CommonWhiteActivity implements DriedFoodFragAdapter.FindMonitor, HttpsEngine.HttpsCallback {
    private LinearLayout errLl;
    //是否正在加载中
    private boolean isLoading;
    private FindLogic mFindLogic;

    private SwipeRefreshLayout refresh;
    //首页的数据
    private DriedFoodFragAdapter driedFoodFragAdapter;
    private SoundPlayer play;
    private RecyclerView showConnect;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.dried_food_activity, getString(R.string.push_driedfood));
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every resume, so a response arriving afterwards plays no sound and a new pull
        // can send another request.
        isLoading = false;
    }

    private void initView() {
        showConnect = findViewById(R.id.show_context_rv);

        refresh = findViewById(R.id.dri_sr_ll);
        errLl = findViewById(R.id.errorLayout);
        // The error layout is shown only when there is no network at start; a later pull hides it.
        if (!judgeNetWork()) {
            errLl.setVisibility(View.VISIBLE);
        }

        driedFoodFragAdapter = new DriedFoodFragAdapter(this);

        showConnect.setItemAnimator(new DefaultItemAnimator());
        showConnect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        showConnect.setAdapter(driedFoodFragAdapter);

        driedFoodFragAdapter.addFindMonitor(this);

        play = new SoundPlayer(this, "msgcome.wav");
        // Sets up the listener and shows the spinner before the requests start. mFindLogic is
        // assigned just after, which is safe because onRefresh runs only on a user pull.
        refresh();
        //获取最新消息
        mFindLogic = new FindLogic(this);
        //首页所有最新列表
        mFindLogic.getBroadcastLatest(this);
        //最后一推
        mFindLogic.getBroadcastlist(System.currentTimeMillis(), -1, 1, new LastPushHttpCallBack());
    }

    private void refresh() {
        refresh.setColorSchemeColors(getResources().getColor(R.color.mainColor));
        refresh.setProgressBackgroundColorSchemeColor(Color.parseColor("#aaffffff"));
        // The spinner stops at the status bar height plus 100 px.
        refresh.setProgressViewEndTarget(false, ScreenUtils.getStatusBarHeight(this) + 100);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Offline pulls just stop the spinner without sending a request.
                if (!NetWorkUtil.isNetworkConnected(DriedFoodActivity.this)) {
                    refresh.setRefreshing(false);
                    return;
                }

                if (!isLoading) {
                    errLl.setVisibility(View.GONE);

                    isLoading = true;
                    mFindLogic.getBroadcastLatest(DriedFoodActivity.this);
                }
            }
        });
        refresh.setRefreshing(true);
    }

    @Override
    public void onSuccess(Object data) {
        // The initial load never sets isLoading, so only pull refreshes play the sound.
        if (isLoading) {
            play.play();
        }
        isLoading = false;
        ArrayList<HashMap<CategoryInfo, ArrayList<PushInfo>>> tempHashMap = (ArrayList<HashMap<CategoryInfo, ArrayList<PushInfo>>>) data;

        // Only a result of exactly five category maps stops the spinner and reaches the adapter;
        // any other size leaves both unchanged.
        if (tempHashMap.size() == 5) {
            refresh.setRefreshing(false);
            driedFoodFragAdapter.setCateData((ArrayList<HashMap<CategoryInfo,
                    ArrayList<PushInfo>>>) data);
        }
    }

    @Override
    public void onFailure(String msg, int code) {
        isLoading = false;
        // Failure stops the spinner and keeps the shown data.
        refresh.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player and nulls it once the screen is destroyed.
        if (play != null) {
            play.release();
            play = null;
        }
    }

    @Override
    public void findImage(PushInfo pushInfo) {
        if (pushInfo != null) {
            Intent intent = new Intent(this, FindWebCommentActivity.class);
            intent.putExtra("push", pushInfo);
            startActivity(intent);
        }
    }

    @Override
    public void more(View v, int position) {
        Intent intent = new Intent(this, PushListActivity.class);
        // The adapter position is shifted by one, e.g. position 0 is sent as 1.
        intent.putExtra("position", position + 1);
        startActivity(intent);
    }

    /**
     * 最后一推
     */
    public class LastPushHttpCallBack implements HttpsEngine.HttpsCallback {

        /**
         * Shows only the first entry as the last push; a null or empty result and any failure
         * leave the adapter as it was.
         */
        @Override
        public void onSuccess(Object data) {
            if (data != null) {
                ArrayList<PushInfo> lastList = (ArrayList<PushInfo>) data;
                if (lastList.size() > 0) {
                    driedFoodFragAdapter.setLastPush(lastList.get(0));
                }
            }
        }

        @Override
        public void onFailure(String msg, int code) {
        }
    }
}

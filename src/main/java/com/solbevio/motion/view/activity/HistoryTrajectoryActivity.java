/*
 * Shows the current account role's saved tracking records in a vertical list that pages through
 * the local database. onCreate builds the views and the adapter first. initData then loads the
 * account and role and fetches the first page. Each load-more callback from the list fetches
 * another page, using the end time of the last record the adapter holds as the cursor.
 */
package com.solbevio.motion.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.complexlistview.LRecyclerView;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.HistoryAdapter;

import java.util.List;

/**
 * 历史轨迹界面
 */
public class HistoryTrajectoryActivity extends SimpleActivity {
    private static final String TAG = "HistoryTrajectoryActivity";
    private LRecyclerView recyclerView;
    //后退按钮
    private ImageButton back;
    //抬头
    private LinearLayout titleLl;
    //标题
    private TextView title;

    public Account account;
    public RoleInfo roleInfo;
    //历史数据
    private List<TrackingEntity> trackingEntities;
    //每次请求的数据条数
    private int count = 10;
    private HistoryAdapter historyAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_trajectory);
        initView();
        initData();

    }

    /**
     * Must run after initView, because getData reads historyAdapter and recyclerView.
     */
    private void initData() {
        account = Account.getInstance(this);
        roleInfo = account.getRoleInfo();
        getData();
    }

    /**
     * 加载数据
     */
    private void getData() {
        // Picks the cursor for the next page. It is the current time when the adapter's data is
        // null or empty, and otherwise the end time of the adapter's last item, so each query
        // continues from the end of the shown list.
        List<TrackingEntity> data = historyAdapter.getData();
        String curDateAndTime = TimeUtil.getCurDateAndTime();
        if (data != null && !data.isEmpty()) {
            curDateAndTime = data.get(data.size() - 1).getEnd_time();
        }
        // Queries with the role, cursor time, page size and -1. The result is stored in
        // trackingEntities and handed to the adapter as it is.
        trackingEntities = TrackingDB.getInstance(this).findCountData(roleInfo,curDateAndTime, count, -1);
        historyAdapter.setData(trackingEntities);
        // Sets the state to complete after every fetch, including the first, so the list can ask
        // for more again.
        recyclerView.setLoadState(LRecyclerView.STATE_LOAD_COMPLETE);
    }

    LRecyclerView.OnLReclerLoad onLReclerLoad = new LRecyclerView.OnLReclerLoad() {
        @Override
        public void onLoadMore() {
            // Marks the list as loading before getData runs its query on this thread; getData sets
            // the state back to complete when it finishes.
            recyclerView.setLoadState(LRecyclerView.STATE_LOADING);
            getData();
        }


    };

    private void initView() {
        recyclerView = findViewById(R.id.histoy_data_list);
        back = findViewById(R.id.main_back_ib);
        title = findViewById(R.id.title_name);
        titleLl = findViewById(R.id.title_ll);
        // Pads the title bar down by the status bar height, to go with the full-screen style set
        // on the next line.
        titleLl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        ScreenUtils.setScreenFullStyle(this, -1);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.setText(getString(R.string.historical_track));

        // The adapter has to exist before initData calls getData, which reads from historyAdapter.
        historyAdapter = new HistoryAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(historyAdapter);
        recyclerView.addOnLReclerLoad(onLReclerLoad);
    }
}

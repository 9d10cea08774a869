/*
 * Shows one role's body circumference records: a latest-record time label, a two-column card grid
 * and a trend chart of one parameter. loadData runs the database query on a private HandlerThread,
 * filters the rows and builds chart points, then posts the results back to the main thread. On the
 * main thread it swaps in entities and trendData and calls updateViews. Loading runs on every
 * onResume, after an add from the input dialog or a card, and on a local ROLE_CHANGE broadcast. A
 * role change also rebuilds the card adapter for the new role. onCreate must create the async
 * handler before onResume first calls loadData, and onDestroy stops that thread and unregisters
 * the receiver.
 */
package com.solbevio.btcontrol.bodyCircumference.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityBodyCircumferenceRecordPicBinding;
import com.solbevio.btcontrol.bodyCircumference.adapter.BodyCircumferenceMainAdapter;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceDataEngine;
import com.solbevio.btcontrol.bodyCircumference.bean.BodyCircumferenceParamType;
import com.solbevio.btcontrol.bodyCircumference.dialog.InputBodyCircumferenceDialog;
import com.solbevio.btcontrol.view.SizeSuitLines;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.Unit;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.picture_library.lib.decoration.GridSpacingItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * Implements the SizeSuitLines callbacks so the activity can be handed to the chart through
 * setEdgeImp and setPointImp; both callback bodies do nothing.
 */
public class BodyCircumferenceMainActivity extends SimpleActivity implements SizeSuitLines.GetEdgeImp, SizeSuitLines.CheckPointImp {

    private static final String TAG = "BodyCircumferenceMainActivity";
    /**
     * Action of the in-process broadcast that makes this screen switch to the account's current
     * role.
     */
    private static final String ROLE_CHANGE = "ROLE_CHANGE";
    /**
     * Extra keys written by toActivity; getIntentParams reads only KEY_ROLE_ID back.
     */
    public static final String KEY_ROLE_ID = "role_id";
    public static final String KEY_BODY_CIRCUMFERENCE_PARAM_INDEX = "body_circumference_param_index";

    private ActivityBodyCircumferenceRecordPicBinding binding;
    private RoleInfo roleInfo;
    /**
     * Stays -1 when the launching intent carries no role id extra.
     */
    private int mRoleId = -1;
    /**
     * Index into BodyCircumferenceParamType.values() choosing the parameter that is named and
     * plotted; set from the engine's home-card type in getIntentParams and roleChange.
     */
    private int mTypeIndex = 0;
    private BodyCircumferenceMainAdapter bodyCircumferenceMainAdapter;
    private RecyclerView recyclerView;
    private LoadDialog mLoadDialog;
    /**
     * Carries finished query results back to the UI thread; its queue is cleared in onDestroy.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private List<Unit> trendData = new LinkedList<>(); // 仅保留有值数据
    /**
     * Non-empty daily-average records; the last element is treated as the most recent one.
     */
    private List<BodyRoundEntity> entities = new LinkedList<>();
    /**
     * Kept so showEditDialog can refuse to open a second dialog while one is showing.
     */
    private InputBodyCircumferenceDialog inputBodyCircumferenceDialog;
    private BodyCircumferenceDataEngine dataEngine;

    private Context context;
    private LocalBroadcastManager localBroadcastManager;
    private UpdataReceiver updataReceiver;
    private int[] weightLineColor;

    // 异步线程
    private HandlerThread mAsyncThread;
    /**
     * Bound to mAsyncThread's looper, so runnables posted by loadData run off the main thread one
     * at a time in posting order.
     */
    private Handler mAsyncHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = ActivityBodyCircumferenceRecordPicBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        dataEngine = BodyCircumferenceDataEngine.getInstance(context);

        // 开启异步线程
        mAsyncThread = new HandlerThread("BodyCircumferenceMainActivity-Async");
        // start() must come before getLooper(), which returns null for a thread that has not
        // started.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());

        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ROLE_CHANGE);
        updataReceiver = new UpdataReceiver();
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this process
        // arrive.
        localBroadcastManager.registerReceiver(updataReceiver, intentFilter);

        // getIntentParams runs first so roleInfo and mTypeIndex are set before initView writes the
        // nickname and item name and initRecycleView hands roleInfo to the adapter.
        getIntentParams();
        // The spinner stays up until the first loadData result is applied on the main thread.
        showLoadDialog();
        initView();
        initRecycleView();
        // At this point entities is empty, so the label reads no_record and the chart shows its
        // empty view until data arrives.
        updateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any result runnable still queued so no view update runs after destruction.
        mMainHandler.removeCallbacksAndMessages(null);
        dismissLoadDialog();
        if (localBroadcastManager != null && updataReceiver != null) {
            localBroadcastManager.unregisterReceiver(updataReceiver);
        }
        if (mAsyncThread != null) {
            // quitSafely lets a query that is already queued finish, then ends the looper.
            mAsyncThread.quitSafely();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for example after the settings
        // or trend page closes.
        loadData();
    }

    /**
     * 显示加载弹框
     */
    private void showLoadDialog() {
        // Skips showing a window for an activity that is going away.
        if (!isDestroyed() && !isFinishing()) {
            if (mLoadDialog == null) {
                LoadDialog.Builder builder = new LoadDialog.Builder(context);
                builder.setCancelOutside(true);
                builder.setCancelable(true);
                mLoadDialog = builder.create();
            }
            mLoadDialog.show();
        }
    }

    /**
     * 关闭加载弹框
     */
    private void dismissLoadDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
            // Nulled so the next showLoadDialog builds a fresh dialog rather than reusing a
            // dismissed one.
            mLoadDialog = null;
        }
    }

    /**
     * 初始化相关控件
     */
    private void initView() {
        // Two ARGB colours with the same RGB, one opaque and one with alpha 0x0c, passed to the
        // chart as its line colours.
        weightLineColor = new int[]{0xff649cfd, 0x0c649cfd};

        // 返回按钮
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.settingBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BodyCircumferenceSettingsActivity.toActivity(BodyCircumferenceMainActivity.this);
            }
        });

        binding.trendBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BodyCircumferenceTrendActivity.toActivity((Activity) context, roleInfo, mTypeIndex);
            }
        });

        // 初始显示用户昵称
        if (roleInfo != null) {
            binding.userNameTv.setText(roleInfo.getNickname());
        }
        // Shows the account's height unit string after the localized label.
        binding.unitTv.setText(context.getString(R.string.cuf_unit) + "：" + Account.getInstance(context).getHeightUnitStr());
        // values()[mTypeIndex] throws if the index is outside the enum's range.
        binding.itemNameTv.setText(BodyCircumferenceParamType.getChangeName(context, BodyCircumferenceParamType.values()[mTypeIndex]));
        binding.startAddBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog();
            }
        });

        binding.weightTrendCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至围度体脂趋势页
                BodyCircumferenceTrendActivity.toActivity((Activity) context, roleInfo, mTypeIndex);
            }
        });
    }

    private void updateViews() {
        // Null or empty both count as no records.
        if (entities == null || entities.isEmpty()) {
            binding.timeTv.setText(R.string.no_record);
        } else {
            // Shows the newest record's date string unchanged.
            BodyRoundEntity bodyRoundEntity = entities.get(entities.size() - 1);
            String dateTime = bodyRoundEntity.getDate();
            binding.timeTv.setText(dateTime);
        }

        // 趋势图控件
        updateTrendView();
        // The adapter receives the new list reference before the grid is redrawn.
        if (bodyCircumferenceMainAdapter != null) {
            bodyCircumferenceMainAdapter.setEntities(entities);
            bodyCircumferenceMainAdapter.notifyDataSetChanged();
            binding.cardViewRv.invalidate();
        }
    }

    /**
     * 显示编辑记录弹框
     */
    private void showEditDialog() {
        // Stops the button from stacking a second input dialog.
        if (inputBodyCircumferenceDialog != null && inputBodyCircumferenceDialog.isShowing()) {
            return;
        }
        BodyRoundEntity editEntity;
        if (entities == null || entities.isEmpty()) {
            editEntity = null;
        } else {
            editEntity = entities.get(entities.size() - 1);
        }
        // Full screen width and 70% of screen height, e.g. 2400 px tall gives (int)(2400 * 0.7f) =
        // 1680 px.
        inputBodyCircumferenceDialog = new InputBodyCircumferenceDialog(context, new InputBodyCircumferenceDialog.OpCallback() {
            @Override
            public void onAddSuccess() {
                // A successful add triggers a full reload.
                loadData();
            }

            @Override
            public void onDateChange(String date) {

            }
        }, ScreenUtils.getScreenWidth(context), (int) (ScreenUtils.getScreenHeight(context) * 0.7f));
        inputBodyCircumferenceDialog.showDialog();
    }

    /**
     * 获取数据
     */
    private void loadData() {
        // Replaced at once, so loadDateData sees no records during a load; the real list is
        // assigned on the main thread when the query finishes.
        entities = new LinkedList<>();
        mAsyncHandler.post(new Runnable() {
            @Override
            public void run() {
                // The range runs from new Date(0) to the end of today, so every stored day up to
                // now is queried, passed as yyyy-MM-dd HH:mm:ss strings.
                List<BodyRoundEntity> entityList = dataEngine.getDayAvgEntitiesByTime(roleInfo,
                        TimeUtil.formatDateTime(new Date(0), "yyyy-MM-dd HH:mm:ss"),
                        TimeUtil.formatDateTime(TimeUtil.getEndTimeOfDay(new Date()), "yyyy-MM-dd HH:mm:ss"));
                final List<BodyRoundEntity> newEntities = new LinkedList<>();
                if (entityList != null) {
                    LogUtil.i(TAG, "entityList length:" + entityList.size());
                    for (BodyRoundEntity bodyRoundEntity : entityList) {
                        // Only records the engine does not class as empty reach the cards and the
                        // time label.
                        if (!BodyCircumferenceDataEngine.isEmptyData(context, bodyRoundEntity)) {
                            newEntities.add(bodyRoundEntity);
                        }
                    }
                }


                // 近七天数据,包括无值日
                List<BodyRoundEntity> recent7DaysData = new LinkedList<>();
                // Takes the last seven rows of the unfiltered list, e.g. 10 rows gives indices 3
                // to 9; with seven or fewer, all rows are kept.
                if (entityList != null && entityList.size() > 7) {
                    for (int i = entityList.size() - 7; i < entityList.size(); i++) {
                        recent7DaysData.add(entityList.get(i));
                    }
                } else if (entityList != null) {
                    recent7DaysData.addAll(entityList);
                }

                final List<Unit> newTrendData = new LinkedList<>();
                if (!recent7DaysData.isEmpty()) {
                    for (BodyRoundEntity entity : recent7DaysData) {
                        // 仅添加有值日数据到趋势图中
                        Unit unit = BodyCircumferenceDataEngine.genTypeValuePoint(context, entity, BodyCircumferenceParamType.values()[mTypeIndex]);
                        // The !(value > 0) test also rejects NaN, so the chart can get fewer than
                        // seven points, or none.
                        if (unit == null || !(unit.getValue() > 0)) {
                            continue;
                        }
                        newTrendData.add(BodyCircumferenceDataEngine.genTypeValuePoint(context, entity, BodyCircumferenceParamType.values()[mTypeIndex]));
                    }
                }
                // All field writes happen in this main-thread runnable, so the views only ever
                // read entities and trendData on one thread.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The activity may have been destroyed while the query ran.
                        if (isDestroyed()) {
                            return;
                        }
                        entities = newEntities;
                        trendData = newTrendData;
                        updateViews();
                        dismissLoadDialog();
                    }
                });
            }
        });
    }

    /**
     * 从缓存中查找日数据
     *
     * @param date   日期
     * @param source 0为编辑弹窗传入，1为正常点击事件传入
     */
    private void loadDateData(String date, String source) {
        // Builds whole-day bounds for a yyyy-MM-dd date; if parsing fails, the exception is
        // printed and the dialog and adapter keep their current data.
        String startDate = date + " 00:00:00";
        String endDate = date + " 23:59:59";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date parseStartDate = dateFormat.parse(startDate);
            Date parseEndDate = dateFormat.parse(endDate);
            long startMs = TimeUtil.getZeroTimeOfDay(parseStartDate.getTime());
            long endMs = TimeUtil.getEndTimeOfDay(parseEndDate.getTime());
            List<BodyRoundEntity> oneDayData = new LinkedList<>();
            if (entities != null) {
                for (int i = 0; i < entities.size(); i++) {
                    BodyRoundEntity entity = entities.get(i);
                    // Each record's date is parsed with the day-only pattern, so it maps to that
                    // day's midnight and is kept when it lies in [startMs, endMs).
                    long parseTime = TimeUtil.getTimestamp(entity.getDate(), "yyyy-MM-dd");
                    if (parseTime >= startMs && parseTime < endMs) {
                        oneDayData.add(entity);
                    }
                }
            }
            // Source "0" feeds the input dialog, and anything else feeds the card adapter; each
            // gets the day's last matching record, or null when none matches.
            if (Objects.equals(source, "0")) {
                if (inputBodyCircumferenceDialog != null) {
                    if (!oneDayData.isEmpty()) {
                        // 取最后一条数据，保留当天输入过的最后一条数据
                        inputBodyCircumferenceDialog.setData(oneDayData.get(oneDayData.size() - 1));
                    } else {
                        inputBodyCircumferenceDialog.setData(null);
                    }
                }
            } else {
                if (bodyCircumferenceMainAdapter != null) {
                    if (!oneDayData.isEmpty()) {
                        bodyCircumferenceMainAdapter.setDialogData(oneDayData.get(oneDayData.size() - 1));
                    } else {
                        bodyCircumferenceMainAdapter.setDialogData(null);
                    }
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新趋势图表 trendView
     */
    private void updateTrendView() {
        LogUtil.i(TAG, "updateTrendView");
        // With no valued points the chart is hidden and the empty placeholder shown.
        if (trendData == null || trendData.size() <= 0) {
            binding.trendView.setVisibility(View.GONE);
            binding.trendEmptyView.setVisibility(View.VISIBLE);
            return;
        }

        binding.trendView.setVisibility(View.VISIBLE);
        binding.trendEmptyView.setVisibility(View.GONE);
        // The chart is reconfigured on every refresh, before new data is fed in.
        binding.trendView.setEdgeImp(this);
        binding.trendView.setPointImp(this);
        binding.trendView.setPointTextSize(12f);
        binding.trendView.setXySize2(12f);
        binding.trendView.setDataLineWidth(ViewUtil.dip2px(context, 2f));
        binding.trendView.setDefaultOneLineColor(weightLineColor);
        binding.trendView.setGoalUnit(null);
        binding.trendView.setTimeFormatHour(false);
        binding.trendView.feedWithAnim(trendData, "size");
        // The visible section spans every point, e.g. 5 points gives section 0 to 4.
        binding.trendView.setDateSection(0, trendData.size() - 1);
    }

    /**
     * 初始化RecycleView 数据卡片展示区
     */
    private void initRecycleView() {
        if (bodyCircumferenceMainAdapter == null) {
            // Two columns with 10 dp spacing, including the outer edges as passed by the true
            // flag.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            binding.cardViewRv.setLayoutManager(gridLayoutManager);
            binding.cardViewRv.addItemDecoration(new GridSpacingItemDecoration(2, ViewUtil.dip2px(context, 10f), true));
            // The adapter starts with the current entities list and receives later lists through
            // setEntities in updateViews. An add reloads everything, and a date change looks up
            // that day's record for the card's dialog.
            bodyCircumferenceMainAdapter = new BodyCircumferenceMainAdapter(entities, context, roleInfo, new BodyCircumferenceMainAdapter.OpCallback() {
                @Override
                public void onAddSuccess() {
                    loadData();
                }

                @Override
                public void onDateChange(String date) {
                    loadDateData(date, "1");
                }
            });
            binding.cardViewRv.setAdapter(bodyCircumferenceMainAdapter);
            // No item animator, so notifyDataSetChanged redraws the cards without change
            // animations.
            binding.cardViewRv.setItemAnimator(null);
            binding.cardViewRv.setVerticalScrollBarEnabled(false);
        }
    }

    private void roleChange() {
        // 切换角色
        roleInfo = Account.getInstance(context).getRoleInfo();
        if (roleInfo != null) {
            binding.userNameTv.setText(roleInfo.getNickname());
        }
        mTypeIndex = BodyCircumferenceDataEngine.getInstance(context).getHomeCardBodyCircumType(roleInfo);
        binding.itemNameTv.setText(BodyCircumferenceParamType.getChangeName(context, BodyCircumferenceParamType.values()[mTypeIndex]));
        // Removes the old spacing decoration before initRecycleView adds a new one, so spacing
        // does not pile up on the same RecyclerView.
        if (binding.cardViewRv.getItemDecorationCount() > 0) {
            binding.cardViewRv.removeItemDecorationAt(0);
        }
        // Clearing the adapter makes initRecycleView build a new one bound to the new roleInfo.
        bodyCircumferenceMainAdapter = null;
        initRecycleView();
        // 清空列表的数据
        entities = null;
        loadData();
    }

    private class UpdataReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the ROLE_CHANGE action is acted on.
            if (intent.getAction().equals(ROLE_CHANGE)) {
                roleChange();
            }
        }
    }

    @Override
    public void requestLeftEdge(SizeSuitLines child, int[] edges) {

    }

    @Override
    public void checkIndex(SizeSuitLines lineView, int index) {

    }

    public static void toActivity(Activity activity, RoleInfo roleInfo, int typeIndex) {
        // Role id 0 is sent when no role is given.
        int id = 0;
        if (roleInfo != null) {
            id = roleInfo.getId();
        }
        Intent intent = new Intent(activity, BodyCircumferenceMainActivity.class);
        intent.putExtra(KEY_ROLE_ID, id);
        intent.putExtra(KEY_BODY_CIRCUMFERENCE_PARAM_INDEX, typeIndex);
        activity.startActivity(intent);
    }

    /**
     * 获取上个页面传递的参数
     */
    private void getIntentParams() {
        mRoleId = getIntent().getIntExtra(KEY_ROLE_ID, -1);
        // Resolves the role within the current account by the id passed in the intent.
        roleInfo = Account.getInstance(this).findRole(Account.getInstance(this).getAccountInfo().getId(), mRoleId);
        mTypeIndex = BodyCircumferenceDataEngine.getInstance(context).getHomeCardBodyCircumType(roleInfo);
    }

}

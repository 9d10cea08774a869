/*
 * Loads body-measurement records for the current role page by page on a background handler and
 * shows them in a RecyclerView grouped by month, keeping only records whose weight, fat and score
 * are all positive. Each load adds its records to those already held, rebuilds the month rows
 * through tidyMap and iteratorMap, and posts the rows to the main thread, where results from a
 * load started before the latest reset are dropped. reset clears paging state and starts a fresh
 * load, and scrolling down to the end of the list starts the next one. Collapsing or expanding a
 * month rebuilds the rows from the last month map without a database query, and adapter item
 * events are passed on to VenueCallback.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.VenueRecordListAdapterV2;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.BodyMeasureDB;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PoundUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BodyMeasureEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.VenueRecordHistoryComparable;
import com.solbevio.code.model.VenueRecordHistoryHelp;
import com.solbevio.code.view.WeightTimeFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Registered as the adapter's item listener, so the adapter calls hideMonth and onConfirm here.
 */
public class AiVenueRecordListManager implements VenueRecordListAdapterV2.ItemListener {

    private VenueCallback callback;

    /**
     * onConfirm receives the entity forwarded from an item, and onLoadedFinish is called after
     * each non-stale load has been applied on the main thread.
     */
    public interface VenueCallback {
        void onConfirm(BodyMeasureEntity bodyMeasureEntity);

        void onLoadedFinish();
    }

    /**
     * Maps a month key (the first seven characters of the weight time) to its records; written by
     * iteratorMap and reread by hideMonth to rebuild rows.
     */
    private volatile Map<String, List<BodyMeasureEntity>> mMonthMap;

    private static final String TAG = "VenueRecordListManager";

    /**
     * Used both as the database page size and as the number of kept records one load tries to
     * gather; a load that gathers fewer marks the list complete.
     */
    private static final int PAGE_SIZE = 100;

    private RoleInfo mRoleInfo;

    private View mVenueDeviceView;

    private VenueRecordListAdapterV2 mAdapter;

    private RecyclerView mListView;

    private BodyMeasureDB mBodyMeasureDBUtil;

    private Activity mCtx;

    private volatile WeightTimeFilter mTimeFilter = WeightTimeFilter.ALL_DAY;

    /**
     * All kept records loaded so far, older loads first; replaced on the main thread after each
     * load and read by the next load on the background handler.
     */
    private volatile List<BodyMeasureEntity> mRecordEntities;

    private int pageIndex = 0;          //加载记录的页码，重置为0
    private boolean loadingMore = false; // 标记是否正在加载更多
    private boolean noMoreData = false;  // 标记是否已经没有更多数据
    private int mLoadGeneration = 0;     // Changed by reset on the main thread; results of older loads are dropped

    /**
     * UI updates go through the main handler; queries and row building run on mAsyncHandler, and
     * when that is null no load is ever started.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Handler mAsyncHandler;

    /**
     * Holds the formatted month labels of collapsed months, in the same form iteratorMap builds
     * for headers; toggled by hideMonth.
     */
    private volatile List<String> closeMonth = new LinkedList<>();

    public AiVenueRecordListManager(Activity mCtx, View mVenueDeviceView, Handler mAsyncHandler, VenueCallback callback) {
        this.mCtx = mCtx;
        this.mAsyncHandler = mAsyncHandler;
        this.mVenueDeviceView = mVenueDeviceView;
        // The passed view must contain venue_device_his_list, since the list is looked up inside
        // it.
        this.mListView = mVenueDeviceView.findViewById(R.id.venue_device_his_list);
        this.mBodyMeasureDBUtil = BodyMeasureDB.getInstance(mCtx.getApplicationContext());
        this.callback = callback;
        this.mRoleInfo = Account.getInstance(mCtx).getRoleInfo();
        // Runs last because reset, called from setupListView, needs the handler, database and role
        // set above.
        setupListView();
    }

    /**
     * Returns the rows the adapter currently holds, or null when there is no adapter.
     */
    public List<VenueRecordHistoryHelp> getDatas() {
        if (mAdapter != null) {
            return mAdapter.getHistoryHelps();
        }
        return null;
    }

    private void setupListView() {
        // 设置LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mCtx, LinearLayoutManager.VERTICAL, false);
        mListView.setLayoutManager(layoutManager);

        // 设置RecyclerView的Adapter
        mAdapter = new VenueRecordListAdapterV2(mCtx);
        mListView.setAdapter(mAdapter);

        // 监听滚动事件
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 获取LayoutManager
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;
                    dealWithLoadMore(dy, linearLayoutManager);
                }
            }
        });

        mAdapter.setItemListener(this);
        // Starts the first load as soon as the list is ready.
        reset();
    }

    public void reset() {
        // Bumping the generation first makes any result already on its way to the main thread fail
        // its generation check and be discarded.
        mLoadGeneration++;
        // Paging state is cleared on the background handler, after any load already queued there.
        Runnable clearState = () -> {
            pageIndex = 0;
            closeMonth.clear();
            mRecordEntities = null;
            mMonthMap = null;
        };
        if (mAsyncHandler != null) {
            mAsyncHandler.post(clearState);
        } else {
            clearState.run();
        }
        // noMoreData and the adapter are main-thread state, so they are cleared right away and the
        // list empties before new data arrives.
        noMoreData = false;
        mAdapter.clear();
        mAdapter.setNoMoreData(false);
        // The new load is posted after clearState on the same handler, so it starts at page 0 with
        // no earlier records.
        executeLoadMore();
    }

    private void dealWithLoadMore(int dy, LinearLayoutManager linearLayoutManager) {
        // 判断是否滚动到底部
        if (dy > 0) {
            int totalItemCount = linearLayoutManager.getItemCount();
            int lastVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int visibleItemCount = linearLayoutManager.getChildCount();

            // 当还有更多数据且不在加载中时，触发加载更多
            if (!loadingMore && !noMoreData && lastVisibleItemPosition + visibleItemCount >= totalItemCount) {
                loadingMore = true;

                executeLoadMore();
            }
        }
    }

    private void executeLoadMore() {
        if (mAsyncHandler == null) return;
        // The generation is captured when the load is queued, not when it runs, so a reset in
        // between marks this load stale.
        final int generation = mLoadGeneration;
        mAsyncHandler.post(() -> {
            List<BodyMeasureEntity> oldMap = mRecordEntities;
            List<BodyMeasureEntity> newMap = new LinkedList<>();

            // Keeps querying until 100 records are kept or the database returns an empty or short
            // page. Example: page 0 yields 60 kept and page 1 yields 50, so 110 are kept and
            // pageIndex, now 2, is where the next load resumes.
            while (mRoleInfo != null && newMap.size() < PAGE_SIZE) {
                List<BodyMeasureEntity> temp = mBodyMeasureDBUtil.getEntitiesByPage(mRoleInfo.getId(), mRoleInfo.getAccount_id(), PAGE_SIZE, pageIndex);
                pageIndex++;
                if (temp == null || temp.isEmpty()) {
                    break;
                }
                for (BodyMeasureEntity record : temp) {
                    if (record.getWeight() > 0 && record.getAxunge() > 0 && record.getScore() > 0) {
                        newMap.add(record);
                    }
                }
                if (temp.size() < PAGE_SIZE) {
                    break;
                }
            }
            // 追加新的记录
            final int loadSize = newMap.size();
            LogUtil.i(TAG, "loadSize : " + loadSize);
            if (oldMap != null) {
                newMap.addAll(0, oldMap);
            }

            // Rows are rebuilt from every loaded record, so month headers can compare against
            // records from earlier pages.
            List<VenueRecordHistoryHelp> tidyMapData = tidyMap(newMap);
            // 使用Handler更新UI
            mMainHandler.post(() -> {
                // Stale results are ignored entirely, leaving the state set by the newer reset
                // untouched.
                if (generation != mLoadGeneration) {
                    return;
                }
                mRecordEntities = newMap;
                mAdapter.updateDatas(tidyMapData);
                notifyRecordSetChangeToView();
                // The loop only stops short of PAGE_SIZE when the pages run out or there is no
                // role, so e.g. 40 kept records means no further load is needed, while 110 does
                // not.
                if (loadSize < PAGE_SIZE) {
                    noMoreData = true;
                    mAdapter.setNoMoreData(true);
                }
                // Re-enables scroll-triggered loading once this load has been applied.
                loadingMore = false;  // 数据加载完成
                if (callback != null) {
                    callback.onLoadedFinish();
                }
            });

        });

    }

    private List<VenueRecordHistoryHelp> tidyMap(List<BodyMeasureEntity> bodyMeasureEntities) {
        // Groups records by month key, keeping each group in the order the records were loaded.
        Map<String, List<BodyMeasureEntity>> tempMap = new HashMap<>();

        // 按月份（yyyy-MM）分组
        List<BodyMeasureEntity> newData = bodyMeasureEntities;
        for (BodyMeasureEntity entity : newData) {
            String weightTime = entity.getWeightTime();
            // The key relies on weight times in the "yyyy-MM-dd HH:mm:ss" layout parsed below,
            // where the first seven characters are year and month.
            String dateKey = weightTime.substring(0, 7);
            if (tempMap.containsKey(dateKey)) {
                List<BodyMeasureEntity> temp = tempMap.get(dateKey);
                temp.add(entity);
            } else {
                List<BodyMeasureEntity> value = new ArrayList<>();
                value.add(entity);
                tempMap.put(dateKey, value);
            }
        }

        return iteratorMap(tempMap);
    }

    /**
     * 遍历Map，装载历史数据
     */
    public List<VenueRecordHistoryHelp> iteratorMap(Map<String, List<BodyMeasureEntity>> tempMap) {
        // Builds one row per record, with a header on the first record of each month carrying its
        // comparison with the next month group, unless that month is collapsed.
        LogUtil.i(TAG, "iteratorMap start");
        List<VenueRecordHistoryHelp> mHistoryList = new LinkedList<>();
        List<List<BodyMeasureEntity>> entityList = new ArrayList<>();
        if (tempMap != null) {
            entityList.addAll(tempMap.values());
        }
        //先按月份排序，月份靠后的在前
        Collections.sort(entityList, new Comparator<List<BodyMeasureEntity>>() {

            @Override
            public int compare(List<BodyMeasureEntity> lhs, List<BodyMeasureEntity> rhs) {

                if (lhs == null || lhs.isEmpty()) return 1;
                if (rhs == null || rhs.isEmpty()) return -1;
                BodyMeasureEntity b1 = lhs.get(0);
                BodyMeasureEntity b2 = rhs.get(0);

                float timeStamp = (float) TimeUtil.getTimestamp(b2.getWeightTime()) - (float) TimeUtil.getTimestamp(b1.getWeightTime());
                return (int) timeStamp;
            }
        });

        if (!entityList.isEmpty()) {
            for (int indexColumn = 0; indexColumn < entityList.size(); indexColumn++) {
                List<BodyMeasureEntity> datas = null;
                int compare = indexColumn + 1;
                // datas is the group after this one in the sorted order, i.e. the next older
                // month, or null for the last group.
                if (compare < entityList.size()) {
                    datas = entityList.get(compare);
                }

                List<BodyMeasureEntity> inters = entityList.get(indexColumn);
                for (int indexRow = 0; indexRow < inters.size(); indexRow++) {
                    BodyMeasureEntity entity = inters.get(indexRow);
                    VenueRecordHistoryHelp data = new VenueRecordHistoryHelp();
                    //1.判断是不是一个月的第一天
                    if (indexRow == 0) {
                        String month = TimeUtil.dateFormatChange(entity.getWeightTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月");
                        //用于对比的记录：下一个月的第一条，没有则取本月最后一条
                        BodyMeasureEntity lastEntity = null;
                        if (datas != null && !datas.isEmpty()) {
                            lastEntity = datas.get(0);
                        }
                        if (lastEntity == null && inters != null && inters.size() >= 2) {
                            lastEntity = inters.get(inters.size() - 1);
                        }
                        float lastWeight = 0;
                        if (lastEntity != null) {
                            // Example: first record 70.5 against a comparison record of 72.0 gives
                            // -1.5, shown as a loss of 1.5; with no comparison record it stays 0
                            // and shows "- -".
                            lastWeight = entity.getWeight() - lastEntity.getWeight();
                        }

                        String s = StandardUtil.getWeightExchangeValue(mCtx, Math.abs(lastWeight), "", (byte) 1);
                        String funCompare = "- -";
                        // Differences under 0.01 are treated as no change and show "- -".
                        if (Math.abs(lastWeight) >= 0.01) {
                            String compare1 = lastWeight <= 0.0f ? mCtx.getString(R.string.roleWeightLoss) : mCtx.getString(R.string.roleWeightGain);
                            funCompare = compare1 + s;
                        }

                        String fatCompare;
                        // Fat change is only shown when both records have a positive fat value.
                        if (lastEntity != null && entity.getAxunge() > 0 && lastEntity.getAxunge() > 0) {
                            float fatChange = entity.getAxunge() - lastEntity.getAxunge();
                            fatCompare = fatChange <= 0.0f
                                    ? mCtx.getString(R.string.share_compare_fat_down) + DecimalFormatUtils.getOne(Math.abs(fatChange))
                                    : mCtx.getString(R.string.share_compare_fat_up) + DecimalFormatUtils.getOne(Math.abs(fatChange));
                        } else {
                            fatCompare = "- -";
                        }

                        String head = mCtx.getString(R.string.history_head_compre) + funCompare + " " + fatCompare;
                        data.setHeadEntity(new VenueRecordHistoryHelp.HeadEntity(month, head));

                        // A collapsed month contributes only its header row, marked with a bottom
                        // view and given the month's last record time; the break skips the
                        // remaining records of that month.
                        if (closeMonth.contains(month)) {
                            LogUtil.i(TAG, "++关闭这个月的回调++" + month);
                            data.setHaveBottomView(true);
                            data.setWeightTime(inters.get(inters.size() - 1).getWeightTime());
                            mHistoryList.add(data);
                            break;
                        }
                    }
                    //2.判断是否是最后一天
                    if (indexRow == inters.size() - 1) {
                        data.setHaveBottomView(true);
                    }

                    // Each row compares its record with the next one in the same month group.
                    int next = indexRow + 1;
                    BodyMeasureEntity lastModel = null;
                    if (next < inters.size()) {
                        lastModel = inters.get(next);
                    }

                    data.setWeightTime(entity.getWeightTime());
                    data.setWeightEntity(entity);

                    String currentJin = StandardUtil.getWeightExchangeValue(mCtx, entity.getWeight(), "", (byte) 1);
                    data.setWeight(currentJin);
                    data.setAxunge(entity.getAxunge() <= 0 ? "- -" : DecimalFormatUtils.getOne(entity.getAxunge()));
                    if (lastModel != null) {
                        float lastJin = entity.getWeight() - lastModel.getWeight();
                        String compare1 = StandardUtil.getWeightExchangeValue(mCtx, lastJin, "", (byte) 1);
                        // A non-negative difference gets "+"; a negative one gets "-" only when
                        // the formatted text lacks it, then PoundUtil adjusts the value.
                        if (lastJin >= 0) {
                            compare1 = "+" + compare1;
                        } else if (!compare1.contains("-")) {
                            compare1 = "-" + compare1;
                        }

                        compare1 = PoundUtil.getChangeValue(compare1);
                        String fat;
                        if (entity.getAxunge() > 0 && lastModel.getAxunge() > 0) {
                            float f = entity.getAxunge() - lastModel.getAxunge();
                            if (f > 0) {
                                fat = "+" + DecimalFormatUtils.getOne(f);
                            } else {
                                fat = DecimalFormatUtils.getOne(f);
                                if (!fat.contains("-")) {
                                    fat = "-" + fat;
                                }
                            }
                        } else {
                            fat = "- -";
                        }
                        data.setCompareWeight(compare1);
                        data.setCompareAxunge(fat);
                    } else {
                        // The last record of a month has no next record to compare with, so it
                        // shows placeholders.
                        data.setCompareWeight("- - ");
                        data.setCompareAxunge("- - ");
                    }

                    mHistoryList.add(data);
                }
            }
        }
        LogUtil.i(TAG, "iteratorMap end");
        // Final row order is set by VenueRecordHistoryComparable, not by the insertion order
        // above.
        Collections.sort(mHistoryList, new VenueRecordHistoryComparable());
        // Saved so hideMonth can rebuild rows from the same groups.
        mMonthMap = tempMap;
        return mHistoryList;
    }

    @Override
    public void hideMonth(String mount, VenueRecordHistoryHelp.HeadEntity entity) {
        // Runs on the background handler, the same one loads use, so toggling and rebuilding are
        // ordered with queued loads; the result is applied without a generation check.
        mAsyncHandler.post(() -> {
            if (closeMonth.contains(mount)) {
                closeMonth.remove(mount);
            } else {
                closeMonth.add(mount);
            }
            List<VenueRecordHistoryHelp> helps = iteratorMap(mMonthMap);
            mMainHandler.post(() -> {
                mAdapter.updateDatas(helps);
                notifyRecordSetChangeToView();
            });
        });
    }

    @Override
    public void onConfirm(BodyMeasureEntity entity) {
        // Item confirmation is forwarded only when a callback was supplied.
        if (callback != null) {
            callback.onConfirm(entity);
        }
    }

    /**
     * 根据数据条数显示或隐藏列表
     */
    private void notifyRecordSetChangeToView() {
        // Zero or one adapter item hides the list; anything more shows it.
        if (mAdapter.getItemCount() <= 1) {
            mListView.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.VISIBLE);
        }
    }

}

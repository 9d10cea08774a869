/*
 * Loads a role's stored body measurements page by page on a background Handler, keeps those that
 * match the current time filter, groups them by month and hands the resulting rows to a
 * RecyclerView adapter on the main thread. reset starts a fresh load, scrolling down to the last
 * row loads more, and hideMonth collapses or expands one month without reading the database.
 * pageIndex, closeMonth and mMonthMap are changed inside tasks on the background handler, while
 * loadingMore, noMoreData and mLoadGeneration are changed on the main thread. A finished load is
 * applied only if no reset has happened since it was queued.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.VenueRecordListAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.WeightTimeFilterUtils;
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

public class VenueRecordListManager implements VenueRecordListAdapter.ItemListener {
    private static final String TAG = "VenueRecordListManager";

    private RecyclerView mListView;
    private VenueRecordListAdapter mAdapter;
    private View mEmptyView;
    private Activity mCtx;
    private View mVenueDeviceView;

    /**
     * Rows asked of the database per query, and also the number of matching rows one load tries to
     * gather.
     */
    private static final int PAGE_SIZE = 100;
    private volatile WeightTimeFilter mTimeFilter = WeightTimeFilter.ALL_DAY;
    /**
     * Next database page to query; advanced inside load tasks and set back to 0 by reset's cleanup
     * task.
     */
    private int pageIndex = 0;
    /**
     * True from a scroll-triggered load until its result is applied, so further scrolling does not
     * queue more loads.
     */
    private boolean loadingMore = false;
    /**
     * Set once a load gathers fewer than PAGE_SIZE matching rows; blocks scroll loading until the
     * next reset.
     */
    private boolean noMoreData = false;
    private int mLoadGeneration = 0;     // Changed by reset on the main thread; results of older loads are dropped
    private Handler mMainHandler;
    private Handler mAsyncHandler;
    /**
     * Every entity loaded since the last reset, in the order the pages came in; each load builds a
     * new list and assigns it here on the main thread.
     */
    private volatile List<BodyMeasureEntity> mRecordEntities;
    private BodyMeasureDB mBodyMeasureDBUtil;
    private RoleInfo mRoleInfo;
    //不需要展示的月
    private volatile List<String> closeMonth = new LinkedList<>();
    /**
     * Last grouping passed to iteratorMap, kept so hideMonth can rebuild rows without querying
     * again.
     */
    private volatile Map<String, List<BodyMeasureEntity>> mMonthMap;

    /**
     * With a null asyncHandler no load ever runs; otherwise its Looper runs posted tasks one at a
     * time, and reset relies on that order.
     */
    public VenueRecordListManager(Activity ctx, View historyView, Handler asyncHandler) {
        mMainHandler = new Handler(Looper.getMainLooper());
        this.mCtx = ctx;
        this.mAsyncHandler = asyncHandler;
        mVenueDeviceView = historyView;
        mListView = mVenueDeviceView.findViewById(R.id.venue_device_his_list);
        mEmptyView = mVenueDeviceView.findViewById(R.id.venue_device_his_empty);
        mBodyMeasureDBUtil = BodyMeasureDB.getInstance(mCtx.getApplicationContext());
        setupListView();
    }

    private void setupListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mCtx, LinearLayoutManager.VERTICAL, false);
        mListView.setLayoutManager(layoutManager);
        mAdapter = new VenueRecordListAdapter(mCtx);
        mListView.setAdapter(mAdapter);

        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    dealWithLoadMore(dy, (LinearLayoutManager) layoutManager);
                }
            }
        });
        // Registers this manager as the adapter's ItemListener, the route through which hideMonth
        // is called.
        mAdapter.setItemListener(this);
    }


    /**
     * Null arguments keep the previous role or filter. Bumping mLoadGeneration before anything
     * else makes any load already in flight drop its result.
     */
    public void reset(RoleInfo roleInfo, WeightTimeFilter weightTimeFilter) {
        if (roleInfo != null) {
            this.mRoleInfo = roleInfo;
        }

        if (weightTimeFilter != null) {
            this.mTimeFilter = weightTimeFilter;
        }
        mLoadGeneration++;
        // Paging state is cleared on the background handler, after any load already queued there.
        Runnable clearState = () -> {
            pageIndex = 0;
            mRecordEntities = null;
            closeMonth.clear();
            mMonthMap = null;
        };
        if (mAsyncHandler != null) {
            mAsyncHandler.post(clearState);
        } else {
            clearState.run();
        }
        // Main-thread state and the adapter are cleared at once, so the list empties right away
        // instead of waiting for the new load.
        noMoreData = false;
        mAdapter.clear();
        mAdapter.setNoMoreData(false);
        // This load is posted after clearState on the same handler, so it starts from page 0 with
        // no earlier entities.
        executeLoadMore();
    }

    private void dealWithLoadMore(int dy, LinearLayoutManager layoutManager) {
        //移动到了底部要处理的事情
        // 手指向上滑动时dy>0，此时我们才处理load more的情况
        if (dy > 0) {
            // Loads when the first visible position plus the visible row count reaches the item
            // count: with 20 items, first visible 15 and 5 rows on screen, 15 + 5 >= 20 triggers a
            // load.
            int totalItemCount = layoutManager.getItemCount();
            int lastVisPos = layoutManager.findFirstVisibleItemPosition();
            int visibleItemCount = layoutManager.getChildCount();
            if (!loadingMore && !noMoreData && lastVisPos + visibleItemCount >= totalItemCount) {
                loadingMore = true;
                executeLoadMore();
            }
        }
    }

    private void executeLoadMore() {
        if (mAsyncHandler == null)
            return;
        // Captured now and compared on the main thread, so the result of a load queued before a
        // reset is discarded.
        final int generation = mLoadGeneration;
        mAsyncHandler.post(() -> {
            List<BodyMeasureEntity> before = mRecordEntities;
            List<BodyMeasureEntity> after = new LinkedList<>();
            // Pulls pages until at least PAGE_SIZE rows pass the time filter or the database runs
            // out. If the filter keeps 30 of each full page, pages 0 to 3 are read and after ends
            // with 120 rows. A null role skips the loop and yields an empty load.
            while (mRoleInfo != null && after.size() < PAGE_SIZE) {
                LogUtil.i(TAG, "pageIndex : " + pageIndex);
                List<BodyMeasureEntity> list = mBodyMeasureDBUtil.getEntitiesByPage(mRoleInfo.getId(), mRoleInfo.getAccount_id(), PAGE_SIZE, pageIndex);
                pageIndex += 1;
                if (list == null || list.isEmpty())
                    break;

                for (BodyMeasureEntity entity : list) {
                    if (WeightTimeFilterUtils.isMatchFilter(entity.getWeightTime(), mTimeFilter)) {
                        after.add(entity);
                    }
                }

                // A page shorter than PAGE_SIZE is the last one in the database, so no further
                // query is made.
                if (list.size() < PAGE_SIZE) {
                    break;
                }
            }

            // Counted before earlier entities are prepended, so it measures only this load's new
            // rows.
            int loadSize = after.size();
            LogUtil.i(TAG, "loadSize : " + loadSize);
            if (before != null) {
                // The whole accumulated list is regrouped on every load, so the adapter receives
                // all loaded rows, not only the new page.
                after.addAll(0, before);
            }


            List<VenueRecordHistoryHelp> help = tidyMap(after);
            mMainHandler.post(() -> {
                if (generation != mLoadGeneration) {
                    return;
                }
                mRecordEntities = after;
                mAdapter.updateDatas(help);
                notifyRecordSetChangeToView();
                // A load with fewer than PAGE_SIZE new rows ends paging; one with PAGE_SIZE or
                // more leaves scroll loading open.
                if (loadSize < PAGE_SIZE) {
                    noMoreData = true;
                    mAdapter.setNoMoreData(true);
                }
                loadingMore = false;
            });
        });
    }


    /**
     * Groups entities by the first seven characters of weightTime, the yyyy-MM prefix, keeping the
     * incoming order inside each month; the HashMap gives no month order, which iteratorMap
     * supplies.
     */
    private List<VenueRecordHistoryHelp> tidyMap(List<BodyMeasureEntity> mRecordEntities) {
        Map<String, List<BodyMeasureEntity>> map = new HashMap<>();
        for (BodyMeasureEntity bodyMeasureEntity : mRecordEntities) {
            String weightTimeStr = bodyMeasureEntity.getWeightTime();// yyyy-MM-dd HH:mm:ss
            String yearMonth = weightTimeStr.substring(0, 7);
            if (map.containsKey(yearMonth)) {
                List<BodyMeasureEntity> volist = map.get(yearMonth);
                volist.add(bodyMeasureEntity);
            } else {
                List<BodyMeasureEntity> volist = new ArrayList<BodyMeasureEntity>();
                volist.add(bodyMeasureEntity);
                map.put(yearMonth, volist);
            }
        }
        return iteratorMap(map);
    }
    /**
     * Builds adapter rows from a month grouping: months are sorted by the timestamp of their
     * element 0, newest first, and each month yields a header followed by one row per entity, each
     * compared with the entity after it. A month listed in closeMonth yields only its header row.
     * Also stores inputMap in mMonthMap; a null map gives an empty list.
     */
    public List<VenueRecordHistoryHelp> iteratorMap(Map<String, List<BodyMeasureEntity>> inputMap) {
        LogUtil.i(TAG, "iteratorMap start");
        List<VenueRecordHistoryHelp> res = new LinkedList<>();
        List<List<BodyMeasureEntity>> allList = new ArrayList<>();
        if (inputMap != null) {
            allList.addAll(inputMap.values());
        }
        Collections.sort(allList, new Comparator<List<BodyMeasureEntity>>() {
            @Override
            public int compare(List<BodyMeasureEntity> o1, List<BodyMeasureEntity> o2) {
                if (o1 == null || o1.isEmpty())
                    return 1;
                if (o2 == null || o2.isEmpty())
                    return -1;

                BodyMeasureEntity bodyMeasureEntity1 = o1.get(0);
                BodyMeasureEntity bodyMeasureEntity2 = o2.get(0);
                // Positive when o2 is newer, which puts the newest month first.
                return (int) ((float) TimeUtil.getTimestamp(bodyMeasureEntity2.getWeightTime()) - TimeUtil.getTimestamp(bodyMeasureEntity1.getWeightTime()));
            }
        });

        if (!allList.isEmpty()) {
            for (int i = 0; i < allList.size(); ++i) {
                List<BodyMeasureEntity> next = null;
                int k = i + 1;
                if(k < allList.size()){
                    next = allList.get(k);
                }

                List<BodyMeasureEntity> currentMonths = allList.get(i);
                for (int j = 0; j < currentMonths.size(); ++j) {
                    BodyMeasureEntity current = currentMonths.get(j);
                    VenueRecordHistoryHelp help = new VenueRecordHistoryHelp();
                    //先显示每个月最新的一条数据  和与上一个月数据的比较 (上一个月是指列表中下月的最后一天)
                    if (j == 0) {
                        String curren_tmonth = TimeUtil.dateFormatChange(current.getWeightTime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月");
                        // The header compares element 0 with element 0 of the next, older, group;
                        // with no next group it falls back to this group's last entity when the
                        // group has two or more.
                        BodyMeasureEntity last = null;
                        if(next != null && !next.isEmpty()){
                            last = next.get(0);
                        }
                        if(last == null && currentMonths != null && currentMonths.size() >= 2){
                            last = currentMonths.get(currentMonths.size() - 1);
                        }

                        // With no comparison entity the change stays 0 and shows as "- -".
                        // Example: 70.5 now against 71.0 gives -0.5, so the loss label is followed
                        // by the formatted 0.5.
                        float weightValue = 0.0f;
                        if (last != null)
                            weightValue = current.getWeight() - last.getWeight();
                        String weightChange = StandardUtil.getWeightExchangeValue(mCtx, Math.abs(weightValue), "", (byte) 1);
                        String weightCompre;
                        if (Math.abs(weightValue) < 0.01)
                            weightCompre = "- -";
                        else
                            weightCompre = (weightValue > 0 ? mCtx.getString(R.string.roleWeightGain) : mCtx.getString(R.string.roleWeightLoss)) + weightChange;

                        float value = 0.0f;
                        String axungeDescription;
                        // Fat change is shown only when both body-fat values are positive; a
                        // change of exactly zero is labelled as a decrease.
                        if (last != null && current.getAxunge() > 0 && last.getAxunge() > 0) {
                            value = current.getAxunge() - last.getAxunge();
                            if (value <= 0) {
                                axungeDescription = mCtx.getString(R.string.share_compare_fat_down) + DecimalFormatUtils.getOne(Math.abs(value));
                            } else {
                                axungeDescription = mCtx.getString(R.string.share_compare_fat_up) + DecimalFormatUtils.getOne(Math.abs(value));
                            }
                        } else {
                            axungeDescription = "- -";
                        }

                        String weightDescription = mCtx.getString(R.string.history_head_compre) + weightCompre + " " + axungeDescription;
                        help.setHeadEntity(new VenueRecordHistoryHelp.HeadEntity(curren_tmonth, weightDescription));
                        // A collapsed month adds one row carrying the header, a bottom view and
                        // the month's last weight time, then break skips its entity rows.
                        if (closeMonth.contains(curren_tmonth)) {
                            LogUtil.i(TAG, "++关闭这个月的回调++" + curren_tmonth);
                            help.setHaveBottomView(true);
                            help.setWeightTime(currentMonths.get(currentMonths.size() - 1).getWeightTime());
                            res.add(help);
                            break;
                        }
                    }
                    if (j == currentMonths.size() - 1) {
                        help.setHaveBottomView(true);
                    }
                    // Each row compares with the following entity in the same month; the month's
                    // last row has none and shows "- - ".
                    BodyMeasureEntity last = null;
                    int index = j + 1;
                    if (index < currentMonths.size()) {
                        last = currentMonths.get(index);
                    }
                    help.setWeightTime(current.getWeightTime());
                    help.setWeightEntity(current);
                    help.setWeight(StandardUtil.getWeightExchangeValue(mCtx, current.getWeight(), "", (byte) 1));
                    String fat = current.getAxunge() > 0 ? DecimalFormatUtils.getOne(current.getAxunge()) : "- -";
                    help.setAxunge(fat);
                    if (last != null) {
                        float value = current.getWeight() - last.getWeight();
                        String weightChange = StandardUtil.getWeightExchangeValue(mCtx, value, "", (byte) 1);
                        // Zero or a gain gets "+"; a loss gets "-" only if the formatted text
                        // lacks one, so the sign is never doubled.
                        if (value >= 0) {
                            weightChange = "+" + weightChange;
                        } else if (!weightChange.contains("-")) {
                            weightChange = "-" + weightChange;
                        }

                        weightChange = PoundUtil.getChangeValue(weightChange);

                        String axungeChange;
                        if (current.getAxunge() > 0 && last.getAxunge() > 0) {
                            value = current.getAxunge() - last.getAxunge();
                            // Same sign rule for fat: 22.3 against 21.8 gives 0.5, shown as "+"
                            // before getOne's text.
                            if (value > 0) {
                                axungeChange = "+" + DecimalFormatUtils.getOne(value);
                            } else {
                                axungeChange = DecimalFormatUtils.getOne(value);
                                if (!axungeChange.contains("-")) {
                                    axungeChange = "-" + axungeChange;
                                }
                            }
                        } else {
                            axungeChange = "- -";
                        }
                        help.setCompareWeight(weightChange);
                        help.setCompareAxunge(axungeChange);
                    } else {
                        help.setCompareWeight("- - ");
                        help.setCompareAxunge("- - ");
                    }

                    res.add(help);
                }
            }

        }
        LogUtil.i(TAG, "iteratorMap end");
        // The final row order comes from VenueRecordHistoryComparable, not from the order of the
        // loop above.
        Collections.sort(res, new VenueRecordHistoryComparable());
        mMonthMap = inputMap;
        return res;
    }

    @Override
    public void hideMonth(String month, VenueRecordHistoryHelp.HeadEntity headEntity) {
        mAsyncHandler.post(() -> {
            boolean isshow = closeMonth.contains(month);
            if (isshow)
                closeMonth.remove(month);
            else
                closeMonth.add(month);
            List<VenueRecordHistoryHelp> help = iteratorMap(mMonthMap);
            mMainHandler.post(() -> {
                mAdapter.updateDatas(help);
                notifyRecordSetChangeToView();
            });
        });
    }

    private void notifyRecordSetChangeToView() {
        // An item count of 0 or 1 shows the empty view; 2 or more shows the list.
        if (mAdapter.getItemCount() <= 1) {
            mListView.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a person's weight history as a month-grouped, paged RecyclerView list. Each reset or
 * scroll to the bottom queues a background read on the async handler, which pages backwards from
 * an end time until it holds at least 15 records with weight, fat and score above zero. The
 * records are merged into a per-month map under this object's lock. The map is then flattened into
 * header and record rows with change texts, and a message to the handler hands the rows to the
 * adapter. A generation counter makes reads queued before the latest reset drop their results.
 */
package com.solbevio.btcontrol.ai.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.HistoryRecyclerviewAdapterV2;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PoundUtil;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightHistoryHelp;
import com.solbevio.community.Utils.WeightTrendDataLogic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the adapter's item listener, so month-toggle and confirm taps come back here.
 */
public class AiHomeRecordListManager implements HistoryRecyclerviewAdapterV2.ItemListener {
    private static final String TAG = "VenueRecordListManager";
    private static final int PAGE_SIZE = 100;
    private int pageIndex = 0;
    /**
     * Main-thread guard for the scroll trigger; set when a page is requested and cleared only when
     * the handler processes a message.
     */
    private boolean loadingMore = false;
    /**
     * Set once a loaded page adds fewer than 15 rows; blocks further scroll loads until reset.
     */
    private boolean noMoreData = false;

    private HistoryRecyclerviewAdapterV2 mAdapter;
    private RecyclerView mListView;
    private Activity mCtx;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs the database reads, the map rebuild and the month toggles off the main thread; when
     * null, no load is ever started.
     */
    private Handler mAsyncHandler;


    private View mDeviceView;
    /**
     * Keyed by the first seven characters of the weight time; replaced only inside the lock so a
     * running read never merges into a new list's map.
     */
    private volatile HashMap<String, MonthDataSet> mMonthMap;
    private WeightTrendDataLogic dataLogic;
    private HomeCallback callback;

    /**
     * Header texts of collapsed months; a collapsed month is drawn as a single header row.
     */
    private volatile List<String> closeMonth = new LinkedList<>();






    /**
     * The view must contain the recycler view, and the first page is requested before this
     * returns, so the async handler should already be able to run posts.
     */
    public AiHomeRecordListManager(Activity context, View deviceView, Handler asyncHandler, HomeCallback callback) {
        mCtx = context;
        mAsyncHandler = asyncHandler;
        mDeviceView = deviceView;

        mListView = deviceView.findViewById(R.id.recyclerView);

        dataLogic = new WeightTrendDataLogic(context);
        this.callback = callback;
        mMonthMap = new HashMap<>();
        setupListView();
    }

    private void setupListView() {
        mListView.setLayoutManager(new LinearLayoutManager(mCtx,LinearLayoutManager.VERTICAL,false));
        mAdapter = new HistoryRecyclerviewAdapterV2(mCtx,null,mListView);
        mListView.setAdapter(mAdapter);

        // 监听滑动到底部
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    dealWithLoadMore(dy, (LinearLayoutManager) manager);
                }
            }
        });

        mAdapter.setItemListener(this);
        reset();
    }



    /**
     * Drops all loaded rows and collapsed months, then loads the newest page using the current
     * time as its end time.
     */
    public void reset() {
        pageIndex = 0;
        closeMonth.clear();

        noMoreData = false;
        // Bumping the generation in the same lock that the background merge takes means a read
        // finishing after this point sees a mismatch and leaves the new map untouched; clearing
        // isLoadingMore lets the fresh load queue even if an old one is still running.
        synchronized (this) {
            // A load still running for the previous list is discarded.
            loadGeneration++;
            isLoadingMore = false;
            mMonthMap = new HashMap<>();
        }
        historyHelps = new ArrayList<>();
        mAdapter.clear();
        mAdapter.setNoMoreData(false);
        executeLoadMore(TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Fires only on downward scrolls once the last visible position reaches the end. For example,
     * with 40 items, first visible 32 and 8 children, 32 + 8 is not below 40, so a page loads.
     */
    private void dealWithLoadMore(int dy, LinearLayoutManager manager) {
        if (dy > 0) { // 向下滑动
            int totalItemCount = manager.getItemCount();
            int lastItem = manager.findFirstVisibleItemPosition();
            int visibleItemCount = manager.getChildCount();

            if (historyHelps==null || loadingMore || noMoreData || (lastItem + visibleItemCount) < totalItemCount) {
                return; // 不需要加载更多
            }
            // 执行加载更多
            loadingMore = true;
            LogUtil.i(TAG, "+++上拉加载更多+++");

            List<WeightHistoryHelp> list = historyHelps;
            // The last row's weight time becomes the next end time; a collapsed month's row
            // carries its oldest record's time, so paging still continues past it.
            String weightTime = list.get(list.size() - 1).getWeightTime();
            executeLoadMore(weightTime);

        }
    }

    private boolean isLoadingMore = false;
    private int loadGeneration = 0;

    private void executeLoadMore(final String endTime) {
        // isLoadingMore stops a second background load from being queued while one is running. It
        // is cleared on the async thread before the result message is sent.
        if (mAsyncHandler == null || isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        // Captured on the caller thread so the background task can tell whether a reset happened
        // while it ran.
        final int generation = loadGeneration;
        mAsyncHandler.post(() -> {
            String time = endTime;
            List<WeightEntity> cache = new LinkedList<>();
            // Keeps asking for older batches until 15 usable records are collected or the source
            // returns an empty or null batch.
            while (cache.size() < 15) {
                List<WeightEntity> data = (List<WeightEntity>) dataLogic.findHistoryWeightByEndTime(time);
                if (data == null || data.size() == 0) break;

                // The cursor advances from the raw batch, so filtered-out records still move
                // paging back in time.
                time = data.get(data.size() - 1).getWeight_time();

                for (int i = 0; i < data.size(); i++) {
                    WeightEntity temp = data.get(i);
                    // Records missing weight, fat or score are never listed.
                    if (temp.getWeight() <= 0 || temp.getAxunge() <= 0 || temp.getScore() <= 0) {
                        continue;
                    }
                    cache.add(temp);
                }

            }

            // Merge, flag clear and send all happen under the lock that reset takes, so a reset
            // cannot slip in between them; a stale generation returns without touching the map.
            synchronized (AiHomeRecordListManager.this) {
                if (generation != loadGeneration) return;
                tidyMap(cache);
                isLoadingMore = false;
                handler.sendMessage(handler.obtainMessage(1, generation, 0));
            }
        });
    }


    /**
     * Appends each record to its month's set in arrival order, then rebuilds the whole row list
     * from the full map.
     */
    public void tidyMap(List<WeightEntity> data) {
        for (WeightEntity entity:data){
            // For a time in the yyyy-MM-dd HH:mm:ss form this keeps yyyy-MM.
            String yearMonth = entity.getWeight_time().substring(0, 7);
            if (mMonthMap.containsKey(yearMonth)) {
                mMonthMap.get(yearMonth).entities.add(entity);
            } else {
                MonthDataSet dataSet = new MonthDataSet();
                dataSet.entities.add(entity);
                // The month's sort key is the time of the first record that created its set.
                dataSet.timeStamp = TimeUtil.getTimestamp(entity.getWeight_time());
                mMonthMap.put(yearMonth, dataSet);
            }
        }
        //遍历MonthMap，并reset数据
        iteratorMap();
    }
    /**
     * Replaced wholesale by iteratorMap and read by the handler and the scroll trigger; it is
     * never edited in place.
     */
    private volatile List<WeightHistoryHelp> historyHelps;


    public List<WeightHistoryHelp> getHistoryHelps() {
        return historyHelps;
    }

    /**
     * Rebuilds the flat row list into a local list and publishes it only at the end, so readers
     * never see a half-built list.
     */
    public void iteratorMap() {

        if (mCtx == null) return;

        try {
            List<WeightHistoryHelp> historyHelps = new LinkedList<>();

            List<Map.Entry<String, MonthDataSet>> entrys = new ArrayList<>();
            entrys.addAll(mMonthMap.entrySet());

            // Sorts months newest first. Differences can exceed the int range (one month is about
            // 2.6 billion milliseconds), but a float-to-int cast saturates, so the sign still
            // orders correctly.
            Collections.sort(entrys, (entry1, entry2) -> (int) ((float) entry2.getValue().timeStamp - entry1.getValue().timeStamp));

            for (Map.Entry<String, MonthDataSet> entry : entrys) {
                MonthDataSet dataSet = entry.getValue();
                List<WeightEntity> tempList = dataSet.entities;
                Date date = new Date(dataSet.timeStamp);
                int index = 0;
                for (WeightEntity entity : tempList) {
                    WeightHistoryHelp help = new WeightHistoryHelp();
                    // The first record of a month also fills in the previous month's last row,
                    // comparing it with this record; toComp ignores rows without an entity, such
                    // as a collapsed header.
                    if (index == 0) {
                        if (historyHelps.size() > 0) {
                            WeightHistoryHelp historyHelp = historyHelps.get(historyHelps.size() - 1);
                            if (historyHelp != null) {
                                WeightEntity firstEntity = historyHelp.getWeightEntity();
                                toComp(historyHelp, firstEntity, entity);
                            }
                        }
                        String headText;
                        String head = TimeUtil.formatTime(date, "yyyy年MM月");
                        // A month with one record has nothing to compare, so its header shows
                        // placeholders.
                        if (tempList.size() == 1) {
                            headText = mCtx.getString(R.string.history_head_compre) + mCtx.getString(R.string.roleWeightLoss) + "- -" + StandardUtil.getWeightExchangeUnit(mCtx) + "  " + mCtx.getString(R.string.share_compare_fat_down) + "- -";
                        } else {
                            WeightEntity entity2 = tempList.get(tempList.size() - 1);
                            // First record minus last record of the month; for example 70.0 and
                            // 72.5 give -2.5, shown as a loss of 2.5 in the user's unit.
                            float weightDiff = entity.getWeight() - entity2.getWeight();
                            String change = StandardUtil.getWeightExchangeValue(mCtx, Math.abs(weightDiff), "", (byte) 1) + StandardUtil.getWeightExchangeUnit(mCtx);
                            headText = mCtx.getString(R.string.history_head_compre) + (weightDiff <= 0 ? mCtx.getString(R.string.roleWeightLoss) + change + "  " : mCtx.getString(R.string.roleWeightGain) + change + "  ");

                            String fatText;
                            if (entity.getAxunge() > 0 && entity2.getAxunge() > 0) {
                                float fatDiff = entity.getAxunge() - entity2.getAxunge();
                                fatText = fatDiff <= 0 ? mCtx.getString(R.string.share_compare_fat_down) + DecimalFormatUtils.getOne(Math.abs(fatDiff)) + "%" : mCtx.getString(R.string.share_compare_fat_up) + DecimalFormatUtils.getOne(Math.abs(fatDiff)) + "%";
                            } else {
                                fatText = mCtx.getString(R.string.share_compare_fat_down) + "- -";
                            }
                            headText += fatText;
                        }

                        help.setHeadEntity(new WeightHistoryHelp.HeadEntity(head, headText));
                        //判断是否需要将该月份的数据都隐藏
                        if (closeMonth.contains(head)) {
                            help.setHaveBottomView(true);
                            String weightTime = tempList.get(tempList.size() - 1).getWeight_time();
                            help.setWeightTime(weightTime);
                            historyHelps.add(help);
                            break;
                        }
                    }
                    // The month's last record row gets a bottom view.
                    if (index == tempList.size() - 1) {
                        help.setHaveBottomView(true);
                    }
                    index++;
                    WeightEntity entity3 = null;
                    if (index < tempList.size()) {
                        entity3 = tempList.get(index);
                    }
                    help.setWeightTime(entity.getWeight_time());
                    help.setWeightEntity(entity);
                    help.setWeight(entity.getWeightText(mCtx));
                    help.setAxunge(entity.getAxunge() <= 0 ? "- -" : entity.getAxunge() + "");

                    // Each record is compared with the next one in the same month; the month's
                    // last row gets placeholders unless a following month overwrites them.
                    if (entity3 != null) {
                        toComp(help, entity, entity3);
                    } else {
                        help.setCompareWeight("- -");
                        help.setCompareAxunge("- -");
                    }
                    historyHelps.add(help);
                }
            }
            this.historyHelps = historyHelps;
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Writes signed weight and fat change texts for current minus previous; nothing is written if
     * any argument is null.
     */
    private void toComp(WeightHistoryHelp help, WeightEntity currentEntity, WeightEntity preEntity) {
        if (help == null || currentEntity == null || preEntity == null) return;
        float weightChange = currentEntity.getWeight() - preEntity.getWeight();
        int current_type = 1;
        // Chooses type 4 when either record has bit value 4 set and bit value 2 clear in its scale
        // property, otherwise type 1.
        if ((preEntity.getScaleproperty() & 6) == 4
                || (currentEntity.getScaleproperty() & 6) == 4) {
            current_type = 4;
        }
        String weight = StandardUtil.getWeightExchangeValueforVer2(mCtx, weightChange, "", (byte) current_type);
        // Non-positive changes get a leading minus if the formatter left none, so zero shows with
        // a minus sign.
        if (weightChange > 0) {
            weight = "+" + weight;
        } else {
            if(!weight.contains("-")){
                weight = "-" +weight;
            }
        }
        weight = PoundUtil.getChangeValue(weight);

        String axunge;
        // Fat change needs both fat values above zero; otherwise a placeholder. For example 22.3
        // and 21.8 give +0.5.
        if (currentEntity.getAxunge() <= 0 || preEntity.getAxunge() <= 0) {
            axunge = "- -";
        } else {
            float axungeChanged = currentEntity.getAxunge() - preEntity.getAxunge();
            if (axungeChanged > 0) {
                axunge = "+" + DecimalFormatUtils.getOne((axungeChanged));
            } else {
                axunge = DecimalFormatUtils.getOne((axungeChanged));
                if(!axunge.contains("-")){
                    axunge = "-" +axunge;
                }
            }
        }

        help.setCompareWeight(weight);
        help.setCompareAxunge(axunge);
    }



    /**
     * Toggles the month on the async thread, rebuilds rows from the existing map without reading
     * more data, and requests a full refresh.
     */
    @Override
    public void hideMonth(String month, WeightHistoryHelp.HeadEntity headEntity) {
        mAsyncHandler.post(() -> {
            if (closeMonth.contains(month)) {
                closeMonth.remove(month);
            } else {
                closeMonth.add(month);
            }
            iteratorMap();
            handler.sendEmptyMessage(0);
        });

    }

    @Override
    public void onConfirm(WeightEntity weightEntity) {
        if (callback != null) {
            callback.confirm(weightEntity);
        }
    }


    /**
     * The Handler(Callback) constructor binds to the Looper of the thread creating this object.
     * Message 1 comes from a page load carrying its generation in arg1; message 0 comes from a
     * month toggle.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Results from a load started before the latest reset are ignored.
            if (msg.what == 1 && msg.arg1 != loadGeneration) return false;
            int lastPostion = mAdapter.getItemCount();
            List<WeightHistoryHelp> historyHelps = AiHomeRecordListManager.this.historyHelps;
            mAdapter.setData(historyHelps,false);
            int curPosition = mAdapter.getItemCount();
            // Equals new count minus old count plus one; for example 31 items growing to 40 gives
            // 10, below 15, so no more data is assumed.
            int sizeDelta = (curPosition - (lastPostion-1));

            if (msg.what == 1 && sizeDelta < 15) {
                noMoreData = true;
                mAdapter.setNoMoreData(true);

            }

            if (msg.what == 1 && sizeDelta >=0) {
                // Records can join a month already shown, changing its header and last row, so the
                // previous 16 positions are redrawn with the new ones; for example 31 growing to
                // 46 redraws from 15 for 31 items.
                int startPosition = Math.max(0,(lastPostion-16));
                int changedCount = curPosition - startPosition;
                LogUtil.i(TAG, "+++itemCount+++" + curPosition+" sizeDelta : "+changedCount);
                mAdapter.notifyItemRangeChanged(startPosition,changedCount);
            }else {
                // Month toggles and shrinking lists get a full refresh.
                mAdapter.notifyDataSetChanged();
            }

            if (historyHelps == null || historyHelps.size() == 0) {
                mListView.setVisibility(View.GONE);
            } else {
                mListView.setVisibility(View.VISIBLE);
            }
            if (callback!=null){
                callback.onLoadedFinish();
            }
            // Cleared for both message kinds, re-enabling the scroll trigger.
            loadingMore = false;
            return false;
        }
    });

    /**
     * Hides the list when the adapter has at most one item.
     */
    private void notifyRecordSetChangeToView() {
        if (mAdapter.getItemCount() <= 1) {
            mListView.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One month's records in arrival order, plus the timestamp used to order months.
     */
    private static class MonthDataSet {
        public long timeStamp;
        public List<WeightEntity> entities = new LinkedList<>();
    }

    /**
     * confirm receives the record forwarded from the adapter; onLoadedFinish runs after every
     * handled message that is not stale.
     */
    public interface HomeCallback {
        void confirm(WeightEntity info);
        void onLoadedFinish();
    }

}

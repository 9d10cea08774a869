/*
 * Backs the coin rewards screen. It loads task lists, a seven-day check-in row, a coin summary,
 * shop commodities split into limited and regular, and a shop points balance, and publishes each
 * through its own LiveData. Every load runs on one private HandlerThread and reports through
 * postValue, so loads queue in call order and observers receive results on the main thread. The
 * constructor starts three loads at once. Actions such as check-in, claiming a task reward or
 * converting points call the API and, on success, queue the matching loads again.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.okcoin.OkCoinTaskEntity;
import com.solbevio.code.code.okcoin.OkCoinTaskLocalState;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.okcoin.bean.OkCoinDetailItemBean;
import com.solbevio.code.code.okcoin.bean.OkCoinShopCommodityBean;
import com.solbevio.code.code.okcoin.bean.OkCoinSummaryBean;
import com.solbevio.code.code.okcoin.bean.OkCoinTaskStatusBean;
import com.solbevio.code.code.okcoin.bean.OkCoinTodayTaskStateBean;
import com.solbevio.code.code.okcoin.bean.YouZanShopScoreBean;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.CustomToast;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class OkokCoinViewModel extends AndroidViewModel {

    private static final String TAG = "OkokCoinViewModel";

    /**
     * Decides which of the two task lists getTaskList returns; the model starts on NewUserTask.
     */
    public enum TaskTab {
        NewUserTask,   // 新用户任务标签
        DailyTask      // 每日任务标签
    }

    /**
     * One cell of the seven-day check-in row built by loadSignStatus; its public fields are filled
     * directly there.
     */
    public static class DaySignStatus {
        public Date mDate; // 日期
        public boolean mSignDone; // 是否完成
        public boolean mVipTagShow; // 是否显示收益提升标签
        public int mRewardCoinAmount; // 奖励的OKOK币数量
    }

    /**
     * The only LiveData set with setValue on the main thread, through setTab; every other field is
     * filled from the worker thread with postValue.
     */
    private MutableLiveData<TaskTab> mTab;
    // 新用户任务列表
    private MutableLiveData<List<OkCoinTaskEntity>> mNewUserTasks;
    // 每日任务列表
    private MutableLiveData<List<OkCoinTaskEntity>> mDailyTasks;
    // 每日签到状态
    private MutableLiveData<List<DaySignStatus>> mSignStatus;

    private MutableLiveData<OkCoinSummaryBean> mOkCoinSummary;
    /**
     * Both commodity lists are rebuilt together from one response and split by getLimitExchange.
     */
    private MutableLiveData<List<OkCoinShopCommodityBean>> mLimitedCommodities;
    private MutableLiveData<List<OkCoinShopCommodityBean>> mOkCoinCommodities;

    /**
     * Starts at 0 and keeps its last value whenever a balance load fails.
     */
    private MutableLiveData<Long> mShopScores;

    /**
     * A single worker thread: because every load is posted to the same Handler, loads never
     * overlap and finish in the order they were queued.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;

    public OkokCoinViewModel(@NonNull Application application) {
        super(application);
        mTab = new MutableLiveData<>(TaskTab.NewUserTask);
        mNewUserTasks = new MutableLiveData<>();
        mDailyTasks = new MutableLiveData<>();
        mSignStatus = new MutableLiveData<>();
        mOkCoinSummary = new MutableLiveData<>();
        mLimitedCommodities = new MutableLiveData<>();
        mOkCoinCommodities = new MutableLiveData<>();
        mShopScores = new MutableLiveData<>(0L);
        mAsyncThread = new HandlerThread("OkokCoinViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        // Loading begins at construction, so results may arrive before any observer is attached;
        // LiveData then hands the latest value to each observer when it subscribes.
        initLoad();
    }

    private void initLoad() {
        loadTasks();
        loadSignStatus();
        loadYouZanShopScores();
    }

    /**
     * Fetches the points balance in the background. A failure result, a null result or a parse
     * error each leave mShopScores unchanged.
     */
    public void loadYouZanShopScores() {
        mAsyncHandler.post(() -> {
            Application application = getApplication();
            ApiImpl apiImpl = new ApiImpl(application);
            Object scoresResult = apiImpl.getYouZanShopScores();
            if (scoresResult instanceof ApiImpl.ApiCallFailInfo) {
                return;
            }
            if (scoresResult == null) {
                return;
            }
            try {
                YouZanShopScoreBean scoreBean = JsonMapper.fromJson(scoresResult, YouZanShopScoreBean.class);
                if (scoreBean != null) {
                    mShopScores.postValue(scoreBean.getPoint());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


    }

    /**
     * Queues all three loads again, behind any loads still pending.
     */
    public void reloadDatas() {
        initLoad();
    }

    /**
     * Builds the check-in row and the commodity lists in one background task. The summary is
     * fetched first because its balance is sent with the commodity request. A failed or empty
     * summary is published as null, so summary observers must handle null.
     */
    public void loadSignStatus() {
        mAsyncHandler.post(() -> {
            Application application = getApplication();
            ApiImpl apiImpl = new ApiImpl(application);
            Object infoResult = apiImpl.getOkCoinSummarySync();
            OkCoinSummaryBean summary = null;
            if (infoResult instanceof ApiImpl.ApiCallFailInfo) {

            } else if (infoResult != null) {
                summary = JsonMapper.fromJson(infoResult, OkCoinSummaryBean.class);
            }
            List<DaySignStatus> statusList = new LinkedList<>();
            Date now = new Date();
            Date signDate = new Date();
            // Carries the streak counter from the day before the row into the loop below.
            int rewardCoinAmount = 0;
            if (summary != null) {
                String lastCheckDate = summary.getLastCheckinDate();
                if (TextUtils.isEmpty(lastCheckDate)) {
                    // With no check-in date, the epoch date puts the streak far in the past, so no
                    // cell in the row is marked done.
                    signDate = new Date(0);
                }
                else {
                    signDate = new Date(TimeUtil.getTimestamp(lastCheckDate, "yyyy-MM-dd"));
                }
                // Here getDaysOffset(a, b) is read as the days from a to b, as the reward count
                // below uses it. Example: last check-in yesterday with 10 consecutive days gives
                // offset -1 and shift max(-1 - 10 + 1, -6) = -6, so the row runs from six days ago
                // to today. A three-day streak ending today gives shift -2, so the row starts on
                // the streak's first day.
                long offset = TimeUtil.getDaysOffset(now, signDate);
                int totalConsecutiveDays = summary.getTotalConsecutiveDays();
                Date firstDayOfWeek = TimeUtil.getBeforeOrAfterDate(now, (int)Math.max(offset - totalConsecutiveDays + 1, -6));
                // 连签起始日
                Date startDate = TimeUtil.getBeforeOrAfterDate(signDate, -totalConsecutiveDays + 1);
                Date lastDayOfPrevWeek = TimeUtil.getBeforeOrAfterDate(firstDayOfWeek, -1);

                // When the streak began before the row, count its days before the row so rewards
                // continue from there. In the example, startDate is ten days ago and
                // lastDayOfPrevWeek is seven days ago, giving 3 + 1 = 4.
                if (TimeUtil.dayInPeriodInclude(lastDayOfPrevWeek, startDate, signDate)) {
                    rewardCoinAmount = (int) TimeUtil.getDaysOffset(startDate, lastDayOfPrevWeek) + 1;
                }

                for (int i = 0; i < 7; i++) {
                    DaySignStatus dayStatus = new DaySignStatus();
                    dayStatus.mDate = TimeUtil.getBeforeOrAfterDate(firstDayOfWeek, i);
                    dayStatus.mSignDone = TimeUtil.dayInPeriodInclude(dayStatus.mDate, startDate, signDate);
                    // Shown only on today's cell, only when today is the day after the last
                    // check-in and the streak stands at exactly 20 days.
                    dayStatus.mVipTagShow = TimeUtil.isSameDay(dayStatus.mDate, now)
                            && TimeUtil.getDaysOffset(signDate, dayStatus.mDate) == 1 && totalConsecutiveDays == 20;
                    // Each day pays one more than the day before, capped at 7; continuing the
                    // example, the cells read 5, 6, 7, 7, 7, 7, 7.
                    dayStatus.mRewardCoinAmount = Math.min(7, rewardCoinAmount + 1);
                    rewardCoinAmount = dayStatus.mRewardCoinAmount;
                    statusList.add(dayStatus);
                }
            }
            else {
                // Without a summary the row starts today, no cell is signed and the rewards run 1
                // to 7.
                for (int i = 0; i < 7; i++) {
                    DaySignStatus dayStatus = new DaySignStatus();
                    dayStatus.mDate = TimeUtil.getBeforeOrAfterDate(signDate, i);
                    dayStatus.mSignDone = false;
                    dayStatus.mVipTagShow = false;
                    dayStatus.mRewardCoinAmount = (i + 1);
                    statusList.add(dayStatus);
                }
            }
            // Both values are posted even after a failure, replacing any earlier results.
            mSignStatus.postValue(statusList);
            mOkCoinSummary.postValue(summary);

            List<OkCoinShopCommodityBean> limitedCommodities = new LinkedList<>();
            List<OkCoinShopCommodityBean> okCoinCommodities = new LinkedList<>();
            // The balance is sent as 0 when the summary is missing.
            Object commoditiesResult = apiImpl.getOkCoinCommodityList(0, 15, 4, 1,
                    summary != null ? summary.getBalance() : 0);
            // On failure or a parse error both lists are still posted below, empty, so earlier
            // commodities are cleared.
            if (commoditiesResult instanceof ApiImpl.ApiCallFailInfo) {
                // Do nothing
            }
            else if (commoditiesResult != null) {
                try {
                    List<OkCoinShopCommodityBean> commodityBeans = JsonMapper.fromJson(commoditiesResult,
                            new TypeReference<List<OkCoinShopCommodityBean>>() {
                            });
                    if (commodityBeans != null) {
                        for (OkCoinShopCommodityBean commodity : commodityBeans) {
                            // Only a limit flag of exactly 1 counts as limited; any other value
                            // goes to the regular list.
                            if (commodity.getLimitExchange() == 1) {
                                limitedCommodities.add(commodity);
                            }
                            else {
                                okCoinCommodities.add(commodity);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }
            mLimitedCommodities.postValue(limitedCommodities);
            mOkCoinCommodities.postValue(okCoinCommodities);
        });
    }

    /**
     * Fetches today's task state in the background and turns each non-null entry into an
     * OkCoinTaskEntity. A failure result, a null response or a parse error posts nothing, so the
     * previous lists stay. A null list for one category leaves only that category unchanged.
     */
    public void loadTasks() {

        mAsyncHandler.post(() -> {
            Application application = getApplication();
            ApiImpl apiImpl = new ApiImpl(application);
            Object pullResult = apiImpl.getTodayOkCoinTasks();
            if (pullResult instanceof ApiImpl.ApiCallFailInfo) {
                return;
            }
            if (pullResult == null) {
                return;
            }
            try {
                OkCoinTodayTaskStateBean stateBean = JsonMapper.fromJson(pullResult, OkCoinTodayTaskStateBean.class);
                if (stateBean != null) {
                    List<OkCoinTaskStatusBean> newbieTasks = stateBean.getNewbieTasks();
                    List<OkCoinTaskStatusBean> dailyTasks = stateBean.getDailyTasks();

                    if (newbieTasks != null) {
                        List<OkCoinTaskEntity> newbieTaskEntities = new LinkedList<>();
                        for (OkCoinTaskStatusBean taskStatus : newbieTasks) {
                            if (taskStatus != null) {
                                newbieTaskEntities.add(genTaskEntity(taskStatus));
                            }
                        }
                        mNewUserTasks.postValue(newbieTaskEntities);
                    }

                    if (dailyTasks != null) {
                        List<OkCoinTaskEntity> dailyTaskEntities = new LinkedList<>();
                        for (OkCoinTaskStatusBean taskStatus : dailyTasks) {
                            if (taskStatus != null) {
                                dailyTaskEntities.add(genTaskEntity(taskStatus));
                            }
                        }
                        mDailyTasks.postValue(dailyTaskEntities);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Keeps the bean itself as the entity's extra data; the status comes from getTaskStatus.
     */
    private OkCoinTaskEntity genTaskEntity(OkCoinTaskStatusBean taskStatus) {
        if (taskStatus == null) {
            return null;
        }
        OkCoinTaskEntity taskEntity = new OkCoinTaskEntity(taskStatus.getTaskKey(),
                taskStatus.getTaskName(),
                getTaskStatus(taskStatus),
                taskStatus.getCompletedCount(),
                taskStatus.getTotalLimit(),
                taskStatus, // 额外信息
                taskStatus.getReward());

        return taskEntity;
    }

    private OkCoinTaskEntity.Status getTaskStatus(OkCoinTaskStatusBean taskStatus) {
        if (taskStatus == null) {
            return OkCoinTaskEntity.Status.ToDo;
        }

        if (taskStatus.getCompletedCount() >= taskStatus.getTotalLimit()) {
            return OkCoinTaskEntity.Status.Done;
        }
        OkCoinTaskLocalState localState = OkCoinTaskManager.getInstance(getApplication())
                .getOkCoinTaskLocalState(taskStatus.getTaskKey());
        if (localState == null) {
            return OkCoinTaskEntity.Status.ToDo;
        }
        else if (localState.getDoneCount() <= 0) {
            return OkCoinTaskEntity.Status.ToDo;
        }
        else {
            return OkCoinTaskEntity.Status.ToGetCoin;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due finish and drops later ones; anything
        // posted after this no longer runs.
        mAsyncThread.quitSafely();
    }

    /**
     * Returns null until the first loadSignStatus result has reached the main thread.
     */
    public List<DaySignStatus> getDaySignStatus() {
        return mSignStatus.getValue();
    }

    public void observeDaySignStatus(@NonNull LifecycleOwner owner, @NonNull Observer<List<DaySignStatus>> observer) {
        mSignStatus.observe(owner, observer);
    }

    public OkCoinSummaryBean getOkCoinSummary() {
        return mOkCoinSummary.getValue();
    }

    public void observeOkCoinSummary(@NonNull LifecycleOwner owner, @NonNull Observer<OkCoinSummaryBean> observer) {
        mOkCoinSummary.observe(owner, observer);
    }

    public void setTab(TaskTab tab) {
        if (tab == null) {
            return;
        }
        TaskTab now = mTab.getValue();
        if (now != tab) {
            // setValue applies the tab at once, so getTab returns the new tab right after this
            // call. The tab buttons call this on the main thread, as setValue requires.
            mTab.setValue(tab);
        }
    }

    public TaskTab getTab() {
        return mTab.getValue();
    }

    public void observeTaskTab(@NonNull LifecycleOwner owner, @NonNull Observer<TaskTab> observer) {
        mTab.observe(owner, observer);
    }

    /**
     * Picks the list for the current tab; either list may be null until loadTasks has delivered
     * it.
     */
    public List<OkCoinTaskEntity> getTaskList() {
        if (mTab.getValue() == TaskTab.NewUserTask) {
            return mNewUserTasks.getValue();
        }
        else {
            return mDailyTasks.getValue();
        }
    }

    public void observeNewUserTasks(@NonNull LifecycleOwner owner, @NonNull Observer<List<OkCoinTaskEntity>> observer) {
        mNewUserTasks.observe(owner, observer);
    }

    public void observeDailyTasks(@NonNull LifecycleOwner owner, @NonNull Observer<List<OkCoinTaskEntity>> observer) {
        mDailyTasks.observe(owner, observer);
    }

    /**
     * Reads and writes the flag through Account; this model keeps no copy of it.
     */
    public boolean isUpgradeHintShowEnable() {
        return Account.getInstance(getApplication()).getOkCoinUpgradeHintEnable();
    }

    public void setOkCoinUpgradeHintShowEnable(boolean enable) {
        Account.getInstance(getApplication()).setOkCoinUpgradeHintEnable(enable);
    }

    /**
     * Starts the check-in request from the worker thread. On success the sign row and summary are
     * queued for reload before the response is parsed, and a response without a task name gets the
     * localized sign_today text. On failure the server message is shown as a toast and passed to
     * the callback with its code.
     */
    public void toSignToday(AsyncCallback callback) {
        mAsyncHandler.post(() -> {
            Application application = getApplication();
            ApiImpl apiImpl = new ApiImpl(application);
            apiImpl.okCoinCheckin(new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    loadSignStatus();
                    OkCoinDetailItemBean detailItemBean = null;
                    if (o != null) {
                        detailItemBean = JsonMapper.fromJson(o, OkCoinDetailItemBean.class);
                        if (detailItemBean != null) {
                            if (TextUtils.isEmpty(detailItemBean.getTaskName())) {
                                detailItemBean.setTaskName(getApplication().getString(R.string.sign_today));
                            }
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(detailItemBean);
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                    CustomToast.showToast(getApplication(), msg, Toast.LENGTH_SHORT);
                    if (callback != null) {
                        callback.onFail(code, msg);
                    }
                }
            });
        });
    }

    /**
     * Unlike toSignToday, this starts the request on the calling thread. Only a non-null success
     * response clears the task's local state, reloads tasks and summary, and calls onSuccess; a
     * null success response reaches neither callback method. A missing task name is filled with
     * the entity's name.
     */
    public void toGetTaskCoin(OkCoinTaskEntity entity, AsyncCallback callback) {
        if (entity == null) {
            return;
        }
        Application application = getApplication();
        ApiImpl apiImpl = new ApiImpl(application);
        String taskKey = entity.getTaskKey();
        apiImpl.okCoinTaskPost(taskKey, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (o != null) {
                    // Cleared before reloading, so the reloaded task no longer reads as ToGetCoin
                    // from local state.
                    OkCoinTaskManager.getInstance(getApplication()).clearOkCoinTaskState(taskKey);
                    loadTasks();
                    loadSignStatus();
                    OkCoinDetailItemBean detailItemBean = JsonMapper.fromJson(o, OkCoinDetailItemBean.class);
                    if (detailItemBean != null) {
                        if (TextUtils.isEmpty(detailItemBean.getTaskName())) {
                            detailItemBean.setTaskName(entity.getmName());
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(detailItemBean);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                CustomToast.showToast(getApplication(), msg, Toast.LENGTH_SHORT);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });


    }

    public void observeLimitedCommodity(@NonNull LifecycleOwner owner, @NonNull Observer<List<OkCoinShopCommodityBean>> observer) {
        mLimitedCommodities.observe(owner, observer);
    }

    public List<OkCoinShopCommodityBean> getLimitedCommodity() {
        return mLimitedCommodities.getValue();
    }

    public void observeOkCoinCommodity(@NonNull LifecycleOwner owner, @NonNull Observer<List<OkCoinShopCommodityBean>> observer) {
        mOkCoinCommodities.observe(owner, observer);
    }

    public List<OkCoinShopCommodityBean> getOkCoinCommodities() {
        return mOkCoinCommodities.getValue();
    }

    /**
     * For check-in and task claims, onSuccess receives a parsed OkCoinDetailItemBean, which may be
     * null; for the VIP reward and points conversion it receives the raw response.
     */
    public interface AsyncCallback {

        void onSuccess(Object o);

        void onFail(int code, String message);
    }

    /**
     * Passes the raw response through and reloads nothing; a failure also shows the server message
     * as a toast.
     */
    public void getSignCompeleteRewardVip(AsyncCallback callback) {
        Application application = getApplication();
        ApiImpl impl = new ApiImpl(application);
        impl.okCoinSignCompeleteRewardVip(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onSuccess(o);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                CustomToast.showToast(getApplication(), msg, Toast.LENGTH_SHORT);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }
        });
    }


    /**
     * Has no callback. On success it reloads every dataset; on failure it only shows the server
     * message.
     */
    public void jifenToCoin() {
        Application application = getApplication();
        ApiImpl impl = new ApiImpl(application);
        impl.okJifenToCoin(new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                reloadDatas();
            }

            @Override
            public void onFailure(String msg, int code) {
                CustomToast.showToast(getApplication(), msg, Toast.LENGTH_SHORT);
            }
        });
    }

    public void observeShopScores(@NonNull LifecycleOwner owner, @NonNull Observer<Long> observer) {
        mShopScores.observe(owner, observer);
    }

    /**
     * A null value reads as 0, so unboxing never fails.
     */
    public long getShopScores() {
        Long currentScores = mShopScores.getValue();
        return currentScores != null ? currentScores : 0;
    }

    /**
     * Forwards the raw response or failure without a toast and without reloading the points
     * balance, which stays until loadYouZanShopScores runs again.
     */
    public void convertOkCoinToScores(long coinAmount, AsyncCallback asyncCallback) {
        Application application = getApplication();
        ApiImpl impl = new ApiImpl(application);
        impl.okCoinToYouZanShopScores(coinAmount, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                if (asyncCallback != null) {
                    asyncCallback.onSuccess(o);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                if (asyncCallback != null) {
                    asyncCallback.onFail(code, message);
                }
            }
        });
    }
}

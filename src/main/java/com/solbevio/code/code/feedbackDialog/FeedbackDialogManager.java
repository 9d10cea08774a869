/*
 * Decides whether and when to show an in-app rating dialog for a feature page, and then shows it.
 * register stores the calling activity, a start time and a main-thread Handler, and start sets the
 * page type, picks a delay and asks the server for that page's rating config unless local flags
 * rule it out. If the server has not yet shown a popup, checkDialogCanShow tests a per-type usage
 * threshold on a worker thread and posts the show runnable to the main looper for whatever part of
 * the delay is left. showDialog waits for a live top activity, records the display locally and on
 * the server, builds the dialog on the main thread and submits the user's rating, while unRegister
 * cancels a pending show and clears the shared state.
 */
package com.solbevio.code.code.feedbackDialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.HabitRecordDB;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeeklyReportDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.db.room.water.WaterBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.model.RatingConfigBean;
import com.solbevio.code.code.feedbackDialog.model.SubmitRatingBean;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.TopActivityUtils;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDialogManager {
    private static final String TAG = "FeedbackDialogManager";
    /**
     * Runs on the main looper, so the posted runnable and the dialog-building lambda both run on
     * the UI thread; null before register and after unRegister, and several steps treat null as
     * "not registered" and return early.
     */
    private Handler mHandler;
    /**
     * Posted with a delay by checkDialogCanShow and removed by unRegister; it only calls
     * showDialog.
     */
    private Runnable mRunnable;
    /**
     * Volatile because worker threads read it while unRegister may set it to null; every method
     * copies it into a local first so one pass works with a single value throughout.
     */
    private volatile FEEDBACK_TYPE currentType;
    /**
     * Set by register and used to subtract time already spent on the page from delayTime.
     */
    private long startTimeStamp;
    /**
     * Written by the config callback on a worker thread and read by the later steps; unRegister
     * leaves it in place.
     */
    private RatingConfigBean currentBean;
    private Context mContext;
    /**
     * Minimum milliseconds between register and the dialog appearing; 0 means show as soon as the
     * checks pass.
     */
    private long delayTime = 0;
    /**
     * Page the manager was registered for; report and article types only show while this same
     * activity class is on top.
     */
    private Activity currentActivity;
    /**
     * Most recently built dialog; unRegister does not clear it.
     */
    private FeedbackDialog feedbackDialog;

    /**
     * Must run before start, because getFeedbackConfig returns at once while mHandler is null;
     * calling it again resets the start time and replaces the handler and runnable.
     */
    public void register(Activity activity) {
        this.currentActivity = activity;
        this.startTimeStamp = System.currentTimeMillis();
        mContext = MyApplication.getContexts();
        mHandler = new Handler(Looper.getMainLooper());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                showDialog();
            }
        };
    }

    /**
     * setDelayTime runs first so delayTime is ready by the time checkDialogCanShow schedules the
     * show.
     */
    public void start(FEEDBACK_TYPE feedbackType) {
        currentType = feedbackType;
        setDelayTime();
        getFeedbackConfig();
    }

    public boolean isDialogShowing() {
        return feedbackDialog != null && feedbackDialog.isShowing();
    }

    public FeedbackDialog getFeedbackDialog() {
        return feedbackDialog;
    }

    /**
     * Report-style pages wait for the user to stay a while: VIP_WEEK_REPORT waits 20000 ms, the
     * other four named types 10000 ms, and every other type, or a null type, gets 0.
     */
    private void setDelayTime() {
        final FEEDBACK_TYPE feedbackType = currentType;
        if (feedbackType == null) {
            delayTime = 0;
            return;
        }
        if (feedbackType.equals(FEEDBACK_TYPE.WEIGHT_REPORT_RESULT)) {
            delayTime = 10000;
        } else if (feedbackType.equals(FEEDBACK_TYPE.WEIGHT_REPORT_DETAIL)) {
            delayTime = 10000;
        } else if (feedbackType.equals(FEEDBACK_TYPE.FOOD_REPORT)) {
            delayTime = 10000;
        } else if (feedbackType.equals(FEEDBACK_TYPE.VIP_WEEK_REPORT)) {
            delayTime = 20000;
        }else if (feedbackType.equals(FEEDBACK_TYPE.ARTICLE)) {
            delayTime = 10000;
        }else {
            delayTime = 0;
        }
    }

    /**
     * Applies the local gates, then fetches the page's rating config on a worker thread; a dialog
     * can only follow from a successful response.
     */
    private void getFeedbackConfig() {
        final FEEDBACK_TYPE feedbackType = currentType;
        if (mHandler == null || mContext == null || feedbackType == null) {
            return;
        }
        final String pageName = FeedBackUtils.getPageName(feedbackType);
        // This per-page flag is set once the server reports the popup as shown or once the dialog
        // is displayed, and while it is set this page never sends the request again.
        boolean isNameShow = FeedBackUtils.getPageNameStatus(feedbackType);
        // The stored date takes no page argument, so one feedback dialog on any page blocks every
        // page for the rest of that day.
        String dateStr = FeedBackUtils.getFeedbackDate();
        if (isNameShow) {
            LogUtil.i(TAG, "pageName：" +pageName+ "上次接口记录已弹窗");
            return;
        } else if (!TextUtils.isEmpty(dateStr)) {
            if(TimeUtil.isToday(dateStr)){
                LogUtil.i(TAG, "今天已进行过反馈弹窗");
                return;
            }
        }
        // The network call is started from a background thread rather than from the caller's
        // thread.
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                new ApiImpl(mContext.getApplicationContext()).getRatingConfig(pageName, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        if (obj != null) {
                            try {
                                // Serialises the response object back to a JSON string so Gson can
                                // bind it to RatingConfigBean.
                                String test = JsonMapper.toJson(obj);
                                Gson gson = new Gson();
                                currentBean = gson.fromJson(test, RatingConfigBean.class);
                                if (currentBean != null) {
                                    // A true server flag means the popup was already shown for
                                    // this account and page, so the flag is cached locally and
                                    // later starts skip the request.
                                    boolean status = currentBean.isHasShowPopup();
                                    if (!status) {
                                        checkDialogCanShow();
                                    } else {
                                        LogUtil.i(TAG, "pageName：" +pageName+ "，上次记录已显示，不进行弹窗");
                                        FeedBackUtils.setPageNameStatusShow(feedbackType);
                                    }
                                }
                            } catch (Exception e) {
                                LogUtil.e(TAG, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, int errCode) {
                        // Failures are logged only; nothing retries, and a later start call sends
                        // the request again.
                        LogUtil.e(TAG, "getRatingConfig fail, code :" + errCode + ", msg: " + errMsg);
                    }
                });
            }
        });
    }

    /**
     * Runs the per-type eligibility test on a worker thread because several branches query
     * databases or the network synchronously.
     */
    private void checkDialogCanShow() {
        final FEEDBACK_TYPE feedbackType = currentType;
        if (mHandler == null || currentBean == null || mContext == null || feedbackType == null) {
            return;
        }
        // Single-element array so the anonymous runnable can assign the result to a captured
        // variable.
        final boolean[] isCanShow = {false};
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                final AccountEntity accountEntity = Account.getInstance(mContext).getAccountInfo();
                // Stored per-type counters; most branches just need the current count to reach the
                // stored maximum.
                int currentTimes = FeedBackUtils.getFeedbackPageParamsTimes(feedbackType);
                int maxRequireTimes = FeedBackUtils.getFeedbackPageParamsMaxTimes(feedbackType);
                LogUtil.i(TAG, "currentTimes:" + currentTimes);
                LogUtil.i(TAG, "maxRequireTimes:" + maxRequireTimes);
                // Ignores the counters and needs at least 3 weight records; with no account the
                // count stays 0 and the test fails.
                if (feedbackType.equals(FEEDBACK_TYPE.WEIGHT_REPORT_RESULT)) {
                    long weightEntities = 0;
                    if (accountEntity != null) {
                        weightEntities = WeightDataDB.getInstance(mContext).getAccountCount(accountEntity);
                    }
                    isCanShow[0] = weightEntities >= 3;
                } else if (feedbackType.equals(FEEDBACK_TYPE.WEIGHT_REPORT_DETAIL)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.FOOD_MAIN_PAGE)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.FOOD_SEARCH)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.COMMUNITY_FIND)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.FOOD_REPORT)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.ROPE)) {
                    // Without an account the query runs with user id 0; at least one rope record
                    // must come back (limit 1) in addition to the counter test.
                    long userId = 0;
                    if (accountEntity != null) {
                        userId = accountEntity.getId();
                    }
                    List<RopeEntity> ropeEntities = RopeDB.getInstance(mContext).loadAccountLatestRopeData(userId, 1);
                    isCanShow[0] = currentTimes >= maxRequireTimes && ropeEntities != null && !ropeEntities.isEmpty();
                } else if (feedbackType.equals(FEEDBACK_TYPE.WALKING)) {
                    long userId = 0;
                    if (accountEntity != null) {
                        userId = accountEntity.getId();
                    }
                    // Each tracking branch passes its own type code (0, 1 or 2) and needs more
                    // than 3 records, so 3 fails and 4 passes.
                    long accountDataCounts = TrackingDB.getInstance(mContext).findAccountDataCountsByType(userId, 0);
                    isCanShow[0] = currentTimes >= maxRequireTimes && accountDataCounts > 3;
                } else if (feedbackType.equals(FEEDBACK_TYPE.RIDING)) {
                    long userId = 0;
                    if (accountEntity != null) {
                        userId = accountEntity.getId();
                    }
                    long accountDataCounts = TrackingDB.getInstance(mContext).findAccountDataCountsByType(userId, 1);
                    isCanShow[0] = currentTimes >= maxRequireTimes && accountDataCounts > 3;
                } else if (feedbackType.equals(FEEDBACK_TYPE.CYCLING)) {
                    long userId = 0;
                    if (accountEntity != null) {
                        userId = accountEntity.getId();
                    }
                    long accountDataCounts = TrackingDB.getInstance(mContext).findAccountDataCountsByType(userId, 2);
                    isCanShow[0] = currentTimes >= maxRequireTimes && accountDataCounts > 3;
                } else if (feedbackType.equals(FEEDBACK_TYPE.INTERMITTENTFASTING)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.MU_UNBIND)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.HABIT)) {
                    long userId = 0;
                    if (accountEntity != null) {
                        userId = accountEntity.getId();
                    }
                    // Ignores the counters; both the recorded days and the completed count must be
                    // at least 5.
                    long totalHabitRecordDays = HabitRecordDB.getInstance(mContext).getAccountRecordDays(userId);
                    long completedCounts = HabitRecordDB.getInstance(mContext).getAccountCompleteCounts(userId);
                    isCanShow[0] = totalHabitRecordDays >= 5 && completedCounts >= 5;
                } else if (feedbackType.equals(FEEDBACK_TYPE.WEIGHT_TREND)) {
                    // Defaults to now when there is no account, which makes the gap 0 days, so the
                    // test fails.
                    String register_time = TimeUtil.getCurDateAndTime();
                    if (accountEntity != null) {
                        register_time = accountEntity.getRegister_time();
                    }
                    long weightEntities = 0;
                    if (accountEntity != null) {
                        weightEntities = WeightDataDB.getInstance(mContext).getAccountCount(accountEntity);
                    }
                    long gapDays = TimeUtil.getGapDays("yyyy-MM-dd HH:mm:ss", TimeUtil.getCurDateAndTime(), register_time);
                    // Needs an account older than 30 days and more than 10 weight records.
                    isCanShow[0] = gapDays > 30 && weightEntities > 10;
                } else if (feedbackType.equals(FEEDBACK_TYPE.ADD_WEIGHT)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.BODY_ROUND)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.VIP_WEEK_REPORT)) {
                    long weeklyReportEntities = 0;
                    if (accountEntity != null) {
                        weeklyReportEntities = WeeklyReportDB.getInstance(mContext).getAccountDataCounts(accountEntity.getId());
                    }
                    // Needs more than 5 weekly reports, so exactly 5 fails.
                    isCanShow[0] = weeklyReportEntities > 5;
                } else if (feedbackType.equals(FEEDBACK_TYPE.BADGE)) {
                    // Ignores the per-page counters and uses a badge count instead, which must
                    // reach 10.
                    int count = FeedBackUtils.getBadgeAchieveCount();
                    isCanShow[0] = count >= 10;
                } else if (feedbackType.equals(FEEDBACK_TYPE.USE_RECIPES)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.SHARE)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.WATER)) {
                    long waterStartTime = FeedBackUtils.getWaterStartTime();
                    // A stored start time of 0 or less means none has been recorded, so the water
                    // dialog is skipped.
                    if (waterStartTime <= 0 || accountEntity == null) {
                        isCanShow[0] = false;
                    } else {
                        long currentTimeStamp = TimeUtil.getCurTimestamp();
                        // Integer division by the milliseconds in a day drops partial days: 2.9
                        // days gives 2, which fails the greater-than-2 test below, so at least 3
                        // full days are needed.
                        long intervalDays = (currentTimeStamp - waterStartTime) / (24 * 60 * 60 * 1000);
                        RoleInfo mainRoleInfo = Account.getInstance(mContext).getMainRoleInfo();
                        if (intervalDays > 2 && mainRoleInfo != null) {
                            // Synchronous history request; a failure object or a null result
                            // leaves the list empty, its size 0 fails the test, and more than 10
                            // entries are required.
                            Object object = HttpsHelper.getInstance(mContext).getHisWaterData(mainRoleInfo.getId(), 11, "" + currentTimeStamp);
                            List<WaterBean> waterBeanList = new ArrayList<>();
                            if (!(object instanceof ApiImpl.ApiCallFailInfo)) {
                                if (object != null) {
                                    waterBeanList = JsonMapper.fromJson(object, new TypeReference<List<WaterBean>>() {
                                    });
                                }
                            }
                            int size = waterBeanList.size();
                            isCanShow[0] = size > 10;
                        } else {
                            isCanShow[0] = false;
                        }
                    }
                } else if (feedbackType.equals(FEEDBACK_TYPE.AI_FOOD)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.PUNCH)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.ARTICLE)) {
                    isCanShow[0] = currentTimes >= maxRequireTimes;
                } else if (feedbackType.equals(FEEDBACK_TYPE.WEIGHT_RECORD)) {
                    // Needs both the counter and more than 10 weight records.
                    long weightEntities = 0;
                    if (accountEntity != null) {
                        weightEntities = WeightDataDB.getInstance(mContext).getAccountCount(accountEntity);
                    }
                    isCanShow[0] = currentTimes >= maxRequireTimes && weightEntities > 10;
                }
                // Any type with no branch above keeps false and never schedules a dialog.
                if (isCanShow[0]) {
                    if (mHandler != null && mRunnable != null) {
                        // The config is checked again here because another start call may have
                        // replaced it while the checks ran.
                        if (currentBean == null) {
                            return;
                        }
                        // Subtracts time already spent on the page: with delayTime 10000 and 4000
                        // ms elapsed the post waits 6000 ms, and with 12000 ms elapsed it posts
                        // with 0.
                        long stopTimeStamp = System.currentTimeMillis();
                        long intervalTime = stopTimeStamp - startTimeStamp;
                        long delayMillis = 0;
                        if (delayTime > 0 && (delayTime >= intervalTime)) {
                            delayMillis = delayTime - intervalTime;
                        }
                        mHandler.postDelayed(mRunnable, delayMillis);
                    }
                }
            }

        });
    }

    /**
     * Runs on the main looper from the posted runnable, then moves the waiting and the final
     * checks onto a worker thread.
     */
    private void showDialog() {
        FEEDBACK_TYPE feedbackType = currentType;
        LogUtil.i(TAG, "feedbackType : " + feedbackType);
        // MyApplication.isDialogShowing is an app-wide flag, so while any dialog marked by it is
        // open this one is dropped, not queued.
        if (currentBean == null || mContext == null || MyApplication.isDialogShowing || feedbackType == null) {
            return;
        }
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = null;
                // Polls every 200 ms, up to 25 times (about 5 seconds), until a top activity is
                // neither destroyed nor finishing; an interrupt is logged and the loop keeps
                // going.
                for (int i = 0; i < 25; i++) {
                    try {
                        Thread.sleep(200);
                        activity = TopActivityUtils.getCurrentTopActivity();
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // If nothing usable appeared, or a global dialog opened during the wait, the
                // attempt ends here.
                if (activity == null || activity.isDestroyed() || activity.isFinishing() || MyApplication.isDialogShowing) {
                    return;
                }
                if (feedbackType != null) {
                    // Report and article types show only if the user is still on the registered
                    // activity class; after unRegister currentActivity is null, so they are
                    // dropped.
                    if (feedbackType.equals(FEEDBACK_TYPE.WEIGHT_REPORT_RESULT)
                            || feedbackType.equals(FEEDBACK_TYPE.WEIGHT_REPORT_DETAIL)
                            || feedbackType.equals(FEEDBACK_TYPE.FOOD_REPORT)
                            || feedbackType.equals(FEEDBACK_TYPE.VIP_WEEK_REPORT)
                            || feedbackType.equals(FEEDBACK_TYPE.ARTICLE)) {
                        if (currentActivity != null) {
                            if (!currentActivity.getClass().equals(activity.getClass())) {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
                // Copied to a local because unRegister may null mHandler on another thread.
                final Handler handler = mHandler;
                if (handler == null) {
                    return;
                }
                // Marked as shown and dated before the dialog exists, so the local gates block
                // further attempts even if the dialog never appears.
                FeedBackUtils.setPageNameStatusShow(feedbackType);
                FeedBackUtils.setFeedbackDate();
                addRatingRecord();
                final Activity activity1 = activity;
                // The dialog is built and shown on the main thread, with the activity found by the
                // polling loop.
                handler.post(() -> {
                    feedbackDialog = new FeedbackDialog(activity1, currentBean, new FeedbackDialog.FeedbackCallback() {
                        @Override
                        public void onConfirm(SubmitRatingBean bean) {
                            submitRatingFeedback(bean);
                        }
                    });
                    // On dismiss the global flag is cleared; the six listed types also unRegister
                    // here, while the other types stay registered until the caller unRegisters.
                    feedbackDialog.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            MyApplication.isDialogShowing = false;
                            if (feedbackType != null) {
                                if (feedbackType.equals(FEEDBACK_TYPE.ADD_WEIGHT)
                                        || feedbackType.equals(FEEDBACK_TYPE.FOOD_SEARCH)
                                        || feedbackType.equals(FEEDBACK_TYPE.USE_RECIPES)
                                        || feedbackType.equals(FEEDBACK_TYPE.SHARE)
                                        || feedbackType.equals(FEEDBACK_TYPE.BODY_ROUND)
                                        || feedbackType.equals(FEEDBACK_TYPE.PUNCH)) {
                                    unRegister();
                                }
                            }
                        }
                    });
                    feedbackDialog.showDialog();
                });
            }
        });
    }

    /**
     * Tells the server this page's popup was displayed, using the config's id and page name; the
     * result is only logged.
     */
    private void addRatingRecord() {
        if (mContext == null || currentBean == null) {
            return;
        }
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                new ApiImpl(MyApplication.getContexts()).addRatingRecord(currentBean.getId(), currentBean.getPageName(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        LogUtil.i(TAG, "addRatingRecord success");
                    }

                    @Override
                    public void onFailure(String errMsg, int errCode) {
                        LogUtil.e(TAG, "addRatingRecord fail, code :" + errCode + ", msg: " + errMsg);
                    }
                });
            }
        });
    }

    /**
     * Sends the rating the user confirmed in the dialog on a worker thread; success and failure
     * are only logged, with no retry.
     */
    private void submitRatingFeedback(final SubmitRatingBean submitRatingBean) {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                new ApiImpl(MyApplication.getContexts()).addRatingComment(submitRatingBean, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        LogUtil.i(TAG, "addRatingComment success");
                    }

                    @Override
                    public void onFailure(String errMsg, int errCode) {
                        LogUtil.e(TAG, "addRatingComment fail, code :" + errCode + ", msg: " + errMsg);
                    }
                });
            }
        });
    }

    /**
     * Removes a show runnable still waiting in the queue and nulls the fields that later steps
     * check, so steps already running on workers return at those checks; currentBean, delayTime
     * and feedbackDialog are kept.
     */
    public void unRegister() {
        if (mHandler != null) {
            if (mRunnable != null) {
                mHandler.removeCallbacks(mRunnable);
            }
        }
        mHandler = null;
        mRunnable = null;
        currentType = null;
        mContext = null;
        currentActivity = null;
        startTimeStamp = 0;
    }
}

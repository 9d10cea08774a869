/*
 * Loads one community activity's details for a screen and turns them into display values: a view
 * state, styled summary lines, a per-day progress calendar, statistics cards and a paged list of
 * posts. setId starts the first load. Every network call then runs as a task on one private
 * HandlerThread, so loads, page fetches and joins run one at a time in the order they were posted.
 * Each task writes volatile fields that the public getters read from other threads, and results
 * reach the UI through LiveData or a callback posted to the main looper. The calendar, the
 * summaries and the statistics are all derived from the first entry of the activity's task list.
 */
package com.solbevio.community.communityV2.activity;

import com.solbevio.code.code.engine.HttpsEngine;
import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.UserCommunityActivityLocalCache;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBean;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityDetailBean;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityUserInfo;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityUserProgressBean;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityUserRecordBean;
import com.solbevio.code.code.communityactivity.model.CommunityActivityStatisticsItem;
import com.solbevio.code.code.communityactivity.model.CommunityActivityTaskType;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.R;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;
import com.solbevio.community.communityV2.view.CommunityActivityProgressStateCalendarViewManager;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Holds only the last snapshot that parsed. A failed reload leaves the earlier activity fields in
 * place, because they are overwritten only when a detail bean parses.
 */
public class CommunityActivityDetailViewModel extends AndroidViewModel {
    /**
     * Also used as the name of the worker HandlerThread.
     */
    private final static String TAG = "CommunityActivityDetailViewModel";
    /**
     * Serves as both the page size requested from the server and the threshold that ends paging: a
     * page with fewer items than this is treated as the last one.
     */
    private final static int BLOG_PAGE_SIZE = 30;
    /**
     * These fields are written by tasks on the worker thread and read by getters on the main
     * thread; volatile makes each single write visible without locking.
     */
    private volatile boolean mHasParticipated = false;
    /**
     * isUserCompelete treats the value 2 as completed.
     */
    private volatile int mParticipationStatus = 0;
    private volatile int mTotalCompeleteUserCount = 0;
    /**
     * Null until a detail response parses. While it is null, most getters fall back to an empty
     * string, zero or the current date.
     */
    private volatile CommunityActivityBean mActivityBean;
    private volatile CommunityActivityUserProgressBean mUserProgressBean;
    private volatile List<CommunityActivityUserRecordBean> mUserRecords;
    /**
     * Keyed by "yyyy-MM-dd" day strings. genProgressCalendarMap replaces the whole map at once, so
     * a reader sees either the old map or the new one.
     */
    private volatile Map<String, CommunityActivityProgressStateCalendarViewManager.CalendarDayValue> mProgressCalendarMap;
    /**
     * Fetched on the first load and reused by every later reload.
     */
    private volatile RoleInfo mRole;
    /**
     * Only ever set to true, and only by a 404 from the detail call; other failures leave it
     * unchanged.
     */
    private volatile boolean mNetworkError;
    /**
     * Zero-based index of the next blog page to request. It advances only after a full page has
     * been received.
     */
    private volatile int mBlogPageIndex = 0;
    private volatile boolean mAllBlogPageLoaded = false;
    private volatile boolean mBlogInitLoaded = false;
    private long mId;
    /**
     * Starts at ActivityLoading, so an observer attached before the first load finishes sees that
     * state.
     */
    private MutableLiveData<ViewState> mViewState = new MutableLiveData<>(ViewState.ActivityLoading);
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread serves every background task, which keeps loads, page fetches and joins in the
     * order they were posted.
     */
    private HandlerThread mAsyncThread = new HandlerThread(TAG);
    private Handler mAsyncHandler;

    public CommunityActivityDetailViewModel(Application application) {
        super(application);
        // The thread must be started first: getLooper waits for a started thread's looper but
        // returns null for a thread that has not been started.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due run and then stops the looper; tasks
        // posted after this point are not run.
        mAsyncThread.quitSafely();
    }

    /**
     * Must be called before the other loaders, because loadData, loadBlogList and joinActivity all
     * send mId to the API.
     */
    public void setId(long id) {
        this.mId = id;
        loadData();
    }

    /**
     * Fetches the detail synchronously on the worker, copies its parts into the fields, rebuilds
     * the calendar map, writes the local cache and then posts a view state. The state is derived
     * from the activity if one is held, otherwise it is Error after a 404, otherwise NoActivity.
     */
    private void loadData() {
        mAsyncHandler.post(() -> {
            if (mRole == null) {
                mRole = Account.getInstance(getApplication()).getMainRoleInfo();
            }
            // A blocking call, so this code must stay on the worker thread.
            Object result = new ApiImpl(getApplication()).getActivitySync(mId, true);
            CommunityActivityDetailBean communityActivityDetailBean = null;
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                ApiImpl.ApiCallFailInfo info = (ApiImpl.ApiCallFailInfo) result;
                // Only a 404 marks a network error. Any other failure code ends in NoActivity when
                // no activity is held.
                if (info.getCode() == 404) {
                    mNetworkError = true;
                }
            } else if (result != null) {
                // A parse exception is logged and leaves the bean null, which is then handled like
                // an empty response.
                try {
                    communityActivityDetailBean = JsonMapper.fromJson(result, CommunityActivityDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }
            // The fields change only when a bean parsed; otherwise the previous values stay.
            if (communityActivityDetailBean != null) {
                mActivityBean = communityActivityDetailBean.getActivity();
                mHasParticipated = communityActivityDetailBean.isHasParticipated();
                mParticipationStatus = communityActivityDetailBean.getParticipationStatus();
                mUserProgressBean = communityActivityDetailBean.getUserProgress();
                mUserRecords = communityActivityDetailBean.getDetailedRecords();
                mTotalCompeleteUserCount = communityActivityDetailBean.getCompletedCount();
            }
            // Runs after the fields are set because the map reads mUserRecords and the first
            // task's targets. It also runs when nothing parsed, and then builds from whatever
            // fields are currently held.
            genProgressCalendarMap();
            // Also runs after a failed load, writing the task type and participation status
            // currently held.
            updateLocalCache();
            if (mActivityBean != null) {
                // postValue hands the state to the main thread. If several posts arrive before
                // that thread runs them, observers receive only the last one.
                mViewState.postValue(getViewStateFromActivityState(getActivityState()));
            } else {
                if (mNetworkError) {
                    mViewState.postValue(ViewState.Error);
                } else {
                    mViewState.postValue(ViewState.NoActivity);
                }
            }
        });
    }

    /**
     * 更新本地缓存用户的任务状态
     */
    private void updateLocalCache() {
        // Before any detail has parsed, this caches an empty task type and participation status 0.
        UserCommunityActivityLocalCache.cacheActivityTask(getApplication(), getTaskType(), mId, mParticipationStatus);
    }

    /**
     * 生成活动日历状态 Map
     */
    private void genProgressCalendarMap() {
        // Reads the field once into a local, so a concurrent reload cannot swap the list in the
        // middle of the loop.
        List<CommunityActivityUserRecordBean> userRecords = this.mUserRecords;
        Map<String, CommunityActivityProgressStateCalendarViewManager.CalendarDayValue> progressCalendarMap = new HashMap<>();

        Map<String, List<CommunityActivityUserRecordBean>> recordGroupByDay = new HashMap<>();

        if (userRecords != null) {
            for (CommunityActivityUserRecordBean userRecord : userRecords) {
                // Normalises each "yyyy-MM-dd HH:mm:ss" record time to a day string, using the
                // same format as the keys of the output map, so the lookups in the loop below
                // match.
                String day = TimeUtil.formatDateTime(new Date(TimeUtil.getTimestamp(userRecord.getRecordTime(), "yyyy-MM-dd HH:mm:ss")), "yyyy-MM-dd");
                List<CommunityActivityUserRecordBean> sameDayList = recordGroupByDay.get(day);
                if (sameDayList == null) {
                    sameDayList = new LinkedList<>();
                    recordGroupByDay.put(day, sameDayList);
                }
                sameDayList.add(userRecord);
            }
        }
        // For a DAILY task this is the task's own target count; for any other task, a single
        // completion marks a day complete.
        int dayTaskTarget = getTaskDayTargetCount();
        Map<String, Boolean> dayComplete = new HashMap<>();
        for (Map.Entry<String, List<CommunityActivityUserRecordBean>> stringListEntry : recordGroupByDay.entrySet()) {
            String day = stringListEntry.getKey();
            List<CommunityActivityUserRecordBean> userActivityRecords = stringListEntry.getValue();
            // Days without records never get an entry here and are read as not completed further
            // down.
            if (userActivityRecords != null && !userActivityRecords.isEmpty()) {
                int count = 0;
                for (CommunityActivityUserRecordBean userActivityRecord : userActivityRecords) {
                    count += userActivityRecord.getCompletionCount();
                }
                // Example: with a DAILY target of 3, records on one day with completion counts 1
                // and 2 sum to 3, so that day is complete; counts 1 and 1 sum to 2 and leave it
                // incomplete.
                dayComplete.put(day, count >= dayTaskTarget);
            }
        }
        // Every bound is cut to midnight so that comparisons work on whole days. Without an
        // activity, both start and end fall back to now, so the loop covers only today.
        Date start = TimeUtil.getZeroTimeOfDay(getActivityStartDate());
        Date end = TimeUtil.getZeroTimeOfDay(getActivityEndDate());
        Date today = TimeUtil.getZeroTimeOfDay(new Date());
        Calendar lastDayCalendar = Calendar.getInstance();
        lastDayCalendar.setTime(start);
        Date lastDay = lastDayCalendar.getTime();
        // day and lastDay start out equal, so the first day always counts as the same week and
        // never resets the counter.
        Date day = lastDayCalendar.getTime();
        String cycleType = getTaskCycleType();
        int cycleTarget = getTaskTargetCountInCycle();
        int cycleCompeleteCount = 0;
        // Stops at whichever comes first, the activity's end day or today, so future days get no
        // entry.
        while (day.getTime() <= end.getTime() && day.getTime() <= today.getTime()) {
            String dayStr = TimeUtil.formatTime(day, "yyyy-MM-dd");
            // True when day lies in the same week as the previous day, according to
            // TimeUtil.getWeekStart. Moving into a new week resets the count of completed days.
            boolean isWeekStart = TimeUtil.isSameDay(TimeUtil.getWeekStart(day), TimeUtil.getWeekStart(lastDay));
            if (!isWeekStart) {
                cycleCompeleteCount = 0;
            }
            // A missing entry means the user has no records for that day.
            Boolean completed = dayComplete.get(dayStr);
            if (completed == null) {
                completed = false;
            }
            if (completed) {
                cycleCompeleteCount++;
            }
            // For a WEEKLY task, a day is kept when it was completed, or when the week's completed
            // count is still below the target. Example with a target of 3: three completed days
            // bring the count to 3, so a later uncompleted day in that week gets no entry, while
            // an uncompleted day before the target was reached is stored as not completed.
            if (TextUtils.equals(cycleType, "WEEKLY")) {
                if (completed) {
                    progressCalendarMap.put(dayStr, new CommunityActivityProgressStateCalendarViewManager.CalendarDayValue(0, "", completed));
                } else if (cycleCompeleteCount < cycleTarget) {
                    progressCalendarMap.put(dayStr, new CommunityActivityProgressStateCalendarViewManager.CalendarDayValue(0, "", completed));
                }
            } else {
                // Any other cycle type, including none, stores every day in the range.
                progressCalendarMap.put(dayStr, new CommunityActivityProgressStateCalendarViewManager.CalendarDayValue(0, "", completed));
            }
            // Moves the calendar forward one day. lastDay keeps the day just handled so the week
            // check on the next pass can compare against it.
            lastDayCalendar.add(Calendar.DATE, 1);
            lastDay = day;
            day = lastDayCalendar.getTime();
        }
        // Published with a single assignment once the map is complete.
        this.mProgressCalendarMap = progressCalendarMap;
    }

    /**
     * Reads only the first task. Returns that task's target count for a DAILY frequency and 1 in
     * every other case, including no activity, no tasks or an empty frequency type; the empty
     * check also keeps a null type out of the switch, which would throw on null.
     */
    private int getTaskDayTargetCount() {
        CommunityActivityBean activityBean = this.mActivityBean;
        CommunityActivityBean.TasksDTO task = null;
        if (activityBean != null) {
            if (activityBean.getTasks() != null && !activityBean.getTasks().isEmpty()) {
                task = activityBean.getTasks().get(0);
            }
        }
        if (task == null) {
            return 1;
        }
        String taskType = task.getFrequencyType();
        if (TextUtils.isEmpty(taskType)) {
            return 1;
        }
        switch (taskType) {
            case "DAILY": {
                return task.getTargetCount();
            }
            default:
                return 1;
        }
    }

    /**
     * Returns the first task's frequency type, or null when there is no activity or no task. The
     * calendar compares this value with "WEEKLY".
     */
    private String getTaskCycleType() {
        CommunityActivityBean activityBean = this.mActivityBean;
        CommunityActivityBean.TasksDTO task = null;
        if (activityBean != null) {
            if (activityBean.getTasks() != null && !activityBean.getTasks().isEmpty()) {
                task = activityBean.getTasks().get(0);
            }
        }
        if (task == null) {
            return null;
        }
        return task.getFrequencyType();
    }

    /**
     * The first task's target count, used as the per-cycle goal in the calendar. It is 0 when
     * there is no task, and with a goal of 0 a WEEKLY calendar keeps only completed days.
     */
    private int getTaskTargetCountInCycle() {
        CommunityActivityBean activityBean = this.mActivityBean;
        CommunityActivityBean.TasksDTO task = null;
        if (activityBean != null) {
            if (activityBean.getTasks() != null && !activityBean.getTasks().isEmpty()) {
                task = activityBean.getTasks().get(0);
            }
        }
        if (task == null) {
            return 0;
        }
        return task.getTargetCount();
    }

    /**
     * Maps getActivityState codes: 1 and 2 give ActivityStarted, while 0 or any other value gives
     * ActivityReady.
     */
    private ViewState getViewStateFromActivityState(int activityState) {
        ViewState state = ViewState.ActivityReady;
        switch (activityState) {
            case 1:
            case 2: {
                state = ViewState.ActivityStarted;
                break;
            }
        }
        return state;
    }

    /**
     * LiveData delivers values only while the owner is at least STARTED, and it removes the
     * observer when the owner is destroyed.
     */
    public void observeViewState(LifecycleOwner owner, Observer<ViewState> observer) {
        mViewState.observe(owner, observer);
    }

    /**
     * Returns the value last dispatched on the main thread; a value posted from the worker but not
     * yet dispatched is not visible here.
     */
    public ViewState getViewState() {
        return mViewState.getValue();
    }

    /**
     * Null until the first load task has run.
     */
    public RoleInfo getRole() {
        return mRole;
    }

    /**
     * Builds "<label> <number> <unit>，<change label> <value> <unit>" with both numbers coloured in
     * the activity colour. WEIGHT and WEIGHING show the completed count and the absolute weight
     * change in kg. Every other type shows the activity day index and the number of completed
     * days. Returns null when no activity is loaded or the task type is empty.
     */
    public SpannableStringBuilder getActivityProcessSummary() {
        if (mActivityBean == null) {
            return null;
        }
        String type = getTaskType();
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        int color = getActivityColor();
        String dayPunchValue = String.valueOf(0);
        String dayPunchUnit = "天";
        String m = String.valueOf(0);
        if (TextUtils.equals("WEIGHT", type)) {
            // 体重单独处理一下
            int weighCount = mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0;
            dayPunchValue = String.valueOf(weighCount);
            dayPunchUnit = "次";
            m = "记体重";
        } else if (TextUtils.equals("WEIGHING", type)) {
            int weighCount = mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0;
            dayPunchValue = String.valueOf(weighCount);
            dayPunchUnit = "次";
            m = "称重";
        } else {
            int day = getProgressDayIndex(new Date());
            dayPunchValue = String.valueOf(day);
            dayPunchUnit = "天";
            m = "第";
        }
        String f = String.valueOf(0);
        String currentValueUnit = "";
        if (TextUtils.equals("WEIGHT", type) || TextUtils.equals("WEIGHING", type)) {
            float deltaValue = mUserProgressBean != null ? mUserProgressBean.getDeltaValue() : 0;
            // A zero or negative delta selects the second label. Math.abs drops the sign, so only
            // the label shows the direction of the change.
            currentValueUnit = deltaValue > 0 ? "增重" : "减重";
            f = DecimalFormatUtils.getTwo(Math.abs(deltaValue));
        } else {
            String name = CommunityActivityTaskType.getTaskName(type);
            currentValueUnit = name;
            int day = mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0;
            f = String.valueOf(day);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String s1 = m + " ";
        spannableStringBuilder.append(s1);
        // Span offsets come from the builder length before and after each number is appended, so
        // they stay correct whatever the prefix text. Example: the prefix "第 " has length 2, so a
        // day value "12" spans offsets 2 to 4.
        int f1start = spannableStringBuilder.length();
        String s2 = dayPunchValue;
        spannableStringBuilder.append(s2);
        int f1end = spannableStringBuilder.length();
        String s3 = " " + dayPunchUnit + "，" + currentValueUnit + " ";
        spannableStringBuilder.append(s3);
        int f2start = spannableStringBuilder.length();
        String s4 = f;
        spannableStringBuilder.append(s4);
        int f2end = spannableStringBuilder.length();
        String s5 = " " + (TextUtils.equals("WEIGHT", type) || TextUtils.equals("WEIGHING", type) ? "kg" : "天");
        spannableStringBuilder.append(s5);
        // Colours the value only when it is non-empty.
        if (f1end > f1start && f1start >= 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), f1start, f1end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (f2end > f2start && f2start >= 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), f2start, f2end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Parses the activity's start time and passes it to TimeUtil.getGapDaysInclude2 together with
     * the given date; returns 0 when either is missing. Callers pass the current date, so the
     * result is the activity day index shown in the summaries.
     */
    private int getProgressDayIndex(Date start) {
        CommunityActivityBean activityBean = this.mActivityBean;
        if (start == null || activityBean == null) {
            return 0;
        }
        Date activityStart = new Date(TimeUtil.getTimestamp(activityBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        long dayGap = TimeUtil.getGapDaysInclude2(activityStart, start);
        return (int) dayGap;
    }

    /**
     * Builds "<label> <completed days> <unit> | <task name> <value> <value unit>" and colours the
     * two numbers. The task name, unit and value come from CommunityActivityTaskType for the
     * current task type. Returns null when no activity is loaded or the type is empty.
     */
    public SpannableStringBuilder getActivityCompeleteSummary() {
        if (mActivityBean == null) {
            return null;
        }
        String type = getTaskType();
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        int color = getActivityColor();
        String dayPunchUnit = "天";
        int day = mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0;
        String dayPunchValue = String.valueOf(day);
        String m = "完成";

        String name = CommunityActivityTaskType.getTaskName(type);
        String currentValueUnit = CommunityActivityTaskType.getTaskValueUnit(type);
        String f = CommunityActivityTaskType.getTaskValue(type, mUserProgressBean);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String s1 = m + " ";
        spannableStringBuilder.append(s1);
        int f1start = spannableStringBuilder.length();
        String s2 = dayPunchValue;
        spannableStringBuilder.append(s2);
        int f1end = spannableStringBuilder.length();
        String s3 = " " + dayPunchUnit + " | " + name + " ";
        spannableStringBuilder.append(s3);
        int f2start = spannableStringBuilder.length();
        String s4 = f;
        spannableStringBuilder.append(s4);
        int f2end = spannableStringBuilder.length();
        String s5 = " " + currentValueUnit;
        spannableStringBuilder.append(s5);
        if (f1end > f1start && f1start >= 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), f1start, f1end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (f2end > f2start && f2start >= 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), f2start, f2end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }


    /**
     * Has no early return. Without an activity, the type passed on is "", the day index is 0 and
     * the progress bean may be null, and the text is still built from what
     * CommunityActivityTaskType returns for those inputs.
     */
    public SpannableStringBuilder getActivityStatisticsProcessSummary() {
        String type = getTaskType();
        int color = getActivityColor();
        String dayIndex = String.valueOf(getProgressDayIndex(new Date()));
        String name = CommunityActivityTaskType.getTaskName(type);
        String totalName = "累计" + name;
        String currentValueUnit = CommunityActivityTaskType.getTaskCompeleteUnit(type);
        String f = CommunityActivityTaskType.getTaskCompeleteValue(type, mUserProgressBean);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String s1 = "第 ";
        spannableStringBuilder.append(s1);
        int f1start = spannableStringBuilder.length();
        String s2 = dayIndex;
        spannableStringBuilder.append(s2);
        int f1end = spannableStringBuilder.length();
        String s3 = " 天，" + totalName + " ";
        spannableStringBuilder.append(s3);
        int f2start = spannableStringBuilder.length();
        String s4 = f;
        spannableStringBuilder.append(s4);
        int f2end = spannableStringBuilder.length();
        String s5 = " " + currentValueUnit;
        spannableStringBuilder.append(s5);
        if (f1end > f1start && f1start >= 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), f1start, f1end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (f2end > f2start && f2start >= 0) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(color), f2start, f2end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * Uses only the first task. Returns "" rather than null when there is no activity or no task
     * list, so callers can compare the result directly.
     */
    public String getTaskType() {
        CommunityActivityBean activityBean = this.mActivityBean;
        if (activityBean == null) {
            return "";
        }
        List<CommunityActivityBean.TasksDTO> tasks = activityBean.getTasks();
        if (tasks != null && !tasks.isEmpty()) {
            return tasks.get(0).getTaskType();
        }
        return "";
    }

    /**
     * Picks one string from the resource array at random on each call; returns "" only when the
     * array is empty.
     */
    public String getJoinTips() {
        Application app = getApplication();
        String[] tips = app.getResources().getStringArray(R.array.activity_join_tips);
        if (tips == null || tips.length == 0) {
            return "";
        }
        // Seeded with the current millisecond, so two calls within the same millisecond pick the
        // same tip.
        Random random = new Random(System.currentTimeMillis());
        int index = random.nextInt(tips.length);
        return tips[index];
    }

    /**
     * Taken from the last detail response that parsed; false before one has.
     */
    public boolean isJoined() {
        return mHasParticipated;
    }

    /**
     * Returns 0, 1 or 2. Status 0 gives 0. Status 1 is checked against the start and end times:
     * before the start gives 0, after the end gives 2, and otherwise 1, with both bounds counting
     * as inside. Status 2 and any unlisted status give 2, because default falls through to case 2.
     * No activity gives 0.
     */
    public int getActivityState() {
        CommunityActivityBean activity = mActivityBean;
        if (activity == null) {
            return 0;
        }
        int status = activity.getStatus();
        switch (status) {
            case 0: {
                return 0;
            }
            case 1: {
                Date start = new Date(TimeUtil.getTimestamp(activity.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
                Date end = new Date(TimeUtil.getTimestamp(activity.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                Date now = new Date();
                if (now.getTime() < start.getTime()) {
                    return 0;
                } else if (now.getTime() > end.getTime()) {
                    return 2;
                } else {
                    return 1;
                }
            }
            default:
            case 2: {
                return 2;
            }
        }
    }

    /**
     * The completed count from the last detail response that parsed.
     */
    public int getCompeleteUserCount() {
        return mTotalCompeleteUserCount;
    }

    /**
     * Describes the wait until the start. Under 24 hours, it uses TimeUtil.formatTimeDuration2 on
     * whole seconds; up to three days, it rounds up to whole days; anything longer shows the start
     * date. A start time already in the past is clamped to 0 and takes the first branch.
     */
    public String getTimeBeforeStart() {
        CommunityActivityBean activityBean = this.mActivityBean;
        if (activityBean == null) {
            return "";
        }
        Date start = new Date(TimeUtil.getTimestamp(activityBean.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
        Date now = new Date();
        long gap = Math.max(start.getTime() - now.getTime(), 0);
        String timeText = "";
        if (gap < 24 * 60 * 60 * 1000L) {
            timeText = TimeUtil.formatTimeDuration2(getApplication(), gap / 1000);
            timeText += " 后";
        } else if (gap <= 24 * 60 * 60 * 1000 * 3) {
            // Example: a 30-hour gap is 108,000,000 ms, which is past the one-day limit and within
            // the three-day limit of 259,200,000 ms; 30 / 24 = 1.25 rounds up to 2 days. That
            // limit is computed in int and still fits.
            timeText = (int) Math.ceil(gap / 1000.0f / 60 / 60 / 24) + " 天后";
        } else {
            timeText = TimeUtil.formatDateTime(start, "yyyy年MM月dd日") + " ";
        }
        return timeText;
    }

    /**
     * Parses the activity's colour string with Color.parseColor. A missing activity, or any
     * exception during parsing, falls back to the fixed ARGB constant.
     */
    public int getActivityColor() {
        CommunityActivityBean activity = mActivityBean;
        if (activity != null) {
            try {
                return Color.parseColor(activity.getColor());
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        }
        return 0xFFFFD940;
    }

    /**
     * Participation status 2 counts as completed; any other value does not.
     */
    public boolean isUserCompelete() {
        return mParticipationStatus == 2;
    }

    public String getActivityImg() {
        CommunityActivityBean activity = mActivityBean;
        if (activity == null) {
            return "";
        }
        // The cover path is appended to the image host (HttpsEngine.IMAGE_URL). Returns "" when no activity is loaded.
        return HttpsEngine.IMAGE_URL + activity.getCoverImg();
    }

    /**
     * Returns the title as given, or "" when no activity is loaded.
     */
    public String getActivityName() {
        CommunityActivityBean activity = mActivityBean;
        if (activity == null) {
            return "";
        }
        return activity.getTitle();
    }

    /**
     * Fetches the next page of posts for this activity on the worker thread and hands the
     * converted items to the callback on the main thread. The callback runs for every attempt that
     * reaches the request, including a failed one, which delivers an empty list; it is not called
     * when the early checks return.
     */
    public void loadBlogList(PageDataLoadCallback loadCallback) {
        // Checked on the calling thread before posting, and again on the worker, so a call queued
        // while the last page is still loading does nothing. Calls run one after another on the
        // worker, and each one reads the page index the previous one left.
        if (mAllBlogPageLoaded) {
            return;
        }
        mAsyncHandler.post(() -> {
            if (mAllBlogPageLoaded) {
                return;
            }
            Application app = getApplication();
            List<Object> data = new LinkedList<>();
            // Uses Account.getRoleInfo here, whereas loadData stores getMainRoleInfo.
            RoleInfo roleInfo = Account.getInstance(app).getRoleInfo();
            Object result = new ApiImpl(app).getTopickActivityDetailsListV2Sync(mId, mBlogPageIndex, BLOG_PAGE_SIZE);
            boolean fail = false;
            // On failure, the page index and the end flag stay unchanged, so the next call asks
            // for the same page again.
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                fail = true;
                String message = ((ApiImpl.ApiCallFailInfo) result).getMsg();
                LogUtil.i(TAG, message);
            } else {
                if (result != null) {
                    // A parse exception is only logged. The empty list then counts as a short page
                    // and ends paging.
                    try {
                        CommunityListGetBean feedResponse = JsonMapper.fromJson(result, CommunityListGetBean.class);
                        if (feedResponse != null) {
                            List<Object> parsedbeans = CommunityBeanConvertUtils.parseAndConvertToItemBean(app, roleInfo, feedResponse.getContent());
                            if (parsedbeans != null) {
                                data.addAll(parsedbeans);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }
                fail = false;
            }
            // Set after the first attempt whatever its outcome, so isDataInitLoaded tells callers
            // that a load has finished, not that it succeeded.
            mBlogInitLoaded = true;
            if (!fail) {
                // Example: 30 items move the index to the next page, while 12 items, or none, mark
                // the list as complete.
                if (data.size() < BLOG_PAGE_SIZE) {
                    mAllBlogPageLoaded = true;
                } else {
                    mBlogPageIndex++;
                }
            }
            // Posted to the main looper so the callback can update views; the worker does not
            // touch the list after this point.
            if (loadCallback != null) {
                mMainHandler.post(() -> {
                    loadCallback.onDataLoaded(data);
                });
            }
        });
    }

    /**
     * Clears the paging state and loads page 0 again.
     */
    public void resetAndLoadData(PageDataLoadCallback loadCallback) {
        // The reset also happens on the calling thread, so the mAllBlogPageLoaded check at the
        // start of loadBlogList does not return early after the last page had been reached.
        mBlogPageIndex = 0;
        mAllBlogPageLoaded = false;
        mBlogInitLoaded = false;
        // Reset again on the worker, after any load already running there has finished.
        mAsyncHandler.post(() -> {
            mBlogPageIndex = 0;
            mAllBlogPageLoaded = false;
            mBlogInitLoaded = false;
        });
        loadBlogList(loadCallback);
    }

    /**
     * True once any page attempt has finished since the last reset.
     */
    public boolean isDataInitLoaded() {
        return mBlogInitLoaded;
    }

    public boolean isAllPageLoaded() {
        return mAllBlogPageLoaded;
    }

    /**
     * Hint text that CommunityActivityTaskType gives for the current task type.
     */
    public String getToDoHintText() {
        return CommunityActivityTaskType.getTaskTodoName(getTaskType());
    }


    /**
     * Builds "<MM月dd日>，[今日]<task name> <done> /<target>次" with the done count coloured, and
     * returns an empty builder for a null day. The "今日" part appears only when the day is today.
     * The target comes from getTaskDayTargetCount, so tasks that are not DAILY show /1.
     */
    public SpannableStringBuilder getDayInfo(Date day) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (day != null) {
            String taskType = getTaskType();
            spannableStringBuilder.append(TimeUtil.formatDateTime(day, "MM月dd日") + "，");
            if (TimeUtil.isSameDay(new Date(), day)) {
                spannableStringBuilder.append("今日");
            }
            spannableStringBuilder.append(CommunityActivityTaskType.getTaskName(taskType) + " ");
            int f1start = spannableStringBuilder.length();
            spannableStringBuilder.append(String.valueOf(getDayValue(day)));
            int f1end = spannableStringBuilder.length();
            spannableStringBuilder.append(" /" + String.valueOf(getTaskDayTargetCount()) + "次");
            if (f1end > f1start && f1start >= 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getActivityColor()), f1start, f1end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Sums the completion counts of every record whose time falls on the same calendar day as the
     * given date, scanning the whole list on each call. Returns 0 when there are no records or the
     * day is null.
     */
    private int getDayValue(Date day) {
        int sum = 0;
        List<CommunityActivityUserRecordBean> records = mUserRecords;
        if (records == null || records.isEmpty() || day == null) {
            return 0;
        } else {
            for (CommunityActivityUserRecordBean record : records) {
                if (TimeUtil.isSameDay(day, new Date(TimeUtil.getTimestamp(record.getRecordTime(), "yyyy-MM-dd HH:mm:ss")))) {
                    sum += record.getCompletionCount();
                }
            }
        }
        return sum;
    }

    /**
     * True when the first task's type is WEIGHT or WEIGHING, the same two types that the summaries
     * treat as weight tasks.
     */
    public boolean isWeightActivity() {
        CommunityActivityBean bean = mActivityBean;
        if (bean == null) {
            return false;
        }
        List<CommunityActivityBean.TasksDTO> tasks = bean.getTasks();
        if (tasks == null || tasks.isEmpty()) {
            return false;
        }
        if (TextUtils.equals(tasks.get(0).getTaskType(), "WEIGHT")
                || TextUtils.equals(tasks.get(0).getTaskType(), "WEIGHING")) {
            return true;
        }
        return false;
    }

    /**
     * Returns the map built by the last load task; null until the first one has run.
     */
    public Map<String, CommunityActivityProgressStateCalendarViewManager.CalendarDayValue> getActivityCalendarProgressStateMap() {
        return mProgressCalendarMap;
    }


    /**
     * Builds the statistics cards for the current task type from the progress bean; each card has
     * a value, a unit, a label and an icon. A missing progress bean counts as zero, and an empty
     * or unlisted type yields an empty list.
     */
    public List<CommunityActivityStatisticsItem> getActivityStatisticsItems() {
        List<CommunityActivityStatisticsItem> data = new LinkedList<>();
        String type = getTaskType();
        if (TextUtils.isEmpty(type)) {
            return data;
        }
        switch (type) {
            case "JUMP_ROPE": {
                // 跳绳
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0),
                        "",
                        "跳绳次数",
                        R.mipmap.community_activity_statistics_card_rope_icon
                ));
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getZero(mUserProgressBean != null ? mUserProgressBean.getTotalAmount() : 0.0),
                        "",
                        "跳绳个数",
                        R.mipmap.community_activity_statistics_card_count_icon
                ));
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getTwo(mUserProgressBean != null ? mUserProgressBean.getTotalCalorie() : 0.0),
                        "",
                        "热量消耗",
                        R.mipmap.community_activity_statistics_card_calory_icon
                ));
                break;
            }
            case "DIET": {
                // 饮食
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0),
                        "",
                        "完成天数",
                        R.mipmap.community_activity_statistics_card_day_icon
                ));
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0),
                        "",
                        "记录次数",
                        R.mipmap.community_activity_statistics_card_food_icon
                ));
                break;
            }
            case "DYNAMIC": {
                // 发布动态
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0),
                        "",
                        "完成天数",
                        R.mipmap.community_activity_statistics_card_day_icon
                ));
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getZero(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0.0),
                        "",
                        "动态数",
                        R.mipmap.community_activity_statistics_card_blog_icon
                ));
                break;
            }
            case "HABIT": {
                // 好习惯
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0),
                        "",
                        "完成天数",
                        R.mipmap.community_activity_statistics_card_day_icon
                ));
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getZero(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0.0),
                        "",
                        "习惯总数",
                        R.mipmap.community_activity_statistics_card_habit_icon
                ));
                break;
            }
            case "LIKE": {
                // 点赞
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0),
                        "",
                        "完成天数",
                        R.mipmap.community_activity_statistics_card_day_icon
                ));
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getZero(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0.0),
                        "",
                        "点赞次数",
                        R.mipmap.community_activity_statistics_card_like_icon
                ));
                break;
            }
            case "WATER": {
                // 喝水
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0),
                        "",
                        "完成天数",
                        R.mipmap.community_activity_statistics_card_day_icon
                ));
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getZero(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0.0),
                        "",
                        "喝水次数",
                        R.mipmap.community_activity_statistics_card_drink_icon
                ));
                break;
            }
            case "COMMENT": {
                // 评论
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0),
                        "",
                        "完成天数",
                        R.mipmap.community_activity_statistics_card_day_icon
                ));
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getZero(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0.0),
                        "",
                        "评论次数",
                        R.mipmap.community_activity_statistics_card_comments_icon
                ));
                break;
            }
            case "WEIGHT":
            case "WEIGHING": {
                // 体重记录
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedDays() : 0),
                        "",
                        "完成天数",
                        R.mipmap.community_activity_statistics_card_day_icon
                ));
                // The weight change keeps its sign here, unlike the process summary, which shows
                // the absolute value.
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getTwo(mUserProgressBean != null ? mUserProgressBean.getDeltaValue() : 0.0f),
                        "kg",
                        "体重变化",
                        R.mipmap.community_activity_statistics_card_data_change_icon
                ));
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0),
                        "",
                        "称重次数",
                        R.mipmap.community_activity_statistics_card_weight_times_icon
                ));
                break;
            }
            case "WALKING":
            case "RUNNING":
            case "CYCLING": {
                // 运动
                data.add(new CommunityActivityStatisticsItem(String.valueOf(mUserProgressBean != null ? mUserProgressBean.getCompletedCount() : 0),
                        "",
                        "运动次数",
                        R.mipmap.community_activity_statistics_card_rope_icon
                ));
                // totalAmount is divided by 1000 before it is shown with the km unit.
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getTwo(mUserProgressBean != null ? mUserProgressBean.getTotalAmount() / 1000.0f : 0.0),
                        "km",
                        "运动里程",
                        R.mipmap.community_activity_statistics_card_distance_icon
                ));
                data.add(new CommunityActivityStatisticsItem(DecimalFormatUtils.getTwo(mUserProgressBean != null ? mUserProgressBean.getTotalCalorie() : 0.0),
                        "",
                        "热量消耗",
                        R.mipmap.community_activity_statistics_card_calory_icon
                ));
                break;
            }
        }
        return data;
    }

    /**
     * Joins the content image path to the same image host used for the cover; returns "" when no
     * activity is loaded.
     */
    public String getActivityContentImg() {
        CommunityActivityBean activity = mActivityBean;
        if (activity == null) {
            return "";
        }
        return HttpsEngine.IMAGE_URL + activity.getContentImg();
    }

    /**
     * Stays true once a 404 has been seen, even after a later load succeeds.
     */
    public boolean isNetworkError() {
        return mNetworkError;
    }

    /**
     * Sends the join request on the worker thread. On failure, the message is shown as a toast on
     * the main thread. A response that parses to a user info triggers a full reload, so the
     * participation fields and the view state refresh.
     */
    public void joinActivity() {
        mAsyncHandler.post(() -> {
            Object result = new ApiImpl(getApplication()).joinActivitySync(mId);
            if (result instanceof ApiImpl.ApiCallFailInfo) {
                String msg = ((ApiImpl.ApiCallFailInfo) result).getMsg();
                mMainHandler.post(() -> {
                    Toast.makeText(getApplication(), msg, Toast.LENGTH_SHORT).show();
                });
                return;
            } else {
                try {
                    if (result != null) {
                        CommunityActivityUserInfo info = JsonMapper.fromJson(result, CommunityActivityUserInfo.class);
                        if (info != null) {
                            // loadData posts a new task to this same worker, so the reload runs
                            // after the current task returns.
                            loadData();
                        }
                    }
                } catch (Exception e) {
                    // A parse exception is printed, and no reload happens.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Falls back to now when nothing is loaded, which limits the calendar to a single day in that
     * case.
     */
    public Date getActivityStartDate() {
        CommunityActivityBean bean = this.mActivityBean;
        if (bean == null) {
            return new Date();
        }
        return new Date(TimeUtil.getTimestamp(bean.getStartTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * Falls back to now when nothing is loaded, in the same way as the start date.
     */
    public Date getActivityEndDate() {
        CommunityActivityBean bean = this.mActivityBean;
        if (bean == null) {
            return new Date();
        }
        return new Date(TimeUtil.getTimestamp(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * This getter and the two below return 0 when no progress bean is held.
     */
    public float getTaskInitValue() {
        CommunityActivityUserProgressBean bean = this.mUserProgressBean;
        if (bean == null) {
            return 0;
        }
        return bean.getInitialValue();
    }

    public float getTaskLatestValue() {
        CommunityActivityUserProgressBean bean = this.mUserProgressBean;
        if (bean == null) {
            return 0;
        }
        return bean.getLatestValue();
    }

    public float getTaskDeltaValue() {
        CommunityActivityUserProgressBean bean = this.mUserProgressBean;
        if (bean == null) {
            return 0;
        }
        return bean.getDeltaValue();
    }

    public long getActivityId() {
        return mId;
    }

    /**
     * Posts another full load; the role is not fetched again once it is held.
     */
    public void reLoadData() {
        loadData();
    }

    /**
     * Compares the first task's type, so an activity without tasks gives false.
     */
    public boolean isBlogTask() {
        return TextUtils.equals(getTaskType(), "DYNAMIC");
    }

    /**
     * ActivityLoading is only the initial value; each load task posts one of the other four.
     */
    public enum ViewState {
        ActivityLoading,
        Error,
        NoActivity,
        ActivityReady,
        ActivityStarted
    }

    /**
     * Called on the main thread by loadBlogList with the items of one page, or with an empty list
     * after a failure.
     */
    public interface PageDataLoadCallback {
        void onDataLoaded(List<Object> data);
    }
}

/*
 * Derives menstrual-cycle views for the current account role from day records stored in local
 * databases. calMenstruationPeriodSync walks those records newest first, groups consecutive days
 * into periods and hands each finished period to a callback that can stop the walk. Cycle length,
 * period duration, the latest period, the prediction level and four predicted cycles are all built
 * on that walk, often repeating it several times per call. calMenstruationCalendarDayStatus joins
 * history and predictions into per-day calendar beans carrying a stage and a colour status, then
 * corrects them against real records. The ...Sync write methods call ApiImpl, store the returned
 * copies locally, post LiveDataBus update events and rebuild calendar reminders; only the reminder
 * rebuild runs on its own thread, everything else blocks the caller.
 */
package com.solbevio.code.code.menstruation;

import android.content.Context;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.MenstruationRecordDB;
import com.solbevio.code.code.db.MenstruationSettingDB;
import com.solbevio.code.code.db.MenstruationSymptomRecordDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.menstruation.bean.MenstruationSettingBean;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.menstruation.model.MenstruationCycle;
import com.solbevio.code.code.menstruation.model.MenstruationCycleYearViewItem;
import com.solbevio.code.code.menstruation.model.MenstruationPeriodSuggestion;
import com.solbevio.code.code.menstruation.model.MenstruationRecordEntity;
import com.solbevio.code.code.menstruation.model.MenstruationRemindBean;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomRecordEntity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.CalendarEventBean;
import com.solbevio.code.model.RoleInfo;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Process-wide singleton that keeps no cached cycle data: every result is recomputed from the
 * databases, Account and the current time on each call.
 */
public class MenstruationManager {

    private static final String TAG = "MenstruationManager";
    /**
     * Application context taken in the constructor, so the long-lived singleton does not hold on
     * to an activity.
     */
    private Context mCtx;
    private static MenstruationManager sInstance;

    public static final int MENSTRUATION_DURATION_DAYS_MIN = 2;
    public static final int MENSTRUATION_DURATION_DAYS_MAX = 15;

    public static final int MENSTRUATION_CYCLE_DAYS_MIN = 19;
    public static final int MENSTRUATION_CYCLE_DAYS_MAX = 90;

    public static final int MENSTRUATION_LUTEAL_DAYS_MIN = 11;
    public static final int MENSTRUATION_LUTEAL_DAYS_MAX = 18;


    /**
     * Creates the instance on the first call under a class lock; later calls ignore their ctx
     * argument and return the same object.
     */
    public static MenstruationManager getInstance(Context ctx) {
        synchronized (MenstruationManager.class) {
            if (sInstance == null) {
                sInstance = new MenstruationManager(ctx);
            }
        }
        return sInstance;
    }

    private MenstruationManager(Context ctx) {
        mCtx = ctx.getApplicationContext();
    }

    /**
     * Returns a tip only for days whose stage is one of the four menstruation types; a null bean,
     * a null stage or any other stage gives null. weightLevel picks a row: negatives clamp to 0
     * and values above 3 clamp to 3, so level 7 uses the fourth icon value and the fourth group of
     * six strings.
     */
    public static MenstruationPeriodSuggestion getSuggestion(int weightLevel, MenstruationCalendarBean mb) {
        if (mb == null) {
            return null;
        }

        if (mb.getStage() == null) {
            return null;
        }

        MenstruationStage stage = mb.getStage();
        if (stage.getType() != MenstruationStageType.MENSTRUATION
                && stage.getType() != MenstruationStageType.FUTURE_MENSTRUATION
                && stage.getType() != MenstruationStageType.PREDICTION_MENSTRUATION_DAY
                && stage.getType() != MenstruationStageType.PAST_MENSTRUATION) {
            return null;
        }

        // Icon values indexed by weight level. Each table below is clamped by its own length, so
        // both must keep four rows for icon and strings to stay on the same level.
        int[] suggestionIdIconIds = {342676212, 342676588, 351848523, 351565912};

        int[][] suggestionIdStringIds = {
                {R.string.menstruation_suggestion_1_1, R.string.menstruation_suggestion_1_2,
                        R.string.menstruation_suggestion_1_3, R.string.menstruation_suggestion_1_4,
                        R.string.menstruation_suggestion_1_5, R.string.menstruation_suggestion_1_6},
                {R.string.menstruation_suggestion_2_1, R.string.menstruation_suggestion_2_2,
                        R.string.menstruation_suggestion_2_3, R.string.menstruation_suggestion_2_4,
                        R.string.menstruation_suggestion_2_5, R.string.menstruation_suggestion_2_6},
                {R.string.menstruation_suggestion_3_1, R.string.menstruation_suggestion_3_2,
                        R.string.menstruation_suggestion_3_3, R.string.menstruation_suggestion_3_4,
                        R.string.menstruation_suggestion_3_5, R.string.menstruation_suggestion_3_6},
                {R.string.menstruation_suggestion_4_1, R.string.menstruation_suggestion_4_2,
                        R.string.menstruation_suggestion_4_3, R.string.menstruation_suggestion_4_4,
                        R.string.menstruation_suggestion_4_5, R.string.menstruation_suggestion_4_6}
        };

        if (weightLevel < 0) {
            weightLevel = 0;
        }

        int suggestionId = suggestionIdIconIds[Math.min(weightLevel, suggestionIdIconIds.length - 1)];
        int[] stringIds = suggestionIdStringIds[Math.min(weightLevel, suggestionIdStringIds.length - 1)];
        // A new Random seeded from the clock picks one of the row's six strings, so repeated calls
        // for the same day can return different tips.
        int stringId = stringIds[new Random(System.currentTimeMillis()).nextInt(stringIds.length)];

        return new MenstruationPeriodSuggestion(stringId, suggestionId);
    }


    /**
     * Never returns null: the stored row for the current account and role, or a fresh entity
     * carrying only those two ids when nothing is stored. Use checkIfHasSettingDataInDbSync to
     * tell stored values from defaults.
     */
    public MenstruationSettingEntity getSettingsSync() {

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        // Without role info both ids fall back to 0 and the query runs against account 0, role 0;
        // the same fallback recurs in every lookup below that reads the current role.
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;


        MenstruationSettingEntity entity = MenstruationSettingDB.getInstance(mCtx).getEntity(accountId, roleId);
        if (entity == null) {
            entity = new MenstruationSettingEntity();
            entity.setAccountId(accountId);
            entity.setRoleId(roleId);
        }


        return entity;
    }

    /**
     * True only when a settings row exists for the current account and role, unlike
     * getSettingsSync, which fills in a blank entity.
     */
    public boolean checkIfHasSettingDataInDbSync() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;


        return MenstruationSettingDB.getInstance(mCtx).getEntity(accountId, roleId) != null;

    }

    /**
     * A null time gives null; otherwise only the calendar day matters, because the time is reduced
     * to a yyyy-MM-dd string, the format record dates are parsed with elsewhere in this class.
     */
    public MenstruationRecordEntity getLastRecordBeforeTimeSync(Date time) {
        if (time == null) {
            return null;
        }

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        // The comparison against the day string is left to MenstruationRecordDB.
        return MenstruationRecordDB.getInstance(mCtx).getLastRecordBeforeTimeSync(accountId, roleId, TimeUtil.formatDateTime(time, "yyyy-MM-dd"));
    }

    /**
     * Earliest record for the current role as MenstruationRecordDB defines it; unlike the date
     * lookups there is no argument to check.
     */
    public MenstruationRecordEntity getFirstRecordSync() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        return MenstruationRecordDB.getInstance(mCtx).getFirstRecordSync(accountId, roleId);
    }

    /**
     * Symptom counterpart of getFirstRecordSync, reading the symptom table for the current role.
     */
    public MenstruationSymptomRecordEntity getFirstSymptomRecordSync() {

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        return MenstruationSymptomRecordDB.getInstance(mCtx).getFirstEntity(accountId, roleId);
    }

    /**
     * Looks up the symptom row stored for one calendar day; a null date gives null.
     */
    public MenstruationSymptomRecordEntity getSymptomRecordByDateSync(Date date) {
        if (date == null) {
            return null;
        }

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        return MenstruationSymptomRecordDB.getInstance(mCtx).getEntityByTime(accountId, roleId, TimeUtil.formatDateTime(date, "yyyy-MM-dd"));
    }

    /**
     * The time is reduced to its day string before the query, so two times on the same day give
     * the same answer.
     */
    public MenstruationRecordEntity getNextRecrodAterTimeSync(Date time) {
        if (time == null) {
            return null;
        }

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        return MenstruationRecordDB.getInstance(mCtx).getNextRecrodAterTimeSync(accountId, roleId, TimeUtil.formatDateTime(time, "yyyy-MM-dd"));
    }

    /**
     * Returns null, not an empty list, for a null time.
     */
    public List<MenstruationRecordEntity> getRecrodsAterTimeSync(Date time) {
        if (time == null) {
            return null;
        }

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        return MenstruationRecordDB.getInstance(mCtx).getRecrodsAterTimeSync(accountId, roleId, TimeUtil.formatDateTime(time, "yyyy-MM-dd"));
    }

    /**
     * Both bounds must be non-null, else null; each is reduced to its day string and passed to the
     * range query as is.
     */
    public List<MenstruationRecordEntity> getRecrodsByTimeSync(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            return null;
        }
        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        return MenstruationRecordDB.getInstance(mCtx).getEntitiesByTime(accountId, roleId, TimeUtil.formatDateTime(startTime, "yyyy-MM-dd"), TimeUtil.formatDateTime(endTime, "yyyy-MM-dd"));
    }

    /**
     * Stored record for exactly one day of the current role, or null for a null date.
     */
    public MenstruationRecordEntity getRecrodByDate(Date date) {
        if (date == null) {
            return null;
        }

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        return MenstruationRecordDB.getInstance(mCtx).getRecordByDate(accountId, roleId, TimeUtil.formatDateTime(date, "yyyy-MM-dd"));
    }

    /**
     * Averages the day gaps between the first days of consecutive periods, taking at most six gaps
     * from the newest periods backward. With needRaw the plain rounded average is returned, or 0
     * when no gap exists; without it, a missing average or one outside 21..60 is replaced by the
     * settings' cycle length.
     */
    public int calMenstruationCycleLenSync(boolean needRaw) {

        final int[] cycleCount = {0};
        final long[] cycleTimeSumDays = {0};
        calMenstruationPeriodSync(new MenstruationRecordContinusSearchCallback() {
            // The newer period seen on the previous callback; the first period reported only
            // primes it and adds no gap.
            private long[] preSearchedPeriod = null;

            @Override
            public boolean onContinusPeriodGot(long[] period) {
                if (period != null && period.length >= 2) {
                    if (preSearchedPeriod != null && preSearchedPeriod.length >= 2) {
                        long startTimeOfPreSearchedPeriod = preSearchedPeriod[1];
                        long startTimeOfCurrentPeroid = period[1];

                        // period[1] is a period's first day, so newer start minus older start is
                        // one cycle; starts on day 100 and day 72 give 28 days.
                        long cycleLen = startTimeOfPreSearchedPeriod - startTimeOfCurrentPeroid;
                        long cycleDays = cycleLen / (1000 * 60 * 60 * 24);

                        LogUtil.i(TAG, "calMenstruationCycleLenSync cycleDays : " + cycleDays);

                        cycleCount[0]++;
                        cycleTimeSumDays[0] += cycleDays;
                    }

                    preSearchedPeriod = period;

                    // Returning true stops the walk once six gaps are counted, which means seven
                    // periods have been read.
                    if (cycleCount[0] >= 6) {
                        return true;
                    }
                }

                return false;
            }
        });

        LogUtil.i(TAG, "calMenstruationCycleLenSync cycleCount : " + cycleCount[0] + " cycleSum : " + cycleTimeSumDays[0]);


        // A zero count or non-positive sum means there is no usable history to average.
        if (cycleCount[0] <= 0 || cycleTimeSumDays[0] <= 0) {
            return needRaw ? 0 : getSettingsSync().getCycleLength();
        } else {
            // Rounded mean: gaps of 28 and 29 sum to 57 over 2, and Math.round(28.5) gives 29.
            int tempCycleLen = Math.round((float) cycleTimeSumDays[0] / (float) cycleCount[0]);
            if (!needRaw) {
                boolean tempCycleLenValid = isCycleLenValid(tempCycleLen);
                return tempCycleLenValid ? tempCycleLen : getSettingsSync().getCycleLength();
            } else {
                return tempCycleLen;
            }
        }

    }

    /**
     * Averages inclusive period lengths over up to six periods and falls back to the settings'
     * duration when none is counted. The newest period only primes preSearchedPeriod, so counting
     * starts with the second period the walk reports.
     */
    public int calMenstruationDurationLenSync() {

        final int[] cycleCount = {0};
        final long[] cycleSUmDays = {0};
        calMenstruationPeriodSync(new MenstruationRecordContinusSearchCallback() {
            private long[] preSearchedPeriod = null;

            @Override
            public boolean onContinusPeriodGot(long[] period) {
                if (period != null && period.length >= 2) {
                    if (preSearchedPeriod != null && preSearchedPeriod.length >= 2) {
                        long startTimeOfCurrentPeroid = period[0];
                        long endTimeOfCurrentPeroid = period[1];

                        long cycleLen = startTimeOfCurrentPeroid - endTimeOfCurrentPeroid;
                        // Element 0 is the last day and element 1 the first, and the added one
                        // makes the count inclusive: days 10 to 14 give 4 + 1 = 5.
                        long cycleDays = cycleLen / (1000 * 60 * 60 * 24) + 1;

                        LogUtil.i(TAG, "calMenstruationDurationLenSync durationDays : " + cycleDays);

                        cycleCount[0]++;
                        cycleSUmDays[0] += cycleDays;
                    }

                    preSearchedPeriod = period;

                    if (cycleCount[0] >= 6) {
                        return true;
                    }
                }

                return false;
            }
        });

        LogUtil.i(TAG, "calMenstruationDurationLenSync cycleCount : " + cycleCount[0] + " durationSum : " + cycleSUmDays[0]);

        if (cycleCount[0] <= 0 || cycleSUmDays[0] <= 0) {
            return getSettingsSync().getDurationDays();
        } else {
            // Rounded mean of the counted durations; no validity range is applied here.
            return Math.round((float) cycleSUmDays[0] / (float) cycleCount[0]);
        }
    }

    /**
     * Walks every record of the current role page by page and reports each period of consecutive
     * recorded days to callback, newest period first, as long[] {last day, first day} in millis. A
     * finished period is held back until the next older one is known, because a gap of fewer than
     * seven days merges the two. The walk ends when callback returns true or after the last page;
     * a null callback does nothing.
     */
    public void calMenstruationPeriodSync(MenstruationRecordContinusSearchCallback callback) {
        if (callback == null) {
            return;
        }

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        // The state below survives across pages, so a run of days split by a page boundary still
        // forms one period.
        int pageCount = 0;
        int pageSize = 50;
        boolean searchDone = false;
        // Counts every record read, dated or not; it is the offset that makes consecutive days add
        // up to the same sum.
        long indexOfMenstruationRecords = 0;

        // Zero means no run has started yet; otherwise it holds the open run's shared sum of date
        // plus index days.
        long tempDateTimestamp = 0;
        // Newest day of the run being built; it becomes element 0 of the reported array.
        long startDateTimestampOfCurrentPeriod = 0;
        // Oldest day reached by the open run so far; it becomes element 1.
        long endDateTimestampOfCurrentPeriod = 0;

        // Finished periods are inserted at index 0, so index 0 is always the last one finished,
        // the oldest in time and the only one that may still merge or is not yet reported.
        List<long[]> searchedPeriods = new LinkedList<>();
        while (true) {
            List<MenstruationRecordEntity> records = MenstruationRecordDB.getInstance(mCtx).getEntitiesByPage(accountId, roleId, pageCount, pageSize);
            pageCount++;
            int entityCount = records != null ? records.size() : 0;
            // A short page marks the end; a final page of exactly 50 leads to one more, empty,
            // fetch.
            boolean isLastPage = entityCount < pageSize;

            if (records != null) {
                for (MenstruationRecordEntity record : records) {
                    if (!TextUtils.isEmpty(record.getRecordDate())) {
                        long recordTime = TimeUtil.getTimestamp(record.getRecordDate(), "yyyy-MM-dd");
                        // 记录按日期倒序, 连续日期的记录加上序号对应的天数后得到相同的值
                        long preTempDateTimestamp = recordTime + 1000 * 60 * 60 * 24 * indexOfMenstruationRecords;

                        // Worked example: days 100, 99, 98 at indexes 0, 1, 2 all sum to 100; day
                        // 74 at index 3 sums to 77, which differs, so the run 100..98 closes
                        // there.
                        if (tempDateTimestamp == 0) {
                            startDateTimestampOfCurrentPeriod = recordTime;
                            tempDateTimestamp = preTempDateTimestamp;
                        } else if (tempDateTimestamp <= 0 || preTempDateTimestamp != tempDateTimestamp) {

                            // The first finished period is only stored; it is reported once an
                            // older period shows it will not merge.
                            if (searchedPeriods.isEmpty()) {
                                searchedPeriods.add(new long[]{startDateTimestampOfCurrentPeriod, endDateTimestampOfCurrentPeriod});
                            } else {

                                // 与上一个周期间隔不足一周时, 合并为同一个周期
                                long[] curSearchedCycle = searchedPeriods.get(0);
                                long curCycleStartTime = curSearchedCycle[1];

                                // gapDays runs from the finished run's newest day to the held
                                // period's first day; held first day 73 and run newest day 69 give
                                // 4, so they merge, while 98 and 74 give 24, so they stay apart.
                                long gapDays = (curCycleStartTime - startDateTimestampOfCurrentPeriod) / (1000 * 60 * 60 * 24);
                                LogUtil.i(TAG, "calMenstruationPeriodSync gapDays : " + gapDays);

                                // Below 7 days apart the run is folded into the held period by
                                // moving that period's first day back to the run's oldest day; the
                                // held period stays unreported.
                                if (gapDays - 1 < 6) {
                                    curSearchedCycle[1] = endDateTimestampOfCurrentPeriod;

                                } else {

                                    // The held period can no longer grow, so it is reported, its
                                    // answer decides whether the walk stops, and the finished run
                                    // becomes the new held period at index 0.
                                    if (!searchedPeriods.isEmpty()) {
                                        // 搜索到新的周期后, 立即将前一个周期的结果回调
                                        searchDone = callback.onContinusPeriodGot(searchedPeriods.get(0));
                                    }

                                    searchedPeriods.add(0, new long[]{startDateTimestampOfCurrentPeriod, endDateTimestampOfCurrentPeriod});
                                }
                            }

                            // The current record opens the next run with its own day and sum.
                            startDateTimestampOfCurrentPeriod = recordTime;
                            tempDateTimestamp = preTempDateTimestamp;
                        }

                        // On a stop request the open-run state is cleared and the page loop is
                        // left; the outer loop then ends on searchDone.
                        if (searchDone) {
                            tempDateTimestamp = 0;
                            startDateTimestampOfCurrentPeriod = 0;
                            endDateTimestampOfCurrentPeriod = 0;
                            break;
                        }

                        // Each dated record that did not stop the walk extends the open run back
                        // to its own day.
                        endDateTimestampOfCurrentPeriod = recordTime;
                    }

                    // Incremented for undated records too, so an undated record between days 100
                    // and 99 gives sums 100 and 101 and splits them into two runs.
                    indexOfMenstruationRecords++;
                }
            }

            // 如果列表中没有找到合适的周期, 但是也快到列表的尽头了, 那么就用当前找到的起、止日期, 组成一个周期返回
            if (!searchDone && isLastPage) {
                // Only a run with both ends set is flushed; with no dated records nothing at all
                // is reported.
                if (startDateTimestampOfCurrentPeriod > 0 && endDateTimestampOfCurrentPeriod > 0) {

                    // With a single period overall it is reported directly; the answer is not
                    // needed because the walk ends anyway.
                    if (searchedPeriods.isEmpty()) {
                        searchedPeriods.add(new long[]{startDateTimestampOfCurrentPeriod, endDateTimestampOfCurrentPeriod});
                        callback.onContinusPeriodGot(searchedPeriods.get(0));
                    } else {
                        // The open run is compared with the held period using the same seven-day
                        // merge rule as above.
                        long[] curSearchedCycle = searchedPeriods.get(0);

                        // 与上一个周期间隔不足一周时, 合并为同一个周期
                        long curCycleStartTime = curSearchedCycle[1];
                        long gapDays = (curCycleStartTime - startDateTimestampOfCurrentPeriod) / (1000 * 60 * 60 * 24);
                        LogUtil.i(TAG, "calMenstruationPeriodSync gapDays : " + gapDays);

                        // Example: held {74, 73} and open run {69, 69} give a gap of 4, so the
                        // callback receives the merged {74, 69} as the oldest period.
                        if (gapDays - 1 < 6) {
                            curSearchedCycle[1] = endDateTimestampOfCurrentPeriod;

                            callback.onContinusPeriodGot(curSearchedCycle);

                        } else {

                            // Otherwise the held period is reported first, and the open run is
                            // reported after it unless that first callback asked to stop.
                            searchDone = callback.onContinusPeriodGot(searchedPeriods.get(0));
                            searchedPeriods.add(0, new long[]{startDateTimestampOfCurrentPeriod, endDateTimestampOfCurrentPeriod});

                            if (!searchDone) {
                                callback.onContinusPeriodGot(searchedPeriods.get(0));
                            }
                        }
                    }
                }
            }

            LogUtil.i(TAG, "calMenstruationPeriodSync entityCount : " + entityCount);

            // Stops on a callback request or after the last page.
            if (searchDone || isLastPage) {
                break;
            }
        }
    }

    /**
     * Sends each record to the server one call at a time, stores every returned record locally as
     * synced, and returns the message of the last failed call, or null when none failed. A failure
     * does not stop the loop; a response that maps to null is skipped and a mapping exception is
     * only logged.
     */
    public String menstruationRecordSync(List<MenstruationRecordEntity> records) {
        if (records == null || records.isEmpty()) {
            return null;
        }

        String errMsg = null;
        ApiImpl api = new ApiImpl(mCtx);
        for (MenstruationRecordEntity recordEntity : records) {

            Object obj = api.menstruationRecord(recordEntity.getRoleId(), recordEntity.getRecordDate());

            if (obj instanceof ApiImpl.ApiCallFailInfo) {
                // Later failures overwrite earlier messages, so only the last one reaches the
                // caller.
                errMsg = ((ApiImpl.ApiCallFailInfo) obj).getMsg();

            } else if (obj != null) {
                try {

                    MenstruationRecordEntity mre = JsonMapper.fromJson(obj, MenstruationRecordEntity.class);
                    if (mre == null) {
                        continue;
                    }
                    // Marks the stored copy as already on the server.
                    mre.setSyncFlag(1);
                    MenstruationRecordDB.getInstance(mCtx).create(mre);

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }
        }

        // The update event is posted only when no call failed, even though some records may have
        // been stored.
        if (TextUtils.isEmpty(errMsg)) {
            LiveDataBus.get().with("MENSTRUATION_RECORD_UPDATE").postValue(true);
        }

        // Reminders are rebuilt whether or not the calls succeeded; the rebuild runs on its own
        // thread and returns at once.
        updateMenstruationReminder();

        return errMsg;
    }


    /**
     * Resolves each record to its stored row by account, role and date, deletes all found ids in
     * one API call, and unless that call fails removes each day's record and symptom rows locally.
     * Records with no stored row are ignored; when none is found no call is made, null is
     * returned, and the event and reminder refresh still run.
     */
    public String deleteMenstruationRecordSync(List<MenstruationRecordEntity> records) {
        if (records == null || records.isEmpty()) {
            return null;
        }

        String errMsg = null;
        ApiImpl api = new ApiImpl(mCtx);

        List<Long> recordIds = new LinkedList<>();
        List<MenstruationRecordEntity> deleteRecords = new LinkedList<>();
        for (MenstruationRecordEntity recordEntity : records) {
            // Uses the record's own account and role ids, not the current role's.
            MenstruationRecordEntity tempRecordEntity = MenstruationRecordDB.getInstance(mCtx).getRecordByDate(recordEntity.getAccountId(), recordEntity.getRoleId(), recordEntity.getRecordDate());
            if (tempRecordEntity == null) {
                continue;
            }

            recordIds.add(tempRecordEntity.getId());
            deleteRecords.add(tempRecordEntity);
        }

        if (!recordIds.isEmpty()) {
            // One batch call: a failure result keeps every local row, while any other result, null
            // included, deletes them all.
            Object obj = api.deleteMenstruationRecord(recordIds);

            if (obj instanceof ApiImpl.ApiCallFailInfo) {
                errMsg = ((ApiImpl.ApiCallFailInfo) obj).getMsg();

            } else {
                for (MenstruationRecordEntity entity : deleteRecords) {
                    MenstruationRecordDB.getInstance(mCtx).delete(entity.getAccountId(), entity.getRoleId(), entity.getRecordDate());
                    // Symptom data for the same day is removed along with the record.
                    MenstruationSymptomRecordDB.getInstance(mCtx).delete(entity.getAccountId(), entity.getRoleId(), entity.getRecordDate());
                }
            }
        }

        if (TextUtils.isEmpty(errMsg)) {
            LiveDataBus.get().with("MENSTRUATION_RECORD_UPDATE").postValue(true);
        }

        updateMenstruationReminder();

        return errMsg;
    }


    /**
     * Pushes one symptom record; on a parsed response the stored row for that account, role and
     * date is replaced by the server copy marked as synced. The symptom event is posted even when
     * the call failed, and reminders are not rebuilt.
     */
    public String menstruationSymptomRecordSync(MenstruationSymptomRecordEntity record) {
        if (record == null) {
            return null;
        }

        String errMsg = null;
        ApiImpl api = new ApiImpl(mCtx);

        Object obj = api.updateMenstruationSymptomRecord(record);

        if (obj instanceof ApiImpl.ApiCallFailInfo) {
            errMsg = ((ApiImpl.ApiCallFailInfo) obj).getMsg();

        } else if (obj != null) {
            try {

                MenstruationSymptomRecordEntity mre = JsonMapper.fromJson(obj, MenstruationSymptomRecordEntity.class);
                if (mre != null) {
                    mre.setSyncFlag(1);
                    // Delete before create keeps one row per day; the keys come from the server
                    // copy, not from record.
                    MenstruationSymptomRecordDB.getInstance(mCtx).delete(mre.getAccountId(), mre.getRoleId(), mre.getRecordDate());
                    MenstruationSymptomRecordDB.getInstance(mCtx).create(mre);
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        }


        LiveDataBus.get().with("MENSTRUATION_SYMPTOM_UPDATE").postValue(true);

        return errMsg;
    }

    /**
     * Pushes settings and, on a parsed response, copies the server's ids, base values and times
     * into the caller's entity, so the argument itself is changed, then replaces the stored row
     * keyed by account, role and id. Returns the failure message or null.
     */
    public String menstruationSettingUpdateSync(MenstruationSettingEntity entity) {
        if (entity == null) {
            return null;
        }

        String errMsg = null;
        ApiImpl api = new ApiImpl(mCtx);

        Object obj = api.updateMenstruationSettings(entity);

        if (obj instanceof ApiImpl.ApiCallFailInfo) {
            errMsg = ((ApiImpl.ApiCallFailInfo) obj).getMsg();

        } else if (obj != null) {
            try {
                MenstruationSettingBean bean = JsonMapper.fromJson(obj, MenstruationSettingBean.class);
                if (bean != null) {
                    entity.setAccountId(bean.getAccountId());
                    entity.setRoleId(bean.getRoleId());
                    entity.setId(bean.getId());
                    entity.setDurationDays(bean.getBaseDurationDays());
                    entity.setCycleLength(bean.getBaseCycleLength());
                    entity.setLutealDays(bean.getBaseLutealDays());
                    entity.setSyncFlag(1);
                    entity.setCreateTime(bean.getCreateTime());
                    entity.setUpdateTime(bean.getUpdateTime());

                    // Delete before create leaves one stored row for this account, role and id.
                    MenstruationSettingDB.getInstance(mCtx).delete(entity.getAccountId(), entity.getRoleId(), entity.getId());
                    MenstruationSettingDB.getInstance(mCtx).create(entity);
                }

            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, e.toString());
            }
        }

        // The settings event is posted only when the call did not fail.
        if (TextUtils.isEmpty(errMsg)) {
            LiveDataBus.get().with("MENSTRUATION_SETTINGS_UPDATE").postValue(true);
        }

        return errMsg;
    }

    /**
     * Downloads records, symptom records and settings in three independent calls and stores every
     * item locally as synced. A failed or unparsable download is skipped without a message and the
     * next one still runs; nothing is deleted first, no update event is posted and reminders are
     * not rebuilt.
     */
    public void syncAllDatas() {

        ApiImpl api = new ApiImpl(mCtx);

        // 更新经期数据

        Object obj = api.getMenstruationRecord(0L, null, null);

        if (obj instanceof ApiImpl.ApiCallFailInfo) {
            // 网络错误

        } else if (obj != null) {
            try {
                // The anonymous TypeReference keeps the List element type, so Jackson maps each
                // item to MenstruationRecordEntity.
                List<MenstruationRecordEntity> list = JsonMapper.fromJson(obj, new TypeReference<List<MenstruationRecordEntity>>() {
                });
                if (list != null) {

                    for (MenstruationRecordEntity entity : list) {
                        entity.setSyncFlag(1);
                        MenstruationRecordDB.getInstance(mCtx).create(entity);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "syncAllDatas e : " + e.toString());
            }
        }


        // 更新经期症状

        obj = api.getMenstruationSymptomsRecord(0L, null, null);

        if (obj instanceof ApiImpl.ApiCallFailInfo) {
            // 网络错误

        } else if (obj != null) {
            try {
                List<MenstruationSymptomRecordEntity> list = JsonMapper.fromJson(obj, new TypeReference<List<MenstruationSymptomRecordEntity>>() {
                });
                if (list != null) {

                    for (MenstruationSymptomRecordEntity entity : list) {
                        entity.setSyncFlag(1);
                        MenstruationSymptomRecordDB.getInstance(mCtx).create(entity);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "syncAllDatas e : " + e.toString());
            }
        }


        // 更新经期设置

        obj = api.getMenstruationSettings(0L);

        if (obj instanceof ApiImpl.ApiCallFailInfo) {
            // 网络错误

        } else if (obj != null) {
            try {
                List<MenstruationSettingBean> list = JsonMapper.fromJson(obj, new TypeReference<List<MenstruationSettingBean>>() {
                });
                if (list != null) {

                    for (MenstruationSettingBean bean : list) {
                        // Settings arrive as server beans and are rebuilt into local entities from
                        // the server's id, account, role, base durations and times.
                        MenstruationSettingEntity entity = new MenstruationSettingEntity(0L, bean.getId(),
                                bean.getAccountId(),
                                bean.getRoleId(),
                                1,
                                bean.getBaseDurationDays(),
                                bean.getBaseCycleLength(),
                                bean.getBaseLutealDays(),
                                bean.getCreateTime(),
                                bean.getUpdateTime());


                        MenstruationSettingDB.getInstance(mCtx).create(entity);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "syncAllDatas e : " + e.toString());
            }
        }

    }

    /**
     * Stops the record walk at its first report, which is the newest period, and returns {last
     * day, first day} in millis; {0, 0} means there are no dated records. Index 1 is what the
     * prediction code treats as the latest start.
     */
    public long[] getLatestMenstruationDate() {

        final long[] latestCycle = {0, 0};
        calMenstruationPeriodSync(new MenstruationRecordContinusSearchCallback() {
            @Override
            public boolean onContinusPeriodGot(long[] period) {
                if (period != null && period.length >= 2) {
                    latestCycle[1] = period[1];
                    latestCycle[0] = period[0];

                    return true;
                }
                return false;

            }
        });

        return latestCycle;
    }

    /**
     * Returns 0 without role info, for an age outside 10..50, with no periods, or when today is
     * more than two cycle lengths past the latest start. Otherwise it returns 2 when the raw
     * history average lies within 21..60 and 1 when the settings' cycle length had to stand in.
     */
    public int checkPredictionLevel() {

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        if (roleInfo == null) {
            return 0;
        }

        // 0 : 现在属于非预测阶段
        // 1 : 现在属于预测阶段, 但是预测数据不准确
        // 2 : 现在属于预测阶段, 预测数据是根据历史平均值计算来的, 但是参考价值大

        // 判断出生日期是否有效

        // 10-50岁
        int ageThroughBirthday = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
        LogUtil.i(TAG, "checkPredictionLevel age : " + ageThroughBirthday);
        if (ageThroughBirthday < 10 || ageThroughBirthday > 50) {
            return 0;
        }

        // 判断月经周期是否有效
        long[] latestMenstruationDate = getLatestMenstruationDate();
        long latestMenstruationStartDateTimestamp = latestMenstruationDate[1];
        if (latestMenstruationStartDateTimestamp <= 0) {
            return 0;
        }

        int menstruationCycleLenSync = calMenstruationCycleLenSync(true);
        boolean cycleLenValid = isCycleLenValid(menstruationCycleLenSync);

        int cycleLen = cycleLenValid ? menstruationCycleLenSync :
                getSettingsSync().getCycleLength();


        Date nowDate = new Date();
        nowDate = TimeUtil.getZeroTimeOfDay(nowDate);
        // 判断现在是否属于|标准月经周期*2|内
        long nowTimestamp = nowDate.getTime();
        long gapDays = (nowTimestamp - latestMenstruationStartDateTimestamp) / (1000 * 60 * 60 * 24);

        LogUtil.i(TAG, "cycleLenRaw : " + menstruationCycleLenSync +
                " cycleLenRawValid : " + cycleLenValid +
                " cycleLen : " + cycleLen +
                " gapDays : " + gapDays);

        // Example: cycle 28 and a latest start 56 days before today give 56 <= 56, still
        // predicting; 57 days would give 0.
        if (gapDays <= 2L * cycleLen) {
            return cycleLenValid ? 2 : 1;
        }

        return 0;
    }

    /**
     * Same age gate as checkPredictionLevel without the cycle checks: false without role info or
     * outside 10..50 years.
     */
    public boolean checkIfShowStageInHistoryCycle() {
        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        if (roleInfo == null) {
            return false;
        }

        // 判断出生日期是否有效

        // 10-50岁
        int ageThroughBirthday = TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday());
        LogUtil.i(TAG, "checkIfShowStageInHistoryCycle age : " + ageThroughBirthday);
        if (ageThroughBirthday < 10 || ageThroughBirthday > 50) {
            return false;
        }

        return true;
    }

    /**
     * Builds day beans for every cycle overlapping [startDate, endDate]: finished cycles from the
     * record walk, then the in-progress and future cycles from calMenstruationPredictionPeriods,
     * then status 1 is corrected against real records. Whole cycles are emitted in cycle order,
     * oldest first, so days outside the range can appear; null bounds give an empty list.
     */
    public List<MenstruationCalendarBean> calMenstruationCalendarDayStatus(Date startDate, Date endDate) {
        List<MenstruationCalendarBean> calendarBeanList = new LinkedList<>();

        Map<String, MenstruationCalendarBean> menstruationRecordMap = new HashMap<>();

        if (startDate == null || endDate == null) {
            return calendarBeanList;
        }


        // 加载经期数据
        List<MenstruationRecordEntity> menstruationRecords = getRecrodsByTimeSync(startDate, endDate);
        // Records in the range become status-1 beans keyed by day string; only these dates are
        // later matched against real records.
        if (menstruationRecords != null) {
            for (MenstruationRecordEntity record : menstruationRecords) {
                if (TextUtils.isEmpty(record.getRecordDate())) {
                    continue;
                }

                menstruationRecordMap.put(record.getRecordDate(), new MenstruationCalendarBean(record.getRecordDate(), 1));
            }

        }

        // The range ends are reduced to midnight so they compare with record timestamps parsed
        // from day strings.
        long startDateTimestamp = TimeUtil.getZeroTimeOfDay(startDate).getTime();
        long endDateTimestamp = TimeUtil.getZeroTimeOfDay(endDate).getTime();

        LogUtil.i(TAG, "calMenstruationCalendarDayStatus targetStart : " + new Date(startDateTimestamp) + " targetEnd : " + new Date(endDateTimestamp));

        // 计算日期颜色情况
        List<MenstruationCalendarBean> dateStatusBeanList = new LinkedList<>();


        getSettingsSync();


        // 先计算历史日期颜色情况
        final long[] timeStamps = new long[1];
        // Each entry is {first day of a cycle, first day of the next newer period, days of this
        // cycle's period, 1 if the cycle overlaps the range}; add(0) turns the newest-first walk
        // into an oldest-first list.
        List<long[]> menstruationPeriods = new LinkedList<>();
        // Lets the walk run one period past the first one that starts on or before the range
        // start.
        final boolean[] hasSymptomDatasBeenGotAndSkipped = {false};
        calMenstruationPeriodSync(new MenstruationRecordContinusSearchCallback() {
            @Override
            public boolean onContinusPeriodGot(long[] period) {

                if (period != null && period.length >= 2) {
                    long startTimeOfThisPeriod = period[1];
                    long endTimeOfThisPeriod = period[0];

                    // The newest period has no newer start yet, so it only sets timeStamps[0]; its
                    // cycle is handled by the prediction pass.
                    if (timeStamps[0] > 0) {

                        LogUtil.i(TAG, "calMenstruationCalendarDayStatus start : " + new Date(startTimeOfThisPeriod) + " end : " + new Date(timeStamps[0]));

                        int daysOfPeriod = (int) ((endTimeOfThisPeriod - startTimeOfThisPeriod) / (1000 * 60 * 60 * 24)) + 1;
                        // Overlap test: the cycle starts no later than the range end and its end,
                        // the next start, lies after the range start.
                        boolean inTargetCyclePeriods = startTimeOfThisPeriod <= endDateTimestamp && timeStamps[0] > startDateTimestamp;
                        menstruationPeriods.add(0, new long[]{startTimeOfThisPeriod, timeStamps[0], daysOfPeriod, inTargetCyclePeriods ? 1 : 0});
                    }

                    timeStamps[0] = startTimeOfThisPeriod;

                    // The first period starting on or before the range start covers it; one more
                    // older period is read so the covering cycle has a predecessor for
                    // preCycleDays, then the walk stops.
                    if (startDateTimestamp >= startTimeOfThisPeriod) {
                        if (!hasSymptomDatasBeenGotAndSkipped[0]) {
                            hasSymptomDatasBeenGotAndSkipped[0] = true;
                        } else {
                            return true;
                        }
                    }
                }

                return false;
            }
        });

        // One level is shared by the history and prediction days below.
        int predictionLevelForHistoryCycle = checkPredictionLevel();
        LogUtil.i(TAG, "predictionLevel : " + predictionLevelForHistoryCycle);

        // tempPeriods equals the loop index, so cycleTypeIndex is size minus i: with three cycles,
        // oldest to newest get 3, 2 and 1.
        int tempPeriods = 0;
        long preCycleDays = 0;
        for (int i = 0; i < menstruationPeriods.size(); i++) {
            long[] period = menstruationPeriods.get(i);
            if (period == null || period.length < 4) {
                tempPeriods++;
                continue;
            }

            long startTimeStamp = period[0];
            long endTimeStamp = period[1];
            int menstruationDurationDays = (int) period[2];
            boolean inTargetCycle = period[3] == 1;

            // 本周期的月经周期天数
            int cycleLen = (int) ((endTimeStamp - startTimeStamp) / (1000 * 60 * 60 * 24));

            if (inTargetCycle) {
                List<MenstruationCalendarBean> days = calDayStatusInHistoryMenstruationCycle(
                        startTimeStamp, endTimeStamp, menstruationDurationDays, (int) preCycleDays,
                        predictionLevelForHistoryCycle, Math.max(1, menstruationPeriods.size() - tempPeriods));

                dateStatusBeanList.addAll(days);
            }

            // Each cycle's length becomes the previous-cycle length of the next newer one, and the
            // newest history length carries into the predictions.
            preCycleDays = cycleLen;

            tempPeriods++;
        }


        // 计算预测日期颜色情况
        List<long[]> predictionPeriods = calMenstruationPredictionPeriods();
        // Entry 0 is the cycle in progress since the latest start and entries 1..3 are future
        // cycles; element 4 of entry 0, the originally predicted next start, is passed to both
        // helpers to measure lateness.
        if (predictionPeriods != null) {
            long nextPredictionMenstruationStartTimestamp = 0;
            for (int i = 0; i < predictionPeriods.size(); i++) {
                long[] period = predictionPeriods.get(i);
                boolean currentPrediction = i == 0;

                if (period == null || period.length < 5) {
                    continue;
                }

                long startTimeStamp = period[1];
                long endTimeStamp = period[0];
                int menstruationDurationDays = (int) period[2];
                boolean nowDelay = period[3] == 1;

                if (currentPrediction) {
                    nextPredictionMenstruationStartTimestamp = period[4];
                }

                // Same overlap test as for history cycles, with element 1 as start and element 0
                // as end.
                if (startTimeStamp <= endDateTimestamp && endTimeStamp > startDateTimestamp) {
                    if (currentPrediction) {
                        List<MenstruationCalendarBean> days = calDayStatusInProgressMenstruationCycle(startTimeStamp, endTimeStamp, menstruationDurationDays,
                                (int) preCycleDays, nextPredictionMenstruationStartTimestamp,
                                predictionLevelForHistoryCycle, nowDelay);

                        dateStatusBeanList.addAll(days);

                    } else {
                        List<MenstruationCalendarBean> days = calDayStatusInFutureMenstruationCycle(startTimeStamp, endTimeStamp, menstruationDurationDays,
                                (int) preCycleDays, predictionLevelForHistoryCycle, nowDelay,
                                nextPredictionMenstruationStartTimestamp, i);

                        dateStatusBeanList.addAll(days);
                    }
                }

                // Carries this cycle's length forward as the predecessor of the next one.
                preCycleDays = (int) ((endTimeStamp - startTimeStamp) / (1000 * 60 * 60 * 24));

                // Later predicted cycles start even later, so the loop ends once one starts at or
                // after the range end.
                if (startTimeStamp >= endDateTimestamp) {
                    break;
                }
            }

        }


        // Record correction: a computed menstruation day (1) without a record drops to 0, and any
        // other day with a record becomes 1, so a predicted day (2) that was actually logged shows
        // as menstruation.
        for (MenstruationCalendarBean dateStatusBean : dateStatusBeanList) {

            MenstruationCalendarBean menstruationCalendarBean = menstruationRecordMap.get(dateStatusBean.getDate());

            if (dateStatusBean.getDayStateType() == 1) {
                if (menstruationCalendarBean == null || menstruationCalendarBean.getDayStateType() != 1) {
                    dateStatusBean.setDayStateType(0);
                }
            } else {
                if (menstruationCalendarBean != null
                        && menstruationCalendarBean.getDayStateType() == 1) {
                    dateStatusBean.setDayStateType(menstruationCalendarBean.getDayStateType());
                }
            }


            calendarBeanList.add(dateStatusBean);
        }

        return calendarBeanList;
    }

    /**
     * Lays out one finished cycle from its start up to, not including, the next period start. The
     * first menstruationDurationDays days are menstruation; the ovulation day lies lutealDays
     * before the cycle end, with a window from five days before to four after it. Example: 28-day
     * cycle, 5-day period, 14 luteal days give ovulation day 14 and window 9..18, so indexes 0-4
     * menstruation, 5-8 follicle, 9-13 ovulation, 14 ovulation day, 15-18 after ovulation and
     * 19-27 luteal.
     */
    private List<MenstruationCalendarBean> calDayStatusInHistoryMenstruationCycle( // 传入startTimeStamp与endTimeStamp值一致的情况暂时不用考虑
                                                                                   long startTimeStamp, long endTimeStamp, int menstruationDurationDays,
                                                                                   int lastCyclelen, int predictionLevel, int cycleTypeIndex) {

        MenstruationSettingEntity settingEntity = getSettingsSync();
        int menstruationPeriodMaxIndex = menstruationDurationDays - 1;
        int cyclenEndIndex = (int) ((endTimeStamp - startTimeStamp) / (1000 * 60 * 60 * 24));
        int ovulationDayLastDate = cyclenEndIndex - settingEntity.getLutealDays();
        int ovulationStartIndex = ovulationDayLastDate - 5;
        int ovulationEndIndex = ovulationDayLastDate + 4;
        int dayIndexOfStage = 0;

        // Outside the 10..50 age range only menstruation is shown for these days.
        boolean showStage = checkIfShowStageInHistoryCycle();


        LogUtil.i(TAG, "calDayStatusInHistoryMenstruationCycle" +
                " menstruationPeriodMaxIndex : " + menstruationPeriodMaxIndex
                + " cyclenEndIndex : " + cyclenEndIndex
                + " ovulationStartIndex : " + ovulationStartIndex
                + " ovulationEndIndex : " + ovulationEndIndex +
                " showStage : " + showStage);


        List<MenstruationCalendarBean> dayBeans = new LinkedList<>();

        // 本周期最后一天只可能是经期
        for (int i = 0; i < cyclenEndIndex; i++) {
            int status = 0; // 0是不显示颜色, 1是月经, 2是预测月经, 3是排卵日, 4是最高值

            // Stepping by calendar days from the start gives each bean its own day string.
            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(startTimeStamp);
            dayCalendar.add(Calendar.DAY_OF_MONTH, i);
            Date date = dayCalendar.getTime();
            String dateStr = TimeUtil.formatDateTime(date, "yyyy-MM-dd");

            int gapToToday = TimeUtil.gapToToday(date);
            MenstruationStage menstruationStage = new MenstruationStage();

            menstruationStage.setCycleDays(cyclenEndIndex);
            menstruationStage.setDayIndexOnCycle(i + 1);
            menstruationStage.setDaysOfLastCycle(lastCyclelen);
            menstruationStage.setPredictionLevel(predictionLevel);
            menstruationStage.setGapToToday(gapToToday);
            menstruationStage.setNowDelay(false);
            menstruationStage.setNowDelayDays(0);
            menstruationStage.setCycleTypeIndex(cycleTypeIndex);
            // Days until the next period start: 28 on index 0 of a 28-day cycle and 1 on its last
            // index.
            menstruationStage.setToNextMenstruationDays(cyclenEndIndex - i);

            // Menstruation is tested first, so when a short cycle pushes the ovulation window into
            // the period the period days win.
            if (i <= menstruationPeriodMaxIndex) {
                status = 1;
                dayIndexOfStage = (i + 1);

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                // Days left in the period including this one: with 5 period days, index 0 gives 5
                // and index 4 gives 1.
                menstruationStage.setNextStateDays(menstruationPeriodMaxIndex - i + 1);
                menstruationStage.setType(MenstruationStageType.PAST_MENSTRUATION);

            } else if (i < ovulationStartIndex) {

                // Follicle days count from 1 on the day after the period ends.
                dayIndexOfStage = Math.max(0, i - menstruationPeriodMaxIndex);

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);

                // Days until the ovulation window opens.
                int nextStateDays = ovulationStartIndex - i;

                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.PAST_FOLLICLE);

            } else if (i < ovulationDayLastDate) {

                status = 3;

                // The window's first index counts as day 1: index 9 in the example gives 1.
                dayIndexOfStage = Math.max(0, i - ovulationStartIndex + 1);

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);

                int nextStateDays = ovulationDayLastDate - i;

                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.PAST_OVULATION);

            } else if (i == ovulationDayLastDate) {
                // Status 4 marks the single ovulation day; it is stage day 1 and its next-state
                // count runs to the cycle end.
                status = 4;

                dayIndexOfStage = 1;
                menstruationStage.setDayIndexOnStage(dayIndexOfStage);

                int nextStateDays = cyclenEndIndex - i;
                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.PAST_OVULATION_DAY);

            } else if (i > ovulationEndIndex) {

                // Luteal days keep counting from the ovulation day: index 19 with ovulation day 14
                // gives 6.
                dayIndexOfStage = i - ovulationDayLastDate + 1;

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                int nextStateDays = cyclenEndIndex - i;

                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.PAST_LUTEAL);

            } else {
                // The remaining case is the four days after the ovulation day, still coloured as
                // the ovulation window.
                status = 3;

                dayIndexOfStage = i - ovulationDayLastDate + 1;

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);

                int nextStateDays = cyclenEndIndex - i;
                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.PAST_OVULATION_AFTER);

            }

            // Only menstruation survives: ovulation colours drop to 0 and non-menstruation stages
            // become the past period-only type.
            if (!showStage) {
                if (status > 2) {
                    status = 0;
                }

                switch (menstruationStage.getType()) {
                    case PAST_FOLLICLE:
                    case PAST_OVULATION:
                    case PAST_OVULATION_DAY:
                    case PAST_OVULATION_AFTER:
                    case PAST_LUTEAL:
                        menstruationStage.setType(MenstruationStageType.PAST_MENSTRUATION_PERIOD_ONLY);
                        break;
                    default:
                        break;
                }


            }

            MenstruationCalendarBean calendarBean = new MenstruationCalendarBean(dateStr, status);
            calendarBean.setStage(menstruationStage);
            dayBeans.add(calendarBean);
        }

        return dayBeans;

    }


    /**
     * Lays out the cycle that began at the latest recorded period and runs to endTimeStamp, the
     * predicted next start or today when late. Stage bounds use the predicted next start, so days
     * from it on become DELAY with a lateness count. Example with midnight-aligned dates:
     * predicted start at index 28 and today at index 31 give 31 days, of which 28, 29 and 30 are
     * DELAY with delay days 1, 2 and 3.
     */
    private List<MenstruationCalendarBean> calDayStatusInProgressMenstruationCycle(long startTimeStamp, long endTimeStamp, int menstruationDurationDays,
                                                                                   int lastCyclelen, long nextPredictionMenstruationStartTimestamp, int predictionLevel, boolean nowDelay) {

        MenstruationSettingEntity settingEntity = getSettingsSync();
        int menstruationPeriodMaxIndex = menstruationDurationDays - 1;
        // Measured to the predicted start rather than endTimeStamp, so lateness never moves the
        // ovulation estimate.
        int cyclenEndIndex = (int) ((nextPredictionMenstruationStartTimestamp - startTimeStamp) / (1000 * 60 * 60 * 24));
        int ovulationDayLastDate = cyclenEndIndex - settingEntity.getLutealDays();
        int ovulationStartIndex = ovulationDayLastDate - 5;
        int ovulationEndIndex = ovulationDayLastDate + 4;

        int menstruationCycleDays = (int) ((endTimeStamp - startTimeStamp) / (1000 * 60 * 60 * 24));
        int dayIndexOfStage = 0;

        LogUtil.i(TAG, "calDayStatusInProgressMenstruationCycle" +
                " menstruationPeriodMaxIndex : " + menstruationPeriodMaxIndex
                + " cyclenEndIndex : " + cyclenEndIndex
                + " ovulationStartIndex : " + ovulationStartIndex
                + " ovulationEndIndex : " + ovulationEndIndex);

        List<MenstruationCalendarBean> dayBeans = new LinkedList<>();

        int nowDelayDays = 0;
        if (nextPredictionMenstruationStartTimestamp > 0) {
            // Days since the predicted start, counted from the current time plus one, shared by
            // every bean of this cycle; each day also gets its own count below.
            nowDelayDays = (int) ((new Date().getTime() - nextPredictionMenstruationStartTimestamp) / (1000 * 60 * 60 * 24)) + 1;
        }

        for (int i = 0; i < menstruationCycleDays; i++) {
            int status = 0; // 0是不显示颜色, 1是月经, 2是预测月经, 3是排卵日, 4是最高值

            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(startTimeStamp);
            dayCalendar.add(Calendar.DAY_OF_MONTH, i);
            Date date = dayCalendar.getTime();
            String dateStr = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
            int gapToToday = TimeUtil.gapToToday(date);
            boolean past = gapToToday < 0;
            // Midnight of the day, so the per-day delay count below is in whole days.
            date = TimeUtil.getZeroTimeOfDay(date);

            int nowDayDelayDays = 0;
            if (nextPredictionMenstruationStartTimestamp > 0) {
                nowDayDelayDays = (int) ((date.getTime() - nextPredictionMenstruationStartTimestamp) / (1000 * 60 * 60 * 24)) + 1;
            }

            MenstruationStage menstruationStage = new MenstruationStage();
            menstruationStage.setCycleDays(menstruationCycleDays);
            menstruationStage.setDayIndexOnCycle(i + 1);
            menstruationStage.setDaysOfLastCycle(lastCyclelen);
            menstruationStage.setPredictionLevel(predictionLevel);
            menstruationStage.setGapToToday(gapToToday);
            menstruationStage.setNowDelay(nowDelay);
            menstruationStage.setNowDelayDays(nowDelayDays);
            menstruationStage.setCycleTypeIndex(0);
            menstruationStage.setToNextMenstruationDays(menstruationCycleDays - i);


            // Delay is checked first, so late days take no other stage and keep status 0.
            if (i >= cyclenEndIndex) {
                menstruationStage.setType(MenstruationStageType.DELAY);
                menstruationStage.setDelayDays(nowDayDelayDays);

            } else if (i <= menstruationPeriodMaxIndex) {
                // Period days in the in-progress cycle get status 1, which the record correction
                // later keeps only for logged days.
                status = 1;
                dayIndexOfStage = (i + 1);

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                menstruationStage.setNextStateDays(menstruationPeriodMaxIndex - i + 1);
                if (nowDelay || past) {
                    menstruationStage.setType(MenstruationStageType.MENSTRUATION);
                } else {
                    menstruationStage.setType(MenstruationStageType.MENSTRUATION);
                }

            } else if (i >= ovulationStartIndex) { // 排卵日期开始

                if (i < ovulationDayLastDate) {
                    status = 3;
                    dayIndexOfStage = Math.max(0, i - ovulationStartIndex + 1);

                    menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                    menstruationStage.setNextStateDays(ovulationDayLastDate - i);
                    if (nowDelay || past) {
                        menstruationStage.setType(MenstruationStageType.OVULATION);
                    } else {
                        menstruationStage.setType(MenstruationStageType.OVULATION);
                    }

                } else if (i == ovulationDayLastDate) { // 排卵日
                    status = 4;

                    dayIndexOfStage = 1;
                    menstruationStage.setDayIndexOnStage(dayIndexOfStage);

                    menstruationStage.setNextStateDays(cyclenEndIndex - i);
                    if (nowDelay || past) {
                        menstruationStage.setType(MenstruationStageType.OVULATION_DAY);
                    } else {
                        menstruationStage.setType(MenstruationStageType.OVULATION_DAY);
                    }
                } else if (i > ovulationEndIndex) { // 黄体期

                    if (i < cyclenEndIndex) {
                        dayIndexOfStage = i - ovulationDayLastDate + 1;
                        menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                        menstruationStage.setNextStateDays(cyclenEndIndex - i);
                        if (nowDelay || past) {
                            menstruationStage.setType(MenstruationStageType.LUTEAL);
                        } else {
                            menstruationStage.setType(MenstruationStageType.LUTEAL);
                        }
                    } else {

                        menstruationStage.setType(MenstruationStageType.MENSTRUATION_PERIOD_ONLY);
                    }

                } else { // 排卵日期过渡到黄体期
                    status = 3;

                    dayIndexOfStage = i - ovulationDayLastDate + 1;
                    menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                    menstruationStage.setNextStateDays(cyclenEndIndex - i);
                    if (nowDelay || past) {
                        menstruationStage.setType(MenstruationStageType.OVULATION_AFTER);
                    } else {
                        menstruationStage.setType(MenstruationStageType.OVULATION_AFTER);
                    }
                }

            } else {
                // Follicle days carry no colour in the cycle in progress.
                status = 0;

                dayIndexOfStage = Math.max(0, i - menstruationPeriodMaxIndex);

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                int nextStateDays = ovulationStartIndex - i;

                menstruationStage.setNextStateDays(nextStateDays);
                if (nowDelay || past) {
                    menstruationStage.setType(MenstruationStageType.FOLLICLE);
                } else {
                    menstruationStage.setType(MenstruationStageType.FOLLICLE);
                }
            }

            // Level 1 keeps colours up to 2 and turns other stages into their period-only types;
            // level 0 keeps only status 1 and maps every non-menstruation stage to IDLE; level 2
            // leaves the day as computed.
            if (predictionLevel == 1) {

                if (status > 2) {
                    status = 0;
                }

                switch (menstruationStage.getType()) {
                    case FOLLICLE:
                    case OVULATION:
                    case OVULATION_DAY:
                    case OVULATION_AFTER:
                    case LUTEAL:
                        menstruationStage.setType(MenstruationStageType.MENSTRUATION_PERIOD_ONLY);
                        break;
                    case PAST_FOLLICLE:
                    case PAST_OVULATION:
                    case PAST_OVULATION_DAY:
                    case PAST_OVULATION_AFTER:
                    case PAST_LUTEAL:
                        menstruationStage.setType(MenstruationStageType.PAST_MENSTRUATION_PERIOD_ONLY);
                        break;
                    default:
                        break;
                }
            } else if (predictionLevel == 0) {

                if (status > 1) {
                    status = 0;
                }

                if (menstruationStage.getType() != MenstruationStageType.MENSTRUATION
                        && menstruationStage.getType() != MenstruationStageType.PAST_MENSTRUATION) {

                    menstruationStage.setType(MenstruationStageType.IDLE);
                }

            }

            MenstruationCalendarBean calendarBean = new MenstruationCalendarBean(dateStr, status);
            calendarBean.setStage(menstruationStage);
            dayBeans.add(calendarBean);
        }

        return dayBeans;

    }

    /**
     * Lays out one predicted cycle with the same layout as the history helper, but predicted
     * period days get status 2 and future stage types. The first day of the next cycle, index 1 in
     * the prediction list, is marked PREDICTION_MENSTRUATION_DAY and, when late, carries a delay
     * count.
     */
    private List<MenstruationCalendarBean> calDayStatusInFutureMenstruationCycle(long startTimeStamp, long endTimeStamp, int menstruationDurationDays,
                                                                                 int lastCyclelen, int predictionLevel,
                                                                                 boolean nowDelay, long defaultPredictionNextCycleStartDate, int menstrationCycleIndexOnPrder) {
        MenstruationSettingEntity settingEntity = getSettingsSync();
        int menstruationPeriodMaxIndex = menstruationDurationDays - 1;
        int cyclenEndIndex = (int) ((endTimeStamp - startTimeStamp) / (1000 * 60 * 60 * 24));
        int ovulationDayLastDate = cyclenEndIndex - settingEntity.getLutealDays();
        int ovulationStartIndex = ovulationDayLastDate - 5;
        int ovulationEndIndex = ovulationDayLastDate + 4;
        int dayIndexOfStage = 0;

        int menstruationCycleDays = cyclenEndIndex;


        LogUtil.i(TAG, "calDayStatusInFutureMenstruationCycle" +
                " menstruationPeriodMaxIndex : " + menstruationPeriodMaxIndex
                + " cyclenEndIndex : " + cyclenEndIndex
                + " ovulationStartIndex : " + ovulationStartIndex
                + " ovulationEndIndex : " + ovulationEndIndex);

        List<MenstruationCalendarBean> dayBeans = new LinkedList<>();

        int nowDelayDays = 0;
        // Lateness from the originally predicted start to now plus one; 0 when that start is
        // unknown.
        if (defaultPredictionNextCycleStartDate > 0) {
            nowDelayDays = (int) ((new Date().getTime() - defaultPredictionNextCycleStartDate) / (1000 * 60 * 60 * 24)) + 1;
        }

        // 本周期最后一天只可能是经期
        for (int i = 0; i < cyclenEndIndex; i++) {
            int status = 0; // 0是不显示颜色, 1是月经, 2是预测月经, 3是排卵日, 4是最高值

            Calendar dayCalendar = Calendar.getInstance();
            dayCalendar.setTimeInMillis(startTimeStamp);
            dayCalendar.add(Calendar.DAY_OF_MONTH, i);
            Date date = dayCalendar.getTime();
            String dateStr = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
            int gapToToday = TimeUtil.gapToToday(date);
            MenstruationStage menstruationStage = new MenstruationStage();
            menstruationStage.setCycleDays(menstruationCycleDays);
            menstruationStage.setDayIndexOnCycle(i + 1);
            menstruationStage.setDaysOfLastCycle(lastCyclelen);
            menstruationStage.setPredictionLevel(predictionLevel);
            menstruationStage.setGapToToday(gapToToday);
            menstruationStage.setNowDelay(nowDelay);
            menstruationStage.setNowDelayDays(nowDelayDays);
            menstruationStage.setCycleTypeIndex(menstrationCycleIndexOnPrder);
            menstruationStage.setToNextMenstruationDays(menstruationCycleDays - i);

            if (i <= menstruationPeriodMaxIndex) {
                status = 2;
                dayIndexOfStage = (i + 1);

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                menstruationStage.setNextStateDays(menstruationPeriodMaxIndex - i + 1);
                // When late, prediction 1 starts today, so its first day's delay count is days
                // since the original predicted start plus one.
                if (nowDelay && menstrationCycleIndexOnPrder == 1 && i == 0) {
                    menstruationStage.setType(MenstruationStageType.PREDICTION_MENSTRUATION_DAY);
                    int reminderDays = 0;
                    if (defaultPredictionNextCycleStartDate > 0) {
                        reminderDays = (int) ((TimeUtil.getZeroTimeOfDay(date).getTime() - defaultPredictionNextCycleStartDate) / (1000 * 60 * 60 * 24)) + 1;
                    }

                    menstruationStage.setDelayDays(reminderDays);
                } else if (menstrationCycleIndexOnPrder == 1 && i == 0) {
                    menstruationStage.setType(MenstruationStageType.PREDICTION_MENSTRUATION_DAY);

                } else {
                    menstruationStage.setType(MenstruationStageType.FUTURE_MENSTRUATION);
                }

            } else if (i < ovulationStartIndex) {

                dayIndexOfStage = Math.max(0, i - menstruationPeriodMaxIndex);

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                int nextStateDays = ovulationStartIndex - i;

                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.FUTURE_FOLLICLE);

            } else if (i < ovulationDayLastDate) {
                status = 3;

                dayIndexOfStage = Math.max(0, i - ovulationStartIndex + 1);

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);

                int nextStateDays = ovulationDayLastDate - i;

                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.FUTURE_OVULATION);

            } else if (i == ovulationDayLastDate) {
                status = 4;

                dayIndexOfStage = 1;
                menstruationStage.setDayIndexOnStage(dayIndexOfStage);

                int nextStateDays = cyclenEndIndex - i;
                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.FUTURE_OVULATION_DAY);

            } else if (i <= ovulationEndIndex) { // 排卵期
                // The four days after the ovulation day keep the ovulation colour.
                status = 3;

                dayIndexOfStage = i - ovulationDayLastDate + 1;

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                int nextStateDays = cyclenEndIndex - i;

                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.FUTURE_OVULATION_AFTER);

            } else {

                dayIndexOfStage = i - ovulationDayLastDate + 1;

                menstruationStage.setDayIndexOnStage(dayIndexOfStage);
                int nextStateDays = cyclenEndIndex - i;

                menstruationStage.setNextStateDays(nextStateDays);
                menstruationStage.setType(MenstruationStageType.FUTURE_LUTEAL);
            }

            // Level 1 keeps predicted menstruation colour (2) and reduces other future stages to
            // the period-only type.
            if (predictionLevel == 1) {

                if (status > 2) {
                    status = 0;
                }

                switch (menstruationStage.getType()) {

                    case FUTURE_FOLLICLE:
                    case FUTURE_OVULATION:
                    case FUTURE_OVULATION_DAY:
                    case FUTURE_OVULATION_AFTER:
                    case FUTURE_LUTEAL:
                        menstruationStage.setType(MenstruationStageType.FUTURE_MENSTRUATION_PERIOD_ONLY);
                        break;
                    default:
                        break;
                }
            } else if (predictionLevel == 0) {

                // Level 0 clears predicted colours, and below every stage, predicted menstruation
                // included, becomes IDLE.
                if (status > 1) {
                    status = 0;
                }

                menstruationStage.setType(MenstruationStageType.IDLE);
            }

            MenstruationCalendarBean calendarBean = new MenstruationCalendarBean(dateStr, status);
            calendarBean.setStage(menstruationStage);
            dayBeans.add(calendarBean);
        }

        return dayBeans;

    }


    /**
     * Last predicted menstruation day of the fourth predicted cycle: its start plus its period
     * days minus one. Example: start on day 87 with 5 period days gives day 91; null when there is
     * no history.
     */
    public Date getPredictionEndDate() {

        List<long[]> predictionPeriods = calMenstruationPredictionPeriods();

        if (predictionPeriods == null || predictionPeriods.isEmpty()) {
            return null;
        }

        long[] lastPredictionPeriod = predictionPeriods.get(predictionPeriods.size() - 1);

        if (lastPredictionPeriod == null || lastPredictionPeriod.length < 3) {
            return null;
        }

        int lastMenstruationCycleLen = (int) lastPredictionPeriod[2];

        return TimeUtil.getBeforeOrAfterDate(new Date(lastPredictionPeriod[1]), lastMenstruationCycleLen - 1);

    }

    /**
     * 数组第0项是周期结束的时间戳, 第一项是周期起始的时间戳, 第二项是经期天数, 第三项是当前月经日期是否迟到,
     * 第四项是预测的下次经期开始时间戳
     */
    public List<long[]> calMenstruationPredictionPeriods() {
        // Returns four cycles after the latest recorded start: the current one up to the predicted
        // next start, then three more of the averaged cycle length. If today is past that
        // prediction, today ends the current cycle and later cycles shift with it, while element 4
        // keeps the original. Example: latest start day 0, cycle 28, today day 31 give 0..31,
        // 31..59, 59..87 and 87..115, each with element 4 = day 28.
        long[] latestMenstruationDateTime = getLatestMenstruationDate();
        long latestMenstruationStartDateTime = latestMenstruationDateTime[1];
        if (latestMenstruationStartDateTime <= 0) {
            return null;
        }

        // The current cycle's period length comes from the latest recorded period, inclusive;
        // later cycles use the settings' duration.
        int menstruationDuration = (int) ((latestMenstruationDateTime[0] - latestMenstruationDateTime[1]) / (1000 * 60 * 60 * 24)) + 1;

        // Validated cycle length, or the settings' value when history is missing or outside
        // 21..60.
        int menstruationCycleLen = calMenstruationCycleLenSync(false);
        Date predictionStartDate = new Date(latestMenstruationDateTime[1]);

        List<long[]> periods = new LinkedList<>();

        LogUtil.i(TAG, "calMenstruationPredictionPeriods cycleLen : " + menstruationCycleLen + " predictionStartDate : " + predictionStartDate);
        MenstruationSettingEntity settingEntity = getSettingsSync();
        int menstruationLen = settingEntity.getDurationDays();

        Date nextPredictionMenstruationStartDate = TimeUtil.getBeforeOrAfterDate(predictionStartDate, menstruationCycleLen);
        long nextPredictionMenstruationStartTimestamp = nextPredictionMenstruationStartDate.getTime();

        boolean delay = false;
        Date nowDate = new Date();
        nowDate = TimeUtil.getZeroTimeOfDay(nowDate);

        LogUtil.i(TAG, "calMenstruationPredictionPeriods nextPredictionMenstruationStartDate : " + nextPredictionMenstruationStartDate + " nowDate : " + nowDate + " delay : " + false);

        if (nowDate.getTime() > nextPredictionMenstruationStartDate.getTime()) { // 当前自然日超过预测经期开始的日期, 说明迟经期没下来
            delay = true;
            nextPredictionMenstruationStartDate = nowDate;

            LogUtil.i(TAG, "calMenstruationPredictionPeriods delay : true");

        } else {
            LogUtil.i(TAG, "calMenstruationPredictionPeriods delay : false");
        }


        periods.add(new long[]{nextPredictionMenstruationStartDate.getTime(), predictionStartDate.getTime(), menstruationDuration, delay ? 1 : 0, nextPredictionMenstruationStartTimestamp});
        Date nextPredictionMenstruationStartDate2 = TimeUtil.getBeforeOrAfterDate(nextPredictionMenstruationStartDate, menstruationCycleLen);
        periods.add(new long[]{nextPredictionMenstruationStartDate2.getTime(), nextPredictionMenstruationStartDate.getTime(), menstruationLen, delay ? 1 : 0, nextPredictionMenstruationStartTimestamp});

        // Each later start is offset from the possibly shifted next start by whole multiples of
        // the cycle length.
        Date nextPredictionMenstruationStartDate3 = TimeUtil.getBeforeOrAfterDate(nextPredictionMenstruationStartDate, menstruationCycleLen * 2);
        periods.add(new long[]{nextPredictionMenstruationStartDate3.getTime(), nextPredictionMenstruationStartDate2.getTime(), menstruationLen, delay ? 1 : 0, nextPredictionMenstruationStartTimestamp});

        Date nextPredictionMenstruationStartDate4 = TimeUtil.getBeforeOrAfterDate(nextPredictionMenstruationStartDate, menstruationCycleLen * 3);
        periods.add(new long[]{nextPredictionMenstruationStartDate4.getTime(), nextPredictionMenstruationStartDate3.getTime(), menstruationLen, delay ? 1 : 0, nextPredictionMenstruationStartTimestamp});

        return periods;
    }

    /**
     * Inclusive 21..60 day range that averaged history must meet before it is preferred over the
     * settings.
     */
    public static boolean isCycleLenValid(int cycleLen) {
        return cycleLen >= 21 && cycleLen <= 60;
    }


    /**
     * Counts cycles between consecutive period starts over the whole history, one less than the
     * number of periods, or 0 with fewer than two; the walk is never stopped early.
     */
    public int getTotalMenstruationCycleCount() {
        final long[] timeStamps = new long[1];
        List<long[]> menstruationPeriods = new LinkedList<>();

        calMenstruationPeriodSync(new MenstruationRecordContinusSearchCallback() {
            @Override
            public boolean onContinusPeriodGot(long[] period) {

                if (period != null && period.length >= 2) {
                    long startTimeOfThisPeriod = period[1];
                    long endTimeOfThisPeriod = period[0];

                    if (timeStamps[0] > 0) {

                        LogUtil.i(TAG, "calMenstruationCalendarDayStatus start : " + new Date(startTimeOfThisPeriod) + " end : " + new Date(timeStamps[0]));

                        int daysOfPeriod = (int) ((endTimeOfThisPeriod - startTimeOfThisPeriod) / (1000 * 60 * 60 * 24)) + 1;
                        menstruationPeriods.add(0, new long[]{startTimeOfThisPeriod, timeStamps[0], daysOfPeriod});

                    }

                    timeStamps[0] = startTimeOfThisPeriod;

                }

                return false;
            }
        });

        return menstruationPeriods.size();
    }

    /**
     * Groups finished cycles into per-year items, newest year first. Only cycles starting before
     * islatestTime's day count, all when it is null, and only from the newest maxYear distinct
     * start years; the walk stops at the first cycle of one year too many, which is dropped. With
     * a null islatestTime the in-progress predicted cycle is put in front of its year's list.
     */
    public List<MenstruationCycleYearViewItem> getMenstruationCyclesByDateSync(Date islatestTime, int maxYear) {


        final long[] timeStamps = new long[1];
        List<long[]> menstruationPeriods = new LinkedList<>();

        long islatestTimestamp = islatestTime == null ? 0 : TimeUtil.getZeroTimeOfDay(islatestTime).getTime();
        final int[] yearsCount = {0};
        final int[] preCycleYear = {0};
        calMenstruationPeriodSync(new MenstruationRecordContinusSearchCallback() {
            @Override
            public boolean onContinusPeriodGot(long[] period) {

                if (period != null && period.length >= 2) {
                    boolean stopSearch = false;

                    long startTimeOfThisPeriod = period[1];
                    long endTimeOfThisPeriod = period[0];

                    if (timeStamps[0] > 0) {

                        LogUtil.i(TAG, "getMenstruationCyclesByDateSync start : " + new Date(startTimeOfThisPeriod) + " end : " + new Date(timeStamps[0]));

                        int daysOfPeriod = (int) ((endTimeOfThisPeriod - startTimeOfThisPeriod) / (1000 * 60 * 60 * 24)) + 1;
                        long[] currCycle = new long[]{startTimeOfThisPeriod, timeStamps[0], daysOfPeriod};
                        if (islatestTimestamp == 0 || startTimeOfThisPeriod < islatestTimestamp) {

                            int currCycleStartYear = TimeUtil.getYear(new Date(startTimeOfThisPeriod));

                            LogUtil.i(TAG, "getMenstruationCyclesByDateSync cycleStartYear : " + currCycleStartYear);

                            // Years arrive in non-increasing order because periods come newest
                            // first, so each change is a new year. With maxYear 2, cycles in years
                            // Y, Y, Y-1, Y-2 count 1, 1, 2, 3 and the walk stops at the Y-2 cycle.
                            if (currCycleStartYear != preCycleYear[0]) {
                                yearsCount[0]++;
                                preCycleYear[0] = currCycleStartYear;

                                if (yearsCount[0] > maxYear) {
                                    stopSearch = true;

                                } else {

                                    menstruationPeriods.add(0, currCycle);
                                }

                            } else {
                                menstruationPeriods.add(0, currCycle);

                            }
                        }
                    }

                    timeStamps[0] = startTimeOfThisPeriod;

                    return stopSearch;

                }

                return false;
            }
        });


        Map<Integer, List<MenstruationCycle>> mons = new HashMap<>();
        // menstruationPeriods is oldest first and add(0) reverses it, so each year's list ends up
        // newest first.
        for (long[] curCycle : menstruationPeriods) {
            Date start = new Date(curCycle[0]);
            Date end = new Date(curCycle[1]);
            int cycleDays = (int) Math.max(0, (curCycle[1] - curCycle[0]) / (1000 * 60 * 60 * 24));

            int startYear = TimeUtil.getYear(start);
            List<MenstruationCycle> cycles = mons.get(startYear);
            if (cycles == null) {
                cycles = new LinkedList<>();
                mons.put(startYear, cycles);
            }

            // The end shown is the day before the next period start, the cycle's last day.
            cycles.add(0, new MenstruationCycle(cycleDays, start, TimeUtil.getBeforeOrAfterDate(end, -1), (int) (curCycle[2]), false));
        }

        if (islatestTime == null) {
            // Only entry 0 of the predictions, the cycle in progress, is added.
            List<long[]> nextCycles = calMenstruationPredictionPeriods();
            if (nextCycles != null && !nextCycles.isEmpty()) {
                long[] period = nextCycles.get(0);

                Date nowDate = new Date();
                nowDate = TimeUtil.getZeroTimeOfDay(nowDate);


                Date start = new Date(period[1]);
                Date end = new Date(period[0]);
                int cycleDays = (int) Math.max(0, (period[0] - period[1]) / (1000 * 60 * 60 * 24));

                // Period days shown so far: the TimeUtil.getGapDaysInclude2 count from start to
                // today, capped at the recorded period length; the true flag marks the cycle as in
                // progress.
                int takeDays = (int) TimeUtil.getGapDaysInclude2(start, nowDate);
                takeDays = (int) Math.min(takeDays, period[2]);

                int startYear = TimeUtil.getYear(start);
                List<MenstruationCycle> cycles = mons.get(startYear);
                if (cycles == null) {
                    cycles = new LinkedList<>();
                    mons.put(startYear, cycles);
                }

                cycles.add(0, new MenstruationCycle(cycleDays, start, TimeUtil.getBeforeOrAfterDate(end, -1), takeDays, true));
            }
        }

        List<MenstruationCycleYearViewItem> list = new LinkedList<>();
        // HashMap order is arbitrary, so the items are sorted afterwards.
        for (List<MenstruationCycle> cycles : mons.values()) {
            if (cycles == null || cycles.isEmpty()) {
                continue;
            }

            // Each item is dated by its newest cycle's start.
            list.add(new MenstruationCycleYearViewItem(cycles.get(0).getStart(), cycles));
        }

        Collections.sort(list, new Comparator<MenstruationCycleYearViewItem>() {
            @Override
            public int compare(MenstruationCycleYearViewItem lhs, MenstruationCycleYearViewItem rhs) {
                if (lhs == null || rhs == null || lhs.getmDate() == null || rhs.getmDate() == null) {
                    return 0;
                }

                // Descending by date; a null item or date compares as equal.
                long dif = lhs.getmDate().getTime() - rhs.getmDate().getTime();
                if (dif > 0) {
                    return -1;
                } else if (dif < 0) {
                    return 1;
                }

                return 0;
            }
        });

        return list;
    }

    /**
     * Reminder settings kept per account and role through Account; a default bean is returned when
     * none is stored, so callers never see null.
     */
    public MenstruationRemindBean getMenstruationRemindSettings() {

        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        MenstruationRemindBean bean = Account.getInstance(mCtx).getMenstruationRemindSettings(accountId, roleId);
        return bean == null ? new MenstruationRemindBean() : bean;
    }

    /**
     * Saves settings for the current role and rebuilds the calendar events from them.
     */
    public void setMenstruationRemindSettings(MenstruationRemindBean remindBean) {
        RoleInfo roleInfo = Account.getInstance(mCtx).getRoleInfo();
        long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
        long roleId = roleInfo != null ? roleInfo.getId() : 0;

        Account.getInstance(mCtx).setMenstruationRemindSettings(remindBean, accountId, roleId);
        updateMenstruationReminder();
    }

    /**
     * Computes a one-day range and picks the bean with the matching day string, because whole
     * overlapping cycles come back; null when the day falls in no computed cycle.
     */
    public MenstruationCalendarBean getMenstruationCalendarDayStatus(Date date) {
        if (date == null) {
            return null;
        }

        List<MenstruationCalendarBean> beans = calMenstruationCalendarDayStatus(date, date);
        if (beans == null || beans.isEmpty()) {
            return null;
        }

        String dateStr = TimeUtil.formatDateTime(date, "yyyy-MM-dd");
        for (MenstruationCalendarBean bean : beans) {
            if (TextUtils.equals(bean.getDate(), dateStr)) {
                return bean;
            }
        }

        return null;
    }

    /**
     * Rebuilds reminder events on a background thread: existing events are deleted, then, if
     * reminders are enabled, the level is above 0 and repeat days parse, one event per repeat day
     * is placed that many days before the next predicted cycle at the chosen time. Without both
     * calendar permissions it returns before deleting, so old events stay.
     */
    public void updateMenstruationReminder() {

        ThreadUtil.executeThread(() -> {

            boolean calendarPermissionGranted =
                    PermissionUtils.hasSelfPermissions1(mCtx, "android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR");
            LogUtil.i(TAG, "updateMenstruationReminder calendarPermissionGranted : " + calendarPermissionGranted);
            if (!calendarPermissionGranted) {
                return;
            }

            try {

                // Deleting first means every early return below leaves no events, which is how
                // disabling reminders clears them.
                MenstruationRemindUtil.deleteAllEvent(mCtx);

                MenstruationRemindBean remindBean = getMenstruationRemindSettings();
                if (remindBean == null) {
                    return;
                }

                boolean remindEnable = remindBean.isEnable();
                String repeatDates = remindBean.getRepeatDate();
                int remindTime = remindBean.getRemindTime();

                LogUtil.i(TAG, "remindEnable : " + remindEnable + " repeatDates : " + repeatDates + " remindTime : " + remindTime);
                if (!remindEnable) {
                    return;
                }

                // 如果预测程度为0, 那么不能通知
                int predictionLevel = checkPredictionLevel();
                LogUtil.i(TAG, "predictionLevel : " + predictionLevel);
                if (predictionLevel <= 0) {
                    return;
                }

                List<Integer> remindDays = convertRemindDatesStrToList(repeatDates);
                if (remindDays == null || remindDays.isEmpty()) {
                    return;
                }

                List<long[]> periods = calMenstruationPredictionPeriods();
                if (periods == null || periods.size() < 2) {
                    return;
                }

                long[] nextPridiction = periods.get(1);
                if (nextPridiction == null || nextPridiction.length < 2) {
                    return;
                }

                List<CalendarEventBean> calendarEventBeans = new LinkedList<>();

                // First day of prediction entry 1, the cycle after the one in progress.
                long targetTimeStamp = nextPridiction[1];
                long pastTimeStamp = new Date().getTime();

                // remindTime is minutes after midnight: 510 gives 8:30.
                int hour = remindTime / 60;
                int minute = remindTime % 60;

                for (Integer curRemindDay : remindDays) {
                    if (curRemindDay == null) {
                        continue;
                    }

                    // Example: repeat day 2 with the target on day 59 gives day 57 at the chosen
                    // time; times already past are skipped.
                    Date date = TimeUtil.getTimeWithHourAndMinute(TimeUtil.getBeforeOrAfterDate(new Date(targetTimeStamp), -curRemindDay), hour, minute);
                    if (date == null || date.getTime() <= pastTimeStamp) {
                        continue;
                    }

                    String msg = "";
                    // Counts 0 and 1 have fixed messages; larger counts are filled into a
                    // template.
                    if (curRemindDay == 0) {
                        msg = mCtx.getString(R.string.menstruation_remind_msg_1);
                    } else if (curRemindDay == 1) {
                        msg = mCtx.getString(R.string.menstruation_remind_msg_2);
                    } else {
                        msg = mCtx.getString(R.string.menstruation_remind_msg_3, String.valueOf(curRemindDay));
                    }


                    CalendarEventBean event = new CalendarEventBean();
                    event.setTitle(msg);
                    event.setDescription(msg);
                    event.setRemindTime(TimeUtil.formatDateTime(date, "yyyy-MM-dd HH:mm:ss"));
                    // The event fires at the reminder time itself, with no advance offset.
                    event.setInAdvanceTime(String.valueOf(0));

                    calendarEventBeans.add(event);
                }

                MenstruationRemindUtil.insertCalendarEvent(mCtx, calendarEventBeans);

            } catch (Exception e) {
                e.printStackTrace();

                LogUtil.i(TAG, e.toString());
            }

        });
    }


    /**
     * Parses comma-separated day counts; entries that Integer.parseInt rejects, blank, spaced or
     * non-numeric, are logged and skipped. Example: "0,1,,x,3" gives [0, 1, 3]; null or empty
     * input gives an empty list.
     */
    public static List<Integer> convertRemindDatesStrToList(String remindRepeatDates) {
        List<Integer> remindDates = new LinkedList<>();
        if (!TextUtils.isEmpty(remindRepeatDates)) {
            String[] strs = remindRepeatDates.split(",");
            if (strs != null) {
                for (String str : strs) {
                    try {
                        remindDates.add(Integer.parseInt(str));

                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }
            }
        }

        return remindDates;
    }

    /**
     * Joins with commas; a null entry leaves an empty slot, so [1, null, 3] gives "1,,3", which
     * the parser above reads back as [1, 3]. A null list gives an empty string.
     */
    public static String convertRemindDateListToStr(List<Integer> remindDates) {
        StringBuilder dates = new StringBuilder();
        if (remindDates != null) {
            for (int i = 0; i < remindDates.size(); i++) {
                Integer remindDayGap = remindDates.get(i);

                if (remindDayGap != null) {
                    dates.append(String.valueOf(remindDayGap));
                }

                if (i < remindDates.size() - 1) {
                    dates.append(",");
                }
            }

        }

        return dates.toString();
    }

    /**
     * Builds one label per day count joined by commas; an empty string for a null context or an
     * empty list.
     */
    public static String convertRemindDatesToDesc(Context ctx, List<Integer> remindDates) {
        if (ctx == null || remindDates == null || remindDates.isEmpty()) {
            return "";
        }

        StringBuilder dates = new StringBuilder();

        // 先对 RemindDates 排一下序
        Collections.sort(remindDates, (lhs, rhs) -> {
            // The caller's list itself is reordered ascending; a null entry compares equal to
            // everything, so its final position is not set by value.
            if (lhs == null || rhs == null) {
                return 0;
            }

            return lhs - rhs;
        });


        for (int i = 0; i < remindDates.size(); i++) {
            Integer remindDayGap = remindDates.get(i);

            if (remindDayGap != null) {

                // Count 0 uses a fixed label; other counts are filled into the repeat-time label,
                // and a null entry leaves an empty slot.
                dates.append(remindDayGap == 0 ? ctx.getString(R.string.baby_vaccine_dang) :
                        ctx.getString(R.string.menstruation_remind_repeat_time_label, String.valueOf(remindDayGap)));

            }

            if (i < remindDates.size() - 1) {
                dates.append(",");
            }
        }

        return dates.toString();
    }
}

/*
 * Backs the main menstruation screen: it loads the role, the calendar date range, the selected
 * day's stage, that day's symptom list and the guide flag, and publishes each through its own
 * LiveData. Every load is posted to one private HandlerThread, so loads run one at a time in
 * posting order and reach observers through postValue. Month day-status data is computed on the
 * caller's thread and returned, and a copy is indexed by date string on the background thread so
 * the selected day's stage can be looked up. setDate moves the selection and reloads stage and
 * symptoms, and onCleared stops the thread.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.MenstruationStage;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
import com.solbevio.code.code.menstruation.model.MenstruationRecordEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomRecordEntity;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomType;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeBodySym;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeColor;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeDigestion;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeDysmenorrhea;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeEmotion;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeFlow;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeSecretions;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeSexActivity;
import com.solbevio.code.code.menstruation.model.MenstruationSymptomTypeSkinStatus;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MenstruationMainViewModel extends AndroidViewModel {
    private static final String TAG = "MenstruationMainViewModel";

    /**
     * Calendar facts filled in on the background thread by loadCalendarInfo and posted as one
     * object. The min and max dates bound the range the screen can show.
     */
    public static class MenstruationCalendarInfo {
        public Date mCalendarMaxDate;
        public Date mCalendarMinDate;
        public boolean mHasMenstruationRecord = false;
        public int menstruationCycleCount = 0;
    }

    private MenstruationManager mMenstruationManager;

    /**
     * Starts at the current moment, and setDate posts later values. getValue returns only what has
     * already been delivered on the main thread, so it can lag a setDate call whose post is still
     * pending.
     */
    private MutableLiveData<Date> mCurDate = new MutableLiveData<>(new Date());
    /**
     * The latest date passed to setDate, readable before its postValue reaches the main thread.
     */
    private volatile Date mSelectedDate = mCurDate.getValue();
    private MutableLiveData<MenstruationCalendarInfo> mMenstruationCalendarInfo = new MutableLiveData<>();
    private MutableLiveData<RoleInfo> mRoleInfo = new MutableLiveData<>();
    private MutableLiveData<MenstruationStage> mMenstruationStage = new MutableLiveData<>(new MenstruationStage());
    private MutableLiveData<List<MenstruationSymptomType>> mSymptoms = new MutableLiveData<>();
    /**
     * Stays false until loadConfigs finishes. It becomes true when the manager reports that no
     * setting data is stored.
     */
    private MutableLiveData<Boolean> mGuideEnable = new MutableLiveData<>(false);
    /**
     * The single worker thread for every async load. Because all tasks share its looper, a task
     * posted from inside another task runs after the current one finishes.
     */
    private HandlerThread mAsyncThread = new HandlerThread("MenstruationMainViewModel");
    private Handler mAsyncHandler;
    /**
     * Day beans keyed by their getDate() string. cacheDayStatusStage swaps in a whole new map, and
     * volatile makes the swap visible to later readers. The map is null until the first month data
     * request, and loadMenstruationStage then falls back to a default stage.
     */
    private volatile Map<String, MenstruationCalendarBean> mDayStatusStageMap;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Messages already due still run, but tasks posted after this call are not executed.
        mAsyncThread.quitSafely();
    }

    public MenstruationMainViewModel(Application application) {
        super(application);
        // The thread must be started before getLooper, because getLooper on a thread that has not
        // started returns null and the Handler could not be built.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mMenstruationManager = MenstruationManager.getInstance(application);
        // Runs last because every load needs mAsyncHandler and mMenstruationManager to be set.
        initLoad();
    }

    /**
     * Each call posts one task, and the tasks run in this order. At construction no day map is
     * cached yet, so the stage posted here is always the default one.
     */
    private void initLoad() {
        loadRole();
        loadCalendarInfo();
        loadMenstruationStage(mCurDate.getValue());
        loadSymptoms(mCurDate.getValue());
        loadConfigs();
    }

    private void loadConfigs() {
        mAsyncHandler.post(() -> {
            mGuideEnable.postValue(!mMenstruationManager.checkIfHasSettingDataInDbSync());
        });
    }

    public void reloadAndRefresh() {
        initLoad();
    }

    /**
     * Formats the date as yyyy-MM-dd and looks it up in the cached map. It posts a new
     * MenstruationStage when the map is missing, the date is absent or the bean's stage is null,
     * so this method never posts null.
     */
    private void loadMenstruationStage(Date date) {
        mAsyncHandler.post(() -> {
            MenstruationStage stage = null;
            // Reading the field once keeps the whole lookup on a single map, even if the cache is
            // replaced meanwhile.
            Map<String, MenstruationCalendarBean> dayStatusStageMap = mDayStatusStageMap;
            if (dayStatusStageMap != null) {
                MenstruationCalendarBean bean = dayStatusStageMap.get(TimeUtil.formatDateTime(date, "yyyy-MM-dd"));
                if (bean != null) {
                    stage = bean.getStage();
                }
            }
            if (stage == null) {
                stage = new MenstruationStage();
            }
            mMenstruationStage.postValue(stage);
        });
    }

    /**
     * The minimum date is the earliest of now, the first record's date moved back by the luteal
     * days, and the first symptom date. For example, a first record 10 days ago with 14 luteal
     * days gives a minimum 24 days ago. The maximum is now, pushed out to the prediction end date
     * when the prediction level is above 0 and that end date is later.
     */
    private void loadCalendarInfo() {
        mAsyncHandler.post(() -> {
            MenstruationCalendarInfo info = new MenstruationCalendarInfo();

            Date minDate = new Date();
            MenstruationRecordEntity firstRecord = mMenstruationManager.getFirstRecordSync();
            MenstruationSettingEntity settings = mMenstruationManager.getSettingsSync();
            LogUtil.i(TAG, "firstRecord : " + firstRecord);
            if (firstRecord != null && !TextUtils.isEmpty(firstRecord.getRecordDate())) {
                Date minRecordDate = new Date(TimeUtil.getTimestamp(firstRecord.getRecordDate(), "yyyy-MM-dd"));
                // settings is read only on this path, so it is used only when a first record with
                // a non-empty date exists.
                minRecordDate = TimeUtil.getBeforeOrAfterDate(minRecordDate, -settings.getLutealDays());
                if (minRecordDate.getTime() < minDate.getTime()) {
                    minDate = minRecordDate;
                }
            }
            MenstruationSymptomRecordEntity firstSym = mMenstruationManager.getFirstSymptomRecordSync();
            if (firstSym != null && !TextUtils.isEmpty(firstSym.getRecordDate())) {
                Date symDate = new Date(TimeUtil.getTimestamp(firstSym.getRecordDate(), "yyyy-MM-dd"));
                if (symDate.getTime() < minDate.getTime()) {
                    minDate = symDate;
                }
            }
            info.mCalendarMinDate = minDate;
            info.mCalendarMaxDate = new Date();
            int predictionLevel = mMenstruationManager.checkPredictionLevel();
            LogUtil.i(TAG, "predictionLevel : " + predictionLevel);
            if (predictionLevel > 0) {
                Date predictionEndDate = mMenstruationManager.getPredictionEndDate();
                LogUtil.i(TAG, "predictionEndDate : " + predictionEndDate);
                if (predictionEndDate != null) {
                    if (info.mCalendarMaxDate.getTime() < predictionEndDate.getTime()) {
                        info.mCalendarMaxDate = predictionEndDate;
                    }
                }
            }
            LogUtil.i(TAG, "mCalendarMinDate : " + info.mCalendarMinDate + " mCalendarMaxDate : " + info.mCalendarMaxDate);
            info.menstruationCycleCount = mMenstruationManager.getTotalMenstruationCycleCount();
            // True whenever a first record exists, even one whose date string is empty and was
            // therefore ignored for the minimum date.
            info.mHasMenstruationRecord = mMenstruationManager.getFirstRecordSync() != null;
            mMenstruationCalendarInfo.postValue(info);
        });
    }

    private void loadRole() {
        mAsyncHandler.post(() -> {
            mRoleInfo.postValue(Account.getInstance(getApplication()).getRoleInfo());
        });
    }

    /**
     * Parses the string as yyyy-MM-dd and does nothing when it falls on the same day as the
     * delivered mCurDate value. mSelectedDate is set at once, so a cache task running before the
     * post lands still resolves the stage for the new day.
     */
    public void setDate(String date) {
        Date curDate = new Date(TimeUtil.getTimestamp(date, "yyyy-MM-dd"));
        if (!TimeUtil.isSameDay(curDate, mCurDate.getValue())) {
            mSelectedDate = curDate;
            mCurDate.postValue(curDate);
            loadMenstruationStage(curDate);
            loadSymptoms(curDate);
        }
    }

    /**
     * Uses the delivered mCurDate value, which can still be the old day right after setDate.
     */
    public void reloadSymptoms() {
        loadSymptoms(mCurDate.getValue());
    }

    /**
     * Posts the day's symptoms grouped by category in a fixed order: flow, color, pain, sexual
     * activity, emotion, body, secretion, digestion, skin. Each group is sorted by type value, and
     * an empty list is posted when there is no record for the date.
     */
    private void loadSymptoms(Date date) {
        mAsyncHandler.post(() -> {
            MenstruationSymptomRecordEntity symptomRecordEntity = mMenstruationManager.getSymptomRecordByDateSync(date);
            LogUtil.i(TAG, "symptomRecordEntity : " + symptomRecordEntity);
            List<MenstruationSymptomType> results = new LinkedList<>();
            if (symptomRecordEntity != null) {
                List<MenstruationSymptomType> symFlow = genTypesFromValues(MenstruationSymptomTypeFlow.values(), symptomRecordEntity.getFlow());
                List<MenstruationSymptomType> symColor = genTypesFromValues(MenstruationSymptomTypeColor.values(), symptomRecordEntity.getColor());
                List<MenstruationSymptomType> symPain = genTypesFromValues(MenstruationSymptomTypeDysmenorrhea.values(), symptomRecordEntity.getPain());
                List<MenstruationSymptomType> symSexActivity = genTypesFromValues(MenstruationSymptomTypeSexActivity.values(), symptomRecordEntity.getSexualActivity());
                List<MenstruationSymptomType> symEmotion = genTypesFromValues(MenstruationSymptomTypeEmotion.values(), symptomRecordEntity.getEmotion());
                List<MenstruationSymptomType> symPhys = genTypesFromValues(MenstruationSymptomTypeBodySym.values(), symptomRecordEntity.getBodySymptom());
                List<MenstruationSymptomType> symSecretion = genTypesFromValues(MenstruationSymptomTypeSecretions.values(), symptomRecordEntity.getSecretion());
                List<MenstruationSymptomType> symDigestion = genTypesFromValues(MenstruationSymptomTypeDigestion.values(), symptomRecordEntity.getDigestion());
                List<MenstruationSymptomType> symSkinStatus = genTypesFromValues(MenstruationSymptomTypeSkinStatus.values(), symptomRecordEntity.getSkin());

                // genTypesFromValues returns null for an empty field, so those categories add
                // nothing.
                if (symFlow != null) {
                    results.addAll(symFlow);
                }
                if (symColor != null) {
                    results.addAll(symColor);
                }
                if (symPain != null) {
                    results.addAll(symPain);
                }
                if (symSexActivity != null) {
                    results.addAll(symSexActivity);
                }
                if (symEmotion != null) {
                    results.addAll(symEmotion);
                }
                if (symPhys != null) {
                    results.addAll(symPhys);
                }
                if (symSecretion != null) {
                    results.addAll(symSecretion);
                }
                if (symDigestion != null) {
                    results.addAll(symDigestion);
                }
                if (symSkinStatus != null) {
                    results.addAll(symSkinStatus);
                }
            }
            mSymptoms.postValue(results);
        });
    }

    /**
     * valuesStr holds comma-separated 1-based indexes into types. With five types, "3,1,x,9" gives
     * types[2] then types[0]. The "x" fails to parse and is logged, 9 is out of range and dropped,
     * and the rest are then sorted. The method returns null for an empty array or an empty string,
     * and an empty list when no token is usable. Tokens with spaces fail parseInt and are skipped.
     */
    private List<MenstruationSymptomType> genTypesFromValues(MenstruationSymptomType[] types, String valuesStr) {
        List<MenstruationSymptomType> results = null;
        if (types != null && types.length > 0) {
            if (!TextUtils.isEmpty(valuesStr)) {
                String[] strs = valuesStr.split(",");
                if (strs != null && strs.length > 0) {
                    results = new LinkedList<>();
                    for (String str : strs) {
                        try {
                            int idx = Integer.parseInt(str) - 1;
                            if (idx >= 0 && idx < types.length) {
                                results.add(types[idx]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.i(TAG, e.toString());
                        }
                    }
                    // Orders by ascending getTypeValue, and a null element compares as equal to
                    // anything.
                    Collections.sort(results, (o1, o2) -> {
                        if (o1 != null && o2 != null) {
                            return o1.getTypeValue() - o2.getTypeValue();
                        } else {
                            return 0;
                        }
                    });
                }
            }
        }
        return results;
    }

    public void observeCurDate(LifecycleOwner owner, Observer<Date> observer) {
        mCurDate.observe(owner, observer);
    }

    /**
     * Parses both bounds as yyyy-MM-dd and runs the manager's calculation on the calling thread.
     * Each call replaces the cache with only this range, so stage lookups for days outside the
     * latest range fall back to the default stage.
     */
    public List<MenstruationCalendarBean> getCalendarMonthDatasSync(String startDateStr, String endDateStr) {
        LogUtil.i(TAG, "getCalendarMonthDatasSync : " + startDateStr + " " + endDateStr);
        Date startDate = new Date(TimeUtil.getTimestamp(startDateStr, "yyyy-MM-dd"));
        Date endDate = new Date(TimeUtil.getTimestamp(endDateStr, "yyyy-MM-dd"));
        List<MenstruationCalendarBean> results = mMenstruationManager.calMenstruationCalendarDayStatus(startDate, endDate);
        cacheDayStatusStage(results);
        return results;
    }

    private void cacheDayStatusStage(List<MenstruationCalendarBean> beans) {
        if (beans != null) {
            // Building the map on the worker thread keeps the caller from waiting on it. When two
            // beans share a date, the later one wins. The stage reload is posted from inside this
            // task, so it runs after the new map is in place.
            mAsyncHandler.post(() -> {
                Map<String, MenstruationCalendarBean> map = new HashMap<>();
                for (MenstruationCalendarBean bean : beans) {
                    map.put(bean.getDate(), bean);
                }
                mDayStatusStageMap = map;
                loadMenstruationStage(mSelectedDate);
            });
        }
    }

    public void observeCalendarInfo(LifecycleOwner owner, Observer<MenstruationCalendarInfo> observer) {
        mMenstruationCalendarInfo.observe(owner, observer);
    }

    public void observeRoleInfo(LifecycleOwner owner, Observer<RoleInfo> observer) {
        mRoleInfo.observe(owner, observer);
    }

    public void observeMenstruationStage(LifecycleOwner owner, Observer<MenstruationStage> observer) {
        mMenstruationStage.observe(owner, observer);
    }

    /**
     * Never null, because the LiveData starts with a value and loadMenstruationStage never posts
     * null.
     */
    public MenstruationStage getMenstruationStage() {
        return mMenstruationStage.getValue();
    }

    /**
     * Returns null until the first calendar info has been delivered, and getCalendarMaxDate works
     * the same way.
     */
    public Date getCalendarMinDate() {
        MenstruationCalendarInfo info = mMenstruationCalendarInfo.getValue();
        if (info != null) {
            return info.mCalendarMinDate;
        }
        return null;
    }

    public Date getCalendarMaxDate() {
        MenstruationCalendarInfo info = mMenstruationCalendarInfo.getValue();
        if (info != null) {
            return info.mCalendarMaxDate;
        }
        return null;
    }

    /**
     * Checks the delivered date, which can lag a pending setDate.
     */
    public boolean isCurDateFuture() {
        return TimeUtil.dateIsFutureDay(mCurDate.getValue());
    }

    public boolean isCurDateToday() {
        return TimeUtil.isSameDay(mCurDate.getValue(), new Date());
    }

    public Date getCurDate() {
        return mCurDate.getValue();
    }

    public void observeSymptoms(LifecycleOwner owner, Observer<List<MenstruationSymptomType>> observer) {
        mSymptoms.observe(owner, observer);
    }

    public void observeGuideEnable(LifecycleOwner owner, Observer<Boolean> observer) {
        mGuideEnable.observe(owner, observer);
    }
}

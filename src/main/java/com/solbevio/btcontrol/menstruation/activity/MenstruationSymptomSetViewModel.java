/*
 * Holds the symptom selections for one day in a menstruation symptom editor, loading them from and
 * saving them to MenstruationManager. setDate publishes the day and calls loadDatas. loadDatas
 * works on a private background thread: it decides whether the day is in a period stage and turns
 * the stored record's comma-separated numbers into selected symptom items. It then replaces
 * mSelectedStatusMap on the main thread and announces every category through mUpdateTypes.
 * setItemSelectedStatus edits that map under per-category single-select or conflict rules. submit
 * groups the selected items by category into strings, saves them in the background and reports the
 * outcome on the main thread.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.MenstruationStage;
import com.solbevio.code.code.menstruation.MenstruationStageType;
import com.solbevio.code.code.menstruation.model.MenstruationCalendarBean;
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
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MenstruationSymptomSetViewModel extends AndroidViewModel {

    private static final String TAG = "MenstruationSymptomSetViewModel";

    /**
     * Selection state for the items of all nine categories, where an item's category is its
     * runtime class. A missing key reads as unselected, and deselected items stay in the map as
     * false.
     */
    private Map<MenstruationSymptomType, Boolean> mSelectedStatusMap = new HashMap<>();

    /**
     * Emits the category classes whose items changed, so an observer can refresh only those
     * sections: one class after a user edit, all nine after a load.
     */
    private MutableLiveData<List<Class<? extends MenstruationSymptomType>>> mUpdateTypes = new MutableLiveData<>();

    /**
     *日期
     */
    private MutableLiveData<Date> mCurDate = new MutableLiveData<>(new Date());

    /**
     * 是否在经期
     */
    private MutableLiveData<Boolean> mInMenstruationPeriod = new MutableLiveData<>(false);

    /**
     * Shared manager used both for the calendar stage query and for reading and writing symptom
     * records.
     */
    private MenstruationManager mMenstruationManager;

    /**
     * Posts to the private HandlerThread, so loads and submits run one at a time in the order they
     * were posted.
     */
    private Handler mAsyncHandler;
    private HandlerThread mAsyncThread;

    /**
     * Brings background results back to the main thread, where the selection map and mUpdateTypes
     * are changed.
     */
    private Handler mMainHandler;

    public MenstruationSymptomSetViewModel(@NonNull Application application) {
        super(application);

        mMenstruationManager = MenstruationManager.getInstance(application);

        mMainHandler = new Handler(Looper.getMainLooper());
        mAsyncThread = new HandlerThread("MenstruationSymptomSetViewModel");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages that are already due finish, so a load or submit posted just
        // before clearing still runs.
        mAsyncThread.quitSafely();
    }

    /**
     * Stores the new state for one item. Only selecting triggers side effects. A multi-select
     * category turns off same-category items in the item's conflict list, and a single-select
     * category turns off every other item of that category. Deselecting changes only this item.
     * The final setValue requires the main thread.
     */
    public void setItemSelectedStatus(MenstruationSymptomType symptomType, boolean selected) {
        if (symptomType == null) {
            return;
        }

        mSelectedStatusMap.put(symptomType, selected);

        if (selected) {
            if (symptomType.supportMultiSet()) {
                // 支持多选, 根据冲突列表，进行item选中状态的更新
                List<MenstruationSymptomType> conflictList = symptomType.conflictList();
                if (conflictList != null && !conflictList.isEmpty()) {
                    Set<Map.Entry<MenstruationSymptomType, Boolean>> entrySet = mSelectedStatusMap.entrySet();
                    for (Map.Entry<MenstruationSymptomType, Boolean> entry : entrySet) {
                        MenstruationSymptomType key = entry.getKey();
                        // Only keys already in the map are visited, so a conflicting item that was
                        // never touched stays absent, which still reads as unselected.
                        if (key.getClass() == symptomType.getClass() && key != symptomType) {
                            if (conflictList.contains(key)) {
                                // Setting the value of an existing entry during iteration is not a
                                // structural change, so iterating the HashMap here does not throw
                                // ConcurrentModificationException.
                                entry.setValue(false);
                            }
                        }
                    }
                }
            } else {
                // 不支持多选, 该类型下的所有选项，同时只能设置1个，所以，需要将其他的选项状态更新为false
                Set<Map.Entry<MenstruationSymptomType, Boolean>> entrySet = mSelectedStatusMap.entrySet();
                // Example: with item A of a single-select category selected, selecting item B of
                // the same category sets A to false and B to true.
                for (Map.Entry<MenstruationSymptomType, Boolean> entry : entrySet) {
                    MenstruationSymptomType key = entry.getKey();
                    if (key.getClass() == symptomType.getClass() && key != symptomType) {
                        entry.setValue(false);
                    }
                }
            }
        }

        // Only the edited item's category is announced, because the rules above only change items
        // of that same class.
        List<Class<? extends MenstruationSymptomType>> updateTypes = new LinkedList<>();
        updateTypes.add(symptomType.getClass());
        mUpdateTypes.setValue(updateTypes);
    }

    public void observeUpdatedTypes(@NonNull LifecycleOwner owner, @NonNull Observer<List<Class<? extends MenstruationSymptomType>>> observer) {
        mUpdateTypes.observe(owner, observer);
    }

    /**
     * Returns false for null and for items never set, because the map stores only items that were
     * explicitly set or loaded.
     */
    public boolean isItemSelected(MenstruationSymptomType symptomType) {
        if (symptomType == null) {
            return false;
        }

        Boolean status = mSelectedStatusMap.get(symptomType);
        if (status != null) {
            return status;
        }

        return false;
    }

    /**
     * Expects "yyyy-MM-dd", for example "2024-03-05". A null or empty string selects the current
     * moment instead. The date is published before the load starts, and because postValue is used,
     * observers see it only after the main thread runs it.
     */
    public void setDate(String date) {
        Date t = new Date();
        if (!TextUtils.isEmpty(date)) {
            // 传入的时间格式形如：yyyy-MM-dd
            t = new Date(TimeUtil.getTimestamp(date, "yyyy-MM-dd"));
        }
        mCurDate.postValue(t);
        loadDatas(t);
    }

    private void loadDatas(Date date) {
        if (date == null) {
            return;
        }

        // The manager lookups are synchronous, so they run on the background thread and not the
        // caller's.
        mAsyncHandler.post(() -> {
            // Asks for the calendar status of a one-day range whose start and end are both the
            // requested date.
            List<MenstruationCalendarBean> menstruationCalendarBeans = mMenstruationManager.calMenstruationCalendarDayStatus(date, date);
            boolean isMenstruationDay = false;
            if (menstruationCalendarBeans != null && !menstruationCalendarBeans.isEmpty()) {
                // The beans identify their day by a formatted string, so the requested date is
                // formatted the same way and compared as text.
                String dateFormat = TimeUtil.formatDateTime(date, "yyyy-MM-dd");

                MenstruationCalendarBean find = null;
                for (MenstruationCalendarBean menstruationCalendarBean : menstruationCalendarBeans) {
                    if (TextUtils.equals(menstruationCalendarBean.getDate(), dateFormat)) {
                        find = menstruationCalendarBean;
                        break;
                    }
                }

                MenstruationStage stage = null;
                if (find != null) {
                    stage = find.getStage();
                }

                if (stage != null) {
                    MenstruationStageType stageType = stage.getType();
                    // Past, future and predicted period days count as period days along with
                    // actual menstruation, so the flag can also be true for days that are only
                    // forecast.
                    if (stageType != null &&
                            (stageType == MenstruationStageType.MENSTRUATION || stageType == MenstruationStageType.PAST_MENSTRUATION
                                    || stageType == MenstruationStageType.FUTURE_MENSTRUATION || stageType == MenstruationStageType.PREDICTION_MENSTRUATION_DAY)) {
                        isMenstruationDay = true;
                    }
                }
            }
            // This is posted separately and before the record read, so observers may get the
            // period flag before the selections are refreshed.
            mInMenstruationPeriod.postValue(isMenstruationDay);

            MenstruationSymptomRecordEntity symptomRecordEntity = mMenstruationManager.getSymptomRecordByDateSync(date);
            LogUtil.i(TAG, "symptomRecordEntity : " + symptomRecordEntity);

            // The map is built on the background thread and only handed to the main thread, so
            // mSelectedStatusMap itself is changed only in the main-thread post.
            final Map<MenstruationSymptomType, Boolean> selectMap = genSelectedStatusMap(symptomRecordEntity);

            mMainHandler.post(() -> {
                // The map is replaced, not merged, so unsaved choices made for the previous date
                // are dropped. If no record exists, every item reads as unselected.
                mSelectedStatusMap.clear();
                if (selectMap != null) {
                    mSelectedStatusMap.putAll(selectMap);
                }

                // Every category is listed because a load can change items in any of them.
                List<Class<? extends MenstruationSymptomType>> updateTypes = new LinkedList<>();
                updateTypes.add(MenstruationSymptomTypeFlow.class);
                updateTypes.add(MenstruationSymptomTypeColor.class);
                updateTypes.add(MenstruationSymptomTypeDysmenorrhea.class);
                updateTypes.add(MenstruationSymptomTypeSexActivity.class);
                updateTypes.add(MenstruationSymptomTypeEmotion.class);
                updateTypes.add(MenstruationSymptomTypeBodySym.class);
                updateTypes.add(MenstruationSymptomTypeSecretions.class);
                updateTypes.add(MenstruationSymptomTypeDigestion.class);
                updateTypes.add(MenstruationSymptomTypeSkinStatus.class);
                mUpdateTypes.setValue(updateTypes);
            });
        });
    }

    /**
     * Returns null when there is no record, and loadDatas treats that as no selections. Otherwise
     * it merges each category's parsed map and skips categories whose stored text was empty or
     * null.
     */
    private Map<MenstruationSymptomType, Boolean> genSelectedStatusMap(MenstruationSymptomRecordEntity recordEntity) {
        if (recordEntity == null) {
            return null;
        }

        Map<MenstruationSymptomType, Boolean> selectedStatusMap = new HashMap<>();
        Map<MenstruationSymptomType, Boolean> map;

        map = genTypesFromValues(MenstruationSymptomTypeFlow.values(), recordEntity.getFlow());
        Map<MenstruationSymptomType, Boolean> flowSelectedStatusMap = map;

        map = genTypesFromValues(MenstruationSymptomTypeColor.values(), recordEntity.getColor());
        Map<MenstruationSymptomType, Boolean> colorSelectedStatusMap = map;

        map = genTypesFromValues(MenstruationSymptomTypeDysmenorrhea.values(), recordEntity.getPain());
        Map<MenstruationSymptomType, Boolean> dysmenorrheaSelectedStatusMap = map;

        map = genTypesFromValues(MenstruationSymptomTypeSexActivity.values(), recordEntity.getSexualActivity());
        Map<MenstruationSymptomType, Boolean> sexActivitySelectedStatusMap = map;

        map = genTypesFromValues(MenstruationSymptomTypeEmotion.values(), recordEntity.getEmotion());
        Map<MenstruationSymptomType, Boolean> emotionSelectedStatusMap = map;

        map = genTypesFromValues(MenstruationSymptomTypeBodySym.values(), recordEntity.getBodySymptom());
        Map<MenstruationSymptomType, Boolean> bodySymSelectedStatusMap = map;

        map = genTypesFromValues(MenstruationSymptomTypeSecretions.values(), recordEntity.getSecretion());
        Map<MenstruationSymptomType, Boolean> secretionsSelectedStatusMap = map;

        map = genTypesFromValues(MenstruationSymptomTypeDigestion.values(), recordEntity.getDigestion());
        Map<MenstruationSymptomType, Boolean> digestionSelectedStatusMap = map;

        map = genTypesFromValues(MenstruationSymptomTypeSkinStatus.values(), recordEntity.getSkin());
        Map<MenstruationSymptomType, Boolean> skinStatusSelectedStatusMap = map;

        if (flowSelectedStatusMap != null) {
            selectedStatusMap.putAll(flowSelectedStatusMap);
        }
        if (colorSelectedStatusMap != null) {
            selectedStatusMap.putAll(colorSelectedStatusMap);
        }
        if (dysmenorrheaSelectedStatusMap != null) {
            selectedStatusMap.putAll(dysmenorrheaSelectedStatusMap);
        }
        if (sexActivitySelectedStatusMap != null) {
            selectedStatusMap.putAll(sexActivitySelectedStatusMap);
        }
        if (emotionSelectedStatusMap != null) {
            selectedStatusMap.putAll(emotionSelectedStatusMap);
        }
        if (bodySymSelectedStatusMap != null) {
            selectedStatusMap.putAll(bodySymSelectedStatusMap);
        }
        if (secretionsSelectedStatusMap != null) {
            selectedStatusMap.putAll(secretionsSelectedStatusMap);
        }
        if (digestionSelectedStatusMap != null) {
            selectedStatusMap.putAll(digestionSelectedStatusMap);
        }
        if (skinStatusSelectedStatusMap != null) {
            selectedStatusMap.putAll(skinStatusSelectedStatusMap);
        }

        return selectedStatusMap;
    }

    /**
     * Turns a comma-separated list of 1-based positions into selected entries of the given values
     * array. Example: with 4 values, "2,5" selects sets[1] and ignores 5 because 5-1=4 is out of
     * range. A token such as "x" or " 3" fails parseInt, is logged and skipped. An empty or null
     * input returns null, while input with no valid tokens returns an empty map.
     */
    private Map<MenstruationSymptomType, Boolean> genTypesFromValues(MenstruationSymptomType[] sets, String type) {
        if (sets != null && sets.length > 0 && !TextUtils.isEmpty(type)) {
            String[] typeStrArray = type.split(",");
            if (typeStrArray != null && typeStrArray.length > 0) {
                Map<MenstruationSymptomType, Boolean> map = new HashMap<>();
                for (String str : typeStrArray) {
                    try {
                        int t = Integer.parseInt(str) - 1;
                        if (t >= 0 && t < sets.length) {
                            map.put(sets[t], true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }
                return map;
            }
        }

        return null;
    }

    public void observeInMenstruationState(@NonNull LifecycleOwner owner, @NonNull Observer<Boolean> observer) {
        mInMenstruationPeriod.observe(owner, observer);
    }

    public void observeDate(@NonNull LifecycleOwner owner, @NonNull Observer<Date> observer) {
        mCurDate.observe(owner, observer);
    }

    /**
     * Runs on the caller's thread to collect the selected items of each category. It stores each
     * item's getTypeValue(), in HashMap iteration order, so the numbers within a category are not
     * sorted.
     */
    public void submit(final AsyncCallback<Boolean> asyncCallback) {
        final List<Integer> flow = new LinkedList<>();
        List<Integer> color = new LinkedList<>();
        List<Integer> pain = new LinkedList<>();
        List<Integer> emotion = new LinkedList<>();
        List<Integer> sexualActivity = new LinkedList<>();
        List<Integer> bodySymptom = new LinkedList<>();
        List<Integer> secretion = new LinkedList<>();
        List<Integer> digestion = new LinkedList<>();
        List<Integer> skin = new LinkedList<>();

        Set<Map.Entry<MenstruationSymptomType, Boolean>> entrySet = mSelectedStatusMap.entrySet();
        for (Map.Entry<MenstruationSymptomType, Boolean> entry : entrySet) {
            MenstruationSymptomType type = entry.getKey();
            Boolean status = entry.getValue();
            // Deselected entries stay in the map as false, so they are skipped here and are never
            // saved.
            if (status == null || !status) {
                continue;
            }

            int typeValue = type.getTypeValue();

            if (type instanceof MenstruationSymptomTypeFlow) {
                flow.add(typeValue);
            } else if (type instanceof  MenstruationSymptomTypeColor) {
                color.add(typeValue);
            } else if (type instanceof  MenstruationSymptomTypeDysmenorrhea) {
                pain.add(typeValue);
            } else if (type instanceof MenstruationSymptomTypeSexActivity) {
                sexualActivity.add(typeValue);
            } else if (type instanceof MenstruationSymptomTypeEmotion) {
                emotion.add(typeValue);
            } else if (type instanceof MenstruationSymptomTypeBodySym) {
                bodySymptom.add(typeValue);
            } else if (type instanceof MenstruationSymptomTypeSecretions) {
                secretion.add(typeValue);
            } else if (type instanceof MenstruationSymptomTypeDigestion) {
                digestion.add(typeValue);
            } else if (type instanceof MenstruationSymptomTypeSkinStatus) {
                skin.add(typeValue);
            }
        }

        // The date is read before posting, so the record is saved for the date that was current
        // when submit was called.
        final Date submitDate = mCurDate.getValue();
        mAsyncHandler.post(() -> {
            RoleInfo roleInfo = Account.getInstance(getApplication()).getRoleInfo();
            // Without role info, the user and account ids are sent as 0.
            long userId = roleInfo != null ? roleInfo.getId() : 0;
            long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;

            // A category with nothing selected is passed as an empty string, not null.
            MenstruationSymptomRecordEntity recordEntity = new MenstruationSymptomRecordEntity(0,
                    0, accountId, userId, 0, TimeUtil.formatDateTime(submitDate, "yyyy-MM-dd"),
                    genListToStrArray(flow), genListToStrArray(color), genListToStrArray(pain), genListToStrArray(emotion),
                    genListToStrArray(sexualActivity), genListToStrArray(bodySymptom), genListToStrArray(secretion), genListToStrArray(digestion),
                    genListToStrArray(skin), null, null);

            // A non-empty message means the save failed. Either outcome is delivered on the main
            // thread, and failures always use code 0.
            String errorMsg = mMenstruationManager.menstruationSymptomRecordSync(recordEntity);
            if (!TextUtils.isEmpty(errorMsg)) {
                if (asyncCallback != null) {
                    mMainHandler.post(() -> asyncCallback.onFail(0, errorMsg));
                }
            } else {
                if (asyncCallback != null) {
                    mMainHandler.post(() -> asyncCallback.onSuccess(true));
                }
            }
        });
    }

    /**
     * Joins the values with commas and no spaces, so [2, 5, 7] becomes "2,5,7". A null or empty
     * list gives "".
     */
    private String genListToStrArray(List<Integer> list) {
        if (list != null && !list.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i));
                if (i < list.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            return stringBuilder.toString();
        }

        return "";
    }
}

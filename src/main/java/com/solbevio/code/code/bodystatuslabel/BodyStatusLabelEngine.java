/*
 * Keeps a per-weigh-in status label (mood, exercise intensity, defecation count, special cases,
 * remark) in step between the server and the local WeightStatusDB. createOrModifyBodyStatusLabel
 * encodes a BodyStatusLabel into a WeightStatusEntity and either creates it on the server or, when
 * the label is empty, deletes it there. Only after the server answers is the local table changed
 * and the caller told, on the main thread, followed by a LiveDataBus post. syncDatas pulls status
 * records from the server straight into the local table, and the read methods query only that
 * table, decoding stored integers with the reverse of the gen*BeanValue encodings.
 */
package com.solbevio.code.code.bodystatuslabel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.db.WeightStatusDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightStatusEntity;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class BodyStatusLabelEngine {
    private static final String TAG = "BodyStatusLabelEngine";
    /**
     * Lazily created singleton; creation is guarded by the class lock in getInstance.
     */
    private static BodyStatusLabelEngine sInstance;

    /**
     * Holds the application context taken from the one passed in, so the singleton does not keep
     * an Activity alive.
     */
    private Context mCtx;
    private WeightStatusDB mWeightStatusDBUtil;
    /**
     * Handler on the main looper; caller callbacks and bus posts go through it so callers receive
     * results on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context passed on later calls is ignored once the instance exists.
     */
    public static BodyStatusLabelEngine getInstance(Context context) {
        synchronized (BodyStatusLabelEngine.class) {
            if (sInstance == null) {
                sInstance = new BodyStatusLabelEngine(context);
            }
        }
     return  sInstance;
    }

    private BodyStatusLabelEngine (Context context) {
        this.mCtx = context.getApplicationContext();
        this.mWeightStatusDBUtil = WeightStatusDB.getInstance(mCtx);
    }

    /**
     * A null label, or a label without a WeightEntity, fails at once with an empty message and
     * code 0, before any network request is made; a null callBack is allowed throughout.
     */
    public void createOrModifyBodyStatusLabel(BodyStatusLabel label, HttpsEngine.HttpsCallback callBack) {
        if (label == null) {
            if (callBack != null) {
                callBack.onFailure("", 0);
            }

            return;
        }

        WeightEntity weightEntity = label.getWeightEntity();
        if (weightEntity == null) {
            if (callBack != null) {
                callBack.onFailure("", 0);
            }

            return;
        }

        ApiImpl apiImpl = new ApiImpl(mCtx);

        //new or modify body status label
        if (!label.isStatusEmpty()) {
            // Both time arguments of the new entity get the same current local time string.
            String updateTime = TimeUtil.formatDateTime(new Date(), "yyyy-MM-dd HH:mm:ss");
            // Encodes the label: mood, exercise intensity and defecation use only the first list
            // entry, while special cases are summed as bit flags, e.g. Medicine plus Sleep gives 2
            // + 4 = 6.
            WeightStatusEntity wse = new WeightStatusEntity(0L, weightEntity.getId(), weightEntity.getAccount_id(), weightEntity.getRole_id(),
                    0, genMoodBeanValue(label), genExerciseIntensityBeanValue(label),
                    genDefecationNumBeanValue(label), genSpecialCaseBeanValue(label), label.getLabelMsg(), updateTime, updateTime);
            apiImpl.createWeightStatus(wse, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    // A null body, an empty JSON string, a null parse result or a parse exception
                    // all end in onFailure with an empty message and code 0.
                    if (object != null) {
                        try {
                            Gson gson = new Gson();
                            // The callback delivers a plain Object, so it is round-tripped through
                            // JSON to get a typed WeightStatusEntity.
                            String json = gson.toJson(object);
                            if (!TextUtils.isEmpty(json)) {
                                WeightStatusEntity respEntity = gson.fromJson(json, WeightStatusEntity.class);
                                if (respEntity != null) {
                                    // Sync flag 1 is set on every record written after a server
                                    // response, here and in syncDatas.
                                    respEntity.setSyncFlag(1);
                                    // Database work runs on a background thread; only the caller
                                    // notification is posted back to the main thread.
                                    ThreadUtil.executeThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            List<WeightStatusEntity> entities = mWeightStatusDBUtil.
                                                    getEntitiesByWeightId(respEntity.getRoleId(), respEntity.getAccountId(), respEntity.getWeightId());
                                            // If a local row already exists for this weigh-in, its
                                            // id is copied onto the response so the row is
                                            // overwritten instead of duplicated; only the first
                                            // match is used.
                                            if (entities != null && !entities.isEmpty()) {
                                                respEntity.setId(entities.get(0).getId());
                                                mWeightStatusDBUtil.updateEntity(respEntity);
                                            } else {
                                                mWeightStatusDBUtil.createWeightStatus(respEntity);
                                            }

                                            mMainHandler.post(() -> {
                                                if (callBack != null) {
                                                    callBack.onSuccess(respEntity);
                                                    // The bus post sits inside the null check, so with a
                                                    // null callBack other listeners are not notified
                                                    // either; they receive the original WeightEntity,
                                                    // not the saved status.
                                                    LiveDataBus.get().with("WEIGHT_STATUS_LABEL_UPDATE_ACTION").postValue(weightEntity);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    // Calls this anonymous callback's own onFailure, which
                                    // forwards to the caller's callback.
                                    onFailure("", 0);
                                }
                            } else {
                                onFailure("", 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            onFailure("", 0);
                        }
                    } else {
                        onFailure("", 0);
                    }
                }

                @Override
                public void onFailure(String errorMsg, int errorCode) {
                    if (callBack != null) {
                        callBack.onFailure(errorMsg, errorCode);
                    }
                }
            });
        } else {//delete body status label
            // An empty label means delete, so the server batch delete is sent a one-element list
            // holding the weigh-in id.
            List<Long> list = new LinkedList<>();
            list.add(weightEntity.getId());
            apiImpl.deleteWeightStatusBatch(list, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    // A null server result is treated as failure.
                    if (object != null) {
                        // The background thread only posts back to the main handler, so the local
                        // delete itself runs on the main thread.
                        ThreadUtil.executeThread(() -> {
                            mMainHandler.post(() -> {
                                mWeightStatusDBUtil.deleteByWeightId(weightEntity.getAccount_id(), weightEntity.getRole_id(), weightEntity.getId());

                                if (callBack != null) {
                                    // Success for a delete carries an empty string rather than an
                                    // entity.
                                    callBack.onSuccess("");
                                    LiveDataBus.get().with("WEIGHT_STATUS_LABEL_UPDATE_ACTION").postValue(weightEntity);
                                }
                            });
                        });
                    } else {
                        onFailure("", 0);
                    }
                }

                @Override
                public void onFailure(String errorMsg, int errorCode) {
                    if (callBack != null) {
                        callBack.onFailure(errorMsg, errorCode);
                    }
                }
            });
        }
    }

    /**
     * Sums one bit per special case: WomanPeriod 1, Medicine 2, Sleep 4, so all three give 7. A
     * duplicate entry adds its bit again, e.g. WomanPeriod twice gives 2, which genBodyStatusLabel
     * reads back as Medicine.
     */
    private int genSpecialCaseBeanValue(BodyStatusLabel label) {
        int specialCaseValue = 0;
        List<SpecialCase> specialCases = label.getSpecialCases();
        if (specialCases != null && !specialCases.isEmpty()) {
            for (SpecialCase specialCase : specialCases) {
                switch (specialCase) {
                    case WomanPeriod:
                        specialCaseValue += 1;
                        break;
                    case Medicine:
                        specialCaseValue += 2;
                        break;
                    case Sleep:
                        specialCaseValue += 4;
                        break;
                }
            }
        }

        return specialCaseValue;
    }

    /**
     * Starts at -1 so "not set" differs from Shit_0, which encodes as 0; only the first list entry
     * is used.
     */
    private int genDefecationNumBeanValue(BodyStatusLabel label) {
        int defecationNumValue = -1;
        List<DefecationStatus> defecationStatus = label.getDefecationStatus();
        if (defecationStatus != null && !defecationStatus.isEmpty()){
            DefecationStatus defecationStatusBean = defecationStatus.get(0);
            if (defecationStatusBean != null) {
                switch (defecationStatusBean) {
                    case Shit_0:
                        defecationNumValue = 0;
                        break;
                    case Shit_1:
                        defecationNumValue = 1;
                        break;
                    case Shit_2:
                        defecationNumValue = 2;
                        break;
                    case Shit_3:
                        defecationNumValue = 3;
                        break;
                    case Shit_4:
                        defecationNumValue = 4;
                        break;
                }
            }
        }

        return defecationNumValue;
    }

    /**
     * Maps the first entry to 1 to 3 (Easy, Soft, Fierce); 0 means none, the value
     * genBodyStatusLabel skips.
     */
    private int genExerciseIntensityBeanValue(BodyStatusLabel label) {
        int exerciseIntensityValue = 0;
        List<ExerciseIntensity> exerciseIntensities = label.getExerciseIntensites();
        if (exerciseIntensities != null && !exerciseIntensities.isEmpty()) {
            ExerciseIntensity exerciseIntensityBean = exerciseIntensities.get(0);
            if (exerciseIntensityBean != null) {
                switch (exerciseIntensityBean) {
                    case Easy:
                        exerciseIntensityValue = 1;
                        break;
                    case Soft:
                        exerciseIntensityValue = 2;
                        break;
                    case Fierce:
                        exerciseIntensityValue = 3;
                        break;
                }
            }
        }

        return exerciseIntensityValue;
    }

    /**
     * Maps the first feeling to 1 to 5 in enum order; the result is 0 when the list is null, empty
     * or starts with null.
     */
    private int genMoodBeanValue(BodyStatusLabel label) {
        int moodValue = 0;
        List<Feeling> feelings = label.getFeelings();
        if (feelings != null && !feelings.isEmpty()) {
            Feeling moodBean = feelings.get(0);
            if (moodBean != null) {
                switch (moodBean) {
                    case Happy:
                        moodValue = 1;
                        break;
                    case Excited:
                        moodValue = 2;
                        break;
                    case Relax:
                        moodValue = 3;
                        break;
                    case Tired:
                        moodValue = 4;
                        break;
                    case Angry:
                        moodValue = 5;
                        break;
                }
            }
        }

        return moodValue;
    }

    /**
     * Fetches status records and inserts each one locally with sync flag 1, always through
     * createWeightStatus, unlike createOrModifyBodyStatusLabel, which looks for an existing row
     * first. A failure result, a null result or a parse error is dropped without any signal to the
     * caller.
     */
    public void syncDatas() {
        ApiImpl apiImpl = new ApiImpl(mCtx);
        // Date(0L) is the Unix epoch, formatted here in the device time zone, and
        // Integer.MAX_VALUE is passed as the second argument.
        String updateTime = TimeUtil.formatDateTime(new Date(0L), "yyyy-MM-dd HH:mm:ss");
        Object object = apiImpl.getWeightStatusSync(updateTime, Integer.MAX_VALUE);
        if (!(object instanceof ApiImpl.ApiCallFailInfo)) {
            if (object != null) {
                try {
                    Gson gson = new Gson();
                    String json = gson.toJson(object);
                    if (!TextUtils.isEmpty(json)){
                        // TypeToken keeps the generic element type so Gson builds
                        // WeightStatusEntity objects rather than maps.
                        List<WeightStatusEntity> list = gson.fromJson(json, new TypeToken<List<WeightStatusEntity>>() {}.getType());
                        if (list != null) {
                            for (WeightStatusEntity ent : list) {
                                ent.setSyncFlag(1);
                                mWeightStatusDBUtil.createWeightStatus(ent);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads only the local table and returns null for a null weigh-in, an id of 0 or no stored
     * row; otherwise it decodes the first row and attaches the weigh-in to the label.
     */
    public BodyStatusLabel getWeightStatusByWeightId(WeightEntity weightEntity) {
        BodyStatusLabel label = null;
        if (weightEntity == null || weightEntity.getId() == 0) {
            return label;
        }

        List<WeightStatusEntity> entities =
                mWeightStatusDBUtil.getEntitiesByWeightId(weightEntity.getRole_id(), weightEntity.getAccount_id(), weightEntity.getId());
        if (entities != null && !entities.isEmpty()) {
            label = genBodyStatusLabel(entities.get(0));
            label.setWeightEntity(weightEntity);
        }

        return label;
    }

    /**
     * True only if the first local row has a positive mood, defecation count, exercise intensity
     * or special-case value, or a non-empty remark; a stored defecation value of 0 (Shit_0) alone
     * does not count.
     */
    public boolean isWeightEntityHasStatusLabel (WeightEntity weightEntity) {
        if (weightEntity == null) {
            return false;
        }

        List<WeightStatusEntity> entities =
                mWeightStatusDBUtil.getEntitiesByWeightId(weightEntity.getRole_id(), weightEntity.getAccount_id(), weightEntity.getId());

        if (entities == null || entities.isEmpty()) {
            return false;
        }

        WeightStatusEntity entity = entities.get(0);
        if (entity == null) {
            return false;
        }

        if (entity != null) {
            if (entity.getMood() > 0 || entity.getDefecationNum() > 0
                    || entity.getExerciseIntensity() > 0 || entity.getSpecialCase() > 0
                    || !TextUtils.isEmpty(entity.getRemark())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reverses the gen*BeanValue encodings, e.g. specialCase 5 (1 + 4) yields WomanPeriod and
     * Sleep, and mood 3 yields Relax. Values outside the known ranges, including defecation -1,
     * add nothing.
     */
    private BodyStatusLabel genBodyStatusLabel(WeightStatusEntity wse) {
        if (wse == null) {
            return null;
        }

        BodyStatusLabel label = new BodyStatusLabel();
        label.setLabelMsg(wse.getRemark());

        int specialCaseValue = wse.getSpecialCase();
        // Each bit is tested on its own, so any combination of the three flags is restored.
        if ((specialCaseValue & 0x1) == 1) {
            label.addSpecialCase(SpecialCase.WomanPeriod);
        }
        if ((specialCaseValue & 0x2) == 2) {
            label.addSpecialCase(SpecialCase.Medicine);
        }
        if ((specialCaseValue & 0x4) == 4) {
            label.addSpecialCase(SpecialCase.Sleep);
        }

        switch (wse.getMood()) {
            case 0:
                break;
            case 1:
                label.addFeeling(Feeling.Happy);
                break;
            case 2:
                label.addFeeling(Feeling.Excited);
                break;
            case 3:
                label.addFeeling(Feeling.Relax);
                break;
            case 4:
                label.addFeeling(Feeling.Tired);
                break;
            case 5:
                label.addFeeling(Feeling.Angry);
                break;
        }

        switch (wse.getExerciseIntensity()) {
            case 0:
                break;
            case 1:
                label.addExerciseIntensity(ExerciseIntensity.Easy);
                break;
            case 2:
                label.addExerciseIntensity(ExerciseIntensity.Soft);
                break;
            case 3:
                label.addExerciseIntensity(ExerciseIntensity.Fierce);
                break;
        }

        switch (wse.getDefecationNum()) {
            case 0:
                label.addDefecationStatus(DefecationStatus.Shit_0);
                break;
            case 1:
                label.addDefecationStatus(DefecationStatus.Shit_1);
                break;
            case 2:
                label.addDefecationStatus(DefecationStatus.Shit_2);
                break;
            case 3:
                label.addDefecationStatus(DefecationStatus.Shit_3);
                break;
            case 4:
                label.addDefecationStatus(DefecationStatus.Shit_4);
                break;
            default:
                break;
        }

        // Keeps the raw row on the label, so its id and stored fields stay reachable from it.
        label.setWeightStatusEntity(wse);
        return label;
    }
}

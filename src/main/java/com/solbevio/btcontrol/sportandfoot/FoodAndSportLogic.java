/*
 * Stores food and sport records in local databases, queues them for upload through DataProcessor,
 * and builds per-day exercise and diet summaries. Food nutrient details are found in layers:
 * custom foods (source 1) come from CufSubmitDB and other foods from FoodLocalDB, and on a miss
 * they are fetched through mHelper and cached for later lookups. The asynchronous batch lookup
 * shares the foodMicroelementEntities list and the inherited request counter, so batches must not
 * overlap. The blocking variants follow the same lookup path but return results directly. Sport
 * edits are applied to SportDB either at once or after a server update, and listeners are then
 * notified.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.sportandfoot.help.FoodDetail;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.CufSubmitDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.FoodAndSportUtilis;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.CufSubmitEntity;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.FoodMicroelementEntity;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.model.sport.UpdateMotionBean;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FoodAndSportLogic extends BaseLogic {
    private static final String TAG = "FoodAndSportLogic";
    private Context context;

    /**
     * Accumulator for getFoodsDettail. Each batch clears it and delivers this same list object to
     * the caller, so a new batch started before the previous one finishes would wipe that batch's
     * results.
     */
    ArrayList<FoodMicroelementEntity> foodMicroelementEntities = new ArrayList<FoodMicroelementEntity>();

    public FoodAndSportLogic(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Writes the entries to SportDB first and then queues the same objects for upload. An empty
     * list returns before touching either.
     */
    public void upSportData(List<SubmitSportEntity> runnings) {

        if (runnings.isEmpty()) {
            return;
        }
        SportDB.getInstance(context).create(runnings);

        // The entries are copied into a new list because upLoadData takes an ArrayList of PutBase,
        // and a List of SubmitSportEntity cannot be passed as that type.
        ArrayList<PutBase> putBaseList = new ArrayList<>();
        for (SubmitSportEntity entity : runnings) {
            putBaseList.add(entity);
        }
        DataProcessor.AddedWeightData.upLoadData(context, putBaseList);

    }

    /**
     * Works like upFoodData's sport counterpart, but between storing and uploading it refreshes
     * the cached nutrient records so later detail lookups carry the new time, quantity and unit.
     */
    public void upFoodData(List<SubmitFoodEntity> foodEntities) {
        if (foodEntities.isEmpty()) {
            return;
        }
        FoodDB.getInstance(context).create(foodEntities);
        modifyFoodState(foodEntities);
        ArrayList<PutBase> putBaseList = new ArrayList<>();
        for (SubmitFoodEntity entity : foodEntities) {
            putBaseList.add(entity);
        }
        DataProcessor.AddedWeightData.upLoadData(context, putBaseList);
    }

    /**
     * Only queues the one entry for upload; nothing is written to FoodDB here.
     */
    public void updateFoodData(SubmitFoodEntity foodEntity) {
        ArrayList<PutBase> putBaseList = new ArrayList<>();
        putBaseList.add(foodEntity);
        DataProcessor.AddedWeightData.upLoadData(context, putBaseList);
    }

    /**
     * A mid of 0 means the record is updated only in SportDB, and listeners are notified only if
     * at least one row changed. Any other mid needs a logged-in account and a network connection,
     * and the local update waits for the server's success in SportUpdateHttpsCallback. A null
     * argument, or a nonzero mid while offline or logged out, does nothing.
     */
    public void updateSportData(UpdateMotionBean infos) {
        if (infos != null) {
            if (infos.getMid() == 0) {
                if (SportDB.getInstance(context).updateSport(infos) > 0) {
                    sendUpdateSuccess();
                }
            } else {
                if (Account.getInstance(context).isAccountLogined() && NetWorkUtil.isNetworkConnected(context)) {
                    mHelper.updateSportData(infos, new SportUpdateHttpsCallback(infos));
                }
            }
        }
    }


    public void judgeFoodFav(long foodId, HttpsEngine.HttpsCallback callback) {
        mHelper.judgeFoodIsFav(foodId, callback);
    }

    /**
     * On success the entity is marked with handler type 1 and posted on the default EventBus for
     * subscribers to react. Failure is only logged.
     */
    public void favFood(final BiteEnty biteEnty) {
        mHelper.favFood(biteEnty.getId(), new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.i("OKOK", "收藏onSuccess:" + data.toString());
                biteEnty.setHandlerType(1);
                EventBus.getDefault().post(biteEnty);
            }

            @Override
            public void onFailure(String msg, int msgCode) {
                LogUtil.i("OKOK", "收藏onFailure:" + msg);
            }
        });
    }

    /**
     * Sends two notifications: a local broadcast with the action ACTION_FOOD_DATA_UPDATE_SUCCESS,
     * and a null value on the UPDATE_SPORT_LIST LiveDataBus channel.
     */
    private void sendUpdateSuccess() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);//本地的广播管理者
        Intent intent = new Intent();//意图对象：动作    意图：想去干什么事情
        intent.setAction("ACTION_FOOD_DATA_UPDATE_SUCCESS");//设置动作
        localBroadcastManager.sendBroadcast(intent);//发送一条无序广播
        LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null);
    }

    /**
     * @param foodList 修改食物参数，用于食物数据查询用
     */

    private void modifyFoodState(List<SubmitFoodEntity> foodList) {
        Log.i(TAG, "++modifyFoodState+++");
        // Every entry is looked up in FoodLocalDB, whatever its source. On a hit, the cached
        // record takes the entry's time, quantity and unit and is saved back. On a miss, a server
        // fetch with a null callback stores the record instead, and the result is not reported
        // back.
        for (int i = foodList.size() - 1; i >= 0; i--) {
            FoodMicroelementEntity foodMicroelementEntity = FoodLocalDB.getInstance(context).findBiteEnty(foodList.get(i));
            if (foodMicroelementEntity != null) {
                foodMicroelementEntity.setDate(foodList.get(i).getMeasure_time());
                foodMicroelementEntity.setQuantity(foodList.get(i).getQuantity());
                foodMicroelementEntity.setUnit(foodList.get(i).getUnit());
                FoodLocalDB.getInstance(context).modity(foodMicroelementEntity);
            } else {
                getFoodDetailFormServer(foodList.get(i), null);
            }
        }
    }


    /**
     * Parsing runs on a worker thread, and results are posted through handler. A parse that yields
     * null is reported as an empty list. If the response data itself is null, the callback is
     * never called. Failures are forwarded directly, without the handler post.
     */
    public void searchFoot(String content, int page, long catno, HttpsEngine.HttpsCallback callback) {

        mHelper.seachFoot(content, page, catno, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                ThreadUtil.executeThread(() -> {
                    if (data != null) {
                        List<BiteEnty> biteEntyList = JsonMapper.fromJson(data, new TypeReference<List<BiteEnty>>() {
                        });
                        if (biteEntyList == null) {
                            handler.post(() -> {
                                callback.onSuccess(new ArrayList<>());
                            });
                        } else {
                            for (BiteEnty biteEnty : biteEntyList) {
                                // Each result gets its unit options derived from its own fields
                                // before the list is delivered.
                                biteEnty.setUnitList(FoodAndSportUtilis.getUnitEnity(biteEnty));
                            }
                            handler.post(() -> {
                                callback.onSuccess(biteEntyList);
                            });

                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg, int msgCode) {
                callback.onFailure(msg, msgCode);
            }
        });
    }

    /**
     * For n entities, the counter is set to n and every completion, success or failure, calls
     * checkReqCount. For example, with 3 entities the counter goes 3 → 2 → 1, and the third
     * completion delivers the accumulated list. Null entries are skipped but still counted in n. A
     * cache hit calls back synchronously, so counting can finish within this loop.
     */
    public void getFoodsDettail(List<SubmitFoodEntity> entityList, final HttpsEngine.HttpsCallback callback) {

        if (entityList != null && !entityList.isEmpty()) {
            foodMicroelementEntities.clear();
            setReqCount(entityList.size());
            for (SubmitFoodEntity entity : entityList) {
                if (entity != null) {
                    getFoodDettail(entity, new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            // Only real nutrient records are collected. A null success (food id 0
                            // or an empty response) and the raw data passed on from an empty parse
                            // still count as completed, but they add nothing.
                            if (data != null & data instanceof FoodMicroelementEntity) {
                                foodMicroelementEntities.add((FoodMicroelementEntity) data);
                            }
                            checkReqCount(callback);
                        }

                        @Override
                        public void onFailure(String msg, int msgCode) {
                            // A failure counts down before reporting, so one caller can get
                            // onFailure for one item and onSuccess with the partial list for the
                            // batch. If the failing item is the last, onSuccess fires before
                            // onFailure.
                            checkReqCount(callback);
                            callback.onFailure(msg, msgCode);
                        }
                    });
                }
            }
        }
    }

    /**
     * Returns null for null or empty input. Otherwise it returns only the details it found, in
     * input order, and drops misses. On a cache miss it blocks on mHelper's synchronous fetch.
     */
    public List<FoodMicroelementEntity> getFoodsDettailSync(List<SubmitFoodEntity> entityList) {

        if (entityList == null || entityList.isEmpty()) {
            return null;
        }
        List<FoodMicroelementEntity> elementEntityLinkedList = new LinkedList<>();
        for (SubmitFoodEntity entity : entityList) {
            if (entity != null) {
                FoodMicroelementEntity element = getFoodDettailSync(entity);
                if (element != null) {
                    elementEntityLinkedList.add(element);
                }
            }
        }
        return elementEntityLinkedList;
    }

    /**
     * Source 1 marks a custom food kept in CufSubmitDB, and anything else is looked up in
     * FoodLocalDB. A cache hit answers at once, after overwriting the record's time, quantity and
     * unit with this entry's values. A miss goes to the matching server fetch.
     */
    private void getFoodDettail(SubmitFoodEntity entity, HttpsEngine.HttpsCallback httpsCallback) {
        if (entity.getSource() == 1) {
            CufSubmitEntity cufSubmitEntity = CufSubmitDB.getInstance(context).findCufFood(entity.getFood_id());
            if (cufSubmitEntity != null) {
                FoodMicroelementEntity microelementEntity = cufSubmitEntity.getBiteEnty();
                microelementEntity.setDate(entity.getMeasure_time());
                microelementEntity.setQuantity(entity.getQuantity());
                microelementEntity.setUnit(entity.getUnit());
                httpsCallback.onSuccess(microelementEntity);
            } else {
                getCufFoodDetailFormServer(entity, httpsCallback);
            }
        } else {//先从本地查找结果如果有直接使用
            FoodMicroelementEntity foodMicroelementEntity = FoodLocalDB.getInstance(context).findBiteEnty(entity);
            if (foodMicroelementEntity != null) {
                foodMicroelementEntity.setDate(entity.getMeasure_time());
                foodMicroelementEntity.setQuantity(entity.getQuantity());
                foodMicroelementEntity.setUnit(entity.getUnit());
                httpsCallback.onSuccess(foodMicroelementEntity);
            } else {
                getFoodDetailFormServer(entity, httpsCallback);
            }
        }
    }

    /**
     * Makes the same source and cache decision as getFoodDettail but returns the record. The
     * result is null when the server fallback finds nothing or fails.
     */
    private FoodMicroelementEntity getFoodDettailSync(SubmitFoodEntity entity) {
        if (entity.getSource() == 1) {
            CufSubmitEntity cufSubmitEntity = CufSubmitDB.getInstance(context).findCufFood(entity.getFood_id());
            if (cufSubmitEntity != null) {
                FoodMicroelementEntity microelementEntity = cufSubmitEntity.getBiteEnty();
                microelementEntity.setDate(entity.getMeasure_time());
                microelementEntity.setQuantity(entity.getQuantity());
                microelementEntity.setUnit(entity.getUnit());
                return microelementEntity;
            } else {
                return getCufFoodDetailFormServerSync(entity);
            }
        } else {//先从本地查找结果如果有直接使用
            FoodMicroelementEntity foodMicroelementEntity = FoodLocalDB.getInstance(context).findBiteEnty(entity);
            if (foodMicroelementEntity != null) {
                foodMicroelementEntity.setDate(entity.getMeasure_time());
                foodMicroelementEntity.setQuantity(entity.getQuantity());
                foodMicroelementEntity.setUnit(entity.getUnit());
                return foodMicroelementEntity;
            } else {
                return getFoodDetailFormServerSync(entity);
            }
        }
    }

    /**
     * The last outstanding completion sees a count of 1 and delivers the list, then calls
     * loadOver. Every earlier completion only decrements the count.
     */
    private void checkReqCount(HttpsEngine.HttpsCallback callback) {
        if (getReqCount() == 1) {
            callback.onSuccess(foodMicroelementEntities);
            loadOver();
        } else {
            setReqCount(getReqCount() - 1);
        }
    }

    /**
     * A food id of 0 answers onSuccess(null) without a request. The callback may be null. Null
     * data or a null parse also answers onSuccess(null).
     */
    public void getCufFoodDetailFormServer(SubmitFoodEntity foodEntity, HttpsEngine.HttpsCallback callback) {
        if (foodEntity.getFood_id() == 0) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }
        // The anonymous callback keeps the requested entry so its time, quantity and unit can be
        // applied to the record the server returns.
        mHelper.getCuf(foodEntity.getFood_id(), new HttpsEngine.HttpsCallback() {
            SubmitFoodEntity entity = foodEntity;

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    LogUtil.i("OKOK", "data:" + data.toString());
                    FoodMicroelementEntity microelementEntity;
                    Gson gson = new Gson();
                    // Serializes whatever object the helper returned back to JSON and parses that
                    // as CufSubmitEntity, turning a generic response into the typed entity.
                    CufSubmitEntity cufSubmitEntity = gson.fromJson(gson.toJson(data), CufSubmitEntity.class);
                    if (cufSubmitEntity != null) {
                        microelementEntity = cufSubmitEntity.getBiteEnty();
                        // Stores the server record so the next lookup for this food id takes the
                        // local branch in getFoodDettail.
                        CufSubmitDB.getInstance(context).create(cufSubmitEntity);
                        microelementEntity.setQuantity(entity.getQuantity());
                        microelementEntity.setDate(entity.getMeasure_time());
                        microelementEntity.setUnit(entity.getUnit());
                        if (callback != null) {
                            callback.onSuccess(microelementEntity);
                        }
                    } else if (callback != null) {
                        callback.onSuccess(null);
                    }
                } else if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(String msg, int msgCode) {
                if (callback != null) {
                    callback.onFailure(msg, msgCode);
                }
            }
        });
    }

    /**
     * Blocking custom-food fetch. It returns null for a null entity, a food id of 0, an
     * ApiCallFailInfo result, null data or a null parse. Otherwise it stores the record in
     * CufSubmitDB and returns it with the entry's quantity, time and unit.
     */
    public FoodMicroelementEntity getCufFoodDetailFormServerSync(SubmitFoodEntity foodEntity) {
        if (foodEntity != null && foodEntity.getFood_id() != 0) {
            FoodMicroelementEntity microelementEntity = null;
            Object data = mHelper.getCufSync(foodEntity.getFood_id());
            if (data instanceof ApiImpl.ApiCallFailInfo || data == null) {
            } else {
                Gson gson = new Gson();
                CufSubmitEntity cufSubmitEntity = gson.fromJson(gson.toJson(data), CufSubmitEntity.class);
                if (cufSubmitEntity != null) {
                    microelementEntity = cufSubmitEntity.getBiteEnty();
                    CufSubmitDB.getInstance(context).create(cufSubmitEntity);
                    microelementEntity.setQuantity(foodEntity.getQuantity());
                    microelementEntity.setDate(foodEntity.getMeasure_time());
                    microelementEntity.setUnit(foodEntity.getUnit());
                }
            }
            return microelementEntity;
        }
        return null;
    }

    /**
     * The response is parsed as a list, and only its first element is used and cached in
     * FoodLocalDB. A food id of 0 or null data answers onSuccess(null), and the callback may be
     * null.
     */
    public void getFoodDetailFormServer(SubmitFoodEntity foodEntity, HttpsEngine.HttpsCallback callback) {
        if (foodEntity.getFood_id() == 0) {
            if (callback != null) {
                callback.onSuccess(null);
            }
            return;
        }

        mHelper.getFood(foodEntity.getFood_id(), new HttpsEngine.HttpsCallback() {
            SubmitFoodEntity entity = foodEntity;

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    List<FoodMicroelementEntity> microelementEntities = JsonMapper.fromJson(data, new TypeReference<List<FoodMicroelementEntity>>() {
                    });
                    FoodMicroelementEntity microelementEntity;
                    if (microelementEntities != null && microelementEntities.size() != 0) {
                        microelementEntity = microelementEntities.get(0);
                        FoodLocalDB.getInstance(context).create(microelementEntity);
                        microelementEntity.setQuantity(entity.getQuantity());
                        microelementEntity.setDate(entity.getMeasure_time());
                        microelementEntity.setUnit(entity.getUnit());
                        if (callback != null) {
                            callback.onSuccess(microelementEntity);
                        }
                    } else {
                        if (callback != null) {
                            // An empty or unparsable list hands the raw response data to the
                            // callback instead of null.
                            callback.onSuccess(data);
                        }
                    }
                } else if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(String msg, int msgCode) {
                if (callback != null) {
                    callback.onFailure(msg, msgCode);
                }
            }
        });
    }

    /**
     * Blocking version of getFoodDetailFormServer. It returns null on a failure result, null data,
     * or an empty or null parsed list.
     */
    public FoodMicroelementEntity getFoodDetailFormServerSync(SubmitFoodEntity foodEntity) {
        if (foodEntity != null && foodEntity.getFood_id() != 0) {
            FoodMicroelementEntity microelementEntity = null;
            Object data = mHelper.getFoodSync(foodEntity.getFood_id());
            if (data instanceof ApiImpl.ApiCallFailInfo || data == null) {
            } else {
                List<FoodMicroelementEntity> microelementEntities = JsonMapper.fromJson(data, new TypeReference<List<FoodMicroelementEntity>>() {
                });
                if (microelementEntities != null && microelementEntities.size() != 0) {
                    microelementEntity = microelementEntities.get(0);
                    FoodLocalDB.getInstance(context).create(microelementEntity);
                    microelementEntity.setQuantity(foodEntity.getQuantity());
                    microelementEntity.setDate(foodEntity.getMeasure_time());
                    microelementEntity.setUnit(foodEntity.getUnit());
                }
            }
            return microelementEntity;
        }
        return null;
    }

    /**
     * @param foodDetailList 份份食物成分数据
     */
    public void parseFoodChengfen(List<SubmitFoodEntity> foodEntityList, final ExerciseDietEntity trendMode, final List<FoodDetail> foodDetailList) {

        // Runs only after the whole batch completes. FoodDetail.parse computes values from the
        // collected records and the day's trend data, and then the FoodDetail constants at
        // positions 3, 0 and 1 are appended to the caller's list in that order. Failures leave the
        // list unchanged.
        getFoodsDettail(foodEntityList, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data == null) {
                    return;
                }
                // The cast holds because checkReqCount delivers the foodMicroelementEntities
                // field, which is an ArrayList.
                @SuppressWarnings("unchecked")
                ArrayList<FoodMicroelementEntity> entityList = (ArrayList<FoodMicroelementEntity>) data;

                FoodDetail.parse(context, entityList, trendMode);
                FoodDetail[] arr = FoodDetail.values();

                foodDetailList.add(arr[3]);
                foodDetailList.add(arr[0]);
                foodDetailList.add(arr[1]);
            }

            @Override
            public void onFailure(String msg, int msgCode) {

            }
        });
    }

    /**
     * Builds one summary per calendar day, stepping 86,400,000 ms at a time while starTime is
     * below endTime, so endTime is exclusive. For example, a span of exactly two days gives 2
     * entries, and a span of 1 ms still gives 1. The callback runs synchronously on the caller's
     * thread.
     */
    public void getFoodExerciseTrendData(long starTime, long endTime, HttpsEngine.HttpsCallback callback, boolean needAddTake) {
        List<Object> exerciseDietEntityList = new ArrayList<>();
        while (starTime < endTime) {
            String date = TimeUtil.parseTimes(starTime, "yyyy-MM-dd");
            ExerciseDietEntity exerciseDietEntity = getExerciseDietEntityByDate(date, needAddTake);
            exerciseDietEntityList.add(exerciseDietEntity);
            starTime += 1000 * 60 * 60 * 24;
        }
        callback.onSuccess(exerciseDietEntityList);
    }

    public void removeFoodOrSport(PutBase base) {
        DataProcessor.init(context).remove(base);
    }


    /**
     * Applies the same update to SportDB only after the server accepts it, and notifies listeners
     * if a row changed. A server failure leaves local data untouched.
     */
    public class SportUpdateHttpsCallback implements HttpsEngine.HttpsCallback {
        private UpdateMotionBean infos;

        public SportUpdateHttpsCallback(UpdateMotionBean infos) {
            this.infos = infos;
        }

        @Override
        public void onSuccess(Object data) {
            Log.i(TAG, "++++更新运动成功+++");
            if (SportDB.getInstance(context).updateSport(infos) > 0) {
                sendUpdateSuccess();
            }
        }

        @Override
        public void onFailure(String msg, int msgCode) {

        }
    }

    /**
     * Collects the current role's sports and foods for the date. When needAddTake is set and the
     * current role is the main role, the synthesized activity entry from getTake is appended to
     * the list that findBydate returned.
     */
    public ExerciseDietEntity getExerciseDietEntityByDate(String date, boolean needAddTake) {
        ExerciseDietEntity exerciseDietEntity = new ExerciseDietEntity();
        exerciseDietEntity.setMeasure_time(date);
        exerciseDietEntity.setRole_id(Account.getInstance(context).getRoleInfo().getId());
        exerciseDietEntity.setSports(SportDB.getInstance(context).findBydate(Account.getInstance(context).getRoleInfo().getId(), date));
        if (needAddTake && Account.getInstance(context).isMainRole()) {
            SubmitSportEntity takeSport = getTake(date);
            List<SubmitSportEntity> sportEntityList = exerciseDietEntity.getSports();
            if (takeSport != null) {
                sportEntityList.add(takeSport);
                exerciseDietEntity.setSports(sportEntityList);
            }
        }
        exerciseDietEntity.setFoods(FoodDB.getInstance(context).findByDate(Account.getInstance(context).getRoleInfo().getId(), date));
        return exerciseDietEntity;
    }

    /**
     * Adds up the main role's step, tracking and rope records for the date. Step hours are
     * multiplied by 3600 before being added to the duration total, and tracking and rope durations
     * are added as they are. A calorie total of exactly 0 returns null, so no entry is shown.
     */
    public SubmitSportEntity getTake(String date) {
        List<StepEntity> stepEntityList = StepDB.getInstance(context).findDayData(Account.getInstance(context).getMainRoleInfo().getId(), date);
        ArrayList<TrackingEntity> trackingEntityList = TrackingDB.getInstance(context).findDayDate(Account.getInstance(context).getMainRoleInfo(), date);
        ArrayList<RopeEntity> ropeEntityList = RopeDB.getInstance(context).findDayDate(Account.getInstance(context).getMainRoleInfo(), date);
        float cal = 0;
        float ms = 0;
        for (int i = 0; i < stepEntityList.size(); i++) {
            cal += stepEntityList.get(i).getCalorie();
            ms += 3600 * stepEntityList.get(i).getHour();
        }
        for (int i = 0; i < trackingEntityList.size(); i++) {
            cal += trackingEntityList.get(i).getCalorie();
            ms += trackingEntityList.get(i).getDuration();
        }
        for (int i = 0; i < ropeEntityList.size(); i++) {
            cal += ropeEntityList.get(i).getCalorie();
            ms += ropeEntityList.get(i).getDuration();
        }
        if (cal == 0) {
            return null;
        }
        SubmitSportEntity sportEntity = new SubmitSportEntity();
        // The calorie total is rounded from its absolute value; for example, 123.6 becomes 124.
        sportEntity.setCalory(Math.round(Math.abs(cal)));
        sportEntity.setName(context.getString(R.string.take_leg));
        sportEntity.setUpload_time(date + " 00:00:00");
        // The duration total is divided by 60, kept to one decimal and truncated to int. For
        // example, a step hour value of 0.5 gives 1800, plus a tracking duration of 600 gives
        // 2400, and 2400 / 60 gives 40.
        sportEntity.setDuration((int) DecimalFormatUtils.getOneFloat((ms / 60)));
        return sportEntity;
    }


    /**
     * Works like getExerciseDietEntityByDate, but it adds the getTake entry without checking for
     * the main role. It also leaves out the first food whose _id equals the given id, and only
     * that first match is removed.
     */
    public ExerciseDietEntity getExerciseDietEntityByDateEx(String date, long _id, boolean needAddTake) {
        ExerciseDietEntity exerciseDietEntity = new ExerciseDietEntity();
        exerciseDietEntity.setMeasure_time(date);
        exerciseDietEntity.setRole_id(Account.getInstance(context).getRoleInfo().getId());
        exerciseDietEntity.setSports(SportDB.getInstance(context).findBydate(Account.getInstance(context).getRoleInfo().getId(), date));

        ArrayList<SubmitFoodEntity> foodEntityList = FoodDB.getInstance(context).findByDate(Account.getInstance(context).getRoleInfo().getId(), date);
        if (needAddTake) {
            SubmitSportEntity takeSport = getTake(date);
            List<SubmitSportEntity> sportEntityList = exerciseDietEntity.getSports();
            if (takeSport != null) {
                sportEntityList.add(takeSport);
                exerciseDietEntity.setSports(sportEntityList);
            }
        }

        for (int i = 0; i < foodEntityList.size(); i++) {
            if (foodEntityList.get(i).get_id() == _id) {
                foodEntityList.remove(i);
                break;
            }
        }
        exerciseDietEntity.setFoods(foodEntityList);
        return exerciseDietEntity;
    }
}

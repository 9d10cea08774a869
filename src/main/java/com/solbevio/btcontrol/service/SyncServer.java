/*
 * Background sync runs once per intent. On non-Huawei devices an update check runs first. Then the
 * role-data sync is handed to ThreadUtil, and local location data is synced. The role task fetches
 * the role list from the server and stores it on the Account. For every role it gathers three
 * kinds of records from the per-type databases: unsynced new records, records deleted locally, and
 * changed records. New and changed records go to DataProcessor for upload. Deletes are sent one
 * request per data type, and the local rows are removed only after the server reports success. A
 * local broadcast announces the sync.
 */
package com.solbevio.btcontrol.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btcontrol.homePage.LocalBroadcastUtil;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.McDrinkMedicineDB;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.SystemUtil;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.motion.utils.LocalLocationDataUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @description 同步服务
 *
 */
public class SyncServer extends IntentService {

    /**
     * Tag used when logging an IllegalStateException from the role sync.
     */
    private static final String TAG = "SyncServer";

    /**
     * The name is passed to IntentService, which uses it for its worker thread.
     */
    public SyncServer() {
        super("SyncServer");

    }

    /**
     * Delegates unchanged, so IntentService's default handling still queues the intent for
     * onHandleIntent.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Adds nothing to IntentService's setup.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String phoneType = SystemUtil.getMobileType();
        // Unlike the HiHealth service, no empty check comes before this call, so getMobileType
        // must return a non-null value here. The comparison ignores case.
        if (!phoneType.equalsIgnoreCase(SystemUtil.HUAWEI)) {
            HttpsHelper.updateCheck(this);
        }

        // The role sync is started before the location sync, but it runs inside a ThreadUtil task
        // rather than inline.
        syncRoleData(this);//同步秤的数据
        LocalLocationDataUtil.syncLocalData(this);
    }

    /**
     * Adds nothing to IntentService's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 同步秤的数据
     */
    private void syncRoleData(final Context context) {
        // The login check happens inside the task. If no account is logged in, nothing is fetched
        // or uploaded and no broadcast is sent.
        ThreadUtil.executeThread(() -> {
            if (!Account.getInstance(context).isAccountLogined()) {
                return;
            }
            HttpsHelper https = HttpsHelper.getInstance(context);
            Object object = https.getRolesSync();
            // A failure marker or a null response ends the task without changing the local roles
            // or sending the broadcast.
            if (object instanceof ApiImpl.ApiCallFailInfo || object == null) {
                return;
            }
            // The roles come from the server response, so only roles the server returns are
            // scanned for pending records.
            ArrayList<RoleInfo> roleNews = JsonMapper.fromJson(object,
                    new TypeReference<ArrayList<RoleInfo>>() {
                    });

            try {
                // The local role list is replaced first. The uploads then run in a fixed order:
                // new, deleted, updated. The broadcast follows the three calls, while delete
                // results arrive later through their callbacks.
                Account.getInstance(context).updateRoles(roleNews);
                //同步称的数据出去
                uploadRoleData(context, https, roleNews);
                uploadDeleteRoleData(context, https, roleNews);
                uploadUpdateRoleData(context, https, roleNews);
                LocalBroadcastUtil.notifySync(context);//通知同步
            } catch (IllegalStateException e) {
                LogUtil.e(TAG, e.getMessage());
            }
        });
    }

    /**
     * 上传没有同步出去的数据
     * @param context
     * @param https
     * @param roleNews
     */
    private void uploadRoleData(Context context, HttpsHelper https, List<RoleInfo> roleNews) {
        // A null or empty role list means nothing to upload.
        if (roleNews == null || roleNews.size() == 0) {
            return;
        }
        // All data types and all roles share one list. For example, two roles with three unsynced
        // weights and one food each give eight entries, sent in a single upLoadData call.
        ArrayList<PutBase> datas = new ArrayList<PutBase>();
        for (RoleInfo info : roleNews) {

            // Eleven stores are queried for every role, from weight through to rope.
            datas.addAll(WeightDataDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(BodyRoundDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(BabyDataDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(McDrinkMedicineDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(FoodDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(SportDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(TrackingDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(StepDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(BPressDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(BGlucoseDB.getInstance(context).findUnSyncDatas(info));
            datas.addAll(RopeDB.getInstance(context).findUnSyncDatas(info));
        }
        // DataProcessor is called only when at least one record was found.
        if (datas.size() > 0) {
            DataProcessor.AddedWeightData.upLoadData(context, datas);
        }
    }

    /**
     *
     * 上传已经在本地删除的数据
     */
    private void uploadDeleteRoleData(final Context context, HttpsHelper https, List<RoleInfo> roleNews) {
        // Same guard as the new-record upload: there is nothing to delete without roles.
        if (roleNews == null || roleNews.size() == 0) {
            return;
        }
        // Each type keeps its own list because every delete request carries one DataType, and
        // success must remove rows from the matching database.
        final List<PutBase> weights = new ArrayList<>();
        final List<PutBase> sports = new ArrayList<>();
        final List<PutBase> foods = new ArrayList<>();
        final List<PutBase> bodyrounds = new ArrayList<>();
        final List<PutBase> babys = new ArrayList<>();
        final List<PutBase> medicine = new ArrayList<>();
        final List<PutBase> steps = new ArrayList<>();
        final List<PutBase> trackings = new ArrayList<>();
        final List<PutBase> bpress = new ArrayList<>();
        final List<PutBase> bglucoses = new ArrayList<>();
        final List<PutBase> ropes = new ArrayList<>();

        for (RoleInfo info : roleNews) {
            weights.addAll(WeightDataDB.getInstance(context).findDeleteeDatas(info));
            bodyrounds.addAll(BodyRoundDB.getInstance(context).findDeleteeDatas(info));
            babys.addAll(BabyDataDB.getInstance(context).findDeleteeDatas(info));
            medicine.addAll(McDrinkMedicineDB.getInstance(context).findDeleteeDatas(info));
            sports.addAll(SportDB.getInstance(context).findDeleteeDatas(info));
            foods.addAll(FoodDB.getInstance(context).findDeleteeDatas(info));
            trackings.addAll(TrackingDB.getInstance(context).findDeleteeDatas(info));
            steps.addAll(StepDB.getInstance(context).findDeleteeDatas(info));
            bpress.addAll(BPressDB.getInstance(context).findDeleteeDatas(info));
            bglucoses.addAll(BGlucoseDB.getInstance(context).findDeleteeDatas(info));
            ropes.addAll(RopeDB.getInstance(context).findDeleteeDatas(info));
        }
        // Each non-empty type sends one delete request. Success removes the sent rows locally
        // through ThreadUtil. Failure is ignored, so the local rows stay as they are.
        if (!weights.isEmpty()) {
            https.deleteData(weights, DataType.WEIGHT.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            // Removes exactly the list that was sent, captured through the final
                            // local, so rows marked after the query are not touched.
                            WeightDataDB.getInstance(context).remove(weights);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }
        if (!sports.isEmpty()) {
            https.deleteData(sports, DataType.EXERCISE.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            SportDB.getInstance(context).remove(sports);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }
        if (!foods.isEmpty()) {
            https.deleteData(foods, DataType.FOOD.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            FoodDB.getInstance(context).remove(foods);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }
        if (!bodyrounds.isEmpty()) {
            https.deleteData(bodyrounds, DataType.BODYROUND.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            BodyRoundDB.getInstance(context).remove(bodyrounds);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }
        if (!babys.isEmpty()) {
            // Baby records are sent under the KISSBABY type.
            https.deleteData(babys, DataType.KISSBABY.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            BabyDataDB.getInstance(context).remove(babys);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }
        if (!medicine.isEmpty()) {
            https.deleteData(medicine, DataType.MEDICINE.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            McDrinkMedicineDB.getInstance(context).remove(medicine);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }

        // Steps and trackings follow the same per-type pattern as the earlier blocks.
        if (!steps.isEmpty()) {
            https.deleteData(steps, DataType.STEP.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            StepDB.getInstance(context).remove(steps);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }

        if (!trackings.isEmpty()) {
            https.deleteData(trackings, DataType.TRACKING.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            TrackingDB.getInstance(context).remove(trackings);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }

        // Rope deletes are sent before blood pressure and glucose, an order that differs from the
        // query loop. Each request stands alone, so the order does not change which rows are
        // removed.
        if (!ropes.isEmpty()) {
            https.deleteData(ropes, DataType.ROPE.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            RopeDB.getInstance(context).remove(ropes);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }

        if (!bpress.isEmpty()) {
            // Blood pressure records use the BP type.
            https.deleteData(bpress, DataType.BP.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            BPressDB.getInstance(context).remove(bpress);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });
        }

        if (!bglucoses.isEmpty()) {
            // Glucose records use the BSL type.
            https.deleteData(bglucoses, DataType.BSL.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object object) {
                    ThreadUtil.executeThread(new Runnable() {
                        @Override
                        public void run() {
                            BGlucoseDB.getInstance(context).remove(bglucoses);
                        }
                    });
                }

                @Override
                public void onFailure(String info, int code) {
                }
            });

        }

    }

    /**
     *
     *上传更新的数据
     */
    private void uploadUpdateRoleData(Context context, HttpsHelper https, List<RoleInfo> roleNews) {
        // The same empty-role guard applies to updates.
        if (roleNews == null || roleNews.size() == 0) {
            return;
        }
        // Only four stores are asked for changed records: body round, baby, blood pressure and
        // glucose. Changes to the other types are not gathered here.
        ArrayList<PutBase> datas = new ArrayList<PutBase>();
        for (RoleInfo info : roleNews) {

            datas.addAll(BodyRoundDB.getInstance(context).findUpdateDatas(info));
            datas.addAll(BabyDataDB.getInstance(context).findUpdateDatas(info));
            datas.addAll(BPressDB.getInstance(context).findUpdateDatas(info));
            datas.addAll(BGlucoseDB.getInstance(context).findUpdateDatas(info));
        }
        if (datas.size() > 0) {
            // Changed records go through the same upload call as new ones, in one combined batch.
            DataProcessor.AddedWeightData.upLoadData(context, datas);
        }
    }

}

/*
 * Keeps the device's local health-record tables in step with the server for each role on the
 * account. A local delete of a row with no server id removes it from its table at once. Any other
 * delete first saves the row with a delete flag, then sends it to the server, and the row is
 * removed only after the server confirms. synServiceData runs an incremental sync on one worker
 * thread: for each role and data type it reads the stored sync record, asks the server for
 * deleted, added and updated ids, removes the deleted rows, merges the other two id lists,
 * downloads those rows by type and then stores the refreshed sync record. The nested
 * AddedWeightData uploads new or edited records, writes server-assigned ids back and matches a
 * weight reading to a role. The nested InitLoadData does the first full download per role and type
 * and reports progress to a callback on the main thread.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataFoodsProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataSportsProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetSmallDataWeightProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetTodayDataProvider;
import com.solbevio.btcontrol.appwidget.AppWidgetWeekWeightProvider;
import com.solbevio.btcontrol.appwidget.utils.WidgetsUtil;
import com.solbevio.btcontrol.homePage.home.SynchCallback;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.algorithm.CsAlgoBuilder;
import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.bodymeasure.BodyMeasureDataEngine;
import com.solbevio.code.code.bodystatuslabel.BodyStatusLabelEngine;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.BabyDataDB;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.FoodLocalDB;
import com.solbevio.code.code.db.McDrinkMedicineDB;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.db.SyncDataDB2;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.TopActivityUtils;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.weeklyreport.WeeklyReportManager;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.BabyEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.McDrinkMedicine;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SyncDataInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonDataEnyity;
import com.solbevio.code.model.json.JsonRoleDataIdInfo;
import com.solbevio.code.model.sport.BiteEnty;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.model.sport.WaterValueBean;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据处理
 */
public class DataProcessor {
    /**
     * Log tag for this class; InitLoadData also logs under it as DataProcessor.TAG.
     */
    public static final String TAG = "DataProcessor";

    /**
     * Always the application context, because init passes getApplicationContext(), so the
     * long-lived singleton does not hold an Activity.
     */
    private Context context;
    /**
     * Obtained once in the constructor and reused for every delete and incremental sync call made
     * by this instance.
     */
    private HttpsHelper mHelper;


    /**
     * Private so that init is the only way to build the instance.
     */
    private DataProcessor(Context context) {
        this.context = context;
        mHelper = HttpsHelper.getInstance(this.context);
    }

    /**
     * volatile so that the double-checked lock in init publishes a fully constructed instance to
     * threads that read it without taking the lock.
     */
    private static volatile DataProcessor instance;

    /**
     * Returns the process-wide instance. Only the context passed on the very first call is used;
     * contexts passed on later calls are ignored once the instance exists.
     */
    public static DataProcessor init(Context context) {
        if (instance == null) {
            synchronized (DataProcessor.class) {
                if (instance == null) {
                    // The null check is repeated inside the lock because two threads can both pass
                    // the outer check before either one builds the instance.
                    instance = new DataProcessor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 删除数据
     */
    public void remove(PutBase baseInfo) {
        // An id of 0 means the server has not assigned an id yet; upLoadData writes the server id
        // back after a successful upload. Such a row only has to be removed locally, and nothing
        // is sent to the server.
        List<PutBase> removeBaseInfo = new ArrayList<>();
        if (baseInfo.getId() == 0) {
            removeBaseInfo.add(baseInfo);
            // Local removal only, dispatched by the entity's mtype string. No network call is made
            // for this case.
            removeDataDB(removeBaseInfo, baseInfo.getMtype());
        } else {
            // Delete flag 1 is written into the row's own table before the server call, so the
            // pending delete is kept if the device is offline or the request fails. The row is
            // removed later, in removeData's success callback.
            baseInfo.setDelete(1);
            // The instanceof chain picks the table to update. A PutBase of any class not listed
            // here skips the local write but is still sent to the server below. WaterValueBean is
            // written through RopeDB.
            if (baseInfo instanceof WeightEntity) {
                WeightDataDB.getInstance(context).modify((WeightEntity) baseInfo);
            } else if (baseInfo instanceof BPressEntity) {
                BPressDB.getInstance(context).modify(baseInfo);
            } else if (baseInfo instanceof BGlucoseEntity) {
                BGlucoseDB.getInstance(context).modify(baseInfo);
            } else if (baseInfo instanceof SubmitFoodEntity) {
                FoodDB.getInstance(context).modify((SubmitFoodEntity) baseInfo);
            } else if (baseInfo instanceof SubmitSportEntity) {
                SportDB.getInstance(context).modify((SubmitSportEntity) baseInfo);
            } else if (baseInfo instanceof BodyRoundEntity) {
                BodyRoundDB.getInstance(context).modify((BodyRoundEntity) baseInfo);
            } else if (baseInfo instanceof BabyEntity) {
                BabyDataDB.getInstance(context).modify((BabyEntity) baseInfo);
            } else if (baseInfo instanceof McDrinkMedicine) {
                McDrinkMedicineDB.getInstance(context).modify((McDrinkMedicine) baseInfo, baseInfo.getId());
            } else if (baseInfo instanceof StepEntity) {
                StepDB.getInstance(context).modify((StepEntity) baseInfo);
            } else if (baseInfo instanceof WaterValueBean) {
                RopeDB.getInstance(context).modify((WaterValueBean) baseInfo);
            }
            removeBaseInfo.add(baseInfo);
            // The server delete is asynchronous. The local row is dropped only when the server
            // reports success.
            removeData(removeBaseInfo, baseInfo.getMtype());

        }

        // The broadcast goes out for every type except food and sport entries. For example,
        // deleting a blood pressure row also sends this action.
        if (!(baseInfo instanceof SubmitFoodEntity) && !(baseInfo instanceof SubmitSportEntity)) {
            LocalBroadcastUtil.notifyAction(context, "ACTION_DELETE_WEIGHT");
        }

    }

    /**
     * Does nothing while offline. Rows already flagged with delete 1 then stay in their tables.
     */
    private void removeData(final List<PutBase> base, final String mtype) {
        if (!isNetworkConnected()) {
            return;
        }
        mHelper.deleteData(base, mtype, new HttpsEngine.HttpsCallback() {
            // The list and type are held in the callback so that the success path removes exactly
            // the rows that were sent, under the same mtype.
            private List<PutBase> putBases = base;
            private String type = mtype;

            @Override
            public void onSuccess(Object result) {
                LogUtil.i(TAG, "删除成功");
                // The table removal runs through ThreadUtil.executeThread instead of directly in
                // the callback body.
                ThreadUtil.executeThread(() -> removeDataDB(putBases, type)
                );
            }

            @Override
            public void onFailure(String err, int code) {
                // On failure the rows keep delete flag 1 and stay local. The error is logged only
                // when the message is non-empty.
                if (!TextUtils.isEmpty(err)) {
                    LogUtil.i(TAG, "删除失败：msg" + err + "+++code:" + code);
                }
            }
        });
    }


    /**
     * Thin wrapper so that callers and removeData share a single connectivity check.
     */
    public boolean isNetworkConnected() {
        return NetWorkUtil.isNetworkConnected(context);
    }

    /**
     * Dispatches on the mtype string. A type not matched here, such as tracking, removes nothing.
     */
    private void removeDataDB(List<PutBase> removeBaseInfo, String mtype) {
        if (mtype.equals(DataType.EXERCISE.getType())) {
            SportDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.FOOD.getType())) {
            FoodDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.WEIGHT.getType())) {
            WeightDataDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.BP.getType())) {
            BPressDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.BSL.getType())) {
            BGlucoseDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.BODYROUND.getType())) {
            BodyRoundDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.KISSBABY.getType())) {
            BabyDataDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.MEDICINE.getType())) {
            McDrinkMedicineDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.STEP.getType())) {
            StepDB.getInstance(context).remove(removeBaseInfo);
        } else if (mtype.equals(DataType.ROPE.getType())) {
            RopeDB.getInstance(context).remove(removeBaseInfo);
        }
    }


    /**
     * 同步数据
     */
    public void synServiceData() {
        // The VIP refresh is started on the caller's thread, before the worker below begins.
        VipManager.getInstance(context).refreshVipInfo(0);
        // The whole incremental sync runs on a single worker. Every server call inside it returns
        // its result directly, so roles and types are processed one after another.
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                RoleInfo mainRoleInfo;
                // Each role on the account is synced in turn; the broadcast at the end is sent
                // once, after all roles are done.
                ArrayList<RoleInfo> roleInfos = Account.getInstance(context).findRoleALL();
                for (RoleInfo roleInfo : roleInfos) {
                    mainRoleInfo = Account.getInstance(context).getMainRoleInfo();
                    Account.getInstance(context).getModuleEntity();
                    // The list of types is rebuilt for each role, because tracking is included
                    // only when the role is the main role.
                    List<DataType> dataTypes = new ArrayList();
                    dataTypes.add(DataType.WEIGHT);
                    dataTypes.add(DataType.BODYROUND);
                    dataTypes.add(DataType.KISSBABY);
                    dataTypes.add(DataType.MEDICINE);
                    dataTypes.add(DataType.BP);
                    dataTypes.add(DataType.BSL);
                    dataTypes.add(DataType.FOOD);
                    dataTypes.add(DataType.EXERCISE);
                    // Ids are compared, so tracking data is requested only for the role whose id
                    // matches the main role's id.
                    if (mainRoleInfo.getId() == roleInfo.getId()) {
                        dataTypes.add(DataType.TRACKING);
                    }
                    dataTypes.add(DataType.STEP);
                    dataTypes.add(DataType.ROPE);
                    for (DataType dataTypeId : dataTypes) {
                        // Upper bound of the sync window, in milliseconds. It is taken fresh for
                        // each type.
                        long end = System.currentTimeMillis();
                        SyncDataInfo record = SyncDataDB2.getInstance(context).findSyncRecord(roleInfo.getAccount_id(), roleInfo.getId(), dataTypeId.getType());
                        // A role and type with no stored record gets a first-time record: lastsync
                        // 1 and start 1, filled with this role's account id, role id and type.
                        if (record == null) {
                            record = new SyncDataInfo();
                            record.setLastsync(1);  //传递给后台
                            record.setEnd(end);
                            record.setStart(1);
                            record.setAccount_id(roleInfo.getAccount_id());
                            record.setRole_id(roleInfo.getId());
                            record.setMtype(dataTypeId.getType());
                        }
                        if (record != null) {
                            // Existing records get their end moved to now as well before the
                            // request is sent.
                            record.setEnd(end);     //修改更新时间
                            Object sysrTaskObj = mHelper.syncRoleDataSync(record);
                            // A failed or null response skips only this type. The stored record is
                            // left unchanged, so the next run asks again from the same lastsync.
                            if (sysrTaskObj instanceof ApiImpl.ApiCallFailInfo || sysrTaskObj == null) {
                                continue;
                            }
                            LogUtil.i("OKOK", "onSuccess:" + sysrTaskObj.toString());
                            // Each of the deleted, added and update lists holds [type, id] pairs,
                            // read as element 0 and element 1 in the code below.
                            JsonRoleDataIdInfo roleDataIdInfo = JsonMapper.fromJson(sysrTaskObj, JsonRoleDataIdInfo.class);
                            // Seconds, not milliseconds (for example 1700000000123 / 1000 =
                            // 1700000000). This value reaches the database only when
                            // downloadPutBase stores the record after a non-empty download.
                            record.setLastsync(System.currentTimeMillis() / 1000); //更新本地同步记录表
                            // 更新标记数据
                            onDeleteRoleData(context, roleDataIdInfo.getDeleted(), record);               //删除
                            //修改与更新下载
                            List<List> downloadList = roleDataIdInfo.getAdded();
                            // Updated ids are fetched the same way as added ids, so both lists are
                            // merged into downloadList before the download.
                            List<List> updateList = roleDataIdInfo.getUpdate();
                            // When both lists have entries, each update pair is appended unless an
                            // added pair already has the same type and id. Example: added
                            // [weight,12], update [weight,"12.0"] and [bp,12] gives weight 12
                            // once, then bp 12.
                            if (downloadList.size() > 0 && updateList.size() > 0) {
                                // The label lets a match in the inner loop skip straight to the
                                // next update entry without appending it.
                                updatebreak:
                                for (List mList : updateList) {
                                    String mUpdatesapereDataType = mList.get(0).toString();
                                    // Ids are parsed through Double so that decimal text such as
                                    // "345.0" is read as 345.
                                    long updateDataId = (long) Double.parseDouble(mList.get(1).toString());
                                    // A linear scan over the added list for every update entry, so
                                    // the cost is the size of one list times the size of the
                                    // other.
                                    for (List mList1 : downloadList) {
                                        String milSapereDataType = mList1.get(0).toString();
                                        long mlDataId = (long) Double.parseDouble(mList1.get(1).toString());
                                        if (mUpdatesapereDataType.equals(milSapereDataType)) {
                                            if (updateDataId == mlDataId)
                                                continue updatebreak;
                                        }
                                    }
                                    // Appending is safe here because the loop iterates updateList
                                    // and only downloadList grows. Entries appended by earlier
                                    // iterations are also compared against later ones.
                                    downloadList.add(mList);
                                }
                            } else {
                                // If either list is empty, every update pair is appended as is.
                                // With no added ids, downloadList ends up equal to the update
                                // list.
                                downloadList.addAll(updateList);
                            }
                            // Groups the ids by type, downloads the rows and stores the sync
                            // record after each non-empty type.
                            onAddRoleData(context, mHelper, downloadList, record);            //添加
                        }
                    }

                    // Body measure records are synced once per role, after all of that role's data
                    // types.
                    BodyMeasureDataEngine.getInstance(context).syncBodyMeasureRecordsIncrement(roleInfo);
                }

                // Sent once, after every role has been processed, whether or not any request
                // succeeded.
                LocalBroadcastUtil.notifySync(context);
            }
        });
    }

    /**
     * Each pair is [type, id]. The id goes through Long.parseLong, so it has to be plain integer
     * text. The row is removed using the record's role id together with the server id.
     */
    private void onDeleteRoleData(Context context, List<List> linkedList, SyncDataInfo record) {
        if (linkedList == null || linkedList.size() == 0)
            return;

        for (List mlist : linkedList) {
            String dataType = mlist.get(0).toString();
            long id = Long.parseLong(mlist.get(1).toString());
            if (dataType.equals(DataType.WEIGHT.getType())) {
                WeightDataDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.EXERCISE.getType())) {
                SportDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.FOOD.getType())) {
                FoodDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.BODYROUND.getType())) {
                BodyRoundDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.STEP.getType())) {
                StepDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.TRACKING.getType())) {
                TrackingDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.ROPE.getType())) {
                RopeDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.BP.getType())) {
                BPressDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.BSL.getType())) {
                BGlucoseDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.KISSBABY.getType())) {
                BabyDataDB.getInstance(context).remove(record.getRole_id(), id);
            } else if (dataType.equals(DataType.MEDICINE.getType())) {
                McDrinkMedicineDB.getInstance(context).remove(record.getRole_id(), id);
            }
        }
    }

    /**
     * First sorts the [type, id] pairs into one id list per type. Pairs whose type is not listed
     * are dropped. Ids are parsed with Long.parseLong, as in onDeleteRoleData.
     */
    private void onAddRoleData(final Context context, final HttpsHelper helper, final List<List> linkedList, final SyncDataInfo record) {
        if (linkedList == null || linkedList.size() == 0)
            return;
        List<Long> weightIds = new ArrayList<>();
        List<Long> exerciseIds = new ArrayList<>();
        List<Long> foodIds = new ArrayList<>();
        List<Long> bodyRoundIds = new ArrayList<>();
        List<Long> babyIds = new ArrayList<>();
        List<Long> medicineIds = new ArrayList<>();
        List<Long> stepIds = new ArrayList<>();
        List<Long> trackingIds = new ArrayList<>();
        List<Long> bpIds = new ArrayList<>();
        List<Long> bslIds = new ArrayList<>();
        List<Long> ropeIds = new ArrayList<>();

        for (List mlist : linkedList) {
            String dataType = mlist.get(0).toString();
            long id = Long.parseLong(mlist.get(1).toString());
            if (dataType.equals(DataType.WEIGHT.getType())) {
                weightIds.add(id);
            } else if (dataType.equals(DataType.EXERCISE.getType())) {
                exerciseIds.add(id);
            } else if (dataType.equals(DataType.FOOD.getType())) {
                foodIds.add(id);
            } else if (dataType.equals(DataType.BODYROUND.getType())) {
                bodyRoundIds.add(id);
            } else if (dataType.equals(DataType.KISSBABY.getType())) {
                babyIds.add(id);
            } else if (dataType.equals(DataType.MEDICINE.getType())) {
                medicineIds.add(id);
            } else if (dataType.equals(DataType.STEP.getType())) {
                stepIds.add(id);
            } else if (dataType.equals(DataType.TRACKING.getType())) {
                trackingIds.add(id);
            } else if (dataType.equals(DataType.BP.getType())) {
                bpIds.add(id);
            } else if (dataType.equals(DataType.BSL.getType())) {
                bslIds.add(id);
            } else if (dataType.equals(DataType.ROPE.getType())) {
                ropeIds.add(id);
            }

        }
        // One download per type in this fixed order. Types with an empty id list make no request.
        downloadPutBase(context, helper, DataType.WEIGHT.getType(), weightIds, record);
        downloadPutBase(context, helper, DataType.EXERCISE.getType(), exerciseIds, record);
        downloadPutBase(context, helper, DataType.FOOD.getType(), foodIds, record);
        downloadPutBase(context, helper, DataType.BODYROUND.getType(), bodyRoundIds, record);
        downloadPutBase(context, helper, DataType.KISSBABY.getType(), babyIds, record);
        downloadPutBase(context, helper, DataType.MEDICINE.getType(), medicineIds, record);
        downloadPutBase(context, helper, DataType.TRACKING.getType(), trackingIds, record);
        downloadPutBase(context, helper, DataType.BP.getType(), bpIds, record);
        downloadPutBase(context, helper, DataType.BSL.getType(), bslIds, record);
        downloadPutBase(context, helper, DataType.ROPE.getType(), ropeIds, record);
        downloadPutBase(context, helper, DataType.STEP.getType(), stepIds, record);
    }

    /**
     * An empty id list does nothing, and the sync record is not stored either. A failed or null
     * response returns before any table write or record save.
     */
    private void downloadPutBase(Context context, HttpsHelper helper, String dataType, List<Long> ids, SyncDataInfo record) {
        if (!ids.isEmpty()) {
            Object response = helper.downloadRoleDataSync(ids, dataType);
            if (response instanceof ApiImpl.ApiCallFailInfo || response == null) {
                return;
            }

            List mdata = new ArrayList<>();
            if (dataType.equals(DataType.WEIGHT.getType())) {
                // Each type is deserialized into its own entity class. Rope rows are read as
                // RopeEntity, and sport and food rows go through createPutBase instead of create.
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<WeightEntity>>() {
                });
                WeightDataDB.getInstance(context).create(mdata);
            } else if (dataType.equals(DataType.EXERCISE.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<SubmitSportEntity>>() {
                });
                SportDB.getInstance(context).createPutBase(mdata);
            } else if (dataType.equals(DataType.FOOD.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<SubmitFoodEntity>>() {
                });
                FoodDB.getInstance(context).createPutBase(mdata);
            } else if (dataType.equals(DataType.BODYROUND.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<BodyRoundEntity>>() {
                });
                BodyRoundDB.getInstance(context).create(mdata);
            } else if (dataType.equals(DataType.KISSBABY.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<BabyEntity>>() {
                });
                BabyDataDB.getInstance(context).create(mdata);
            } else if (dataType.equals(DataType.MEDICINE.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<McDrinkMedicine>>() {
                });
                McDrinkMedicineDB.getInstance(context).create(mdata);
            } else if (dataType.equals(DataType.TRACKING.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<TrackingEntity>>() {
                });
                TrackingDB.getInstance(context).create(mdata);
            } else if (dataType.equals(DataType.ROPE.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<RopeEntity>>() {
                });
                RopeDB.getInstance(context).create(mdata);
            } else if (dataType.equals(DataType.STEP.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<StepEntity>>() {
                });
                StepDB.getInstance(context).create(mdata);
            } else if (dataType.equals(DataType.BP.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<BPressEntity>>() {
                });
                BPressDB.getInstance(context).create(mdata);
            } else if (dataType.equals(DataType.BSL.getType())) {
                mdata = (List) JsonMapper.fromJson(response, new TypeReference<List<BGlucoseEntity>>() {
                });
                BGlucoseDB.getInstance(context).create(mdata);
            }

            // 更新同步实体类
            record.setStart(1);
            // Resets start to 1 and stores the record with the lastsync and end set in
            // synServiceData. This runs once per non-empty type, so one pass can store the same
            // record several times.
            SyncDataDB2.getInstance(context).createSyncDataInfo(record);
        }
    }


    /**
     * Static helpers with no per-instance state: role matching for a weight reading, and uploading
     * of new or edited records.
     */
    public static class AddedWeightData {


        /**
         * Looks up roles on a worker and posts the outcome to the main thread. With a role_id set,
         * a found role gives matched and a missing one gives unMatch with all roles. With role_id
         * 0, matchRole is used: one hit gives matched, none gives unMatch with all roles, and
         * several give unMatch with those candidates. Only the matched posts check callBack for
         * null, so it must be non-null whenever unMatch can be posted.
         */
        public static void onDataMatch(final Context context, final WeightEntity roleDataInfo, final OnDataMatchCallBack callBack) {
            ThreadUtil.executeThread(new Runnable() {
                @Override
                public void run() {
                    // Results are delivered through the main looper, so both callback methods run
                    // on the UI thread.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    RoleInfo roleInfo = null;
                    if (roleDataInfo.getRole_id() != 0) {
                        roleInfo = Account.getInstance(context).findRole(roleDataInfo.getAccount_id(), roleDataInfo.getRole_id());
                        final RoleInfo finalRoleInfo = roleInfo;
                        if (roleInfo != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (callBack != null) {
                                        callBack.matched(roleDataInfo, finalRoleInfo);
                                    }
                                }
                            });
                        } else {
                            final ArrayList<RoleInfo> roleInfos = Account.getInstance(context).findRoleALL();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callBack.unMatch(roleDataInfo, roleInfos);
                                }
                            });
                        }

                        // Ends the role_id branch so it never falls through to the matchRole
                        // search below.
                        return;
                    }
                    final ArrayList<RoleInfo> roleInfos = Account.getInstance(context).matchRole(roleDataInfo);
                    // Exactly one candidate counts as a match. Example: two roles returned by
                    // matchRole take the unMatch path with both of them.
                    if (roleInfos.size() == 1) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callBack != null) {
                                    callBack.matched(roleDataInfo, roleInfos.get(0));
                                }
                            }
                        });

                    } else {
                        // With no candidates the full role list is passed instead, so the unMatch
                        // handler still has roles to choose from.
                        final ArrayList<RoleInfo> roleInfos2 = roleInfos.isEmpty() ? Account.getInstance(context).findRoleALL() : roleInfos;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.unMatch(roleDataInfo, roleInfos2);
                            }
                        });
                    }
                }
            });


        }


        /**
         * Shadows the outer TAG inside this class, so upload failures are logged under this name.
         */
        private static final String TAG = "AddedWeightData";

        /**
         * Clears the delete flag to 0 before the upload, so a single record is always sent as a
         * live record.
         */
        public static void upLoadData(Context context, PutBase data) {
            ArrayList<PutBase> datas = new ArrayList<>();
            data.setDelete(0);
            datas.add(data);
            upLoadData(context, datas);
        }


        /**
         * Returns silently when no account is logged in or the device is offline, leaving the
         * records as they are locally. The response array is read by index, so element i is
         * applied to datas.get(i).
         */
        public static void upLoadData(final Context context, final ArrayList<PutBase> datas) {
            if (!Account.getInstance(context).isAccountLogined())   //未登录
                return;
            if (!NetWorkUtil.isNetworkConnected(context))
                return;
            HttpsHelper.getInstance(context).updateData(datas, new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object result) {
                    if (result != null) {
                        LogUtil.i("OKOK", "onSuccess:" + result.toString());
                        // The result is mapped as PutBase only to read back the server's id, role
                        // id, measure time, mtype and invalid marker for each entry.
                        PutBase[] baseInfoArray = JsonMapper.fromJson(result, PutBase[].class);
                        if (baseInfoArray == null)
                            return;
                        boolean has_food = false;
                        for (int i = 0; i < baseInfoArray.length; i++) {
                            // An entry marked invalid with "t" sets delete flag 2 on the local
                            // record, which is then saved by the type branch below.
                            if (baseInfoArray[i].getInvalid() != null && baseInfoArray[i].getInvalid().equals("t")) {
                                datas.get(i).setDelete(2);
                            }
                            boolean isRemoveDB = false;
                            // Captured before the id is overwritten. True means this was the
                            // record's first upload, and it is used to count new food entries.
                            if (datas.get(i).getId() == 0) {
                                isRemoveDB = true;
                            }
                            // Server id and role id are always copied back. The measure time is
                            // copied only when the server returns one, so a null keeps the local
                            // value.
                            datas.get(i).setId(baseInfoArray[i].getId()); //更新返回的id
                            datas.get(i).setRole_id(baseInfoArray[i].getRole_id());
                            if (baseInfoArray[i].getMeasure_time() != null) {
                                datas.get(i).setMeasure_time(baseInfoArray[i].getMeasure_time());
                            }

                            // Branches on the mtype in the server response, not on the local
                            // class, so the cast that follows relies on the two agreeing.
                            if (baseInfoArray[i].getMtype().equals(DataType.WEIGHT.getType())) {
                                WeightEntity weightEntity = (WeightEntity) datas.get(i);
                                WeightDataDB.getInstance(context).modify(weightEntity);

                                // Weight changes are posted to LiveData observers and refresh the
                                // small weight, week weight and today widgets.
                                LiveDataBus.get().with("WEIGHT_ENTITIES_UPDATE").postValue(weightEntity);
                                WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetSmallDataWeightProvider.class.getName());
                                WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetWeekWeightProvider.class.getName());
                                WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetTodayDataProvider.class.getName());
                            } else if (baseInfoArray[i].getMtype().equals(DataType.BODYROUND.getType())) {
                                BodyRoundEntity bodyRoundEntity = (BodyRoundEntity) datas.get(i);
                                // Body round, blood pressure, glucose and baby entries have their
                                // update flag set to 0 before saving. The other types keep
                                // whatever update flag they carry.
                                bodyRoundEntity.setUpdate(0);
                                BodyRoundDB.getInstance(context).modify(bodyRoundEntity);
                                LiveDataBus.get().with("BODY_ROUND_UPDATE").postValue(bodyRoundEntity);
                            } else if (baseInfoArray[i].getMtype().equals(DataType.EXERCISE.getType())) {
                                SubmitSportEntity submitSportEntity = (SubmitSportEntity) datas.get(i);
                                SportDB.getInstance(context).modify(submitSportEntity);
                                WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetSmallDataSportsProvider.class.getName());
                                WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetTodayDataProvider.class.getName());
                            } else if (baseInfoArray[i].getMtype().equals(DataType.FOOD.getType())) {
                                has_food = true;
                                SubmitFoodEntity submitFoodEntity = (SubmitFoodEntity) datas.get(i);
                                FoodDB.getInstance(context).modify(submitFoodEntity);
                                // 新提交的食物记录计入反馈页次数
                                if (isRemoveDB) {
                                    FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.FOOD_MAIN_PAGE);
                                }
                                WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetSmallDataFoodsProvider.class.getName());
                                WidgetsUtil.INSTANCE.sendNotify(context, AppWidgetTodayDataProvider.class.getName());
                                // Runs the food badge check against whatever activity is currently
                                // on top.
                                TopActivityUtils.checkAndGetCurrentTopActivity(activity -> {
                                    BadgeManager.getInstance(context.getApplicationContext()).checkAndShowBadge(activity, BadgeCheckType.Food);
                                });
                            } else if (baseInfoArray[i].getMtype().equals(DataType.TRACKING.getType())) {
                                TrackingEntity trackingEntity = (TrackingEntity) datas.get(i);
                                TrackingDB.getInstance(context).modify(trackingEntity);
                            } else if (baseInfoArray[i].getMtype().equals(DataType.ROPE.getType())) {
                                RopeEntity ropeEntity = (RopeEntity) datas.get(i);
                                RopeDB.getInstance(context).modify(ropeEntity);
                            } else if (baseInfoArray[i].getMtype().equals(DataType.STEP.getType())) {
                                StepEntity stepEntity = (StepEntity) datas.get(i);
                                StepDB.getInstance(context).modify(stepEntity);
                            } else if (baseInfoArray[i].getMtype().equals(DataType.BP.getType())) {
                                BPressEntity bPressEntity = (BPressEntity) datas.get(i);
                                bPressEntity.setUpdate(0);
                                BPressDB.getInstance(context).modify(bPressEntity);
                            } else if (baseInfoArray[i].getMtype().equals(DataType.BSL.getType())) {
                                BGlucoseEntity bGlucoseEntity = (BGlucoseEntity) datas.get(i);
                                bGlucoseEntity.setUpdate(0);
                                BGlucoseDB.getInstance(context).modify(bGlucoseEntity);
                            } else if (baseInfoArray[i].getMtype().equals(DataType.KISSBABY.getType())) {
                                BabyEntity babyEntity = (BabyEntity) datas.get(i);
                                babyEntity.setUpdate(0);
                                BabyDataDB.getInstance(context).modify(babyEntity);
                            } else if (baseInfoArray[i].getMtype().equals(DataType.MEDICINE.getType())) {
                                McDrinkMedicine mcDrinkMedicine = (McDrinkMedicine) datas.get(i);
                                // Passes 0 as the second argument here, while remove passes the
                                // record's id.
                                McDrinkMedicineDB.getInstance(context).modify(mcDrinkMedicine, 0);

                            }
                        }

                        // A single food event per batch, however many food entries the batch
                        // contained.
                        if (has_food) {

                            LiveDataBus.get().with("FOOD_MAIN_UPDATE_EVENT_ACTION").postValue(null);
                        }
                    }
                }

                @Override
                public void onFailure(String err, int code) {
                    // Failure is only logged. Records keep their local ids, so one never uploaded
                    // keeps id 0.
                    LogUtil.i(TAG, "++onFailure+提交数据失败+" + err);
                }
            });

        }

    }


    /**
     * Performs the first full download for every role on the account. Types that already have a
     * stored sync record are skipped, and progress, success and failure are posted to the callback
     * on the main thread.
     */
    public static class InitLoadData {
        private static final String TAG = "InitLoadData";
        /**
         * The fields are volatile because they are written on the caller's thread and read on the
         * worker and in main-thread posts.
         */
        private volatile Activity mActivity;
        private volatile SynchCallback mCallback;
        private volatile Handler mMainHandler;

        /**
         * The main-looper handler is created here, so the constructor may be called from any
         * thread.
         */
        public InitLoadData(Activity mActivity) {
            this.mActivity = mActivity;
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        /**
         * progress(0) is called synchronously on the caller's thread before the worker starts, so
         * callback must not be null.
         */
        public void loadData(SynchCallback callback) {
            this.mCallback = callback;
            mCallback.progress(0);
            ThreadUtil.executeThread(() -> {
                Account account = Account.getInstance(mActivity);
                // The account id is taken from the account info and used for every sync-record
                // lookup and for any empty record created below.
                long accountId = account.getAccountInfo().getId();
                ArrayList<RoleInfo> roles = account.findRoleALL();
                // Each role is checked against each of these types, subject to the main-role
                // filter below.
                DataType[] dataTypes = {
                        DataType.WEIGHT,
                        DataType.FOOD,
                        DataType.EXERCISE,
                        DataType.BODYROUND,
                        DataType.KISSBABY,
                        DataType.MEDICINE,
                        DataType.STEP,
                        DataType.TRACKING,
                        DataType.BP,
                        DataType.BSL,
                        DataType.ROPE
                };

                int mainId = account.getMainRoleInfo().getId();
                HttpsHelper httpsHelper = HttpsHelper.getInstance(mActivity);

                final int size = roles.size();
                int i = 0;
                for (RoleInfo info : roles) {
                    for (DataType dataType : dataTypes) {
                        long roleId = info.getId();
                        String mtyepe = dataType.getType();

                        // Tracking, medicine, step and rope data are fetched only for the main
                        // role; every other type is fetched for every role. Example: a second role
                        // gets weight but not step data.
                        if (mainId == roleId || !(mtyepe.equals(DataType.TRACKING.getType())
                                || mtyepe.equals(DataType.MEDICINE.getType())
                                || mtyepe.equals(DataType.STEP.getType())
                                || mtyepe.equals(DataType.ROPE.getType()))) {

                            SyncDataInfo dataBaseInfo = SyncDataDB2.getInstance(
                                    mActivity).findSyncRecord(accountId,
                                    roleId, mtyepe);
                            // Only types with no stored sync record are fetched. Any existing
                            // record, including an empty one, means the type was already loaded.
                            if (dataBaseInfo == null) {
                                long end = System.currentTimeMillis();
                                // Requests the whole range, from start 1 up to now.
                                Object wholeObj = httpsHelper.getWholeDataSync(roleId, 1, end, mtyepe);
                                if (wholeObj instanceof ApiImpl.ApiCallFailInfo) {
                                    ApiImpl.ApiCallFailInfo callFailInfo =
                                            (ApiImpl.ApiCallFailInfo) wholeObj;
                                    LogUtil.i(DataProcessor.TAG, "getWholeDataSync error msg : " + callFailInfo.getMsg() + " code : " + callFailInfo.getCode());
                                    // onFailure is posted, but the loop continues. The completion
                                    // callback is still posted at the end, so a callback can
                                    // receive onFailure before onSuccess.
                                    onDataSyncError();
                                } else if (wholeObj != null) {
                                    JsonDataEnyity enyity =
                                            JsonMapper.fromDataJson(wholeObj);
                                    (new SaveWholeDataRunnable(info, mtyepe, 1, end, enyity)).run();
                                } else {
                                    // A null response stores an empty record with lastsync 1, so
                                    // this type is skipped the next time loadData runs.
                                    SyncDataInfo sync = new SyncDataInfo();
                                    sync.setLastsync(1);  //传递给后台
                                    sync.setEnd(end);
                                    sync.setStart(1);
                                    sync.setAccount_id(accountId);
                                    sync.setRole_id(roleId);
                                    sync.setMtype(mtyepe);
                                    SyncDataDB2.getInstance(mActivity).createSyncDataInfo(sync);
                                }
                            }
                        }
                    }

                    // Body measure records are synced once per role, after all of its types.
                    BodyMeasureDataEngine.getInstance(mActivity).syncBodyMeasureRecords(info);
                    ++i;
                    // The role loop covers 0 to 80 percent. Example with 3 roles: 1/3*80 = 26.67,
                    // which gives 26, then 53, then 80. The cap of 100 is never reached here.
                    int progress = size > 0 ? (int) ((float) i / (float) size * 80) : 0;
                    updateDataSyncProcess(Math.min(100, progress));
                }

                // The later steps report 90 after the body status labels and 100 after reports,
                // habits, fasting and menstruation data.
                BodyStatusLabelEngine.getInstance(mActivity).syncDatas();
                updateDataSyncProcess(90);
                WeeklyReportManager.getInstance(mActivity).syncWeeklyReports();
                HabitManager.getInstance(mActivity).syncHabits();
                IntermittentFastingManager.getInstance(mActivity.getApplicationContext()).syncAllFastintRecords();
                MenstruationManager.getInstance(mActivity.getApplicationContext()).syncAllDatas();
                updateDataSyncProcess(100);
                onDataSyncCompelete();

            });

        }

        /**
         * Logged on the worker, then delivered on the main thread. A null callback skips delivery.
         */
        private void updateDataSyncProcess(int progress) {

            LogUtil.i(DataProcessor.TAG, "updateDataSyncProcess : " + progress);
            mMainHandler.post(() -> {
                if (mCallback != null) {
                    mCallback.progress(progress);
                }
            });
        }


        /**
         * onSuccess runs before the account-data-loaded broadcast, and both run on the main
         * thread.
         */
        private void onDataSyncCompelete() {
            mMainHandler.post(() -> {
                mCallback.onSuccess("Success");
                LocalBroadcastUtil.notifyAccountDataLoadFinished(mActivity.getApplicationContext());
            });
        }

        /**
         * Reports failure with an empty message and code 0. The real error text has only been
         * logged.
         */
        private void onDataSyncError() {
            mMainHandler.post(() -> {
                mCallback.onFailure("", 0);
            });
        }

        /**
         * Every element must be a WeightEntity, because of the cast. A height of 0 means the
         * profile fields are missing, so sex, height and age are filled from the role: sex is 0
         * when the role's sex equals the women string, otherwise 1.
         */
        public void fillFatWeightData(RoleInfo info, List<PutBase> mdata) {
            for (PutBase base : mdata) {
                WeightEntity weightInfo = (WeightEntity) base;
                if (weightInfo.getHeight() == 0) {
                    weightInfo.setSex(info.getSex().equals(mActivity.getString(R.string.women)) ? 0 : 1);//性别
                    weightInfo.setHeight(info.getHeight());//身高
                    weightInfo.setAge(TimeUtil.getAgeThroughBirthday(info.getBirthday()));//年龄
                }
                // Score and bw are computed only when r1 is positive and both are still 0, so
                // values already present are never recalculated.
                if (weightInfo.getR1() > 0 && weightInfo.getScore() == 0 && weightInfo.getBw() == 0) {
                    byte sex = (byte) weightInfo.getSex();
                    int age = weightInfo.getAge();
                    float weight = weightInfo.getWeight();
                    float height = weightInfo.getHeight();
                    // Uses the height, sex and age just filled above when the entry had none.
                    CsAlgoBuilder csAlgo = new CsAlgoBuilder(height, weight, sex, age, weightInfo.getR1(), weightInfo);
                    weightInfo.setScore((int) csAlgo.getScore());
                    weightInfo.setBw(csAlgo.getBW());
                }
            }
        }

        /**
         * The number of 30-id batches from the most recent loadLocalFoods call.
         */
        private volatile int foodSyncTotalCount = 0;

        /**
         * Collects the distinct food ids that have no local entry and fetches them in batches of
         * 30.
         */
        private void loadLocalFoods(List<SubmitFoodEntity> mdata) {

            //1,确定本地缺失的foodID
            List<Long> foodIds = new ArrayList();
            for (SubmitFoodEntity submitFoodEntity : mdata) {
                BiteEnty biteEnty = FoodLocalDB.getInstance(mActivity).findBiteEnty(submitFoodEntity);
                if (biteEnty == null) {
                    // contains() keeps each id once, because several entries can share one food
                    // id.
                    if (!foodIds.contains(submitFoodEntity.getFood_id())) {
                        foodIds.add(submitFoodEntity.getFood_id());
                    }
                }
            }
            if (foodIds.size() > 0) {
                //2，获取需要同步的总数，30个为1次
                foodSyncTotalCount = (foodIds.size() % 30 == 0 ? foodIds.size() / 30 : (foodIds.size() / 30 + 1));
                LogUtil.i(TAG, "===Http foodSyncTotalCount:" + foodSyncTotalCount + " size:" + foodIds.size());
                for (int c = 0; c < foodSyncTotalCount; c++) {
                    List<Long> foods = null;
                    // Batch c covers [30c, 30c+30), and the last batch is clipped to the list
                    // size. With 65 ids that gives [0,30), [30,60) and [60,65).
                    int end = 30 + ((30 * c));
                    if (c == foodSyncTotalCount - 1) {
                        end = foodIds.size();
                    }
                    foods = foodIds.subList(c * 30, end);

                    // Ids are joined with commas and the trailing comma is cut off. Each batch is
                    // non-empty, so the cut is safe, for example "101,102,".
                    String foodIdsStr = "";
                    for (Long foodId : foods) {

                        foodIdsStr += foodId + ",";
                    }
                    foodIdsStr = foodIdsStr.substring(0, foodIdsStr.length() - 1);
                    LogUtil.i(TAG, "===Http getFoods:" + foodIdsStr);
                    //3,从网络获取数据
                    this.getFoodsSync(foodIdsStr);

                }

            }
        }

        /**
         * A failed call posts onFailure and returns. A null result is ignored, and a successful
         * result is stored in FoodLocalDB.
         */
        public void getFoodsSync(String foodIds) {

            Object foodsSync_result = HttpsHelper.getInstance(mActivity).getFoodsSync(foodIds);
            if (foodsSync_result instanceof ApiImpl.ApiCallFailInfo) {
                onDataSyncError();
                return;
            }
            if (foodsSync_result != null) {
                List<BiteEnty> biteEntys = JsonMapper.fromJson(foodsSync_result, new TypeReference<List<BiteEnty>>() {
                });
                FoodLocalDB.getInstance(mActivity).create(biteEntys);
            }

        }

        /**
         * A plain inner class, not a Runnable, whose run is called directly. It uses the outer
         * mActivity, fillFatWeightData and loadLocalFoods.
         */
        private class SaveWholeDataRunnable {
            private volatile RoleInfo roleInfo;
            private volatile String mtype;
            private volatile long start;
            private volatile long end;
            private volatile JsonDataEnyity enyity;

            public SaveWholeDataRunnable(RoleInfo roleInfo, String mtype, long start, long end, JsonDataEnyity enyity) {
                this.roleInfo = roleInfo;
                this.mtype = mtype;
                this.enyity = enyity;
                this.start = start;
                this.end = end;
            }

            /**
             * Stores the server's lastsync from the response together with this request's start
             * and end.
             */
            private void saveSyncLog() {
                SyncDataInfo dataInfo = new SyncDataInfo();
                dataInfo.setLastsync(enyity.getLastsync());
                dataInfo.setEnd(end);
                dataInfo.setStart(start);
                dataInfo.setAccount_id(roleInfo.getAccount_id());
                dataInfo.setRole_id(roleInfo.getId());
                dataInfo.setMtype(mtype);
                SyncDataDB2.getInstance(mActivity.getApplicationContext()).createSyncDataInfo(dataInfo);
            }

            /**
             * Dispatches on the type. Each known branch writes rows only if there are any, but
             * stores the sync log either way. An unknown type writes nothing and stores no log.
             */
            public void run() {
                if (mtype.equals(DataType.WEIGHT.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        LogUtil.i(TAG, "同步体重数据 ");
                        // Fills profile fields and computes derived weight values before the rows
                        // are inserted.
                        fillFatWeightData(roleInfo, enyity.getMdata());
                        WeightDataDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.FOOD.getType())) {
                    //过滤数据
                    List<SubmitFoodEntity> mfoodList = new ArrayList();
                    // Keeps only SubmitFoodEntity elements, so other classes in the response are
                    // not written.
                    for (int i = 0; i < enyity.getMdata().size(); i++) {
                        PutBase base = enyity.getMdata().get(i);
                        if (base instanceof SubmitFoodEntity) {
                            mfoodList.add((SubmitFoodEntity) base);
                        }
                    }
                    if (mfoodList.size() > 0) {
                        LogUtil.i(TAG, "同步饮食数据 ");
                        FoodDB.getInstance(mActivity).create(mfoodList);
                        // Exceptions from loading food details are caught here so that the sync
                        // log below is still stored.
                        try {
                            loadLocalFoods(mfoodList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.EXERCISE.getType())) {
                    List<SubmitSportEntity> mSportList = new ArrayList();
                    // Keeps only SubmitSportEntity elements, as the food branch does for its own
                    // class.
                    for (int i = 0; i < enyity.getMdata().size(); i++) {
                        PutBase base = enyity.getMdata().get(i);
                        if (base instanceof SubmitSportEntity) {
                            mSportList.add((SubmitSportEntity) base);
                        }
                    }
                    if (mSportList.size() > 0) {
                        LogUtil.i(TAG, "同步运动数据 ");
                        SportDB.getInstance(mActivity).create(mSportList);
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.BODYROUND.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        LogUtil.i(TAG, "同步体围数据 ");
                        BodyRoundDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.KISSBABY.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        LogUtil.i(TAG, "同步baby数据 ");
                        BabyDataDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.MEDICINE.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        LogUtil.i(TAG, "同步药箱助手数据 ");
                        McDrinkMedicineDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.STEP.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        // Unlike the other branches, this one logs the full list of step entries.
                        LogUtil.i(TAG, "同步计步数据 " + enyity.getMdata().toString());
                        StepDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.TRACKING.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        LogUtil.i(TAG, "同步轨迹数据 ");
                        TrackingDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.ROPE.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        LogUtil.i(TAG, "同步跳绳数据 ");
                        RopeDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.BP.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        LogUtil.i(TAG, "同步血压数据 ");
                        BPressDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
                if (mtype.equals(DataType.BSL.getType())) {
                    if (enyity.getMdata().size() > 0) {
                        LogUtil.i(TAG, "同步血糖数据 ");
                        BGlucoseDB.getInstance(mActivity).create(enyity.getMdata());
                    }
                    saveSyncLog();
                    return;
                }
            }


        }
    }

    public interface OnDataMatchCallBack {
        void matched(WeightEntity putBase, RoleInfo roleInfo);   //人物匹配成功

        void unMatch(WeightEntity putBase, ArrayList<RoleInfo> datas);   //人物未匹配成功
    }


}

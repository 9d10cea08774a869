/*
 * Keeps a logged-in account's health records (weight, blood pressure, blood glucose, food and
 * exercise) in step with the server. syncRoleData is the entry point: after the login and network
 * checks it fetches the account's roles, pushes unsynced local records, pushes local deletions,
 * and then pulls each role's changes for each data type. A pull asks the server what was added or
 * deleted since a stored lastsync, removes the deleted records locally, downloads the added ones
 * by id, and saves a SyncDataInfo range once records of a kind arrive. checkNeedGet and
 * creatSyncDataInfo read and write those stored ranges so callers can tell whether a given time
 * has already been fetched. All server work goes through HttpsHelper callbacks, and every failure
 * handler here does nothing.
 */
package com.solbevio.btcontrol.helper;

import android.content.Context;

import com.solbevio.btcontrol.homePage.holder.DataLogic;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.SyncDataDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.SyncDataInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonRoleDataIdInfo;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state of its own: every member is static, and data moves only through arguments,
 * callbacks and the database singletons.
 */
public class SnycDataHelper {

    /**
     * Does nothing unless an account is logged in. The role list fetched from the server replaces
     * the account's stored roles before any upload, and the same list drives all three later
     * steps; a null response skips them all.
     */
    public static void syncRoleData(final Context context) {
        if (!Account.getInstance(context).isAccountLogined()) {
            return;
        }
        /**
         * 判断用户是否设置数据仅在wifi下传送，是的话再判断当前手机是否已连接WiFi再决定是否进行上传
         */
        final int mFlag = Config.getInstance(context).getNetworkState();
        // Returning here ends the whole sync, including the download steps, not only the upload.
        if (mFlag == 1 && !NetWorkUtil.isWifiConnected(context)) {
            return;
        }
        /**
         * 数据仅在wifi下传送：如果手机未连接wifi，直接返回；否则默认直接进行上传
         * 数据可在所有状态下传送：直接进行上传
         */
        final HttpsHelper helper = HttpsHelper.getInstance(context);
        // A failed role request ends this round with nothing pushed or pulled.
        helper.getRoles(new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    ArrayList<RoleInfo> roles = JsonMapper.fromJson(data,
                            new TypeReference<ArrayList<RoleInfo>>() {
                            });
                    Account.getInstance(context).updateRoles(roles);
                    upLoadRoleData(context, helper, roles); //上传对应服务器
                    upLoadDeleteRoleData(context, helper, roles); //同步删除上传对应的服务器

                    // The pull is started only after the upload and delete requests have been
                    // issued, and it sends one request per role and per DataType value.
                    syncRoleDatas(context, helper, roles);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * Gathers the unsynced records of all five kinds for every role into one list and sends them
     * in a single updateData request. The reply is read as an array of PutBase matched to that
     * list by position: element i carries the server id and role id for dataInfos.get(i), so the
     * server must answer in request order. An empty role list or no unsynced records sends
     * nothing.
     */
    private static void upLoadRoleData(final Context context, HttpsHelper helper, List<RoleInfo> roles) {
        if (roles != null && roles.size() != 0) {
            final ArrayList<PutBase> dataInfos = new ArrayList<PutBase>();
            for (RoleInfo info : roles) {
                dataInfos.addAll(WeightDataDB.getInstance(context).findUnSyncDatas(info));
                dataInfos.addAll(BPressDB.getInstance(context).findUnSyncDatas(info));
                dataInfos.addAll(BGlucoseDB.getInstance(context).findUnSyncDatas(info));
                dataInfos.addAll(FoodDB.getInstance(context).findUnSyncDatas(info));
                dataInfos.addAll(SportDB.getInstance(context).findUnSyncDatas(info));
            }
            if (dataInfos.size() > 0) {
                helper.updateData(dataInfos, new HttpsEngine.HttpsCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        if (data != null) {
                            PutBase[] putBases = JsonMapper.fromJson(data,
                                    PutBase[].class);
                            // An empty reply array leaves every local record unchanged.
                            if (putBases.length > 0) {
                                for (int i = 0; i < putBases.length; i++) {
                                    dataInfos.get(i).setId(putBases[i].getId());
                                    dataInfos.get(i).setRole_id(putBases[i].getRole_id());
                                    // The table is chosen by the mtype in the reply, not by the
                                    // local object's class. Weight, exercise and food records are
                                    // cast to their entity types, so the reply type must match the
                                    // local record at the same index or the cast throws
                                    // ClassCastException. For example, a request holding a weight
                                    // then a food record expects a weight type at index 0 and a
                                    // food type at index 1.
                                    if (putBases[i].getMtype().equals(DataType.WEIGHT.getType())) {
                                        WeightDataDB.getInstance(context).modify((WeightEntity) dataInfos.get(i));
                                    } else if (putBases[i].getMtype().equals(DataType.BP.getType())) {
                                        BPressDB.getInstance(context).modify(dataInfos.get(i));
                                    } else if (putBases[i].getMtype().equals(DataType.BSL.getType())) {
                                        BGlucoseDB.getInstance(context).modify(dataInfos.get(i));
                                    } else if (putBases[i].getMtype().equals(DataType.EXERCISE.getType())) {
                                        SportDB.getInstance(context).modify((SubmitSportEntity) dataInfos.get(i));
                                    } else if (putBases[i].getMtype().equals(DataType.FOOD.getType())) {
                                        FoodDB.getInstance(context).modify((SubmitFoodEntity) dataInfos.get(i));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }
        }
    }

    /**
     * Collects the records marked for deletion for every role, split by kind, and sends one
     * deleteData request per non-empty kind. Only after the server accepts a kind are those rows
     * removed from the local table; on failure they are not removed locally.
     */
    private static void upLoadDeleteRoleData(final Context context, HttpsHelper helper, List<RoleInfo> roles) {
        if (roles != null && roles.size() != 0) {
            List<PutBase> weights = new ArrayList<PutBase>();
            List<PutBase> bps = new ArrayList<PutBase>();
            List<PutBase> bgls = new ArrayList<PutBase>();
            List<PutBase> sports = new ArrayList<PutBase>();
            List<PutBase> foods = new ArrayList<PutBase>();
            for (RoleInfo info : roles) {
                weights.addAll(WeightDataDB.getInstance(context).findDeleteeDatas(info));
                bps.addAll(BPressDB.getInstance(context).findDeleteeDatas(info));
                bgls.addAll(BGlucoseDB.getInstance(context).findDeleteeDatas(info));
                sports.addAll(SportDB.getInstance(context).findDeleteeDatas(info));
                foods.addAll(FoodDB.getInstance(context).findDeleteeDatas(info));
            }
            if (!weights.isEmpty()) {
                helper.deleteData(weights, DataType.WEIGHT.getType(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The whole batch sent for this kind is removed; the response body is not
                        // inspected.
                        WeightDataDB.getInstance(context).remove(weights);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }

            // Same pattern as the weight batch: each kind gets its own request and clears only its
            // own local table.
            if(!bps.isEmpty()){
                helper.deleteData(bps, DataType.BP.getType(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        BPressDB.getInstance(context).remove(bps);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }

            if(!bgls.isEmpty()){
                helper.deleteData(bgls, DataType.BSL.getType(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        BGlucoseDB.getInstance(context).remove(bgls);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }

            if(!sports.isEmpty()){
                helper.deleteData(sports, DataType.EXERCISE.getType(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        SportDB.getInstance(context).remove(sports);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }

            if(!foods.isEmpty()){
                helper.deleteData(foods, DataType.FOOD.getType(), new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        FoodDB.getInstance(context).remove(foods);
                    }

                    @Override
                    public void onFailure(String msg, int code) {

                    }
                });
            }
        }
    }

    /**
     * Reports whether records at dateMils for the given types still have to be fetched, judged
     * from the stored synced ranges of this account and role. A type with two or more ranges is
     * checked on its own: after sorting by start, the time needs a fetch if it falls outside
     * (first start, last end] or inside a gap between adjacent ranges. The first type that needs a
     * fetch ends the loop.
     */
    public static boolean checkNeedGet(Context context, long account_id, long role_id, long dateMils, String[] mtype) {
        SyncDataDB syncDataDB = SyncDataDB.getInstance(context);
        // Stays true only while every type has at most one stored range; once any type has more,
        // the per-type check decides and types with one range or none are not checked at all.
        boolean bSingleSyncData = true;
        boolean bNeedGetFromServer = false;
        for (String type : mtype) {
            List<SyncDataInfo> syncDataInfos = syncDataDB.findListOfSyncDataInfo(account_id, role_id, type);
            if (syncDataInfos.size() > 1) {
                SyncDataDB.sortSyncListByStart(syncDataInfos);
                bSingleSyncData = false;
                // Example: with ranges [100,200] and [300,400], dateMils 250 lies inside (100,400]
                // so the gap walk runs, while 50 or 450 fall outside and need a fetch at once.
                if (dateMils > syncDataInfos.get(0).getStart() && dateMils <= syncDataInfos.get(syncDataInfos.size() - 1).getEnd()) {
                    Iterator<SyncDataInfo> iterator = syncDataInfos.iterator();
                    SyncDataInfo previous = null;
                    while (iterator.hasNext()) {
                        SyncDataInfo next = null;
                        // The first pass reads two elements, the first as previous and the second
                        // as next; later passes read one new element, so each pass compares one
                        // adjacent pair. With only one element left, next stays null and the loop
                        // breaks.
                        if (previous == null) {
                            previous = iterator.next();
                        } else {
                            next = iterator.next();
                        }
                        if (next == null && iterator.hasNext()) {
                            next = iterator.next();
                        }
                        if (next == null) {
                            break;
                        }
                        // the time lies in a gap between two adjacent synced ranges
                        if (dateMils > previous.getEnd() && dateMils <= next.getStart()) {
                            // With the ranges above, 250 > 200 and 250 <= 300, so 250 needs a
                            // fetch; 150 and 350 lie inside a range and leave the flag false.
                            bNeedGetFromServer = true;
                            break;
                        }
                        previous = next;
                    }
                } else {
                    bNeedGetFromServer = true;
                }
            }

            if (bNeedGetFromServer) {
                break;
            }
        }

        // When no type has several ranges, the stored minimum start and maximum end across all
        // given types form one combined range. A time at or before its start, or after its end,
        // needs a fetch: with min start 100 and max end 400, 100 and 401 need a fetch but 101 and
        // 400 do not.
        if (bSingleSyncData) {
            long minStartMils = SyncDataDB.getInstance(context).getMinStartTs(account_id, role_id, mtype);
            long maxEndMils = SyncDataDB.getInstance(context).getMaxEndTs(account_id, role_id, mtype);
            bNeedGetFromServer = (dateMils <= minStartMils || dateMils > maxEndMils);
        }

        return bNeedGetFromServer;
    }

    /**
     * Issues one pull request per role and per DataType value, each covering from the latest
     * stored range start up to now. A max start of 0 means no range is stored yet, and the start
     * then comes from TimeUtil.getSyncMonth of the current time. The lastsync sent is the smallest
     * stored for that role and type. The account id written into the request comes from the
     * logged-in account, while the stored-range lookups use the role's own account id.
     */
    private static void syncRoleDatas(Context context, HttpsHelper helper, List<RoleInfo> roles) {
        if (roles != null && roles.size() != 0) {
            for (RoleInfo info : roles) {
                DataType[] dynamicTypeList = DataType.values();
                for (DataType dataType : dynamicTypeList) {
                    // Read once per type, so each request carries its own current time as its end.
                    long end = System.currentTimeMillis();
                    SyncDataInfo dataInfo = new SyncDataInfo();
                    dataInfo.setAccount_id(Account.getInstance(context).getAccountInfo().getId());
                    dataInfo.setRole_id(info.getId());
                    long syncStartMax = SyncDataDB.getInstance(context).getMaxStartTs(info.getAccount_id(), info.getId(), dataType.getType());
                    if (syncStartMax == 0) {
                        syncStartMax = TimeUtil.getSyncMonth(end);
                    }
                    dataInfo.setStart(syncStartMax);
                    dataInfo.setEnd(end);
                    dataInfo.setMtype(dataType.getType());
                    long syncLast = SyncDataDB.getInstance(context).getMinSyncLastSync(info.getAccount_id(), info.getId(), dataType.getType());
                    dataInfo.setLastsync(syncLast);
                    syncData(context, dataInfo, helper);
                }
            }
        }
    }

    /**
     * Stores one sync range per type, all sharing the same start, end and lastsync; an empty type
     * array stores nothing.
     */
    public static void creatSyncDataInfo(Context context, long account_id, long role_id, String[] mtype, long start, long end, long lastsync) {
        for (String type : mtype) {
            SyncDataInfo dataInfo = new SyncDataInfo();
            dataInfo.setLastsync(lastsync);
            dataInfo.setEnd(end);
            dataInfo.setStart(start);
            dataInfo.setAccount_id(account_id);
            dataInfo.setRole_id(role_id);
            dataInfo.setMtype(type);
            SyncDataDB.getInstance(context).createSyncDataInfo(dataInfo);
        }
    }

    /**
     * Sends one pull request for a role and type. The reply's lastsync is copied into dataInfo
     * before the deleted and added lists are handled, so every range saved later by the download
     * callbacks carries the server's new lastsync.
     */
    private static void syncData(final Context context, SyncDataInfo dataInfo, HttpsHelper helper) {
        final SyncDataInfo finalDataInfo = dataInfo;
        helper.syncRoleData(dataInfo, new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object data) {
                if (data != null) {

                    JsonRoleDataIdInfo syncDatas = JsonMapper.fromJson(data,
                            JsonRoleDataIdInfo.class);
                    finalDataInfo.setLastsync(syncDatas.getLastsync());
                    //先删除 在添加
                    onDeleteRoleData(context, syncDatas.getDeleted(), finalDataInfo);
                    onAddRoleData(context, helper, syncDatas.getAdded(), finalDataInfo);
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * Each entry of deleted is a list whose element 0 is the data type and element 1 the record
     * id. Weight ids are collected and removed for the role in one call after the loop, a call
     * that runs even when no weight id was found; the other kinds are removed one at a time as
     * they are read. Entries of an unknown type are ignored.
     */
    private static void onDeleteRoleData(Context context, List<List> deleted, SyncDataInfo finalDataInfo) {
        if (deleted == null || deleted.size() == 0) {
            return;
        }
        List<Long> weights = new ArrayList<Long>();
        List<Long> bpresses = new ArrayList<Long>();
        List<Long> bglucoses = new ArrayList<Long>();
        List<Long> sports = new ArrayList<Long>();
        List<Long> foods = new ArrayList<Long>();
        for (List list : deleted) {
            String dateType = list.get(0).toString();
            // Parsing through Double accepts an id written as "12" or as "12.0".
            long id = (long) Double.parseDouble(list.get(1).toString());
            if (dateType.equals(DataType.WEIGHT.getType())) {
                weights.add(id);
            } else if (dateType.equals(DataType.BP.getType())) {
                BPressDB.getInstance(context).remove(finalDataInfo.getRole_id(), id);
            } else if (dateType.equals(DataType.BSL.getType())) {
                BGlucoseDB.getInstance(context).remove(finalDataInfo.getRole_id(), id);
            } else if (dateType.equals(DataType.EXERCISE.getType())) {
                SportDB.getInstance(context).remove(finalDataInfo.getRole_id(), id);
            } else if (dateType.equals(DataType.FOOD.getType())) {
                FoodDB.getInstance(context).remove(finalDataInfo.getRole_id(), id);
            }
        }
        WeightDataDB.getInstance(context).remove(finalDataInfo.getRole_id(), weights);
    }

    /**
     * Splits the added entries, shaped [type, id] as in onDeleteRoleData, into one id list per
     * kind, then starts the five downloads; each download does nothing when its list is empty. All
     * five receive the same syncDataInfo object.
     */
    private static void onAddRoleData(final Context context, HttpsHelper helper, List<List> added, final SyncDataInfo syncDataInfo) {
        if (added == null || added.size() == 0) {
            return;
        }
        final List<Long> weights = new ArrayList<Long>();
        final List<Long> bpresses = new ArrayList<Long>();
        final List<Long> bglucoses = new ArrayList<Long>();
        final List<Long> sports = new ArrayList<Long>();
        final List<Long> foods = new ArrayList<Long>();
        for (List list : added) {
            String dateType = list.get(0).toString();
            // Ids are parsed through Double the same way as for deletions.
            long id = (long) Double.parseDouble(list.get(1).toString());
            if (dateType.equals(DataType.WEIGHT.getType())) {
                weights.add(id);
            } else if (dateType.equals(DataType.BP.getType())) {
                bpresses.add(id);
            } else if (dateType.equals(DataType.BSL.getType())) {
                bglucoses.add(id);
            } else if (dateType.equals(DataType.EXERCISE.getType())) {
                sports.add(id);
            } else if (dateType.equals(DataType.FOOD.getType())) {
                foods.add(id);
            }
        }
        downloadWeight(context, helper, weights, syncDataInfo);
        downloadBpress(context, helper, bpresses, syncDataInfo);
        downloadBglucose(context, helper, bglucoses, syncDataInfo);
        downloadSport(context, helper, sports, syncDataInfo);
        downloadFood(context, helper, foods, syncDataInfo);
    }

    /**
     * Fetches the food records with the given ids. When any come back they go to
     * DataLogic.parseFood, and the sync range is saved with its start moved to midnight at the
     * start of the last record's date. The last element is taken in the order the server sent it;
     * nothing here sorts the list.
     */
    private static void downloadFood(final Context context, HttpsHelper helper, List<Long> foods, final SyncDataInfo syncDataInfo) {
        if (!foods.isEmpty()) {
            helper.downloadRoleData(foods, DataType.FOOD.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        List<SubmitFoodEntity> submitList = JsonMapper.fromJson(data, new TypeReference<List<SubmitFoodEntity>>() {
                        });
                        if (submitList.size() > 0) {
                            DataLogic.parseFood(context, submitList);
                            syncDataInfo.setStart(TimeUtil.getTimestamp(submitList.get(submitList.size() - 1).getDate() + " 00:00:00"));
                            // Because syncDataInfo is shared by every download of this pull, this
                            // overwrites any start set by a download that finished earlier before
                            // saving.
                            SyncDataDB.getInstance(context).createSyncDataInfo(syncDataInfo);
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    /**
     * Same flow as downloadFood, but the new start is the last second of the last record's date,
     * 23:59:59, rather than its midnight.
     */
    private static void downloadSport(final Context context, HttpsHelper helper, List<Long> sports, final SyncDataInfo syncDataInfo) {
        if (!sports.isEmpty()) {
            helper.downloadRoleData(sports, DataType.EXERCISE.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        List<SubmitSportEntity> submitList = JsonMapper.fromJson(data, new TypeReference<List<SubmitSportEntity>>() {
                        });
                        if (submitList.size() > 0) {
                            DataLogic.parseSport(context, submitList);
                            syncDataInfo.setStart(TimeUtil.getTimestamp(submitList.get(submitList.size() - 1).getDate() + " 23:59:59"));
                            SyncDataDB.getInstance(context).createSyncDataInfo(syncDataInfo);
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }

    }

    /**
     * Copies the glucose entities into a List<PutBase> for DataLogic.parseBGlucose, then moves the
     * range start to the last record's measure_time before saving.
     */
    private static void downloadBglucose(final Context context, HttpsHelper helper, List<Long> bglucoses, final SyncDataInfo syncDataInfo) {
        if (!bglucoses.isEmpty()) {
            helper.downloadRoleData(bglucoses, DataType.BSL.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        List<BGlucoseEntity> bGlucoseList = JsonMapper.fromJson(data, new TypeReference<List<BGlucoseEntity>>() {
                        });
                        if (bGlucoseList.size() > 0) {
                            List<PutBase> list = new ArrayList<>();
                            for (BGlucoseEntity bGlucose : bGlucoseList) {
                                list.add(bGlucose);
                            }
                            DataLogic.parseBGlucose(context, list);
                            // measure_time is parsed as it is, with no time of day appended as the
                            // food and sport downloads do.
                            syncDataInfo.setStart(TimeUtil.getTimestamp(bGlucoseList.get(bGlucoseList.size() - 1).getMeasure_time()));
                            SyncDataDB.getInstance(context).createSyncDataInfo(syncDataInfo);
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    /**
     * Same flow as downloadBglucose: entities are copied into a List<PutBase> for
     * DataLogic.parseBPress and the start becomes the last record's measure_time.
     */
    private static void downloadBpress(final Context context, HttpsHelper helper, List<Long> bpresses, final SyncDataInfo syncDataInfo) {
        if (!bpresses.isEmpty()) {
            helper.downloadRoleData(bpresses, DataType.BP.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        List<BPressEntity> bPressList = JsonMapper.fromJson(data, new TypeReference<List<BPressEntity>>() {
                        });
                        if (bPressList.size() > 0) {
                            List<PutBase> list = new ArrayList<>();
                            for (BPressEntity bPress : bPressList) {
                                list.add(bPress);
                            }
                            DataLogic.parseBPress(context, list);
                            syncDataInfo.setStart(TimeUtil.getTimestamp(bPressList.get(bPressList.size() - 1).getMeasure_time()));
                            SyncDataDB.getInstance(context).createSyncDataInfo(syncDataInfo);
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }

    /**
     * Weights bypass DataLogic and are written straight to WeightDataDB as one batch; the range
     * start becomes the last record's weight_time.
     */
    private static void downloadWeight(final Context context, HttpsHelper helper, List<Long> weights, final SyncDataInfo syncDataInfo) {
        if (!weights.isEmpty()) {
            helper.downloadRoleData(weights, DataType.WEIGHT.getType(), new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (data != null) {
                        List<WeightEntity> weightList = JsonMapper.fromJson(data, new TypeReference<List<WeightEntity>>() {
                        });
                        if (weightList.size() > 0) {
                            List<PutBase> list = new ArrayList<>();
                            for (WeightEntity weightEntity : weightList) {
                                list.add(weightEntity);
                            }
                            WeightDataDB.getInstance(context).create(list);
                            syncDataInfo.setStart(TimeUtil.getTimestamp(weightList.get(weightList.size() - 1).getWeight_time()));
                            SyncDataDB.getInstance(context).createSyncDataInfo(syncDataInfo);
                        }
                    }
                }

                @Override
                public void onFailure(String msg, int code) {

                }
            });
        }
    }
}

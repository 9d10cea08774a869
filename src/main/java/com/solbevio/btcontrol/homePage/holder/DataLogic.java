/*
 * Moves health measurement records (weight, blood pressure, blood glucose, food, sport, body
 * measurements) between the local database tables and the server, and feeds pages of them to
 * HomeDataSet for the home list. A single process-wide instance keeps a page cache
 * (curPutBaseList) with a read cursor (offset, lastOffset), so paging calls share state. init()
 * must run before reading a fresh first page, and getDataBatch only appends once that cache holds
 * rows. Server reads go through mHelper; results are written to the tables on background threads
 * and recorded with SnycDataHelper so later calls can tell whether a time window still needs
 * fetching.
 */
package com.solbevio.btcontrol.homePage.holder;

import android.content.Context;
import android.os.AsyncTask;

import com.solbevio.btcontrol.helper.HomeDataSet;
import com.solbevio.btcontrol.helper.SnycDataHelper;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.homePage.LocalBroadcastUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.db.BodyRoundDB;
import com.solbevio.code.code.db.DataTypeSetDB;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.logic.BaseLogic;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.model.DataType;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonDataEnyity;
import com.solbevio.code.model.sport.BodyRoundEntity;
import com.solbevio.code.model.sport.SubmitFoodEntity;
import com.solbevio.code.model.sport.SubmitSportEntity;

import java.util.ArrayList;
import java.util.List;

public class DataLogic extends BaseLogic {

    /**
     * Rows read from the database in query order; each page is a slice of this list, and it grows
     * by one database query whenever the slice at offset is shorter than a page.
     */
    private ArrayList<PutBase> curPutBaseList = new ArrayList<>();
    /**
     * Page size used by the home list, the report query and every server fetch started from
     * getDataLatest or getDataBatch.
     */
    private int count = 10;
    /**
     * Index in curPutBaseList where the next page starts; advanced by getDataDBWithCount and set
     * back to 0 by init().
     */
    private int offset = 0;
    /**
     * Offset before the most recent page read, so getDataFromDBorServerWithCount can rewind and
     * read the same page again after a server fetch.
     */
    private int lastOffset = offset;
    /**
     * End of the server window requested by getDataLatest; HomeDataResetformDb later stores it as
     * the end of the synced window.
     */
    private long endTmp;
    private Context context;

    private DataLogic(Context context) {
        super(context);
        this.context = context;
    }

    private static DataLogic instance;

    /**
     * Builds the instance once from the application context, so the singleton does not keep an
     * Activity alive; later calls ignore their context argument.
     */
    public static DataLogic init(Context context) {
        if (instance == null) {
            synchronized (DataLogic.class) {
                if (instance == null) {
                    instance = new DataLogic(context.getApplicationContext());

                }
            }
        }
        return instance;
    }

    /**
     * An id of 0 means the record never got a server id (UpDataCallback assigns ids after upload),
     * so it is only deleted locally. Otherwise the row is first flagged deleted and saved, then
     * removed locally only after the server confirms. Every type except food and sport sends
     * ACTION_DELETE_WEIGHT to refresh listeners.
     */
    public void remove(PutBase base) {
        List<PutBase> list = new ArrayList<>();
        if (base.getId() == 0) {
            list.add(base);
            removeDataDB(list, base.getMtype());
        } else {

            // The flag is saved before the network call, so if the device is offline or the server
            // call fails the row stays flagged rather than being lost.
            base.setDelete(1);
            if (base instanceof WeightEntity) {
                WeightDataDB.getInstance(context).modify((WeightEntity) base);
            } else if (base instanceof BPressEntity) {
                BPressDB.getInstance(context).modify(base);
            } else if (base instanceof BGlucoseEntity) {
                BGlucoseDB.getInstance(context).modify(base);
            } else if (base instanceof SubmitFoodEntity) {
                FoodDB.getInstance(context).modify((SubmitFoodEntity) base);
            } else if (base instanceof SubmitSportEntity) {
                SportDB.getInstance(context).modify((SubmitSportEntity) base);
            } else if (base instanceof BodyRoundEntity) {
                BodyRoundDB.getInstance(context).modify((BodyRoundEntity) base);
            }

            list.add(base);
            removeData(list, base.getMtype());
        }
        if (!(base instanceof SubmitFoodEntity) && !(base instanceof SubmitSportEntity)) {
            LocalBroadcastUtil.notifyAction(context, "ACTION_DELETE_WEIGHT");
        }

    }

    private void removeForList(PutBase base) {
        if (base instanceof SubmitFoodEntity) {
            HomeDataSet.removeFood((SubmitFoodEntity) base);
        } else if (base instanceof SubmitSportEntity) {
            HomeDataSet.removeSport((SubmitSportEntity) base);
        } else {
            HomeDataSet.remove(base);
        }
    }

    /**
     * Does nothing when offline, and a failed call is ignored, so local rows are deleted only
     * after a successful server response.
     */
    private void removeData(List<PutBase> base, final String mtype) {
        if (isNetworkConnected()) {
            mHelper.deleteData(base, mtype, new HttpsEngine.HttpsCallback() {

                private List<PutBase> putBases = base;
                private String type = mtype;

                @Override
                public void onSuccess(Object t) {
                    removeDataDB(putBases, type);
                }

                @Override
                public void onFailure(String message, int errorCode) {

                }
            });
        }
    }

    /**
     * Picks the table by the mtype string; a type that matches none of the six branches deletes
     * nothing.
     */
    private void removeDataDB(List<PutBase> base, final String mtype) {

        if (mtype.equals(DataType.EXERCISE.getType())) {
            SportDB.getInstance(context).remove(base);
        } else if (mtype.equals(DataType.FOOD.getType())) {
            FoodDB.getInstance(context).remove(base);
        } else if (mtype.equals(DataType.WEIGHT.getType())) {
            WeightDataDB.getInstance(context).remove(base);
        } else if (mtype.equals(DataType.BP.getType())) {
            BPressDB.getInstance(context).remove(base);
        } else if (mtype.equals(DataType.BSL.getType())) {
            BGlucoseDB.getInstance(context).remove(base);
        } else if (mtype.equals(DataType.BODYROUND.getType())) {
            BodyRoundDB.getInstance(context).remove(base);
        }
    }

    /**
     * 取报表页需要的数据（本地）
     */
    public void getReportData(long account_id, long role_id, long stamp, String mtype, HttpsEngine.HttpsCallback callback) {
        // Reads at most count (10) local rows ending at stamp for weight, blood pressure or
        // glucose; any other mtype leaves dataDB null. Both login branches pass the same local
        // rows on, so the server is never asked here.
        List<PutBase> dataDB = null;
        if (mtype.equals(DataType.WEIGHT.getType())) {
            dataDB = WeightDataDB.getInstance(context).find(account_id, role_id, count, TimeUtil.parseTimes(stamp));
        } else if (mtype.equals(DataType.BP.getType())) {
            dataDB = BPressDB.getInstance(context).find(account_id, role_id, count, TimeUtil.parseTimes(stamp));
        } else if (mtype.equals(DataType.BSL.getType())) {
            dataDB = BGlucoseDB.getInstance(context).find(account_id, role_id, count, TimeUtil.parseTimes(stamp));
        }

        if (!Account.getInstance(context).isAccountLogined()) {
            callback.onSuccess(dataDB);
        } else {
            callback.onSuccess(dataDB);
        }
    }

    /**
     * 取循环图数据，本地不足7条时从服务端取
     *
     * @param stamp      结束时间
     */
    public void getBPressOrBGlucoseDataFormCnt(long account_id, final long role_id, long stamp, final String mtype, final HttpsEngine.HttpsCallback callback) {
        // The chart needs exactly 7 rows: a guest gets the local rows; a logged-in user with 7
        // local rows gets them directly. Otherwise, when online, 7 rows ending at stamp are
        // requested from the server. Example: 4 local rows and 7 returned by the server gives the
        // server's 7, which are also cached.
        List<PutBase> dataDB = null;
        if (mtype.equals(DataType.BP.getType())) {
            dataDB = BPressDB.getInstance(context).find(account_id, role_id, 7, TimeUtil.parseTimes(stamp));
        } else if (mtype.equals(DataType.BSL.getType())) {
            dataDB = BGlucoseDB.getInstance(context).find(account_id, role_id, 7, TimeUtil.parseTimes(stamp));
        }else if(mtype.equals(DataType.WEIGHT.getType())){
            dataDB = WeightDataDB.getInstance(context).find(account_id, role_id, 7, TimeUtil.parseTimes(stamp));
        }
        if (!Account.getInstance(context).isAccountLogined()) {
            callback.onSuccess(dataDB);
        } else {
            if (dataDB.size() == 7) {
                callback.onSuccess(dataDB);
            }else if(isNetworkConnected()){
                    final List<PutBase> localRows = dataDB;

                    mHelper.getDataFromCount(role_id, 7, stamp, new String[]{mtype}, new HttpsEngine.HttpsCallback() {
                        @Override
                        public void onSuccess(Object t) {
                            if (t != null) {
                                JsonDataEnyity data = JsonMapper.fromDataJson(t);
                                data.getMdata();
                                // An empty server result hands back the local rows.
                                if (data.getMdata() == null || data.getMdata().isEmpty()) {
                                    // The 4 local rows in the example above are returned unchanged
                                    // when the server has nothing for this window.
                                    callback.onSuccess(localRows);
                                    return;
                                }
                                ArrayList<PutBase> putBases = data.getMdata();
                                // The save runs on a worker thread and the callback fires at once
                                // with the server list, without waiting for the write to finish.
                                storePutBases(putBases);
                                callback.onSuccess(putBases);
                            }else {
                                // A null server body yields an empty list rather than the local
                                // rows.
                                callback.onSuccess(new ArrayList<PutBase>());
                            }
                        }

                        @Override
                        public void onFailure(String message, int errorCode) {
                            callback.onFailure(message, errorCode);
                        }
                    });
            } else {
                callback.onSuccess(dataDB);     //无网，返回本地记录
            }
        }

    }



    /**
     * 根据账号上传到服务端
     */
    public void upLoadData(PutBase info) {
        // Needs both a logged-in account and a network; otherwise the record stays only local with
        // its id unchanged.
        if (Account.getInstance(context).isAccountLogined() && isNetworkConnected()) {
            ArrayList<PutBase> list = new ArrayList<>();
            list.add(info);
            upLoadData(list);
        }
    }

    /**
     * Checks login only, not the network; UpDataCallback later copies server ids and times back
     * into these same objects.
     */
    public void upLoadData(ArrayList<PutBase> infos) {
        if (Account.getInstance(context).isAccountLogined()) {
            mHelper.updateData(infos, new UpDataCallback(infos));
        }
    }

    /**
     * 加载更多历史数据
     */
    public void getDataBatch(final RoleInfo roleInfo, final HttpsEngine.HttpsCallback callback) {
        // Only runs after a first page has filled the cache (see getDataLatest), and uses the end
        // of the data already shown in HomeDataSet as the window end. The page is appended to the
        // home list before the wrapped callback receives it via super.onSuccess.
        if(!curPutBaseList.isEmpty()) {
            getDataFromDBorServerWithCount(roleInfo, count, HomeDataSet.getDataEnd(), Config.getInstance(context).getDynamicTypeList(), new BaseHttpsCallback(callback) {
                @Override
                public void onSuccess(Object t) {
                    if(t!=null) {
                        List<PutBase> list = (List<PutBase>) t;
                        HomeDataSet.addFooter(list);
                    }
                    super.onSuccess(t);
                }
            });
        }
    }

    /**
     * Converts the millisecond bounds to time strings with TimeUtil.parseTimes and queries every
     * requested type in one call.
     */
    private List<PutBase> getDataDBWithDate(long account_id, long role_id, long start, long end, String[] mtype) {
        return DataTypeSetDB.getInstance(context).findByTimeSlot(mtype, account_id, role_id, TimeUtil.parseTimes(start), TimeUtil.parseTimes(end));
    }

    /**
     * Serves the next page from the cache and queries the database only when the cached slice is
     * short. Example with count 10 and an empty cache: query up to 10 rows ending tomorrow, return
     * slice [0,10), offset becomes 10. On the next call slice [10,10) is empty, so 10 more rows
     * ending at the last cached row's date are appended and slice [10,20) is returned.
     */
    public List<PutBase> getDataDBWithCount(long account_id, long role_id, int count, String[] mtype) {
        List<PutBase> dataInfos = null;
        lastOffset = offset;
        if (!curPutBaseList.isEmpty()) {
            dataInfos = subList(offset, offset + count > curPutBaseList.size() ? curPutBaseList.size() : offset + count);
        }
        if (dataInfos == null ||  (dataInfos.size()>=0&& dataInfos.size() < count)) {
            // The end bound is formatted as yyyy-MM-dd, so the query works at day granularity from
            // getCountEndDate.
            ArrayList<PutBase> typeList = DataTypeSetDB.getInstance(context).findByEndTimeWithCount(mtype, account_id, role_id, count, TimeUtil.parseTimes(getCountEndDate(), "yyyy-MM-dd"));
            curPutBaseList.addAll(typeList);
            if (!curPutBaseList.isEmpty()) {
                dataInfos = subList(offset, offset + count > curPutBaseList.size() ? curPutBaseList.size() : offset + count);
            } else {
                // When the database also has nothing, the empty cache itself is returned as the
                // page.
                dataInfos = curPutBaseList;
            }
        }
        // The conditional binds before +=, so offset always grows by the returned page size.
        // Example: offset 0 and 4 rows returned, 0+10 > 4, offset becomes 4; offset 10 and 10 rows
        // returned, 20 > 10, offset becomes 20.
        offset += offset + count > dataInfos.size() ? dataInfos.size() : offset + count;
        return dataInfos;
    }


    /**
     * Returns an ArrayList.subList view backed by the cache, not a separate copy.
     */
    private List<PutBase> subList(int start, int end) {

        return curPutBaseList.subList(start, end);

    }

    private long getCountEndDate() {
        // With an empty cache the end is now plus one day (86,400,000 ms), so today's records fall
        // inside the day-formatted bound; otherwise it is the measure time of the last cached row.
        long stamp = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
        if (curPutBaseList.size() > 0) {
            stamp = TimeUtil.getTimestamp(curPutBaseList.get(curPutBaseList.size() - 1).getMeasure_time());
        }
        return stamp;
    }

    /**
     * Clears the paging state, then fills the home list with the first local page only when
     * roleInfo is the role currently selected. The server request for count rows up to now is sent
     * for any role when online and logged in; its failures are ignored.
     */
    public void getDataLatest(final RoleInfo roleInfo, final String[] mtype) {
        init();
        if (Account.getInstance(context).getRoleInfo().getId() == roleInfo.getId()) {
            HomeDataSet.reset(getDataDBWithCount(roleInfo.getAccount_id(), roleInfo.getId(), count, mtype));
        }

        if (isNetworkConnected()) {
            if (Account.getInstance(context).isAccountLogined()) {
                endTmp = System.currentTimeMillis();
                mHelper.getData(roleInfo.getId(), count, 0, endTmp, mtype, new BaseHttpsCallback() {
                    String[] type = mtype;
                    long accountId = roleInfo.getAccount_id();
                    long roleId = roleInfo.getId();

                    @Override
                    public void onSuccess(Object t) {
                        // A null or empty server response leaves the locally built home list as it
                        // is.
                        if (t == null) {
                            return;
                        }
                        JsonDataEnyity data = JsonMapper.fromDataJson(t);
                        if (data.getMdata() == null || data.getMdata().isEmpty()) {
                            return;
                        }

                        HomeDataResetformDb(accountId, roleId, count, type, data);

                    }

                    @Override
                    public void onFailure(String message, int errorCode) {

                    }
                });
            }
        }
    }


    /**
     * Saves the server rows in the background, then records the synced window from the last
     * returned row's time to endTmp along with the server's lastsync. On the main thread it resets
     * paging and rebuilds the first page from the database, showing it only if the role is still
     * the selected one.
     */
    private void HomeDataResetformDb(final long account_id, final long role_id, final int count, final String[] mtype, final JsonDataEnyity profileInfo) {
        new AsyncTask<Void, Void, Void>() {
            private long roleId = role_id;

            protected Void doInBackground(Void... params) {
                ArrayList<PutBase> infos = profileInfo.getMdata();
                savePutBases(infos);
                String measure_time = infos.get(infos.size() - 1).getMeasure_time();

                // Food and exercise entries carry a date only, so a date like yyyy-MM-dd is padded
                // to yyyy-MM-dd 00:00:00 before TimeUtil.getTimestamp parses it.
                if (infos.get(infos.size() - 1) instanceof ExerciseDietEntity) {
                    measure_time = measure_time + " 00:00:00";
                }

                SnycDataHelper.creatSyncDataInfo(context, account_id, role_id, mtype, TimeUtil.getTimestamp(measure_time), endTmp, profileInfo.getLastsync());
                return null;
            }

            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The cache is dropped before rereading, because the rows just saved may belong
                // inside pages that were already cached.
                init();
                List<PutBase> dataInfos = getDataDBWithCount(account_id, roleId, count, mtype);
                if (roleId == Account.getInstance(context).getRoleInfo().getId()) {
                    HomeDataSet.reset(dataInfos);
                }
            }
        }.execute();
    }

    /**
     * Resets cache and cursor but not lastOffset, which the next getDataDBWithCount call
     * overwrites anyway.
     */
    private void init() {
        curPutBaseList.clear();
        offset = 0;
    }

    /**
     * Returns before anything is written; callers that read the database right after this may not
     * yet see the new rows.
     */
    private void storePutBases(final ArrayList<PutBase> infos) {
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                savePutBases(infos);
            }
        });

    }

    /**
     * Writes the entries on the calling thread; storePutBases runs this on a worker thread.
     */
    private void savePutBases(ArrayList<PutBase> infos) {
        // Sorts entries into one list per table; entries of any other class, such as body
        // measurements, are skipped. Weight rows are written even when their list is empty, while
        // the four helpers below skip empty lists.
        ArrayList<PutBase> wInfos = new ArrayList<>();
        ArrayList<PutBase> bpInfos = new ArrayList<>();
        ArrayList<PutBase> blInfos = new ArrayList<>();
        ArrayList<SubmitSportEntity> sInfos = new ArrayList<>();
        ArrayList<SubmitFoodEntity> fInfos = new ArrayList<>();
        for (PutBase p : infos) {
            if (p instanceof WeightEntity) {
                wInfos.add(p);
            } else if (p instanceof BPressEntity) {
                bpInfos.add(p);
            } else if (p instanceof BGlucoseEntity) {
                blInfos.add(p);
            } else if (p instanceof SubmitSportEntity) {
                sInfos.add((SubmitSportEntity) p);
            } else if (p instanceof SubmitFoodEntity) {
                fInfos.add((SubmitFoodEntity) p);
            }

        }

        WeightDataDB.getInstance(context).create(wInfos);
        parseBPress(context, bpInfos);
        parseBGlucose(context, blInfos);
        parseFood(context, fInfos);
        parseSport(context, sInfos);
    }

    /**
     * Static so callers without the instance can store parsed food rows; an empty list makes no
     * database call.
     */
    public static void parseFood(Context context, List<SubmitFoodEntity> infos) {
        if (!infos.isEmpty()) {
            FoodDB.getInstance(context).create(infos);
        }
    }

    /**
     * Same rule as parseFood for sport rows.
     */
    public static void parseSport(Context context, List<SubmitSportEntity> infos) {
        if (!infos.isEmpty()) {
            SportDB.getInstance(context).create(infos);
        }
    }


    /**
     * Same rule as parseFood for blood glucose rows.
     */
    public static void parseBGlucose(Context context, List<PutBase> infos) {
        if (!infos.isEmpty()) {
            BGlucoseDB.getInstance(context).create(infos);
        }
    }

    /**
     * Same rule as parseFood for blood pressure rows.
     */
    public static void parseBPress(Context context, List<PutBase> infos) {
        if (!infos.isEmpty()) {
            BPressDB.getInstance(context).create(infos);
        }
    }

    public void syncTypeData(int account_id, int role_id, long start, long end, String[] mtype) {
        getDataFromDBorServerWithDate(account_id, role_id, start, end, mtype, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object t) {

            }

            @Override
            public void onFailure(String message, int errorCode) {

            }
        });
    }


    /**
     * Reads only the local database, synchronously, and calls onSuccess on the calling thread
     * before returning.
     */
    public void getDataFromDBorServerWithDate(long account_id, long role_id, long start, long end, String[] mtype,
                                              HttpsEngine.HttpsCallback callback) {

        List<PutBase> type = getDataDBWithDate(account_id, role_id, start, end, mtype);
        callback.onSuccess(type);
    }

    /**
     * Reads the next page locally first, which advances offset. Guests, and windows that
     * SnycDataHelper reports as already fetched, get that page directly. Otherwise, if online, the
     * server rows are fetched and saved, offset is rewound to lastOffset and the same page is read
     * again. Offline it falls back to the local page.
     */
    public void getDataFromDBorServerWithCount(final RoleInfo info, int cnt, long end, final String[] mtype,
                                               final HttpsEngine.HttpsCallback callback) {

        final List<PutBase> type = getDataDBWithCount(info.getAccount_id(), info.getId(), cnt, mtype);

        if (!Account.getInstance(context).isAccountLogined()) {
            callback.onSuccess(type);

        } else if (!SnycDataHelper.checkNeedGet(context, info.getAccount_id(), info.getId(), end, mtype)) {
            callback.onSuccess(type);
        } else {
            if (isNetworkConnected()) {

                // The server list passed to this callback is ignored; the page is re-read from the
                // database instead. A failed fetch is passed on to the callback.
                getDataServerWithCount(info.getAccount_id(), info.getId(), cnt, end, mtype, new HttpsEngine.HttpsCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        // Without the rewind the second read would return the following page and
                        // skip the one the caller asked for.
                        offset = lastOffset;
                        // This read reaches the database again only if the cached slice at
                        // lastOffset is shorter than cnt; a full slice comes straight from the
                        // cache.
                        List<PutBase> list = getDataDBWithCount(info.getAccount_id(), info.getId(), cnt, mtype);
                        callback.onSuccess(list);
                    }

                    @Override
                    public void onFailure(String message, int errorCode) {
                        callback.onFailure(message, errorCode);
                    }
                });
            } else {
                callback.onSuccess(type);
            }
        }
    }

    private void getDataServerWithDate(final long account_id, final long role_id, final long start, final long end, final String[] mtype,
                                       final HttpsEngine.HttpsCallback callback) {
        mHelper.getData(role_id, 0, start, end, mtype, new HttpsEngine.HttpsCallback() {
            String[] type = mtype;
            long startTs = start;
            long endTs = end;
            long accountId = account_id;
            long roleId = role_id;

            @Override
            public void onSuccess(Object t) {
                Object infos = t;
                if (t != null) {

                    JsonDataEnyity data = JsonMapper.fromDataJson(t);
                    if (data.getMdata() != null && !data.getMdata().isEmpty()) {
                        infos = data.getMdata();
                        storePutBases(data.getMdata());

                        SnycDataHelper.creatSyncDataInfo(context, accountId, roleId, type, startTs, endTs, data.getLastsync());
                    }

                }
                callback.onSuccess(infos);
            }

            @Override
            public void onFailure(String message, int errorCode) {

            }
        });
    }

    /**
     * Asks the server for cnt rows ending at end (start 0). A non-empty result records the synced
     * window from the last row's time to end, saves the rows in an AsyncTask, and calls back from
     * onPostExecute only after the write has finished. A null body gives null, an empty one the
     * empty list; failures are passed on.
     */
    private void getDataServerWithCount(final long account_id, final long role_id, final int cnt, final long end, final String type[],
                                        final HttpsEngine.HttpsCallback callback) {
        mHelper.getData(role_id, cnt, 0, end, type, new HttpsEngine.HttpsCallback() {
            String[] mtype = type;
            long endTs = end;
            long accountId = account_id;
            long roleId = role_id;

            @Override
            public void onSuccess(Object t) {
                List<PutBase> infos = null;
                if (t != null) {

                    JsonDataEnyity data = JsonMapper.fromDataJson(t);
                    infos = data.getMdata();

                    if (data.getMdata() != null && !data.getMdata().isEmpty()) {

                        final ArrayList<PutBase> results = data.getMdata();
                        String measure_time = results.get(results.size() - 1).getMeasure_time();//最后一条信息需计入 还是多查一天
                        if (results.get(results.size() - 1) instanceof ExerciseDietEntity) {
                            measure_time += " 00:00:00";
                        }
                        long start = TimeUtil.getTimestamp(measure_time);
                        // The sync window is recorded right away, before the background save of
                        // these rows has completed.
                        SnycDataHelper.creatSyncDataInfo(context, accountId, roleId, mtype, start, endTs, data.getLastsync());
                        new AsyncTask<Void, Void, Void>() {
                            protected Void doInBackground(Void... params) {
                                savePutBases(results);
                                return null;
                            }

                            protected void onPostExecute(Void result) {
                                callback.onSuccess(results);
                            }
                        }.execute();
                        return;
                    }

                }

                callback.onSuccess(infos);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                callback.onFailure(message, errorCode);
            }
        });
    }


    /**
     * Writes only to the local tables and only for weight, blood pressure and glucose; other types
     * are ignored and nothing is uploaded.
     */
    public void putData(PutBase base) {
        if (base instanceof WeightEntity) {
            WeightDataDB.getInstance(context).create(base);
        } else if (base instanceof BPressEntity) {
            BPressDB.getInstance(context).create(base);
        } else if (base instanceof BGlucoseEntity) {
            BGlucoseDB.getInstance(context).create(base);
        }
    }


    /**
     * A guest's reading is assigned to the current account and role with BMI set to 0 and reported
     * as matched. For a logged-in account the candidate roles come from matchRole. A record that
     * already has a role (an update) is pinned to that role when it is found. One candidate fills
     * fat values from impedance and matches; otherwise unMatch gets the candidates, or all roles
     * when there were none.
     */
    public void onDataMatch(WeightEntity roleDataInfo, OnDataMatchCallBack callBack) {

        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();

        if (!Account.getInstance(context).isAccountLogined()) {
            roleDataInfo.setAccount_id(Account.getInstance(context).getAccountInfo().getId());
            roleDataInfo.setRole_id(roleInfo.getId());
            roleDataInfo.setBmi(0);
            if (callBack != null) {
                callBack.matched(roleDataInfo, roleInfo);
            }
        } else {

            ArrayList<RoleInfo> list = Account.getInstance(context).matchRole(roleDataInfo);

            if (roleDataInfo.getRole_id() != 0) {//更新不再计算角色
                roleInfo = Account.getInstance(context).findRole(roleDataInfo.getAccount_id(), roleDataInfo.getRole_id());
                if (roleInfo != null) {
                    list.clear();
                    list.add(roleInfo);
                }
            }

            // Example: matchRole returns two roles and role_id is 0, so this is skipped and
            // unMatch receives those two roles for a choice.
            if (list.size() == 1) {
                WeighDataParser.create(context).fillFatWithImpedance(roleDataInfo, list.get(0));
                if (callBack != null) {
                    callBack.matched(roleDataInfo, list.get(0));
                }
                return;
            }


            if (list.isEmpty()) {
                list = Account.getInstance(context).findRoleALL();
            }
            if (callBack != null) {
                callBack.unMatch(roleDataInfo, list);
            }
        }

    }

    /**
     * matched gets the reading and its chosen role; unMatch gets the reading and the roles to
     * choose from. Both calls are skipped when the callback is null.
     */
    public interface OnDataMatchCallBack {
        public void matched(WeightEntity time, RoleInfo roleInfo);

        public void unMatch(WeightEntity time, ArrayList<RoleInfo> list);
    }


    /**
     * Copies server-assigned fields back into the uploaded entries by position: the i-th returned
     * element updates the i-th entry of the list sent. Only weight, blood pressure and glucose
     * rows are rewritten in their tables; failures leave the local rows unchanged.
     */
    class UpDataCallback implements HttpsEngine.HttpsCallback {
        private ArrayList<PutBase> infos;

        public UpDataCallback(ArrayList<PutBase> infos) {
            this.infos = infos;
        }

        @Override
        public void onSuccess(Object t) {

            if (t != null) {

                PutBase[] infos2 = JsonMapper.fromJson(t, PutBase[].class);

                for (int i = 0; i < infos2.length; i++) {
                    infos.get(i).setId(infos2[i].getId());
                    infos.get(i).setRole_id(infos2[i].getRole_id());
                    String time = infos2[i].getMeasure_time();
                    infos.get(i).setMeasure_time(infos2[i].getMeasure_time());

                    // When the server sends no measure_time, the weight_time it sends is used for
                    // this entry instead.
                    if (time == null) {
                        infos.get(i).setMeasure_time(infos2[i].getWeight_time());
                    }
                    if (infos2[i].getMtype().equals(DataType.WEIGHT.getType())) {
                        WeightDataDB.getInstance(context).modify((WeightEntity) infos.get(i));
                    } else if (infos2[i].getMtype().equals(DataType.BP.getType())) {
                        BPressDB.getInstance(context).modify(infos.get(i));
                    } else if (infos2[i].getMtype().equals(DataType.BSL.getType())) {
                        BGlucoseDB.getInstance(context).modify(infos.get(i));
                    }
                }

            }
        }

        @Override
        public void onFailure(String message, int errorCode) {

        }
    }


}

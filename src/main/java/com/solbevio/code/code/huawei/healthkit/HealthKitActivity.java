/*
 * Connects the app to the health kit's step-read scope and copies step data into the local step
 * database. On creation the activity shows a loading dialog and asks for authorization. On success
 * it calls toSyncData, which either sums today's stored steps or reads step deltas from the kit
 * over a date range split into chunks. Each read reply is merged into one StepEntity per hour and
 * written to StepDB on a worker thread, and then today's totals are recomputed. Results travel
 * over LiveDataBus, and the static helpers share the static dataController, so initDataController
 * must run before readDurationData.
 */
package com.solbevio.code.code.huawei.healthkit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.StepDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.huawei.KitUtils;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.StepEntity;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.hihealth.ConsentsController;
import com.huawei.hms.hihealth.DataController;
import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.options.ReadOptions;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;
import com.huawei.hms.hihealth.result.ReadReply;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Screen that exists only to run the authorization round trip. It closes itself when authorization
 * fails or when a sync started from it posts CLOSE_fINISH.
 */
public class HealthKitActivity extends CommonWhiteActivity {

    /**
     * Intent extra key. When it is true, a successful authorization runs a dated range sync;
     * otherwise only today's stored steps are summed.
     */
    private static final String IS_STEP_THEED = "IS_STEP_THEED";
    /**
     * Request code that links startActivityForResult in requestAuth to the matching branch in
     * onActivityResult.
     */
    private static final int REQUEST_AUTH = 1002;
    private static final String TAG = "HealthKitActivity";
    private SettingController mSettingController;
    /**
     * Static so the static sync helpers can reach it. initDataController replaces it on every
     * toSyncData call, and readDurationData returns without reading while it is still null.
     */
    private static DataController dataController;
    /**
     * Bus key whose payload is a StepEntity holding only today's summed step, distance and calorie
     * values.
     */
    public static final String CUR_DATA = "CUR_DATA";
    /**
     * Bus key that gets true when a scope query or change call succeeded and false when it failed.
     */
    public static final String CANLE_SCOP = "CANLE_SCOP";
    /**
     * Bus key with a null payload; onCreate observes it and finishes the activity, so every sync
     * path with isToActivity true ends the screen this way.
     */
    public static final String CLOSE_fINISH = "CLOSE_fINISH";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_lealthkit_alyout, "");
        // The dialog shown here is dismissed in onDestroy, so it stays up through authorization
        // and sync.
        LoadDialogUtil.getInstance().showLoadDilog(this);
        // Observing with the activity as lifecycle owner ties the subscription to this screen, so
        // later CLOSE_fINISH posts only finish a live instance.
        LiveDataBus.get().with(CLOSE_fINISH).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish();
            }
        });
        // initService must run first, because requestAuth launches nothing when mSettingController
        // is null.
        initService();
        requestAuth();

    }

    /**
     * Entry point. isStepThrred is stored under IS_STEP_THEED and read back in onActivityResult to
     * choose the kind of sync.
     */
    public static void toHealthKitActivity(Context context, boolean isStepThrred) {
        Intent intent = new Intent(context, HealthKitActivity.class);
        intent.putExtra(IS_STEP_THEED, isStepThrred);
        context.startActivity(intent);
    }

    /**
     * 判断当前用户是否授权运动健康App
     */
    public static void getHealthAppAuthorization(final Context context) {
        // A controller built from the context alone, unlike initService, which also passes an
        // extended auth result.
        SettingController setController = HuaweiHiHealth.getSettingController(context);
        Task<Boolean> result = setController.getHealthAppAuthorization();
        result.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.i(TAG, "getHealthAppAuthorization failed");
                // On query failure the stored flag is cleared and false is posted.
                Account.getInstance(context).setIsHealthKitCope(false);
                LiveDataBus.get().with(CANLE_SCOP).postValue(false);

            }
        }).addOnSuccessListener(new OnSuccessListener<Boolean>() {
            @Override
            public void onSuccess(Boolean isAuthorized) {
                // The stored flag follows the returned answer, while the bus gets true even when
                // isAuthorized is false, because the query itself succeeded.
                Log.i(TAG, "getHealthAppAuthorization is " + (isAuthorized ? "success" : "failed"));
                Account.getInstance(context).setIsHealthKitCope(isAuthorized);
                LiveDataBus.get().with(CANLE_SCOP).postValue(true);//更新ui
            }

        });
    }

    /**
     * 撤销授权
     */
    public static void revokeApp(final Context context) {
        // Both listeners dismiss this dialog before doing anything else.
        LoadDialogUtil.getInstance().showLoadDilog(context);
        String appID = "YOUR_HEALTHKIT_APP_ID";
        ConsentsController consentsController = HuaweiHiHealth.getConsentsController(context);
        Task<Void> voidTask = consentsController.revoke(appID);
        voidTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LoadDialogUtil.getInstance().dimissDilog();
                LogUtil.i(TAG, "revokeApp success");
                Account.getInstance(context).setIsHealthKitCope(false);
                LiveDataBus.get().with(CANLE_SCOP).postValue(true);//更新ui

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                LoadDialogUtil.getInstance().dimissDilog();
                LogUtil.e(TAG, "revokeApp exception:" + e.getMessage());

                // On failure the stored flag is left unchanged; only the false post reports the
                // outcome.
                LiveDataBus.get().with(CANLE_SCOP).postValue(false);//更新ui

            }
        });
    }

    /**
     * 关闭运动权限
     */
    public static void toCloseScope(final Context context) {
        LoadDialogUtil.getInstance().showLoadDilog(context);
        ConsentsController consentsController = HuaweiHiHealth.getConsentsController(context);
        // As in revokeApp, only the success listener clears the stored flag; both listeners
        // dismiss the dialog.
        Task<Void> voidTask = consentsController.cancelAuthorization(false);
        voidTask.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                LoadDialogUtil.getInstance().dimissDilog();
                Log.i(TAG, "cancelAuthorization success");
                Account.getInstance(context).setIsHealthKitCope(false);
                LiveDataBus.get().with(CANLE_SCOP).postValue(true);//更新ui
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                LoadDialogUtil.getInstance().dimissDilog();
                Log.e(TAG, "cancelAuthorization exception");
                // Only ApiException carries a status code, so other exception types log just the
                // generic line above.
                if (e instanceof ApiException) {
                    int code = ((ApiException) e).getStatusCode();
                    LogUtil.e(TAG, "cancelAuthorization fail for errorCode: " + code);
                }
                LiveDataBus.get().with(CANLE_SCOP).postValue(false);//更新ui
            }
        });
    }

    /**
     * 初始化SettingController
     */
    private void initService() {
        HiHealthOptions hiHealthOptions = null;

        // Options are built with no data types; this controller is used only to build the
        // authorization intent and to parse its result.
        hiHealthOptions = HiHealthOptions.builder().build();

        mSettingController = HuaweiHiHealth.getSettingController(this, HuaweiIdAuthManager.
                getExtendedAuthResult(hiHealthOptions));
    }

    /**
     * 请求运动健康App进行授权
     */
    private void requestAuth() {
        String[] stringArrayList = new String[1];
        stringArrayList[0] = "https://www.huawei.com/healthkit/step.read";
        // With no controller no intent is launched, so onActivityResult never sees REQUEST_AUTH.
        if (mSettingController != null) {
            Intent intent = mSettingController.requestAuthorizationIntent(stringArrayList, true);
            LogUtil.i(TAG, "start authorization activity");
            startActivityForResult(intent, REQUEST_AUTH);
        }
    }

    /**
     * 授权回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult:" + resultCode);
        if (requestCode == REQUEST_AUTH) {
            HealthKitAuthResult result = null;
            if (mSettingController != null) {
                // A null result, from a missing controller or unparsable data, is handled as a
                // failure: toast and finish.
                result = mSettingController.parseHealthKitAuthResultFromIntent(data);
            }
            if (result == null) {
                LogUtil.i(TAG, "authorization fail");
                showToast("授权失败");
                finish();
                return;
            }
            if (result.isSuccess()) {
                LogUtil.i(TAG, "authorization success");
                // The flag is set before syncing. Both toSyncData calls pass isToActivity true, so
                // the screen finishes through CLOSE_fINISH once the sync path ends.
                Account.getInstance(this).setIsHealthKitCope(true);
                if (getIntent() != null && getIntent().getBooleanExtra(IS_STEP_THEED, false)) {
                    toSyncData(this, true, false);
                } else {
                    toSyncData(this, true, true);
                }
            } else {
                LogUtil.i(TAG, "authorization fail, errorCode:" + result.getErrorCode());
                // This one error code gets its own toast text; every other failure shows the
                // generic text.
                if (result.getErrorCode() == 50064) {
                    showToast("授权失败,检查华为运动健康APP是否有使用过");
                } else {
                    showToast("授权失败");
                }
                // Only 50037 and 50038 avoid the plain finish. 50038 still finishes and shows an
                // extra toast through the application context, while 50037 keeps the activity open
                // and marks the stored flag true.
                if (result.getErrorCode() != 50037 && result.getErrorCode() != 50038) {
                    finish();
                } else {
                    if (result.getErrorCode() == 50038) {
                        finish();
                        CustomToast.showToast(MyApplication.getContexts(), "用户尚未使用华为运动健康App", Toast.LENGTH_SHORT);
                    } else {
                        Account.getInstance(this).setIsHealthKitCope(true);
                    }

                }

            }

        }

    }

    private static void initDataController(Context context) {
        // The controller is scoped to the continuous step delta type, the same type
        // readDurationData requests.
        DataController dataController = HuaweiHiHealth.getDataController(context, HuaweiIdAuthManager.
                getExtendedAuthResult(HiHealthOptions.builder().addDataType(DataType.DT_CONTINUOUS_STEPS_DELTA, 0).build()));
        // Replaced on every toSyncData call, so each read uses the controller built for the
        // current context.
        HealthKitActivity.dataController = dataController;
    }

    /**
     * 读取本地运动数据
     */
    private static void readDurationData(final Context context, Date startDate, Date endDate, final boolean isToAcivity) {
        DataController dataController = HealthKitActivity.dataController;
        if (dataController == null) {
            return;
        }
        // Dates are converted to epoch milliseconds. Each chunk from toSyncData becomes one
        // request.
        ReadOptions readOptions = new ReadOptions.Builder().read(DataType.DT_CONTINUOUS_STEPS_DELTA)
                .setTimeRange(startDate.getTime(), endDate.getTime(), TimeUnit.MILLISECONDS)
                .build();
        Task<ReadReply> readReplyTask = dataController.read(readOptions);
        readReplyTask.addOnSuccessListener(new OnSuccessListener<ReadReply>() {
            @Override
            public void onSuccess(ReadReply readReply) {
                LogUtil.i(TAG, "Success read a SampleSets from HMS core");

                // With no sample sets a toast is shown, and the screen is closed only when
                // isToAcivity is true.
                if (readReply.getSampleSets().size() > 0) {
                    LogUtil.i(TAG, "有数据");
                    RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
                    // The latest weight of the current role feeds the calorie estimate; with no
                    // weight record, 0 is passed.
                    WeightEntity weightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);
                    final List<PutBase> stepEntities = new ArrayList<>();
                    for (SampleSet sampleSet : readReply.getSampleSets()) {
                        //步数数据
                        List<PutBase> stepArray = showSampleSet(context, sampleSet, isToAcivity, weightEntity);
                        stepEntities.addAll(stepArray);
                    }
                    LogUtil.i(TAG, "stepEntities:" + stepEntities.toString());
                    if (stepEntities.size() > 0) {
                        // The insert runs off the main thread. getTodayData runs after it on the
                        // same worker thread, so the totals include the new rows. An insert
                        // failure is only logged, and the totals are still recomputed.
                        ThreadUtil.executeThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    StepDB.getInstance(context).create(stepEntities);
                                } catch (Exception e) {
                                    LogUtil.i(TAG, "e:" + e.getMessage());

                                }
                                getTodayData(context, isToAcivity);//更新今日数据
                            }
                        });

                    } else {
                        // Sets that parse to no entities still refresh today's totals, which also
                        // closes the screen when requested.
                        getTodayData(context, isToAcivity);//更新今日数据
                    }
                    LogUtil.i(TAG, "同步结束");

                } else {
                    LogUtil.i(TAG, "无数据");
                    CustomToast.showToast(context, "未查询到数据", Toast.LENGTH_SHORT);
                    if (isToAcivity) {
                        LiveDataBus.get().with(CLOSE_fINISH).postValue(null);//更新ui
                    }
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failures are only logged; no toast is shown and nothing is retried.
                String message = e.getMessage();

                if (!TextUtils.isEmpty(message)) {
                    LogUtil.i(TAG, message);
                }
                if (isToAcivity) {
                    LiveDataBus.get().with(CLOSE_fINISH).postValue(null);//更新ui
                }

            }
        });
    }

    /**
     * 解析步数同步数据，按小时合并
     */

    private static List<PutBase> showSampleSet(Context context, SampleSet sampleSet, boolean isToActivity, WeightEntity weightEntity) {
        // Keyed by "yyyy-MM-dd HH", so points within the same hour merge. For example, points at
        // 08:05 with 120 steps and 08:40 with 80 steps give one entity with hour 8 and 200 steps.
        Map<String, StepEntity> entityMap = new HashMap<>();
        // 若某个点没有字段，沿用上一个点的步数
        long value = 0;
        for (SamplePoint dot : sampleSet.getSamplePoints()) {
            String time = TimeUtil.parseTimes(dot.getStartTime(TimeUnit.MILLISECONDS), "yyyy-MM-dd HH:mm:ss");
            String hour = TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH");
            // Every field is parsed as a long and the last one wins.
            for (Field field : dot.getDataType().getFields()) {
                value = Long.parseLong(dot.getFieldValue(field).toString());
            }
            if (entityMap.containsKey(hour)) {//如果包含
                StepEntity stepEntity = entityMap.get(hour);
                // Distance and calorie are recomputed from the accumulated step total rather than
                // added per point. In the 120 + 80 example they are derived from 200.
                stepEntity.setStep(stepEntity.getStep() + value);
                stepEntity.setDistance(KitUtils.getDistance(context, stepEntity.getStep()));
                stepEntity.setCalorie(KitUtils.getCalories(context, stepEntity.getDistance(), weightEntity == null ? 0 : weightEntity.getWeight()));
                entityMap.put(hour, stepEntity);
            } else {//如果不包含
                StepEntity stepEntity = new StepEntity();
                // Account and role ids come from the current role, which must be non-null.
                stepEntity.setAccount_id(Account.getInstance(context).getRoleInfo().getAccount_id());
                stepEntity.setRole_id(Account.getInstance(context).getRoleInfo().getId());
                stepEntity.setDate(TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                stepEntity.setHour(Integer.parseInt(TimeUtil.dateFormatChange(time, "yyyy-MM-dd HH:mm:ss", "HH")));
                stepEntity.setStep(value);
                stepEntity.setDistance(KitUtils.getDistance(context, stepEntity.getStep()));
                stepEntity.setCalorie(KitUtils.getCalories(context, stepEntity.getDistance(), weightEntity == null ? 0 : weightEntity.getWeight()));
                // The app's own DataType enum, not the kit's DataType imported above.
                stepEntity.setMtype(com.solbevio.code.model.DataType.STEP.getType());
                entityMap.put(hour, stepEntity);
            }
        }

        List<PutBase> stepList = new ArrayList<>();
        // HashMap iteration order is unspecified, so the returned hours are in no particular
        // order.
        for (Map.Entry<String, StepEntity> entry : entityMap.entrySet()) {
            stepList.add(entry.getValue());
        }

        return stepList;
    }

    /*同步数据*/
    public static void toSyncData(final Context context, final boolean isToActivity, boolean isGetTody) {


        // The data controller is rebuilt even when only today's totals are needed.
        initDataController(context);
        if (isGetTody) {//只需要获取当天得数据
            getTodayData(context, isToActivity);
        } else {
            String endTiem = TimeUtil.getCurrentTime("yyyy-MM-dd");//当前系统时间
            RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
            StepEntity entity = StepDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);//根据角色id 获取日期最近的那条数据
            // 同步的起始时间
            String startTiem;

            // A later sync resumes from the date of the newest stored record for the role; a first
            // sync starts seven days back.
            if (entity != null) {//不是第一次同步数据
                startTiem = entity.getDate();


            } else {//第一次同步数据
                startTiem = TimeUtil.minusDay(endTiem, 7);//往前推七天


            }
            //时间格式转换
            Date[] dateds = TimeUtil.changeTime(startTiem, endTiem);
            long day = TimeUtil.getGapDays(startTiem, endTiem);
            LogUtil.i(TAG, "相隔天数day:" + day);
            // A gap of zero days or less is fetched as a single read over the converted range.
            if (day <= 0) {
                readDurationData(context, dateds[0], dateds[1], isToActivity);

            } else {

                List<String> dateLists = TimeUtil.findDates(dateds[0], dateds[1]);//遍历时间
                if (dateLists.size() > 0) {
                    // The last date from findDates is dropped before chunking.
                    dateLists.remove(dateLists.size() - 1);
                }
                if (dateLists != null && dateLists.size() > 0) {

                    // The range is read in chunks of six days. With start S and ten dates d0..d9,
                    // i=6 reads S..d6 and clears startTiem, i=7 sets it to d7, and the last index
                    // reads d7..d9.
                    int limt = 6;
                    for (int i = 0; i < dateLists.size(); i++) {
                        if (i > 0 && i % limt == 0) {//分段查询
                            Date[] dates = TimeUtil.changeTime(startTiem, dateLists.get(i));
                            readDurationData(context, dates[0], dates[1], isToActivity);
                            startTiem = null;//重置一下起始天数

                        } else {
                            if (TextUtils.isEmpty(startTiem)) {
                                startTiem = dateLists.get(i);
                            }
                            //最后一次
                            if (i == dateLists.size() - 1) {
                                Date[] dates = TimeUtil.changeTime(startTiem, dateLists.get(i));
                                readDurationData(context, dates[0], dates[1], isToActivity);
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * 更新当天数据
     */
    private static void getTodayData(Context context, boolean isToActivity) {

        // Today's rows are fetched by the main role's id, while the weight below uses the current
        // role.
        List<StepEntity> daySteps = StepDB.getInstance(context).findDayData(Account.getInstance(context).getMainRoleInfo().getId(), TimeUtil.getCurDate());
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        WeightEntity weightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);

        // With no rows for today, nothing is posted to CUR_DATA; only the close signal is sent.
        if (daySteps == null || daySteps.size() == 0) {
            LogUtil.i(TAG, "无数据");

            if (isToActivity) {
                LiveDataBus.get().with(CLOSE_fINISH).postValue(null);//更新ui
            }
        } else {
            // Hourly steps are summed, then distance and calorie are derived once from the total.
            // For example, hours with 200 and 300 steps give 500, and distance comes from 500.
            long count = 0;
            for (int f = 0; f < daySteps.size(); f++) {

                count = count + daySteps.get(f).getStep();
            }
            double disntance = KitUtils.getDistance(context, count);
            float calorie = KitUtils.getCalories(context, disntance, weightEntity == null ? 0 : weightEntity.getWeight());
            StepEntity stepEntity = new StepEntity();
            stepEntity.setStep(count);
            stepEntity.setDistance(disntance);
            stepEntity.setCalorie(calorie);
            // postValue lets this run from the worker thread started in readDurationData.
            LiveDataBus.get().with(CUR_DATA).postValue(stepEntity);//更新ui
            if (isToActivity) {
                LiveDataBus.get().with(CLOSE_fINISH).postValue(null);//更新ui
            }
            LogUtil.i(TAG, "今日步数:" + stepEntity.toString());
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the shared dialog shown in onCreate, including when the screen closes through
        // CLOSE_fINISH.
        LoadDialogUtil.getInstance().dimissDilog();
    }
}

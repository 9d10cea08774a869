/*
 * Records one walking, running or riding session as a background service. It drives location
 * through LOCATION_MSG broadcasts and takes fixes back as DATA_LOCATION broadcasts, filtering them
 * into a track with a running distance and calorie count. onStartCommand loads the role, weight
 * and account, stamps fileName and startTime, registers the receivers and starts a five-second
 * alarm that re-sends the start command. Each accepted fix passes from sendLocationBroadcast into
 * sendData, which marks it effective or not, updates allDistance and allCalorie, broadcasts a
 * LAT_LON snapshot and writes points to a text file in batches. stopMotion flushes and zips that
 * file and saves a TrackingEntity locally. It then either hands the record straight to the screen
 * or uploads the zip and the record, and every ending path broadcasts UNBIND.
 */
package com.solbevio.motion;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.motion.bean.DataEvent;
import com.solbevio.motion.bean.TrajectoryBean;
import com.solbevio.motion.config.Config;
import com.solbevio.motion.intfaces.IWifiAutoCloseDelegate;
import com.solbevio.motion.intfaces.impl.WifiAutoCloseDelegate;
import com.solbevio.motion.location.event.LocationEventBean;
import com.solbevio.motion.utils.NetUtil;
import com.solbevio.motion.utils.PowerManagerUtil;
import com.solbevio.motion.utils.Util;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.json.JSONObject;

/**
 * Relies on members it does not declare, such as isStopCount, stepCount, stepState,
 * isKitkatWithStepSensor, trajectoryBeens, trajectoryBeanList, uplodAllDistance, uplodAllCalorie
 * and the timer and notification methods, which are inherited from NotiService.
 */
public class LocationService extends NotiService {

    private final static String TAG = "LocationService";
    /**到数据界面*/
    public final static String TO_DATA_TYPE = "TO_DATA_TYPE";
    /**
     * Multiplied by height in centimetres and divided by 100 to give a stride in metres;
     * getTrajectory uses it when the role's sex is "男" and the woman value for any other value.
     */
    public static final double MAN_STRIDE_COEFFICIENT = 0.415;
    public static final double WOMAN_STRIDE_COEFFICIENT = 0.413;
    /**
     * Calories per kilogram per kilometre for riding: sendData computes weight × km × this, e.g.
     * 60 kg over 5000 m gives 60 × 5 × 0.6142 = 184.26, stored as 184.
     */
    public static final double ridingCoefficient = 0.6142;// 骑行卡路里系数
    private static final double runCoefficient = 1.036;
    private static final double walkingCoefficient = 0.8214;// 步行卡路里系数
    /**
     * 文件位置
     */
    public static String filePath = FileUtil.PATH_RUN;
    /**
     * Millisecond timestamp taken at each onStartCommand; it names the track text file, the zip
     * and the cloud key roleId/run/<fileName>.zip, so these all match for one session.
     */
    private long fileName;
    /** 运动类型 */
    private String motionType;
    /**
     * Loaded at start; supplies the role id for the cloud key and the sex and height used for the
     * stride.
     */
    private RoleInfo roleInfo;
    /** 轨迹对象 */
    private TrajectoryBean trajectoryBean;
    /** 体重数据对象 */
    private WeightEntity weightEntity;
    /**
     * 上一次定位时的步数
     */
    private float lastStepCount;

    /**
     * 通知ID
     */
    public int LOCATION_NOTI_ID = 2001;
    /**已行走的总距离*/
    private double allDistance = 0;
    /**临时存储距离*/
    private double tempDistance = 0;
    /**上一次定位到的纬度、经度*/
    private double lastLatitude = 0, lastLongitude = 0;
    /**
     * Account id copied into the TrackingEntity; read from the account at each start.
     */
    private int accountId = 0;
    /**
     * Whole-number calories for the session, rewritten by sendData on every point; stopMotion
     * copies it to uplodAllCalorie only when it is above zero.
     */
    private int allCalorie = 0;
    /**
     * Start stamp in the yyyy-MM-dd HH:mm:ss form that getTrajectory parses; duration is endTime
     * minus this, in seconds.
     */
    private String startTime = "";
    public String endTime = "";
    /**广播接收器对象*/
    private BroadcastReceiver mScreenOnOrOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // MOTION_PUSE true means recording resumes and false means it pauses; see puseMotion.
            if (intent.getAction().equals("puse_in_background")) {
                boolean puse = intent.getBooleanExtra("MOTION_PUSE", false);
                puseMotion(puse);
            } else if (intent.getAction().equals("stop_in_background")) {
                stopMotion(intent);
            } else if (intent.getAction().equals("DATA_LOCATION")) {
                // Fixes arrive inside the broadcast rather than from a listener in this class; the
                // point filter runs before the Wi-Fi delegate sees the result.
                AMapLocation aMapLocation = (AMapLocation) intent.getParcelableExtra("ACTION_DATA_LOCATION_TYPE");
                sendLocationBroadcast(aMapLocation);
                // The delegate is fed only if isUseful returned true at start: success reports
                // screen state and mobile-data availability, failure reports the error code,
                // screen state and Wi-Fi connection.
                if (mIsWifiCloseable) {
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        mWifiAutoCloseDelegate.onLocateSuccess(getApplicationContext(), PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()),
                                NetUtil.getInstance().isMobileAva(getApplicationContext()));
                    } else {
                        mWifiAutoCloseDelegate.onLocateFail(getApplicationContext(), aMapLocation.getErrorCode(),
                                PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()), NetUtil.getInstance().isWifiCon(getApplicationContext())
                        );
                    }
                }
            }
        }
    };
    /** 判断是否是网络定位 **/
    private boolean isNetLocation;

    /**
     * The wake lock is taken once at creation and only released in onDestroy, keeping the CPU
     * running between alarm-driven fixes.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        acquireWakeLock();
        mMotionSportAutoSaveManager = MotionSportAutoSaveManager.getInstance(getApplicationContext());
    }

    /**
     * 申请设备电源锁
     */
    private void acquireWakeLock() {
        // Creates the lock lazily, tagged with the class name, and acquires it without a timeout
        // only when it is not already held, so repeated calls hold it once; any failure is printed
        // and ignored.
        try {
            if (wakeLock == null) {
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, this.getClass().getCanonicalName());
            }
            if (!wakeLock.isHeld()) {
                wakeLock.acquire();
            }
            LogUtil.i(TAG, "acquireWakeLock isHeld: " + wakeLock.isHeld());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放设备电源锁
     */
    private void releaseWakeLock() {
        // Releases only a lock that is held; an exception from release is printed and swallowed.
        LogUtil.i(TAG, "releaseWakeLock isHeld : " + wakeLock.isHeld());
        if (wakeLock != null && wakeLock.isHeld()) {
            try {
                wakeLock.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start begins a fresh session: the autosave state is cleared, fileName and startTime
        // are restamped, and a null intent from a sticky restart defaults the type to "tracking".
        super.onStartCommand(intent, flags, startId);
        LogUtil.i(TAG, "+++++locationService启动++++++++");
        mMotionSportAutoSaveManager.clear();//每次在onStartCommand 中调用
        applyNotiKeepMech();
        fileName = System.currentTimeMillis();
        motionType = intent == null ? "tracking" : intent.getStringExtra("MOTION_TYPE");
        Account account = Account.getInstance(this);
        roleInfo = account.getRoleInfo();
        // The latest weight record for this role feeds every calorie formula in sendData.
        weightEntity = WeightDataDB.getInstance(this).findLastRoleDataByRoleId(roleInfo);
        accountId = account.getAccountInfo().getId();

        if (mWifiAutoCloseDelegate.isUseful(getApplicationContext())) {
            mIsWifiCloseable = true;
            mWifiAutoCloseDelegate.initOnServiceStarted(getApplicationContext());
        }
        startTime = TimeUtil.getCurDateAndTime();
        registerComponent();
        // Sending the destroy command before the start command replaces any location session left
        // running, and destoryLocation also cancels an earlier alarm.
        destoryLocation();
        startLocation();

        initAlarm();

        // START_STICKY asks the system to recreate the service after it is killed, which is why a
        // null intent is handled above.
        return START_STICKY;
    }

    /**
     * Sets a wakeup alarm on elapsed realtime that first fires 2000 ms from now and then every
     * 5000 ms; each firing broadcasts LOCATION, which alarmReceiver turns into another
     * START_LOCATION command.
     */
    private void initAlarm() {
        alarmIntent = new Intent();
        alarmIntent.setAction("LOCATION");
        // Recent Android versions require a mutability flag on a PendingIntent; the intent carries
        // only the action.
        alarmPi = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
        alarm = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        IntentFilter tickFilter = new IntentFilter();
        tickFilter.addAction("LOCATION");
        registerAppReceiver(alarmReceiver, tickFilter);
        if (alarm != null) {
            alarm.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 2000, 1000 * 5, alarmPi);
        }
    }

    /**
     * 注册组件
     */
    private void registerComponent() {
        // Pause, stop and location-result actions all reach mScreenOnOrOffReceiver through this
        // filter.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction("puse_in_background");
        filter.addAction("stop_in_background");
        filter.addAction("DATA_LOCATION");
        //注册监听广播
        registerAppReceiver(mScreenOnOrOffReceiver, filter);
        LogUtil.i(TAG, "+++++registerComponent++++++++");
    }

    private void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Registered as not exported (below Android 13 through the app's signature permission),
        // so other apps' broadcasts cannot reach it; system screen broadcasts still arrive.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    // 暂停
    public void puseMotion(boolean puse) {
        // isStopCount true means recording, because sendLocationBroadcast keeps fixes only while
        // it is set; so true sends RESUME_LOCATION and false sends PUSE_LOCATION.
        isStopCount = puse;
        if (isStopCount) {
            resumeLocation();
        } else {
            puaseLocation();
        }
    }

    /** 结束 **/
    public void stopMotion(Intent intent) {
        // 获取最终值
        if (allDistance > 0) {
            // A zero total leaves the upload field at whatever value it already held.
            uplodAllDistance = allDistance;
        }
        if (allCalorie > 0) {
            uplodAllCalorie = allCalorie;
        }
        // Timers and location stop before the last batch is written, so no further fix can be
        // appended after the flush.
        stopTime();
        stopPlayTime();
        destoryLocation();
//        收尾处理,只要不为空就要全取走,有效的正常取点的全取走
        if (trajectoryBeens.size() > 0) {
            // Writes any points still buffered in trajectoryBeens before the text file is zipped.
            Util.writeData(trajectoryBeens, isStopCount, filePath, fileName);
        }
        //获取运动轨迹
        endTime = TimeUtil.getCurDateAndTime();
        FileOutputStream os = null;
        // If the zip cannot be created, os stays null and zipping is skipped, but the record is
        // still built, saved and sent.
        try {
            os = new FileOutputStream(new File(filePath + fileName + ".zip"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        //压缩文件
        if (os != null) {
            ZipUtils.toZip(filePath + fileName + ".txt", os, false);
        }
        // The record's file field is the cloud key roleId/run/<fileName>.zip, the same key used
        // for the token request and the upload.
        TrackingEntity trackingEntity = getTrajectory(roleInfo.getId() + "/run/" + fileName + ".zip");
        //存入本地
        saveLocal(trackingEntity);

        //根据TO_DATA_TYPE决定直接通知页面还是上传云端
        if (intent.getBooleanExtra(TO_DATA_TYPE, false)) {
            // TO_DATA_TYPE true skips every upload and hands the record to the screen with toData
            // true; otherwise the token, upload and server steps run asynchronously and each
            // ending sends UNBIND with toData false.
            sendHanveUnBind("UNBIND", trackingEntity, true);
        } else {
            getRunCloud(fileName, trackingEntity);
        }

        // This runs right away, before any of the asynchronous upload callbacks.
        mMotionSportAutoSaveManager.clear();//每次用完后调用
    }

    /**
     * Builds the record from the upload totals: stride in metres is height × coefficient / 100,
     * e.g. a 170 cm male gives 0.7055 m, so 3000 m becomes (int)(3000 / 0.7055) = 4252 steps.
     */
    private TrackingEntity getTrajectory(String fileName) {
        double stride;
        if (roleInfo.getSex().equals("男")) {
            stride = roleInfo.getHeight() * MAN_STRIDE_COEFFICIENT / 100;
        } else {
            stride = roleInfo.getHeight() * WOMAN_STRIDE_COEFFICIENT / 100;
        }
        //计算步数
        int step = (int) (uplodAllDistance / stride);
        //构建运动记录
        TrackingEntity trackingEntity = new TrackingEntity();
        trackingEntity.setMtype("tracking");
        trackingEntity.setAccount_id(accountId);
        trackingEntity.setRole_id(roleInfo.getId());
        // act_type is 2 for Riding, 1 for Run and 0 for any other type, including "tracking" and a
        // null type.
        if ("Riding".equals(motionType)) {
            trackingEntity.setAct_type(2);
        } else if ("Run".equals(motionType)) {
            trackingEntity.setAct_type(1);
        } else {
            trackingEntity.setAct_type(0);
        }
        trackingEntity.setStart_time(startTime);
        trackingEntity.setEnd_time(endTime);
        trackingEntity.setFile(fileName);
        trackingEntity.setFile_ver(1);
        // Both stamps are parsed with the same pattern, and their millisecond difference is
        // truncated to whole seconds.
        int duration = new Long((TimeUtil.getTimestamp(endTime, "yyyy-MM-dd HH:mm:ss") - TimeUtil.getTimestamp(startTime,
                "yyyy-MM-dd HH:mm:ss")) / 1000).intValue();
        trackingEntity.setDuration(duration);
        trackingEntity.setCalorie(uplodAllCalorie);
        trackingEntity.setDistance((int) uplodAllDistance);
        trackingEntity.setStep(step);
        // Id 0 marks a record the server has not numbered yet; uploadTrajectory replaces it with
        // the returned id.
        trackingEntity.setId(0L);
        return trackingEntity;
    }

    /** 获取token */
    private void getRunCloud(long fileName, final TrackingEntity trackingEntity) {
        // Asks the server for an upload token bound to the same key; the parameter fileName
        // shadows the field, so the upload uses the value passed in when the session stopped.
        HttpsHelper.getInstance(getApplicationContext()).getRunCloudToken(roleInfo.getId() + "/run/" + fileName + ".zip", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object json) {
                uplodeRunCloud(LocationService.filePath + fileName + ".zip", json.toString(), roleInfo, fileName + "", trackingEntity);
            }

            @Override
            public void onFailure(String msg, int code) {
                // A token failure leaves the zip in place and only informs the screen.
                LogUtil.i(TAG, "+++onFailure+msg+" + msg + "++code++" + code);
                //发送广播通知页面
                sendHanveUnBind("UNBIND", trackingEntity, false);
            }
        });
    }

    /**
     * 上传七牛云
     * @param filePath
     * @param token
     * @param r
     * @param fileName
     * @param trackingEntity
     */
    private void uplodeRunCloud(String filePath, String token, RoleInfo r, final String fileName, final TrackingEntity trackingEntity) {
        // Uploads the zip with the server-issued token through the Qiniu SDK; only an OK response
        // leads to uploadTrajectory, and any other result sends UNBIND without touching the local
        // record.
        UploadManager uploadManager = new UploadManager(HttpsEngine.qiniuConfig());
        uploadManager.put(filePath, r.getId() + "/run/" + fileName + ".zip", token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    uploadTrajectory(trackingEntity);
                } else {
                    LogUtil.i(TAG, "Upload Fail");
                    //发送广播通知页面
                    sendHanveUnBind("UNBIND", trackingEntity, false);
                }
                LogUtil.i(TAG, key + ",\r\n " + info + ",\r\n " + response);
            }

        }, null);
    }

    private void uploadTrajectory(final TrackingEntity trackingEntity) {
        //上传到服务器
        HttpsHelper.getInstance(getApplicationContext()).uploadTrajectory(trackingEntity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object json) {
                // On success the steps run in order: set the id, update the row created by
                // saveLocal, delete the zip named from the fileName field as it stands when this
                // callback runs, then notify the screen.
                LogUtil.i(TAG, "++服务器+onSuccess+" + json.toString());
                PutBase[] p = JsonMapper.fromJson(json, PutBase[].class);
                for (int i = 0; i < p.length; i++) {
                    // With several elements the last id wins, and with an empty array the id stays
                    // 0.
                    trackingEntity.setId(p[i].getId());
                }
                //同步到本地数据库
                updateLocal(LocationService.this, trackingEntity);
                //删除文件
                FileUtil.deletebyFileName(new File(LocationService.filePath + fileName + ".zip"));
                //发送广播通知页面
                sendHanveUnBind("UNBIND", trackingEntity, false);
            }

            // On server failure the local record keeps id 0 and the zip stays on disk.
            @Override
            public void onFailure(String msg, int code) {
                LogUtil.i(TAG, "++服务器+onFailure+" + msg);
                //发送广播通知页面
                sendHanveUnBind("UNBIND", trackingEntity, false);
            }
        });
    }

    /**
     * 同步到本地数据库
     * @param context
     * @param trackingEntity
     */
    private static void updateLocal(Context context, TrackingEntity trackingEntity) {
        //数据存入本地数据库
        TrackingDB.getInstance(context).modify(trackingEntity);
    }

    /**
     * 保存运动记录
     */
    private void saveLocal(TrackingEntity trackingEntity) {
        // Inserts the finished record before any upload, so the session is kept locally even if
        // every network step fails.
        TrackingDB.getInstance(getApplicationContext()).create(trackingEntity);
    }

    /**
     * 绑定界面发送广播
     * @param action
     */
    private void sendUnBind(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    /**
     * 绑定界面发送广播
     * @param action
     * @param trackingEntity
     * @param toData
     */
    private void sendHanveUnBind(String action, TrackingEntity trackingEntity, boolean toData) {
        // The record travels as the "USE_TRANKING_DATA" extra, and the toData flag tells the
        // receiver which path produced it.
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("USE_TRANKING_DATA", trackingEntity);
        intent.putExtra(TO_DATA_TYPE, toData);
        sendBroadcast(intent);
    }

    /**
     * 开启定位
     */
    void startLocation() {
        // Sends LOCATION_MSG with a START_LOCATION command and the motion type through the
        // application context; the alarm repeats this every five seconds.
        Intent intent = new Intent();
        intent.setAction("LOCATION_MSG");
        intent.putExtra("LOCATION_MSG_BEAN", new LocationEventBean("START_LOCATION", motionType));
        getApplicationContext().sendBroadcast(intent);
        LogUtil.i(TAG, "+++++startLocation++++++++");
    }

    /**
     * 处理定位结果
     * @param aMapLocation
     */
    private void sendLocationBroadcast(AMapLocation aMapLocation) {
        // Only successful fixes are used: while isStopCount is true a fix goes through the point
        // filter, otherwise it takes the pause branch.
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (isStopCount) {
                    double latitude = aMapLocation.getLatitude();// 纬度
                    double longitude = aMapLocation.getLongitude();// 经度
                    float speed = aMapLocation.getSpeed();// 速度
                    double altitude = aMapLocation.getAltitude();// 海拔
                    float bearing = aMapLocation.getBearing();// 方向
                    int count = aMapLocation.getSatellites();// 获取卫星颗数
                    Log.i("LocationService", "+++++type++++" + aMapLocation.getLocationType());
                    Log.i("LocationService", "+++++speed++++" + speed);
                    Log.i("LocationService", "+++++count++++" + count);
                    Log.i("LocationService", "+++++精度：+++++" + aMapLocation.getAccuracy());
                    // Speed and satellite count are broadcast for every successful fix while
                    // recording, before any filtering.
                    sendSpeed(speed, count);
                    //纬度和经度都不大于0时丢弃该点
                    if (latitude <= 0 && longitude <= 0) {
                        return;
                    }
                    Log.i("LocationService", "+++latitude+++++" + latitude + "+++longitude+++" + longitude);
                    // 判断第一个点
                    if (lastLatitude != 0 && lastLongitude != 0) {
                        //计算距离
                        tempDistance = AMapUtils.calculateLineDistance(new LatLng(lastLatitude, lastLongitude), new LatLng(latitude, longitude));
                        // lastLatitude and lastLongitude hold the last accepted fix, not the last
                        // one received, because every rejection below returns before they are
                        // updated; tempDistance is in metres.
                        Log.i("LocationService", "+++tempDistance+++++" + tempDistance);
                        //距离过滤
                        if (tempDistance <3) {
                            //与上一个位置距离少于3米，立即丢弃
                            lastTime = System.currentTimeMillis();
                            // A move under 3 m is ignored but still restamps lastTime, so the next
                            // calorie interval starts from this fix.
                            return;
                        }
                        // After the first point, a fix must be GPS-typed, moving and accurate to
                        // 50 m or better; e.g. a network fix, or one with 80 m accuracy, is
                        // dropped.
                        if (speed > 0 && aMapLocation.getLocationType() == AMapLocation.LOCATION_TYPE_GPS && aMapLocation.getAccuracy() <=50) {
                            Log.i("LocationService", "+++条件成立+++++");
                            //取消第一次网络定位
                            if (!isNetLocation) {
                                //清除数据
                                trajectoryBeanList.clear();
                                // The first fix that passes this test discards everything recorded
                                // so far, including an initial point that may have come from the
                                // network; isNetLocation stops this from happening again.
                                trajectoryBeens.clear();
                                Config.normalList.clear();
                                Config.errorList.clear();
                                //改变网络定位的标识
                                isNetLocation = true;
                            }
                            //发送数据
                            sendData(latitude, longitude, aMapLocation.getLocationType(), altitude, bearing, speed);
                        }else {
                            //条件不成立
                            Log.i("LocationService", "+++条件不成立+++++");
                            return;
                        }
                    } else {
                        //第一个最初定位点
                        tempDistance = 0;
                        //发送数据
                        sendData(latitude, longitude, aMapLocation.getLocationType(), altitude, bearing, speed);
                        //将是否是网络定位标识取消
                        isNetLocation = false;
                        //重置固定率时间的计算
                        lastTime = 0;
                    }
                    // Only points passed to sendData reach this step, so the distance and step
                    // baselines move with accepted points; stepState 0 keeps the step check in
                    // sendData off until it becomes 1 again.
                    lastLatitude = latitude;
                    lastLongitude = longitude;
                    lastStepCount = stepCount;
                    stepState = 0;
                } else {
                    //lastTime 固定时间检查
                    lastTime = 0;
                    /*校正暂停点**/
                    if (trajectoryBeanList.size() > 1) {
                        // While paused, each fix marks the last list entry as a pause point (only
                        // when the list holds at least two entries) and flushes buffered points;
                        // lastTime 0 restarts the calorie timer on resume.
                        TrajectoryBean bean = trajectoryBeanList.get(trajectoryBeanList.size() - 1);
                        bean.setIsPuse(1);
                        trajectoryBeanList.set(trajectoryBeanList.size() - 1, bean);
                    }
                    /*暂停数据写入**/
                    if (trajectoryBeens.size() > 0) {
                        Util.writeData(trajectoryBeens, isStopCount, filePath, fileName);
                    }
                    // PUSE_MOTION is sent on every fix received while paused.
                    Intent intent = new Intent();
                    intent.setAction("PUSE_MOTION");
                    sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * 暂停定位
     */
    void puaseLocation() {
        // Like startLocation, but sends PUSE_LOCATION with no motion type.
        Intent intent = new Intent();
        intent.setAction("LOCATION_MSG");
        intent.putExtra("LOCATION_MSG_BEAN", new LocationEventBean("PUSE_LOCATION", null));
        getApplicationContext().sendBroadcast(intent);
    }

    /**
     * 开始继续
     */
    void resumeLocation() {
        // Like startLocation, but sends RESUME_LOCATION with no motion type.
        Intent intent = new Intent();
        intent.setAction("LOCATION_MSG");
        intent.putExtra("LOCATION_MSG_BEAN", new LocationEventBean("RESUME_LOCATION", null));
        getApplicationContext().sendBroadcast(intent);
    }

    /**
     * 注销定位
     */
    void destoryLocation() {
        // Also cancels the repeating alarm, so no later START_LOCATION is sent until initAlarm
        // runs again.
        Intent intent = new Intent();
        intent.setAction("LOCATION_MSG");
        intent.putExtra("LOCATION_MSG_BEAN", new LocationEventBean("DESOTY_LOCATION", null));
        getApplicationContext().sendBroadcast(intent);

        if (alarm != null) {
            alarm.cancel(alarmPi);
        }
    }

    /**
     * 发送速度
     * @param speend
     * @param count
     */
    private void sendSpeed(float speend, int count) {
        // SPEEND carries the raw fix speed in m/s and GPS_COUNT the satellite count.
        Intent intent = new Intent();
        intent.setAction("speed_in_background");
        intent.putExtra("SPEEND", speend);
        intent.putExtra("GPS_COUNT", count);
        sendBroadcast(intent);
    }

    /**
     * 发送数据包
     * @param latitude     纬度
     * @param longitude    经度
     * @param speed        速度 m/s
     * @param altitude     海拔
     * @param bearing      方向
     * @param type         gps 类型
     */
    private void sendData(double latitude, double longitude, int type, double altitude, float bearing, float speed) {
        //声明对象
        trajectoryBean = new TrajectoryBean();
        //模式识别
        if (tempDistance > 100) {
            // sendData first classifies the point: a jump of more than 100 m from the last
            // accepted fix is marked ineffective (isEffective 0) and adds nothing to allDistance,
            // but it is still stored and broadcast.
            trajectoryBean.setIsEffective(0);
            Config.errorList.add(latitude);
        } else if (isKitkatWithStepSensor && !"Riding".equals(motionType)) {
            // With a step sensor and a non-riding type, the steps taken since the last accepted
            // fix give a length per step; more than 2 m per step is rejected, e.g. 10 m over 4
            // steps is 2.5 m.
            if (stepCount > lastStepCount && stepState == 1) {
                //每步距离过大，抛弃
                if (tempDistance / (stepCount - lastStepCount) > 2.0) {
                    trajectoryBean.setIsEffective(0);
                    Config.errorList.add(latitude);
                } else {
                    allDistance += tempDistance;
                    trajectoryBean.setIsEffective(1);
                    Config.normalList.add(latitude);
                }
            } else if (speed * 3.6 > 20.0) {
                // Without newly counted steps, a speed over 20 km/h (m/s × 3.6) is rejected, e.g.
                // 6 m/s is 21.6 km/h.
                trajectoryBean.setIsEffective(0);
                Config.errorList.add(latitude);
            } else if (trajectoryBeanList.size() > 0) {
                // Otherwise the segment is compared with the distance stored on the previous list
                // entry, which holds the running total; exceeding it by more than 10 m is
                // rejected.
                if ((tempDistance - trajectoryBeanList.get(trajectoryBeanList.size() - 1).getDistance()) > 10) {
                    trajectoryBean.setIsEffective(0);
                    Config.errorList.add(latitude);
                } else {
                    allDistance += tempDistance;
                    trajectoryBean.setIsEffective(1);
                    Config.normalList.add(latitude);
                }
            } else {
                allDistance += tempDistance;
                trajectoryBean.setIsEffective(1);
                Config.normalList.add(latitude);
            }
        } else if ("Riding".equals(motionType)){
        	// Riding allows up to 40 km/h, so 6 m/s (21.6 km/h) still counts here.
        	if(speed * 3.6 > 40.0 ){
                 trajectoryBean.setIsEffective(0);
                 Config.errorList.add(latitude);
	        } else{
	            allDistance += tempDistance;
	            trajectoryBean.setIsEffective(1);
	            Config.normalList.add(latitude);
	        } 
        }else if ("Run".equals(motionType)){
            // Run and all other types use the same 20 km/h cap when the step-sensor branch does
            // not apply.
            if (speed * 3.6 > 20.0) {
                trajectoryBean.setIsEffective(0);
                Config.errorList.add(latitude);
            } else{
                allDistance += tempDistance;
                trajectoryBean.setIsEffective(1);
                Config.normalList.add(latitude);
            }
        }else {
            if (speed * 3.6 > 20.0) {
                trajectoryBean.setIsEffective(0);
                Config.errorList.add(latitude);
            } else{
                allDistance += tempDistance;
                trajectoryBean.setIsEffective(1);
                Config.normalList.add(latitude);
            }
        }
        Log.i("LocationService", "+++allDistance+++++" + allDistance);
        if ("Riding".equals(motionType)) {
            // Riding calories depend only on total distance, so they are recomputed from
            // allDistance each time.
            allCalorie = (int) (weightEntity.getWeight() * allDistance / 1000 * ridingCoefficient);
        } else if ("Run".equals(motionType)) {
            // For Run and other types, the first point only stamps lastTime; later effective
            // points add Util.onceRunCal for the weight, the speed in km/h and the minutes since
            // lastTime, and rejected points only move the timestamp.
            if (lastTime == 0) {
                lastTime = System.currentTimeMillis();
            } else {
                long currentTime = System.currentTimeMillis();

                if(trajectoryBean.getIsEffective() == 1) {
                    float second = ((float)(currentTime - lastTime)) / 1000.0f;
                    tempCal += Util.onceRunCal(weightEntity.getWeight(), 3.6f * speed, second / 60.0f);
                }
                lastTime = currentTime;
            }
            // tempCal keeps fractions between points, and allCalorie is its truncated value.
            allCalorie = (int) tempCal;
        } else {
            if (lastTime == 0) {
                LogUtil.i(IConfig.TAG,"健走lastTime == 0");
                lastTime = System.currentTimeMillis();
            } else {
                long currentTime = System.currentTimeMillis();

                if(trajectoryBean.getIsEffective() == 1) {
                    LogUtil.i(IConfig.TAG,"健走trajectoryBean.getIsEffective() == 1");
                    float second = ((float)(currentTime - lastTime)) / 1000.0f;
                    LogUtil.i(IConfig.TAG,"健走second" + second);
                    LogUtil.i(IConfig.TAG,"健走weightEntity.getWeight()" + weightEntity.getWeight());
                    tempCal += Util.onceRunCal(weightEntity.getWeight(), 3.6f * speed, second / 60.0f);
                    LogUtil.i(IConfig.TAG,"健走tempCal" + tempCal);
                }
                lastTime = currentTime;
            }
            allCalorie = (int) tempCal;
        }
        /** 设置轨迹Bean数据 */
        trajectoryBean.setLatitude(latitude);
        trajectoryBean.setLongitude(longitude);
        trajectoryBean.setAltitude(altitude);
        trajectoryBean.setBearing(bearing);
        trajectoryBean.setType(type);
        // Each point stores the running total after its own contribution.
        trajectoryBean.setDistance(allDistance);
        trajectoryBean.setSpeed(speed);
        /*************** 轨迹列表数据 ****************************/
        trajectoryBeanList.add(cloneGPSObj(trajectoryBean));

        // trajectoryBeanList receives a copy, so a later setIsPuse on a list entry leaves the bean
        // buffered for the file unchanged; the whole list goes out with the totals.
        DataEvent dataEvent = new DataEvent();
        dataEvent.setTrajectoryBeanList(trajectoryBeanList);
        dataEvent.setAllDistance(allDistance);
        dataEvent.setAllCalorie(allCalorie);

        /*经纬度发送数据**/
        Intent intent = new Intent();
        intent.setAction("LAT_LON");
        // setPackage keeps the LAT_LON snapshot inside this app.
        intent.setPackage(getPackageName());
        intent.putExtra("MOTION_LALON", dataEvent);
        sendBroadcast(intent);//累计数据

        boolean isSaveSucess = checkAndAutoSave();

        // The buffer is written when it holds 20 points or an autosave succeeded, before the
        // current point is added, so this point goes into the next batch.
        if (trajectoryBeens.size() >= 20 || isSaveSucess) {
            Util.writeData(trajectoryBeens, isStopCount, filePath, fileName);
        }
        trajectoryBeens.add(trajectoryBean);
    }

    /**
     * Passes the current totals, type, start stamp and text file name to the shared autosave
     * manager; a true result forces the write in sendData.
     */
    private boolean checkAndAutoSave() {
        return mMotionSportAutoSaveManager.checkAndAutoSave(allDistance, allCalorie, motionType, startTime, fileName + ".txt");
    }

    /**
     * Builds the copy from a freshly obtained empty Parcel, recycles it, then copies eight fields
     * one by one; the pause flag is not among them.
     */
    private TrajectoryBean cloneGPSObj(TrajectoryBean gpsSourc) {
        Parcel parcel = Parcel.obtain();
        TrajectoryBean gpsObjClone = new TrajectoryBean(parcel);
        parcel.recycle();
        gpsObjClone.setLatitude(gpsSourc.getLatitude());
        gpsObjClone.setLongitude(gpsSourc.getLongitude());
        gpsObjClone.setDistance(gpsSourc.getDistance());
        gpsObjClone.setType(gpsSourc.getType());
        gpsObjClone.setAltitude(gpsSourc.getAltitude());
        gpsObjClone.setBearing(gpsSourc.getBearing());
        gpsObjClone.setSpeed(gpsSourc.getSpeed());
        gpsObjClone.setIsEffective(gpsSourc.getIsEffective());
        return gpsObjClone;
    }

    /**
     * @see android.app.Service#onDestroy()
     */
    @Override
    public void onDestroy() {
        // Teardown order: stop notification keeping, then location and alarm, timers, value reset
        // and receivers; the wake lock is released last, after super.onDestroy.
        unApplyNotiKeepMech();
        destoryLocation();
        stopTime();
        stopPlayTime();
        initValue();
        unregisterComponent();
        //取消alarm 广播接收
        if (alarmReceiver != null) {
            unregisterReceiver(alarmReceiver);
            // Nulling the field prevents a second unregister of the alarm receiver.
            alarmReceiver = null;
        }
        super.onDestroy();
        releaseWakeLock();
    }

    /**
     * A failure to unregister, such as for a receiver that was never registered, is printed and
     * ignored.
     */
    public void unregisterComponent() {
        try {
            if (mScreenOnOrOffReceiver != null) {
                unregisterReceiver(mScreenOnOrOffReceiver);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns totals, coordinates, timers and calorie state to their start values, sets
     * isStopCount back to true, sets both point lists to null and clears the shared Config lists.
     */
    private void initValue() {
        // 初始化数值
        allDistance = 0;
        lastLatitude = 0;
        lastLongitude = 0;
        tempDistance = 0;
        allTimer = 0;
        stempStartTime = 0;
        stempEndTime = 0;
        isStopCount = true;
        allCalorie = 0;
        tempCal = 0;
        lastTime = 0;
        trajectoryBeanList = null;
        trajectoryBeens = null;
        Config.normalList.clear();
        Config.errorList.clear();
    }

    /**
     * Running calorie sum, with fractions, for Run and other types; lastTime is the wall-clock
     * time of the last timing point, with 0 meaning none.
     */
    public float tempCal = 0;
    public long lastTime = 0;


    //Alarm Timer
    private volatile PowerManager.WakeLock wakeLock = null;
    /**
     * Alarm objects created by initAlarm; alarm stays null until that runs, which destoryLocation
     * checks.
     */
    private Intent alarmIntent=null;
    private PendingIntent alarmPi=null;
    private AlarmManager alarm=null;
    // BroadcastReceiver for the repeating LOCATION alarm
    private BroadcastReceiver alarmReceiver=new BroadcastReceiver(){
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            // Each LOCATION firing re-sends START_LOCATION.
            if(intent.getAction().equals("LOCATION")){
                startLocation();
            }
        }
    };

    /** Wifi 自动 开启/关闭 */
    private IWifiAutoCloseDelegate mWifiAutoCloseDelegate = new WifiAutoCloseDelegate();
    /**
     * Set only when the delegate reports itself useful at start; it gates the delegate calls in
     * the receiver.
     */
    private boolean mIsWifiCloseable = false;

    /**
     * Shared instance obtained in onCreate and cleared at each start and after each stop.
     */
    private MotionSportAutoSaveManager mMotionSportAutoSaveManager;
}

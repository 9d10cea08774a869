/*
 * Records one workout as a bound service: a GPS listener turns location fixes into distance and
 * calories, broadcasts each point locally, and caches points that are written in batches to a text
 * file, while a handler ticks a one-second timer. The binding client drives it through the binder,
 * pausing with puseMotion and finishing with stopMotion. Finishing zips the text file, asks for an
 * upload token, uploads the zip under the key roleId/run/fileName.zip, then posts a summary
 * record, stores it locally and broadcasts UNBIND; each failure along that chain broadcasts
 * UPLOED_FAIL instead. Screen on and off events bring the run screen forward and toggle a partial
 * wake lock.
 */
package com.solbevio.motion.service;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.PowerManager;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.motion.bean.TrajectoryBean;
import com.solbevio.motion.config.Config;
import com.solbevio.motion.location.GPSLocationListener;
import com.solbevio.motion.location.GPSLocationManager;
import com.solbevio.motion.utils.SDUtils;
import com.solbevio.motion.utils.Util;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.motion.view.activity.RunActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * onBind must run before stopMotion or any location update, because it creates the point list, the
 * broadcast manager and the GPS manager that those paths use without null checks.
 */
public class RunService extends Service {
    private static final String TAG = "RunService";
    /**
     * Stopped in stopMotion, and again in onDestroy only when stopMotion has not already nulled
     * mHandler.
     */
    public GPSLocationManager gpsLocationManager;
    private LocalBroadcastManager localBroadcastManager;
    // gps 步行系数
    private static final double walkingCoefficient = 0.8214;
    // gps 跑步系数
    private static final double runCoefficient = 1.036;
    // gps 骑行系数
    private static final double ridingCoefficient = 0.6142;
    // 运动类型
    private String motionType;
    // 运动实体
    private TrajectoryBean trajectoryBean;
    // 当前体重
    private WeightEntity weightEntity;
    // 当前角色
    private RoleInfo roleInfo;

    // 男性行走步幅系数
    private static final double MAN_STRIDE_COEFFICIENT = 0.415;
    // 女性行走步幅系数
    private static final double WOMAN_STRIDE_COEFFICIENT = 0.413;

    // 运动奔走实例实例
    private List<TrajectoryBean> trajectoryBeens;
    // 计时线程handel
    public Handler mHandler = new Handler();
    // Run 服务的IBinder
    private RunBinder runBinder = new RunBinder();

    // 临时路程
    private double tempDistance = 0;
    // 总路程
    private double allDistance = 0;
    // 上一个位置纬度
    private double lastLatitude = 0;
    // 上一个位置经度
    private double lastLongitude = 0;
    // 总卡路里消耗
    private int allCalorie = 0;
    // 总时间
    private String allTime = "";
    // 从收到gsp信号以及单位时间的标示符
    private int isFristRun = 0;
    // 报错数据路径
    private String filePath = Config.TRAJECTORY_PATH;
    // 保存时间文件名
    private long fileName = System.currentTimeMillis();
    // 当前用户ID
    private int accountId = 0;

    /**
     * The worker thread only builds the runnable and posts it; mHandler was created with the
     * service on the main looper, so every tick runs on the main thread. The timer therefore
     * starts at service creation, before onBind supplies the workout data.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        new Thread() {
            @Override
            public void run() {
                timerRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Only counts while isStopCount is true, so paused time is excluded; e.g.
                        // 65 ticks while running leave timer at 65000, and its formatted form goes
                        // to the callback.
                        if(isStopCount){
                            timer = timer + 1000;
                            allTime = Util.getFormatTime(timer);
                            if(callback != null){
                                callback.doback(allTime);
                            }
                            LogUtil.i(TAG, "++++allTime" + allTime);
                        }

                        // Reposts unconditionally; the loop ends when stopMotion or onDestroy
                        // removes the callback and nulls mHandler.
                        countTimer();
                    }
                };
                countTimer();
                jsStartTime = System.currentTimeMillis();// 计时开始
            }
        }.start();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.i(TAG, "MHW++++onBind++");
        // motionType may be null, in which case both the calorie and the activity-type checks fall
        // through to the walking branch.
        motionType = intent.getStringExtra("MOTION_TYPE");
        weightEntity = intent.getParcelableExtra("WEIGHT_ENTITY");
        roleInfo = intent.getParcelableExtra("ROLEINFO");
        accountId = intent.getIntExtra("ACCOUNT_ID", 0);
        // A fresh list and start time are set on each bind, so points cached in memory from an
        // earlier bind are dropped.
        trajectoryBeens = new ArrayList<>();
        startTime = TimeUtil.getCurDateAndTime();
        SDUtils.isFolderExists(filePath);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        gpsLocationManager = GPSLocationManager.getInstances(getApplicationContext());
        // The 10 m minimum distance and the 2000 scan span are set before start so the listener
        // gets them from its first update.
        gpsLocationManager.setMinDistance(10.0f);
        gpsLocationManager.setScanSpan(2000);
        gpsLocationManager.start(new GPSListener());
        // Registered here and unregistered in onDestroy through unregisterComponent.
        registerComponent();

        return runBinder;
    }

    public Runnable timerRunnable;

    private void registerComponent() {

        IntentFilter mScreenOnOrOffFilter = new IntentFilter();
        mScreenOnOrOffFilter.addAction(Intent.ACTION_SCREEN_ON);
        mScreenOnOrOffFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mScreenOnOrOffFilter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenOnOrOffReceiver, mScreenOnOrOffFilter);

    }

    /**
     * Posts the next tick one second out; once mHandler is null nothing is posted, which ends the
     * loop.
     */
    private void countTimer(){
        if(mHandler != null){
            LogUtil.i(TAG,"++++间隔"+allTime);
            mHandler.postDelayed(timerRunnable, 1000);
        }
    }
    // 运行时间统计
    private long timer = 0;
    // 暂停时间统计
    private long temporaryTimer = 0;

    // 运行状态
    private boolean isStopCount = true;
    // 开始时间
    private String startTime = "";
    // 结束时间
    public String endTime = "";
    // 暂停继续
    public void puseMotion(boolean runSate) {
        // true resumes counting and recording, false pauses both; the GPS listener and writeData
        // read the same flag.
        isStopCount = runSate;
    }

    public boolean isRunSate(){
        return isStopCount;
    }

    /**
     * 结束任务
     */
    public void stopMotion() {

        // Removing the pending tick and nulling mHandler stops the timer for good, since
        // countTimer no longer reposts; it also tells onDestroy that shutdown already happened.
        if (mHandler != null) {
            mHandler.removeCallbacks(timerRunnable);
            mHandler = null;
        }
        // 停到位置更新
        gpsLocationManager.stop();
        // 清空文件缓存
        if (trajectoryBeens.size() > 0)
            writeData();
        // 获取结束时间
        endTime =TimeUtil.getCurDateAndTime();
        // 数据压缩
        FileOutputStream fos1 = null;
        // The zip takes the same timestamp name as the text file, fixed when the service object
        // was created; if it cannot be opened, the upload chain never starts and only UPLOED_FAIL
        // is broadcast.
        try {
            fos1 = new FileOutputStream(new File(filePath + fileName + ".zip"));
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            sendUnBind("UPLOED_FAIL");
            return;
        }
        // The final flush above puts the last cached points into the text file before it is
        // compressed.
        ZipUtils.toZip(filePath + fileName + ".txt", fos1, false);

        // 上传过程数据
        // 申请上传Token
        getRunCloud(fileName);
    }


    /**
     * Turns each fix into distance, calorie and point data; the first non-null fix after the
     * service starts only sets isFristRun and is never recorded.
     */
    private class GPSListener implements GPSLocationListener {

        @Override
        public void UpdateLocation(Location location) {
            if (location != null) {
                location.setAccuracy(0.3f);
                if (isFristRun > 0) {
                    if (isStopCount) { // 非暂停状态
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        double altitude = location.getAltitude();
                        float bearing = location.getBearing();
                        float speed = location.getSpeed();
                        String type = "1";

                        // Zero coordinates mark that there is no previous point, set at start and
                        // on every paused fix, so the first point of a segment adds no distance;
                        // e.g. running fixes A, B, C add d(A,B)+d(B,C), while a pause between B
                        // and C adds only d(A,B).
                        if (lastLatitude != 0 && lastLongitude != 0) {
                            tempDistance = Util.geo_distance(lastLatitude, lastLongitude,
                                    latitude, longitude);
                        } else {
                            tempDistance = 0;
                        }
                        allDistance = allDistance + tempDistance;

                        // Calories are recomputed from the running total rather than added per
                        // fix: weight 60 and allDistance 2.0 while running give
                        // (int)(60*2.0*1.036) = 124.
                        if ("Riding".equals(motionType)) {
                            allCalorie = (int) (weightEntity.getWeight() * allDistance * ridingCoefficient);
                        } else if ("Run".equals(motionType)) {
                            allCalorie = (int) (weightEntity.getWeight() * allDistance * runCoefficient);
                        } else {
                            allCalorie = (int) (weightEntity.getWeight() * allDistance * walkingCoefficient);
                        }

                        trajectoryBean = new TrajectoryBean();
                        trajectoryBean.setLatitude(latitude);
                        trajectoryBean.setLongitude(longitude);
                        trajectoryBean.setAltitude(altitude);
                        trajectoryBean.setBearing(bearing);
                        trajectoryBean.setSpeed(speed);
                        trajectoryBean.setType(type);
                        // Stored multiplied by 1000, the same scaling uploadTrajectory applies to
                        // the submitted distance.
                        trajectoryBean.setDistance(allDistance * 1000);


                        Intent intent = new Intent();
                        intent.setAction("MOTION_DATA");
                        intent.putExtra("ALL_DISTANCE", allDistance);
                        intent.putExtra("SPEEND", speed);
                        intent.putExtra("ALL_CALORIE", allCalorie);
                        // A copy is broadcast so the receiver does not share the object kept in
                        // the cache list.
                        intent.putExtra("LAT_LONG_DATA", cloneGPSObj(trajectoryBean));
                        localBroadcastManager.sendBroadcast(intent);
                        lastLatitude = latitude;
                        lastLongitude = longitude;
                        // The flush runs before the add, so the list never exceeds 20 points: the
                        // 21st fix writes the first 20 to file and then becomes the only cached
                        // point.
                        if (trajectoryBeens.size() >= 20) {
                            writeData();
                        }
                        trajectoryBeens.add(trajectoryBean);// 缓存20条数据
                    } else { // 暂停状态
                        // Clearing the last position makes the first fix after resuming start a
                        // new segment at zero distance; the flush runs with isStopCount false, so
                        // its last line carries end flag 1.
                        lastLatitude = 0;
                        lastLongitude = 0;
                        if (trajectoryBeens.size() > 0)
                            writeData();
                        Intent intent = new Intent();
                        intent.setAction("PUSE_MOTION");
                        // Sent on every fix that arrives while paused, not just once.
                        localBroadcastManager.sendBroadcast(intent);
                    }
                } else {
                    isFristRun = 1;
                }
            }
        }

        @Override
        public void UpdateStatus(String provider, int status, Bundle extras) {

        }

        @Override
        public void UpdateGPSProviderStatus(int gpsStatus) {
            switch (gpsStatus) {
                default:
                    return;
            }
        }

        @Override
        public void gpsSignalSate(int count) {
            // Forwards the count from the GPS manager unchanged.
            Intent intent = new Intent();
            intent.setAction("GPS_SIGNAL");
            intent.putExtra("GPS_COUNT",count);
            localBroadcastManager.sendBroadcast(intent);
        }
    }

    /**
     * Screen on and screen off both bring the run activity to the front and broadcast
     * SCREEN_LOCK_OPEN; ACTION_USER_PRESENT matches neither check, so it leads to no action here.
     */
    private BroadcastReceiver mScreenOnOrOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(
                    Intent.ACTION_SCREEN_ON)
                    || intent.getAction()
                    .equals(Intent.ACTION_SCREEN_OFF)) {
                Intent intent1 = new Intent(RunService.this, RunActivity.class);
                intent1.addCategory(Intent.CATEGORY_LAUNCHER);
                intent1.setAction(Intent.ACTION_MAIN);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent1);

                Intent intent2 = new Intent();
                intent2.setAction("SCREEN_LOCK_OPEN");
                localBroadcastManager.sendBroadcast(intent2);

                // The wake lock is held only while the screen is off, keeping the CPU running for
                // location and timer work; screen on releases it.
                if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    LogUtil.i(TAG, "+++屏幕点亮++++");
                    releaseWakeLock();
                }
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    acquireWakeLock();
                }
            }
        }
    };

    /**
     * Builds the copy from an empty pooled Parcel that is recycled straight away, then copies all
     * seven fields from obj onto it.
     */
    private TrajectoryBean cloneGPSObj(TrajectoryBean obj) {
        Parcel parcel = Parcel.obtain();
        TrajectoryBean ret = new TrajectoryBean(parcel);
        parcel.recycle();
        ret.setLatitude(obj.getLatitude());
        ret.setLongitude(obj.getLongitude());
        ret.setAltitude(obj.getAltitude());
        ret.setBearing(obj.getBearing());
        ret.setSpeed(obj.getSpeed());
        ret.setType(obj.getType());
        ret.setDistance(obj.getDistance());
        return ret;
    }

    // 跑步服务数据
    public class RunBinder extends Binder {
        /**
         * Gives the bound client direct access to this instance for puseMotion, stopMotion,
         * isRunSate and setCallback.
         */
        public RunService getServiceInstance() {
            return RunService.this;
        }
    }

    /**
     * 写数据
     */
    private void writeData() {
        // Writes one line per cached point: latitude, longitude, altitude, bearing, speed, type,
        // scaled distance, then an end flag. Only the last line of a batch can carry 1, and only
        // when isStopCount is false; e.g. a batch of 3 flushed during a pause has flags 0, 0, 1.
        StringBuilder stringBuilder = new StringBuilder();
        String contentOne = "";
        for (int i = 0; i < trajectoryBeens.size(); i++) {
            TrajectoryBean trajectoryBean = trajectoryBeens.get(i);
            contentOne = trajectoryBean.getLatitude() + "," + trajectoryBean.getLongitude() + "," + trajectoryBean.getAltitude() + ","
                    + trajectoryBean.getBearing() + "," + trajectoryBean.getSpeed() + "," + trajectoryBean.getType() + "," + trajectoryBean.getDistance() + ",";
            if (i == trajectoryBeens.size() - 1) {
                if (!isStopCount) {
                    contentOne += "1" ;
                }else{
                    contentOne += "0" ;
                }
                // 是否是运动结束
            } else {
                contentOne += "0" ;
            }
            stringBuilder.append(contentOne + "\n");
        }
        // Every batch goes to the same fileName path that stopMotion later zips; the list is
        // cleared after the save call so the next batch starts empty.
        Util.saveFile(filePath + fileName + ".txt", stringBuilder.toString());
        trajectoryBeens.clear();
    }

    /**
     * 获取七牛云储存的Token
     */
    private void getRunCloud(final long fileName) {
        // The token is requested for the same key that uplodeRunCloud uploads under, so both must
        // be built from the same role id and fileName.
        HttpsHelper.getInstance(getApplicationContext()).getRunCloudToken(roleInfo.getId() + "/run/" + fileName + ".zip", new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // The response data is used as the upload token through toString.
                uplodeRunCloud(filePath + fileName + ".zip", data.toString(), roleInfo, fileName + "");
            }

            @Override
            public void onFailure(String msg, int code) {
                sendUnBind("UPLOED_FAIL");
            }
        });
    }


    /**
     * 上传文件到七牛
     */
    private void uplodeRunCloud(final String filePath, String token, final RoleInfo roleInfo, final String fileName) {
        UploadManager uploadManager = new UploadManager(HttpsEngine.qiniuConfig());
        String data = filePath;
        String key = roleInfo.getId() + "/run/" + fileName + ".zip";

        // The last argument passes no upload options; only the completion handler decides whether
        // the chain goes on.
        uploadManager.put(data, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the stored key is passed on, so the submitted record names
                        // the zip just uploaded.
                        if (info.isOK())
                            uploadTrajectory(key);
                        else
                            sendUnBind("UPLOED_FAIL");
                        LogUtil.i(TAG, key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, null);
    }

    /**
     * 提交轨迹文件
     */
    private void uploadTrajectory(String key) {
        // Height is multiplied by the stride coefficient and divided by 100 and by 1000; e.g. a
        // man of height 170 gives 0.415*170/100/1000 = 0.0007055, and allDistance 2.0 then yields
        // (int)(2.0/0.0007055) = 2834 steps. Any sex value other than 男 uses the woman
        // coefficient.
        double bufu = 0;
        if (roleInfo.getSex().equals("男")) {
            bufu = MAN_STRIDE_COEFFICIENT * roleInfo.getHeight() / 100 / 1000;
        } else {
            bufu = WOMAN_STRIDE_COEFFICIENT * roleInfo.getHeight() / 100 / 1000;
        }

        // A height of 0 makes bufu 0, and casting the infinite quotient gives Integer.MAX_VALUE.
        final int allStep = (int) (allDistance / bufu);

        final TrackingEntity trackingEntity = new TrackingEntity();
        trackingEntity.setMtype("tracking");
        trackingEntity.setAccount_id(accountId);
        trackingEntity.setRole_id(roleInfo.getId());
        // Same mapping as the calorie branch: Riding is 2, Run is 1, anything else including null
        // is 0.
        if ("Riding".equals(motionType)) {
            trackingEntity.setAct_type(2);
        } else if ("Run".equals(motionType)) {
            trackingEntity.setAct_type(1);
        } else {
            trackingEntity.setAct_type(0);
        }

        trackingEntity.setStart_time(startTime);
        trackingEntity.setEnd_time(endTime);
        trackingEntity.setFile(key);
        trackingEntity.setFile_ver(1);
        // Whole seconds of counted running time, so paused time is excluded; e.g. timer 65000
        // gives 65.
        trackingEntity.setDuration(new Long(timer / 1000).intValue());
        trackingEntity.setCalorie(allCalorie);
        trackingEntity.setDistance((int) (allDistance * 1000));
        trackingEntity.setStep(allStep);
        trackingEntity.setId(0L);

        HttpsHelper.getInstance(getApplicationContext()).uploadTrajectory(trackingEntity, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object data) {
                // With several entries the last id wins; an empty array leaves the id at 0.
                PutBase[] dataTrackingEntity = JsonMapper.fromJson(data, PutBase[].class);
                for (int i = 0; i < dataTrackingEntity.length; i++) {
                    trackingEntity.setId(dataTrackingEntity[i].getId());
                }
                // The record is stored and broadcast before the zip is deleted.
                saveLocal(trackingEntity);
                sendHanveUnBind("UNBIND", trackingEntity);
                FileUtil.deletebyFileName(new File(filePath + fileName + ".zip"));
            }

            @Override
            public void onFailure(String msg, int code) {
                sendUnBind("UPLOED_FAIL");
            }
        });
    }

    /**
     * 下发已经上传的Tracking轨迹参数到首页
     */
    private void sendHanveUnBind(String action, TrackingEntity trackingEntity) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("USE_TRANKING_DATA", trackingEntity);
        localBroadcastManager.sendBroadcast(intent);
    }

    // 发送不带数据的状态广播
    private void sendUnBind(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * 本地保存
     */
    private void saveLocal(TrackingEntity trackingEntity) {
        // Persists the final record, including the server id when one was returned.
        TrackingDB.getInstance(getApplicationContext()).create(trackingEntity);
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }

    private KeyguardManager mKeyguardManager = null;
    private KeyguardManager.KeyguardLock mKeyguardLock = null;

    public void unregisterComponent() {
        if (mScreenOnOrOffReceiver != null) {
            unregisterReceiver(mScreenOnOrOffReceiver);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mHandler is non-null here only if stopMotion never ran, so this path stops both the
        // timer and GPS for a service torn down without finishing.
        if (mHandler != null) {
            mHandler.removeCallbacks(timerRunnable);
            mHandler = null;
            if (gpsLocationManager != null) {
                gpsLocationManager.stop();
            }
        }
        // Releases any lock left from a screen-off event so it is not held after the service ends.
        releaseWakeLock();
        unregisterComponent();
    }


    long jsStartTime = 0;

    long useTime = 0;
    long zantingTime = 0;
    long zatingAllTime = 0;

    /**
     * Set by the bound client; receives the formatted time on the main thread after each counted
     * tick.
     */
    private Callback callback = null;

    public interface Callback {
        void doback(String time);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private PowerManager.WakeLock wakeLock = null;
    /**
     * 初始化电源锁
     */
    private void acquireWakeLock() {
        // Guarded so repeated screen-off events hold at most one lock; releaseWakeLock nulls the
        // field so the next screen-off creates a new one.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    private void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}

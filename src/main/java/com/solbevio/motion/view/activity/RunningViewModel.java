/*
 * Holds the live state of one workout screen: it listens for broadcasts from the location service,
 * folds speed, time, distance, calorie and trajectory updates into one MotionSportData, and posts
 * it to observers along with progress toward the stored target for the current motion type. State
 * changes to pause, resume and stop are posted through LiveData, broadcast back to the background
 * service and announced by voice, while periodic voice reports are throttled by the voice
 * frequency setting. The constructor registers the receivers and starts the log service; onCleared
 * stops the location service, unregisters the receivers and clears the global motion flag.
 * setMotionType should be called before startLocation, since the motion type is both passed to the
 * service and used to pick the target. A background HandlerThread saves a chosen photo to the
 * system gallery.
 */
package com.solbevio.motion.view.activity;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.IntentServiceManager.PlaySoundManager;
import com.solbevio.code.code.IntentServiceManager.modle.SportActionBean;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.NetWorkUtil;
import com.solbevio.code.code.util.PlayVoiceUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.voice.VoiceSource;
import com.solbevio.code.model.MotionSportVoiceFrequencySetBean;
import com.solbevio.code.model.motion.MotionTargeBean;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.motion.LocationService;
import com.solbevio.motion.LocationStatusManager;
import com.solbevio.motion.LogService;
import com.solbevio.motion.R;
import com.solbevio.motion.bean.DataEvent;
import com.solbevio.motion.bean.TrajectoryBean;
import com.solbevio.motion.config.Config;
import com.solbevio.motion.utils.Util;
import com.solbevio.mutual.utils.Utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * One instance per workout screen; the receivers run on the main thread, and LiveData writes use
 * postValue so they can come from any thread.
 */
public class RunningViewModel extends AndroidViewModel {

    private static final String TAG = "RunningViewModel";
    /**
     * Used to hand savePhoto results back to the main thread, so the Toast and the callback run
     * there.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * A new view model starts in Running; setSportState only acts when the value changes.
     */
    public enum SportState {
        Running,
        Paused,
        Stoped,
    }

    public enum ScreenLockState {
        Lock,
        Unlock
    }

    public enum ViewMode {
        Num,
        Map,
    }

    /**
     * Every LiveData holder starts with a non-null value except the trajectory list, which stays
     * null until the first LAT_LON broadcast.
     */
    private MutableLiveData<SportState> mSportState = new MutableLiveData<>(SportState.Running);
    private MutableLiveData<ScreenLockState> mScreenLockState = new MutableLiveData<>(ScreenLockState.Unlock);
    private MutableLiveData<ViewMode> mViewMode = new MutableLiveData<>(ViewMode.Num);
    /**
     * The receiver mutates this same MotionSportData object in place and reposts it, so observers
     * get the same reference each time.
     */
    private MutableLiveData<MotionSportData> mMotionSportData = new MutableLiveData<>(new MotionSportData());
    private MutableLiveData<List<TrajectoryBean>> mTrajectoryBeans = new MutableLiveData<>();
    /**
     * Null when the motion type has no stored target or the stored target is switched off (see
     * setMotionType).
     */
    private volatile MotionTargeBean mSaveMotionTarget;
    private volatile String mMotionType;
    /**
     * Latched to true once progress reaches 100, so the completion voice and the auto-stop happen
     * only once per view model.
     */
    private volatile boolean mTargetCompeleted;
    /**
     * Distance in metres and elapsed play time in seconds at the last spoken report;
     * playDistanceVoice measures its intervals from these.
     */
    private volatile double lastPlayDistance = 0;
    private volatile long lastPlayTime = 0;
    private volatile TrackingEntity mTrackingEntity;
    /**
     * Filled from the UNBIND broadcast and read back through getTrackingEntity and isIsToLocalSave
     * after the workout ends.
     */
    private volatile boolean mIsToLocalSave;
    private volatile PlaySoundManager mPlaySoundManager = new PlaySoundManager();
    private volatile boolean mVoiceEnable;
    private volatile MotionSportVoiceFrequencySetBean mVoiceFrequencySetBean;
    /**
     * Wall-clock milliseconds of the most recent switch to Paused; stays 0 if the workout was
     * never paused.
     */
    private volatile long mLastPauseTimeStamp = 0L;
    private Uri mPhotoUri;

    /**
     * Updates the shared data for whichever action arrived, then recomputes target progress and
     * checks for a voice report on every broadcast, whatever its action.
     */
    private BroadcastReceiver mLocationChangeBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            MotionSportData sportData = mMotionSportData.getValue();
            if (sportData == null) sportData = new MotionSportData();
            // Speed and GPS signal level arrive together in one broadcast; missing extras default
            // to 0.
            if (action.equals("speed_in_background")) {
                float currentSpeeds = intent.getFloatExtra("SPEEND", 0);
                LogUtil.i(TAG, "++++++回调的速度+++++" + currentSpeeds);
                sportData.speeds = currentSpeeds;
                sportData.gpsSignalLevel = intent.getIntExtra("GPS_COUNT", 0);
            } else if (action.equals("UNBIND")) {
                // End of workout: keeps the service's tracking data and local-save flag, then
                // moves to Stoped, which also plays the stop voice.
                TrackingEntity trackingEntity = intent.getParcelableExtra("USE_TRANKING_DATA");
                boolean isToDateType = intent.getBooleanExtra("TO_DATA_TYPE", false);
                mTrackingEntity = trackingEntity;
                mIsToLocalSave = isToDateType;
                setSportState(SportState.Stoped);
                LogUtil.i(TAG, "++++++接收到跑步完成结束运动广播+++++" + " entity : " + trackingEntity);
            } else if (action.equals("PUSE_MOTION")) {
                // Marks the last trajectory point as paused without reposting the list.
                updatMappuse();
            } else if (action.equals("SCREEN_LOCK_OPEN")) {
                // nothing to update for this action
            } else if (action.equals("PLAY_TIME")) {
                // palyTime is the clock used for voice reports; the TIME action below fills time,
                // which the time target reads.
                DataEvent dataEvent = intent.getParcelableExtra("MOTION_PALYTIME");
                if (dataEvent != null) {
                    String sportTime = dataEvent.getPlayTime();
                    LogUtil.i(TAG, "++++palyTime++++" + sportTime);
                    sportData.palyTime = sportTime;
                }
            } else if (action.equals("TIME")) {
                DataEvent dataEvent = intent.getParcelableExtra("MOTION_TIME");
                String sportTime = dataEvent.getTime();
                sportData.time = sportTime;
            } else if (action.equals("LAT_LON")) {
                DataEvent dataEvent = intent.getParcelableExtra("MOTION_LALON");
                double allDistance = dataEvent.getAllDistance();
                // The service reports metres and the stored value is kilometres, e.g. 2500 m
                // becomes 2.5.
                double allDistanceToKm = allDistance / 1000.0;
                sportData.allDistance = allDistanceToKm;
                int calorie = dataEvent.getAllCalorie();
                sportData.allCalorie = calorie;
                List<TrajectoryBean> bean = dataEvent.getTrajectoryBeanList();
                LogUtil.i(TAG, "++++++回调的距离" + allDistance + "++卡路里+++" + calorie + "+++经纬度+++" + bean.toString());
                // The trajectory list goes to its own LiveData rather than into MotionSportData.
                mTrajectoryBeans.postValue(bean);
            }

            // Progress stays 0 for an unknown target type or a non-positive goal.
            if (mSaveMotionTarget != null && mSaveMotionTarget.getIsUseTarge() == 1) {
                float progress = 0;
                // target type 1: distance, 2: time, 3: calorie
                if (mSaveMotionTarget.getType() == 1) {
                    if (mSaveMotionTarget.getTargeDis() > 0) {
                        // allDistance is in kilometres here, so e.g. 2.5 against a target distance
                        // of 5 gives 2.5 / 5 * 100 = 50.
                        progress = (float) (sportData.allDistance / mSaveMotionTarget.getTargeDis() * 100f);
                    }
                } else if (mSaveMotionTarget.getType() == 2) {
                    float time = Util.transform(sportData.time);
                    if (mSaveMotionTarget.getTargeTime() > 0) {
                        // The target time is multiplied by 60 before dividing; e.g. a transformed
                        // time of 900 against a target of 30 gives 900 / 1800 * 100 = 50.
                        progress = time / (mSaveMotionTarget.getTargeTime() * 60f) * 100;
                    }
                } else if (mSaveMotionTarget.getType() == 3) {
                    if (mSaveMotionTarget.getTargeCarl() > 0) {
                        progress = (sportData.allCalorie / mSaveMotionTarget.getTargeCarl()) * 100f;
                    }
                }
                sportData.targetProgress = progress;

                // Completion fires once: the voice plays and, unless the account allows going on
                // after the target, stopMotion asks the service to stop.
                if (sportData.targetProgress >= 100 && !mTargetCompeleted) {
                    mTargetCompeleted = true;
                    playTargetCompeleteVoice();
                    if (!mAccount.isGoOnWhenTargetDone()) {
                        stopMotion();
                    }
                }
            }

            // Distance is converted back to metres, because the report thresholds in
            // playDistanceVoice are compared in metres.
            playDistanceVoice(sportData.palyTime, sportData.allDistance * 1000, mMotionType);
            // Posted after all updates, so observers get one consistent snapshot per broadcast.
            mMotionSportData.postValue(sportData);
        }
    };

    /**
     * Speaks a progress report when voice is on and enough time or distance has passed since the
     * last report, then records the new baseline.
     */
    private void playDistanceVoice(String palyTime, double allDistance, String motionType) {

        LogUtil.i(TAG, "+allDistance+++++" + allDistance + "++palyTime++" + palyTime + " lastPlayDistance : " + lastPlayDistance + " lastPlayTime : " + lastPlayTime);
        if (!mVoiceEnable || TextUtils.isEmpty(palyTime)) return;
        // palyTime is expected as H:M:S; e.g. "01:02:03" gives 3600 + 120 + 3 = 3723 seconds, and
        // fewer than three parts means no report.
        String arr[] = palyTime.split("\\:");
        if (arr.length >= 3) {
            long timeS = 0;
            try {
                // If any part fails to parse, timeS stays 0.
                timeS = Integer.parseInt(arr[0]) * 3600 + Integer.parseInt(arr[1]) * 60 + Integer.parseInt(arr[2]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (mVoiceFrequencySetBean == null) return;

            // type 0 plays by distance, any other type by time
            if (mVoiceFrequencySetBean.getmType() != 0) {
                float minState = 60; // seconds per minute
                // Interval in seconds, at least 30: a value of 2 gives 120 s and a value of 0
                // gives 30 s.
                float setShowS = Math.max(30, mVoiceFrequencySetBean.getmValue() * minState);
                if ((timeS - lastPlayTime) < setShowS) return;
            } else {
                // Interval in metres, at least 50: a value of 1000 reports after every 1000 m of
                // added distance.
                float playMindis = Math.max(50, mVoiceFrequencySetBean.getmValue());
                if ((allDistance - lastPlayDistance) < playMindis) return;
            }

            // The report receives the raw time parts and the distance back in kilometres.
            mPlaySoundManager.toStart(new SportActionBean(arr, allDistance / 1000.0, motionType), PlaySoundManager.PLAY_TYPE.SPORT);
            // Baselines move only when a report is queued, so skipped broadcasts do not push the
            // next report further away.
            lastPlayDistance = allDistance;
            lastPlayTime = timeS;
        }
    }


    /**
     * Silent when voice is disabled; the receiver calls this at most once per view model.
     */
    private void playTargetCompeleteVoice() {
        if (!mVoiceEnable) return;
        PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Sport_Target_Compelete);
    }

    /**
     * Pauses the workout on an incoming call when the account setting asks for it; other call
     * states are ignored.
     */
    private BroadcastReceiver mPhoneStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {
                String stateExtra = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (TextUtils.equals(stateExtra, TelephonyManager.EXTRA_STATE_RINGING)) {
                    LogUtil.i(TAG, "EXTRA_STATE_RINGING");
                    boolean isAutoPause = mAccount.isPauseWhenPhoneRing();
                    if (isAutoPause) {
                        // setSportState ignores this when the workout is already paused, so
                        // repeated ringing broadcasts do not replay the pause voice.
                        setSportState(SportState.Paused);
                    }
                }
            }
        }
    };
    private Account mAccount;

    /**
     * Field initialisers, including mAsyncThread, run before this body, so the thread exists
     * before it is started; mAccount is set before init registers the receivers that read it.
     */
    public RunningViewModel(Application application) {
        super(application);
        // The thread must be started first, because getLooper returns null for a thread that has
        // not started.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mAccount = Account.getInstance(getApplication());
        init();
    }

    private HandlerThread mAsyncThread = new HandlerThread("RunningViewModel-Async");
    private Handler mAsyncHandler;

    /**
     * Reads the voice settings once, registers for the service's broadcasts and for phone state,
     * starts the log service and raises the global motion flag.
     */
    private void init() {
        Application application = getApplication();
        mVoiceEnable = Account.getInstance(application).getValue("VOICE", true);
        updateVoiceFrequencySetting();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("speed_in_background");
        intentFilter.addAction("UNBIND");
        // GPS_SIGNAL has no branch in the receiver, so it only triggers the target and voice
        // checks.
        intentFilter.addAction("GPS_SIGNAL");
        intentFilter.addAction("PUSE_MOTION");
        intentFilter.addAction("SCREEN_LOCK_OPEN");
        intentFilter.addAction("PLAY_TIME");
        intentFilter.addAction("TIME");
        intentFilter.addAction("LAT_LON");
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(mLocationChangeBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(mLocationChangeBroadcastReceiver, intentFilter);
        }

        application.startService(new Intent(application, LogService.class));

        MyApplication.isMotion = true;
        // A failure to register for phone state is only logged, so the workout still runs without
        // auto-pause on calls.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
            application.registerReceiver(mPhoneStateReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the location service with the current motion type and resets the location status.
     */
    public void startLocation() {
        startService();
    }

    private void startService() {
        startLocationService();
        LocationStatusManager.getInstance().resetToInit(getApplication());
    }

    private void startLocationService() {
        Application application = getApplication();
        Intent intent = new Intent(application, LocationService.class);
        // Null if setMotionType has not been called yet.
        intent.putExtra("MOTION_TYPE", mMotionType);
        application.startService(intent);
    }

    /**
     * Stops the service by sending the broadcast intent built by Utils rather than calling
     * stopService.
     */
    private void stopLocationService() {
        Application application = getApplication();
        Intent str = Utils.getCloseBrodecastIntent();
        application.sendBroadcast(str);
    }

    /**
     * Asks the service to finish; TO_DATA_TYPE is true when there is no network connection.
     */
    private void sendStopReceive() {
        Intent service = new Intent();
        service.setAction("stop_in_background");
        service.putExtra("TO_DATA_TYPE", !NetWorkUtil.isNetworkConnected(getApplication()));
        getApplication().sendBroadcast(service);
    }

    public void stopMotion() {
        sendStopReceive();
    }

    /**
     * Lets already queued async tasks finish before the thread stops, then stops location,
     * unregisters both receivers and clears the global motion flag; exceptions are logged, not
     * thrown.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        mAsyncThread.quitSafely();

        Application application = getApplication();

        try {
            stopLocationService();
            if (mLocationChangeBroadcastReceiver != null)
                application.unregisterReceiver(mLocationChangeBroadcastReceiver);
            MyApplication.isMotion = false;
            application.unregisterReceiver(mPhoneStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    public void observeSportState(LifecycleOwner lifecycleOwner, Observer<SportState> observer) {
        mSportState.observe(lifecycleOwner, observer);
    }

    public void observeViewMode(LifecycleOwner lifecycleOwner, Observer<ViewMode> observer) {
        mViewMode.observe(lifecycleOwner, observer);
    }

    public void observeScreenLockState(LifecycleOwner lifecycleOwner, Observer<ScreenLockState> observer) {
        mScreenLockState.observe(lifecycleOwner, observer);
    }

    public SportState getSportState() {
        return mSportState.getValue();
    }

    public ViewMode getViewMode() {
        return mViewMode.getValue();
    }

    public ScreenLockState getScreenLockState() {
        return mScreenLockState.getValue();
    }

    /**
     * Ignores null and unchanged modes; because this uses postValue, getViewMode returns the new
     * mode only after the main thread has handled the post.
     */
    public void setViewMode(ViewMode mode) {
        if (mode != null && mode != mViewMode.getValue())
            mViewMode.postValue(mode);
    }

    /**
     * Run and Riding must match exactly; any other value, including null, falls back to the
     * walking target. A stored target with isUseTarge 0 counts as no target.
     */
    public void setMotionType(String motionType) {
        this.mMotionType = motionType;
        Application application = getApplication();
        if (TextUtils.equals("Run", mMotionType)) {
            mSaveMotionTarget = Account.getInstance(application).getRunningTarge();
        } else if (TextUtils.equals("Riding", mMotionType)) {
            mSaveMotionTarget = Account.getInstance(application).getRidingTarge();
        } else {
            mSaveMotionTarget = Account.getInstance(application).getWalkingTarge();
        }

        if (mSaveMotionTarget != null) {
            if (mSaveMotionTarget.getIsUseTarge() == 0)
                mSaveMotionTarget = null;
        }
    }

    /**
     * 设置运动状态，状态发生改变返回true，否则false
     *
     * @param state
     */
    public boolean setSportState(SportState state) {
        // Only a change is acted on; pause and resume are broadcast to the service as MOTION_PUSE
        // false and true, and Stoped sends no broadcast.
        if (state != null && state != mSportState.getValue()) {
            mSportState.postValue(state);
            if (state == SportState.Paused) {
                sendPuseReceive(false);
                mLastPauseTimeStamp = System.currentTimeMillis();
            } else if (state == SportState.Running) {
                sendPuseReceive(true);
            }
            playStageChangeVoice(state);
            return true;
        }
        return false;
    }

    /**
     * The stop clip is skipped while another clip is still playing, and it depends on distance in
     * kilometres: under 0.5 plays Sport_Stop, otherwise Sport_Stop_2.
     */
    public void playStageChangeVoice(SportState stage) {
        if (!mVoiceEnable || stage == null) return;
        getMotionType();
        switch (stage) {
            case Paused:
                PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Sport_Pause);
                break;
            case Running:
                PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Sport_Resume);
                break;
            case Stoped:
                if (!PlayVoiceUtil.INSTANCE.isPlaying()) {
                    MotionSportData sportData = mMotionSportData.getValue();
                    double distance = sportData != null ? sportData.allDistance : 0;
                    if (distance < 0.5)
                        PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Sport_Stop);
                    else
                        PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Sport_Stop_2);
                }
                break;
        }
    }

    public String getMotionType() {
        return mMotionType;
    }


    private void sendPuseReceive(boolean flag) {
        Application application = getApplication();
        Intent service = new Intent();
        service.setAction("puse_in_background");
        service.putExtra("MOTION_PUSE", flag);
        application.sendBroadcast(service);
    }

    public void setScreenLockState(ScreenLockState state) {
        if (state != null && state != mScreenLockState.getValue())
            mScreenLockState.postValue(state);
    }

    public MotionTargeBean getTarget() {
        return mSaveMotionTarget;
    }

    /**
     * Stores the target under the same motion type rule as setMotionType but does not change
     * mSaveMotionTarget, so getTarget keeps the old value until setMotionType runs again.
     */
    public void setTarget(MotionTargeBean bean) {
        if (bean == null) return;
        Application application = getApplication();
        if (TextUtils.equals("Run", mMotionType)) {
            Account.getInstance(application).setRunningTarge(bean);
        } else if (TextUtils.equals("Riding", mMotionType)) {
            Account.getInstance(application).setRidingTarge(bean);
        } else {
            Account.getInstance(application).setWalkingTarge(bean);
        }
    }

    public void observeSportData(LifecycleOwner lifecycleOwner, Observer<MotionSportData> observer) {
        mMotionSportData.observe(lifecycleOwner, observer);
    }

    public MotionSportData getSportData() {
        return mMotionSportData.getValue();
    }

    /**
     * True when Config holds more error entries than normal entries.
     */
    public boolean hasError() {
        return Config.errorList.size() > Config.normalList.size();
    }

    /**
     * Snapshot of the current workout figures: allDistance in kilometres, palyTime and time as
     * text, and targetProgress as a percentage that can exceed 100.
     */
    public static class MotionSportData {

        public double allDistance;
        public String palyTime;
        public String time;
        public float speeds;
        public int gpsSignalLevel;
        public int allCalorie;
        public float targetProgress;
    }

    public void observeTrajectoryBeans(LifecycleOwner lifecycleOwner, Observer<List<TrajectoryBean>> observer) {
        mTrajectoryBeans.observe(lifecycleOwner, observer);
    }

    /**
     * Sets the pause flag on the newest trajectory point in place; does nothing if no list has
     * arrived yet.
     */
    public void updatMappuse() {
        List<TrajectoryBean> beans = mTrajectoryBeans.getValue();
        if (beans != null && beans.size() > 0) {
            TrajectoryBean bean = beans.get(beans.size() - 1);
            bean.setIsPuse(1);
        }
    }

    public TrackingEntity getTrackingEntity() {
        return mTrackingEntity;
    }

    public boolean isIsToLocalSave() {
        return mIsToLocalSave;
    }

    public long getLastPauseTimeStamp() {
        return mLastPauseTimeStamp;
    }

    public boolean isEnableScreenAlwaysOn() {
        return mAccount.screenAlwaysOn();
    }

    /**
     * Call again after the setting changes; playDistanceVoice reads the stored bean on each
     * broadcast.
     */
    public void updateVoiceFrequencySetting() {
        mVoiceFrequencySetBean = Account.getInstance(getApplication()).getVoiceFrequencySetting();
    }

    /**
     * Runs on the async thread: decodes the image at mPhotoUri, saves it to the gallery, then
     * reports the result on the main thread. If no URI was set, the callback is never called.
     */
    public void savePhoto(AsyncCallback callback) {
        mAsyncHandler.post(() -> {
            if (mPhotoUri != null) {
                Context context = getApplication();
                Bitmap bitmap = null;
                try (InputStream inputStream = context.getContentResolver().openInputStream(mPhotoUri)) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A decode failure and a save failure both lead to onFail with code -1.
                if (bitmap == null || !saveBitmapToSystemPics(getApplication(), bitmap)) {
                    mMainHandler.post(() -> {
                        if (callback != null)
                            callback.onFail(-1, "save failed");
                    });
                    return;
                }
                mMainHandler.post(() -> {
                    Toast.makeText(getApplication(), R.string.pic_saved_to_system_gallery, Toast.LENGTH_SHORT).show();
                    if (callback != null)
                        callback.onSuccess(true);
                });
            }
        });
    }

    /**
     * Before Android Q this uses the older MediaStore insertImage call; from Q it inserts a
     * pending PNG entry under Pictures, writes it, then clears IS_PENDING. Returns whether the
     * bitmap was written.
     */
    private boolean saveBitmapToSystemPics(Context context, Bitmap bitmap) {
        boolean saved = false;
        String saveTitle = "okok-" + TimeUtil.getCurrentTime("yyyy-MM-dd-HH-mm-ss");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, saveTitle, "okok") != null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, saveTitle);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES);
            // IS_PENDING hides the entry from other apps while it is being written.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    OutputStream outputStream = resolver.openOutputStream(uri);
                    if (outputStream != null) {
                        if (bitmap != null)
                            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The pending flag is cleared even when writing failed.
            contentValues.clear();
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            if (uri != null)
                resolver.update(uri, contentValues, null, null);
        }
        return saved;
    }

    public void setPhotoUri(Uri outUri) {
        mPhotoUri = outUri;
    }

    /**
     * Re-reads the voice switch, which defaults to enabled, the same way init does.
     */
    public void updateVoiceEnableState() {
        this.mVoiceEnable = Account.getInstance(getApplication()).getValue("VOICE", true);
    }
}

/*
 * Runs a service that keeps a session clock and a play clock ticking once per second on Handlers.
 * Each clock broadcasts its formatted time as a DataEvent in a "TIME" or "PLAY_TIME" intent. The
 * session clock is started indirectly: sendOpenTime broadcasts OPEN_TIMIN_ACTION, and the
 * service's own TimeBroadcastReceiver answers by calling timing(). "BACK_APP" stops that clock and
 * stamps the moment. "FRONT_APP" adds the time spent away and restarts it through the same
 * broadcast. The service also records step counter and step detector readings, and can go
 * foreground and bind a helper service.
 */
package com.solbevio.motion;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.solbevio.motion.bean.DataEvent;
import com.solbevio.motion.bean.TrajectoryBean;
import com.solbevio.motion.utils.Util;
import com.solbevio.mutual.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class NotiService extends Service implements SensorEventListener {
    /**
     * Action resolved to an explicit component before the helper service is bound.
     */
    private final String mHelperServiceName = "com.solbevio.motion.LocationHelperService";
    /**
     * Sent to the helper service through onFinishBind once the binding connects.
     */
    private static int NOTI_ID = 123321;
    /**
     * Wall-clock milliseconds when the app went to the background; stempEndTime holds the time it
     * returned.
     */
    public long stempStartTime;
    public long stempEndTime;
    public Binder mBinder;
    private ILocationHelperServiceAIDL mHelperAIDL;
    private ServiceConnection connection;
    public List<TrajectoryBean> trajectoryBeanList;
    public List<TrajectoryBean> trajectoryBeens;
    /**
     * Holds the last session clock value when stopTime ran with time counted.
     */
    public long uplodTime = 0;
    public double uplodAllDistance = 0;
    public int uplodAllCalorie = 0;
    public static final String OPEN_TIMIN_ACTION = "OPEN_TIMIN_ACTION";
    public Handler mHandler;
    public Handler mPlayTimeHandler;
    private TimeBroadcastReceiver broadcastReceiver;
    /**
     * Session time in milliseconds, raised by 1000 per tick; playTimer does the same for the play
     * clock.
     */
    public long timer = 0;
    public long playTimer = 0;
    private static final String TAG = "NotiService";
    public String allTime = "";
    public String playAllTime = "";
    /**
     * Copy of timer taken when the app goes to the background; the foreground gap is added to it
     * on return.
     */
    public long allTimer = 0;
    public boolean isKitkatWithStepSensor;//系统中是否存在计步传感器
    private SensorManager manager;
    /**
     * Raw TYPE_STEP_COUNTER value, a running total since device boot rather than a count for this
     * session.
     */
    public float stepCount;
    public float stepState;
    /**
     * Ticks add time only while this is true; when it is false they keep rescheduling without
     * counting.
     */
    public boolean isStopCount = true;


    /**
     * Cancels any pending tick, then starts a fresh Handler whose runnable reschedules itself
     * every 1000 ms. timer is not reset, so counting continues from its current value.
     */
    public void timing() {
        if (mHandler != null) {
            mHandler.removeCallbacks(timerRunnable);
        }
        mHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                if (isStopCount) {
                    timer = timer + 1000;
                    allTime = Util.getFormatTime(timer);
                    Log.i(TAG, "+++allTime+++" + allTime);
                    sendTime();
                }
                countTimer();

            }

        };
        countTimer();
    }

    /**
     * Like timing() but for the play clock, which the background and foreground handling never
     * touches.
     */
    public void playTime() {
        if (mPlayTimeHandler != null) {
            mPlayTimeHandler.removeCallbacks(playTimerRunnable);
        }
        mPlayTimeHandler = new Handler();
        playTimerRunnable = new Runnable() {
            @Override
            public void run() {
                if (isStopCount) {
                    playTimer = playTimer + 1000;
                    playAllTime = Util.getFormatTime(playTimer);
                    sendPlayTime();
                }
                playCountTimer();

            }

        };
        playCountTimer();
    }


    public Runnable timerRunnable;

    public Runnable playTimerRunnable;

    /**
     * The null check stops the chain: once stopTime or saveTime clears mHandler, a tick already
     * running does not post another.
     */
    private void countTimer() {
        if (mHandler != null) {
            mHandler.postDelayed(timerRunnable, 1000);
        }
    }

    private void playCountTimer() {
        if (mPlayTimeHandler != null) {
            mPlayTimeHandler.postDelayed(playTimerRunnable, 1000);
        }
    }

    private void sendTime() {
        DataEvent event = new DataEvent();
        event.setTime(allTime);
        Intent intent = new Intent();
        intent.setAction("TIME");
        intent.putExtra("MOTION_TIME", event);
        sendBroadcast(intent);
    }

    private void sendPlayTime() {
        DataEvent event = new DataEvent();
        event.setPlayTime(this.playAllTime);
        Intent intent = new Intent();
        intent.setAction("PLAY_TIME");
        intent.putExtra("MOTION_PALYTIME", event);
        sendBroadcast(intent);
    }

    /**
     * Acts only while the clock's Handler exists. If saveTime already cleared it in the
     * background, timer is neither copied nor reset.
     */
    public void stopTime() {
        Log.i(TAG, "++stopTime+++");
        if (mHandler != null) {
            mHandler.removeCallbacks(timerRunnable);
            mHandler = null;
            if (timer > 0) {
                this.uplodTime = timer;
            }
            timer = 0;
            allTime = "";
        }
    }

    public void stopPlayTime() {
        if (mPlayTimeHandler != null) {
            mPlayTimeHandler.removeCallbacks(playTimerRunnable);
            mPlayTimeHandler = null;
            playTimer = 0;
            playAllTime = "";
        }
    }

    private Utils.CloseServiceReceiver mCloseReceiver;

    /**
     * Handles the start-timing, background and foreground actions, registered with
     * RECEIVER_NOT_EXPORTED.
     */
    private void timerReceiver() {
        broadcastReceiver = new TimeBroadcastReceiver();
        IntentFilter inFilter = new IntentFilter();
        inFilter.addAction(OPEN_TIMIN_ACTION);
        inFilter.addAction("BACK_APP");
        inFilter.addAction("FRONT_APP");
        ContextCompat.registerReceiver(this, broadcastReceiver, inFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            stepCount = event.values[0];
        } else if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            stepState = event.values[0];
        }
    }

    /**
     * Dispatches by action: start timing, fold in the background gap on return, or pause when the
     * app goes to the background.
     */
    public class TimeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals(OPEN_TIMIN_ACTION)) {
                Log.i(TAG, "+++收到开始计时+");
                timing();
            } else if (intent.getAction().equals("FRONT_APP")) {
                resultTime();
            } else if (intent.getAction().equals("BACK_APP")) {
                saveTime();
            }
        }
    }

    /**
     * Pauses ticking without resetting timer, and records when the background period began.
     */
    private void saveTime() {
        Log.i(TAG, "++++saveTime+++++" + timer);
        this.allTimer = this.timer;
        if (this.mHandler != null) {
            this.mHandler.removeCallbacks(this.timerRunnable);
            this.mHandler = null;
        }
        this.stempStartTime = System.currentTimeMillis();
    }

    /**
     * For example, allTimer 60000 with the app away from 1000000 to 1030000 gives timer 90000, and
     * ticking then resumes from there. On a fresh start, both values are 0 and nothing is sent.
     */
    private void resultTime() {
        if (isStopCount) {
            if (allTimer > 0 || stempStartTime > 0) {
                this.stempEndTime = System.currentTimeMillis();
                timer = allTimer + (stempEndTime - stempStartTime);
                sendOpenTime();
            }

        } else {
            sendOpenTime();

        }

    }

    /**
     * Registers the receiver first if needed, because the broadcast only restarts the clock
     * through it.
     */
    private void sendOpenTime() {
        if (broadcastReceiver == null) {
            timerReceiver();
        }
        Intent intent = new Intent();
        intent.setAction(OPEN_TIMIN_ACTION);
        sendBroadcast(intent);

    }

    /**
     * Promotes the service to foreground with notification id 1234, then binds the helper service.
     */
    protected void applyNotiKeepMech() {
        startForeground(
                1234,
                Utils.buildNotification(getBaseContext(), "movement")
        );
        startBindHelperService();
    }

    public void unApplyNotiKeepMech() {
        stopForeground(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Each call starts the session clock via broadcast, restarts the play clock without zeroing
     * it, replaces both trajectory lists, and registers both step sensors again. START_STICKY asks
     * the system to recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mCloseReceiver == null) {
            mCloseReceiver = new Utils.CloseServiceReceiver(this);
            ContextCompat.registerReceiver(this, mCloseReceiver, Utils.getCloseServiceFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        if (broadcastReceiver == null) {
            timerReceiver();
        }
        sendOpenTime();
        playTime();
        trajectoryBeanList = new ArrayList<>();
        trajectoryBeens = new ArrayList<>();
        isKitkatWithStepSensor = Util.isKitkatWithStepSensor(this);
        manager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        Sensor sensor1 = manager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        manager.registerListener(this, sensor1, SensorManager.SENSOR_DELAY_NORMAL);

        return START_STICKY;
    }

    /**
     * Unregisters both receivers and the sensor listener, then stops both clocks.
     */
    @Override
    public void onDestroy() {
        if (null != mCloseReceiver) {
            unregisterReceiver(mCloseReceiver);
            mCloseReceiver = null;
        }
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        manager.unregisterListener(this);
        stopTime();
        stopPlayTime();
        super.onDestroy();
    }

    /**
     * The connection keeps the helper's proxy and calls onFinishBind with NOTI_ID. A disconnect is
     * ignored, so mHelperAIDL keeps its old proxy.
     */
    private void startBindHelperService() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.i(TAG, "++onServiceConnected++");
                ILocationHelperServiceAIDL iar = ILocationHelperServiceAIDL.Stub.asInterface(service);
                mHelperAIDL = iar;
                try {
                    iar.onFinishBind(NOTI_ID);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent();
        intent.setAction(mHelperServiceName);
        // bindService needs an explicit intent, so the action is resolved to a component here.
        intent = Utils.getExplicitIntent(getApplicationContext(), intent);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    public class LocationServiceBinder extends ILocationServiceAIDL.Stub {

        @Override
        public void onFinishBind() throws RemoteException {

        }
    }

    /**
     * Creates one binder on first bind and returns it for every later bind.
     */
    @Override
    public IBinder onBind(Intent intent) {
        if (null == mBinder) {
            mBinder = new LocationServiceBinder();
        }
        return mBinder;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}

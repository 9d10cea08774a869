/*
 * Foreground service that passes events from the TempEngine singleton to the rest of the app as
 * package-scoped broadcasts, and keeps an elapsed-seconds counter. Each onStartCommand posts a
 * foreground notification with id 5678, binds TempHelperService (which binds back), and registers
 * itself with TempEngine as receiver and listener. It also registers the START_TIME/STOP_TIME
 * receiver once. START_TIME starts the counter, which broadcasts TIME every second, and STOP_TIME
 * stops and resets it. onDestroy unregisters the receivers, stops the counter, shuts down the
 * engine's Bluetooth activity and leaves the foreground.
 */
package com.solbevio.btcontrol.app;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.homePage.temperature.bt.OnTempEventListener;
import com.solbevio.btcontrol.homePage.temperature.bt.TempEngine;
import com.solbevio.btlib.temperature.TempFrame;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.model.temp.TempBean;
import com.solbevio.mutual.utils.Utils;

public class TempNotiService extends Service implements OnTempEventListener {

    private static final String TAG = "TempNotiService";
    private final String mHelperServiceName = "com.solbevio.btcontrol.app.TempHelperService";
    public Binder mBinder;
    private Utils.CloseServiceReceiver mCloseReceiver;
    private ServiceConnection connection;

    //计时
    private Handler mHandler;
    private Runnable timerRunnable;
    /**
     * Elapsed seconds since the counter last started; stopTime resets it to 0.
     */
    private long timer = 0;//时间
    private EventBrodecast eventBrodecast;
    /**
     * True while eventBrodecast is registered, so repeated start commands register it only once and
     * onDestroy unregisters it only when it was registered.
     */
    private boolean isRegister;

    @Override
    public IBinder onBind(Intent intent) {
        if (mBinder == null) {
            mBinder = new TempServiceBinder();
        }
        return mBinder;
    }

    /**
     * Uses id 5678, which is also the id passed to the helper service in startBindHelperService.
     */
    protected void applyNotiKeepMech() {
        startForeground(5678, Utils.buildNotification(getBaseContext(), "temperature"));
        startBindHelperService();
    }

    public void unApplyNotiKeepMech() {
        stopForeground(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mCloseReceiver = new Utils.CloseServiceReceiver(this);
        ContextCompat.registerReceiver(this, mCloseReceiver, Utils.getCloseServiceFilter(), ContextCompat.RECEIVER_NOT_EXPORTED);
        applyNotiKeepMech();
        // Hooks this service into TempEngine so that engine callbacks such as tempCurData and
        // bluetoothStateChange arrive here and are rebroadcast.
        TempEngine.getInstance(this).registerReceiver(this);
        TempEngine.getInstance(this).setOnTempEventListener(this);
        if (!isRegister) {
            registerEvent();
        }
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again, possibly with a null intent, which this method does not read.
        return START_STICKY;
    }


    public class TempServiceBinder extends ITempServiceAidl.Stub {

        @Override
        public void onFinishBind() throws RemoteException {

        }
    }

    /**
     * 注册事件
     */
    private void registerEvent() {
        final IntentFilter imFilter = new IntentFilter();
        imFilter.addAction(Action.START_TIME);
        imFilter.addAction(Action.STOP_TIME);
        eventBrodecast = new EventBrodecast();
        ContextCompat.registerReceiver(this, eventBrodecast, imFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        isRegister = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCloseReceiver != null) {
            unregisterReceiver(mCloseReceiver);
            mCloseReceiver = null;
        }
        if (eventBrodecast != null && isRegister) {
            unregisterReceiver(eventBrodecast);
            isRegister = false;
        }
        stopTime();
        // With a device bound, the reconnect flag is cleared before the link is closed and
        // auto-connect is stopped. Otherwise only an ongoing search is stopped.
        if (TempEngine.getInstance(this).isBound()) {
            TempEngine.getInstance(this).setIsReconect(false);
            TempEngine.getInstance(this).forceCloseBLE();
            TempEngine.getInstance(this).stopAutoConnect();
        } else {
            TempEngine.getInstance(this).stopSearch();
        }
        TempEngine.getInstance(this).unregisterReceiver(this);

        unApplyNotiKeepMech();
    }


    /**
     * Resolves to the (String, int, float) overload, so the code travels under the POWER key and
     * the temperature under TEMP on a DATA broadcast.
     */
    @Override
    public void tempCurData(int code, float temp) {
        sendBroadcast(Action.DATA, code, temp);

    }

    @Override
    public void bluetoothStateChange(int state) {
        // A null argument cannot be an int, so this call resolves to the TempFrame overload:
        // DEVICE is null and the state goes under the BLE_STATE key.
        sendBroadcast(Action.BLE_STATE, null, state);
    }

    @Override
    public void broadcastTempData(TempFrame tempFrame) {
        LogUtil.i(TAG, "broadcastTempData" + tempFrame.toString());
        sendBroadcast(Action.BIND_SUCSESS2, tempFrame, 0);
    }

    @Override
    public void tempError(String msg) {
        sendBroadcast(Action.CONNECT_FAILE, null, 0);
    }

    /**
     * setPackage limits delivery to receivers inside this app. Callers that have no frame pass
     * null, and those that have no state pass 0.
     */
    private void sendBroadcast(String action, TempFrame frame, int blestate) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(getPackageName());
        intent.putExtra(Action.DEVICE, frame);
        intent.putExtra(Action.BLE_STATE, blestate);
        sendBroadcast(intent);
    }

    private void sendBroadcast(String action, int power, float temp) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(getPackageName());
        intent.putExtra(Action.POWER, power);
        intent.putExtra(Action.TEMP, temp);

        sendBroadcast(intent);
    }

    /**
     * Once connected, the helper receives id 5678 and briefly shows and removes a notification
     * under that same id.
     */
    private void startBindHelperService() {

        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.i(TAG, "++onServiceConnected++");
                ITempHelperServiceAidl tempHelperServiceAidl = ITempHelperServiceAidl.Stub.asInterface(service);
                try {
                    tempHelperServiceAidl.onFinishBind(5678);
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
        intent = Utils.getExplicitIntent(getApplicationContext(), intent);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);

    }


    @Override
    public void tempDatas(TempBean tempBean) {

    }

    /**
     * 开始计时
     */
    public void timing() {
        // The Handler is bound to the calling thread's looper; the broadcast receiver calls this
        // on the main thread. The counter increments before each broadcast, so the first TIME
        // broadcast carries 1 about one second after START_TIME, the next carries 2, and so on.
        mHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                timer++;
                sendTime();
                countTimer();
            }
        };
        countTimer();

    }

    private void sendTime() {
        Intent intent = new Intent();
        intent.setAction(Action.TIME);
        intent.setPackage(getPackageName());
        intent.putExtra(Action.TIME_TXT, timer);
        sendBroadcast(intent);
    }

    private void countTimer() {
        // The null check stops the runnable from posting itself again once stopTime has cleared
        // the handler.
        if (mHandler != null)
            mHandler.postDelayed(timerRunnable, 1000);
    }

    /**
     * 停止计时
     */
    public void stopTime() {
        // Removing the pending runnable ends the chain. Resetting timer makes the next START_TIME
        // count from 0 again.
        if (mHandler != null) {
            mHandler.removeCallbacks(timerRunnable);
            mHandler = null;
            timer = 0;
        }
    }

    /**
     * 计时事件监听
     */
    private class EventBrodecast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only START_TIME and STOP_TIME, so any other action falls through
            // both branches and is ignored.
            if (intent.getAction().equals(Action.START_TIME)) {
                timing();
                LogUtil.i(TAG, "+已开始计时");
            } else if (intent.getAction().equals(Action.STOP_TIME)) {
                stopTime();
            }
        }
    }


}

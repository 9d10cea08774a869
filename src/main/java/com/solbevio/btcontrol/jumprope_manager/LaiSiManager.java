package com.solbevio.btcontrol.jumprope_manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.watermanger.bt.OnWaterCupEventListener;
import com.solbevio.btlib.jumprope.JumpRoprStraight;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.pelvitec.auth.Authorization;
import com.pelvitec.ble.base.Contract;
import com.pelvitec.ble.data.model.skip.SkipDataHistory;
import com.pelvitec.ble.data.model.skip.SkipStateInfo;
import com.pelvitec.ble.data.state.ConnectionState;
import com.pelvitec.ble.device.BleDevicesPool;
import com.pelvitec.ble.device.skip.ls.SkipDevice;
import com.pelvitec.ble.helper.Scanner;
import com.pelvitec.kernel.exception.ResponseException;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 莱斯跳绳设备
 */
public class LaiSiManager {
    private final static String TAG = "LaiSiManager";
    private static final LaiSiManager ourInstance = new LaiSiManager();

    //跳绳设备
    private SkipDevice skipDevice;
    private JumpRoprStraight jumpRoprStraight;
    private OnWaterCupEventListener onWaterCupEventListener;

    private Timer timer;
    private Timer timer1;
    private Handler handler;
    private Handler handler1;
    private TimerTask timerTask;
    private TimerTask timerTask1;

    /**
     * A single instance is created when the class loads, so device and timer state is shared by
     * every caller in the package.
     */
    static LaiSiManager getInstance() {
        return ourInstance;
    }

    private LaiSiManager() {


    }


    /**
     * 获取设备sn
     *
     * @param fragmentActivity
     * @param mac
     */
    public void toGetDeviceSn(FragmentActivity fragmentActivity, final String mac, OnWaterCupEventListener onWaterCupEventListener) {

        HttpsHelper.getInstance(fragmentActivity).getDeviceSN(mac, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object o) {
                // A null result neither stores an SN nor connects.
                if (o != null) {
                    LogUtil.i(TAG, "onSuccess:" + o.toString());
                    String sn = o.toString();
                    // The SN is stored per MAC address before connecting, and login uses the same
                    // value.
                    Account.getInstance(fragmentActivity).setPropeDeviceSn(mac, sn);
                    toConnectDevice(fragmentActivity, mac, sn, onWaterCupEventListener);
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                if (!TextUtils.isEmpty(msg)) {
                    LogUtil.i(TAG, "onFailure:" + msg);
                }
            }
        });

    }


    /**
     * 登录跳绳
     */
    public void login(final FragmentActivity fragmentActivity, final String mac, final String sn) {
        // With no device found yet, login does nothing and reports no error.
        if (skipDevice != null)
            skipDevice.getAuthCode((byte) 1, new Contract.ReadCallback<Long>() {
                @Override
                public void onRead(Long data) {
                    LogUtil.i(TAG, "权签成功:去登录mac:" + mac + "++sn:" + sn + "++aLong:" + data);

                    int authKey = 0;
                    try {
                        // If getAuthKey throws, the exception is printed and login below is not
                        // sent.
                        authKey = Authorization.getAuthKey(fragmentActivity, mac, sn, data);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    skipDevice.login(authKey, new Contract.WriteCallback() {
                        @Override
                        public void onSuccess() {
                            // The steps below are sent one after another without waiting for each
                            // other: clock sync, a single history read, then the two repeating
                            // polls.
                            LogUtil.i(TAG, "登录成功");
                            //去同步设备时间
                            toSyncRtc(skipDevice);

                            //获取历史数据
                            getHistory(fragmentActivity, skipDevice);
                            //获取电量
                            getPower(skipDevice);

                            getSkipRopeInfo(skipDevice);


                        }

                        @Override
                        public void onError(ResponseException e) {
                            if (!TextUtils.isEmpty(e.getMessage())) {
                                LogUtil.i(TAG, "onError 登陆错误:" + e.getMessage());
                            }
                        }
                    });
                }

                @Override
                public void onError(ResponseException e) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        LogUtil.i(TAG, "onError 权签失败:" + e.getMessage());
                    }
                }
            });
    }

    /**
     * 连接设备
     */
    public void toConnectDevice(final FragmentActivity fragmentActivity, final String mac, final String sn, OnWaterCupEventListener onWaterCupEventListener) {
        // This listener receives every battery, real-time and history event from this manager, and
        // the most recent call replaces it.
        this.onWaterCupEventListener = onWaterCupEventListener;

        LogUtil.i(TAG, "开始蓝牙链接:" + System.currentTimeMillis());
        Scanner.INSTANCE.scanMac(mac, new Scanner.LsScanCallback() {
            @Override
            public void onFound(final BluetoothDevice bluetoothDevice, int rssi) {
                // Scanning stops at the first match so that onFound is not called again for the
                // same address while the connection is being set up.
                Scanner.INSTANCE.cancel();
                LogUtil.i(TAG, "onFound:" + bluetoothDevice.getAddress());

                skipDevice = BleDevicesPool.INSTANCE.getDeviceInstance(bluetoothDevice.getAddress(), SkipDevice.class);

                // Earlier observers tied to this activity are removed first; otherwise each call
                // would add another observer and every READY state would run login once per
                // observer.
                skipDevice.getConnectState().removeObservers(fragmentActivity);
                // The observer is bound to the activity's lifecycle, so it stops receiving states
                // once that activity is destroyed.
                skipDevice.getConnectState().observe(fragmentActivity, new Observer<ConnectionState>() {
                    @Override
                    public void onChanged(ConnectionState connectionState) {
                        // Login runs on every transition to READY, not only the first one, so a
                        // reconnect logs in again and restarts the reads that follow login.
                        if (connectionState == ConnectionState.Companion.getREADY()) {
                            LogUtil.i(TAG, "蓝牙链接成功:" + System.currentTimeMillis());
                            //去登录
                            login(fragmentActivity, mac, sn);
                        }

                    }
                });
                // The connect request is retried up to 2 more times before it fails.
                skipDevice.connect(bluetoothDevice).retry(2).enqueue();
            }

            @Override
            public void onError(int error) {
                LogUtil.i(TAG, "onError 扫描失败:" + error);

            }
        });
    }


    /**
     * 开始运动
     *
     * @param mode
     * @param modeValue
     */
    public void startSport(int mode, int modeValue) {
        LogUtil.i(TAG, "startSport mode:" + mode + "++++modeValue:" + modeValue);
        // Does nothing if no device has been found yet. The last two arguments are always sent as
        // 0.
        if (skipDevice != null) {
            skipDevice.setGameStart(mode, modeValue, 0, 0, new Contract.WriteCallback() {
                @Override
                public void onSuccess() {

                    LogUtil.i(TAG, "onSuccess 开始运动成功");
                }

                @Override
                public void onError(ResponseException e) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        LogUtil.i(TAG, "onError 开始运动:" + e.getMessage());
                    }

                }
            });
        }
    }


    /**
     * 停止运动
     */
    public void stopSport() {
        if (skipDevice != null) {
            skipDevice.setGameStop(new Contract.WriteCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.i(TAG, "onSuccess 停止运动成功");
                }

                @Override
                public void onError(ResponseException e) {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        LogUtil.i(TAG, "onError 停止运动:" + e.getMessage());
                    }
                }
            });
        }

    }


    /**
     * 断开蓝牙
     */
    public void disConnect() {
        if (skipDevice != null)
            skipDevice.disconnect().enqueue();

        // Cancelling a Timer stops future runs, but a message it has already posted to the handler
        // can still trigger one more read.
        if (timer != null)
            timer.cancel();
        if (timer1 != null)
            timer1.cancel();


    }


    /**
     * 获取跳绳电量
     *
     * @param skipDevice
     */
    private void getPower(final SkipDevice skipDevice) {
        // Each call cancels and replaces the timer and handler fields, and disConnect can cancel
        // only the timer stored here.
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        // The Timer fires on its own background thread. The handler posts the work to the main
        // looper, so the device read and the listener callback run on the main thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        skipDevice.getPower(new Contract.ReadCallback<Integer>() {
                            @Override
                            public void onRead(Integer integer) {
                                LogUtil.i(TAG, "onRead 当前电量值:" + integer);
                                jumpRoprStraight = new JumpRoprStraight();
                                // havePower true marks this event as a battery reading rather than
                                // real-time state.
                                jumpRoprStraight.setHavePower(true);
                                jumpRoprStraight.setPower(integer);
                                if (onWaterCupEventListener != null)
                                    onWaterCupEventListener.waterCupDatas(jumpRoprStraight);
                            }

                            @Override
                            public void onError(ResponseException e) {
                                if (!TextUtils.isEmpty(e.getMessage())) {
                                    LogUtil.i(TAG, "onError 读取电量错误:" + e.getMessage());
                                }
                            }
                        });
                        break;
                }
            }
        };

        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        // The first battery read happens 1 s after login, then one every 5 s until the timer is
        // cancelled.
        timer.schedule(timerTask, 1000, 5000);


    }


    /**
     * 获取跳绳实时信息
     *
     * @param skipDevice
     */
    private void getSkipRopeInfo(final SkipDevice skipDevice) {
        if (timer1 != null)
            timer1.cancel();
        timer1 = new Timer();
        handler1 = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        skipDevice.getSkipRopeInfo(new Contract.ReadCallback<SkipStateInfo>() {
                            @Override
                            public void onRead(SkipStateInfo skipStateInfo) {
                                LogUtil.i(TAG, "onRead 读取实时数据:" + skipStateInfo.toString());

                                jumpRoprStraight = new JumpRoprStraight();
                                // havePower false marks this as real-time state, so the listener
                                // does not take power from it.
                                jumpRoprStraight.setHavePower(false);
                                jumpRoprStraight.setWorkeStatus(skipStateInfo.getState());
                                jumpRoprStraight.setAllTs(skipStateInfo.getSkipDuration());
                                jumpRoprStraight.setAllJumpCount(skipStateInfo.getSkipCount());
                                jumpRoprStraight.setTimeDisplay(skipStateInfo.getTimeDisplay());
                                if (onWaterCupEventListener != null)
                                    onWaterCupEventListener.waterCupDatas(jumpRoprStraight);

                            }

                            @Override
                            public void onError(ResponseException e) {
                                if (!TextUtils.isEmpty(e.getMessage())) {
                                    LogUtil.i(TAG, "onError 读取跳绳实时信息错误:" + e.getMessage());
                                }
                            }
                        });

                        break;
                }

            }
        };

        timerTask1 = new TimerTask() {
            @Override
            public void run() {
                handler1.sendEmptyMessage(1);
            }
        };

        // Real-time state is polled every 1 s, starting 1 s after login.
        timer1.schedule(timerTask1, 1000, 1000);

    }

    /**
     * 读取历史数据
     */
    private void getHistory(Context context, final SkipDevice skipDevice) {
        RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
        WeightEntity lastWeightEntity = WeightDataDB.getInstance(context).findLastRoleDataByRoleId(roleInfo);
        // 60 is used when the current role has no stored weight; a stored weight is truncated, for
        // example 65.8 becomes 65.
        int weightData = 60;
        if (lastWeightEntity != null) {
            weightData = (int) lastWeightEntity.getWeight();
        }
        skipDevice.getHistory(weightData, new Contract.ReadCallback<List<SkipDataHistory>>() {
            @Override
            public void onRead(List<SkipDataHistory> skipDataHistories) {
                // Data is cleared on the device as soon as it is read, before any record reaches
                // the listener, so these records exist only in this callback.
                LogUtil.i(TAG, "onRead 读取历史数据:" + skipDataHistories.toString());
                //读取完数据之后就清除数据
                toClearHistory(skipDevice);

                for (int i = 0; i < skipDataHistories.size(); i++) {
                    SkipDataHistory skipDataHistory = skipDataHistories.get(i);
                    jumpRoprStraight = new JumpRoprStraight();
                    // Only the final record is marked as last, so the listener can tell when the
                    // batch is complete; an empty list sends no events and never marks a last
                    // record.
                    if (i == skipDataHistories.size() - 1)
                        jumpRoprStraight.setLast(true);
                    else
                        jumpRoprStraight.setLast(false);
                    jumpRoprStraight.setHistory(true);
                    LogUtil.i(TAG, "历史数据时间：" + skipDataHistory.getTimestamp());
                    // Timestamp and duration are narrowed to int, so the listener gets whatever
                    // int value the cast produces.
                    jumpRoprStraight.setCurTs((int) skipDataHistory.getTimestamp());
                    jumpRoprStraight.setAllTs((int) skipDataHistory.getDuraMs());
                    jumpRoprStraight.setAllJumpCount(skipDataHistory.getNumber());
                    // 持续跳绳
                    jumpRoprStraight.setJumppingRope(skipDataHistory.getMostHolding());
                    //提拉绳
                    jumpRoprStraight.setHoistRope(skipDataHistory.getRealSection());
                    //卡路里
                    jumpRoprStraight.setCalories(skipDataHistory.getCategory());

                    if (onWaterCupEventListener != null)
                        onWaterCupEventListener.waterCupDatas(jumpRoprStraight);
                }
            }

            @Override
            public void onError(ResponseException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    LogUtil.i(TAG, "onError 读取历史数据:" + e.getMessage());
                }
            }
        });
    }

    /**
     * 清除历史数据
     *
     * @param skipDevice
     */
    private void toClearHistory(SkipDevice skipDevice) {
        skipDevice.setDataClear(new Contract.WriteCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i(TAG, "onSuccess 清除历史数据成功");
            }

            @Override
            public void onError(ResponseException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    LogUtil.i(TAG, "onError 清除历史数据:" + e.getMessage());
                }

            }
        });

    }


    /**
     * 同步rtc时间
     *
     * @param skipDevice
     */
    private void toSyncRtc(SkipDevice skipDevice) {
        skipDevice.setRtcTime(new Contract.WriteCallback() {
            @Override
            public void onSuccess() {
                LogUtil.i(TAG, "onSuccess 同步系统RTC时间成功:");
            }

            @Override
            public void onError(ResponseException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    LogUtil.i(TAG, "onError 同步系统RTC时间错误:" + e.getMessage());
                }
            }
        });
    }


}

/*
 * Runs one blood-pressure reading: on open it connects to the stored bound monitor, shows progress
 * and starts a 60-second countdown that ends in a timeout message. BloodBpEngine reports back
 * through the listener methods, each of which switches to the UI thread. A reading is saved,
 * uploaded, posted on EventBus and shown in BpDetailsActivity before this screen closes. The click
 * handler, engine callbacks, refrshBlueStatue, timeout handler and timer thread share the flags
 * measureStatue and stopSchedule.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.activity.BpDetailsActivity;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.btcontrol.healthy.bt.BloodBpEngine;
import com.solbevio.btcontrol.healthy.bt.OnBloodEventListener;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btlib.blood.BloodFrame;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.TitleRoleLayoutUtils;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.view.ScanningView;
import com.solbevio.code.view.activity.CommonActivity;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BPressMeasureActivity extends CommonActivity implements OnBloodEventListener {
    private static final String TAG = "BPressMeasureActivity";
    /**
     * Intent extra carrying a free-text remark that is stored on the saved reading.
     */
    private static final String REMARK_TAG = "REMARK_TAG";

    private String remark;

    @BindView(R.id.nickLayout)
    LinearLayout nickLayout;
    @BindView(R.id.stateText)
    TextView stateText;
    @BindView(R.id.blueState)
    TextView blueState;
    @BindView(R.id.scanningView)
    ScanningView scanningView;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    BPressDevice bPressDevice;

    /**
     * True while a new attempt may start; onViewClicked sets it false, and bloodError, the timeout
     * handler, and refrshBlueStatue with both radios on set it back to true.
     */
    boolean measureStatue = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device comes from the stored bound device, not the intent, so a monitor must already
        // be bound.
        bPressDevice = (BPressDevice) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE);
        setContentSubView(R.layout.activity_bpress_measure, bPressDevice.getName() + bPressDevice.getNoStr());
        ButterKnife.bind(this);
        BloodBpEngine.getInstance(this).registerReceiver(this);
        BloodBpEngine.getInstance(this).setBound(true);
        BloodBpEngine.getInstance(this).setOnBloodEventListener(this);
        remark = getIntent().getStringExtra(REMARK_TAG);
        TitleRoleLayoutUtils.setRoleInfo(this, nickLayout);
        // Starts the first attempt immediately, as if the retry button had been tapped.
        onViewClicked();
    }

    public static void startBPressMeasureActivity (Context context, String remark) {
        Intent intent = new Intent(context, BPressMeasureActivity.class);
        intent.putExtra(REMARK_TAG, remark);
        context.startActivity(intent);
    }


    @OnClick(R.id.sure_tv)
    public void onViewClicked() {
            // Blocks a second connect while an attempt runs; taps are ignored until an error, a
            // timeout or a status refresh re-arms it.
            if (measureStatue) {
                stateText.setVisibility(View.INVISIBLE);
                sureTv.setVisibility(View.INVISIBLE);
                blueState.setVisibility(View.VISIBLE);
                measureStatue = false;
                scanningView.start();
                startSchedule();
                BloodBpEngine.getInstance(this).setIsReconect(true);
                // The countdown starts before connectDevice, so a connection that never reports
                // back still ends in the timeout message.
                BloodBpEngine.getInstance(this).connectDevice(bPressDevice.getMac(),bPressDevice.getProcotalType ());
            }
    }

    @Override
    public void bluetoothStateChange(int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "++++state+++++" + state);
                // States 0 and 1 re-check the radios, and state 0 also stops the animation. State
                // 5 ends the countdown without a timeout. State 2 sends the countdown's own
                // message, so the timeout text shows at once. The status line is updated for every
                // state.
                if (state == 5){
                    stopSchedule = true;
                } else if (state == 1) {
                    refrshBlueStatue();
                } else if (state == 0) {
                    refrshBlueStatue();
                    scanningView.stop();
                } else if (state == 2) {
                    handler.sendEmptyMessage(1);
                }
                blueState.setText(BloodBpEngine.getInstance(BPressMeasureActivity.this).getBLEStateDescription(state));
            }
        });
    }

    @Override
    public void bloodDatas(final BloodBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean == null) {
                    return;
                }
                // The reading is parsed, given the remark, saved and uploaded before handler type
                // 2 is set for the EventBus post and the details screen. finish then leads to
                // onDestroy, which releases the connection.
                BPressEntity bPressEntity = BpBsDataParser.create(BPressMeasureActivity.this).onDeviceBpData(bean);
                bPressEntity.setRemark(remark);
                BPressDB.getInstance(BPressMeasureActivity.this).create(bPressEntity);
                DataProcessor.AddedWeightData.upLoadData(BPressMeasureActivity.this, bPressEntity);
                bPressEntity.setHandlerType(2);
                EventBus.getDefault().post(bPressEntity);
                BpDetailsActivity.startBpDetailsActivity(BPressMeasureActivity.this, bPressEntity, false);
                finish();
            }
        });
    }

    @Override
    public void bloodCurData(String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Live data only sets the status line to the engine's description for state 7; the
                // data string itself is not shown.
                blueState.setText(BloodBpEngine.getInstance(BPressMeasureActivity.this).getBLEStateDescription(7));
            }
        });
    }

    @Override
    public void bloodError(final String err) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "Cs+bloodError");
                // An error ends the countdown, re-arms the retry button and shuts down reconnect
                // and the BLE link, so the next tap connects from scratch.
                stopSchedule = true;
                measureStatue = true;
                stateText.setVisibility(View.VISIBLE);
                stateText.setText(err);
                scanningView.stop();
                sureTv.setVisibility(View.VISIBLE);
                BloodBpEngine.getInstance(BPressMeasureActivity.this).setIsReconect(false);
                BloodBpEngine.getInstance(BPressMeasureActivity.this).stopAutoConnect();
                BloodBpEngine.getInstance(BPressMeasureActivity.this).forceCloseBLE();
            }
        });
    }

    @Override
    public void broadcastBloodData(final BloodFrame frame) {

    }

    /**
     * If either radio is off, this shows the reason, ends the countdown and sets measureStatue
     * false, so taps do nothing until a later state change finds both on. With both on, it re-arms
     * the button and clears stopSchedule.
     */
    public void refrshBlueStatue() {
        boolean isBt = BloodBpEngine.getInstance(this).isBluetoothEnable();
        boolean locationService = LocationUtil.isLocServiceEnable(this);
        if (!isBt) {
            stateText.setVisibility(View.VISIBLE);
            blueState.setVisibility(View.INVISIBLE);
            stateText.setText(R.string.bound_open_bluetooth);
            measureStatue = false;
            stopSchedule = true;
            return;
        }
        if (!locationService) {
            measureStatue = false;
            stateText.setVisibility(View.VISIBLE);
            blueState.setVisibility(View.INVISIBLE);
            stateText.setText(R.string.locationServiceNotOpen);
            stopSchedule = true;
            return;
        }
        measureStatue = true;
        stopSchedule = false;
        blueState.setVisibility(View.VISIBLE);
        stateText.setVisibility(View.INVISIBLE);
        sureTv.setVisibility(View.VISIBLE);
    }

    /**
     * Every message, whatever its what value, is handled as a timeout: the animation stops, the
     * timeout text shows, the button is re-armed and auto-connect stops, without the forceCloseBLE
     * call that bloodError makes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            scanningView.stop();
            stateText.setVisibility(View.VISIBLE);
            stateText.setText(R.string.bg_measure_timeout);
            measureStatue = true;
            sureTv.setVisibility(View.VISIBLE);
            LogUtil.i(TAG, "Cs+++超时+++");
            BloodBpEngine.getInstance(BPressMeasureActivity.this).stopAutoConnect();
        }
    };


    /**
     * Set true to end the countdown loop; refrshBlueStatue and startSchedule reset it to false.
     */
    private boolean stopSchedule = false;

    /**
     * Marks the current countdown; a task whose own timer is no longer this one quits at its next
     * check, so a restart abandons the old loop.
     */
    private volatile Timer scheduleTimer;

    public void startSchedule() {
        if (scheduleTimer != null) {
            scheduleTimer.cancel();
        }
        stopSchedule = false;
        final Timer timer = new Timer();
        scheduleTimer = timer;
        // Example: after a 100 ms delay the task sleeps one second per pass. The sixtieth pass
        // takes sum from 1 to 0 and sends the timeout about 60 s in, unless stopped or replaced.
        // One more pass drops sum to -1, which ends the loop and cancels the Timer.
        timer.schedule(new TimerTask() {
            int sum = 60;
            @Override
            public void run() {
                while (sum >= 0) {
                    if (stopSchedule || timer != scheduleTimer) break;
                    try {
                        Thread.sleep(1000);
                        // The flags are checked again after the sleep, so a stop or restart during
                        // the last second suppresses the timeout.
                        if (--sum == 0 && !stopSchedule && timer == scheduleTimer) {
                            handler.sendEmptyMessage(1);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                timer.cancel();
            }
        }, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(TAG, "onDestroy");
        // With the flag set and scheduleTimer nulled, the timer task skips its send; removing
        // callbacks then discards any timeout already queued.
        stopSchedule = true;
        if (scheduleTimer != null) {
            scheduleTimer.cancel();
            scheduleTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
        destroyBt();
    }

    private void destroyBt() {
        LogUtil.i("Cs", "destroyBt");
        // Reverses the setup from onCreate: reconnect is turned off first and the listener is
        // cleared last, so the engine no longer holds this activity.
        BloodBpEngine.getInstance(this).setIsReconect(false);
        BloodBpEngine.getInstance(this).stopAutoConnect();
        BloodBpEngine.getInstance(this).forceCloseBLE();
        BloodBpEngine.getInstance(this).unregisterReceiver(BPressMeasureActivity.this);
        BloodBpEngine.getInstance(this).setOnBloodEventListener(null);
    }
}

/*
 * Runs one measurement session with the saved BSL device and saves the reading it gets. The screen
 * first checks Bluetooth and location; a confirm tap then connects through the shared
 * BloodBsEngine singleton and starts a countdown of about 60 seconds. Engine callbacks are handled
 * on the UI thread through runOnUiThread. A reading is parsed into a BGlucoseEntity that carries
 * the disc selection and the remark; it is stored, uploaded and opened in BslDetailsActivity, and
 * this screen then closes. measureStatue decides whether a tap starts a measurement, and
 * stopSchedule ends the countdown; the callbacks, the timer thread and the click handler all share
 * both flags.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.healthy.activity.BslDetailsActivity;
import com.solbevio.btcontrol.healthy.bean.BpBsDataParser;
import com.solbevio.btcontrol.healthy.bt.BloodBsEngine;
import com.solbevio.btcontrol.healthy.bt.OnBloodEventListener;
import com.solbevio.btcontrol.homePage.DataProcessor;
import com.solbevio.btlib.blood.BloodFrame;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.TitleRoleLayoutUtils;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.BGlucoseEntity;
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.HealthUtils;
import com.solbevio.community.view.DiscView;

import java.util.Timer;
import java.util.TimerTask;

public class BslMeasureActivity extends CommonWhiteActivity implements OnBloodEventListener{

    @BindView(R2.id.nickLayout)
    LinearLayout nickLayout;
    @BindView(R2.id.stateText)
    TextView stateText;
    @BindView(R2.id.discView)
    DiscView discView;
    @BindView(R2.id.progressbar)
    ProgressBar progressbar;
    @BindView(R2.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R2.id.remarkNumberText)
    TextView remarkNumberText;
    @BindView(R2.id.sure_tv)
    TextView sureTv;
    /**
     * True only while a tap may start a measurement. refrshBlueStatue sets it when both Bluetooth
     * and location are on, and the timeout and error paths set it too; starting a measurement
     * clears it, so further taps are ignored.
     */
    boolean measureStatue=false;
    /**
     * onCreate reads the name and version right away, so a device of TYPE_BLE_BSL_DEVICE must
     * already be registered before this screen opens.
     */
    BslDevice bslDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bslDevice = (BslDevice) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE);
        setContentSubView(R.layout.activity_bsl_measure,bslDevice.getName()+bslDevice.getVersion());
        ButterKnife.bind(this);
        // The engine is a singleton, so the listener set here replaces any earlier one; onPause
        // removes it again.
        BloodBsEngine.getInstance(this).registerReceiver(this);
        BloodBsEngine.getInstance(this).setIsReconect(true);
        BloodBsEngine.getInstance(this).setBound(true);
        BloodBsEngine.getInstance(this).setOnBloodEventListener(this);
        new EditTextUtils(remarkEdit, remarkNumberText, 100);
        Account.getInstance(this).getRoleInfo();
        TitleRoleLayoutUtils.setRoleInfo(this,nickLayout);
        // This sets the first value of measureStatue, so until it runs a tap does nothing.
        refrshBlueStatue();
        instanceDiscView();
    }

    private void instanceDiscView() {
        // The time string is built in the "yyyy-MM-dd HH:mm:ss" format, and HealthUtils turns it
        // into the list of disc indices that are preselected.
        String dateS = TimeUtil.getCurDate("yyyy-MM-dd HH:mm:ss");
        java.util.List<Integer> state = HealthUtils.getCurrDescription(dateS);
        discView.setClickIndex(state);
    }


    /**
     * No extras are needed, because onCreate reads the device from DeviceManageTool.
     */
    public static void startBslMeasureActivity(Context context){
        Intent intent = new Intent(context,BslMeasureActivity.class);
        context.startActivity(intent);
    }

    /**
     * When true, the countdown loop exits at its next check. It is set by engine state 5, by
     * bloodError and by refrshBlueStatue when Bluetooth or location is off, and it is cleared just
     * before each countdown starts.
     */
    private boolean stopSchedule=false;

    @OnClick(R2.id.sure_tv)
    public void onViewClicked() {
        // The location permission must be granted before anything happens. onFailure is empty, so
        // a refusal leaves the screen unchanged.
        PermistionUtil.INSTANCE.requestPermistion(this, CSApplication.permistion_location, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                if(measureStatue) {
                    // A disc selection of -1 means no choice was made, so the measurement is
                    // refused and a tip is shown.
                    if(discView.getSelect()==-1){
                        showToast(R.string.bsl_hand_description_tip);
                        return;
                    }
                    stateText.setVisibility(View.GONE);
                    sureTv.setVisibility(View.INVISIBLE);
                    // The button is hidden now, but it gets the reset label so that it reads as a
                    // retry when the timeout or error path shows it again.
                    sureTv.setText(R.string.bg_measure_reset);
                    progressbar.setVisibility(View.VISIBLE);
                    measureStatue=false;
                    // This must be cleared before startSchedule, or the new countdown loop would
                    // exit at once.
                    stopSchedule=false;
                    startSchedule();
                    BloodBsEngine.getInstance(BslMeasureActivity.this).setIsReconect(true);

                    BloodBsEngine.getInstance(BslMeasureActivity.this).connectDevice(bslDevice.getMac(),bslDevice.getProcotalType());

                }
            }

            @Override
            public void onFailure(String message) {

            }


        });


    }


    @Override
    public void bloodCurData(String data) {

    }

    @Override
    public void bluetoothStateChange(final int state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtil.i("BPressMeasureActivity", "++++state+++++"+state);
                // The engine's numeric states are handled one by one. 5 only stops the countdown;
                // 1 and 0 check Bluetooth and location again, and 0 also hides the progress bar; 2
                // shows the same screen as a timeout. Any other value is ignored.
                if (state == 5) {
                    stopSchedule=true;

                }else if(state==1){
                    refrshBlueStatue();

                }else if(state==0){
                    refrshBlueStatue();
                    progressbar.setVisibility(View.GONE);
                }else if(state==2){
                    handler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * The Handler is created on the main thread when the field is set up, so handleMessage runs on
     * the UI thread. It does not look at msg.what, so every message, from the timer or from state
     * 2, produces the timeout screen and stops auto-connect.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            stateText.setVisibility(View.VISIBLE);
            stateText.setText(R.string.bg_measure_timeout);
            progressbar.setVisibility(View.GONE);
            sureTv.setVisibility(View.VISIBLE);
            measureStatue=true;
            BloodBsEngine.getInstance(BslMeasureActivity.this).stopAutoConnect();
        }
    };

    @Override
    public void bloodDatas(final BloodBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null bean is dropped and the screen keeps waiting.
                if (bean == null) {
                    return;
                }

                BGlucoseEntity bg = BpBsDataParser.create(BslMeasureActivity.this).onDeviceBslData(bean);
                // The disc selection and the remark are attached before create, so the stored and
                // uploaded record includes them.
                bg.setDescription(discView.getSelect());
                bg.setRemark(remarkEdit.getText().toString());

                BGlucoseDB.getInstance(BslMeasureActivity.this).create(bg);
                DataProcessor.AddedWeightData.upLoadData(BslMeasureActivity.this, bg);
                BslDetailsActivity.startBsDetailsActivity(BslMeasureActivity.this,bg,false,bg.getFirstSelect());

                // Closing the screen runs onPause, which closes the link and removes this
                // listener.
                BslMeasureActivity.this.finish();
            }
        });

    }

    @Override
    public void broadcastBloodData(BloodFrame bloodFrame) {

    }

    @Override
    public void bloodError(String state) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The state string is not used. Every error stops the countdown, shows the retry
                // screen, and turns off reconnect before closing the BLE link.
                stopSchedule=true;
                measureStatue=true;
                stateText.setVisibility(View.VISIBLE);
                stateText.setText(R.string.bg_measure_error);
                sureTv.setVisibility(View.VISIBLE);
                progressbar.setVisibility(View.GONE);
                BloodBsEngine.getInstance(BslMeasureActivity.this).setIsReconect(false);
                BloodBsEngine.getInstance(BslMeasureActivity.this).stopAutoConnect();
                BloodBsEngine.getInstance(BslMeasureActivity.this).forceCloseBLE();
            }
        });

    }

    /**
     * Bluetooth is checked before location, and only when both are on can a tap start a
     * measurement. For example, with Bluetooth on and location off, the location message is shown
     * and measureStatue is false. The else branch also shows the button again and sets
     * measureStatue to true, even when engine state 1 or 0 arrives during a measurement.
     */
    public void refrshBlueStatue(){
        boolean ble = BloodBsEngine.getInstance(this).isBluetoothEnable();
        boolean loc = LocationUtil.isLocServiceEnable(this);
        if (!ble) {
            stateText.setVisibility(View.VISIBLE);
            stateText.setText(R.string.bound_open_bluetooth);
            measureStatue=false;
            stopSchedule=true;
        }else if(!loc){
            measureStatue=false;
            stateText.setVisibility(View.VISIBLE);
            stateText.setText(R.string.locationServiceNotOpen);
            stopSchedule=true;
        } else {
            measureStatue=true;
            stopSchedule=false;
            stateText.setVisibility(View.GONE);
            sureTv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Each countdown keeps the id it was started with. Raising this value makes any older
     * countdown stop at its next check, so only the newest one can post a timeout.
     */
    private volatile int scheduleId=0;

    // Counts down roughly 60 seconds and reports a timeout unless stopped earlier
    public void  startSchedule(){
        final int id = ++scheduleId;
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            // Worked example: sum starts at 60, and each one-second sleep lowers it by one. After
            // the 60th sleep, about 60.1 seconds from the start, sum reaches 0 and the timeout is
            // posted. One more sleep takes it to -1, and the loop then ends.
            int sum = 60;
            @Override
            public void run() {
                while (sum>=0&&(!stopSchedule)&&id==scheduleId){
                    try {
                        Thread.sleep(1000);
                        sum--;
                        // The id is checked again because a new countdown may have started during
                        // the sleep.
                        if (sum==0&&id==scheduleId){
                            handler.sendEmptyMessage(1);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Cancelling the Timer lets its thread end once the loop has finished.
                timer.cancel();
            }
        }, 100);
    }

    /**
     * Set by onPause so that onResume knows it must attach to the engine again. onCreate has
     * already attached, so the first onResume skips this.
     */
    private boolean detached=false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Raising the id makes a running countdown exit within about a second. Removing the queued
        // messages stops a pending timeout from reaching views after the screen is destroyed.
        scheduleId++;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This only attaches again. It does not call setBound or connectDevice, so a new
        // measurement needs another tap.
        if (detached) {
            detached=false;
            BloodBsEngine.getInstance(this).registerReceiver(this);
            BloodBsEngine.getInstance(this).setIsReconect(true);
            BloodBsEngine.getInstance(this).setOnBloodEventListener(this);
        }
    }

    @Override
    protected void onPause() {
        // Leaving the foreground drops the connection and the listener. The countdown is not
        // stopped here, so it can still post a timeout to the handler.
        super.onPause();
        detached=true;
        BloodBsEngine.getInstance(this).setIsReconect(false);
        BloodBsEngine.getInstance(this).stopAutoConnect();
        BloodBsEngine.getInstance(this).forceCloseBLE();
        BloodBsEngine.getInstance(this).unregisterReceiver(this);
        BloodBsEngine.getInstance(this).setOnBloodEventListener(null);
    }
}

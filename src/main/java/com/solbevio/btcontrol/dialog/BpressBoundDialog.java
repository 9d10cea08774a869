/*
 * Runs a one-minute Bluetooth search for a blood-pressure device and moves a dialog through three
 * states: searching (0), found (1) and not found (2). The constructor makes the dialog the
 * BloodBpEngine singleton's event listener and starts in state 0, where refrshStateView begins the
 * search and a countdown thread. A frame from the engine and the countdown's timeout are both
 * posted to handler, which sets statue to 1 or 2 and redraws on the handler's thread. Confirming
 * in state 1 saves the device and opens the measure-tip screen; dismissing detaches the dialog
 * from the engine.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.BPressBoundActivity;
import com.solbevio.btcontrol.bluettooth.BPressMeasureTipActivity;
import com.solbevio.btcontrol.healthy.bt.BloodBpEngine;
import com.solbevio.btcontrol.healthy.bt.OnBloodEventListener;
import com.solbevio.btlib.blood.BloodFrame;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.view.ScanningView;
import com.solbevio.code.view.dialog.BaseDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BpressBoundDialog extends BaseDialog implements View.OnClickListener, OnBloodEventListener, DialogInterface.OnDismissListener {

    BPressDevice bPressDevice;

    int statue;//状态 0 搜索状态 1已搜索到设备状态 2未搜索到设备状态

    /**
     * Set when a frame arrives or the dialog is dismissed, so the countdown thread ends without
     * posting the timeout message.
     */
    private volatile boolean stopSchedule = false;

    TextView deviceName,deviceVersion;

    LinearLayout statue1Layout;

    ScanningView scanningView;

    TextView statue2View;

    TextView statue3View;


    TextView cancelText,sureText;

    /**
     * Both outcomes arrive here. A message carrying a BloodFrame means a device answered, and the
     * countdown's empty message (obj null) means the 60 seconds ran out. stopSchedule is set first
     * so the countdown cannot later turn the found state into not found.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg!=null&&msg.obj!=null) {
                stopSchedule = true;
                statue = 1;
                BloodFrame bloodFrame = (BloodFrame) msg.obj;
                // The frame's MAC and protocol type are copied onto the device object, so the
                // saved device matches the hardware that answered; a later frame overwrites them.
                bPressDevice.setMac(bloodFrame.getMac());
                bPressDevice.setProcotalType(bloodFrame.getProcotalType());
                refrshStateView();
            }else{
                statue = 2;
                refrshStateView();
            }
        }
    };

    public BpressBoundDialog(Context context, BPressDevice bpressDevice) {
        super(context);
        this.bPressDevice = bpressDevice;
        View rootView = LayoutInflater.from(context).inflate(R.layout.bpress_bound_dialog,null);
        addView(rootView);
        // The dialog is not cancelable, so the back key cannot close it and it closes only through
        // its buttons.
        dialog.setCancelable(false);
        deviceName = rootView.findViewById(R.id.deviceName);
        deviceVersion = rootView.findViewById(R.id.deviceVersion);
        statue1Layout = rootView.findViewById(R.id.statue1Layout);
        scanningView = rootView.findViewById(R.id.scanningView);
        statue2View = rootView.findViewById(R.id.statue2View);
        statue3View = rootView.findViewById(R.id.statue3View);
        cancelText = rootView.findViewById(R.id.cancelText);
        sureText = rootView.findViewById(R.id.sureText);
        deviceName.setText(bpressDevice.getName());
        deviceVersion.setText(bpressDevice.getNoStr());
        scanningView.start();
        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);
        dialog.setOnDismissListener(this);
        // The dialog registers with the engine before the first refrshStateView because state 0
        // starts searching at once, and results must reach broadcastBloodData.
        BloodBpEngine.getInstance(context).registerReceiver(context);
        BloodBpEngine.getInstance(context).setOnBloodEventListener(this);
        BloodBpEngine.getInstance(context).setBound(false);
        // statue is still 0 here, so this call starts the first search and countdown.
        refrshStateView();
    }

    /**
     * Shows one of three panels for statue and sets sureText's label; states 0 and 1 also start or
     * stop the engine search. Any other value leaves the views unchanged.
     */
    public void refrshStateView(){
        if(statue == 0){
            statue1Layout.setVisibility(View.VISIBLE);
            statue2View.setVisibility(View.GONE);
            statue3View.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            sureText.setText(R.string.bpress_bound_cancel);
            // Stopping before starting lets a retry from state 2 restart the search. Each entry
            // into state 0 also starts a fresh countdown.
            BloodBpEngine.getInstance(context).stopSearch();
            BloodBpEngine.getInstance(context).startSearch(bPressDevice.getVersion());
            startSchedule();
        }else if(statue == 1){
            statue1Layout.setVisibility(View.GONE);
            statue2View.setVisibility(View.VISIBLE);
            statue3View.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            sureText.setText(R.string.share_hint_dialog_ok1);
            BloodBpEngine.getInstance(context).stopSearch();
        }else if(statue == 2){
            statue1Layout.setVisibility(View.GONE);
            statue2View.setVisibility(View.GONE);
            statue3View.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.VISIBLE);
            sureText.setText(R.string.bpress_bound_reset_search);
        }
    }

    /**
     * sureText's action depends on the state: in 0 it cancels, in 1 it confirms the found device,
     * and in 2 it retries by returning to state 0.
     */
    @Override
    public void onClick(View v) {
        if(v==sureText){
            if(statue == 0){
                dismiss();
            }else if(statue == 1){
                DeviceManageTool.getInstance(context).setCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE, bPressDevice);
                // The dialog must be shown from a BPressBoundActivity; any other context throws
                // ClassCastException here.
                BPressBoundActivity context_a = (BPressBoundActivity) context;
                BPressMeasureTipActivity.startBPressMeasureTipActivity(context_a);
                context_a.finish();
                // Posts the bound device on the default EventBus before the dialog closes.
                EventBus.getDefault().post(bPressDevice);
                dismiss();
            }else{
                statue = 0;
                refrshStateView();
            }
        }else if(v==cancelText){
            dismiss();
        }
    }

    /**
     * Counts down on a Timer thread that starts 100 ms after the call. Each pass sleeps one second
     * and decrements sum from 60; when sum reaches 0, after about 60 s, it posts the timeout
     * message. One more pass takes sum to -1 and ends the loop. stopSchedule ends it early without
     * the message, and an InterruptedException only skips that pass's decrement.
     */
    public void startSchedule() {///定时任务 规定时间内嗯呢个搜到设备
        new Timer().schedule(new TimerTask() {
            int sum = 60;

            @Override
            public void run() {
                while (sum >= 0 && !stopSchedule){
                    try {
                        Thread.sleep(1000);
                        sum--;
                        if(sum==0){//超时
                            handler.sendEmptyMessage(1);//没有搜到设備
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }}, 100);
    }

    @Override
    public void broadcastBloodData(BloodFrame bf) {
        Message message = handler.obtainMessage();
        message.obj = bf;
        handler.sendMessage(message);
    }

    @Override
    public void bluetoothStateChange(int state) {

    }

    @Override
    public void bloodDatas(BloodBean bb) {

    }

    @Override
    public void bloodCurData(String s) {

    }

    @Override
    public void bloodError(String s) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        stopSchedule = true;
        handler.removeCallbacksAndMessages(null);
        BloodBpEngine.getInstance(context).stopSearch();
        BloodBpEngine.getInstance(context).unregisterReceiver(context);
        BloodBpEngine.getInstance(context).setOnBloodEventListener(null);
    }
}

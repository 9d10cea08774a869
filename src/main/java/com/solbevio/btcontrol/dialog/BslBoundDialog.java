/*
 * Searches over Bluetooth for a BslDevice for up to a minute and moves a dialog through searching
 * (0), found (1) and not found (2). It uses the same layout and flow as BpressBoundDialog, but the
 * BloodBsEngine singleton drives it. The constructor registers the dialog as the engine's listener
 * and enters state 0, where refrshStateView starts the search and a countdown thread. Frames from
 * broadcastBloodData and the countdown's timeout both reach handler, which sets statue and
 * redraws. Confirming a found device saves it and opens the measuring screen, and onDismiss undoes
 * the engine registration.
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
import com.solbevio.btcontrol.bluettooth.BslBoundActivity;
import com.solbevio.btcontrol.bluettooth.BslMeasureActivity;
import com.solbevio.btcontrol.healthy.bt.BloodBsEngine;
import com.solbevio.btcontrol.healthy.bt.OnBloodEventListener;
import com.solbevio.btlib.blood.BloodFrame;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.view.ScanningView;
import com.solbevio.code.view.dialog.BaseDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BslBoundDialog extends BaseDialog implements View.OnClickListener, OnBloodEventListener, DialogInterface.OnDismissListener {

    BslDevice bslDevice;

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
     * A message with a BloodFrame in obj means the meter answered. The countdown's empty message
     * means time ran out. Setting stopSchedule on a frame keeps the running countdown from later
     * switching the dialog to not found.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg!=null&&msg.obj!=null) {
                stopSchedule = true;
                statue = 1;
                BloodFrame bloodFrame = (BloodFrame) msg.obj;
                // Copies the answering hardware's MAC and protocol type onto bslDevice, so these
                // values are what gets saved on confirm.
                bslDevice.setMac(bloodFrame.getMac());
                bslDevice.setProcotalType(bloodFrame.getProcotalType());
                refrshStateView();
            }else{
                statue = 2;
                refrshStateView();
            }
        }
    };

    public BslBoundDialog(Context context, BslDevice bslDevice) {
        super(context);
        this.bslDevice = bslDevice;
        View rootView = LayoutInflater.from(context).inflate(R.layout.bpress_bound_dialog,null);
        addView(rootView);
        // The dialog is not cancelable, so only cancelText or sureText closes it.
        dialog.setCancelable(false);
        deviceName = rootView.findViewById(R.id.deviceName);
        deviceVersion = rootView.findViewById(R.id.deviceVersion);
        statue1Layout = rootView.findViewById(R.id.statue1Layout);
        scanningView = rootView.findViewById(R.id.scanningView);
        statue2View = rootView.findViewById(R.id.statue2View);
        statue3View = rootView.findViewById(R.id.statue3View);
        cancelText = rootView.findViewById(R.id.cancelText);
        sureText = rootView.findViewById(R.id.sureText);
        deviceName.setText(bslDevice.getName());
        deviceVersion.setText(bslDevice.getVersion());
        scanningView.start();
        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);
        dialog.setOnDismissListener(this);
        // The shared layout's success panel is given this device's icon and text before any state
        // is shown.
        statue2View.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.bsl_bound_success,0,0);
        statue2View.setText(R.string.bsl_bound_success);
        // The listener is hooked up before the first search starts, so no frame is missed.
        BloodBsEngine.getInstance(context).registerReceiver(context);
        BloodBsEngine.getInstance(context).setOnBloodEventListener(this);
        BloodBsEngine.getInstance(context).setBound(false);
        // The default statue of 0 makes this call start the search and the countdown.
        refrshStateView();
    }

    /**
     * Maps statue to a panel and a sureText label. State 0 restarts the search with bslDevice's
     * tag and a new countdown, state 1 stops the search, and state 2 leaves the engine as it is.
     */
    public void refrshStateView(){
        if(statue == 0){
            statue1Layout.setVisibility(View.VISIBLE);
            statue2View.setVisibility(View.GONE);
            statue3View.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            sureText.setText(R.string.bpress_bound_cancel);
            // stopSearch comes before startSearch so a retry from state 2 begins a new search.
            BloodBsEngine.getInstance(context).stopSearch();
            BloodBsEngine.getInstance(context).startSearch(bslDevice.getOnlyTag());
            startSchedule();
        }else if(statue == 1){
            statue1Layout.setVisibility(View.GONE);
            statue2View.setVisibility(View.VISIBLE);
            statue3View.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            sureText.setText(R.string.share_hint_dialog_ok1);
            BloodBsEngine.getInstance(context).stopSearch();
        }else if(statue == 2){
            statue1Layout.setVisibility(View.GONE);
            statue2View.setVisibility(View.GONE);
            statue3View.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.VISIBLE);
            sureText.setText(R.string.bpress_bound_reset_search);
        }
    }

    /**
     * In state 0 sureText cancels, in state 1 it confirms the device, and in state 2 it retries;
     * cancelText shows only in state 2 and closes the dialog.
     */
    @Override
    public void onClick(View v) {
        if(v==sureText){
            if(statue == 0){
                dismiss();
            }else if(statue == 1){
                DeviceManageTool.getInstance(context).setCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE, bslDevice);
                // The context must be a BslBoundActivity, or this cast throws ClassCastException.
                BslBoundActivity context_a = (BslBoundActivity) context;
                BslMeasureActivity.startBslMeasureActivity(context_a);
                context_a.finish();
                // The saved device is posted on the default EventBus before the dialog is
                // dismissed.
                EventBus.getDefault().post(bslDevice);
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
     * Waits 100 ms, then on a Timer thread sleeps one second per pass while sum falls from 60. The
     * timeout message is sent once, when sum hits 0 after about 60 s, and the loop ends one pass
     * later at -1. An interrupted sleep skips that pass's decrement, and stopSchedule ends the
     * loop without sending anything.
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
                            handler.sendEmptyMessage(1);//没有搜到設備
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
        BloodBsEngine.getInstance(context).stopSearch();
        BloodBsEngine.getInstance(context).unregisterReceiver(context);
        BloodBsEngine.getInstance(context).setOnBloodEventListener(null);
    }
}

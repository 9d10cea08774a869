/*
 * Shows the screen before a blood pressure measurement: it is titled with the device's name and
 * number, has a remark field with a counter, and its measure button opens BPressMeasureActivity
 * with the remark text. The bluState banner is the shared gate. refrshBlueStateView shows it when
 * Bluetooth or the location service is off, and the click handler will not go on while it is
 * visible. Engine callbacks are hooked up only between onResume and onPause, so Bluetooth changes
 * refresh the banner. The EventBus subscription lasts from onCreate to onDestroy, so a
 * BPressEntity with handler type 2 closes the screen.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.healthy.bt.BloodBpEngine;
import com.solbevio.btcontrol.healthy.bt.OnBloodEventListener;
import com.solbevio.btlib.blood.BloodFrame;
import com.solbevio.btlib.blood.model.BloodBean;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.util.EditTextUtils;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BPressMeasureTipActivity extends CommonWhiteActivity implements OnBloodEventListener {

    BPressDevice bPressDevice;

    @BindView(R.id.bluState)
    TextView bluState;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.remarkNumberText)
    TextView remarkNumberText;
    @BindView(R.id.measureBto)
    TextView measureBto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pan mode keeps the window from resizing when the keyboard opens for the remark field;
        // the window is panned so the focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 3 selects the blood pressure device
        bPressDevice = (BPressDevice) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE);

        // The layout must be installed before ButterKnife.bind, because binding looks up bluState
        // and the other views inside it and throws if they are missing. The title joins name and
        // number with no separator.
        setContentSubView(R.layout.activity_bprss_measure_tip, bPressDevice.getName() + bPressDevice.getNoStr());

        // Registering here rather than in onResume lets resetBPressEntity close this screen even
        // while it is paused underneath the measuring screen.
        EventBus.getDefault().register(this);

        ButterKnife.bind(this);

        // Links the remark field to its counter view with the value 100. This must follow binding,
        // so that both views are non-null.
        new EditTextUtils(remarkEdit, remarkNumberText, 100);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Receiver and listener are set on every resume and cleared on every pause, so engine
        // callbacks reach this screen only while it is in the foreground.
        BloodBpEngine.getInstance(this).registerReceiver(this);
        BloodBpEngine.getInstance(this).setOnBloodEventListener(this);
        // Refreshed on resume because Bluetooth or location may have been switched while the
        // screen was hidden, for example in system settings.
        refrshBlueStateView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BloodBpEngine.getInstance(this).unregisterReceiver(this);
        BloodBpEngine.getInstance(this).setOnBloodEventListener(null);
    }

    /**
     * No extras are passed; the device is read from DeviceManageTool in onCreate.
     */
    public static void startBPressMeasureTipActivity(Context context) {
        Intent intent = new Intent(context, BPressMeasureTipActivity.class);
        context.startActivity(intent);
    }

    /**
     * Bluetooth is checked before location. With both off, the banner shows only the Bluetooth
     * prompt, and the location prompt appears on a later refresh once Bluetooth is on.
     */
    public void refrshBlueStateView() {
        boolean isBlueEnable = BloodBpEngine.getInstance(this).isBluetoothEnable();
        boolean isLocEnable = BloodBpEngine.getInstance(this).isLocationEnable(this);
        if (!isBlueEnable) {
            bluState.setVisibility(View.VISIBLE);
            bluState.setText(R.string.bound_open_bluetooth);
        } else if (!isLocEnable) {
            bluState.setVisibility(View.VISIBLE);
            bluState.setText(R.string.locationServiceNotOpen);
        } else {
            bluState.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.measureBto)
    public void onViewClicked() {
        // The banner's visibility doubles as the readiness flag: while it shows, a click only
        // repeats its text as a toast.
        if (bluState.getVisibility() == View.VISIBLE) {
            showToast(bluState.getText().toString());
        } else {
            // After location permission is granted, the location service is checked again at that
            // moment, since it may have changed since the last banner refresh. The remark is
            // passed exactly as typed.
            PermistionUtil.INSTANCE.requestPermistion(this, CSApplication.permistion_location, false,
                    new PermistionUtil.PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            if (LocationUtil.isLocServiceEnable(BPressMeasureTipActivity.this)) {
                                BPressMeasureActivity.startBPressMeasureActivity(BPressMeasureTipActivity.this, remarkEdit.getText().toString());
                            } else {
                                showToast(R.string.locationServiceNotOpen);
                            }
                        }

                        @Override
                        public void onFailure(String cancelPermision) {

                        }
                    });

        }
    }

    @Override
    public void broadcastBloodData(BloodFrame frame) {

    }

    @Override
    public void bluetoothStateChange(int state) {
        // The callback may arrive off the main thread, so the banner update is posted to the UI
        // thread. Both state 1 and state 0 re-read the real enable flags rather than using the
        // state value. Any other value changes nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (state == 1) {
                    refrshBlueStateView();
                } else if (state == 0) {
                    refrshBlueStateView();
                }
            }
        });
    }

    @Override
    public void bloodError(String error) {

    }

    @Override
    public void bloodDatas(BloodBean bean) {

    }

    @Override
    public void bloodCurData(String data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetBPressEntity(BPressEntity entity) {
        // ThreadMode.MAIN delivers this on the main thread, so finish runs there. Only handler
        // type 2 closes the screen; other types are ignored.
        if (entity.getHandlerType() == 2) {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the engine listener once more and ends the EventBus subscription started in
        // onCreate, so neither can reach this screen after destruction.
        BloodBpEngine.getInstance(this).setOnBloodEventListener(null);
        EventBus.getDefault().unregister(this);
    }
}

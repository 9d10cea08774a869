/*
 * Screen that listens for broadcasts from a nutrition scale over Bluetooth LE and lets the user
 * bind the scale that sent one. onCreate asks for location permission and, once it is granted,
 * checks that Bluetooth and location are on. onResume and onPause start and stop the listener, the
 * receiver and the search. Each frame from the engine switches to the reading view and records the
 * scale's MAC and product id. The bind button saves that MAC as the common nut-scale device, then
 * returns RESULT_OK to the caller.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.NutritionBtEngine;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.nutrition.NutritionFrame;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.util.PlayVoiceUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.view.activity.CommonNoBarActivity;
import com.solbevio.code.view.text.CustomTextView;

public class BoundNutScaleActivity extends CommonNoBarActivity implements View.OnClickListener, NutritionBtEngine.OnNutritionBtListerner {

    @BindView(R.id.stateText)
    TextView stateText;
    @BindView(R.id.state1Layout)
    LinearLayout state1Layout;
    @BindView(R.id.valueText)
    CustomTextView valueText;
    @BindView(R.id.unitText)
    TextView unitText;
    @BindView(R.id.resetBto)
    TextView resetBto;
    @BindView(R.id.boundBto)
    TextView boundBto;
    @BindView(R.id.state2Layout)
    LinearLayout state2Layout;
    @BindView(R.id.unboundBto)
    TextView unboundBto;

    private NutritionBtEngine btEngine;

    /**
     * Request code passed to startActivityForResult, so callers can match this screen's result in
     * onActivityResult.
     */
    public static final int REQESTION_CODE = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bound_nut_scale);
        ButterKnife.bind(this);
        setCloseVisibity(View.GONE);
        setTTsIconVisibity(View.INVISIBLE);
        btEngine = new NutritionBtEngine();
        // onFailure is empty, so a refused permission leaves the state text untouched.
        PermistionUtil.INSTANCE.requestPermistion(this, CSApplication.permistion_location, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                setBlueToothState();
            }

            @Override
            public void onFailure(String auth) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener and receiver are set on each resume, and the receiver is unregistered in
        // onPause after the search stops.
        btEngine.setOnNutritionBtListerner(this);
        btEngine.registerReceiver(this);
        startBLE();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopBLE();
        btEngine.unregisterReceiver(this);
    }

    private void startBLE() {
        btEngine.startSearch();
    }

    private void stopBLE() {
        btEngine.stopSearch();
    }

    /**
     * Built from the latest frame in refrshView. It is null until the first frame arrives and is
     * not cleared by resetView.
     */
    ScaleInfo scaleInfo;


    @OnClick({R.id.resetBto, R.id.boundBto, R.id.unboundBto})
    public void onViewClicked(View view) {
        if (view == resetBto) {
            resetView();
        } else if (view == boundBto) {
            // Saves only the MAC of the last seen scale, under the nut-scale device type.
            DeviceManageTool.getInstance(this).setCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE, scaleInfo.getMac());
            showToast(R.string.nut_meal_bound_success);
            setResult(RESULT_OK);
            onFinish(view);
        } else if (view == unboundBto) {
            onFinish(view);
        }
    }

    public void resetView() {
        state1Layout.setVisibility(View.VISIBLE);
        state2Layout.setVisibility(View.GONE);
    }

    /**
     * Bluetooth is checked first, so when both are off only the Bluetooth message and voice prompt
     * appear. Either problem shows the waiting view and stops the search; when both are on, the
     * message is hidden and the search starts.
     */
    public void setBlueToothState() {
        boolean isBlueToolOpen = btEngine.isBluetoothEnable();
        boolean isLocationServiceOpen = btEngine.isLocationEnable(this);
        if (!isBlueToolOpen) {
            stateText.setText(R.string.bound_open_bluetooth);
            stateText.setVisibility(View.VISIBLE);
            PlayVoiceUtil.INSTANCE.playStart(R.raw.please_open_ble);
            resetView();
            stopBLE();
        } else if (!isLocationServiceOpen) {
            stateText.setText(R.string.locationServiceNotOpen);
            stateText.setVisibility(View.VISIBLE);
            resetView();
            stopBLE();
        } else {
            stateText.setVisibility(View.GONE);
            startBLE();
        }

    }

    @Override
    public void broadcastData(NutritionFrame frame) {
        // Frames are handed to the UI thread and dropped there if the activity is already
        // finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BoundNutScaleActivity.this != null && !BoundNutScaleActivity.this.isFinishing()) {
                    refrshView(frame);
                }
            }
        });
    }

    /**
     * Each call replaces the shown reading and scaleInfo, so binding uses whichever scale
     * broadcast last.
     */
    private void refrshView(NutritionFrame frame) {
        state2Layout.setVisibility(View.VISIBLE);
        state1Layout.setVisibility(View.GONE);

        valueText.setText(frame.getScaleWeight());
        unitText.setText(frame.getDisplayUnit());

        scaleInfo = new ScaleInfo();
        scaleInfo.setMac(frame.getMac());
        scaleInfo.setProduct_id(frame.getProductId());

    }

    @Override
    public void bluetoothStateChange(int state) {
        // Any Bluetooth state change reruns the full check on the UI thread; the state value
        // itself is not used.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setBlueToothState();
            }
        });
    }

    public static void startBoundNutScaleActivity(Activity act){
        Intent intent = new Intent(act, BoundNutScaleActivity.class);
        act.startActivityForResult(intent, REQESTION_CODE);
    }
}

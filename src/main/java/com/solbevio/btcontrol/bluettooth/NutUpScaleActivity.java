/*
 * Reads one weight from the bound nutrition scale and returns it to the caller as an activity
 * result. onCreate loads the bound MAC and requested base unit, and checks location permission
 * before testing Bluetooth and location state. Between onResume and onPause the activity is
 * registered with NutritionBtEngine and searching. Each frame is moved to the UI thread and shown.
 * The first locked, positive frame whose unit matches the base unit is returned after a short
 * delay.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.helper.NutritionBtEngine;
import com.solbevio.btlib.nutrition.NutritionFrame;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.PlayVoiceUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.model.sport.BiteUnit;
import com.solbevio.code.view.activity.CommonNoBarActivity;
import com.solbevio.code.view.text.CustomTextView;

public class NutUpScaleActivity extends CommonNoBarActivity implements View.OnClickListener, NutritionBtEngine.OnNutritionBtListerner {

    public static final String BASE_UNIT = "BASE_UNIT";
    @BindView(R.id.valueText)
    CustomTextView valueText;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @BindView(R.id.stateText)
    TextView stateText;
    @BindView(R.id.unitText)
    TextView unitText;
    public static final int REQESTION_CODE = 12;
    public static final String RESULT_TAG = "RESULT_TAG";
    private NutritionBtEngine btEngine; //蓝牙处理引擎
    /**
     * Replaced in onCreate by the MAC stored for the nutrition scale; frames from any other MAC
     * are ignored.
     */
    private String scaleMac = "";//绑定后的mac地址
    /**
     * 营养秤基准单位
     */
    private BiteUnit baseUnit;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_nut_up_scale);
        ButterKnife.bind(this);
        setTTsIconVisibity(View.INVISIBLE);
        baseUnit = (BiteUnit) getIntent().getSerializableExtra(BASE_UNIT);
        btEngine = new NutritionBtEngine();
        scaleMac = (String) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);
        // A granted permission leads to setBlueToothState; a refusal leaves the status text
        // unchanged.
        PermistionUtil.INSTANCE.requestPermistion(this, CSApplication.permistion_location, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                setBlueToothState();
            }

            @Override
            public void onFailure(String erroMsg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener and receiver are registered before searching starts so the first frames and
        // state changes are not missed.
        btEngine.setOnNutritionBtListerner(this);//注册监听

        btEngine.registerReceiver(this);
        startBLE();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Searching is stopped before the receiver is unregistered, the reverse of the onResume
        // order.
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
     * Checks are ordered: Bluetooth off wins over location off, and only the Bluetooth case plays
     * a voice prompt. In both failing cases searching is stopped; otherwise the message is hidden
     * and searching restarts.
     */
    public void setBlueToothState() {
        boolean enble = btEngine.isBluetoothEnable();
        boolean enameble = LocationUtil.isLocServiceEnable(this);
        if (!enble) {
            //如果蓝牙没有打开
            stateText.setText(R.string.bound_open_bluetooth);
            stateText.setVisibility(View.VISIBLE);
            PlayVoiceUtil.INSTANCE.playStart(R.raw.please_open_ble);
            stopBLE();
        } else if (!enameble) {
            stateText.setText(R.string.locationServiceNotOpen);
            stateText.setVisibility(View.VISIBLE);
            stopBLE();
        } else {
            stateText.setVisibility(View.GONE);
            startBLE();
        }
    }


    @Override
    public void broadcastData(NutritionFrame frame) {

        // Frames arrive from the engine's callback, so view updates are posted to the UI thread
        // and skipped once the activity is finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (NutUpScaleActivity.this != null && !NutUpScaleActivity.this.isFinishing()) {
                    refrshView(frame);
                }
            }
        });
    }


    /**
     * Weight and unit are shown for every frame from the bound scale, and a result is attempted
     * only when the frame is locked and weight is above zero. For example, a locked 120 ml frame
     * needs the base unit to equal food_milliliter; any other display unit needs
     * food_unit_ke_text1; a mismatch shows nut_meal_unit_exception instead.
     */
    private void refrshView(NutritionFrame frame) {
        if (frame == null || !frame.getMac().equals(scaleMac)) {
            //如果和绑定的mac不一致，不进行任何处理
            return;
        }
        valueText.setText(frame.getScaleWeight());
        unitText.setText(frame.getDisplayUnit());
        if (frame.isLock() && frame.getWeight() > 0) {
            if (frame.getDisplayUnit().equalsIgnoreCase("ml")) {
                if (baseUnit.getUnit() == null || !baseUnit.getUnit().equals(getString(R.string.food_milliliter))) {
                    showToast(R.string.nut_meal_unit_exception);
                } else {
                    setResultMethod(frame);
                }
            } else {
                if (baseUnit.getUnit() == null || !baseUnit.getUnit().equals(getString(R.string.food_unit_ke_text1))) {
                    showToast(R.string.nut_meal_unit_exception);
                } else {
                    setResultMethod(frame);
                }
            }
        }


    }

    public void setResultMethod(NutritionFrame frames) {
        // The 500 ms delay keeps the locked reading on screen briefly before the frame is put
        // under RESULT_TAG and the activity closes with RESULT_OK.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra(RESULT_TAG, frames);
                setResult(Activity.RESULT_OK, intent);
                onFinish(null);
            }
        }, 500);

    }


    @Override
    public void bluetoothStateChange(int stata) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setBlueToothState();
            }
        });
    }

    public static void startNutUpScaleActivity(Activity mActivity, BiteUnit mBaseUnit) {
        Intent intent = new Intent(mActivity, NutUpScaleActivity.class);
        intent.putExtra(BASE_UNIT, mBaseUnit);
        // Started for result with REQESTION_CODE, so the caller's onActivityResult must read the
        // frame from the RESULT_TAG extra.
        mActivity.startActivityForResult(intent, REQESTION_CODE);
    }
}

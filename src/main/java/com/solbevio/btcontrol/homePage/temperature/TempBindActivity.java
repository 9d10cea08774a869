/*
 * Runs the screen that searches for a Bluetooth thermometer and lets the user bind the device it
 * finds. On creation it asks the TempEngine singleton whether Bluetooth and location are on. If
 * both are on, it spins the search icon and restarts a search with the "SLJKTemp" argument. A
 * receiver for "BIND_SUCSESS2" and "BLE_STATE" broadcasts switches the screen between its
 * searching and found layouts and keeps the found TempFrame. Tapping bind saves that frame to
 * Account, broadcasts "BIND_SUCSESS" and closes the screen; tapping retry starts searching again.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.temperature.bt.TempEngine;
import com.solbevio.btlib.temperature.TempFrame;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.view.activity.CommonWhiteActivity;

/**
 * 绑定数码体温计
 */
public class TempBindActivity extends CommonWhiteActivity {

    /**
     * Created and registered in registerEvent and unregistered in onDestroy, so the two calls must
     * stay paired.
     */
    private EventBrodecast eventBrodecast;
    private ImageView serchIv;
    private TextView bleSate, bindTv, tryBindTv, serchTv, serchEdTv;
    /**
     * Rotation for the search icon, loaded in intView with a linear interpolator so it spins at a
     * steady speed.
     */
    private Animation operatingAnim;

    /**
     * Device delivered by the last "BIND_SUCSESS2" broadcast. It stays null until one arrives, and
     * the bind button is only shown after it is set.
     */
    private TempFrame tempFrame;

    private final static String TAG="TempBindActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_temp_bind_layout, getString(R.string.temp_text14));
        intView();
    }

    private void intView() {
        serchIv = findViewById(R.id.seach_iv);
        serchTv = findViewById(R.id.seach_tv);
        serchEdTv = findViewById(R.id.seach_tips_tv);
        bindTv = findViewById(R.id.bind_tv);
        tryBindTv = findViewById(R.id.try_bind_tv);
        bleSate = findViewById(R.id.ble_no);
        bindTv.setOnClickListener(this);
        tryBindTv.setOnClickListener(this);
        // Starts in the searching layout, so the bind and retry buttons stay hidden until a device
        // is reported.
        changeUi(true);
        // The receiver is registered before any search is started, so broadcasts that the search
        // produces have a listener.
        registerEvent();
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.temp_rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        boolean bleAble = TempEngine.getInstance(this).isBluetoothEnable();
        boolean locationAble = TempEngine.getInstance(this).isLocationEnable(this);
        // The Bluetooth message wins when both Bluetooth and location are off. In either failure
        // case no search starts here; a later "BLE_STATE" of 1 starts it.
        if (!bleAble) {
            bleSate.setVisibility(View.VISIBLE);
            bleSate.setText(getString(R.string.temp_text68));
        } else if (!locationAble) {
            bleSate.setVisibility(View.VISIBLE);
            bleSate.setText(getString(R.string.locationServiceNotOpen));
        } else {
            bleSate.setVisibility(View.GONE);
            startAnim();
            // Any running search is stopped and the bound flag is cleared before a new search
            // begins. The same three-step restart is used when Bluetooth comes back on.
            TempEngine.getInstance(this).stopSearch();
            TempEngine.getInstance(this).setBound(false);
            TempEngine.getInstance(this).startSearch("SLJKTemp");
        }
    }

    private void stopAnim() {
        serchIv.clearAnimation();
    }

    private void startAnim() {
        if (operatingAnim != null) {
            serchIv.startAnimation(operatingAnim);
        } else {
            serchIv.setAnimation(operatingAnim);
            serchIv.startAnimation(operatingAnim);
        }
    }

    /**
     * Passing true shows only the searching text. Passing false hides it and shows the found tip
     * together with the bind and retry buttons.
     */
    private void changeUi(boolean isSearch) {
        if (isSearch) {
            serchTv.setVisibility(View.VISIBLE);
            serchEdTv.setVisibility(View.GONE);
            bindTv.setVisibility(View.GONE);
            tryBindTv.setVisibility(View.GONE);
        } else {
            serchTv.setVisibility(View.GONE);
            serchEdTv.setVisibility(View.VISIBLE);
            bindTv.setVisibility(View.VISIBLE);
            tryBindTv.setVisibility(View.VISIBLE);
            // The found tip is built by inserting the temp_text1 string into the temp_text12
            // pattern.
            serchEdTv.setText(String.format(getString(R.string.temp_text12),getString(R.string.temp_text1)));
        }
    }

    /**
     * Handles this screen's two broadcasts on the activity's views, calling back into TempEngine
     * to stop or restart the search.
     */
    private class EventBrodecast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("BIND_SUCSESS2")) {
                // The found device arrives as a Parcelable extra under "DEVICE"; the search is
                // stopped once it is shown.
                tempFrame = intent.getParcelableExtra("DEVICE");
                stopAnim();
                changeUi(false);
                TempEngine.getInstance(TempBindActivity.this).stopSearch();
            } else if (intent.getAction().equals("BLE_STATE")) {
                // A missing extra defaults to 0 and is treated as Bluetooth off. Values other than
                // 0 and 1 change nothing.
                int sate = intent.getIntExtra("BLE_STATE", 0);
                if (sate == 0) {
                    bleSate.setVisibility(View.VISIBLE);
                    bleSate.setText(getString(R.string.temp_text68));
                    stopAnim();
                    changeUi(true);
                    TempEngine.getInstance(TempBindActivity.this).stopSearch();
                } else if (sate == 1) {
                    bleSate.setVisibility(View.GONE);
                    changeUi(true);
                    startAnim();
                    TempEngine.getInstance(TempBindActivity.this).stopSearch();
                    TempEngine.getInstance(TempBindActivity.this).setBound(false);
                    TempEngine.getInstance(TempBindActivity.this).startSearch("SLJKTemp");
                }
            }
        }
    }

    /**
     * 发送广播
     *
     * @param action
     */
    private void sendBroadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        sendBroadcast(intent);
    }

    private void registerEvent() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BIND_SUCSESS2");
        intentFilter.addAction("BLE_STATE");
        eventBrodecast = new EventBrodecast();
        // RECEIVER_NOT_EXPORTED stops other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(this, eventBrodecast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public static void startTempBindActivity(Context context) {
        Intent intent = new Intent(context, TempBindActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // bindTv only becomes visible after "BIND_SUCSESS2" sets tempFrame, so the stored frame is
        // the device that was reported.
        if (v == bindTv) {
            Account.getInstance(this).setTempFrame(tempFrame);
            sendBroadcast("BIND_SUCSESS");
            finish();
        } else if (v == tryBindTv) {
            // Retry goes back to the searching layout and clears the bound flag before starting
            // the search again.
            startAnim();
            changeUi(true);
            TempEngine.getInstance(this).setBound(false);
            TempEngine.getInstance(this).startSearch("SLJKTemp");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration made in intView during onCreate.
        unregisterReceiver(eventBrodecast);
        stopAnim();
    }
}

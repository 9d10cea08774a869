/*
 * Asks the server to lock the user's Wi‑Fi scale while a progress state is shown, and opens
 * WifiUpScaleActivity only when the lock succeeds.
 */
package com.solbevio.btcontrol.wifi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.solbevio.btcontrol.wifi.utils.ServiceIpOperator;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonSwipeActivity;

public class WifiUpScaleStartActivity extends CommonSwipeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wifiUpScale();
    }

    /**
     * Wi-Fi下称重
     */
    private void wifiUpScale() {
        showSwipe();
        ServiceIpOperator.Builder builder = new ServiceIpOperator.Builder();
        builder.context = this;
        builder.timeout = 60;
        // Without stored Wi‑Fi scale info there is no MAC to lock, so the screen closes without
        // opening the weighing screen.
        if (Account.getInstance(this).getWifiScaleInfo() != null) {
            builder.mac = Account.getInstance(this).getWifiScaleInfo().getMac();
            builder.callback = new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object o) {
                    Intent intent = new Intent(WifiUpScaleStartActivity.this, WifiUpScaleActivity.class);
                    startActivity(intent);
                    finish();
                    // Zero animations let the switch to the weighing screen, or the close on
                    // failure, happen without a transition.
                    overridePendingTransition(0, 0);
                }

                @Override
                public void onFailure(String e, int code) {
                    finish();
                    overridePendingTransition(0, 0);
                    CustomToast.showToast(WifiUpScaleStartActivity.this, e, Toast.LENGTH_SHORT);
                }
            };
            ServiceIpOperator.lockDevice(builder);
        } else {
            finish();
            overridePendingTransition(0, 0);
        }
    }

}

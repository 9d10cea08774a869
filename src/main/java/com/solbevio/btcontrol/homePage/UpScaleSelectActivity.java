/*
 * Shows two rows, one for a Bluetooth scale and one for a Wi-Fi scale; tapping a row finishes the
 * activity with RESULT_OK and an "isBluetooth" boolean extra that tells the caller which one was
 * picked.
 */
package com.solbevio.btcontrol.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.CommonNoBarActivity;

public class UpScaleSelectActivity extends CommonNoBarActivity {
    @BindView(R.id.bluetoothMac)
    TextView bluetoothMac;
    @BindView(R.id.bluetoothLayout)
    LinearLayout bluetoothLayout;
    @BindView(R.id.wifiMac)
    TextView wifiMac;
    @BindView(R.id.wifiLayout)
    LinearLayout wifiLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_up_scale_select);
        setTTsIconVisibity(View.INVISIBLE);
        // Binding must follow setContentSubView, because the required-view lookups throw if the
        // layout's ids are not in the window yet.
        ButterKnife.bind(this);
        initScaleInfo();
    }

    private void initScaleInfo() {
        bluetoothMac.setText(R.string.bound_capacity_scale);
        wifiMac.setText(R.string.bound_wifi_scale);
    }



    @OnClick({R.id.bluetoothLayout, R.id.wifiLayout})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rows are matched by reference to the bound layouts; a click from any other view sets no
        // result and leaves the activity open.
        if (v == bluetoothLayout ) {
            setResultOk(true);
        } else if (v == wifiLayout) {
            setResultOk(false);
        }
    }


    /**
     * The caller reads "isBluetooth" from the result Intent: true for the Bluetooth row, false for
     * the Wi-Fi row.
     */
    private void setResultOk(boolean isBluetooth){
        Intent data = new Intent();
        data.putExtra("isBluetooth",isBluetooth);
        setResult(RESULT_OK,data);
        finish();
    }





}

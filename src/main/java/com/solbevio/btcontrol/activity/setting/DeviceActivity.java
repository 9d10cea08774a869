/*
 * Settings screen for the bound scale. One row asks for confirmation before unbinding, and the
 * other opens DeviceInfoActivity. The confirmation dialog is built on the first tap and reused
 * after that. Its confirm action is a DeviceUnboundListener holding this activity, whose
 * package-private deviceManager and accountManager it can reach.
 */
package com.solbevio.btcontrol.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.manager.BleManager;
import com.solbevio.code.manager.DataManager;
import com.solbevio.view.dialog.TipDialog;

public class DeviceActivity extends CommonActivity {

    private final static String TAG = DeviceActivity.class.getSimpleName();

    private DeviceViewHolder viewHolder;

    BleManager deviceManager;
    DataManager accountManager;

    TipDialog unboundDialog;

    private void initViews() {
        deviceManager = BleManager.getInstance(this);
        accountManager = DataManager.getInstance(this);
        viewHolder = new DeviceViewHolder(this);
        viewHolder.unboundLayout = findViewById(R.id.device_unbound);
        viewHolder.infoLayout = findViewById(R.id.device_info);
        viewHolder.unboundLayout.setOnClickListener(this);
        viewHolder.infoLayout.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(R.layout.activity_device, R.string.settingWeight);
        initViews();
    }

    @Override
    protected void onOtherClick(View v) {
        if (v == viewHolder.unboundLayout) {
            if (unboundDialog == null) {
                // Width is 80% of the info row as measured on the first tap, and -2 is the value
                // of WRAP_CONTENT. Because the dialog is built only once, later size changes are
                // not picked up.
                unboundDialog = new TipDialog(this,
                        (int) (viewHolder.infoLayout.getWidth() * 0.8f),
                        -2);
                unboundDialog.setMessage(R.string.settingDeviceUnboundTip);
                unboundDialog.setConfirmText(R.string.unbound);
                unboundDialog.setOnConfirmListener(new DeviceUnboundListener(this));
            }
            unboundDialog.showDialog();
        } else if (v == viewHolder.infoLayout) {
            startActivity(new Intent(this, DeviceInfoActivity.class));
            overridePendingTransition(R.anim.slide_right_in,
                    R.anim.slide_left_out);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}

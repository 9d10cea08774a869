package com.solbevio.btcontrol.activity.setting;

import android.content.Intent;
import android.view.View;

import com.solbevio.btcontrol.app.R;

/**
 * Confirm button of DeviceActivity's unbind question: stops looking for and talking to the scale,
 * marks it unbound, and swaps the device screen for the one shown without a bound scale.
 */
class DeviceUnboundListener implements View.OnClickListener {

    private final DeviceActivity activity;

    DeviceUnboundListener(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deviceManager.stop();
        activity.deviceManager.disconnect();
        activity.accountManager.setBoundFlag(0);
        activity.startActivity(new Intent(activity, UnboundDeviceActivity.class));
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
}

package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * The views of the device settings screen, looked up by DeviceActivity.initViews.
 */
class DeviceViewHolder {

	final Activity activity;
	RelativeLayout unboundLayout;
	RelativeLayout infoLayout;

	DeviceViewHolder(Activity activity) {
		this.activity = activity;
	}
}

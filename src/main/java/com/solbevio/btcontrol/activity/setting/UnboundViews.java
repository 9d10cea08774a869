package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.widget.TextView;

/**
 * The views of the screen shown without a bound scale, looked up by UnboundDeviceActivity.initViews.
 */
class UnboundViews {

	final Activity activity;
	TextView aboutButton;
	TextView boundButton;

	UnboundViews(Activity activity) {
		this.activity = activity;
	}
}

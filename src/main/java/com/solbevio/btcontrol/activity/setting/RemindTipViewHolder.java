package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.widget.TextView;

/**
 * The views of the reminder popup, looked up by RemindTipActivity.initViews.
 */
class RemindTipViewHolder {

	final Activity activity;
	TextView ok;

	RemindTipViewHolder(Activity activity) {
		this.activity = activity;
	}
}

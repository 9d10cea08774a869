package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbevio.view.button.SwitchButton;

/**
 * The views of the weigh-in reminder screen, looked up by RemindWeightActivity.initViews: for each
 * of the three reminders its row, time, repeat label and on/off switch.
 */
class RemindWeightViews {

	final Activity activity;
	RelativeLayout itemLayout1;
	RelativeLayout itemLayout2;
	RelativeLayout itemLayout3;
	TextView time1;
	TextView time2;
	TextView time3;
	TextView state1;
	TextView state2;
	TextView state3;
	SwitchButton switch1;
	SwitchButton switch2;
	SwitchButton switch3;

	RemindWeightViews(Activity activity) {
		this.activity = activity;
	}
}

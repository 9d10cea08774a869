package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.widget.TextView;

/**
 * The views of the reminder alarm screen, looked up by RemindWeightDialog.initViews.
 */
class RemindDialogViews {

	final Activity activity;
	TextView okButton;

	RemindDialogViews(Activity activity) {
		this.activity = activity;
	}
}

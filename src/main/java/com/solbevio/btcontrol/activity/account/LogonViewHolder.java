package com.solbevio.btcontrol.activity.account;

import android.app.Activity;
import com.solbevio.view.text.CustomTextView;

/**
 * The views of the start (logon) screen, looked up by LogonActivity.initViews.
 */
class LogonViewHolder {

	final Activity activity;
	CustomTextView visitorText;
	CustomTextView registerText;
	CustomTextView loginText;
	CustomTextView liencesText;

	LogonViewHolder(Activity activity) {
		this.activity = activity;
	}
}

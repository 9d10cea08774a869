package com.solbevio.btcontrol.activity;

import android.app.Activity;
import android.widget.LinearLayout;

import com.solbevio.view.text.CustomTextView;

/**
 * The views of the upgrade screen, looked up by MandatoryUpgradeActivity.initViews.
 */
class UpgradeViewHolder {

	final Activity activity;
	CustomTextView tipText;
	CustomTextView cancelText;
	CustomTextView sureText;
	CustomTextView mandatoryText;
	LinearLayout usualLayout;

	UpgradeViewHolder(Activity activity) {
		this.activity = activity;
	}
}

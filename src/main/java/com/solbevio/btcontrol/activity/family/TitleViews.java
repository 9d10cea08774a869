package com.solbevio.btcontrol.activity.family;

import android.app.Activity;
import com.solbevio.view.text.CustomTextView;

/**
 * The step buttons (previous / next) of the add-role screen, looked up by RoleAddActivity.
 */
class TitleViews {

	final Activity activity;
	CustomTextView upButton;
	CustomTextView downButton;

	TitleViews(Activity activity) {
		this.activity = activity;
	}
}

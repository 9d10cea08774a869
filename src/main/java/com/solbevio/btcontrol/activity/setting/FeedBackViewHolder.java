package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

/**
 * The views of the feedback screen, looked up by FeedBackActivity.initViews.
 */
class FeedBackViewHolder {

	final Activity activity;
	CustomEditText content;
	CustomTextView send;

	FeedBackViewHolder(Activity activity) {
		this.activity = activity;
	}
}

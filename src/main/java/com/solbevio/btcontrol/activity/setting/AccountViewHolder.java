/*
 * Plain holder for the account screen's views: it does no lookup itself, so every view field is
 * null until set from outside.
 */
package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.solbevio.view.button.CheckButton;
import com.solbevio.view.text.CustomTextView;

/**
 * The views of the account screen, looked up by AccountActivity.initViews.
 */
class AccountViewHolder {

	/**
	 * The owning screen, fixed at construction.
	 */
	final Activity activity;
	CustomTextView accountValue;
	LinearLayout passwordButton;
	CheckButton qqButton;
	CheckButton sinaButton;
	LinearLayout accountLayout;
	RelativeLayout otherAccount;

	AccountViewHolder(Activity activity) {
		this.activity = activity;
	}
}

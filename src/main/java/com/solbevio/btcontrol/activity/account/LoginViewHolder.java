/*
 * Holds the login screen's views together with their activity. The constructor only stores the
 * activity, so every view field stays null until the lookup fills it.
 */
package com.solbevio.btcontrol.activity.account;

import android.app.Activity;
import android.widget.ImageView;

import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

/**
 * The views of the login screen, looked up by LoginActivity.initViews.
 */
class LoginViewHolder {

	final Activity activity;
	CustomEditText phoneEdit;
	CustomEditText passwordEdit;
	CustomTextView loginText;
	CustomTextView registerText;
	CustomTextView forgetPasswordText;
	ImageView qqLoginImage;
	ImageView sinaLoginImage;

	LoginViewHolder(Activity activity) {
		this.activity = activity;
	}
}

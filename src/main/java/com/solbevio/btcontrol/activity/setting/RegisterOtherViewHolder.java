package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

/**
 * The views of the phone-account register screen, looked up by RegisterOtherActivity.initViews.
 */
class RegisterOtherViewHolder {

	final Activity activity;
	CustomEditText phoneNumber;
	CustomEditText password;
	CustomEditText verificationCode;
	CustomTextView getVerification;
	CustomTextView register;

	RegisterOtherViewHolder(Activity activity) {
		this.activity = activity;
	}
}

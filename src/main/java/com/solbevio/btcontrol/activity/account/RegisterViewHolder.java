package com.solbevio.btcontrol.activity.account;

import android.app.Activity;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

/**
 * The views of the register screen, looked up by RegisterActivity.initViews.
 */
class RegisterViewHolder {

	final Activity activity;
	CustomEditText phoneEdit;
	CustomEditText passwordEdit;
	CustomEditText codeEdit;
	CustomTextView getCodeText;
	CustomTextView registerText;

	RegisterViewHolder(Activity activity) {
		this.activity = activity;
	}
}

package com.solbevio.btcontrol.activity.account;

import android.app.Activity;
import com.solbevio.view.edit.CustomEditText;
import com.solbevio.view.text.CustomTextView;

/**
 * The views of the password reset screen, looked up by ForgetPwdActivity.initViews.
 */
class ForgetPwdViewHolder {

	final Activity activity;
	CustomEditText phoneEdit;
	CustomEditText newPwdEdit;
	CustomEditText surePwdEdit;
	CustomEditText codeEdit;
	CustomTextView getCodeText;
	CustomTextView submitText;

	ForgetPwdViewHolder(Activity activity) {
		this.activity = activity;
	}
}

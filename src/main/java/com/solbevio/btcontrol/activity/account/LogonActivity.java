/*
 * Entry screen offering visitor mode, registration, login and the licence text. Visitor switches
 * DataManager into visitor mode, opens MainActivity and finishes this screen. Register and login
 * swap the highlight style between the two buttons before opening their screens, and the licence
 * link opens LiencesActivity. Every navigation uses the same slide transition, and the screen is
 * registered with ActivityStack so the stack-wide finish used after login also closes it.
 */
package com.solbevio.btcontrol.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solbevio.btcontrol.activity.MainActivity;
import com.solbevio.code.view.activity.LiencesActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.business.ActivityStack;
import com.solbevio.code.data.DataManager;
import com.solbevio.view.text.CustomTextView;

public class LogonActivity extends Activity implements View.OnClickListener {

	private LogonViewHolder views;
	private DataManager userSettings;

	private void initViews() {
		views = new LogonViewHolder(this);
		views.visitorText = findViewById(R.id.logon_visitor);
		views.registerText = findViewById(R.id.logon_register);
		views.loginText = findViewById(R.id.logon_login);
		views.liencesText = findViewById(R.id.logon_liences);
		views.visitorText.setOnClickListener(this);
		views.registerText.setOnClickListener(this);
		views.loginText.setOnClickListener(this);
		views.liencesText.setOnClickListener(this);
		userSettings = DataManager.getInstance(this);
	}

	/**
	 * The highlighted button gets the white box with background-coloured text, and the other gets
	 * the white-outlined transparent box with opaque white text (0xffffffff).
	 * highlightRegisterButton is the mirror image.
	 */
	private void highlightLoginButton() {
		views.loginText.setBackgroundResource(R.drawable.white_corner_box);
		views.loginText.setTextColor(getResources().getColor(R.color.activityBackground));
		views.registerText.setBackgroundResource(R.drawable.transpatrent_solid_white_stroke_box);
		views.registerText.setTextColor(0xffffffff);
	}

	private void highlightRegisterButton() {
		views.registerText.setBackgroundResource(R.drawable.white_corner_box);
		views.registerText.setTextColor(getResources().getColor(R.color.activityBackground));
		views.loginText.setBackgroundResource(R.drawable.transpatrent_solid_white_stroke_box);
		views.loginText.setTextColor(0xffffffff);
	}

	@Override
	public void onClick(View v) {
		// A click from any other view leaves intent null, so nothing is started.
		Intent intent = null;
		if (v == views.visitorText) {
			userSettings.enterVisitorMode();
			intent = new Intent(this, MainActivity.class);
			// finish only marks this screen to close, so the MainActivity start below still runs.
			finish();
		} else if (v == views.registerText) {
			highlightRegisterButton();
			intent = new Intent(this, RegisterActivity.class);
		} else if (v == views.loginText) {
			highlightLoginButton();
			intent = new Intent(this, LoginActivity.class);
		} else if (v == views.liencesText) {
			intent = new Intent(this, LiencesActivity.class);
		}

		if (intent != null) {
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_logon);
		ActivityStack.getInstance().addActivity(this);
		initViews();
	}
}

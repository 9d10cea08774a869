/*
 * Device settings screen with two buttons, each of which replaces it with another screen: one
 * opens GuideActivity, the other opens BoundDeviceActivity with a slide animation. It finishes
 * itself in both cases, so going back does not return here.
 */
package com.solbevio.btcontrol.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.GuideActivity;
import com.solbevio.btcontrol.app.R;

public class UnboundDeviceActivity extends CommonActivity {

	private UnboundViews views;
	
	private void initViews(){
		views = new UnboundViews(this);
		
		views.aboutButton = findViewById(R.id.about_okok);
		views.boundButton = findViewById(R.id.bound_okok);
		
		views.aboutButton.setOnClickListener(this);
		views.boundButton.setOnClickListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_unbound,
				R.string.settingDevice);
		initViews();
	}

	@Override
	public void onOtherClick(View v) {
		if(v == views.aboutButton){
			startActivity(new Intent(this, GuideActivity.class));
			finish();
		}else if(v == views.boundButton){
			startActivity(new Intent(this, BoundDeviceActivity.class));
			finish();
			// Called after startActivity and finish so the slide-in/slide-out pair replaces the
			// default transition.
			this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		}
	}
}

package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.view.View;
import androidx.viewpager.widget.ViewPager;

/**
 * The views of the bind-scale guide, looked up by BoundDeviceActivity.initViews.
 */
class BoundDeviceViewHolder {

	final Activity activity;
	ViewPager viewPager;
	View guidePage1;
	View guidePage2;
	View guidePage3;
	View guidePage4;

	BoundDeviceViewHolder(Activity activity) {
		this.activity = activity;
	}
}

package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * The views of the product information screen, looked up by DeviceInfoActivity.initViews.
 */
class DeviceInfoViewHolder {

	final Activity activity;
	ImageView logo;
	ListView infoList;

	DeviceInfoViewHolder(Activity activity) {
		this.activity = activity;
	}
}

package com.solbevio.btcontrol.activity.setting;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The views of the unit settings screen, looked up by UnitSetActivity.initViews: the selection mark
 * and the row of each length unit (gmi, ychi) and weight unit (sjin, gjin, ybang, st).
 */
class UnitSetViews {

	final Activity activity;
	ImageView gmiImage;
	ImageView ychiImage;
	ImageView sjinImage;
	ImageView gjinImage;
	ImageView ybangImage;
	ImageView stImage;
	RelativeLayout gmiButton;
	RelativeLayout ychiButton;
	RelativeLayout sjinButton;
	RelativeLayout gjinButton;
	RelativeLayout ybangButton;
	RelativeLayout stButton;

	UnitSetViews(Activity activity) {
		this.activity = activity;
	}
}

package com.solbevio.btcontrol.activity.family;

import android.widget.Toast;

/** Shows a short message from a string resource; posted to the UI thread by the member page. */
class ToastRunnable implements Runnable {
	private final FamilyMemberActivity activity;
	private final int resId;

	ToastRunnable(FamilyMemberActivity activity, int resId) {
		this.activity = activity;
		this.resId = resId;
	}

	@Override
	public void run() {
		if (!activity.isFinishing()) {
			Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
		}
	}
}

package com.solbevio.btcontrol.activity.family;

import com.solbevio.view.dialog.BirthdayPicker;

/** Sends the birthday chosen in the member page's picker (yyyy-MM-dd). */
class BirthdayListener implements BirthdayPicker.BirthdayListener {
	private final FamilyMemberActivity activity;

	BirthdayListener(FamilyMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onBirthdaySelected(String birthday) {
		RoleFieldRequest.send(activity, "birthday", birthday);
	}
}

package com.solbevio.btcontrol.activity.family;

import com.solbevio.view.dialog.HeightPicker;

/** Sends the height chosen in the member page's picker (whole centimetres). */
class HeightListener implements HeightPicker.HeightListener {
	private final FamilyMemberActivity activity;

	HeightListener(FamilyMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHeightSelected(int heightCm) {
		RoleFieldRequest.send(activity, "height", String.valueOf(heightCm));
	}
}

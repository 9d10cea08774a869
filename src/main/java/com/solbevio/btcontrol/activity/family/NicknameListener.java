package com.solbevio.btcontrol.activity.family;

import com.solbevio.view.dialog.NicknameDialog;

/** Sends the nickname entered in the member page's dialog. */
class NicknameListener implements NicknameDialog.NicknameListener {
	private final FamilyMemberActivity activity;

	NicknameListener(FamilyMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNicknameChanged(String nickname) {
		RoleFieldRequest.send(activity, "nickname", nickname);
	}
}

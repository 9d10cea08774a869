package com.solbevio.btcontrol.activity.family;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.view.dialog.LoadingDialog;

/**
 * Sends one changed profile field of the member page's role to the server, with the page's
 * loading dialog shown; the page's onSuccess / onFailure take the answer (and close the dialog).
 */
final class RoleFieldRequest {
	private RoleFieldRequest() {
	}

	static void send(FamilyMemberActivity activity, String field, String value) {
		if (activity.role == null) {
			return;
		}
		LoadingDialog.getInstance(activity).show();
		AccountRequester requester = new AccountRequester(activity);
		requester.setListener(activity);
		requester.modifyRole(field, value, activity.role.getId());
	}
}

package com.solbevio.btcontrol.activity.family;

import android.view.View;

import com.solbevio.code.listener.ItemSelectListener;

/** Passes the sex chosen in the member page's picker on to the page, which sends it. */
class SexListener implements ItemSelectListener {
	private final FamilyMemberActivity activity;

	SexListener(FamilyMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSexSelected(View view, int sex) {
		activity.onSexSelected(view, sex);
	}
}

package com.solbevio.btcontrol.activity.family;

import com.solbevio.view.dialog.LoadingDialog2;

/** Sends the goal weight chosen in the member page's picker (kilograms). */
class WeightGoalListener implements LoadingDialog2.WeightListener {
	private final FamilyMemberActivity activity;

	WeightGoalListener(FamilyMemberActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onWeightSelected(float kg) {
		RoleFieldRequest.send(activity, "weight_goal", String.valueOf(kg));
	}
}

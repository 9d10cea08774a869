/*
 * Sets a role's weight goal with a ruler whose integer values are tenths of the displayed unit.
 * initData places the ruler in the unit from UnitSettings and shows a standard range derived from
 * the role's height. The sure button converts the reading back to the stored unit and sends it
 * with modifyRole. onSuccess saves the role and finishes; when the role is not the current one, it
 * returns the role to the caller.
 */
package com.solbevio.btcontrol.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.data.DataManager;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.code.util.UnitSettings;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.mode.json.JsonRoleInfo;
import com.solbevio.view.ruler.RulerListener;
import com.solbevio.view.ruler.RulerWheel;
import com.solbevio.view.text.CustomTextView;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class WeightGoalActivity extends CommonActivity implements
		BroadcastListener, RulerListener {
	private GoalViews goalViews;
	private RoleInfo role;
	private AccountRequester roleRequest;
	private RoleUtil roleUtil;

	/**
	 * Unlike FamilyMemberActivity, no loading dialog is shown while the request runs.
	 */
	private void updateField(String fileName, String value) {
		if (roleRequest != null) {
			roleRequest.modifyRole(fileName, value, role.getId());
		}

	}

	private void initData() {
		role = (RoleInfo) getIntent().getParcelableExtra(RoleInfo.ROLE_KEY);
		// Lower and upper bounds of the standard weight range for the role's height, in the stored
		// unit.
		float[] weights = RoleUtil.getInstance(WeightGoalActivity.this).getStandardWeights(
				role.getHeight());

		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
		otherSymbols.setDecimalSeparator('.');
		// The separator is forced to '.', so onOtherClick can parse the shown text back with
		// Float.valueOf in any locale.
		DecimalFormat df = new DecimalFormat("##0.0", otherSymbols);
		String weightRange = df.format(weights[0]) + "-"
				+ df.format(weights[1]);
		int unit = UnitSettings.getInstance(WeightGoalActivity.this).getWeightUnit();
		int max = 2000;
		// Converts to tenths. A goal of 0 starts the ruler from the lower bound, cut to a whole
		// number before scaling: 52.7 becomes 52, then 520.
		float value = role.getWeight_goal() * 10;
		if (value == 0) {
			float min = weights[0];
			value = (int) min * 10;
		}
		// Unit 1402 doubles both value and range, with a ruler maximum of 4000: a goal of 60.0
		// gives 1200, shown as 120.0. Unit 1401 converts KG to LB with a maximum of 4500. Any
		// other unit keeps 2000.
		if (unit == 1402) {
			max = 4000;
			value = value * 2;
			weightRange = df.format(weights[0] * 2) + "-"
					+ df.format(weights[1] * 2);
		} else if (unit == 1401) {
			max = 4500;
			value = roleUtil.convert(value, "KG", "LB");
			weightRange = df.format(roleUtil.convert(weights[0], "KG",
					"LB"))
					+ "-"
					+ df.format(roleUtil.convert(weights[1], "KG", "LB"));
		}
		goalViews.standardValue.setText(weightRange);
		goalViews.standardUnit.setText(getString(roleUtil.getUnitRes()));
		goalViews.rulerUnit.setText(String.format(
				getString(R.string.aboutGoalUnit),
				getString(roleUtil.getUnitRes())));
		// The ruler takes whole tenths, so the value is rounded first.
		goalViews.ruler.setValue(Math.round(value), max);
		goalViews.rulerValue.setText(df.format(value / 10) + "");
	}

	private void initViews() {
		goalViews = new GoalViews(WeightGoalActivity.this);
		goalViews.standardValue = findViewById(R.id.goal_stander_weight_value);
		goalViews.standardUnit = findViewById(R.id.goal_stander_weight_unit);
		goalViews.rulerValue = findViewById(R.id.goal_weight_ruler_value);
		goalViews.rulerUnit = findViewById(R.id.goal_weight_ruler_unit);
		goalViews.ruler = findViewById(R.id.goal_weight_ruler);
		goalViews.cancelButton = findViewById(R.id.goal_cancle);
		goalViews.sureButton = findViewById(R.id.goal_sure);
		goalViews.sureButton.setOnClickListener(this);
		goalViews.cancelButton.setOnClickListener(this);
		goalViews.ruler.setScrollingListener(this);
		roleRequest = new AccountRequester(this);
		roleRequest.setListener(this);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentAndTitleRes(R.layout.activity_goal, R.string.aboutWeightGoal);
		roleUtil = RoleUtil.getInstance(this);
		initViews();
		initData();

	}

	@Override
	public void onScrollStarted(RulerWheel ruler) {
	}

	@Override
	public void onScrollChanged(RulerWheel ruler, int oldVal, int newVal) {
		// Shows the ruler value in display units, for example 655 shows "65.5".
		goalViews.rulerValue.setText(newVal / 10f + "");

	}

	@Override
	public void onSuccess(Object result, Type type) {
		DataManager dataManager = DataManager.getInstance(this);
		if (result == null) {
			return;
		}
		Gson gson = new Gson();
		JsonRoleInfo roleInfo = gson.fromJson(gson.toJson(result),
				JsonRoleInfo.class);
		role.setModify_time(roleInfo.getModify_time());
		if (roleInfo.getWeight_goal() != null) {
			role.setWeight_goal(Float.parseFloat(roleInfo.getWeight_goal()));
		}
		dataManager.updateRole(role);
		// The current role is refreshed in place; any other role is handed back as the result for
		// the caller to rebind.
		if (dataManager.isCurrentRole(role)) {
			dataManager.setCurrentRole(role);
		} else {
			Intent intent = new Intent();
			intent.putExtra(RoleInfo.ROLE_KEY, role);
			setResult(RESULT_OK, intent);
		}
		finish();
	}

	@Override
	public void onFailure(String result, int code) {
		// On failure only a toast is shown and the screen stays open for another try.
		toast(result);
	}

	@Override
	protected void onOtherClick(View view) {
		if (view == goalViews.sureButton) {
			int unit = UnitSettings.getInstance(this).getWeightUnit();
			// Reads the displayed value and reverses initData's conversion: 1402 halves 120.0 to
			// 60.0, and 1401 converts LB to KG.
			String lb = goalViews.rulerValue.getText() == null ? "0" : goalViews.rulerValue
					.getText().toString();
			float value = Float.valueOf(lb);
			if (unit == 1402) {
				value = value / 2;
			} else if (unit == 1401) {
				value = roleUtil.convert(value, "LB", "KG");
			}
			updateField("weight_goal", value+"");
		} else {
			finish();
		}
	}

	@Override
	public void onScrollFinished(RulerWheel ruler) {

	}

}

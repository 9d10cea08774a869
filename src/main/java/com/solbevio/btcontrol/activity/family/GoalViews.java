/*
 * Looks up every view of the weight goal page in the constructor alone. The activity must
 * therefore have set its content layout before creating this object, and a view id missing from
 * that layout leaves its field null.
 */
package com.solbevio.btcontrol.activity.family;

import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.view.ruler.RulerWheel;
import com.solbevio.view.text.CustomTextView;

/** The views of the weight goal page: standard range, ruler with its value, cancel and confirm. */
class GoalViews {
	CustomTextView standardValue;
	CustomTextView standardUnit;
	CustomTextView rulerValue;
	CustomTextView rulerUnit;
	RulerWheel ruler;
	ImageView cancelButton;
	ImageView sureButton;

	GoalViews(WeightGoalActivity activity) {
		standardValue = activity.findViewById(R.id.goal_stander_weight_value);
		standardUnit = activity.findViewById(R.id.goal_stander_weight_unit);
		rulerValue = activity.findViewById(R.id.goal_weight_ruler_value);
		rulerUnit = activity.findViewById(R.id.goal_weight_ruler_unit);
		ruler = activity.findViewById(R.id.goal_weight_ruler);
		cancelButton = activity.findViewById(R.id.goal_cancle);
		sureButton = activity.findViewById(R.id.goal_sure);
	}
}

package com.solbevio.btcontrol.bluettooth.report.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.ReportActivity;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.math.BigDecimal;

/**
 * First page of the weighing report: the weight change since the member's previous weighing and
 * the distance to the member's goal weight, signed and in the chosen unit ("- -" when there is
 * nothing to compare). Requires a ReportActivity host, like ScaleFragment.
 */
public class WeightFragment extends Fragment {

    private static final String NO_VALUE = "- -";

    private ReportActivity activity;
    private TextView weightUnit;
    private TextView weightValue;
    private TextView goalUnit;
    private TextView goalValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (ReportActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_weigher_report, container, false);
        weightUnit = view.findViewById(R.id.weight_unit);
        weightValue = view.findViewById(R.id.weight_value);
        goalUnit = view.findViewById(R.id.goal_unit);
        goalValue = view.findViewById(R.id.goal_value);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** Showing a hidden page does not call onResume, so it refreshes here as well. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /** Rereads the weighing and member the host shows now. */
    public void refresh() {
        if (activity == null || weightValue == null) {
            return;
        }
        WeightEntity entity = activity.getWeightEntity();
        RoleInfo role = activity.getRoleInfo();
        String unit = StandardUtil.getWeightExchangeUnit(activity);
        weightUnit.setText(getString(R.string.reportWeight, unit));
        goalUnit.setText(getString(R.string.dynamicCompareGoal, unit));
        updateWeightChange(entity);
        updateGoalDistance(entity, role);
    }

    private void updateWeightChange(WeightEntity entity) {
        if (entity == null || entity.getWeight_time() == null) {
            weightValue.setText(NO_VALUE);
            return;
        }
        WeightEntity previous = WeightDataDB.getInstance(activity)
                .findLastRoleDataByTimeAndRoleId(entity.getWeight_time(), entity.getRole_id());
        if (previous == null || previous.getWeight() <= 0) {
            weightValue.setText(NO_VALUE);
            return;
        }
        weightValue.setText(signed(entity.getWeight() - previous.getWeight(), entity.getScaleproperty()));
    }

    private void updateGoalDistance(WeightEntity entity, RoleInfo role) {
        if (entity == null || role == null || entity.getWeight() <= 0 || role.getWeight_goal() <= 0) {
            goalValue.setText(NO_VALUE);
            return;
        }
        goalValue.setText(signed(entity.getWeight() - role.getWeight_goal(), entity.getScaleproperty()));
    }

    /** A difference rounded to 0.1 kg with its sign ("+" for 0) in the chosen unit. */
    private String signed(float kg, byte scaleProperty) {
        float rounded = new BigDecimal(kg).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        String value = StandardUtil.getWeightExchangeValue(activity, Math.abs(rounded), "", scaleProperty);
        return (rounded < 0 ? "-" : "+") + value;
    }
}

/*
 * Shows two weight differences for one measurement: the change since an earlier stored record and
 * the distance to the role's goal. Data is pulled from the host ReportActivity on resume and
 * whenever the fragment is shown again. Both differences are rounded to one decimal place, signed
 * by hand, and formatted by RoleUtil. The format byte is 5 when the magnitude is strictly between
 * 0 and 1, and 1 otherwise. A missing comparison value shows "- -".
 */
package com.solbevio.btcontrol.fragment.dynamic;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.activity.report.ReportActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.dao.RoleDataDao2;
import com.solbevio.code.dao.RoleDao;
import com.solbevio.code.util.DateUtil;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.view.text.CustomTextView;

import java.math.BigDecimal;

public class WeightFragment extends Fragment {

    private ReportActivity activity;
    private RoleDataInfo roleData;
    private RoleInfo roleInfo;

    private WeightViews views;

    private RoleUtil unitHelper;

    /**
     * roleInfo must be non-null whenever roleData is, because its create time is read without a
     * check.
     */
    private void updateWeightText() {
        if (roleData != null) {
            views.weightUnit.setText(String.format(getString(R.string.reportWeight),
                    getString(unitHelper.getWeightUnitRes())));
            String weightTime = DateUtil.formatTime(roleData.getWeight_time(), 1);
            String createTime = roleInfo.getCreate_time();
            String lastTime = weightTime;
            // The search bound is the weight time if timeDiff is positive, otherwise the role's
            // create time. The previous record is the last one before that bound for the same
            // role.
            if (DateUtil.timeDiff(weightTime, createTime) > 0) {
                lastTime = weightTime;
            } else {
                lastTime = createTime;
            }
            RoleDataDao2 dao2 = RoleDataDao2.getInstance(getActivity());
            RoleDataInfo lastData = dao2.findLastBefore(lastTime, roleData.getRole_id());
            if (lastData != null) {
                // Rounded half-up to one decimal. Example: 70.3 − 71.0 gives −0.7, which shows as
                // "-" with format 5. A drop of 1.2 uses format 1. A zero difference shows "+" with
                // format 1.
                float lastValue = roleData.getWeight() - lastData.getWeight();
                lastValue = new BigDecimal(lastValue).setScale(1,
                        BigDecimal.ROUND_HALF_UP).floatValue();
                if (lastValue < 0) {
                    if (Float.compare(Math.abs(lastValue), 1.0f) < 0
                            && Float.compare(Math.abs(lastValue), 0) > 0) {
                        views.weightValue.setText("-"
                                + unitHelper.formatWeight(Math.abs(lastValue), "",
                                (byte) 5));
                    } else {
                        views.weightValue.setText("-"
                                + unitHelper.formatWeight(Math.abs(lastValue), "",
                                (byte) 1));
                    }
                } else {
                    if (Float.compare(lastValue, 1.0f) < 0 && Float.compare(lastValue, 0) > 0) {
                        views.weightValue.setText("+"
                                + unitHelper.formatWeight(lastValue, "",
                                (byte) 5));
                    } else {
                        views.weightValue.setText("+"
                                + unitHelper.formatWeight(lastValue, "",
                                (byte) 1));
                    }
                }
            } else {
                views.weightValue.setText("- -");
            }
        }
    }

    /**
     * The role is looked up again by the reading's role id, and that role must exist. A zero
     * weight or a zero goal shows "- -" and stops.
     */
    private void updateGoalText() {
        if (roleData != null) {
            RoleDao dao = RoleDao.getInstance(getActivity());
            RoleInfo info = dao.findById(roleData.getRole_id());
            views.goalUnit.setText(String.format(getString(R.string.dynamicCompareGoal),
                    getString(unitHelper.getWeightUnitRes())));

            if (Float.compare(roleData.getWeight(), 0) == 0
                    || Float.compare(info.getWeight_goal(), 0) == 0) {
                views.goalValue.setText("- -");
                return;
            }
            // Example: a weight of 68.0 and a goal of 65.0 give +3.0 with format 1. A weight of
            // 64.6 gives −0.4, which shows as "-" with format 5.
            float leaveValue = roleData.getWeight() - info.getWeight_goal();
            leaveValue = new BigDecimal(leaveValue).setScale(1,
                    BigDecimal.ROUND_HALF_UP).floatValue();
            if (leaveValue < 0) {
                if (Float.compare(Math.abs(leaveValue), 1.0f) < 0
                        && Float.compare(Math.abs(leaveValue), 0) > 0) {
                    views.goalValue.setText("-"
                            + unitHelper.formatWeight(Math.abs(leaveValue), "",
                            (byte) 5));
                } else {
                    views.goalValue.setText("-"
                            + unitHelper.formatWeight(Math.abs(leaveValue), "",
                            (byte) 1));
                }
            } else {
                if (Float.compare(Math.abs(leaveValue), 1.0f) < 0
                        && Float.compare(Math.abs(leaveValue), 0) > 0) {
                    views.goalValue.setText("+"
                            + unitHelper.formatWeight(Math.abs(leaveValue), "",
                            (byte) 5));
                } else {
                    views.goalValue.setText("+"
                            + unitHelper.formatWeight(Math.abs(leaveValue), "",
                            (byte) 1));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (ReportActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_weigher_report, container, false);
        views = new WeightViews(this);
        // RoleUtil supplies the unit label and the number formatting used by both update methods.
        unitHelper = RoleUtil.getInstance(getActivity());
        views.weightUnit = view.findViewById(R.id.weight_unit);
        views.weightValue = view.findViewById(R.id.weight_value);
        views.goalUnit = view.findViewById(R.id.goal_unit);
        views.goalValue = view.findViewById(R.id.goal_value);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean value) {
        super.onHiddenChanged(value);
        if (!value) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * The weight difference is filled first and the goal difference second, both from the data
     * just read.
     */
    private void loadData() {
        roleData = activity.getRoleData();
        roleInfo = activity.getRoleInfo();
        updateWeightText();
        updateGoalText();
    }
}

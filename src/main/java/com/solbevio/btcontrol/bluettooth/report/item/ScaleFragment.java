/*
 * Shows the overall report summary for the entity and role currently held by ReportActivity. It
 * displays a score, the counts of parameters inside and outside their standards, a tip, and an
 * icon chosen by score band. refresh re-reads the entity and role from the host and redraws, and
 * it runs on every resume and every time the fragment is unhidden. The activity and the views are
 * captured in onCreateView, so refresh relies on that having run first.
 */
package com.solbevio.btcontrol.bluettooth.report.item;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.ReportActivity;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.code.code.business.WeightTipManager;
import com.solbevio.code.model.ParamStandardInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.WeightTipEntity;
import com.solbevio.code.view.text.CustomTextView;

import java.util.ArrayList;

public class ScaleFragment extends Fragment {
    /**
     * Overwritten on every refresh, so they always follow the host's current selection rather than
     * a copy taken at creation.
     */
    private WeightEntity entity;
    private RoleInfo role;

    private ScaleViews views;

    /**
     * Set in onCreateView; refresh and updateReport dereference it.
     */
    private ReportActivity activity;

    /**
     * Fresh lists are created on every call and filled by splitByStandard as output parameters, so
     * the counts never add up across refreshes. The size of each list becomes a count label.
     */
    private void updateReport() {
        int score = WeighDataParser.getInstance(activity).getScore(entity, role);
        views.valueText.setText(score + "");
        ArrayList<ParamStandardInfo> normals = new ArrayList<>();
        ArrayList<ParamStandardInfo> noupsAndDowns = new ArrayList<>();
        WeighDataParser.getInstance(activity).splitByStandard(entity, role, normals, noupsAndDowns);
        int nomalNum = normals.size();
        int noupsAndDownNum = noupsAndDowns.size();
        // Both strings are format strings whose placeholder receives the count as text.
        views.unreachCountText.setText(String.format(getString(R.string.reportUnreach), noupsAndDownNum + ""));
        views.reachCountText.setText(String.format(getString(R.string.reportreach), nomalNum + ""));
        // A stage tip from WeightTipManager takes priority. When none is found, the tip falls back
        // to the BMI tip at the 1-based BMI level, so level 1 reads tips[0].
        WeightTipEntity stageTip = WeightTipManager.getInstance(getContext()).findTip(role, entity);
        String tip;
        if (stageTip == null) {
            tip = getContext().getString(WeighDataParser.StandardSet.BMI.getTips()[WeighDataParser.getBmiLevel(entity) - 1]);
        } else {
            tip = stageTip.getTip();
        }
        views.tipText.setText(tip);
        // The bands are: below 60 uses weight_tip_2, 60 to 84 uses weight_tip_1, and 85 or more
        // uses weight_tip_0. For example, a score of 72 fails the first test, passes the second,
        // and gets weight_tip_1.
        if (score < 60) {
            views.tipIcon.setImageResource(R.mipmap.weight_tip_2);
        } else if (score < 85) {
            views.tipIcon.setImageResource(R.mipmap.weight_tip_1);
        } else {
            views.tipIcon.setImageResource(R.mipmap.weight_tip_0);
        }
    }

    /**
     * Showing or hiding through a fragment transaction does not call onResume, so this refresh
     * covers switching back to an already-added fragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (ReportActivity) getActivity();
        View view = inflater.inflate(R.layout.fragment_scale_report, container, false);
        views = new ScaleViews();
        views.valueText = view.findViewById(R.id.fate_value);
        views.unreachCountText = view.findViewById(R.id.fate_unreach_count);
        views.reachCountText = view.findViewById(R.id.fate_reach_count);
        views.tipText = view.findViewById(R.id.fate_tip);
        views.tipIcon = view.findViewById(R.id.fate_tip_icon);
        return view;
    }

    /**
     * Covers the first display and returning from another screen, with onCreateView already done.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        entity = activity.getWeightEntity();
        role = activity.getRoleInfo();
        updateReport();
    }

    /**
     * Holds the summary views found in onCreateView so each refresh skips findViewById.
     */
    private class ScaleViews {
        CustomTextView valueText;
        CustomTextView unreachCountText;
        CustomTextView reachCountText;
        CustomTextView tipText;
        ImageView tipIcon;
    }

}

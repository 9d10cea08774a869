/*
 * Shows a score for one measurement and a tip worded by how many standard checks it reached or
 * missed. The measurement and role are read from the host ReportActivity each time the fragment
 * resumes or becomes visible again, so the views always show what the activity currently holds.
 * DataManager supplies the score and sorts each standard into a reached or an unreached list.
 */
package com.solbevio.btcontrol.fragment.dynamic;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevio.btcontrol.activity.report.ReportActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.manager.DataManager;
import com.solbevio.code.model.ParamStandardInfo;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.view.text.CustomTextView;

import java.util.ArrayList;

public class ScaleFragment extends Fragment {

    private ReportActivity activity;
    private RoleDataInfo roleData;
    private RoleInfo roleInfo;

    private ScaleViews views;

    private DataManager userManager;

    /**
     * The tip is chosen by missed count first, then score. Nothing missed always gives Standard4.
     * Otherwise a score below 60 gives Standard1, 60 to 74 gives Standard2, and 75 or more gives
     * Standard3. Example: a score of 70 with 2 misses gives Standard2, filled with the reached and
     * missed counts.
     */
    private void updateViews() {
        int fate = userManager.getScore(roleData, roleInfo);
        views.fateValue.setText(fate + "");

        ArrayList<ParamStandardInfo> reachedList = new ArrayList<ParamStandardInfo>();
        ArrayList<ParamStandardInfo> unReachList = new ArrayList<ParamStandardInfo>();
        // Both lists start empty and are filled in place, so their sizes are the counts shown.
        userManager.classifyStandards(roleData, roleInfo, reachedList, unReachList);

        int reachSize = reachedList.size();
        int unreachSize = unReachList.size();

        views.fateUnreachCount.setText(String.format(getString(R.string.reportUnreach), unreachSize + ""));
        views.fateReachCount.setText(String.format(getString(R.string.reportreach), reachSize + ""));

        if (unreachSize == 0) {
            views.fateTip.setText(R.string.reportStandard4);
        } else if (fate < 60) {
            views.fateTip.setText(String.format(getString(R.string.reportStandard1), reachSize, unreachSize));
        } else if (fate < 75) {
            views.fateTip.setText(String.format(getString(R.string.reportStandard2), reachSize, unreachSize));
        } else {
            views.fateTip.setText(String.format(getString(R.string.reportStandard3), reachSize, unreachSize));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (ReportActivity) getActivity();
        userManager = DataManager.getInstance(activity);
        View view = inflater.inflate(R.layout.fragment_scale_report, container, false);
        views = new ScaleViews(this);
        views.fateValue = view.findViewById(R.id.fate_value);
        views.fateUnreachCount = view.findViewById(R.id.fate_unreach_count);
        views.fateReachCount = view.findViewById(R.id.fate_reach_count);
        views.fateTip = view.findViewById(R.id.fate_tip);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean value) {
        super.onHiddenChanged(value);
        // A false value means the fragment has just been shown, so its data is reloaded then.
        if (!value) {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        roleData = activity.getRoleData();
        roleInfo = activity.getRoleInfo();
        updateViews();
    }
}

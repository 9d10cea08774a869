package com.solbevio.btcontrol.fragment.dynamic;

import android.content.Intent;

import com.solbevio.btcontrol.activity.report.ReportActivity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.view.adapter.RoleDataAdapter;

/**
 * A tap on a weighing opens its report with the member who made it; the report is started for
 * request 1001, whose answer (a changed weighing) replaces the row.
 */
class RoleDataItemListener implements RoleDataAdapter.ItemListener {

    static final int REQUEST_REPORT = 1001;

    private final DynamicFragment fragment;

    RoleDataItemListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RoleDataInfo data, int index) {
        if (fragment.getActivity() == null || data == null) {
            return;
        }
        RoleInfo role = fragment.userManager.findRole(data.getRole_id());
        if (role == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), ReportActivity.class);
        intent.putExtra(ReportActivity.EXTRA_ROLE_DATA, data);
        intent.putExtra(RoleInfo.ROLE_KEY, role);
        fragment.startActivityForResult(intent, REQUEST_REPORT);
    }
}

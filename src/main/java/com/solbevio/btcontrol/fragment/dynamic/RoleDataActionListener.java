/*
 * Deletes a weighing from the database and rebuilds the list without it. It then passes the
 * weighing's role and day to userManager.updateDailyData.
 */
package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.code.dao.RoleDataDao;
import com.solbevio.code.util.DateUtil;
import com.solbevio.mode.RoleDataInfo;
import com.solbevio.view.adapter.RoleDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The delete button of a weighing: the weighing is deleted (RoleDataDao.delete), its row leaves the
 * list, and its day is announced as changed.
 */
class RoleDataActionListener implements RoleDataAdapter.ActionListener {

    private final DynamicFragment fragment;

    RoleDataActionListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(RoleDataInfo data, int index) {
        if (fragment.getActivity() == null || data == null || fragment.dataAdapter == null) {
            return;
        }
        RoleDataDao.getInstance(fragment.getActivity()).delete(data);
        List<RoleDataInfo> rows = new ArrayList<RoleDataInfo>();
        // Index 0 is skipped and rows are compared by reference, so only the exact object the
        // adapter gave the button is dropped.
        for (int i = 1; i < fragment.dataAdapter.getCount(); i++) {
            RoleDataInfo row = (RoleDataInfo) fragment.dataAdapter.getItem(i);
            if (row != data) {
                rows.add(row);
            }
        }
        fragment.dataAdapter.refresh(rows, fragment.tipText, fragment.tipIconRes);
        // A weighing without a time has no day to pass; the time is cut from its date-and-time
        // form to its date alone.
        if (data.getWeight_time() != null) {
            ArrayList<String> days = new ArrayList<String>();
            days.add(DateUtil.convertFormat(data.getWeight_time(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            fragment.userManager.updateDailyData(data.getRole_id(), days);
        }
    }
}

/*
 * Stores the weighings a server sync delivers that the local database lacks, then rebuilds the
 * weighing list. The shown rows after the adapter's first item are kept in order. Rows from
 * fragment.queryRoleData() not yet among them are appended, and the last row's time becomes
 * fragment.lastWeightTime. When nothing was stored, the list is left as it is.
 */
package com.solbevio.btcontrol.fragment.dynamic;

import android.content.Context;

import com.solbevio.code.callback.BroadcastListener;
import com.solbevio.code.dao.RoleDataDao;
import com.solbevio.mode.RoleDataInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's weighings before the list's cursor (DynamicFragment.loadRemoteData): the ones the
 * phone lacks are stored, then the list's last page is read again and its new rows are added below
 * the shown ones, whose last row becomes the cursor.
 */
class RemoteDataCallback implements BroadcastListener {

    private final DynamicFragment fragment;

    RemoteDataCallback(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataSynced(Object data, Type type) {
        Context context = fragment.getActivity();
        if (context == null || fragment.dataAdapter == null || fragment.userManager.getAccount() == null) {
            return;
        }
        int stored = 0;
        if (data instanceof RoleDataInfo[]) {
            RoleDataDao dao = RoleDataDao.getInstance(context);
            for (RoleDataInfo info : (RoleDataInfo[]) data) {
                // A weighing is stored only if it has a time and no local weighing of that role
                // has that time, so nulls and weighings already held are skipped.
                if (info != null && info.getWeight_time() != null
                        && dao.findByRoleAndTime(info.getRole_id(), info.getWeight_time()) == null) {
                    info.setAccount_id(fragment.userManager.getAccount().getId());
                    fragment.userManager.addRoleData(info);
                    stored++;
                }
            }
        }
        if (stored > 0) {
            List<RoleDataInfo> rows = new ArrayList<RoleDataInfo>();
            // Index 0 is left out; refresh is given the tip text and icon on their own.
            for (int i = 1; i < fragment.dataAdapter.getCount(); i++) {
                rows.add((RoleDataInfo) fragment.dataAdapter.getItem(i));
            }
            for (RoleDataInfo info : fragment.queryRoleData()) {
                if (!contains(rows, info)) {
                    rows.add(info);
                }
            }
            if (!rows.isEmpty()) {
                fragment.lastWeightTime = rows.get(rows.size() - 1).getWeight_time();
                fragment.updateLastTime();
            }
            fragment.dataAdapter.refresh(rows, fragment.tipText, fragment.tipIconRes);
        }
        fragment.views.listView.k();
    }

    private static boolean contains(List<RoleDataInfo> rows, RoleDataInfo info) {
        for (RoleDataInfo row : rows) {
            // Rows match on role id plus weight time, e.g. a weighing of role 4 at the same time
            // as a shown row of role 4 is not added twice.
            if (row.getRole_id() == info.getRole_id() && info.getWeight_time().equals(row.getWeight_time())) {
                return true;
            }
        }
        return false;
    }
}

package com.solbevio.btcontrol.fragment.dynamic;

import com.solbevio.mode.RoleDataInfo;

import java.util.ArrayList;
import java.util.List;

import zrc.widget.ZrcListView;

/**
 * The weighing list reached its end: the next page of stored weighings is added below the shown
 * ones and becomes the cursor for loading; when the phone holds no more, the older ones are asked
 * of the server (DynamicFragment.loadRemoteData, answered by RemoteDataCallback).
 */
class LoadMoreListener implements ZrcListView.OnStartListener {

    private final DynamicFragment fragment;

    LoadMoreListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        if (fragment.dataAdapter == null) {
            return;
        }
        fragment.page++;
        List<RoleDataInfo> more = fragment.queryRoleData();
        if (more.isEmpty()) {
            // The page stays the last one held here, so the server's records are merged into it.
            fragment.page--;
            if (fragment.userManager.isLoggedIn()) {
                fragment.loadRemoteData();
            } else {
                fragment.views.listView.k();
            }
            return;
        }
        List<RoleDataInfo> rows = new ArrayList<RoleDataInfo>();
        for (int i = 1; i < fragment.dataAdapter.getCount(); i++) {
            rows.add((RoleDataInfo) fragment.dataAdapter.getItem(i));
        }
        rows.addAll(more);
        fragment.lastWeightTime = more.get(more.size() - 1).getWeight_time();
        fragment.updateLastTime();
        fragment.dataAdapter.refresh(rows, fragment.tipText, fragment.tipIconRes);
        fragment.views.listView.k();
    }
}

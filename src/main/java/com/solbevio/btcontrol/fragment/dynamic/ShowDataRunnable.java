package com.solbevio.btcontrol.fragment.dynamic;

import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.util.RoleUtil;
import com.solbevio.mode.RoleDataInfo;

/**
 * A live reading, on the UI thread: the list's tip row shows its weight in the user's unit until
 * the next state change or refresh puts the connection tip back.
 */
class ShowDataRunnable implements Runnable {

    private final DynamicFragment fragment;
    private final RoleDataInfo info;

    ShowDataRunnable(DynamicFragment fragment, RoleDataInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void run() {
        Context context = fragment.getActivity();
        if (context == null || info == null || fragment.dataAdapter == null) {
            return;
        }
        RoleUtil unit = RoleUtil.getInstance(context);
        String weight = unit.formatWeight(info.getWeight(), info.getScaleWeight(), info.getScaleProperty())
                + context.getString(unit.getWeightUnitRes());
        fragment.dataAdapter.updateTip(weight, R.mipmap.ble_connecting_2);
    }
}

package com.solbevio.btcontrol.fragment;

import android.content.Context;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.listener.BroadcastListener;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.util.DateUtil;
import com.solbevio.view.SelecteScrollView;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's weighings of a period the trend chart lacked (TrendFragment.requestRecords), for the
 * member and period type shown when they were asked for: the ones the phone lacks are stored, the
 * chart values of their periods are loaded again into the fragment's cache, and the chart is drawn
 * again when it still shows that member and period type.
 */
class RecordLoadCallback implements BroadcastListener {

    private static final String TAG = RecordLoadCallback.class.getSimpleName();

    private final TrendFragment fragment;
    private final RoleInfo role;
    private final int periodType;

    RecordLoadCallback(TrendFragment fragment) {
        this.fragment = fragment;
        this.role = fragment.currentRole;
        this.periodType = fragment.periodType;
    }

    @Override
    public void onSuccess(Object data, Type type) {
        Context context = fragment.getActivity();
        AccountEntity account = fragment.dataManager.getAccount();
        if (context == null || role == null || account == null || !(data instanceof WeightEntity[])) {
            return;
        }
        WeightDataDB db = WeightDataDB.getInstance(context);
        // period start -> period end, of each period that got a new weighing
        Map<String, String> periods = new LinkedHashMap<String, String>();
        for (WeightEntity weight : (WeightEntity[]) data) {
            String time = weight.getWeight_time();
            if (time == null || time.length() < 10 || db.findRoleDataByRoleIdAndTime(role.getId(), time) != null) {
                continue;
            }
            weight.setAccount_id(account.getId());
            weight.setRole_id(role.getId());
            db.create(weight);
            String[] range = periodOf(time.substring(0, 10));
            periods.put(range[0], range[1]);
        }
        if (periods.isEmpty()) {
            return;
        }
        Map<String, Map<String, List<float[]>>> roleData = fragment.dataCache.get(role.getId() + "");
        Map<String, List<float[]>> cache = roleData == null ? null : roleData.get(periodType + "");
        if (cache == null) {
            return;
        }
        for (Map.Entry<String, String> period : periods.entrySet()) {
            fragment.dataManager.loadTrendData(cache, periodType, role.getId(), period.getKey(), period.getValue());
        }
        View page = fragment.getView();
        if (page != null && fragment.currentRole != null && fragment.currentRole.getId() == role.getId()
                && fragment.periodType == periodType) {
            SelecteScrollView strip = page.findViewById(R.id.trend_role_name);
            fragment.onScrolled(strip, strip.getSelectedIndex());
        }
    }

    @Override
    public void onFailure(String error, int code) {
        LogUtil.i(TAG, "trend records not loaded: " + code + " " + error);
    }

    /** First and last day of the period of this period type that holds the day. */
    private String[] periodOf(String day) {
        if (periodType == 1) {
            return DateUtil.getMonthRange(day);
        } else if (periodType == 2) {
            return DateUtil.getQuarterRange(day);
        }
        return DateUtil.getWeekRange(day);
    }
}

/*
 * Builds the rope card from the member's stored sessions. The first session in the list fills the
 * last-session fields. Every session is bucketed by calendar day into a seven-slot array, where
 * slot 0 is six days ago and slot 6 is today.
 */
package com.solbevio.btcontrol.homePage.manager.target;

import android.content.Context;

import com.solbevio.btcontrol.homePage.bean.RopeCardData;
import com.solbevio.btcontrol.view.SmallBarChartView;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RopeDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.sport.RopeEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The rope skipping card of the home page for the current member: the last session (jumps,
 * start time, minutes, kcal) and the jumps of each of the last seven days as bars. Reads the
 * local database, so call it off the main thread; null when the member never skipped.
 */
public class ProperEngin {

    private static final int DAYS = 7;
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public RopeCardData loadData() {
        Context context = MyApplication.getContext();
        RoleInfo role = Account.getInstance(context).getRoleInfo();
        if (role == null) {
            return null;
        }
        List<RopeEntity> sessions = RopeDB.getInstance(context).findRoleData(role);
        if (sessions == null || sessions.isEmpty()) {
            return null;
        }
        RopeEntity last = sessions.get(0);
        RopeCardData data = new RopeCardData();
        data.setRopeCount(String.valueOf(last.getNum()));
        data.setTimeStamp(TimeUtil.formatTime(last.getStart_time(), "MM-dd HH:mm"));
        // The duration is divided by 60 and rounded, e.g. 150 becomes round(2.5) = 3 minutes.
        data.setDurations(String.valueOf(Math.round(last.getDuration() / 60f)));
        data.setUnitMinutes(true);
        data.setCalories(String.valueOf(Math.round(last.getCalorie())));

        Date today = TimeUtil.getZeroTimeOfDay(new Date());
        // The window runs from midnight six days ago to the end of today, which is seven calendar
        // days including today.
        Date start = TimeUtil.getBeforeOrAfterDate(today, -(DAYS - 1));
        Date end = TimeUtil.getEndTimeOfDay(new Date());
        float[] perDay = new float[DAYS];
        for (RopeEntity session : sessions) {
            long time = TimeUtil.getTimestamp(session.getStart_time(), TIME_PATTERN);
            if (time < start.getTime() || time > end.getTime()) {
                continue;
            }
            // The day index is the number of whole days between the session's midnight and the
            // window start, e.g. a session yesterday gives 5. The range check skips any index
            // outside 0..6.
            int day = (int) ((TimeUtil.getZeroTimeOfDay(time) - start.getTime()) / (24L * 60 * 60 * 1000));
            if (day >= 0 && day < DAYS) {
                perDay[day] += session.getNum();
            }
        }
        // Every day gets a point, with 0 on days without skipping, so the chart always has seven
        // bars at x 0 to 6.
        List<SmallBarChartView.DataPoint> points = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            points.add(new SmallBarChartView.DataPoint(i, perDay[i]));
        }
        data.setTrendDatas(points);
        data.setTrendXMax(DAYS);
        data.setStartTime(start);
        data.setEndTime(end);
        return data;
    }
}

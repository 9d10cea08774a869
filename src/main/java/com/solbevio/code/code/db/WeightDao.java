package com.solbevio.code.code.db;

import android.content.Context;

import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The weight questions of the weighing and report screens, answered from WeightDataDB.
 */
public class WeightDao {

    private static volatile WeightDao instance;

    private final WeightDataDB weightDataDB;

    private WeightDao(Context context) {
        weightDataDB = WeightDataDB.getInstance(context);
    }

    public static WeightDao getInstance(Context context) {
        if (instance == null) {
            synchronized (WeightDao.class) {
                if (instance == null) {
                    instance = new WeightDao(context);
                }
            }
        }
        return instance;
    }

    /** The role's latest weighing; null when there is none. */
    public WeightEntity getLastWeight(RoleInfo role) {
        return role == null ? null : weightDataDB.findLastRoleDataByRoleId(role);
    }

    /** The role's next weighing after the given time; null when it is the latest. */
    public WeightEntity findNext(String weightTime, long roleId) {
        return weightDataDB.findNextRoleDataByTimeAndRoleId(weightTime, roleId);
    }

    /** The role's weighing just before the given time; null when it is the first. */
    public WeightEntity findPrevious(String weightTime, long roleId) {
        return weightDataDB.findLastRoleDataByTimeAndRoleId(weightTime, roleId);
    }

    /**
     * {days in a row up to today on which the role weighed, all the role's weighings}; a run that
     * ended yesterday still counts.
     */
    public int[] countRecords(RoleInfo role) {
        if (role == null) {
            return new int[]{0, 0};
        }
        List<WeightEntity> all = weightDataDB.findRoleData(role);
        Set<String> days = new HashSet<>();
        for (WeightEntity e : all) {
            String time = e.getWeight_time() != null ? e.getWeight_time() : e.getMeasure_time();
            if (time != null && time.length() >= 10) {
                days.add(time.substring(0, 10));
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        day.setTime(new Date());
        if (!days.contains(format.format(day.getTime()))) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        int run = 0;
        while (days.contains(format.format(day.getTime()))) {
            run++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return new int[]{run, all.size()};
    }
}

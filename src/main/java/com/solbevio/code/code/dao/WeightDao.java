package com.solbevio.code.code.dao;

import android.content.Context;

import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;

/**
 * The weight questions of the manual entry screens, answered from WeightDataDB.
 */
public class WeightDao {

    private static volatile WeightDao instance;

    private final Context context;

    private WeightDao(Context context) {
        this.context = context;
    }

    public static WeightDao getInstance(Context context) {
        if (instance == null) {
            synchronized (WeightDao.class) {
                if (instance == null) {
                    instance = new WeightDao(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The role's latest weighing; null when there is none. */
    public WeightEntity getLastWeight(RoleInfo role) {
        return role == null ? null : WeightDataDB.getInstance(context).findLastRoleDataByRoleId(role);
    }

    /** How many weighings the role (by id) has. */
    public long getWeightCount(long roleId) {
        return WeightDataDB.getInstance(context).countByRoleId(roleId);
    }
}

package com.solbevio.code.dao;

import android.content.Context;

import com.solbevio.mode.RoleDataInfo;

/**
 * The weighing before a given one, which the weight report compares with (see RoleDataDao for
 * where weighings are kept).
 */
public class RoleDataDao2 {

    private static volatile RoleDataDao2 instance;

    private final RoleDataDao dao;

    private RoleDataDao2(Context context) {
        this.dao = RoleDataDao.getInstance(context);
    }

    public static RoleDataDao2 getInstance(Context context) {
        if (instance == null) {
            synchronized (RoleDataDao2.class) {
                if (instance == null) {
                    instance = new RoleDataDao2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The role's latest weighing before weightTime ("yyyy-MM-dd HH:mm:ss"), or null. */
    public RoleDataInfo findLastBefore(String weightTime, int roleId) {
        return dao.findLastBefore(weightTime, roleId);
    }
}

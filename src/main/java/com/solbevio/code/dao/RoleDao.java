package com.solbevio.code.dao;

import android.content.Context;

import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.model.RoleInfo;

/** The roles (family members) stored on the phone, looked up by id. */
public class RoleDao {

    private static volatile RoleDao instance;

    private final RoleDB roleDB;

    private RoleDao(Context context) {
        this.roleDB = RoleDB.getInstance(context);
    }

    public static RoleDao getInstance(Context context) {
        if (instance == null) {
            synchronized (RoleDao.class) {
                if (instance == null) {
                    instance = new RoleDao(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The role with this id, or null. */
    public RoleInfo findById(int roleId) {
        return roleDB.findRoleById(roleId);
    }
}

/*
 * Passes role lookups and role counts straight through to the RoleDB it gets once, when the single
 * shared instance is first built.
 */
package com.solbevio.code.code.db;

import android.content.Context;

import com.solbevio.code.model.RoleInfo;

/**
 * The role questions of the weighing screens, answered from RoleDB.
 */
public class RoleDao {

    private static volatile RoleDao instance;

    private final RoleDB roleDB;

    private RoleDao(Context context) {
        roleDB = RoleDB.getInstance(context);
    }

    /**
     * Double-checked locking: the volatile field makes the unsynchronized first check see a fully
     * built object, and only the first caller's context reaches RoleDB.
     */
    public static RoleDao getInstance(Context context) {
        if (instance == null) {
            synchronized (RoleDao.class) {
                if (instance == null) {
                    instance = new RoleDao(context);
                }
            }
        }
        return instance;
    }

    public RoleInfo getRole(long accountId, long roleId) {
        return roleDB.findRoleById(accountId, roleId);
    }

    /** How many roles the account has. */
    public int countRoles(long accountId) {
        return roleDB.getRoleCount(accountId);
    }

    public int getRoleCount(long accountId) {
        return roleDB.getRoleCount(accountId);
    }
}

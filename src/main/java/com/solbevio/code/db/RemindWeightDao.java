package com.solbevio.code.db;

import android.content.Context;

import com.solbevio.code.code.db.RemindWeightDB;
import com.solbevio.code.model.RemindeWeightTimeInfo;

import java.util.ArrayList;

/**
 * The weigh-in reminders of an account (three per account, see RemindWeightDB), for the reminder
 * screen and the alarm that fires them.
 */
public class RemindWeightDao {

    private static volatile RemindWeightDao instance;

    private final RemindWeightDB db;

    private RemindWeightDao(Context context) {
        this.db = RemindWeightDB.getInstance(context);
    }

    public static RemindWeightDao getInstance(Context context) {
        if (instance == null) {
            synchronized (RemindWeightDao.class) {
                if (instance == null) {
                    instance = new RemindWeightDao(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public ArrayList<RemindeWeightTimeInfo> findByAccountId(long accountId) {
        return db.findWeightRemindAllByAccountId(accountId);
    }

    public RemindeWeightTimeInfo findById(int id) {
        return db.findWeightRemindById(id);
    }

    /** Stores the reminder's time and days again. */
    public int update(RemindeWeightTimeInfo info) {
        return db.modifyWeightRemind(info);
    }
}

package com.solbevio.code.code.dao;

import android.content.Context;

import com.solbevio.code.code.db.BPressDB;
import com.solbevio.code.model.PutBase;

/**
 * The duplicate check of the manual blood pressure entry, answered from BPressDB.
 */
public class BpDao {

    private static volatile BpDao instance;

    private final Context context;

    private BpDao(Context context) {
        this.context = context;
    }

    public static BpDao getInstance(Context context) {
        if (instance == null) {
            synchronized (BpDao.class) {
                if (instance == null) {
                    instance = new BpDao(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** Whether the record's role already has a reading at the record's time. */
    public boolean exists(PutBase putBase) {
        return putBase != null && BPressDB.getInstance(context).exists(putBase);
    }
}

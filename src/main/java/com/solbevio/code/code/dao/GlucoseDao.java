package com.solbevio.code.code.dao;

import android.content.Context;

import com.solbevio.code.code.db.BGlucoseDB;
import com.solbevio.code.model.PutBase;

/**
 * The duplicate check of the manual blood glucose entry, answered from BGlucoseDB.
 */
public class GlucoseDao {

    private static volatile GlucoseDao instance;

    private final Context context;

    private GlucoseDao(Context context) {
        this.context = context;
    }

    public static GlucoseDao getInstance(Context context) {
        if (instance == null) {
            synchronized (GlucoseDao.class) {
                if (instance == null) {
                    instance = new GlucoseDao(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** Whether the record's role already has a reading at the record's time. */
    public boolean exists(PutBase putBase) {
        return putBase != null && BGlucoseDB.getInstance(context).exists(putBase);
    }
}

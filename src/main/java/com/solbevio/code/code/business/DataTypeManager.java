package com.solbevio.code.code.business;

import android.content.Context;

/**
 * Which kinds of data (weight, food, exercise, blood pressure, blood glucose; see DataType) the
 * user chose to keep, as stored in Config.
 */
public class DataTypeManager {

    private static volatile DataTypeManager instance;

    private final Config config;

    private DataTypeManager(Context context) {
        this.config = Config.getInstance(context);
    }

    public static DataTypeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DataTypeManager.class) {
                if (instance == null) {
                    instance = new DataTypeManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The type (a DataType's getType()) is among the chosen ones. */
    public boolean isTypeEnabled(String type) {
        return config.hasType(type);
    }
}

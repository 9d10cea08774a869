package com.solbevio.code.code.business;

import android.content.Context;

import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.model.RoleInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Answers what data the app keeps and how it shows it: the chosen data types (DataType), the
 * weight unit the scale readings are shown in (1400 kg, 1401 jin, 1402 lb, 1403 st, which has
 * its own entry screens), and how many weighings the current role made today.
 */
public class DataExistenceChecker {

    private static volatile DataExistenceChecker instance;

    private final Context context;
    private final Config config;

    private DataExistenceChecker(Context context) {
        this.context = context;
        this.config = Config.getInstance(context);
    }

    public static DataExistenceChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (DataExistenceChecker.class) {
                if (instance == null) {
                    instance = new DataExistenceChecker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The data type (a DataType's getType()) is kept: it has its entry screen and trend tab. */
    public boolean hasDataType(String type) {
        return config.hasType(type);
    }

    /** The kept data types. */
    public String[] getDataTypes() {
        return config.getDynamicTypeList();
    }

    /** The kept data types joined by ",", which decides what the home page loads for a role. */
    public String getDataMode() {
        return config.getDynamicType();
    }

    /** The weight unit: 1400 kg, 1401 jin, 1402 lb, 1403 st. */
    public int getWeightUnit() {
        return config.getWeightUnit();
    }

    /** The unit the scale's readings are entered and shown in; 1403 (st) has screens of its own. */
    public int getScaleType() {
        return getWeightUnit();
    }

    /** Same as {@link #getScaleType()}: the unit that decides which entry screen opens. */
    public int getDeviceType() {
        return getScaleType();
    }

    /** How many weighings the current role made today. */
    public int getRecordCount() {
        RoleInfo role = AccountManager.getInstance(context).getCurrentRole();
        if (role == null) {
            return 0;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        return WeightDataDB.getInstance(context).findDayRoleDataAllByRoleIdAndTime(role, today).size();
    }
}

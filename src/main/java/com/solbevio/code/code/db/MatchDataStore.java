package com.solbevio.code.code.db;

import android.content.Context;

/**
 * The readings that devices sent without a role and that wait for the user to give them to one:
 * Wi-Fi scale weighings (WeightTmpDB) and blood pressure and glucose readings (BloodTmpDB).
 */
public class MatchDataStore {

    private static volatile MatchDataStore instance;

    private final Context context;

    private MatchDataStore(Context context) {
        this.context = context;
    }

    public static MatchDataStore getInstance(Context context) {
        if (instance == null) {
            synchronized (MatchDataStore.class) {
                if (instance == null) {
                    instance = new MatchDataStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** How many of the account's readings wait to be matched to a role. */
    public int countPending(long accountId) {
        return WeightTmpDB.getInstance(context).getCount(accountId)
                + BloodTmpDB.getInstance(context).getBPressCount(accountId)
                + BloodTmpDB.getInstance(context).getBslCount(accountId);
    }
}

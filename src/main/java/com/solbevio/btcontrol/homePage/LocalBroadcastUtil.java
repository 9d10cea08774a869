package com.solbevio.btcontrol.homePage;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Tells the app's own screens (through LocalBroadcastManager) that data changed, with the actions
 * the home screens listen for.
 */
public class LocalBroadcastUtil {

    private static final String ACTION_SYNC = "ACTION_SYNC";
    private static final String ACTION_LOAD_ACCOUNT_DATA_FINISH = "ACTION_LOAD_ACCOUNT_DATA_FINISH";
    private static final String ACTION_BODYROUND_CHANGE = "ACTION_BODYROUND_CHANGE";

    /** Sends a local broadcast with the given action. */
    public static void notifyAction(Context context, String action) {
        if (context == null || action == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(new Intent(action));
    }

    /** A sync with the server finished. */
    public static void notifySync(Context context) {
        notifyAction(context, ACTION_SYNC);
    }

    /** The account's data finished loading after a login. */
    public static void notifyAccountDataLoadFinished(Context context) {
        notifyAction(context, ACTION_LOAD_ACCOUNT_DATA_FINISH);
    }

    /** A body circumference record was added, changed or deleted. */
    public static void notifyBodyroundChange(Context context) {
        notifyAction(context, ACTION_BODYROUND_CHANGE);
    }
}

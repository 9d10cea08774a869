package com.solbevio.code.code.business;

import android.content.Context;

/**
 * What the weighing screen needs to know about the scale set-up: whether a scale is bound to the
 * phone, and whether readings go straight to the current role (only one role in the account)
 * instead of being matched to one of several.
 */
public class BleStateChecker {

    private static volatile BleStateChecker instance;

    private final Context context;

    private BleStateChecker(Context context) {
        this.context = context;
    }

    public static BleStateChecker getInstance(Context context) {
        if (instance == null) {
            synchronized (BleStateChecker.class) {
                if (instance == null) {
                    instance = new BleStateChecker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** The account has a single role, so every reading belongs to it. */
    public boolean isSingleRoleMode() {
        return !AccountManager.getInstance(context).isMultiRoleMode();
    }

    /** A scale was bound on the binding screen and is kept by ScaleParser. */
    public boolean isScaleBound() {
        return ScaleParser.getInstance(context).getScale() != null;
    }
}

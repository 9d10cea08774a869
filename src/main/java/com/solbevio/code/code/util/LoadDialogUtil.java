/*
 * Shows and hides a loading dialog through one shared instance. Each show call builds a new dialog
 * and stores it in mDialog, replacing any earlier one, and dimissDilog closes only the stored one.
 */
package com.solbevio.code.code.util;

import android.app.Activity;
import android.content.Context;

import com.solbevio.code.view.dialog.LoadDialog;

public class LoadDialogUtil {

    private static LoadDialogUtil instance;
    private static Context context;
    private LoadDialog mDialog;

    /**
     * Double-checked creation: the lock is taken only while instance is still null.
     */
    public static LoadDialogUtil getInstance() {
        if (instance == null) {
            synchronized (LoadDialogUtil.class) {
                if (instance == null) {
                    instance = new LoadDialogUtil();
                }
            }

        }
        return instance;
    }

    public void showLoadDilog(Context context, boolean cancelOutside, boolean cancelable) {
        LoadDialog.Builder builder = new LoadDialog.Builder(context);
        builder.setCancelOutside(cancelOutside);
        builder.setCancelable(cancelable);
        mDialog = builder.create();
        // The dialog is shown only for an Activity that is not finishing; otherwise it is still
        // stored, so a later dimissDilog acts on a dialog that never appeared.
        if (mDialog != null && context instanceof Activity&&!((Activity) context).isFinishing()) {
            mDialog.show();
        }
    }

    public void showLoadDilog(Context context, String msg) {
        LoadDialog.Builder builder = new LoadDialog.Builder(context);
        builder.setCancelOutside(true);
        builder.setCancelable(true);
        builder.setMessage(msg);
        mDialog = builder.create();
        if (mDialog != null && context instanceof Activity&&!((Activity) context).isFinishing()) {
            mDialog.show();
        }
    }

    public void showLoadDilog(Context context) {
        LoadDialog.Builder builder = new LoadDialog.Builder(context);
        builder.setCancelOutside(true);
        builder.setCancelable(true);
        mDialog = builder.create();
        if (mDialog != null && context instanceof Activity&&!((Activity) context).isFinishing()) {
            mDialog.show();
        }
    }

    public void dimissDilog() {
        try {
            if (mDialog != null) {
                mDialog.dismiss();
                // Cleared so a second call does nothing.
                mDialog = null;
            }
        } catch (Exception e) {
            // Any exception from dismiss is printed and not rethrown.
            e.printStackTrace();
        }
    }
}

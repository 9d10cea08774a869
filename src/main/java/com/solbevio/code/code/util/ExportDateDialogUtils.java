package com.solbevio.code.code.util;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.code.R;
import com.solbevio.code.view.datewidget.DateScrollerDialog;
import com.solbevio.code.view.datewidget.listener.OnDateSetListener;

import java.util.Calendar;

/** The date range picker of the data export (the records between two days go into a sheet). */
public class ExportDateDialogUtils {

    private static final String TAG = "ExportDateDialog";

    /** Shows the range picker over the last month (up to today); the chosen range goes to listener. */
    public static void showDialog(FragmentActivity activity, OnDateSetListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        long now = System.currentTimeMillis();
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        DateScrollerDialog dialog = new DateScrollerDialog.Builder()
                .setTitle(activity.getString(R.string.data_export))
                .setMaxMilliseconds(now)
                .setCurMilliseconds(monthAgo.getTimeInMillis(), now)
                .setCallBack(listener)
                .build();
        dialog.show(activity.getSupportFragmentManager(), TAG);
    }
}

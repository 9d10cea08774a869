package com.solbevio.btcontrol.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.solbevio.btcontrol.app.R;

/**
 * Tells that body fat is not measured for children and asks to go on with the member; the
 * confirming listener is the screen's.
 */
public class AgeTipDialog {

    private final Activity activity;
    private View.OnClickListener onClickListener;

    public AgeTipDialog(Activity activity) {
        this.activity = activity;
    }

    /** Called when the user confirms. */
    public void setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
    }

    public void showDialog() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.age_tip)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    if (onClickListener != null) {
                        onClickListener.onClick(activity.getWindow().getDecorView());
                    }
                })
                .show();
    }
}

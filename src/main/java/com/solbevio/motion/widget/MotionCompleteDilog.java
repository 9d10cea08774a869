/*
 * Builds a mydialog-themed dialog from the motion_complete_dilog layout and exposes its end and
 * go-on-running rows as public fields. It attaches no listeners, so the caller must set click
 * handlers that act and dismiss.
 */
package com.solbevio.motion.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.motion.R;

public class MotionCompleteDilog extends Dialog {

    public LinearLayout endLl;
    public LinearLayout goOnRunningLl;

    public MotionCompleteDilog(Context context) {
        super(context, R.style.mydialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.motion_complete_dilog,
                null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        endLl = view.findViewById(R.id.end_ll);
        goOnRunningLl = view.findViewById(R.id.go_on_running_ll);

    }

}

/*
 * Shows a mydialog-themed prompt with a single go-on-running row that the user cannot cancel by
 * back press or outside touch. Tapping the row dismisses the dialog and then reports onOk to the
 * optional Callback given at construction.
 */
package com.solbevio.motion.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.motion.R;

/**
 * 运行暂停90分提示框
 */
public class MotionPauseMoreThan90MInsHintDilog extends Dialog {

    public LinearLayout goOnRunningLl;
    private Callback mCallback;

    public MotionPauseMoreThan90MInsHintDilog(Context context, Callback callback) {
        super(context, R.style.mydialog);
        mCallback = callback;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.motion_pause_more_than_90_hint_dilog,
                null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        goOnRunningLl = view.findViewById(R.id.go_on_running_ll);
        // Dismiss runs before the callback, so onOk sees the dialog already closed; with a null
        // callback the tap only dismisses.
        goOnRunningLl.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onOk();
            }
        });

    }

    public interface Callback {
        void onOk();
    }

}

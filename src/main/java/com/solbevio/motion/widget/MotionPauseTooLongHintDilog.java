/*
 * Shows a mydialog-themed prompt that cannot be cancelled by back press or outside touch, so it
 * closes only through its two rows or a dismiss call from the caller. The end row reports onCancel
 * and the go-on-running row reports onOk to the optional Callback, each after dismissing.
 */
package com.solbevio.motion.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.motion.R;

/**
 * 运行暂停超时提示框
 */
public class MotionPauseTooLongHintDilog extends Dialog {

    public LinearLayout endLl;
    public LinearLayout goOnRunningLl;
    private Callback mCallback;

    public MotionPauseTooLongHintDilog(Context context, Callback callback) {
        super(context, R.style.mydialog);
        mCallback = callback;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.motion_pause_too_long_hint_dilog,
                null);
        initView(view);
        setContentView(view);
    }

    private void initView(View view) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        endLl = view.findViewById(R.id.end_ll);
        goOnRunningLl = view.findViewById(R.id.go_on_running_ll);

        endLl.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });

        goOnRunningLl.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onOk();
            }
        });

    }

    /**
     * Exactly one of these runs per tap, after dismiss; with a null callback, taps only close the
     * dialog.
     */
    public interface Callback {
        void onOk();

        void onCancel();
    }

}

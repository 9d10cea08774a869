/*
 * Centered dialog that tells which sport ended with an exception and reports the user's choice
 * through Callback. Back and outside touches cannot close it, so the user has to pick one of the
 * two buttons.
 */
package com.solbevio.motion.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.view.dialog.BottomDialog;
import com.solbevio.motion.R;
import com.solbevio.motion.databinding.MotionSportAutoSavedEntityDilogBinding;

public class MotionSportEndWIthExceptionDialog extends BottomDialog {
    public interface Callback {
        void onCancel();

        void onOk();
    }

    private Callback mCallback;
    private int type;

    public MotionSportEndWIthExceptionDialog(Context context, int type, Callback callback) {
        super(context, Gravity.CENTER);
        this.mCallback = callback;
        this.type = type;

        // type was assigned above because setupView reads it.
        View view = LayoutInflater.from(context).inflate(R.layout.motion_sport_auto_saved_entity_dilog, null, false);
        setupView(view);
        addView16(view);
    }

    private void setupView(View view) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        String sportstr = "";
        // 0 is walking, 1 running and 2 riding; any other type puts empty sport text into the
        // message.
        switch (type) {
            case 0:
                sportstr = context.getString(R.string.motion_walking);
                break;
            case 1:
                sportstr = context.getString(R.string.motion_run);
                break;
            case 2:
                sportstr = context.getString(R.string.motion_rding);
                break;
        }
        MotionSportAutoSavedEntityDilogBinding binding = MotionSportAutoSavedEntityDilogBinding.bind(view);
        binding.msgTv.setText(context.getString(R.string.motion_sport_end_with_exception_title, sportstr));
        // The end button maps to onCancel and the go-on-running button to onOk; each dismisses the
        // dialog before calling back.
        binding.endLl.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) mCallback.onCancel();
        });

        binding.goOnRunningLl.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) mCallback.onOk();
        });
    }
}

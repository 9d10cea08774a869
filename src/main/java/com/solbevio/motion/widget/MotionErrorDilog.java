package com.solbevio.motion.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.solbevio.motion.R;
import com.solbevio.motion.databinding.MotionDataErrorDilogBinding;

/**
 * Tells the runner that the recorded track data looks wrong. The "I know" button is public and has
 * no listener; the caller attaches the click handler and dismisses the dialog.
 */
public class MotionErrorDilog extends Dialog {

    public LinearLayout iNokeLl;

    public MotionErrorDilog(Context context) {
        super(context, R.style.mydialog);
        MotionDataErrorDilogBinding binding = MotionDataErrorDilogBinding.inflate(LayoutInflater.from(getContext()));
        iNokeLl = binding.iNokeLl;
        setContentView(binding.getRoot());
    }
}

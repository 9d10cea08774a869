/*
 * A bottom sheet offering two choices: tapping one dismisses the sheet and reports 0 (the
 * weight-only option) or 1 (the weight-and-compare option) to the Callback. The close button only
 * dismisses, so the callback never fires. The binding is inflated with no parent and then handed
 * to the base class via addView.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.WeightVoiceContentSetLayoutBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class WeightVoiceContentSetDialog extends BottomDialog {

    private WeightVoiceContentSetLayoutBinding binding;
    /**
     * May be null; each option handler checks it before reporting, so the dialog still closes
     * without a listener.
     */
    private Callback mCallback;

    public WeightVoiceContentSetDialog(Context context, Callback callback) {
        super(context);
        mCallback = callback;
        binding = WeightVoiceContentSetLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        setupView();
        // setupView must run before addView so the listeners are attached; 16 and 24 are dp values
        // converted to pixels for the base class.
        addView(binding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
    }

    private void setupView() {
        binding.closeBt.setOnClickListener(view -> dismiss());
        binding.weightOnlyTv.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onResult(0);
            }
        });

        binding.weightAndCompareTv.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onResult(1);
            }
        });

    }


    public interface Callback {
        void onResult(int type);
    }
}

/*
 * Centered dialog shown when food recognition fails, with a close button and an optional recapture
 * button that reports back through Callback.
 */
package com.solbevio.btcontrol.aifood;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.databinding.AiFoodIdentifyFailDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class FoodIdentifyFailDialog extends BottomDialog {
    private Callback mCallback;
    private AiFoodIdentifyFailDialogBinding mBinding;
    private boolean recaptureEnable;

    /**
     * recaptureEnable decides whether the recapture button is shown; a null callback is allowed
     * and makes recapture only close the dialog.
     */
    public FoodIdentifyFailDialog(Context context,boolean recaptureEnable, Callback callback) {
        super(context, Gravity.CENTER);
        mCallback = callback;
        this.recaptureEnable = recaptureEnable;
        mBinding = AiFoodIdentifyFailDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView();
    }

    private void setupView() {
        addView(mBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
        mBinding.closeBt.setOnClickListener(view -> {
            dismiss();
        });
        // Back presses and outside touches do not close the dialog, so only its two buttons can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.recaptureBt.setOnClickListener(view -> {
            // Dismisses first and then notifies, so the callback runs with this dialog already
            // closed.
            dismiss();
            if (mCallback != null) {
                mCallback.onRecapture();
            }
        });
        mBinding.recaptureBt.setVisibility(recaptureEnable ? View.VISIBLE : View.GONE);
    }

    public interface Callback {
        void onRecapture();
    }
}

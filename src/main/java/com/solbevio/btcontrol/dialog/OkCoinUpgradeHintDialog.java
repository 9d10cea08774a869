/*
 * Bottom dialog showing a hint from its layout, with one button that closes it and then calls
 * Callback.onOk.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.OkCoinUpgradeHintDialogBinding;
import com.solbevio.code.view.dialog.BottomDialog;

public class OkCoinUpgradeHintDialog extends BottomDialog {

    private Callback mCallback;
    private OkCoinUpgradeHintDialogBinding mBinding;

    public OkCoinUpgradeHintDialog(Context context, Callback callback) {
        super(context);
        mCallback = callback;
        View content = LayoutInflater.from(context).inflate(R.layout.ok_coin_upgrade_hint_dialog, null);
        mBinding = OkCoinUpgradeHintDialogBinding.bind(content);
        addView(content);
        setupView();
    }

    private void setupView() {
        // Back presses and outside taps are disabled, which leaves the button as the user's way to
        // close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        mBinding.okTv.setOnClickListener(v -> {
            dismiss();
            // Dismisses before calling back, so anything the callback opens appears after this
            // dialog is gone.
            if(null != mCallback) mCallback.onOk();
        });
    }

    public interface Callback {
        void onOk();
    }

}

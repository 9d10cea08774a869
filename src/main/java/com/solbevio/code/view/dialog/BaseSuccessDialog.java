/*
 * Shows a confirm dialog with a title, content, an OK button and an optional cancel button. Each
 * button dismisses the dialog and then reports the choice through Callback.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.databinding.SuccessDialogLayoutBinding;

public class BaseSuccessDialog extends BaseDialog {
    private SuccessDialogLayoutBinding mBinding;
    private Callback mCallback;

    /**
     * Each method is invoked after dismiss() has already been called; a null callback means a
     * click only closes the dialog.
     */
    public interface Callback {
        void onOk();
        void onCancel();
    }

    public BaseSuccessDialog(Context context, String title , String content , String sureStr, String cancel, Callback callback) {
        super(context);
        mCallback = callback;
        setupView();
        // setupView always assigns mBinding before this check, so the texts below are set on the
        // inflated views.
        if (mBinding == null)
            return;
        mBinding.titleText.setText(title);
        mBinding.contentText.setText(content);
        mBinding.cancelText.setText(cancel);
        mBinding.okBt.setText(sureStr);
        // A null or empty cancel label hides the cancel button, leaving OK as the only choice.
        if (cancel == null || cancel.isEmpty()) {
            mBinding.cancelText.setVisibility(View.GONE);
        }
    }

    private void setupView() {
        View view = LayoutInflater.from(context).inflate(R.layout.success_dialog_layout, null);
        mBinding = SuccessDialogLayoutBinding.bind(view);
        addView(view);

        mBinding.cancelText.setOnClickListener(view1 -> {
            dismiss();
            if (mCallback != null)
                mCallback.onCancel();
        });
        mBinding.okBt.setOnClickListener(view1 -> {
            dismiss();
            if (mCallback != null)
                mCallback.onOk();
        });
    }
}

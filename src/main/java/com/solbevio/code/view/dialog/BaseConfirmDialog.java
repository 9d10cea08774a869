/*
 * Shows a two-button confirmation inside the BaseDialog it extends and reports the user's choice
 * through Callback. The constructor stores the callback, inflates and binds the layout, and then
 * fills in the title, content and both button labels.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.databinding.BaseConfirmDialogLayoutBinding;

public class BaseConfirmDialog extends BaseDialog {

    private BaseConfirmDialogLayoutBinding mBinding;

    private Callback mCallback;

    public interface Callback {
        void onOk();
        void onCancel();
    }

    /**
     * title, conent, okText and cancelText go to the setText(int) overload, so each must be a
     * string resource id rather than a literal number.
     */
    public BaseConfirmDialog(Context context, int title, int conent, int okText, int cancelText, Callback callback) {
        super(context);
        mCallback = callback;
        setupView();
        if (mBinding != null) {
            mBinding.titleText.setText(title);
            mBinding.contentText.setText(conent);
            mBinding.cancelText.setText(cancelText);
            mBinding.okBt.setText(okText);
        }
    }

    private void setupView() {
        View view = LayoutInflater.from(context).inflate(R.layout.base_confirm_dialog_layout, null);
        mBinding = BaseConfirmDialogLayoutBinding.bind(view);
        addView(view);
        // Both buttons dismiss the dialog before calling the callback, and a null callback simply
        // leaves the dialog dismissed.
        mBinding.cancelText.setOnClickListener(view1 -> {
            dismiss();
            if (null != mCallback) {
                mCallback.onCancel();
            }
        });
        mBinding.okBt.setOnClickListener(view1 -> {
            dismiss();
            if (null != mCallback) {
                mCallback.onOk();
            }
        });
    }

}

/*
 * Bottom dialog that shows a caller-supplied message with cancel and confirm buttons and reports
 * the choice through OpCallback. Both buttons dismiss before calling back; the header close icon
 * only dismisses, so neither onCancel nor onSure is called.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.VipFuncLimitDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class VipFuncLimitDialog extends BottomDialog {
    private OpCallback mCallback;
    private Context mContext;
    private String mMsg;

    public interface OpCallback {
        void onCancel();

        void onSure();
    }

    public VipFuncLimitDialog(Context context, String msg, OpCallback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        mMsg = msg;
        setupView();
    }

    private void setupView() {
        View root = LayoutInflater.from(mContext).inflate(R.layout.vip_func_limit_dialog, null);
        // The content view is added with 16 dp and 24 dp, converted to pixels, passed to
        // BottomDialog.addView.
        this.addView(root, ViewUtil.dip2px(16f), ViewUtil.dip2px(24f));

        VipFuncLimitDialogBinding binding = VipFuncLimitDialogBinding.bind(root);

        binding.headerCloseIcon.setOnClickListener(v -> {
            dismiss();
        });

        binding.msgTv.setText(mMsg);

        // A null callback is allowed; the buttons then only dismiss.
        binding.cancel.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });

        binding.sure.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onSure();
            }
        });
    }
}

/*
 * Dialog that lets the user pick one of two payment types and reports the choice when OK is
 * pressed. The choice lives in payType, which starts as ALI. Each tap on a row sets payType and
 * redraws both check images through refreshPayView. The showWX flag can hide the WX row. OK passes
 * the current type to the callback, if there is one, and then dismisses.
 */
package com.solbevio.code.code.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.R;
import com.solbevio.code.databinding.PayTypeDialogLayoutBinding;
import com.solbevio.code.view.dialog.BaseDialog;

public class PayTypeDialog extends BaseDialog {

    private PayTypeDialogLayoutBinding binding;

    private VipManager.PayType payType;

    private boolean showWX;
    private boolean showHW;

    private Callback callback;

    public PayTypeDialog(Context context,boolean showWX, boolean showHW, Callback callback) {
        super(context);
        this.callback = callback;
        this.showWX = showWX;
        this.showHW = showHW;
        // The default must be set before initView runs, because refreshPayView switches on
        // payType, and a switch on a null enum throws.
        payType = VipManager.PayType.ALI;
        initView();
    }

    private void initView() {
        // The view is inflated with no parent and then handed to addView.
        View view = LayoutInflater.from(context).inflate(R.layout.pay_type_dialog_layout,null);
        binding = PayTypeDialogLayoutBinding.bind(view);
        addView(view);

        // Draws ALI as checked before any click happens.
        refreshPayView();

        if (showWX) {
            binding.wxRootLl.setVisibility(View.VISIBLE);
        } else {
            // With the WX row gone it cannot be tapped, so only ALI can be confirmed.
            binding.wxRootLl.setVisibility(View.GONE);
        }

        binding.aliRootLl.setOnClickListener(v -> {
            payType = VipManager.PayType.ALI;
            refreshPayView();
        });

        binding.wxRootLl.setOnClickListener(v -> {
            payType = VipManager.PayType.WX;
            refreshPayView();
        });

        binding.okBt.setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm(payType);
            }
            // The dialog dismisses even when there is no callback, so OK always closes it.
            dismiss();
        });
    }

    private void refreshPayView() {
        // Each case sets both images, so exactly one row shows as selected.
        switch (payType) {
            case WX:
                binding.wxCheck.setImageResource(R.mipmap.check_box_sel_3);
                binding.aliCheck.setImageResource(R.mipmap.check_box_nor_2);
                break;
            case ALI:
                binding.aliCheck.setImageResource(R.mipmap.check_box_sel_3);
                binding.wxCheck.setImageResource(R.mipmap.check_box_nor_2);
                break;
        }
    }

    /**
     * Called only from the OK button, with the type selected at that moment.
     */
    public interface Callback {
        void onConfirm(VipManager.PayType payType);
    }
}

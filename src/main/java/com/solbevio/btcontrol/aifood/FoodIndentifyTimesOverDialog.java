/*
 * Shows a centered dialog with a close icon and a confirm button: confirm starts VipActivity from
 * the stored context and then dismisses, while close only dismisses.
 */
package com.solbevio.btcontrol.aifood;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.solbevio.btcontrol.app.databinding.AiFoodIdentifyOverLimitDialogBinding;
import com.solbevio.btcontrol.vip.VipActivity;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class FoodIndentifyTimesOverDialog extends BottomDialog {
    private AiFoodIdentifyOverLimitDialogBinding mBinding;
    /**
     * Kept so the confirm click handler can start the activity after construction.
     */
    private Context context;

    public FoodIndentifyTimesOverDialog(@NonNull Context context) {
        super(context, Gravity.CENTER);
        this.context = context;
        mBinding = AiFoodIdentifyOverLimitDialogBinding.inflate(LayoutInflater.from(context), null, false);
        initView();
    }

    private void initView() {
        addView2(mBinding.getRoot(), ViewUtil.dip2px(16), 0);
        mBinding.closeImg.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.confirmBtn.setOnClickListener(view -> {
            if (context != null)
                context.startActivity(new Intent(context, VipActivity.class));
            dismiss();
        });
    }
}

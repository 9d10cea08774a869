/*
 * Shows a bottom sheet built from MenstruationCycleStatsTipsDialogBinding that can be cancelled by
 * a back press or an outside tap, or closed with the OK text. The nested Callback interface is
 * declared here but nothing in this class calls it.
 */
package com.solbevio.btcontrol.menstruation.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.MenstruationCycleStatsTipsDialogBinding;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanType;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.Date;

public class MenstruationCycleStatsTipsDialog extends BottomDialog {

    private MenstruationCycleStatsTipsDialogBinding mBinding;

    public MenstruationCycleStatsTipsDialog(Context context) {
        super(context);
        mBinding = MenstruationCycleStatsTipsDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setupView();
        // The layout is inflated with a null parent, so it only gets its sheet placement here,
        // with ViewUtil.dip2px(16) and dip2px(24) passed as the two extra addView arguments.
        addView(mBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
    }

    private void setupView(){
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The OK button only dismisses the dialog and passes nothing to any listener.
        mBinding.okTv.setOnClickListener(v -> dismiss());
    }

    public interface Callback{
        void onOk(IntermittentFastingPlanType planType, Date startDate, Date endDate);
        void onCancel();
    }
}

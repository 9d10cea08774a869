/*
 * Shows a bottom dialog with a description layout and a single OK button that closes it; back
 * presses and taps outside also close it.
 */
package com.solbevio.btcontrol.dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.ScaleQuickWeightDescDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class ScaleQuickWeightDescDialog extends BottomDialog {
    private Activity mActivity;
    private ScaleQuickWeightDescDialogBinding mBinding;

    public ScaleQuickWeightDescDialog(Activity context) {
        super(context);
        mActivity = context;
        mBinding = ScaleQuickWeightDescDialogBinding.inflate(LayoutInflater.from(context), null, false);
        // The root view is passed to BottomDialog.addView together with 16 dp and 32 dp, both
        // converted to pixels by ViewUtil.dip2px.
        addView(mBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(32));

        setupViews();
    }

    private void setupViews() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mBinding.okBt.setOnClickListener(v -> dismiss());
    }
}

/*
 * Shows a bottom dialog with a male option and a female option and reports the choice as an
 * integer code: 1 for the male view, 0 for the female view. Each handler dismisses the dialog
 * first and then calls back, so a null callback just closes it.
 */
package com.solbevio.btcontrol.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.SexSelectDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

public class SexSelectDialog extends BottomDialog {

    public SexSelectDialog(Activity context, SexSelectCallback callback) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.sex_select_dialog, null);
        addView(rootView, ViewUtil.dip2px(16), ViewUtil.dip2px(32));

        // bind attaches to the view that was already inflated and added above, so the listeners
        // are set on the view actually shown.
        SexSelectDialogBinding binding = SexSelectDialogBinding.bind(rootView);
        binding.maleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SexSelectDialog.this.dismiss();
                if (callback != null) {
                    callback.onSexSelected(1);
                }
            }
        });
        binding.femaleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SexSelectDialog.this.dismiss();
                if (callback != null) {
                    callback.onSexSelected(0);
                }
            }
        });
    }

    /**
     * Receives 1 or 0 as sent by the two handlers; no other value is produced here.
     */
    public interface SexSelectCallback {
        void onSexSelected(int sex);
    }
}

/*
 * Dialog with a close button, a confirm row and an image shown only when vipTag is true. Both
 * clicks are wrapped by ClickTimeUtil. Confirm calls the callback, if there is one, and then
 * dismisses. Close only dismisses.
 */
package com.solbevio.code.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.databinding.DialogAiAnalyzeWeightReportBinding;

public class AIReportDialog extends BaseDialog {
    
    private Callback callback;
    
    public AIReportDialog(Context context, boolean vipTag, Callback callback) {
        super(context);
        this.callback = callback;
        // Inflated without a parent, then attached to the dialog through addView.
        DialogAiAnalyzeWeightReportBinding binding = DialogAiAnalyzeWeightReportBinding.inflate(LayoutInflater.from(context), null, false);
        addView(binding.getRoot());
        // GONE rather than INVISIBLE, so the hidden image takes no layout space.
        binding.vipIv.setVisibility(vipTag ? View.VISIBLE : View.GONE);
        binding.closeBt.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> dismiss()));
        binding.confirmRl.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> {
            // Callback may be null, in which case confirm only closes the dialog.
            if (callback != null){
                callback.onConfirm();
            }
            dismiss();
        }));
    }
    
    public interface Callback {
        void onConfirm();
    }
}

/*
 * Bottom-anchored tip that tells the user their default water target, with the amount highlighted
 * inside the localized sentence. setupView fills the text and wires the OK button, and only then
 * is the root added to the dialog.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DrinkDefaultTargetTipsDialogLayoutBinding;
import com.solbevio.code.view.dialog.BottomDialog;

public class WaterDefaultTargetTipsDialog extends BottomDialog {

    private Callback mCallback;
    private int mDefaultTarget;
    private DrinkDefaultTargetTipsDialogLayoutBinding mBinding;

    public interface Callback {
        void onOk();
    }

    public WaterDefaultTargetTipsDialog(Context context, int defaultTarget, Callback callback) {
        super(context, Gravity.BOTTOM);
        mCallback = callback;
        mDefaultTarget = defaultTarget;
        mBinding = DrinkDefaultTargetTipsDialogLayoutBinding.inflate(LayoutInflater.from(context), null, false);
        setupView(mBinding);
        this.addView(mBinding.getRoot(),32f,32f);
    }

    private void setupView(DrinkDefaultTargetTipsDialogLayoutBinding binding) {
        // OK dismisses first and then notifies the caller, if one was given.
        binding.okBt.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onOk();
            }
        });
        String tipsStr = null;
        // The highlighted mark is the target followed by "ml", so 2000 becomes "2000ml", which the
        // string resource embeds as its format argument.
        String markStr = mDefaultTarget+"ml";
        tipsStr = context.getString(R.string.drink_default_target_tips,markStr);
        SpannableStringBuilder spannableStringBuilder=new  SpannableStringBuilder();
        spannableStringBuilder.append(tipsStr);
        if (!TextUtils.isEmpty(tipsStr) && !TextUtils.isEmpty(markStr)) {
            // Only the first occurrence of the mark is colored; if the formatted sentence doesn't
            // contain it, indexOf returns -1 and the text stays unstyled.
            int sl = tipsStr.indexOf(markStr);
            if (sl >= 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(0xFF30C4E4), sl, sl + markStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tipsTv.setText(spannableStringBuilder);
    }
}

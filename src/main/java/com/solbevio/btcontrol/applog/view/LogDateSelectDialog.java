/*
 * Shows a bottom sheet with a picker over year strings and, on confirm, dismisses and passes the
 * chosen string to SelectBloodTimeListener. The constructor stores the first entry as the default
 * before initView wires the picker, whose change listener keeps mCurValue current for the confirm
 * handler.
 */
package com.solbevio.btcontrol.applog.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ItemLogDateSelectViewBinding;
import com.solbevio.code.code.listener.SelectBloodTimeListener;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.LinkedList;
import java.util.List;

public class LogDateSelectDialog extends BottomDialog {

    private ItemLogDateSelectViewBinding mBinding;
    private List<String> yearData;

    private SelectBloodTimeListener listener;
    /**
     * Holds the label last selected; null while the list is null or empty.
     */
    private String mCurValue;

    public LogDateSelectDialog(Activity context, List<String> yearData, SelectBloodTimeListener listener) {
        super(context);
        if (yearData != null && yearData.size() > 0)//默认选中第一个
            mCurValue = yearData.get(0);
        this.listener = listener;
        this.yearData = yearData;
        mBinding = ItemLogDateSelectViewBinding.inflate(LayoutInflater.from(context), null, false);
        initView(mBinding);
        addView(mBinding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
    }

    private void initView(ItemLogDateSelectViewBinding binding) {
        binding.closeBt.setOnClickListener(v -> {
            dismiss();
        });
        binding.sureIv.setButtonText(context.getString(R.string.sure));
        binding.sureIv.setStyle(com.solbevio.code.theme.button.ButtonStyle.Strong, null, ColorUtils.getColor(context, R.color.global_theme_main));
        binding.sureIv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // The two trailing arguments are always 0 here; with no years the value passed is
                // null.
                listener.timeResult(mCurValue, 0, 0);
            }
        });

        // The picker works on its own copy, so index lookups stay bound to the list shown even if
        // the caller's list changes later.
        List<String> tmpList = new LinkedList<>();
        if (yearData != null)
            tmpList.addAll(yearData);
        binding.picker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        if (!tmpList.isEmpty()) {
            binding.picker.setMinValue(0);
            // The range is narrowed to one slot before labels are set, then widened to the last
            // index: three years give values 0 to 2.
            binding.picker.setMaxValue(0);
            binding.picker.setDisplayedValues(tmpList.toArray(new String[1]));
            binding.picker.setMaxValue(Math.max(tmpList.size() - 1, 0));
            binding.picker.setValue(0);
            binding.picker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                if (newVal >= 0 && newVal < tmpList.size()) {
                    mCurValue = tmpList.get(newVal);
                }
            });
        }
    }
}

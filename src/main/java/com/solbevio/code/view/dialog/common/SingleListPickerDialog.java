/*
 * Shows a bottom picker dialog over a list of strings and reports the chosen index when the
 * confirm button is pressed. The constructor copies the list and takes the starting index from
 * either a position or a matching string. It then inflates the layout and hands it to initView.
 * initView clamps the index, fills the picker and tracks changes in mCurValue until confirm passes
 * that value to the Callback.
 */
package com.solbevio.code.view.dialog.common;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.solbevio.code.R;
import com.solbevio.btcontrol.utils.ColorUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.databinding.SingleListPickerDialogLayoutBinding;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.LinkedList;
import java.util.List;

/**
 * 1.直接设置curPosi
 * 2.list和curStr配合 ，不需要curPosi
 */
public class SingleListPickerDialog extends BottomDialog {

    private SingleListPickerDialogLayoutBinding binding;
    private String mTitle;
    private List<String> mList;
    private Callback mCallback;
    /**
     * Index reported on confirm. It starts from curPosi or from the curStr match, and the picker's
     * change listener updates it afterwards.
     */
    private int mCurValue;
    private int mThemeColor;

    public SingleListPickerDialog(Activity activity, String title, int themeColor ,List<String> list, int curPosi,String curStr, Callback callback) {
        super(activity);
        this.mThemeColor = themeColor;
        if (mThemeColor == 0) {
            mThemeColor = ColorUtils.getColor(activity, R.color.global_theme_main);
        }
        this.mTitle = title;
        this.mList = new LinkedList<>();
        if (list != null) {
            this.mList.addAll(list);
        }
        this.mCurValue = curPosi;

        // 参数有效性修复
        if (!TextUtils.isEmpty(curStr)) {
            // The first item equal to curStr overrides curPosi; for example, list [A, B, C] with
            // curPosi 5 and curStr "B" gives 1. With no match, curPosi is kept and initView clamps
            // it later.
            for (int i = 0; i < mList.size(); i++) {
                if (TextUtils.equals(curStr, mList.get(i))) {
                    this.mCurValue = i;
                    break;
                }
            }
        }

        this.mCallback = callback;

        binding = SingleListPickerDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false);
        initView(binding);
        addView(binding.getRoot(), ViewUtil.dip2px(16), ViewUtil.dip2px(24));
    }

    private void initView(SingleListPickerDialogLayoutBinding binding) {
        // 控制条
        binding.closeBt.setOnClickListener(view -> dismiss());
        binding.titleTv.setText(mTitle);
        binding.sureIv.setButtonText(context.getString(R.string.sure));
        binding.sureIv.setStyle(ButtonStyle.Strong, null, mThemeColor);
        // Dismisses before calling back. With an empty list mCurValue is never clamped, so the
        // index passed to the constructor is reported unchanged.
        binding.sureIv.setOnClickListener(view -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onItemSelected(mCurValue);
            }
        });

        // 列表
        List<String> dataList = new LinkedList<>();
        if (mList != null) {
            dataList.addAll(mList);
        }
        int curValueFix = mCurValue;
        // With a non-empty list, mCurValue follows the clamped value shown until the picker reports
        // a change.
        if (mCurValue < 0 || mCurValue > dataList.size() - 1) {
            // 容错的修复
            curValueFix = 0;
        }
        binding.picker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        if (!dataList.isEmpty()) {
            // The range is cut to one slot before the labels are replaced and is widened to the
            // last index only afterwards, so the range is never larger than the label array being
            // installed. For three items it ends as 0..2.
            binding.picker.setMinValue(0);
            binding.picker.setMaxValue(0);
            binding.picker.setDisplayedValues(dataList.toArray(new String[1]));
            binding.picker.setMaxValue(Math.max(dataList.size() - 1, 0));
            binding.picker.setValue(curValueFix);
            mCurValue = curValueFix;
            binding.picker.setOnValueChangedListener((picker, oldVal, newVal) -> mCurValue = newVal);
        }
    }

    public interface Callback {
        void onItemSelected(int pos);
    }

}

/*
 * Reusable bottom-sheet wheel for choosing a day count between minDays and maxDays, with a
 * caller-supplied title and message. The wheel lists every whole number in that range and stores
 * the chosen value in mCurDays. The sure button passes it to Callback.onOk and the close button
 * calls onCancel, and both dismiss the dialog first.
 */
package com.solbevio.btcontrol.menstruation.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;

import com.solbevio.btcontrol.app.databinding.MenstruationSettingDaysSelectDialogBinding;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.LinkedList;
import java.util.List;

public class MenstruationSettingDaysSelectDialog extends BottomDialog {
    private static final String TAG = "MenstruationSettingDaysSelectDialog";

    private Context mContext;
    private Callback mCallback;
    private String mTitle;
    private String mMsg;
    private int mMinDays;
    private int mMaxDays;
    private int mCurDays;

    /**
     * Expects minDays <= maxDays. If minDays is greater, the loop adds no labels and list.size() -
     * 1 becomes -1 as the wheel's maximum.
     */
    public MenstruationSettingDaysSelectDialog(Context context, int minDays, int maxDays, int curDays, String title, String msg, Callback callback){
        super(context);
        mContext = context;
        mCallback = callback;

        mTitle = title;
        mMsg = msg;
        mMinDays = minDays;
        mMaxDays = maxDays;
        mCurDays = curDays;

        setupViews();
    }

    private void setupViews() {
        MenstruationSettingDaysSelectDialogBinding binding = MenstruationSettingDaysSelectDialogBinding.inflate(LayoutInflater.from(context), null, false);

        binding.closeBt.setOnClickListener(view -> {
            dismiss();
            if(mCallback != null){
                mCallback.onCancel();
            }
        });
        // If the wheel never moved, this returns curDays exactly as passed in, even when it lay
        // outside the range the wheel showed.
        binding.sureIv.setOnClickListener(view -> {
            dismiss();
            if(mCallback != null){
                mCallback.onOk(mCurDays);
            }
        });

        binding.titleTv.setText(mTitle);
        binding.tipsTv.setText(mMsg);

        List<String> list = new LinkedList<>();
        int minDays = mMinDays;
        int maxDays = mMaxDays;
        int curDays = mCurDays;
        int selctIndex = 0;
        // Builds maxDays - minDays + 1 labels. For example, min 2 and max 15 gives 14 rows, "2" to
        // "15", and curDays 5 sits at index 3. When there is no match, the index stays 0, the
        // minimum.
        for(int index = 0; index < maxDays-minDays+1; index++){
            list.add(String.valueOf(minDays + index));
            if(minDays+index == curDays){
                selctIndex = index;
            }
        }

        // The maximum is reset to 0 before the labels are set and raised to the label count after,
        // so range and labels stay in step while both change.
        binding.daysPicker.setMinValue(0);
        binding.daysPicker.setMaxValue(0);
        binding.daysPicker.setDisplayedValues(list.toArray(new String[1]));
        binding.daysPicker.setMaxValue(list.size()-1);
        binding.daysPicker.setValue(selctIndex);
        binding.daysPicker.setContentTextTypeface(Typeface.DEFAULT_BOLD);
        // The position maps back to days by adding minDays, so position 3 with min 2 gives 5. The
        // lambda uses the local copy of minDays taken above.
        binding.daysPicker.setOnValueChangedListener((picker, oldVal, newVal) -> mCurDays = minDays + newVal);

        addView(binding.getRoot());
    }

    public interface Callback{
        void onOk(int curDays);
        void onCancel();
    }
}

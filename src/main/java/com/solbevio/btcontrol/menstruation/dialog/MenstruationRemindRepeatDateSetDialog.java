/*
 * Bottom-sheet dialog for picking any number of repeat options, numbered 0 to 4, from a row of
 * toggle chips. The constructor copies the caller's selection into mSelected. Each tap toggles an
 * index in that list and rebuilds every chip from it. The sure button passes the list to
 * Callback.onOk and the close button calls onCancel, and both dismiss the dialog first.
 */
package com.solbevio.btcontrol.menstruation.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MenstruationRemindRepeatSelectDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.LinkedList;
import java.util.List;

public class MenstruationRemindRepeatDateSetDialog extends BottomDialog {
    private static final String TAG = "MenstruationRemindRepeatDateSetDialog";

    private Context mContext;
    private Callback mCallback;
    private List<Integer> mSelected;

    /**
     * selected may be null, which starts the dialog with nothing chosen. callback may be null, in
     * which case the buttons only dismiss.
     */
    public MenstruationRemindRepeatDateSetDialog(Context context, List<Integer> selected, Callback callback){
        super(context);
        mContext = context;
        mCallback = callback;
        // The values are copied into a new list, so toggling never changes the caller's list. onOk
        // later hands over this internal list, not the original.
        mSelected = new LinkedList<>();
        if(selected != null){
            mSelected.addAll(selected);
        }

        setupViews();
    }

    private void setupViews() {
        MenstruationRemindRepeatSelectDialogBinding binding = MenstruationRemindRepeatSelectDialogBinding.inflate(LayoutInflater.from(context), null, false);

        binding.closeBt.setOnClickListener(view -> {
            dismiss();
            if(mCallback != null){
                mCallback.onCancel();
            }
        });
        // onOk gets mSelected in the order the options were tapped, not sorted. For example,
        // tapping 3 and then 1 gives [3, 1].
        binding.sureIv.setOnClickListener(view -> {
            dismiss();
            if(mCallback != null){
                mCallback.onOk(mSelected);
            }
        });

        updateOtions(binding);

        addView(binding.getRoot());
    }

    /**
     * Throws away and recreates all five chips on every call, so colours and click handlers always
     * match mSelected. The chips are never patched in place.
     */
    private void updateOtions(MenstruationRemindRepeatSelectDialogBinding binding){
        binding.options.removeAllViews();

        // Chip index doubles as the stored value: chip 0 uses its own fixed string, and chips 1 to
        // 4 fill the repeat-time label with the index as text.
        for(int index = 0; index < 5; index++){
            TextView genOption = genOptionView();
            boolean selected = false;
            if(mSelected != null){
                selected = mSelected.contains(index);
            }

            if(index == 0){
                genOption.setText(R.string.baby_vaccine_dang);
            }else {
                genOption.setText(context.getString(R.string.menstruation_remind_repeat_time_label, String.valueOf(index)));
            }
            if(selected){
                genOption.setTextColor(Color.WHITE);
                genOption.setBackgroundResource(R.drawable.menstruation_remind_repeat_option_sel_bg);
            }else{
                genOption.setTextColor(0xff1d1d1f);
                genOption.setBackgroundResource(R.drawable.menstruation_remind_repeat_option_nor_bg);
            }

            // The lambda needs an effectively final copy of the loop variable. Each chip captures
            // its own index, such as 2 for the third chip.
            final int tmpIndex = index;
            genOption.setOnClickListener(view -> onOptionClicked(tmpIndex, binding));

            binding.options.addView(genOption);
        }
    }

    /**
     * Toggles an index: if it is absent it is appended, and if it is present it is removed. For
     * example, [1, 3] plus a tap on 3 gives [1]. The null check guards against mSelected being
     * null, although the constructor always sets it.
     */
    private void onOptionClicked(int index, MenstruationRemindRepeatSelectDialogBinding binding){
        if(mSelected == null){
            mSelected = new LinkedList<>();
        }
        if(!mSelected.contains(index)){
            mSelected.add(index);
        }else{
            // Boxing the value matters. List.remove(int) would remove by position, so remove(2) on
            // [0, 2] would throw, while remove(Integer 2) removes the element 2.
            mSelected.remove(new Integer(index));
        }

        updateOtions(binding);
    }

    /**
     * Builds one unstyled chip: centred bold 15sp text, 10dp padding, and margins of 16dp on top
     * and 10dp on the right. Colour and background are set by updateOtions.
     */
    private TextView genOptionView(){
        TextView res = new TextView(context);

        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ViewUtil.dip2px(16), ViewUtil.dip2px(10), 0);

        res.setGravity(Gravity.CENTER);
        res.setTextSize(15);
        res.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = ViewUtil.dip2px(10);
        res.setPadding(padding, padding, padding, padding);
        res.setLayoutParams(layoutParams);

        return res;
    }

    public interface Callback{
        void onOk(List<Integer> selected);
        void onCancel();
    }
}

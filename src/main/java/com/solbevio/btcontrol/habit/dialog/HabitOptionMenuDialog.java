/*
 * Shows a bottom sheet of actions for one habit under its title. Status 1 offers edit and pause,
 * any other status offers restore instead, and delete is always wired. Every action dismisses the
 * sheet first and then forwards to the matching OpCallback method, if a callback was given.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HabitOptionMenuDialogBinding;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.view.dialog.BottomDialog;

public class HabitOptionMenuDialog extends BottomDialog {
    private Context mContext;
    private OpCallback mCallback;
    private HabitEntity mHabitEntity;
    public HabitOptionMenuDialog(Context context, HabitEntity habit, OpCallback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        mHabitEntity = habit;
        setupView();
    }

    private void setupView(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.habit_option_menu_dialog, null);
        // The two extra values are 16 dp and 24 dp converted to pixels.
        addView(contentView, ViewUtil.dip2px(16.0F), ViewUtil.dip2px(24.0F));
        HabitOptionMenuDialogBinding binding = HabitOptionMenuDialogBinding.bind(contentView);
        binding.headerCloseIcon.setOnClickListener(v -> dismiss());

        // A null habit is shown with an empty title and handled as status 1, so edit and pause are
        // offered.
        String title = mHabitEntity != null ? mHabitEntity.getTitle(): "";
        int pauseStatus = mHabitEntity != null ? mHabitEntity.getStatus(): 1;
        binding.titleTv.setText(title);
        if(pauseStatus == 1){
            // 正常状态
            binding.restore.setVisibility(View.GONE);
            binding.edit.setVisibility(View.VISIBLE);
            binding.pause.setVisibility(View.VISIBLE);
        }else {
            // 暂停状态
            binding.restore.setVisibility(View.VISIBLE);
            binding.edit.setVisibility(View.GONE);
            binding.pause.setVisibility(View.GONE);
        }
        // Each handler dismisses before calling back, so the sheet is already closing when the
        // caller reacts to the choice.
        binding.edit.setOnClickListener(v -> {
            this.dismiss();
            if (mCallback != null){
                mCallback.onEdit();
            }
        });
        binding.pause.setOnClickListener(v -> {
            this.dismiss();
            if (mCallback != null){
                mCallback.onPause();
            }
        });
        binding.restore.setOnClickListener(v -> {
            this.dismiss();
            if (mCallback != null){
                mCallback.onRestore();
            }
        });
        binding.delete.setOnClickListener(v -> {
            this.dismiss();
            if (mCallback != null){
                mCallback.onDelete();
            }
        });
    }

    /**
     * One method per menu action; whether onEdit and onPause or onRestore can be reached depends
     * on the habit's status.
     */
    public interface OpCallback {
        void onEdit();
        void onPause();
        void onRestore();
        void onDelete();
    }
}

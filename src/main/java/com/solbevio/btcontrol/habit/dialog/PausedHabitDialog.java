/*
 * Shows the given paused habits in a bottom dialog and turns each row action into a call on the
 * caller's OpCallback. The constructor stores the context, list and callback before building the
 * view, so all three are ready when the adapter is created. Every row action closes the dialog
 * first and only then calls the matching callback method.
 */
package com.solbevio.btcontrol.habit.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.PausedHabitDialogBinding;
import com.solbevio.btcontrol.habit.adapter.PausedHabitAdapter;
import com.solbevio.btcontrol.habit.model.HabitManageItem;
import com.solbevio.code.view.dialog.BottomDialog;

import java.util.List;

public class PausedHabitDialog extends BottomDialog {
    /**
     * Kept so setupView can create its LayoutInflater from the same context that was passed to the
     * constructor.
     */
    private Context mContext;
    private OpCallback mCallback;
    private PausedHabitAdapter mAdapter;
    private List<HabitManageItem> mPausedHabits;

    public PausedHabitDialog(Context context, List<HabitManageItem> list, OpCallback callback) {
        super(context);
        mContext = context;
        mCallback = callback;
        mPausedHabits = list;
        setupView();
    }

    private void setupView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.paused_habit_dialog, null);
        addView(view, 0.0f, 0.0f, 0.8f);
        PausedHabitDialogBinding binding = PausedHabitDialogBinding.bind(view);
        binding.closeBt.setOnClickListener(view1 -> {
            dismiss();
        });
        // The title shows how many habits were passed in; a null list counts as zero instead of
        // failing.
        int totlaDay = 0;
        if (mPausedHabits != null) {
            totlaDay = mPausedHabits.size();
        }
        binding.titleTv.setText(context.getString(
                R.string.paused_habits_count, String.valueOf(totlaDay)));
        binding.habitList.setLayoutManager(new LinearLayoutManager(
                context, RecyclerView.VERTICAL, false));
        // Delete and restore ignore a null item and leave the dialog open, while detail always
        // dismisses and forwards whatever item it gets, null included.
        mAdapter = new PausedHabitAdapter(context, new PausedHabitAdapter.Callback() {
            @Override
            public void onDelete(HabitManageItem item) {
                if (item != null) {
                    dismiss();
                    if (mCallback != null) {
                        mCallback.onDelete(item);
                    }
                }
            }

            @Override
            public void onRestore(HabitManageItem item) {
                if (item != null) {
                    dismiss();
                    if (mCallback != null) {
                        mCallback.onResore(item);
                    }
                }
            }

            @Override
            public void onDetail(HabitManageItem item) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onDetail(item);
                }
            }
        });
        binding.habitList.setAdapter(mAdapter);
        mAdapter.update(mPausedHabits);
    }

    /**
     * Implemented by the dialog's owner; each method receives the row's item after the dialog has
     * already been dismissed.
     */
    public interface OpCallback {
        void onDelete(HabitManageItem item);
        void onResore(HabitManageItem item);
        void onDetail(HabitManageItem item);
    }
}

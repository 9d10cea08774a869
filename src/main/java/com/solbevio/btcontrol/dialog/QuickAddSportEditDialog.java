/*
 * Shows a dialog pinned to the bottom of the screen that pre-fills a sport's name, duration and
 * calories, lets the user edit them, and hands the edited values back through Callback. The
 * constructor stores the initial values, inflates the binding and calls setup. setup fills the
 * fields, adds watchers on name and duration that keep the confirm button in step, and sets the
 * button state once. Confirm runs toAddSport, which parses the fields, reports through the
 * callback and dismisses; it saves nothing itself.
 */
package com.solbevio.btcontrol.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.QuickAddSportEditDialogBinding;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.view.dialog.BaseDialog;

public class QuickAddSportEditDialog extends BaseDialog {
    private Callback mCallback;
    private String mName;
    private float mDuration;
    private float mCalory;
    private QuickAddSportEditDialogBinding mBinding;

    public QuickAddSportEditDialog(Context context,String name,float duration,float calory ,Callback callback) {
        super(context);
        mCallback = callback;
        mDuration = duration;
        mName = name;
        mCalory = calory;
        // The binding must exist before setup, because setup and every later method reach the
        // views through mBinding and read the fields assigned above.
        mBinding = QuickAddSportEditDialogBinding.inflate(LayoutInflater.from(context), null, false);
        setup();
        addView(mBinding.getRoot(), 0.0f);

        // dialog is inherited from BaseDialog and its window can be null, so the gravity change is
        // guarded.
        final Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void setup() {
        initValues();

        // Only name and duration are watched; the calorie field has no watcher, so it never
        // decides whether confirm is enabled.
        mBinding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSureBtState();
            }
        });

        mBinding.durationEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSureBtState();
            }
        });

        mBinding.sureBto.setOnClickListener(v -> toAddSport());

        mBinding.closeIcon.setOnClickListener(v -> dismiss());

        // initValues set the text before the watchers were added, so this explicit call is what
        // makes the button match the pre-filled values; for example, an empty name passed in
        // starts the button disabled.
        updateSureBtState();
    }

    private void initValues() {
        mBinding.nameEdit.setText(mName);
        mBinding.durationEdit.setText(DecimalFormatUtils.getZero(mDuration));
        mBinding.caloryEdit.setText(DecimalFormatUtils.getZero(mCalory));

    }

    private void toAddSport() {
        String name = mBinding.nameEdit.getText().toString();
        String durationStr = mBinding.durationEdit.getText().toString();
        mName = name;

        try {
            // Parsing as a float and then casting to int accepts text such as "12.7" and stores
            // 12.0, dropping the fraction. Empty or non-numeric text throws, shows a toast and
            // returns, so the dialog stays open and no callback runs, although mName has already
            // been overwritten.
            mCalory = (int) Float.parseFloat(mBinding.caloryEdit.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, R.string.hot_input_valid, Toast.LENGTH_SHORT).show();
            return;
        }

        // A failed duration parse is only logged, so mDuration keeps its earlier value and the
        // callback receives that value; the same float-then-int truncation applies.
        try {
            mDuration = (int) Float.parseFloat(durationStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback runs before dismiss, with all three values taken from the fields just
        // parsed.
        if (mCallback != null) mCallback.onResult(mName, mDuration, mCalory);

        dismiss();
    }

    /**
     * Confirm is enabled only when both name and duration are non-empty; whitespace-only text
     * counts as non-empty. Alpha 0.25 dims the button while it is disabled.
     */
    private void updateSureBtState() {
        String name = mBinding.nameEdit.getText().toString();
        String hot = mBinding.durationEdit.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(hot)) {
            mBinding.sureBto.setAlpha(0.25f);
            mBinding.sureBto.setEnabled(false);
        } else {
            mBinding.sureBto.setAlpha(1);
            mBinding.sureBto.setEnabled(true);
        }
    }

    /**
     * Values parsed from text arrive here as whole numbers held in floats.
     */
    public interface Callback {
        void onResult(String name, float duration, float calory);
    }
}

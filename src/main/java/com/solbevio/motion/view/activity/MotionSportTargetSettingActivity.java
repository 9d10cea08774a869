/*
 * Hosts the goal-setting screen for one sport type, passed as the "type" extra by toActivity.
 * onCreate hands the type to the ViewModel before initViews, because the title and the time picker
 * read the loaded target when they are built. Taps on the three tabs go to the ViewModel. Its tab
 * observer then refreshes the tab styling, the option grid, the unit label and the value text. The
 * value is edited through an in-app keyboard or, on the time tab, a time picker, and the bottom
 * button saves the goal and closes the screen.
 */
package com.solbevio.motion.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.MotionSportTargetDefOptionAdapter;
import com.solbevio.motion.databinding.MotionSportTargetSettingsActivityBinding;
import com.solbevio.motion.view.MotionSportTargetSetKeyboardManager;
import com.solbevio.motion.view.MotionSportTimePickerViewManager;

import java.lang.reflect.Method;

public class MotionSportTargetSettingActivity extends SimpleActivity {
    private static final String TAG = "MotionSportTargetSettingActivity";
    private MotionSportTargetDefOptionAdapter mAdapter;
    private MotionSportTimePickerViewManager mTimePicker;
    private MotionSportTargetSetKeyboardManager mKeyboardManager;

    /**
     * Starts the screen for the given sport type: 3 selects running, 4 riding, and any other value
     * walking. A null activity does nothing.
     */
    public static void toActivity(Activity activity, int type) {
        if (activity != null) {
            Intent intent = new Intent(activity, MotionSportTargetSettingActivity.class);
            intent.putExtra("type", type);
            activity.startActivity(intent);
        }
    }

    private MotionSportTargetSettingsActivityBinding mBinding;
    private Drawable mTabSelDrawable;
    private MotionSportTargetSettingViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = MotionSportTargetSettingsActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mViewModel = new ViewModelProvider(this).get(MotionSportTargetSettingViewModel.class);
        getIntentParams(getIntent());
        initViews();
        // Observing comes last, so the first tab callback, delivered once the activity is started,
        // fills the value and options from the target already loaded.
        observeModels();

    }


    private void getIntentParams(Intent intent) {
        // After a configuration change the ViewModel is retained with its unsaved edits, so
        // setType runs only when there is no retained instance.
        if (intent != null && getLastNonConfigurationInstance() == null) {
            // A missing extra gives 0, which falls into the walking branch. setType loads the
            // stored target when the ViewModel is new, not after a configuration change.
            mViewModel.setType(intent.getIntExtra("type", 0));
        }
    }


    private void initViews() {
        // Runs before the text field can be touched, so tapping it shows only the in-app keyboard.
        hideSysteSoftInput();
        mBinding.backImg.setOnClickListener(v -> finish());
        setupTabs();
        mBinding.startBt.setOnClickListener(v -> {
            toSaveTarget();
        });
        // onSure closes the editor, while onKey and onDel edit the text at the cursor; each edit
        // then reaches the ViewModel through the text watcher below.
        mKeyboardManager = new MotionSportTargetSetKeyboardManager(mBinding.leyboardView, new MotionSportTargetSetKeyboardManager.Callback() {
            @Override
            public void onSure() {
                hideValueEditView();
            }

            @Override
            public void onKey(String text) {
                insertKeyToEditText(text);
            }

            @Override
            public void onDel() {
                delFromEditText();
            }
        });
        // The picker starts from the stored minutes split into hours and minutes. onOk stores the
        // total minutes (1 h 25 min gives 85), then rewrites the text field from the ViewModel and
        // closes the editor.
        mTimePicker = new MotionSportTimePickerViewManager(mBinding.timePicker, mViewModel.getCurTargetTimeHour(), mViewModel.getCurtargetTimeMin(), new MotionSportTimePickerViewManager.Callback() {
            @Override
            public void onOk(int hour, int min) {
                mViewModel.setTargetValue(hour * 60 + min);
                updateTargetValue();
                hideValueEditView();
            }
        });
        // Both editors start hidden and the start button visible, the same state that
        // hideValueEditView produces.
        mKeyboardManager.hide();
        mTimePicker.hide();
        mBinding.startBt.setVisibility(View.VISIBLE);
        mBinding.defOptionList.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MotionSportTargetDefOptionAdapter(new MotionSportTargetDefOptionAdapter.Callback() {
            @Override
            public void onClick(MotionSportTargetSettingViewModel.DefOptionItem defOptionItem) {
                if (defOptionItem != null) {
                    // An option's data is written as the value for the current tab; for example
                    // "01:30" on the time tab writes 90 minutes.
                    mViewModel.setTargetValue(defOptionItem.data);
                    updateTargetValue();
                }
            }
        });
        mBinding.defOptionList.setAdapter(mAdapter);
        // Posting defers filling the grid until the queued message runs after onCreate returns.
        mBinding.getRoot().post(() -> updateDefItems());
        // The title is the sport name followed by the goal string, using the type set from the
        // intent.
        mBinding.titleTv.setText(getTypeStr(mViewModel.getType()) + getString(R.string.goal));
        mBinding.valueEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press opens an editor. Returning false lets the field still handle the
                // touch, so the cursor is placed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showValueEditView();
                }
                return false;
            }
        });
        mBinding.valueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change is parsed as a float and written to the ViewModel, including
                // changes made by setText in updateTargetValue. Text that does not parse, such as
                // an empty field, is logged and leaves the target unchanged.
                try {
                    float val = Float.parseFloat(s.toString());
                    mViewModel.setTargetValue(val);
                } catch (Exception t) {
                    t.printStackTrace();
                }
            }
        });
    }

    private void updateEditCursorPos() {
        Editable editable = mBinding.valueEditText.getText();
        // Keeps the cursor at the end, so typed keys go after the value just shown.
        mBinding.valueEditText.setSelection(editable.length());
    }

    private void showValueEditView() {
        mBinding.startBt.setVisibility(View.GONE);
        // The time tab uses the picker, refreshed to the current target because an option tap may
        // have changed it. Other tabs use the numeric keyboard.
        if (mViewModel.getTab() == MotionSportTargetSettingViewModel.Tab.Time) {
            mTimePicker.show();
            mTimePicker.update(mViewModel.getCurTargetTimeHour(), mViewModel.getCurtargetTimeMin());
            mKeyboardManager.hide();
        } else {
            mTimePicker.hide();
            mKeyboardManager.show();
        }
    }

    private void hideValueEditView() {
        mKeyboardManager.hide();
        mTimePicker.hide();
        mBinding.startBt.setVisibility(View.VISIBLE);
    }

    private void delFromEditText() {
        int start = mBinding.valueEditText.getSelectionStart();
        int end = mBinding.valueEditText.getSelectionEnd();
        Editable editable = mBinding.valueEditText.getEditableText();
        // A non-empty selection is removed as a whole. Otherwise the character before the cursor
        // is removed, so "12.5" with the cursor at 4 becomes "12.". A cursor at 0 removes nothing.
        if (start != end) {
            if (start >= 0 && end >= 0) {
                editable.delete(start, end);
                return;
            }
        }

        if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    private void insertKeyToEditText(String text) {
        int start = mBinding.valueEditText.getSelectionStart();
        Editable editable = mBinding.valueEditText.getEditableText();
        // Appends when the cursor is at the end, otherwise inserts at the cursor without replacing
        // any selected text.
        if (start == editable.length()) {
            editable.append(text);
        } else {
            editable.insert(start, text);
        }
    }


    private void toSaveTarget() {
        // saveTarget stores the bean in the account slot for the sport type before the screen
        // closes.
        mViewModel.saveTarget();
        finish();
    }


    private void hideSysteSoftInput() {
        // The window mode keeps the system keyboard hidden even if the reflective call below
        // fails; such a failure is only logged.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            //聚焦时不弹出系统软键盘
            Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(mBinding.valueEditText, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps sport type 3 to running, 4 to riding and every other value to walking, the same mapping
     * the ViewModel uses.
     */
    private String getTypeStr(int type) {
        int res = R.string.motion_walking;
        switch (type) {
            case 3:
                res = R.string.motion_run;
                break;
            case 4:
                res = R.string.motion_rding;
                break;
            default:
                res = R.string.motion_walking;
        }

        return getString(res);
    }

    private int getStartBtText(int type) {
        int res = R.string.start_walking;
        switch (type) {
            case 3:
                res = R.string.start_run;
                break;
            case 4:
                res = R.string.start_riding;
                break;
            default:
                res = R.string.start_walking;
        }
        return res;
    }

    /**
     * Shows the option list of the current tab; setType builds the lists once per sport type.
     */
    private void updateDefItems() {
        mAdapter.updateItems(mViewModel.getDefOptionItems());

    }

    private void setupTabs() {
        // Each tab only asks the ViewModel to switch. The UI is updated in the tab observer once
        // the posted value arrives.
        mBinding.distanceTv.setOnClickListener(v -> {
            mViewModel.setTab(MotionSportTargetSettingViewModel.Tab.Distance);
        });
        mBinding.timeTv.setOnClickListener(v -> {
            mViewModel.setTab(MotionSportTargetSettingViewModel.Tab.Time);
        });
        mBinding.caloriesTv.setOnClickListener(v -> {
            mViewModel.setTab(MotionSportTargetSettingViewModel.Tab.Calory);
        });
    }

    /**
     * Exactly one of the three tabs is styled as selected and the other two are cleared.
     */
    private void updateTabState() {
        MotionSportTargetSettingViewModel.Tab tab = mViewModel.getTab();
        setTabView(tab == MotionSportTargetSettingViewModel.Tab.Distance, mBinding.distanceTv);
        setTabView(tab == MotionSportTargetSettingViewModel.Tab.Time, mBinding.timeTv);
        setTabView(tab == MotionSportTargetSettingViewModel.Tab.Calory, mBinding.caloriesTv);
    }

    private void setTabView(boolean bSel, TextView textView) {
        // The selected background drawable is loaded once and shared by whichever tab is selected.
        if (mTabSelDrawable == null) {
            mTabSelDrawable = AppCompatResources.getDrawable(this, R.drawable.common_date_sel_bk);
        }
        textView.setBackground(bSel ? mTabSelDrawable : null);
        textView.setTypeface(bSel ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }


    private void observeModels() {
        mViewModel.observeTab(this, new Observer<MotionSportTargetSettingViewModel.Tab>() {
            @Override
            public void onChanged(MotionSportTargetSettingViewModel.Tab tab) {
                updateTabState();
                updateDefItems();
                updateUnit();
                updateTargetValue();
                updateTextEditEnableState();
            }
        });
    }

    private void updateTextEditEnableState() {
        // Closes the keyboard or picker, so the editor of the previous tab is not left open after
        // a switch.
        hideValueEditView();

    }

    private void updateTargetValue() {
        // setText fires the text watcher, which parses the text back into the ViewModel.
        mBinding.valueEditText.setText(mViewModel.getCurTargetValue());
        updateEditCursorPos();
    }

    private void updateUnit() {
        MotionSportTargetSettingViewModel.Tab tab = mViewModel.getTab();
        // Time shows hour and minute labels, calories its own unit, and distance, the fallback,
        // kilometres.
        if (tab == MotionSportTargetSettingViewModel.Tab.Time) {
            mBinding.unitTv.setText(getString(R.string.hour) + " : " + getString(R.string.minut));
        } else if (tab == MotionSportTargetSettingViewModel.Tab.Calory) {
            mBinding.unitTv.setText(R.string.cuf_hot_unit);
        } else {
            mBinding.unitTv.setText(R.string.kilometre);
        }
    }
}

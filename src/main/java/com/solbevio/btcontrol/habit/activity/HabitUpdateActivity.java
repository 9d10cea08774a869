/*
 * Screen that creates a habit or edits an existing one for the account's main role. onCreate reads
 * the extras, wires the views and shows the defaults. When editing, loadHabit reads the stored
 * habit on a worker thread and, back on the UI thread, copies it into the form fields and
 * re-renders. The dialogs and the reminder switch each change one form field and redraw its view.
 * save() builds a HabitEntity from those fields, hands it to HabitManager.addHabit or modifyHabit,
 * and closes the screen on success.
 */
package com.solbevio.btcontrol.habit.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityHabitUpdateLayoutBinding;
import com.solbevio.btcontrol.habit.dialog.HabitIconDialog;
import com.solbevio.btcontrol.habit.dialog.HabitPeriodDialog;
import com.solbevio.btcontrol.habit.dialog.HabitRecommendDialog;
import com.solbevio.btcontrol.habit.dialog.HabitRemindDialog;
import com.solbevio.btcontrol.habit.dialog.HabitTargetDialog;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.HabitDB;
import com.solbevio.code.code.habit.HabitEntityOpCallback;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.util.ClickTimeUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecommendBean;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;

/**
 * Adds a habit (isAdd) or edits the main role's habit with the given server id: name, icon
 * (built-in or text), daily target, weekdays and reminder time, saved through HabitManager.
 */
public class HabitUpdateActivity extends SimpleActivity {
    private static final String KEY_IS_ADD = "isAdd";
    private static final String KEY_HABIT_ID = "habitId";
    private static final String DEFAULT_REMIND_TIME = "08:00";
    private static final String EVERY_DAY = "1,2,3,4,5,6,7";
    private static final int REQUEST_CALENDAR = 101;

    private ActivityHabitUpdateLayoutBinding binding;
    private boolean mIsAdd;
    private long mHabitId;
    /** The habit being edited; null when adding. */
    private HabitEntity mEntity;

    /**
     * 0 means a built-in icon whose number is in icon, 1 a text icon whose text is in icon; an
     * empty icon means none was picked yet.
     */
    private int iconType = 0;
    private String icon = "";
    /**
     * A random colour index from 0 to 5 (Math.random() is below 1, times 6, cut to int); it is
     * only shown for a text icon.
     */
    private int iconColorIndex = (int) (Math.random() * 6);
    private int targetCount = 1;
    private String cycle = EVERY_DAY;
    /**
     * An empty time means no reminder; the switch and the time row follow it.
     */
    private String remindTime = "";
    private Typeface mTextIconTypeface;
    /** True while the switch is set from the data, so that is not taken as the user's choice. */
    private boolean mShowingRemind;

    /**
     * Starts the screen from any context; isAdd false makes it load the habit with this server id.
     */
    public static void toActivity(Context context, boolean isAdd, long habitId) {
        Intent intent = new Intent(context, HabitUpdateActivity.class);
        intent.putExtra(KEY_IS_ADD, isAdd);
        intent.putExtra(KEY_HABIT_ID, habitId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHabitUpdateLayoutBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        binding.topLl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // The font used to draw text icons, loaded once here and reused by each redraw.
        mTextIconTypeface = Typeface.createFromAsset(getAssets(), "fonts/bxz_wj_blank.otf");

        // Without extras the screen adds a habit, and habit id 0 is used.
        mIsAdd = getIntent().getBooleanExtra(KEY_IS_ADD, true);
        mHabitId = getIntent().getLongExtra(KEY_HABIT_ID, 0L);

        initViews();
        // The defaults are drawn first; when editing, loadHabit replaces them once the stored
        // habit is read.
        updateAllViews();
        if (!mIsAdd) {
            loadHabit();
        }
    }

    private void initViews() {
        // Leaving by the back icon drops any unsaved changes.
        binding.backImg.setOnClickListener(v -> finish());
        // Recommendations only help to start a new habit.
        binding.recommnedTv.setVisibility(mIsAdd ? View.VISIBLE : View.GONE);
        binding.recommnedTv.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> showRecommendDialog()));
        binding.iconRl.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> showIconDialog()));
        binding.targetLl.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> showTargetDialog()));
        binding.periodLl.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> showPeriodDialog()));
        binding.remindTimeLl.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> showRemindDialog()));
        binding.remindSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Skips calls caused by updateRemindView setting the switch, which would otherwise ask
            // for calendar access each time a habit with a reminder is loaded.
            if (mShowingRemind) {
                return;
            }
            if (isChecked) {
                // Turning it on keeps an earlier time or starts at 08:00; turning it off clears
                // the time, which is what save stores.
                if (TextUtils.isEmpty(remindTime)) {
                    remindTime = DEFAULT_REMIND_TIME;
                }
                requestCalendarPermission();
            } else {
                remindTime = "";
            }
            updateRemindView();
        });
        binding.sureBtn.setOnClickListener(ClickTimeUtil.getPerfectClickListener(v -> save()));
    }

    /** Reads the habit from the local table (main role, server id) off the main thread. */
    private void loadHabit() {
        // Saving stays off until the habit is in the form, since save needs mEntity when editing.
        binding.sureBtn.setEnabled(false);
        ThreadUtil.executeThread(() -> {
            RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
            // Without a main role, ids 0 are used for the lookup.
            long accountId = roleInfo != null ? roleInfo.getAccount_id() : 0;
            long roleId = roleInfo != null ? roleInfo.getId() : 0;
            HabitEntity entity = HabitDB.getInstance(this).getEntity(accountId, roleId, mHabitId);
            runOnUiThread(() -> {
                // The screen may have closed while the read ran; nothing is then touched.
                if (isFinishing()) {
                    return;
                }
                // A habit not found locally ends the screen with the network error message.
                if (entity == null) {
                    showToast(R.string.network_error);
                    finish();
                    return;
                }
                mEntity = entity;
                iconType = entity.getIcon_type();
                icon = entity.getIcon() != null ? entity.getIcon() : "";
                iconColorIndex = entity.getIconColor();
                // A stored target below 1 is shown as 1, and an empty cycle as every day.
                targetCount = Math.max(1, entity.getTarget_count());
                cycle = TextUtils.isEmpty(entity.getCycle()) ? EVERY_DAY : entity.getCycle();
                remindTime = entity.getRemind_time() != null ? entity.getRemind_time() : "";
                binding.nameEt.setText(entity.getTitle());
                binding.sureBtn.setEnabled(true);
                updateAllViews();
            });
        });
    }

    private void updateAllViews() {
        updateIconView();
        binding.targetTv.setText(String.valueOf(targetCount));
        updatePeriodView();
        updateRemindView();
    }

    /** Same icon rendering as the habit list: type 0 built-in image, type 1 text on a colour tile. */
    private void updateIconView() {
        // With no icon yet, only the empty placeholder is shown.
        if (TextUtils.isEmpty(icon)) {
            binding.emptyTv.setVisibility(View.VISIBLE);
            binding.iconIv.setVisibility(View.GONE);
            binding.textIcon.setVisibility(View.GONE);
            return;
        }
        binding.emptyTv.setVisibility(View.GONE);
        if (iconType == 1) {
            binding.iconIv.setVisibility(View.GONE);
            binding.textIcon.setVisibility(View.VISIBLE);
            HabitManager manager = HabitManager.getInstance(this);
            // The shown text and its size both come from HabitManager, the size chosen for that
            // text.
            String text = manager.genTextIconToDisplay(icon);
            binding.textIcon.setTypeface(mTextIconTypeface);
            // The colour index picks both the tile's background and its text colour.
            binding.textIcon.setBackgroundColor(HabitManager.getTextIconBgColor(iconColorIndex));
            binding.textIcon.setTextColor(HabitManager.getTextIconColor(iconColorIndex));
            binding.textIcon.setTextSize(manager.getTextIconSize(text));
            binding.textIcon.setText(text);
        } else {
            binding.iconIv.setVisibility(View.VISIBLE);
            binding.textIcon.setVisibility(View.GONE);
            int iconId = 0;
            // A built-in icon stores its number as text; a value that doesn't parse falls back to
            // 0.
            try {
                iconId = Integer.parseInt(icon);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.iconIv.setImageResource(HabitManager.getHabitIconRes(iconId));
        }
    }

    private void updatePeriodView() {
        // A throwaway entity with cycle type 0 lets HabitManager.getHabitCycleDesc describe the
        // cycle string held in the form.
        HabitEntity cycleEntity = new HabitEntity();
        cycleEntity.setCycle_type(0);
        cycleEntity.setCycle(cycle);
        binding.periodTv.setText(HabitManager.getHabitCycleDesc(this, cycleEntity));
    }

    private void updateRemindView() {
        boolean remindOn = !TextUtils.isEmpty(remindTime);
        // The flag must be set before setChecked and cleared after it, since the switch's listener
        // runs inside setChecked when the state changes.
        mShowingRemind = true;
        binding.remindSwitch.setChecked(remindOn);
        mShowingRemind = false;
        binding.remindTimeLl.setVisibility(remindOn ? View.VISIBLE : View.GONE);
        binding.remindTv.setText(remindTime);
    }

    private void showRecommendDialog() {
        HabitRecommendDialog dialog = new HabitRecommendDialog(this);
        dialog.setOnClickListener(v -> {
            HabitRecommendBean bean = dialog.getHabitRecommendBean();
            if (bean == null) {
                return;
            }
            binding.nameEt.setText(bean.getTitleActual());
            // Puts the cursor after the filled-in name.
            binding.nameEt.setSelection(binding.nameEt.getText().length());
            // Recommended habits all carry a built-in icon.
            iconType = 0;
            icon = bean.getIcon();
            updateIconView();
        });
        dialog.show();
    }

    private void showIconDialog() {
        new HabitIconDialog(this, iconType, icon, new HabitIconDialog.IconCallback() {
            @Override
            public void onSelectIcon(int index) {
            }

            @Override
            public void onConfirm(int type, String newIcon, int bgColor, int textColor, int colorIndex) {
                iconType = type;
                // A null icon from the dialog is kept as empty, which counts as no icon.
                icon = newIcon != null ? newIcon : "";
                // The colour pair only matters for a text icon; a built-in icon keeps its own.
                if (type == 1) {
                    iconColorIndex = colorIndex;
                }
                updateIconView();
            }
        }).showDialog();
    }

    /** An existing habit's target may be changed at most five times a day (HabitManager's count). */
    private void showTargetDialog() {
        // Only an existing habit is limited; a new one has no entity and may set its target
        // freely.
        if (mEntity != null && !HabitManager.getInstance(this).canModifyTarget(mEntity.getAccount_id(), mEntity.getId(), TimeUtil.getCurDate())) {
            showToast("今天修改目标的次数已用完");
            return;
        }
        HabitTargetDialog dialog = new HabitTargetDialog(this, targetCount);
        dialog.setOnClickListener(v -> {
            // The target is only shown here; it is stored by save.
            targetCount = dialog.getValue();
            binding.targetTv.setText(String.valueOf(targetCount));
        });
        dialog.show();
    }

    private void showPeriodDialog() {
        HabitPeriodDialog dialog = new HabitPeriodDialog(this, cycle);
        dialog.setOnClickListener(v -> {
            // An empty choice from the dialog keeps the current cycle.
            if (!TextUtils.isEmpty(dialog.getValue())) {
                cycle = dialog.getValue();
                updatePeriodView();
            }
        });
        dialog.show();
    }

    private void showRemindDialog() {
        // The dialog opens at the set time, or at 08:00 when none is set.
        HabitRemindDialog dialog = new HabitRemindDialog(this, TextUtils.isEmpty(remindTime) ? DEFAULT_REMIND_TIME : remindTime);
        dialog.setOnClickListener(v -> {
            remindTime = dialog.getTime();
            updateRemindView();
        });
        dialog.show();
    }

    /** Reminders are calendar events (HabitManager.updateHabitReminder), which need these permissions. */
    private void requestCalendarPermission() {
        String[] permissions = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
        // One request covers both permissions and is made as soon as either is missing; when both
        // are held, nothing is asked.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_CALENDAR);
                return;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Rebuild the calendar events of the habits already saved once access is given.
        if (requestCode == REQUEST_CALENDAR && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            HabitManager.getInstance(this).updateHabitReminder();
        }
    }

    private void save() {
        // Checks run in order: a non-blank trimmed name, then an icon (the icon dialog opens
        // instead of saving), then a loaded habit when editing.
        String title = binding.nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入习惯名称");
            return;
        }
        if (TextUtils.isEmpty(icon)) {
            showIconDialog();
            return;
        }
        // Editing before loadHabit has finished returns without any message.
        if (!mIsAdd && mEntity == null) {
            return;
        }

        HabitEntity entity;
        if (mIsAdd) {
            entity = new HabitEntity();
            RoleInfo roleInfo = Account.getInstance(this).getMainRoleInfo();
            entity.setAccount_id(roleInfo != null ? roleInfo.getAccount_id() : 0);
            entity.setRole_id(roleInfo != null ? roleInfo.getId() : 0);
        } else {
            // Editing saves a copy, so mEntity keeps its old target for the targetChanged test
            // below. The copy keeps the local and server ids, status, sort and times, and its form
            // fields are overwritten next.
            entity = new HabitEntity(mEntity.get_id(), mEntity.getId(), mEntity.getAccount_id(), mEntity.getRole_id(),
                    mEntity.getTitle(), mEntity.getIcon_type(), mEntity.getIcon(), mEntity.getTarget_count(),
                    mEntity.getStop_time(), mEntity.getStatus(), mEntity.getCycle_type(), mEntity.getCycle(),
                    mEntity.getRemind_time(), mEntity.getSort(), mEntity.getCreate_time(), mEntity.getUpdate_time(),
                    mEntity.getIconColor());
        }
        entity.setTitle(title);
        entity.setIcon_type(iconType);
        entity.setIcon(icon);
        entity.setIconColor(iconColorIndex);
        entity.setTarget_count(targetCount);
        // Cycle type 0 with a weekday list, the only kind this screen edits.
        entity.setCycle_type(0);
        entity.setCycle(cycle);
        entity.setRemind_time(remindTime);

        // Always false when adding, since mEntity is null then.
        final boolean targetChanged = mEntity != null && mEntity.getTarget_count() != targetCount;
        LoadDialog loadDialog = new LoadDialog.Builder(this).create();
        loadDialog.show();
        HabitEntityOpCallback callback = new HabitEntityOpCallback() {
            @Override
            public void onSuccess(HabitEntity saved) {
                // The load dialog is closed on both outcomes.
                loadDialog.dismiss();
                // A changed target on an existing habit counts against today's limit checked in
                // showTargetDialog.
                if (targetChanged) {
                    HabitManager.getInstance(HabitUpdateActivity.this).autoSetTargetModifyTimes(mEntity.getAccount_id(), mEntity.getId(), TimeUtil.getCurDate());
                }
                showToast(mIsAdd ? R.string.add_success : R.string.save_succrss);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                // The screen stays open after a failure so the user can try again; the server's
                // message is preferred over the generic one.
                loadDialog.dismiss();
                if (TextUtils.isEmpty(msg)) {
                    showToast(R.string.network_error);
                } else {
                    showToast(msg);
                }
            }
        };
        // Both calls report through the same callback; only the success text differs between
        // adding and editing.
        if (mIsAdd) {
            HabitManager.getInstance(this).addHabit(entity, callback);
        } else {
            HabitManager.getInstance(this).modifyHabit(entity, callback);
        }
    }
}

/*
 * A settings screen for one account role's intermittent-fasting reminder, with an on/off switch
 * and a reminder time in minutes. Both values are stored per role in PrefsUtil. Every change is
 * written to preferences first, then refreshSwitchView redraws from the stored values, then
 * updateReminder asks IntermittentFastingManager to rebuild the reminder. Rebuilding the reminder
 * needs calendar read/write permission. When that permission is missing, a description dialog is
 * shown before the system request, and the reminder is rebuilt only once the permission is
 * granted.
 */
package com.solbevio.btcontrol.intermittentfasting.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.IntermittentFastingRemindSetActivityBinding;
import com.solbevio.btcontrol.intermittentfasting.dialog.IntermittentFastingRemindTimeSetDialog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingPlanInfo;
import com.solbevio.code.code.permission.PermissionCallback;
import com.solbevio.code.code.permission.Utils;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.PrefsUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.PermissionDescriptionDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntermittentFastingRemindSetActivity extends SimpleActivity {

    /**
     * View binding inflated in onCreate; every view reference on this screen goes through it.
     */
    private IntermittentFastingRemindSetActivityBinding binding;

    private Context context;
    private PrefsUtil prefsUtil;
    private RoleInfo roleInfo;
    private IntermittentFastingManager intermittentFastingManager;
    private IntermittentFastingPlanInfo planInfo;

    public static void toActivity(final Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, IntermittentFastingRemindSetActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = IntermittentFastingRemindSetActivityBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        intermittentFastingManager = IntermittentFastingManager.getInstance(context);
        planInfo = intermittentFastingManager.getCurPlanInfo();
        prefsUtil = PrefsUtil.newInstance(context.getApplicationContext());
        // The main role keys both stored preferences, so every read and write on this screen uses
        // the same roleInfo.
        roleInfo = Account.getInstance(context.getApplicationContext()).getMainRoleInfo();

        initView();
    }

    private void initView() {

        // Runs before the switch listener is attached, so this first setChecked cannot write
        // anything back to preferences.
        refreshSwitchView();

        binding.backImg.setOnClickListener(v -> finish());

        binding.itemActionSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // refreshSwitchView calls setChecked, which also fires this listener. The isPressed
            // check limits saving and reminder updates to real user taps, so redrawing from code
            // does not loop.
            if (buttonView.isPressed()) {
                prefsUtil.setIntermittentFastingRemindState(roleInfo, isChecked);
                refreshSwitchView();
                updateReminder();
            }
        });
        // The time row is clickable only while it is visible, and refreshSwitchView shows it only
        // when the reminder is on.
        binding.timeLl.setOnClickListener(v -> {
            toShowTimeDialog();
        });
    }

    /**
     * 更新提醒
     */
    private void updateReminder() {
        //检测系统权限
        if (!PermissionUtils.hasSelfPermissions1(this, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)) {
            // Permission missing: the preference is already saved, but the reminder is rebuilt
            // only from onAllGranted. If the user declines, nothing more happens here.
            String sun = context.getString(com.solbevio.code.R.string.enable_calendar_permissions);
            String content = context.getString(com.solbevio.code.R.string.usage_calendar_permission_instructions3);
            PermissionDescriptionDialog.OnOpenResult onOpenResult = () -> {
                Utils.INSTANCE.permission(this, Arrays.asList(LocationUtil.canlerPermission), new PermissionCallback() {
                    //允许权限
                    @Override
                    public void onAllGranted() {
                        intermittentFastingManager.updateReminder();
                    }

                    @Override
                    public void onAllGrantedFaile() {
                    }
                });
            };
            // The dialog is constructed and not kept; the onOpenResult callback starts the actual
            // permission request.
            new PermissionDescriptionDialog(this, sun, content, onOpenResult);
        } else {
            // Permission already held, so the reminder is rebuilt right away.
            intermittentFastingManager.updateReminder();
        }
    }

    /**
     * 更新开关
     */
    private void refreshSwitchView() {
        boolean intermittentFastingRemindState = prefsUtil.getIntermittentFastingRemindState(roleInfo);
        int intermittentFastingRemindTime = prefsUtil.getIntermittentFastingRemindTime(roleInfo);
        binding.itemActionSw.setChecked(intermittentFastingRemindState);
        // The time row is hidden while the reminder is off.
        binding.timeLl.setVisibility(intermittentFastingRemindState ? View.VISIBLE : View.GONE);
        // Shows the stored number followed by the localized minute label. For example, a stored 15
        // is shown as "15 " plus that label.
        binding.timeTv.setText(intermittentFastingRemindTime + " " + context.getString(R.string.minute));
    }


    private void toShowTimeDialog() {
        int intermittentFastingRemindTime = prefsUtil.getIntermittentFastingRemindTime(roleInfo);
        List<Integer> timeSpinners = new ArrayList<>();

        // Opens with the stored time and the bounds 1 and 60. A picked value goes to
        // setRemindTime.
        IntermittentFastingRemindTimeSetDialog dialog = new IntermittentFastingRemindTimeSetDialog(this, intermittentFastingRemindTime , 1 , 60 , new IntermittentFastingRemindTimeSetDialog.Callback() {
            @Override
            public void onTimePicked(int time) {
                setRemindTime(time);
            }
        });
        dialog.show();


    }

    /**
     * The order matters: save first, because refreshSwitchView and the manager both read the new
     * time back from preferences.
     */
    private void setRemindTime(int time) {
        prefsUtil.setIntermittentFastingRemindTime(roleInfo, time);
        refreshSwitchView();
        updateReminder();
    }


}

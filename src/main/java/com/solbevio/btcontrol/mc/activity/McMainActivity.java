/*
 * Hosts three tabs (reminders, calendar and settings), switched by a RadioGroup and shown as
 * fragments in the realtabcontent container. All three fragments are created once; a switch hides
 * the current one and shows the chosen one, adding it on first use, so each tab's fragment stays
 * in place while hidden. It listens on EventBus for RemindMedicine events and moves to the
 * settings tab when one arrives with handler type 1. The baby role loaded at creation is exposed
 * through getRoleInfo.
 */
package com.solbevio.btcontrol.mc.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.btcontrol.mc.fragment.McCalendarFragment;
import com.solbevio.btcontrol.mc.fragment.McRemindFragment;
import com.solbevio.btcontrol.mc.fragment.McSettingFragment;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.RemindMedicine;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class McMainActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R2.id.rg)
    RadioGroup rg;
    private List<Fragment> mFragments;
    private Fragment curFragment;
    /**
     * Index into mFragments: 0 reminders, 1 calendar, 2 settings, matching the order they are
     * added in initRg.
     */
    private int showTabIndex = 0;
    private RoleInfo roleInfo;

    public static final String[] dangerousPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_mc_main, "");
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleLayoutVisibility(View.GONE);
        // Read once in onCreate; getRoleInfo returns this same object for the activity's lifetime.
        roleInfo = Account.getInstance(this).getBabyRoleInfo();

        initRg();
    }

    private void initRg(){
        FragmentTransaction removeTransaction = getSupportFragmentManager().beginTransaction();
        // Removes fragments already attached to the container, such as ones the fragment manager
        // restores after the activity is recreated, so they don't sit under the new instances;
        // commitNow finishes this removal before the new fragments are added.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.realtabcontent) {
                removeTransaction.remove(fragment);
            }
        }
        removeTransaction.commitNow();
        mFragments = new ArrayList<>();
        mFragments.add(new McRemindFragment());
        mFragments.add(new McCalendarFragment());
        mFragments.add(new McSettingFragment());

        setFragment();

        rg.setOnCheckedChangeListener(this);
    }

    private void setFragment(){
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();
        if(curFragment != null){
            fragTransaction.hide(curFragment);
        }
        // On the first call curFragment is null, so nothing is hidden and the tab at index 0 is
        // added.
        curFragment = mFragments.get(showTabIndex);
        if (curFragment.isAdded()) {
            fragTransaction.show(curFragment);
        } else {
            fragTransaction.add(R.id.realtabcontent, curFragment);
            fragTransaction.show(curFragment);
        }
        // Allows the commit even after the activity's state has been saved, where commit would
        // throw.
        fragTransaction.commitAllowingStateLoss();
        ScreenUtils.setScreenFullStyle(this, 0);
    }

    public static void startMcMainActivity(Context context){
        Intent intent = new Intent(context,McMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (R.id.remind_rb == checkedId) {
            // Tapping the tab already shown returns early, so setFragment does not run again.
            // Example: checking record_rb while on reminders sets index 1, then setFragment hides
            // reminders and adds or shows the calendar.
            if (showTabIndex != 0) {
                showTabIndex = 0;
            } else {
                return;
            }
        } else if (R.id.record_rb == checkedId) {
            if (showTabIndex != 1) {
                showTabIndex = 1;
            } else {
                return;
            }
        } else if (R.id.setting_rb == checkedId) {
            if (showTabIndex != 2) {
                showTabIndex = 2;
            } else {
                return;
            }
        }
        setFragment();
    }

    public RoleInfo getRoleInfo(){
        return roleInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetRemindMedicine(RemindMedicine remindMedicine){
        if(remindMedicine.getHandlerType() == 1){
            // Checking the button fires onCheckedChanged, which performs the actual switch; the
            // guard skips it when settings is already shown.
            if(showTabIndex != 2)
                rg.check(R.id.setting_rb);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}

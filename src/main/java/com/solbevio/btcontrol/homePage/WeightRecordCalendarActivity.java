/*
 * Hosts the weight calendar screen: it binds the tip icon, clears the home-screen tip flag on
 * creation and places a single WeightCalendarFragment in contentLayout. After the activity is
 * recreated, the existing fragment is reused instead of adding a second one.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.WeightTimeTipDialog;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.view.activity.CommonNoBarActivity;

import java.util.ArrayList;
import java.util.List;

public class WeightRecordCalendarActivity extends CommonNoBarActivity {
    private List<Fragment> mFragments;
    private Fragment curFragment;

    @BindView(R.id.time_tips_icon)
    View mWeightTimeTipsIcon;
    private WeightTimeTipDialog mWeightTimeTipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_record_calendar);
        // Clears the home tip flag as soon as this screen opens.
        Account.getInstance(this).setShowHomeTipTag(false);
        // Binding must follow setContentView so time_tips_icon exists in the inflated layout.
        ButterKnife.bind(this);
        initViews();
        initFragemnt();
    }

    private void initViews() {
        mWeightTimeTipsIcon.setOnClickListener(v -> {
            showWeightTimeTipsDialog();
        });
    }

    private void showWeightTimeTipsDialog() {
        // The dialog is created on first use and reused for later taps.
        if (mWeightTimeTipDialog == null) {
            mWeightTimeTipDialog = new WeightTimeTipDialog(this);
        }
        mWeightTimeTipDialog.showDialog();
    }

    private void initFragemnt() {
        mFragments = new ArrayList<>();
        // After recreation the fragment manager already holds the old fragment; reusing it
        // prevents a duplicate in the same container.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.contentLayout);
        mFragments.add(restored instanceof WeightCalendarFragment ? restored : new WeightCalendarFragment());
        setFragment();
    }

    private void setFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (curFragment != null) {
            transaction.hide(curFragment);
        }
        curFragment = mFragments.get(0);
        if (!curFragment.isAdded()) {
            transaction.add(R.id.contentLayout, curFragment);
        }
        transaction.show(curFragment);
        // Allows the commit even after the state has been saved, at the cost of losing this
        // transaction if state is then restored.
        transaction.commitAllowingStateLoss();
    }

}

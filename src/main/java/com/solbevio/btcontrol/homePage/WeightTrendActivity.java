/*
 * Shows a single weight-trend fragment under a date-range title, and lets the user pick a new
 * range in a calendar screen. onCreate clears the home tip flag, starts a feedback dialog manager
 * for the weight-trend type, wires the title and tip-icon clicks, and then adds the fragment.
 * Tapping the title starts TrendCalendarActivity with request code 100. An OK result with that
 * code rewrites the title and passes the returned date lists to the current fragment when it is a
 * WeightTrendFragment. The feedback manager is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.dialog.WeightTrendTipDialog;
import com.solbevio.btcontrol.trend.TrendCalendarActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WeightTrendActivity extends SimpleActivity {
    private static final String TAG = "WeightTrendActivity";

    private List<Fragment> mFragments;

    private TextView mCalendarTitle;

    private View mTipsIcon;

    /**
     * Fragment now on screen. setFragment hides the previous one before replacing it, and
     * updateDateSelection forwards dates only when this is a WeightTrendFragment.
     */
    private Fragment curFragment;

    /**
     * Created on the first tip-icon tap and reused for later taps.
     */
    private WeightTrendTipDialog mWeightTrendTipDialog;

    private FeedbackDialogManager feedbackDialogManager;

    public static void toWeightTrendActivity(Activity activity){
        Intent intent = new Intent(activity, WeightTrendActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight_trend);
        // Opening this screen clears the home tip flag on the shared account.
        Account.getInstance(this).setShowHomeTipTag(false);
        ScreenUtils.setupStatusBarStub(this,R.id.status_bar_stub);

        // The manager is created before the views, and onDestroy checks it for null before
        // unregistering.
        feedbackDialogManager = new FeedbackDialogManager();
        feedbackDialogManager.register(this);
        feedbackDialogManager.start(FEEDBACK_TYPE.WEIGHT_TREND);
        initViews();
        initFragemnt();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(feedbackDialogManager != null) {
            feedbackDialogManager.unRegister();
        }
    }


    private void initViews() {
        mCalendarTitle = findViewById(R.id.calendar);
        mTipsIcon = findViewById(R.id.tips_icon);
        mCalendarTitle.setOnClickListener((View v)->{
            goToDatePicker();
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_TREND_DATE");
        });
        mTipsIcon.setOnClickListener((View v)->{
            showTipsDialog();
        });
    }

    private void showTipsDialog(){
        if(mWeightTrendTipDialog == null){
            mWeightTrendTipDialog = new WeightTrendTipDialog(this);
        }
        mWeightTrendTipDialog.showDialog();
    }

    /**
     * The request code 100 used here must match the case handled in onActivityResult, or the
     * picked dates are ignored.
     */
    private void goToDatePicker() {
        Intent intent = new Intent(this, TrendCalendarActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        // The calendar screen receives the localized weight label under the "typeName" key.
        intent.putExtra("typeName", getString(R.string.weight));
        startActivityForResult(intent,100);
    }

    /**
     * A range whose start equals its end shows as one yyyy/MM/dd date; otherwise both ends are
     * joined with "~". dateStart must be non-null because equals is called on it.
     */
    public void refreshTimeView(Date dateStart, Date dateEnd) {
        String dateStr;
        if (dateStart.equals(dateEnd)) {
            dateStr = TimeUtil.parseTimes(dateStart.getTime(), "yyyy/MM/dd");
        } else {
            dateStr = TimeUtil.parseTimes(dateStart.getTime(), "yyyy/MM/dd") + "~" + TimeUtil.parseTimes(dateEnd.getTime(), "yyyy/MM/dd");
        }
        mCalendarTitle.setText(dateStr);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult");
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Unchecked casts. A RESULT_OK with code 100 is expected to carry both
                    // serialized date lists.
                    ArrayList<Date> selectDate = (ArrayList<Date>) data.getSerializableExtra("selectDate");
                    ArrayList<Date> allSelectDate = (ArrayList<Date>) data.getSerializableExtra("allSelectDate");
                    updateDateSelection(selectDate, allSelectDate);
                    break;
            }
        }
    }

    private void updateDateSelection(ArrayList<Date> selectDate, ArrayList<Date> allSelectDate){
        // The first and last entries of allSelectDate are taken as the range ends, so the list
        // must be non-empty.
        refreshTimeView(allSelectDate.get(0),allSelectDate.get(allSelectDate.size() -1));
        if(curFragment instanceof WeightTrendFragment){
            ((WeightTrendFragment)curFragment).updateDateSelection(selectDate,allSelectDate);
        }
    }

    /**
     * The list holds exactly one fragment, the weight trend fragment.
     */
    private void initFragemnt() {
        mFragments = new ArrayList<>();
        WeightTrendFragment trendFragment = new WeightTrendFragment();
        mFragments.add(trendFragment);
        setFragment();
    }

    private void setFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // On the first call curFragment is null, so nothing is hidden.
        if (curFragment != null) {
            fragmentTransaction.hide(curFragment);
        }

        // Index 0 is always chosen, because the list has only one entry.
        curFragment = mFragments.get(0);

        // The isAdded check keeps a repeated call from adding the same fragment twice.
        if (!curFragment.isAdded()) {
            fragmentTransaction.add(R.id.contentLayout, curFragment);
        }
        fragmentTransaction.show(curFragment);
        // commitAllowingStateLoss lets the commit run even after state has been saved, at the cost
        // of the change possibly not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
}

/*
 * Hosts the sport home screen: a pager of four workout pages (rope, walking, run, riding) kept in
 * step with a row of radio tabs, plus back and ranking buttons. Tab taps move the pager and send a
 * local broadcast, while swipes only update the tabs; both paths first reset every tab label
 * through initDefaultColor and then colour the chosen one. On creation it checks on a background
 * thread for a workout record that was saved automatically and offers to upload it. morePopItem
 * maps menu string ids to the target popup, a voice on/off dialog or the permission screen.
 */
package com.solbevio.motion.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.sport.TrackingEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.motion.MotionSportAutoSaveManager;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.BaseVPAdapter;
import com.solbevio.motion.utils.LocalLocationDataUtil;
import com.solbevio.motion.view.MotionSportEndWIthExceptionDialog;
import com.solbevio.motion.view.fragment.RidingFragment;
import com.solbevio.motion.view.fragment.RopeFragment;
import com.solbevio.motion.view.fragment.RunFragment;
import com.solbevio.motion.view.fragment.WalkingFragment;
import com.solbevio.motion.widget.CustomViewPager;
import com.solbevio.motion.widget.DataDeleteDilog;
import com.solbevio.motion.widget.MotionTargeDilog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:运动首页
 */

public class MainActivity extends SimpleActivity implements View.OnClickListener {

    private static final String TAG = "MainActivity";
    /**
     * Intent extra key for the starting page index, written by startTackActivity and read in
     * initView.
     */
    private static final String INDEX = "motion";
    ImageButton mainBackIb;
    ImageButton rankingIb;
    RadioButton ropeRb;
    RadioButton walkingRb;
    RadioButton runRb;
    RadioButton ridingRb;
    CustomViewPager connectVp;
    private RidingFragment ridingFragment;
    private RopeFragment ropeFragment;
    private RunFragment runFragment;
    private WalkingFragment walkingFragment;
    /**
     * The add order fixes the page indexes used throughout this class: 0 rope, 1 walking, 2 run, 3
     * riding.
     */
    private List<Fragment> fragments;
    private Account account;
    private DataDeleteDilog mDataDeleteDilog;
    private LinearLayout mianTitleLl;
    private LinearLayout rootLl;
    private MotionTargeDilog motionTargeDilog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentView(R.layout.activity_motion_main);
        initView();
    }

    private void initView() {
        mainBackIb = findViewById(R.id.main_back_ib);
        ropeRb = findViewById(R.id.rope_rb);
        walkingRb = findViewById(R.id.walking_rb);
        runRb = findViewById(R.id.run_rb);
        ridingRb = findViewById(R.id.riding_rb);
        rankingIb = findViewById(R.id.ranking_ib);
        connectVp = findViewById(R.id.connect_vp);
        mianTitleLl = findViewById(R.id.main_title_ll);
        rootLl = findViewById(R.id.root_ll);
        // Top padding equal to the status bar height keeps the title row clear of the status bar.
        mianTitleLl.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 6);
        ScreenUtils.setScreenFullStyle(this, Color.WHITE);
        mainBackIb.setOnClickListener(this);
        ropeRb.setOnClickListener(this);
        walkingRb.setOnClickListener(this);
        runRb.setOnClickListener(this);
        ridingRb.setOnClickListener(this);
        rankingIb.setOnClickListener(this);
        ridingFragment = new RidingFragment();
        runFragment = new RunFragment();
        walkingFragment = new WalkingFragment();
        ropeFragment = new RopeFragment();
        fragments = new ArrayList<>();
        fragments.add(ropeFragment);
        fragments.add(walkingFragment);
        fragments.add(runFragment);
        fragments.add(ridingFragment);
        connectVp.setAdapter(new BaseVPAdapter(getSupportFragmentManager(), fragments));
        // Colours are reset before the starting tab is highlighted; an index outside 0 to 3
        // matches no branch, so the pager stays on its first page with no tab checked or coloured.
        initDefaultColor();
        int index = getIntent().getIntExtra(INDEX, 0);
        if (index == 0) {
            // Passing false jumps to the page without the scroll animation.
            connectVp.setCurrentItem(0, false);
            ropeRb.setChecked(true);
            ropeRb.setTextColor(getResources().getColor(R.color.top_lable));
        } else if (index == 1) {
            connectVp.setCurrentItem(1, false);
            walkingRb.setChecked(true);
            walkingRb.setTextColor(getResources().getColor(R.color.top_lable));
        } else if (index == 2) {
            connectVp.setCurrentItem(2, false);
            runRb.setChecked(true);
            runRb.setTextColor(getResources().getColor(R.color.top_lable));
        } else if (index == 3) {
            connectVp.setCurrentItem(3, false);
            ridingRb.setChecked(true);
            ridingRb.setTextColor(getResources().getColor(R.color.top_lable));
        }
        connectVp.setScanScroll(true);
        connectVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.i(TAG, "++++position++" + position);
                initDefaultColor();
                if (position == 0) {
                    ropeRb.setChecked(true);
                    ropeRb.setTextColor(getResources().getColor(R.color.top_lable));
                } else if (position == 1) {
                    walkingRb.setChecked(true);
                    walkingRb.setTextColor(getResources().getColor(R.color.top_lable));
                } else if (position == 3) {
                    ridingRb.setChecked(true);
                    ridingRb.setTextColor(getResources().getColor(R.color.top_lable));
                } else if (position == 2) {
                    runRb.setChecked(true);
                    runRb.setTextColor(getResources().getColor(R.color.top_lable));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        LocalLocationDataUtil.showLongServiceDilog(MainActivity.this);
        checkLastAutoSavedMotonRecord();
    }

    private void checkLastAutoSavedMotonRecord() {
        // The saved record is read off the main thread; the dialog and all later view work are
        // posted back with runOnUiThread, because dialogs have to be built on the UI thread.
        ThreadUtil.executeThread(() -> {
            MotionSportAutoSaveManager manager = MotionSportAutoSaveManager.getInstance(getApplicationContext());
            TrackingEntity autoSaveData = manager.getMotionAutoSaveData();
            if (autoSaveData != null) {
                // onOk uploads the saved record, while onCancel throws it away through
                // manager.clear().
                runOnUiThread(() -> new MotionSportEndWIthExceptionDialog(MainActivity.this, autoSaveData.getAct_type(), new MotionSportEndWIthExceptionDialog.Callback() {
                    @Override
                    public void onOk() {
                        // The loading dialog can't be closed by back or by an outside tap, so it
                        // stays until one of the submit callbacks dismisses it.
                        LoadDialog.Builder builder = new LoadDialog.Builder(MainActivity.this);
                        builder.setCancelable(false);
                        builder.setCancelOutside(false);
                        LoadDialog loadDialog = builder.create();
                        if (loadDialog != null) {
                            loadDialog.show();
                        }

                        // Both callbacks dismiss the loading dialog on the UI thread; only success
                        // goes on to open the details screen.
                        manager.submitAutoSavedData(new AsyncCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                runOnUiThread(() -> {
                                    if (loadDialog != null) {
                                        loadDialog.dismiss();
                                    }

                                    // A result of any other type just closes the dialog and opens
                                    // nothing.
                                    if (result instanceof TrackingEntity) {
                                        TrackingEntity entity = (TrackingEntity) result;
                                        FEEDBACK_TYPE feedback = null;
                                        // act_type 0, 1 and 2 map to WALKING, RIDING and CYCLING
                                        // as named; any other value leaves feedback null and skips
                                        // the feedback call, though the details screen still
                                        // opens.
                                        switch (entity.getAct_type()) {
                                            case 0:
                                                feedback = FEEDBACK_TYPE.WALKING;
                                                break;
                                            case 1:
                                                feedback = FEEDBACK_TYPE.RIDING;
                                                break;
                                            case 2:
                                                feedback = FEEDBACK_TYPE.CYCLING;
                                                break;
                                        }

                                        if (feedback != null) {
                                            FeedBackUtils.autoSetFeedbackPageParamsTimes(feedback);
                                        }
                                        TrajectoryDetailsActivity.toTrajectoryDetailsActivity(MainActivity.this, entity, true);
                                    }
                                });

                            }

                            @Override
                            public void onFail(int i, String s) {
                                runOnUiThread(() -> {
                                    if (loadDialog != null) {
                                        loadDialog.dismiss();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                        manager.clear();
                    }
                }).show());
            }
        });
    }

    /**
     * Sets every tab label to the inactive colour; callers then recolour the one selected tab.
     */
    private void initDefaultColor() {
        ropeRb.setTextColor(getResources().getColor(R.color.top_lable_no));
        walkingRb.setTextColor(getResources().getColor(R.color.top_lable_no));
        ridingRb.setTextColor(getResources().getColor(R.color.top_lable_no));
        runRb.setTextColor(getResources().getColor(R.color.top_lable_no));
    }

    @Override
    public void onClick(View view) {
        // Every click except the ranking button resets all tab colours first, and the tapped tab
        // is then re-highlighted in its branch.
        int i = view.getId();
        if (i != R.id.ranking_ib) {
            initDefaultColor();
        }
        if (i == R.id.main_back_ib) {
            finish();
        } else if (i == R.id.rope_rb) {
            connectVp.setCurrentItem(0, false);
            sendBroadcast();
            ropeRb.setTextColor(getResources().getColor(R.color.top_lable));
        } else if (i == R.id.walking_rb) {
            connectVp.setCurrentItem(1, false);
            sendBroadcast();
            walkingRb.setTextColor(getResources().getColor(R.color.top_lable));
        } else if (i == R.id.run_rb) {
            connectVp.setCurrentItem(2, false);
            sendBroadcast();
            runRb.setTextColor(getResources().getColor(R.color.top_lable));
        } else if (i == R.id.riding_rb) {
            connectVp.setCurrentItem(3, false);
            sendBroadcast();
            ridingRb.setTextColor(getResources().getColor(R.color.top_lable));
        } else if (i == R.id.ranking_ib) {
            RankingListActivity.Companion.toRankingListActivity(MainActivity.this);
        }
    }

    /**
     * Sent through LocalBroadcastManager, so it stays inside this app's process; it carries no
     * extras and only signals that the selected page changed.
     */
    private void sendBroadcast() {
        Intent intent = new Intent();
        intent.setAction("TARGE_MOTION_TYPE_CHANGE");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * index picks the starting page, 0 for rope up to 3 for riding, as mapped in initView.
     */
    public static void startTackActivity(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    /**
     * txiRes is a string resource id naming a menu entry; any id other than the three below does
     * nothing.
     */
    private void morePopItem(int txiRes) {
        if (txiRes == R.string.motion_targe_set_tips) {
            MobClicKUtils.calEvent(MainActivity.this, "SPORT_MAIN_PAGE_SET");
            showMotionTarge();
        } else if (txiRes == R.string.voice_prompt) {
            // This local dialog shadows the field of the same name, so the field is not set here.
            DataDeleteDilog mDataDeleteDilog = new DataDeleteDilog(this);
            mDataDeleteDilog.contentTv.setText(getString(R.string.voice_prompt));
            // The left button sets VOICE to true and the right one sets it to false, which is the
            // value CountDownActivity reads before it plays countdown clips.
            mDataDeleteDilog.cancelTv.setText("开");
            mDataDeleteDilog.determineTv.setText("关");
            mDataDeleteDilog.cancelLl.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    Account.getInstance(MainActivity.this).setValue("VOICE", true);
                    mDataDeleteDilog.dismiss();
                }
            });
            mDataDeleteDilog.determineLl.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    Account.getInstance(MainActivity.this).setValue("VOICE", false);
                    mDataDeleteDilog.dismiss();
                }
            });
            mDataDeleteDilog.show();
        } else if (txiRes == R.string.set_motion_jurisdiction) {
            MobClicKUtils.calEvent(MainActivity.this, "SPORT_MAIN_PAGE_PERMISSIONS");
            Intent intent = new Intent(MainActivity.this, MotionJurisdictionSetActivity.class);
            startActivity(intent);
        }
    }

    private void showMotionTarge() {
        // Only the newest popup is kept, and that is the one onDestroy dismisses.
        motionTargeDilog = null;
        motionTargeDilog = new MotionTargeDilog(this);
        motionTargeDilog.showAtLocation(rootLl, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup window from outliving the activity it is attached to.
        if (motionTargeDilog != null) {
            motionTargeDilog.dismiss();
        }
    }
}

/*
 * Hosts the step-trend screen: a pager of day, week and month step fragments switched by three
 * radio buttons, under a title bar with back, history and more-menu buttons. onCreate only binds
 * views and listeners and starts a HealthKit data sync. The pager is filled by initData, which
 * runs each time a "CLOSE_fINISH" event arrives on LiveDataBus. A second bus key, "CANLE_SCOP",
 * carries a Boolean that is shown as a toast. The more-menu routes the chosen item to the step
 * target screen, to HealthKitActivity.toCloseScope or to HealthKitActivity.
 */
package com.solbevio.motion.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.solbevio.code.WholeClasss;
import com.solbevio.code.code.huawei.healthkit.HealthKitActivity;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.MorePopDilog;
import com.solbevio.motion.R;
import com.solbevio.motion.adapter.BaseVPAdapter;
import com.solbevio.motion.view.fragment.DayStepFragment;
import com.solbevio.motion.view.fragment.MonthStepFragment;
import com.solbevio.motion.view.fragment.WeekStepFragment;
import com.solbevio.motion.widget.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class StepTrendActivity extends SimpleActivity implements View.OnClickListener {
    private RadioButton day;
    private RadioButton week;
    private RadioButton month;
    private CustomViewPager connectVp;
    private List<Fragment> fragments;
    private DayStepFragment dayStepFragment;
    private WeekStepFragment weekStepFragment;
    private MonthStepFragment monthStepFragment;
    private ImageButton back;
    private TextView title;
    private LinearLayout titleLl;
    private ImageView setIv,historyIv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_trend);
        initView();
    }
    public static  void  toStepTrendActivity(Context context){
        Intent intent = new Intent(context, StepTrendActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each call creates three new fragments and a new BaseVPAdapter, replacing whatever the pager
     * held. The list order (day, week, month) defines the page indices 0, 1 and 2 that onClick
     * uses, and page 0 is selected without animation.
     */
    private void initData() {
        fragments = new ArrayList<>();
        dayStepFragment = new DayStepFragment();
        weekStepFragment = new WeekStepFragment();
        monthStepFragment = new MonthStepFragment();
        fragments.add(dayStepFragment);
        fragments.add(weekStepFragment);
        fragments.add(monthStepFragment);
        connectVp.setAdapter(new BaseVPAdapter(getSupportFragmentManager(), fragments));
        connectVp.setCurrentItem(0, false);
        connectVp.setScanScroll(false);
    }

    private void initView() {
        day = findViewById(R.id.day_rb);
        week = findViewById(R.id.week_rb);
        month = findViewById(R.id.month_rb);
        connectVp = findViewById(R.id.connect_vp);
        back = findViewById(R.id.main_back_ib);
        title = findViewById(R.id.title_name);
        titleLl = findViewById(R.id.title_ll);
        setIv = findViewById(R.id.set_ib);
        historyIv= findViewById(R.id.history_ib);
        titleLl.setBackgroundColor(getResources().getColor(R.color.white));
        titleLl.setPadding(0, ScreenUtils.getStatusBarHeight(this),0,6);
        back.setImageResource(R.mipmap.mu_back);
        day.setOnClickListener(this);
        week.setOnClickListener(this);
        month.setOnClickListener(this);
        back.setOnClickListener(this);
        setIv.setOnClickListener(this);
        historyIv.setOnClickListener(this);
        title.setText(getString(R.string.sport_step_tips8));
        // The observer is tied to this activity's lifecycle, and the pager has no adapter until
        // this event fires.
        LiveDataBus.get().with("CLOSE_fINISH").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                initData();
            }
        });
        HealthKitActivity.toSyncData(this,true,false);
        LiveDataBus.get().with("CANLE_SCOP").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The payload must be a non-null Boolean because it is cast and unboxed. True
                // shows a toast saying the authorisation was cancelled; false shows one saying the
                // cancellation failed.
                boolean isCanle = (Boolean) o;
                if(isCanle){
                    CustomToast.showToast(StepTrendActivity.this, "取消授权成功",Toast.LENGTH_SHORT);
                }else {
                    CustomToast.showToast(StepTrendActivity.this, "取消授权失败",Toast.LENGTH_SHORT);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The three radio buttons select pages 0, 1 and 2 with no scroll animation, matching the
        // fragment order set in initData.
        if (view == day) {
            connectVp.setCurrentItem(0, false);
        } else if (view == week) {
            connectVp.setCurrentItem(1, false);
        } else if (view == month) {
            connectVp.setCurrentItem(2, false);
        }else if(view == back){
            finish();
        }else if(view ==  historyIv){
            // The history screen class is looked up by name through WholeClasss and gets INDEX 1.
            // BaseFragment passes its own getType() under the same key.
            Intent intent = new Intent(this, WholeClasss.get("HistoryTrajectoryActivity"));
            intent.putExtra("INDEX", 1);
            startActivity(intent);
        }else if(view == setIv){
            // The more-menu hands back the id of the picked item, which morePopItem matches
            // against string resource ids.
            MorePopDilog.startMorePopDilog(this,8, new MorePopDilog.OnResultCallBack() {
                @Override
                public void onBack(int id) {
                    morePopItem(id);
                }
            });
        }
    }
    /**
     * Any id other than the two matched string resources falls through to opening
     * HealthKitActivity, so unknown ids are not ignored.
     */
    private void morePopItem(int id) {
        if(id == R.string.motion_targe_set_tips){
            StepTargetActivity.toStepTargetActivity(this);
        }else if(id==R.string.sport_step_tips6){
            HealthKitActivity.toCloseScope(this);
        }else {
            HealthKitActivity.toHealthKitActivity(this,true);
        }
    }
}

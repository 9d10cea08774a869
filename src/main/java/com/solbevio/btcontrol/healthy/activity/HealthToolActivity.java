/*
 * Shows a vertical list of health tools and opens the screen for whichever tool the user taps.
 * onCreate sets the full-screen style, installs the layout with its title, hides the right-hand
 * text view, binds the layout, and only then calls initViews. initViews attaches a
 * HealthToolAdapter whose OpHandler callback passes the tapped HealthTool to toToolPage.
 * toToolPage switches on the tool's type, records an analytics event for six of the types, and
 * starts the matching activity.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.adapter.HealthToolAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.HealthToolActivityBinding;
import com.solbevio.btcontrol.baby.activity.BabyStartActivity;
import com.solbevio.btcontrol.bodyCircumference.activity.BodyCircumferenceMainActivity;
import com.solbevio.btcontrol.healthy.HealthTool;
import com.solbevio.btcontrol.homePage.healthtest.HealthTestListActivity;
import com.solbevio.btcontrol.mc.activity.McMainActivity;
import com.solbevio.btcontrol.mine.setting.NcActivity;
import com.solbevio.btcontrol.watermanger.activity.WaterMangerMainActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.motion.view.activity.MainActivity;
import com.solbevio.mutual.activity.MuStartActivity;

public class HealthToolActivity extends CommonActivity {

    /**
     * Assigned in onCreate before initViews runs; initViews reads it to reach the RecyclerView, so
     * that order must be kept.
     */
    private HealthToolActivityBinding mBinding;

    /**
     * Static launcher. A null activity returns without starting anything.
     */
    public static void toActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, HealthToolActivity.class));
    }

    private HealthToolAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setScreenFullStyle(this, -1);
        setContentSubView(R.layout.health_tool_activity, -460551, getString(R.string.main_health_utils));
        // The right-hand text view comes from CommonActivity and is not used on this screen, so it
        // is removed from the layout with GONE.
        getRightTextView().setVisibility(View.GONE);
        mBinding = HealthToolActivityBinding.bind(findViewById(R.id.health_tool_root_view));
        initViews();
    }

    private void initViews() {
        // A vertical, non-reversed list, so tools appear top to bottom in adapter order.
        mBinding.tools.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter reports a tapped item through onDetail, which passes it straight to the
        // dispatcher.
        mAdapter = new HealthToolAdapter(this, new HealthToolAdapter.OpHandler() {
            @Override
            public void onDetail(HealthTool bean) {
                toToolPage(bean);
            }
        });
        mBinding.tools.setAdapter(mAdapter);
    }


    /**
     * Returns early for a null tool or a null type, because switching on a null enum throws
     * NullPointerException.
     */
    private void toToolPage(HealthTool tool) {
        if (tool == null || tool.getType() == null) {
            return;
        }
        switch (tool.getType()) {
            case HealthTest://健康检测
                MobClicKUtils.calEvent(this, "HEALTH_TEST_CLICK_COUNT");
                HealthTestListActivity.startHealthTestListActivity(this);
                break;
            case LoseWeightCop:
                MobClicKUtils.calEvent(this, "slim_partner_click");
                MuStartActivity.startMuStartActivity(this);
                break;
            case FoodCompare://食物比较
                MobClicKUtils.calEvent(this, "FOOD_COMPARISON_CLICK_COUNT");
                NcActivity.startNcActivity(this, null);
                break;
            case Drink://喝水提醒
                MobClicKUtils.calEvent(this, "DRINKING_CLICK_COUNT");
                WaterMangerMainActivity.Companion.toWaterMangerMainActivity(this);
                break;
            case Babby://宝宝
                MobClicKUtils.calEvent(this, "BABY_CLICK_COUNT");
                BabyStartActivity.startBabyStartActivity(this);
                break;
            case HealthTool://健康资讯
                HealthMainMsgActivity.startHealthMainMsgActivity(this);
                break;
            case MedicineTool://家庭药品
                MobClicKUtils.calEvent(this, "MINE_MIDICINE");
                McMainActivity.startMcMainActivity(this);
                break;
            // Run, Walk and Cycling all open the same tracking activity and differ only in the int
            // passed: 2, 1 and 3.
            case Run:
                MainActivity.startTackActivity(this, 2);
                break;
            case Walk:
                MainActivity.startTackActivity(this, 1);
                break;
            case Cycling:
                MainActivity.startTackActivity(this, 3);
                break;
            case BodyCircumference:
                // Opens the body circumference screen for the current account's role info, with 0
                // as the third argument.
                BodyCircumferenceMainActivity.toActivity(this, Account.getInstance(this).getRoleInfo(), 0);
                break;
            // Any type not listed above does nothing.
            default:
                break;
        }
    }

}

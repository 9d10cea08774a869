/*
 * Statistics screen that holds a chart fragment and a history fragment in a NoScrollViewPager. The
 * two radio buttons switch between the pages without animation, and the back layout closes the
 * screen. The header is padded down by the status bar height.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.waterhelp.fragment.WaterChartFragment;
import com.solbevio.btcontrol.homePage.waterhelp.fragment.WaterhistoryFragment;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.CommonAppCompatActivity;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;
import com.solbevio.community.view.AnimaRadioButton;

import java.util.ArrayList;
import java.util.List;

public class WaterStatisticsActivity extends CommonAppCompatActivity implements View.OnClickListener {
    private AnimaRadioButton chartRb, historyRb;
    private RelativeLayout backLl;
    public LinearLayout topLayout;
    private NoScrollViewPager viewPager;
    private WaterhistoryFragment waterhistoryFragment;
    private WaterChartFragment waterChartFragment;
    private TrendViewPagerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_statistics);
        initView();
    }

    private void initView() {
        chartRb = findViewById(R.id.squareRb);
        historyRb = findViewById(R.id.dynRb);
        backLl = findViewById(R.id.notifyLayout);
        topLayout = findViewById(R.id.top_commtui_Layout);
        viewPager = findViewById(R.id.viewpage);

        // The top padding equals the status bar height, so the header is drawn below the status
        // bar.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        chartRb.setOnClickListener(this);
        historyRb.setOnClickListener(this);
        backLl.setOnClickListener(this);

        // The order of this list fixes the page indexes used in onClick: 0 is the chart and 1 is
        // the history.
        List<Fragment> list = new ArrayList<>();
        waterChartFragment = new WaterChartFragment();
        waterhistoryFragment = new WaterhistoryFragment();
        list.add(waterChartFragment);
        list.add(waterhistoryFragment);
        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both fragments alive while the user switches between them.
        viewPager.setOffscreenPageLimit(2);
    }

    public static void startWaterStatisticsActivity(Context context) {
        context.startActivity(new Intent(context, WaterStatisticsActivity.class));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.notifyLayout) {
            finish();
        } else if (id == R.id.squareRb) {
            // Passing false jumps straight to the page without a smooth scroll.
            viewPager.setCurrentItem(0, false);
        } else if (id == R.id.dynRb) {
            viewPager.setCurrentItem(1, false);
        }
    }
}

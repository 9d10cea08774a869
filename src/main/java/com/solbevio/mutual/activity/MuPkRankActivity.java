/*
 * Shows a weekly and an all-time ranking, each in its own PkRankChildFragment, inside a pager that
 * cannot be swiped. A radio group is the only way to switch pages; each choice also changes the
 * header background and the update tip.
 */
package com.solbevio.mutual.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.view.NoScrollViewPager;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.mutual.R;
import com.solbevio.mutual.adapter.TrendViewPagerAdapter;
import com.solbevio.mutual.fragment.PkRankChildFragment;

import java.util.ArrayList;
import java.util.List;

public class MuPkRankActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener {

    LinearLayout barLayout, topBgLayout;
    RadioGroup rg;
    TextView updateTipText;
    NoScrollViewPager viewPager;

    PkRankChildFragment weekFragment, allFragment;
    List<Fragment> fragments;
    private TrendViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_pk_rank, "");

        setTitleLayoutVisibility(View.GONE);
        topBgLayout = findViewById(R.id.topBgLayout);
        rg = findViewById(R.id.rg);
        updateTipText = findViewById(R.id.updateTipText);
        viewPager = findViewById(R.id.viewPager);
        barLayout = findViewById(R.id.barLayout);

        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        initViewPage();
    }

    private void initViewPage() {
        fragments = new ArrayList<>();
        weekFragment = PkRankChildFragment.newInstance(true);
        allFragment = PkRankChildFragment.newInstance(false);
        fragments.add(weekFragment);
        fragments.add(allFragment);

        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are fragments keeps both ranking pages alive
        // when switching between them.
        viewPager.setOffscreenPageLimit(fragments.size());

        rg.setOnCheckedChangeListener(this);
        // The listener fires only on later changes, so it is called once by hand to show the
        // weekly page, background and tip at start.
        onCheckedChanged(rg, R.id.weekRb);
    }

    public static void startMuPkActivity(Context context) {
        context.startActivity(new Intent(context, MuPkRankActivity.class));
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int chechId) {
        if (chechId == R.id.weekRb) {
            viewPager.setCurrentItem(0, false);
            topBgLayout.setBackgroundResource(R.mipmap.mu_week_pk_bg);
            // The weekly tip changes to the result wording only when TimeUtil.getWeek returns 2
            // for the current date; every other day gets the normal weekly tip.
            int week = TimeUtil.getWeek(TimeUtil.getCurDate());
            updateTipText.setText(getString(week == 2 ? R.string.mu_pk_week_result_tip : R.string.mu_pk_week_tip));
        } else {
            viewPager.setCurrentItem(1, false);
            topBgLayout.setBackgroundResource(R.mipmap.mu_all_pk_bg);
            updateTipText.setText(getString(R.string.mu_pk_all_tip));
        }
    }
}

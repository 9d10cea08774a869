/*
 * Shows a camp's plan as two swipeable pages, food at index 0 and exercise at index 1, switched
 * either by a radio group or by swiping. onCreate reads the CampEntity and CampPlan from the
 * Intent before it builds the pager, so the plan has to be in the Intent. A radio check sets
 * isShowBite and jumps the pager without animation. Selecting a page checks the matching radio
 * button, which keeps the two controls in step.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.model.CampEntity;
import com.solbevio.community.model.CampPlan;
import com.solbevio.community.newCommunity.adater.TrendViewPagerAdapter;
import com.solbevio.community.service.fragment.CampPlanFoodFragment;
import com.solbevio.community.service.fragment.CampPlanSportFragment;

import java.util.ArrayList;
import java.util.List;

public class CampPlanActivity extends CommonWhiteActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    public static final String CAMP_ENTITY = "CAMP_ENTITY";
    public static final String CAMP_PLAN = "CAMP_PLAN";

    RadioGroup rg;
    LinearLayout barLayout;
    ViewPager viewpage;
    /**
     * True means page 0 (food) is the target. The default matches the pager's first page.
     */
    boolean isShowBite = true;//切换碎片
    private TrendViewPagerAdapter adapter;
    private CampEntity campEntity;
    private CampPlan campPlan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_camp_plan, "");
        setTitleLayoutVisibility(View.GONE);
        campEntity = getIntent().getParcelableExtra(CAMP_ENTITY);
        campPlan = (CampPlan) getIntent().getParcelableExtra(CAMP_PLAN);
        initWeiget();
    }

    /**
     * Returns the entity read from the Intent, or null if the launcher left it out.
     */
    public CampEntity getCampEntity() {
        return campEntity;
    }

    private void initWeiget() {
        rg = findViewById(R.id.rg);
        barLayout = findViewById(R.id.barLayout);
        viewpage = findViewById(R.id.viewpage);
        // The title layout is hidden, so the bar is pushed down by the status bar height to keep
        // its content clear of the status bar.
        barLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // The order of adding fixes the page indices: 0 is food and 1 is exercise. changeFragemnt
        // and onPageSelected both depend on this order.
        List<Fragment> list = new ArrayList<>();
        // campPlan must be non-null at this point, so a launch without CAMP_PLAN fails while the
        // pages are built.
        list.add(CampPlanFoodFragment.newInstance(campPlan.getFood()));
        list.add(CampPlanSportFragment.newInstance(campPlan.getExercise()));
        adapter = new TrendViewPagerAdapter(getSupportFragmentManager(), list);
        viewpage.setAdapter(adapter);

        rg.setOnCheckedChangeListener(this);
        viewpage.addOnPageChangeListener(this);
    }

    private void changeFragemnt() {
        // Passing false switches pages without the smooth scroll animation.
        if (isShowBite) viewpage.setCurrentItem(0, false);
        else viewpage.setCurrentItem(1, false);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.biteRb) {
            isShowBite = true;
        } else if (checkedId == R.id.sportRb) {
            isShowBite = false;
        }
        changeFragemnt();
    }

    public static void startCampPlanActivity(Context context, CampEntity campEntity, CampPlan plan) {
        Intent intent = new Intent(context, CampPlanActivity.class);
        intent.putExtra(CAMP_ENTITY, campEntity);
        intent.putExtra(CAMP_PLAN, plan);
        context.startActivity(intent);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Checking the radio re-enters onCheckedChanged, which sets the pager to the page it
        // already shows.
        rg.check(position == 0 ? R.id.biteRb : R.id.sportRb);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

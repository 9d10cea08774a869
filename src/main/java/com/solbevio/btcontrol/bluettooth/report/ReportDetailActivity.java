/*
 * Shows detail pages for one weighing record in a swipeable ViewPager, with a row of dots marking
 * the current page. The record, its role and the starting page come from the bundle that
 * ReportActivity stores under its TAG. When the axunge value truncated to int is zero or less,
 * only the weight and BMI pages exist; otherwise six more follow, for eight in all. initPoints
 * builds the dot list from the same test so page and dot indexes line up, and the page listener
 * and onResume keep the highlighted dot on position.
 */
package com.solbevio.btcontrol.bluettooth.report;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bluettooth.report.item.DetailAxungeFragment;
import com.solbevio.btcontrol.bluettooth.report.item.DetailBmiFragment;
import com.solbevio.btcontrol.bluettooth.report.item.DetailBoneFragment;
import com.solbevio.btcontrol.bluettooth.report.item.DetailMetabolismFragment;
import com.solbevio.btcontrol.bluettooth.report.item.DetailMuscleFragment;
import com.solbevio.btcontrol.bluettooth.report.item.DetailVisceraFragment;
import com.solbevio.btcontrol.bluettooth.report.item.DetailWaterFragment;
import com.solbevio.btcontrol.bluettooth.report.item.DetailWeightFragment;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.view.ZoomPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailActivity extends FragmentActivity {
    public static final String TAG = ReportDetailActivity.class.getSimpleName();
    /**
     * Current page index, set from the bundle and then by onPageSelected.
     */
    private int position;
    private WeightEntity weightEntity;
    private RoleInfo roleInfo;
    /**
     * Dot views in page order; highlightPoint indexes into this list.
     */
    private List<View> pointViews;
    private ArrayList<Fragment> fragments;
    private DetailViews views;

    private class DetailViews {
        ViewPager viewPager;
        TextView point1, point2, point3, point4, point5, point6, point7, point8;
    }

    /**
     * Gives the dot at position the on background and every other dot in the list the off
     * background; dots left out of pointViews are not touched.
     */
    private void highlightPoint(int position) {
        if (pointViews != null) {
            for (int i = 0; i < pointViews.size(); i++) {
                if (i == position) {
                    pointViews.get(i).setBackgroundResource(R.drawable.detail_on);
                } else {
                    pointViews.get(i).setBackgroundResource(R.drawable.detail_off);
                }
            }
        }
    }

    private void initPager() {
        views = new DetailViews();
        views.viewPager = findViewById(R.id.report_detail_viewpager);
        // Needs views assigned just above, because it stores the dot views there.
        initPoints();

        fragments = new ArrayList<>();
        fragments.add(new DetailWeightFragment());
        fragments.add(new DetailBmiFragment());

        // Example: an axunge of 21.7 truncates to 21 and adds six pages, while 0.6 truncates to 0
        // and leaves two.
        int axunge = (int) weightEntity.getAxunge();
        if (axunge > 0) {
            fragments.add(new DetailAxungeFragment());
            fragments.add(new DetailVisceraFragment());
            fragments.add(new DetailMuscleFragment());
            fragments.add(new DetailBoneFragment());
            fragments.add(new DetailWaterFragment());
            fragments.add(new DetailMetabolismFragment());

        }

        // A limit of 8 is at least the largest page count, so every page stays created while
        // swiping.
        views.viewPager.setOffscreenPageLimit(8);
        views.viewPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager()));
        views.viewPager.setPageTransformer(true, new ZoomPageTransformer());
        // The listener is added after setCurrentItem, so this first jump does not reach
        // onPageSelected; onResume highlights the starting dot instead.
        views.viewPager.setCurrentItem(position);
        views.viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    private void initPoints() {
        views.point1 = findViewById(R.id.detail_point1);
        views.point2 = findViewById(R.id.detail_point2);
        views.point3 = findViewById(R.id.detail_point3);
        views.point4 = findViewById(R.id.detail_point4);
        views.point5 = findViewById(R.id.detail_point5);
        views.point6 = findViewById(R.id.detail_point6);
        views.point7 = findViewById(R.id.detail_point7);
        views.point8 = findViewById(R.id.detail_point8);

        pointViews = new ArrayList<>();
        pointViews.add(views.point1);
        pointViews.add(views.point2);

        // Dots 3 to 7 are used only for axunge above zero after truncation, the same test that
        // initPager uses.
        if ((int) weightEntity.getAxunge() > 0) {
            pointViews.add(views.point3);
            pointViews.add(views.point4);
            pointViews.add(views.point5);
            pointViews.add(views.point6);
            pointViews.add(views.point7);
        } else {
            // In the two-page case dots 3 to 8 are hidden, and dot 8 is still added below as the
            // third list entry while staying hidden.
            views.point3.setVisibility(View.GONE);
            views.point4.setVisibility(View.GONE);
            views.point5.setVisibility(View.GONE);
            views.point6.setVisibility(View.GONE);
            views.point7.setVisibility(View.GONE);
            views.point8.setVisibility(View.GONE);
        }

        // Added last in both cases, so with eight pages it marks the eighth page.
        pointViews.add(views.point8);
    }

    private void refreshPoint() {
        if (weightEntity != null) {
            highlightPoint(position);
        }
    }

    class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int selectedPosition) {
            // Stored so refreshPoint can restore the dot on resume.
            position = selectedPosition;
            highlightPoint(position);
        }
    }

    public WeightEntity getWeightEntity() {
        return weightEntity;
    }

    public RoleInfo getRoleInfo() {
        return roleInfo;
    }

    /**
     * Serves pages from the prebuilt fragments list, so the count and order follow initPager.
     */
    class DetailPagerAdapter extends FragmentPagerAdapter {

        public DetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Closes through the overridden finish, so the fade-out plays.
     */
    public void cancel(View view) {
        finish();
    }

    /**
     * Writes nothing and skips the superclass call, so no view or fragment state is saved for
     * recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Every close plays alpha_out, matching the alpha_in that ReportActivity uses when it opens
     * this screen.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.alpha_out);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);
        Bundle bundle = getIntent().getBundleExtra(ReportActivity.TAG);
        // Without a bundle or a record, no pager is built and the screen stays empty.
        if (bundle != null) {
            position = bundle.getInt("position");
            weightEntity = bundle.getParcelable("roledata");
            roleInfo = bundle.getParcelable("role");
            if (weightEntity != null) {
                initPager();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Calls onDestroyView directly on each page fragment, as ReportActivity does.
        if (fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment frag = fragments.get(i);
                if (frag != null) {
                    frag.onDestroyView();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Highlights the dot for position again each time the screen resumes.
        refreshPoint();
    }
}

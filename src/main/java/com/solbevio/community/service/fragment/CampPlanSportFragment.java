/*
 * Shows a camp's sport plan one day at a time. A strip of days is drawn by
 * CampPlanRecyclerAdapter, and picking a day calls back checkDate with a date string. checkDate
 * looks up that date in planMap, built from the arguments, and rebuilds contentLayout with the
 * plan's name, content, an optional video entry and a punch footer, or with a rest-day message. On
 * creation it selects today and scrolls the strip near today. It must be created through
 * newInstance and hosted by a CampPlanActivity.
 */
package com.solbevio.community.service.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.view.scroll.ObservableScrollView;
import com.solbevio.community.R;
import com.solbevio.community.Utils.TuWenLinlayoutUtils;
import com.solbevio.community.model.CampSportPlan;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;
import com.solbevio.community.service.activity.CampPlanActivity;
import com.solbevio.community.service.activity.CampPunchActivity;
import com.solbevio.community.service.adater.CampPlanRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CampPlanSportFragment extends LazyFragment implements CampPlanRecyclerAdapter.DateCallback, View.OnClickListener {


    private static final String SPORT_PLAN = "SPORT_PLAN";
    private RecyclerView recyclerView;
    private CampPlanRecyclerAdapter adapter;
    ObservableScrollView scrollView;
    HorizontalScrollView horScrollView;
    LinearLayout contentLayout;
    private CampPlanActivity activity;
    private ArrayList<CampSportPlan> plans;
    /**
     * Maps a date string to its plan. If two plans share a date, the later one in the list wins.
     */
    private Map<String, CampSportPlan> planMap;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mParentView = inflater.inflate(R.layout.fragment_camp_sport, container, false);
        plans = getArguments().getParcelableArrayList(SPORT_PLAN);
        activity = (CampPlanActivity) getActivity();
        initMap();
        initView();
        return mParentView;
    }

    private void initMap() {
        planMap = new HashMap<>();
        for (CampSportPlan sportPlan : plans) {
            planMap.put(sportPlan.getDate(), sportPlan);
        }
    }

    private void initView() {
        horScrollView = mParentView.findViewById(R.id.horScrollView);
        recyclerView = mParentView.findViewById(R.id.recyclerView);
        contentLayout = mParentView.findViewById(R.id.contentLayout);
        // The adapter gets the same map, so the strip and checkDate agree on which dates have a
        // plan.
        adapter = new CampPlanRecyclerAdapter(activity, activity.getCampEntity(), planMap);
        adapter.setCallback(this);
        // Sets the span count to the item count, so every day sits in one row and the
        // HorizontalScrollView does the scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, adapter.getItemCount()));
        recyclerView.setAdapter(adapter);
        // Shows today's plan first, using the same lookup path as a tap on a day.
        checkDate(TimeUtil.getCurDate());
        scrollviewTo();
    }

    public void scrollviewTo() {
        // Scroll the day strip so that today sits a few columns from the left edge
        horScrollView.post(new Runnable() {
            @Override
            public void run() {
                // For example, 10 days after open_date with 65dp per column scrolls to (10 - 3) *
                // 65dp = 455dp, leaving three columns before today. A gap below 3 gives a negative
                // x, which the scroll view clamps to its start.
                int gap = (int) TimeUtil.getGapDays(TimeUtil.getCurDate(), activity.getCampEntity().getOpen_date());
                horScrollView.scrollTo((gap - 3) * ViewUtil.dip2px(activity, 65), 0);
            }
        });
    }

    public static CampPlanSportFragment newInstance(ArrayList<CampSportPlan> sportPlanArrayList) {
        CampPlanSportFragment fragment = new CampPlanSportFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(SPORT_PLAN, sportPlanArrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void checkDate(String date) {
        // Clears the previous day's views, so each call rebuilds the content from scratch.
        contentLayout.removeAllViews();
        final CampSportPlan sportPlan = planMap.get(date);
        if (sportPlan != null) {
            TextView addView = new TextView(activity);
            addView.setTextColor(activity.getResources().getColor(R.color.slim_color));
            addView.setTextSize(20);
            addView.setText(getString(R.string.camp_plan_sport_name_tip, sportPlan.getName()));
            // Sets the width to the screen width minus 30dp. For example, a 1080px screen at
            // density 3 gives 1080 - 90 = 990px.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels - ViewUtil.dip2px(activity, 30), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ViewUtil.dip2px(activity, 10), 0, 0);
            contentLayout.addView(addView, layoutParams);

            TuWenLinlayoutUtils.initLayout(activity, contentLayout, sportPlan.getContentEntity());
            // Adds the video entry only when the plan has a non-empty video URL. Tapping it opens
            // that URL in the in-app browser.
            if (!TextUtils.isEmpty(sportPlan.getVideoUrl())) {
                View videoView = LayoutInflater.from(activity).inflate(R.layout.camp_sport_vedeo_layout, contentLayout, false);
                videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebBrowerActivity.startWebBrowerActivity(activity, sportPlan.getVideoUrl(), "视频", -1);
                    }
                });
                contentLayout.addView(videoView);
            }
            // Attaches the footer to contentLayout and returns contentLayout, so the lookups below
            // search the whole content area.
            View rootView = LayoutInflater.from(activity).inflate(R.layout.camp_plan_bottom_layout, contentLayout);
            TextView punchBto =  rootView.findViewById(R.id.punchBto);
            TextView typeText = rootView.findViewById(R.id.typeText);
            typeText.setText(R.string.camp_plan_sport_punch_tip);
            punchBto.setOnClickListener(this);
        } else {
            TextView addView = new TextView(activity);
            addView.setTextColor(activity.getResources().getColor(R.color.slim_color));
            addView.setTextSize(20);
            addView.setGravity(Gravity.CENTER_HORIZONTAL);
            addView.setText(getString(R.string.camp_plan_xiuxi_ri));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels - ViewUtil.dip2px(activity, 30), LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, ViewUtil.dip2px(activity, 10), 0, 0);
            contentLayout.addView(addView, layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        CampPunchActivity.startCampActivity(activity, activity.getCampEntity());
    }
}

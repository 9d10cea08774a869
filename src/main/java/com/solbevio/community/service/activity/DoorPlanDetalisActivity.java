/*
 * Shows the details of one door plan passed in through the launching intent. The plan's name
 * becomes the screen title and its content entity is rendered into a vertical layout. If the plan
 * has a video URL, a tappable video entry is appended that opens the URL in the in-app browser.
 */
package com.solbevio.community.service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.R;
import com.solbevio.community.Utils.TuWenLinlayoutUtils;
import com.solbevio.community.model.DoorPlan;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

public class DoorPlanDetalisActivity extends CommonWhiteActivity {
    public static final String DOOR_PLAN = "DOOR_PLAN";
    private DoorPlan plan;
    LinearLayout detalisLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Requires the extra set by startDoorPlanDetalisActivity, because the plan is dereferenced
        // right away for the title.
        plan = intent.getParcelableExtra(DOOR_PLAN);
        setContentSubView(R.layout.activity_plan_detalis, plan.getName());
        initWeiget();
    }

    /**
     * Packs the plan as a Parcelable extra under DOOR_PLAN, the key onCreate reads back.
     */
    public static void  startDoorPlanDetalisActivity(Context context, DoorPlan plan) {
        Intent intent = new Intent(context, DoorPlanDetalisActivity.class);
        intent.putExtra(DOOR_PLAN, plan);
        context.startActivity(intent);
    }

    private void initWeiget() {
        detalisLayout = findViewById(R.id.detalisLayout);
        // Text and image content goes in first, so the optional video entry always ends up after
        // it.
        TuWenLinlayoutUtils.initLayout(this, detalisLayout, plan.getContentEntity());
        if (!TextUtils.isEmpty(plan.getVideoUrl())) {
            // Inflated without attaching, so inflate returns the video layout itself and the
            // listener below is set only on the video entry added to detalisLayout.
            View view = LayoutInflater.from(this).inflate(R.layout.camp_sport_vedeo_layout, detalisLayout, false);
            detalisLayout.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebBrowerActivity.startWebBrowerActivity(DoorPlanDetalisActivity.this, plan.getVideoUrl(), "视频",-1);
                }
            });
        }

    }
}

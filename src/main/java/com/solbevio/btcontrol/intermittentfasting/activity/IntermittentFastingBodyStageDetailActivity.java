/*
 * Shows one intermittent-fasting body stage per pager page, opening on the stage named in the
 * intent (Lv1 when none is given). Paging updates the name, time range and description texts below
 * the pager through showStage. The adapter is given the theme colour and the starting stage, and
 * it maps between pages and stages in both directions.
 */
package com.solbevio.btcontrol.intermittentfasting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.intermittentfasting.adapter.IntermittentFastingBodyStagePagerAdapter;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingBodyStage;
import com.solbevio.code.code.intermittentfasting.IntermittentFastingManager;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

/**
 * The body stages of a fast, one page each with the current stage highlighted; below the pager the
 * shown stage's name, its hours from the fasting start and what happens in the body.
 */
public class IntermittentFastingBodyStageDetailActivity extends SimpleActivity {

    /**
     * Holds the enum constant's name, which onCreate turns back into a stage with valueOf.
     */
    private static final String EXTRA_STAGE = "body_stage";

    private IntermittentFastingBodyStagePagerAdapter mAdapter;
    private TextView mNameTv;
    private TextView mTimeTv;
    private TextView mDescTv;

    /**
     * A null activity does nothing. A null stage leaves the extra out, so the screen opens at Lv1.
     */
    public static void toActivity(Activity activity, IntermittentFastingBodyStage stage) {
        if (activity != null) {
            Intent intent = new Intent(activity, IntermittentFastingBodyStageDetailActivity.class);
            if (stage != null) {
                intent.putExtra(EXTRA_STAGE, stage.name());
            }
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intermittent_fasting_body_stage_detail_activity);
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        String name = getIntent().getStringExtra(EXTRA_STAGE);
        // valueOf throws IllegalArgumentException for a name that matches no constant.
        IntermittentFastingBodyStage stage = name == null
                ? IntermittentFastingBodyStage.Lv1 : IntermittentFastingBodyStage.valueOf(name);

        findViewById(R.id.backImg).setOnClickListener(v -> finish());
        mNameTv = findViewById(R.id.stage_name_tv);
        mTimeTv = findViewById(R.id.stage_time_tv);
        mDescTv = findViewById(R.id.stage_desc_tv);

        ViewPager pager = findViewById(R.id.stage_pager);
        mAdapter = new IntermittentFastingBodyStagePagerAdapter(this, IntermittentFastingManager.getCurThemeColor(), stage);
        pager.setAdapter(mAdapter);
        // Each page change shows that page's stage in the texts.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showStage(mAdapter.getItemByPos(position));
            }
        });
        // The pager jumps straight to the starting stage's page without animation. showStage is
        // then called directly, so the texts are set whether or not the pager reports this first
        // selection.
        pager.setCurrentItem(mAdapter.getItemPos(stage), false);
        showStage(stage);
    }

    private void showStage(IntermittentFastingBodyStage stage) {
        // A null stage leaves the texts as they were.
        if (stage == null) {
            return;
        }
        mNameTv.setText(stage.getNameResId());
        // For example, a start of 12 with a duration of 6 reads "12h - 18h", and a start of 16
        // with a duration of 0 reads "16h+".
        int start = stage.getStageStart();
        int duration = stage.getStageDuration();
        // The last stage has no end (duration 0): it lasts from its start on.
        mTimeTv.setText(duration > 0 ? start + "h - " + (start + duration) + "h" : start + "h+");
        mDescTv.setText(stage.getDescResId());
    }
}

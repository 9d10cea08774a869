/*
 * Shows one blood-pressure reading's computed percentage on a banded report chart and in a colored
 * text badge. onCreate reads a BPressEntity from the launching intent, which startBpMeActivity
 * supplies. It derives meValue from that entity. getLevel then turns meValue into a band index
 * from 0 to 3, and that index picks both the entry from initColors and the image from getBiaoqing.
 * The band edges come from getStandard and are used both to draw the chart and, as the same
 * numbers, to make getLevel's thresholds.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.R2;
import com.solbevio.code.model.BPressEntity;
import com.solbevio.code.view.CustomReportView;
import com.solbevio.code.view.activity.CommonWhiteActivity;

import java.util.ArrayList;

public class BpMeActivity extends CommonWhiteActivity {
    public static final String BP_TAG="BP_TAG";
    /**
     * Required: the intent must carry this under BP_TAG, or the getHb call below throws a
     * NullPointerException.
     */
    private BPressEntity bPressEntity;
    @BindView(R2.id.bmrText)
    TextView bmrText;
    @BindView(R2.id.reportView)
    CustomReportView reportView;
    /**
     * Percentage shown in the badge and chart; it must be set before getLevel is called.
     */
    private int meValue;


    ArrayList<Integer> colors;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_bp_me,getString(R.string.bp_me_measure));
        ButterKnife.bind(this);
        bPressEntity = getIntent().getParcelableExtra(BP_TAG);
        // Worked example: hb 70 and chart 60 give 70 + 60 - 111 = 19.
        int meValue1 = bPressEntity.getHb() + bPressEntity.getChart() - 111;
        meValue = meValue1;


        standard = getStandard();
        // Must run before colors.get(getLevel()) below, because colors is null until then.
        initColors();
        // The chart's two axis ends are the outer edges; float concatenation gives "-10.0" and
        // "100.0".
        String[] xlines = new String[2];
        xlines[0] = standard[0] + "";
        xlines[1] = standard[standard.length - 1] + "";

        // The inner edges 15, 30 and 60 become labels "15.0%", "30.0%", "60.0%" and split points;
        // with five edges there are three of each.
        String[] sLabels = new String[standard.length - 2];
        for (int i = 0; i < standard.length - 2; i++) {
            sLabels[i] = standard[i + 1] + "%";
        }
        float[] sValues = new float[standard.length - 2];
        for (int i = 0; i < standard.length - 2; i++) {
            sValues[i] = standard[i + 1];
        }
        // Four captions, one for each band between the edges, in the same order as the colors.
        int[] textLabels = new int[]{R.string.elec_standard_normal, R.string.bp_me_hy_state1, R.string.bp_me_hy_state2, R.string.bp_me_hy_state3};
        reportView.setColors(colors);
        reportView.setContent("", xlines, sLabels, textLabels, sValues, meValue,getBiaoqing(getLevel()),-1);

        int color = colors.get(getLevel());
        // Converts 1dp to pixels for the badge border width on this screen's density.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics());
        GradientDrawable gradientDrawable=new GradientDrawable();
        gradientDrawable.setStroke(px,getResources().getColor(color));
        bmrText.setBackground(gradientDrawable);
        bmrText.setTextColor(getResources().getColor(color));
        bmrText.setText(getString(R.string.bp_me)+": "+meValue+"%");
    }

    /**
     * One color resource per band, indexed by getLevel's result, so the list needs exactly four
     * entries.
     */
    public void initColors(){
        colors=new ArrayList<>();
        colors.add(R.color.corState3);
        colors.add(R.color.corState2);
        colors.add(R.color.corState4);
        colors.add(R.color.corState6);
    }

    /**
     * Index 0, 1 and 2 get their own image; any other index, 3 included, falls to the last one.
     */
    public int getBiaoqing(int index){
        if(index==0){
            return R.mipmap.biaoqing_3;
        }else if(index==1){
            return R.mipmap.biaoqing_2;
        }else if(index==2){
            return R.mipmap.biaoqing_5;
        }else{
            return R.mipmap.biaoqing_7;
        }
    }

    /**
     * Upper bounds are inclusive and match standard's inner edges: 15 gives 0, 16 gives 1, 60
     * gives 2, 61 and above give 3. With the value 19 from the example above, the result is 1.
     */
    public int getLevel(){
        if(meValue<=15){
            return 0;
        }
        else if(meValue<=30){
            return 1;
        }
        else if(meValue<=60){
            return 2;
        }
        return 3;
    }

    float[] standard;

    public float[] getStandard() {
        return new float[]{-10f, 15f, 30f, 60f, 100f};
    }

    public static void startBpMeActivity(Context context, BPressEntity bpEntity){
        Intent intent=new Intent(context,BpMeActivity.class);
        intent.putExtra(BP_TAG,bpEntity);
        context.startActivity(intent);
    }

}

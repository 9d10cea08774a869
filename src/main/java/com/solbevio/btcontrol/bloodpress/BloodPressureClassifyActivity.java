/*
 * Shows a standard's levels as a scrolling list: onCreate passes the view from buildLevels and a
 * title to setContentSubView, and the blood glucose screen calls the same public static builder
 * with the BLOOD_SUGAR standard. buildLevels reads three parallel arrays from the standard,
 * colours, names and tips, and indexes them together by level.
 */
package com.solbevio.btcontrol.bloodpress;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.BooldSugerStandard;

/**
 * The blood pressure levels the app grades readings into, lowest first: each level's colour,
 * name and advice.
 */
public class BloodPressureClassifyActivity extends CommonWhiteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(buildLevels(this, BooldSugerStandard.BLOOD_PRESSURE), getString(R.string.blood_pressure));
    }

    /** One row per level of the standard: a colour bar, the level's name and its tip. */
    public static View buildLevels(Context context, BooldSugerStandard standard) {
        // A ScrollView holds one direct child, so all rows go into the vertical list added below,
        // which scrolls when the levels outgrow the screen.
        ScrollView scroll = new ScrollView(context);
        scroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // One padding value is reused: in full around the list, halved above and below each row
        // and as the bar's right margin; halving rounds down, so 45 px gives 22.
        int pad = ViewUtil.dip2px(context, 15f);
        list.setPadding(pad, pad, pad, pad);
        scroll.addView(list);
        int[] colors = standard.getColors();
        int[] names = standard.getStandards();
        int[] tips = standard.getTips();
        // The row count comes from names; colors needs at least as many entries, or colors[i]
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < names.length; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(0, pad / 2, 0, pad / 2);
            View bar = new View(context);
            bar.setBackgroundColor(context.getResources().getColor(colors[i]));
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(ViewUtil.dip2px(context, 4f), ViewGroup.LayoutParams.MATCH_PARENT);
            barParams.rightMargin = pad / 2;
            row.addView(bar, barParams);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setTextColor(context.getResources().getColor(colors[i]));
            name.setText(names[i]);
            texts.addView(name);
            // Tips may be shorter than names: with five names and three tips, the last two rows
            // show only their name.
            if (i < tips.length) {
                TextView tip = new TextView(context);
                tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tip.setTextColor(context.getResources().getColor(R.color.text_color_black2));
                tip.setText(tips[i]);
                texts.addView(tip);
            }
            // Zero width with weight 1 gives the texts all the width the bar and its margin leave.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            list.addView(row);
        }
        return scroll;
    }
}

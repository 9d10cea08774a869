/*
 * Shows a static reference screen: the layout is set under a title from a string resource, then
 * six labels are filled with fixed comparison strings. Two use '<' and four use the '≥' sign,
 * which is written as a Unicode escape.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.text.CustomTextView;

public class AboatBpActivity extends CommonWhiteActivity {
    private CustomTextView tvOne;
    private CustomTextView tvTwo;
    private CustomTextView tvThree;
    private CustomTextView tvFour;
    private CustomTextView tvFive;
    private CustomTextView tvSix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_aboat_bp_layout,getString(R.string.healthy_history_1));
        initViews();
    }

    /**
     * Must run after setContentSubView, because every findViewById here looks up views in that
     * layout.
     */
    private void initViews() {
        tvOne = findViewById(R.id.text_one);
        tvTwo = findViewById(R.id.text_two);
        tvThree = findViewById(R.id.text_three);
        tvFour = findViewById(R.id.text_four);
        tvFive = findViewById(R.id.text_five);
        tvSix = findViewById(R.id.text_six);
        tvOne.setText("<120");
        tvTwo.setText("<80");
        tvThree.setText("\u2265180");
        tvFour.setText("\u2265110");
        tvFive.setText("\u2265140");
        tvSix.setText("\u226590");
    }
}

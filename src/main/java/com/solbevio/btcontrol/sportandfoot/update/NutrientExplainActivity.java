/*
 * Shows the nutrient explanation screen that the report's nutrient tip opens with request code 2.
 * It tints the status bar with its own top colour and closes when the back image is tapped.
 */
package com.solbevio.btcontrol.sportandfoot.update;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.utils.TitleScollviewUtils;
import com.solbevio.code.view.scroll.ObservableScrollView;

public class NutrientExplainActivity extends Activity implements View.OnClickListener {
    private ImageView back;
    private ObservableScrollView scrollView;
    private LinearLayout topLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is applied before the layout is inflated.
        TitleScollviewUtils.setStatusBarColor(this,R.color.nutrient_activity_top_bg);
        setContentView(R.layout.activity_nutrient_explain);
        initView();
    }

    private void initView() {
        back = findViewById(R.id.backImager);
        back.setOnClickListener(this);
        scrollView=findViewById(R.id.scrollView);
        topLayout=findViewById(R.id.topLayout);
    }
    @Override
    public void onClick(View v) {
        // Only the back image has this activity as its listener, so other clicks do nothing.
        if (v == back) {
            finish();
        }
    }
}

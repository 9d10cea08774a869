/*
 * Shows a fixed explanation screen whose only control is a back image that closes it.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.view.activity.CommonAppCompatActivity;

public class WaterExplainActivity extends CommonAppCompatActivity implements View.OnClickListener {
    private ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_explain);
        initView();
    }

    public static void startWaterExplainActivity(Context context) {
        context.startActivity(new Intent(context, WaterExplainActivity.class));
    }
    private void initView(){
        back = findViewById(R.id.backImager);
        back.setOnClickListener(this);
        // The top padding is the status bar height plus 5dp, which keeps the back image below the
        // status bar, and each side gets 11dp.
        back.setPadding(ViewUtil.dip2px(11f), ScreenUtils.getStatusBarHeight(this)+ViewUtil.dip2px(5f),ViewUtil.dip2px(11f),0);
    }

    @Override
    public void onClick(View v) {
        // Only the back image has this listener, so the identity check closes the screen when it
        // is clicked.
        if (v == back) finish();
    }
}

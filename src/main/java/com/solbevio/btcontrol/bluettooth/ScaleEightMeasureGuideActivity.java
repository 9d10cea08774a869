/*
 * Shows a measurement guide screen. Its confirm button starts scale measurement through
 * WeightScaleEntryUtils and then closes the guide, while the back image only closes it. Other
 * screens open it through toActivity, which takes the calling activity as the launch context.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ScaleEightMeasureGuideActivityBinding;
import com.solbevio.btcontrol.utils.WeightScaleEntryUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

public class ScaleEightMeasureGuideActivity extends SimpleActivity {

    private ScaleEightMeasureGuideActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ScaleEightMeasureGuideActivityBinding.inflate(getLayoutInflater(), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        initViews();
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener((view) -> {
            finish();
        });
        // Measurement is started first and the guide finishes afterwards, on the same click.
        mBinding.okBt.setOnClickListener((view) -> {
            toMeasure();
            finish();
        });
    }

    private void toMeasure() {
        WeightScaleEntryUtils.toUpScale(this, null);
    }

    public static void toActivity(Activity activity) {
        // A null activity is ignored and nothing is started.
        if (activity != null) {
            Intent intent = new Intent(activity, ScaleEightMeasureGuideActivity.class);
            activity.startActivity(intent);
        }
    }
}

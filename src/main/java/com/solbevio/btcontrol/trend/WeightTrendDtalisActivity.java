package com.solbevio.btcontrol.trend;

import android.os.Bundle;

import com.solbevio.code.view.activity.SimpleActivity;

/**
 * The weight trend of one value type in full screen: it hosts WeightTrendDtalisFragment, which
 * reads the type from this screen's "currWeightType" extra.
 */
public class WeightTrendDtalisActivity extends SimpleActivity {

    private static final String FRAGMENT_TAG = "weight_trend_detalis";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window's content view is the container, so a restored fragment finds it again.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new WeightTrendDtalisFragment(), FRAGMENT_TAG)
                    .commit();
        }
    }
}

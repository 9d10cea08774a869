package com.solbevio.btcontrol.bloodglucose;

import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.bloodpress.BloodPressureClassifyActivity;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.BooldSugerStandard;

/**
 * The blood glucose levels the app grades readings into, lowest first: each level's colour, name
 * and advice.
 */
public class BGlucoseClassifyActivity extends CommonWhiteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(BloodPressureClassifyActivity.buildLevels(this, BooldSugerStandard.BLOOD_SUGAR),
                getString(R.string.blood_glucose));
    }
}

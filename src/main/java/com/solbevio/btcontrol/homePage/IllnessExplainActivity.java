/*
 * Activity that only shows a static layout under the illness explanation title string, with no
 * state or logic of its own.
 */
package com.solbevio.btcontrol.homePage;

import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class IllnessExplainActivity extends CommonWhiteActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_illness_explain, getString(R.string.report_illness_explain));

    }
}

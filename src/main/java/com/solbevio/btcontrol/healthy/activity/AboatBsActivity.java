/*
 * Shows a static layout under a title from a string resource, with no other logic.
 */
package com.solbevio.btcontrol.healthy.activity;

import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class AboatBsActivity extends CommonWhiteActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_aboat_bs_layout,getString(R.string.healthy_history_bs_2));
    }
}

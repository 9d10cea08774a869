/*
 * Shows the goal layout and gives its progress view the fixed values 5 and 2.5, so the view can be
 * seen on its own.
 */
package com.solbevio.btcontrol;

import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.MyGoalProgressView;
import com.solbevio.code.view.activity.CommonActivity;

public class TestActivity extends CommonActivity {
    private static final String TAG = "TestActivity";
    private MyGoalProgressView progressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goal);
        progressView = findViewById(R.id.progressView);
        progressView.setProgress(5,2.5f);
    }


}

/*
 * Bare screen that shows activity_test_layout under the title "测试" and is opened through
 * toTestActivity.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class TestActivity extends CommonWhiteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentSubView(R.layout.activity_test_layout,"测试");
    }

    public static void toTestActivity(Context context){
        // Plain explicit intent with no extras or flags added.
        Intent intent = new Intent(context,TestActivity.class);
        context.startActivity(intent);
    }
}

/*
 * Shows a static diet help page under a titled white screen and offers a launcher for it; the one
 * clickable text view is registered with the activity itself, whose onOtherClick override only
 * defers to the base class.
 */
package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class DietHelpMsgActivity extends CommonWhiteActivity {

    private TextView lookDietTargeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_diet_help_msg_layout, getString(R.string.sport_tips_11));
        lookDietTargeTv = findViewById(R.id.look_diet_targe_tv);

        lookDietTargeTv.setOnClickListener(this);
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
    }

    /**
     * Starts the page from any context, passing no extras.
     */
    public static void toDietHelpMsgActivity(Context context) {
        context.startActivity(new Intent(context, DietHelpMsgActivity.class));
    }
}

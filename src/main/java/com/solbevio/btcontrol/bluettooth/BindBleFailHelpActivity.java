/*
 * Screen that shows bind_ble_fail_help_layout with a title and a right-hand text. It recolours
 * that text and sets it to 16sp, then opens FAQActivity when the text is tapped.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.feedback.FAQActivity;
import com.solbevio.code.view.activity.CommonWhiteActivity;

public class BindBleFailHelpActivity extends CommonWhiteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.bind_ble_fail_help_layout, getString(R.string.sreach_ble_help_tips),R.string.bind_ble_fail_help_tips18);
        rightText.setTextColor(getResources().getColor(R.color.sreach_ble_help_tips_color));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    @Override
    protected void onRightTextClick() {
        // The base handling runs before the FAQ activity starts.
        super.onRightTextClick();
        startActivity(new Intent(this, FAQActivity.class));
    }
}

/*
 * Shows a static Wi-Fi binding help screen with the shared header style and the right header text
 * hidden. It colours the first nine characters of the main help text.
 */
package com.solbevio.btcontrol.wifi;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.view.activity.CommonActivity;

public class BindWifiHelpActivity extends CommonActivity {

    private TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);

        // Sets the layout, header background, title and right-side text through the base activity;
        // the right text is then hidden on the next line.
        setContentSubView(R.layout.activity_wifi_help, getResources().getColor(R.color.top_bg), R.string.wifi_help_text4,R.string.settingWeightEditer);
        getRightTextView().setVisibility(View.INVISIBLE);
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.family_top_back_icon), getResources().getColor(R.color.family_title), getResources().getColor(R.color.family_title));

        initData();
    }
    private void initData() {

        textView = findViewById(R.id.text1_tv);
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        // Colours characters 0 to 8 of the text; the layout text must be at least nine characters
        // long, or setSpan throws.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.calendar_tipes_text)),
                0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

    }

}

/*
 * Lets the user pick a scale type before Wi-Fi setup. Each of three choices stores a PRO_TYPE
 * number in shared preferences and then opens ConfigureWifiActivity. ButterKnife binds the view
 * fields and the click routing in onCreate.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.wifi.ConfigureWifiActivity;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.community.Utils.SharedPreferencesUnit;

public class WifiScaleSelectActivity extends CommonWhiteActivity {

    @BindView(R.id.s7Layout)
    LinearLayout s7Layout;
    @BindView(R.id.s7peLayout)
    LinearLayout s7peLayout;
    @BindView(R.id.otherText)
    TextView otherText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobClicKUtils.calEvent(this,"WF_SEL_WF_SCALE_PAGE");
        setContentSubView(R.layout.activity_wifi_scale_select,getString(R.string.new_bind_select_device_title));
        // Binding must follow setContentSubView, because the views it looks up exist only once the
        // layout is set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.s7Layout, R.id.s7peLayout, R.id.otherText})
    public void onViewClicked(View view) {
        // The other text stores 0, s7Layout stores 2 and s7peLayout stores 1, and only the first
        // and last also log an analytics event.
        if (view==otherText){
            MobClicKUtils.calEvent(this,"WF_SEL_WF_SCALE_OKOK");
            SharedPreferencesUnit.getInstance(this).put("PRO_TYPE" ,0);
        }else if (view==s7Layout){
            SharedPreferencesUnit.getInstance(this).put("PRO_TYPE" ,2);
        }else if (view==s7peLayout){
            MobClicKUtils.calEvent(this,"WF_SEL_WF_SCALE_S7PE");
            SharedPreferencesUnit.getInstance(this).put("PRO_TYPE" ,1);
        }
        // Only these three views route clicks here, so Wi-Fi configuration starts only after one
        // of the values has been stored.
        startActivity(new Intent(this, ConfigureWifiActivity.class));
    }


    public static void startWifiScaleSelectActivity(Context context) {
        Intent intent = new Intent(context, WifiScaleSelectActivity.class);
        context.startActivity(intent);
    }
}

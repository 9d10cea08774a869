/*
 * Shows configuration progress while the application's Wi-Fi config service works, and waits for
 * its result. It listens for the local broadcasts bind_success and bind_file. On either one it
 * opens ConfigSateActivity with a state extra and finishes; on bind_file it also clears the stored
 * mac value. Progress values from the service's time listener are shown as a percentage. onDestroy
 * always stops the service's timer, link, Esp and socket work and unregisters the receiver, so
 * leaving this screen in any way ends the configuration.
 */
package com.solbevio.btcontrol.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.Utils.SharedPreferencesUnit;

public class BindingWifiStateActivity extends CommonActivity {

    private TextView showTime;
    private ConfigSuccess configSuccess;
    private static final String TAG="BindingWifiStateActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_binding_wifi_state, getResources().getColor(R.color.top_bg), getString(R.string.wifi_binding_state_top1));
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.family_top_back_icon), getResources().getColor(R.color.family_title), getResources().getColor(R.color.family_title));
        init();
    }

    private void init(){
         showTime = findViewById(R.id.loding_bing_tv);
         configSuccess = new ConfigSuccess();
        IntentFilter itif = new IntentFilter();
        itif.addAction("bind_success");
        itif.addAction("bind_file");
        // Registered with the local manager, so only broadcasts sent through LocalBroadcastManager
        // in this app reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(configSuccess,itif);

        if (CSApplication.getWifiConfigService() !=null){
            // Replaces any earlier listener on the shared service; updates are shown only when the
            // service exists at this point.
            CSApplication.getWifiConfigService().setOnTimeChangeListener(new WifiConfigService.OnTimeChangeListener() {
                @Override
                public void onTimeChange(int time) {
                    // The value is shown as given, followed by a percent sign, for example 42
                    // becomes 42%.
                    showTime.setText(time+"%");
                }
            });
        }


    }



    /**
     * 关闭定时器和Servcie 的自动搜索设置以及 解绑广播
     */
    private void stopLick(){

        LogUtil.i(TAG,"stopLick");
        if (CSApplication.getWifiConfigService() !=null){
            // The timer field is checked only on the service; searchTimerUtils.timer itself is
            // used without a null check.
            if (CSApplication.getWifiConfigService().searchTimerUtils!=null){
                CSApplication.getWifiConfigService().searchTimerUtils.timer.cancel();
            }

            CSApplication.getWifiConfigService().stopLink();
            CSApplication.getWifiConfigService().stopEsp();
            CSApplication.getWifiConfigService().stopSokect();
        }


        // configSuccess is set in init, so after onCreate this always unregisters the receiver
        // registered there.
        if (configSuccess !=null){
            LocalBroadcastManager.getInstance(this).unregisterReceiver(configSuccess);
        }

    }



    @Override
    protected void onDestroy() {
        LogUtil.i(TAG,"onDestroy-->>>stopLick");
        stopLick();
        super.onDestroy();
    }

    private class ConfigSuccess extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //成功 失败
            Intent intent1= new Intent(BindingWifiStateActivity.this,ConfigSateActivity.class);
            // The filter admits only the two actions, so getAction is never null here.
            if (intent.getAction().equals("bind_success")){
                    intent1.putExtra("state","success");

            }else if (intent.getAction().equals("bind_file")){
                intent1.putExtra("state","fail");
                // A failed binding overwrites the saved mac entry with an empty string.
                SharedPreferencesUnit.getInstance(MyApplication.getContexts()).put("mac","");
            }
            startActivity(intent1);
            // Finishing leads to onDestroy, which stops the configuration work and unregisters
            // this receiver, so only the first result is handled.
            finish();

        }
    }
}

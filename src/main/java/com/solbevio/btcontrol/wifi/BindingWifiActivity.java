/*
 * Collects the Wi-Fi name, access point BSSID and password, then starts device network
 * configuration through the service held by CSApplication. The stored PRO_TYPE picks the method: 1
 * uses the Esp calls, 0 or 2 uses the Link calls. The name and BSSID come from the launching
 * intent, or from the currently connected network when no name was passed. They are read again
 * when the user returns from system Wi-Fi settings. A warning label is visible while
 * IntenetUtil.getNetworkState is not 1, and tapping it opens those settings. Next checks the
 * network and password, starts configuration, then opens BindingWifiStateActivity.
 */
package com.solbevio.btcontrol.wifi;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.community.Utils.IntenetUtil;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.Utils.SharedPreferencesUnit;

public class BindingWifiActivity extends CommonActivity {

    private  TextView key,next;
    private EditText password;
    private int proType;
    /**
     * baseid holds the BSSID; it is sent only to the Esp configuration.
     */
    private String baseid,ssid;
    private TextView wifiSateTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_binding_wifi, getResources().getColor(R.color.top_bg),getString(R.string.wifi_binding_state_top));
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.family_top_back_icon), getResources().getColor(R.color.family_title), getResources().getColor(R.color.family_title));
        Intent intent =getIntent();
         ssid=intent.getStringExtra("wifiname");
          baseid=intent.getStringExtra("baseid");

        // The connected network replaces both values only when no name was passed; otherwise
        // baseid stays as given in the intent, possibly null.
        if (TextUtils.isEmpty(ssid)) {
            EspWifiAdminSimple mWifiAdmin = new EspWifiAdminSimple(this);
            ssid=mWifiAdmin.getWifiConnectedSsid();
            baseid=mWifiAdmin.getWifiConnectedBssid();
        }
        // init must run before initValue, which writes to the views found in init.
        init();
        initValue();
    }

    /**
     * A touch while any view has focus only hides the keyboard and returns that call's result
     * instead of running default touch handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }else{
            return super.onTouchEvent(event);
        }

    }

    private void init(){
          key = findViewById(R.id.ssid_tv);
          next = findViewById(R.id.next_tv);
        password = findViewById(R.id.pass_et);
        wifiSateTv = findViewById(R.id.wifi_state_tv);
        // Any network state other than 1 shows the label that leads to Wi-Fi settings.
        if (IntenetUtil.getNetworkState(BindingWifiActivity.this)!=1){
            wifiSateTv.setVisibility(View.VISIBLE);
        }else{
            wifiSateTv.setVisibility(View.INVISIBLE);
        }
        wifiSateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //   跳转到网络设置界面
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 0);
            }
        });

        password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Editor actions from the soft keyboard arrive with a null event and fall through
                // to default handling.
                if (event == null) {
                    return false;
                }
                // A key event carrying Enter is reported as handled, so no further editor action
                // runs for it.
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Runs for any request and result code and re-reads the connected network, so the name shown
     * and the BSSID follow whatever the user chose in settings.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EspWifiAdminSimple mWifiAdmin = new EspWifiAdminSimple(BindingWifiActivity.this);
        ssid=mWifiAdmin.getWifiConnectedSsid();
        baseid=mWifiAdmin.getWifiConnectedBssid();
        key.setText(ssid);

        if (IntenetUtil.getNetworkState(BindingWifiActivity.this)!=1){
            wifiSateTv.setVisibility(View.VISIBLE);

        }else{
            wifiSateTv.setVisibility(View.INVISIBLE);
        }
    }


    private void initValue(){
        key.setText(ssid);
         // PRO_TYPE selects the configuration method; values other than 0, 1 or 2 prepare nothing.
         proType  = SharedPreferencesUnit.getInstance(BindingWifiActivity.this).getInt("PRO_TYPE");
         if (proType==1){
             if (CSApplication.getWifiConfigService() !=null){
                 CSApplication.getWifiConfigService().initEsp();
             }


         }else if (proType==0||proType==2){
             if (CSApplication.getWifiConfigService() !=null){
                 CSApplication.getWifiConfigService().initLink();
             }
         }


        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                /**
                 * 点击下一步
                 */
                MobClicKUtils.calEvent(BindingWifiActivity.this,"CONFIG_STEP2_EVENT");
                // Configuration starts only when the network state is exactly 1; otherwise a toast
                // is shown and nothing is started.
                if ( IntenetUtil.getNetworkState(BindingWifiActivity.this)!=1){

                    Toast.makeText(BindingWifiActivity.this,"当前无网络，或为4G网络",Toast.LENGTH_SHORT).show();
                    return;
                }

                // The name is read from the label, not from ssid, so it reflects the latest
                // refresh from onActivityResult.
                String ssidInfo =key.getText().toString();
                String ssidPassword=password.getText().toString();
                // An empty password blocks the step; the name is not checked.
                if (TextUtils.isEmpty(ssidPassword)){
                    Toast.makeText(BindingWifiActivity.this,"请输入wifi密码",Toast.LENGTH_SHORT).show();
                    return;
                }


                if (proType==1){
                    //是esp Type 开始网络配置
                    if (CSApplication.getWifiConfigService() !=null){
                        CSApplication.getWifiConfigService().startEsp(ssidInfo,baseid,ssidPassword);
                    }


                }else if (proType==0||proType==2){
                    //link Type 开始搜索网络
                    if (CSApplication.getWifiConfigService() !=null){
                        CSApplication.getWifiConfigService().startLink(ssidInfo,ssidPassword);
                    }
                }



                // The progress screen opens even when the service is null or PRO_TYPE matched no
                // method, in which case nothing was started.
                startActivity(new Intent(BindingWifiActivity.this,BindingWifiStateActivity.class));
            }
        });

    }



}

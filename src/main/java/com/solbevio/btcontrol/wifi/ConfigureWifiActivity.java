/*
 * First step of Wi-Fi scale setup: it reads the network the phone is currently connected to and
 * forwards its SSID and BSSID to BindingWifiActivity. Reading this needs the GPS location provider
 * to be on. When it is off, a LocationTipDilog offers the system location settings, and init runs
 * only after returning from there with request code 0. The Wi-Fi service is bound in onCreate
 * whatever the location state, and ConfigSateActivity later unbinds it.
 */
package com.solbevio.btcontrol.wifi;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.activity.CommonActivity;

public class ConfigureWifiActivity extends CommonActivity {
    /**
     * Shared preference key under which ConfigSateActivity reads the product type. Nothing in this
     * class writes it.
     */
    public static final String PRO_TYPE = "PRO_TYPE";
    private static final String TAG = "ConfigureWifiActivity";
    private TextView startConnect;//连接

    private TextView key;//wifi名称
    private EspWifiAdminSimple mWifiAdmin;// wifi
    private String apSsid;//wifi名称
    private String baseSsid;//wifi BSSID
    private String proType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_config_wifi, getResources().getColor(R.color.top_bg), getString(R.string.wifi_config_top));
        MobClicKUtils.calEvent(this, "BROWSE_WIFI_EVENT");
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.family_top_back_icon)
                , getResources().getColor(R.color.family_title), getResources().getColor(R.color.family_title));
        //判断定位服务开启
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked, so the dialog appears even when network-based location
        // is on.
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //未开启定位服务
            showDilog();
        } else {
            init();
        }

        CSApplication.bindWifiServic();


    }

    private void showDilog() {

        final LocationTipDilog locationTipDilog = new LocationTipDilog(this);
        locationTipDilog.cancelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationTipDilog.dismiss();
            }
        });
        locationTipDilog.determineLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0 is the value onActivityResult matches to run init.
                startActivityForResult(intent, 0);
                locationTipDilog.dismiss();
            }
        });
        locationTipDilog.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // init runs whatever resultCode the settings screen returns, without checking GPS again.
        if (requestCode == 0) {
            init();
        }
    }

    private void init() {
        startConnect = findViewById(R.id.connect_wifi_tv);
        key = findViewById(R.id.wifi_name_tv);
        mWifiAdmin = new EspWifiAdminSimple(this);
        apSsid = mWifiAdmin.getWifiConnectedSsid();//wifi名称
        baseSsid = mWifiAdmin.getWifiConnectedBssid();//wifi BSSID
        // With no connected network the label keeps its layout text. The button then shows a
        // toast, since isEmpty treats null and "" alike.
        if (apSsid != null) {
            key.setText(getResources().getString(R.string.wifi_config_name) + apSsid);
        }

        startConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下一步
                if (!TextUtils.isEmpty(apSsid)) {
                    // apSsid was captured when init ran and is not read again here. Connecting to
                    // Wi-Fi after the screen opened still leads to the toast.
                    MobClicKUtils.calEvent(ConfigureWifiActivity.this, "CONFIG_STEP1_EVENT");
                    Intent intent = new Intent(ConfigureWifiActivity.this, BindingWifiActivity.class);
                    // SSID and BSSID travel under the keys "wifiname" and "baseid", which
                    // BindingWifiActivity receives.
                    intent.putExtra("wifiname", apSsid);
                    intent.putExtra("baseid", baseSsid);
                    startActivity(intent);
                } else {
                    CustomToast.showToast(v.getContext(), "请连接wifi", Toast.LENGTH_SHORT);
                }
            }
        });
    }
}

/*
 * Shows the outcome of a Wi-Fi scale setup, chosen by the "state" intent extra, which is either
 * "success" or "fail". On success it builds a WifiScaleEntity from the stored setup info and the
 * saved product type, and saves it through Account as soon as the screen opens. The single action
 * text then leads either to NewMainActivity with the "wifiUpScale" flag or back to
 * ConfigureWifiActivity for a retry. Either way it unbinds the Wi-Fi service that
 * ConfigureWifiActivity bound.
 */
package com.solbevio.btcontrol.wifi;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.homePage.NewMainActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.wifi.WifiScaleEntity;
import com.solbevio.code.model.wifi.WifiScaleHelpEntity;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.community.Utils.SharedPreferencesUnit;

/**
 * 配置结果界面
 */
public class ConfigSateActivity extends CommonActivity {
    private static final String TAG = "ConfigSateActivity";

    private ImageView stateIv;
    private TextView stateTv;
    private TextView successTypeTv;
    private TextView toTv;
    private LinearLayout showFailLl;

    /**
     * Read once in init and read again by the click listener, so both the layout and the click
     * action follow the same value.
     */
    private String state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_wifi_config_sate,getResources().getColor(R.color.top_bg), getString(R.string.wifi_binding_state_top1));
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.family_top_back_icon)
                , getResources().getColor(R.color.family_title), getResources().getColor(R.color.family_title));
        init();
    }
    private void init(){
        stateIv=findViewById(R.id.state_iv);
        stateTv=findViewById(R.id.state_tv);
        successTypeTv=findViewById(R.id.success_type_tv);
        toTv=findViewById(R.id.to_tv);
        showFailLl=findViewById(R.id.show_fail_type_ll);

        Intent intent=getIntent();
        state=intent.getStringExtra("state");

        // The constant-first equals keeps a missing extra (null) from throwing. Any value other
        // than "success" or "fail" leaves the views as the layout defines them.
        if("success".equals(state)){
            String time = Account.getInstance(this).getRegisSuccessTime();
            String curDate = TimeUtil.getCurDate("yyyyMMdd");
            Log.i("MESSAGE","+++配置成功界面++");
            stateIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wifi_config_sucess_icon));
            stateTv.setText(getResources().getString(R.string.wifi_config_success));
            stateTv.setTextColor(getResources().getColor(R.color.wifi_config_success));
            // INVISIBLE rather than GONE keeps the space of the failure hints, so the layout does
            // not shift between the two results.
            showFailLl.setVisibility(View.INVISIBLE);
            successTypeTv.setVisibility(View.VISIBLE);
            toTv.setText(getResources().getString(R.string.wifi_config_text2));
            //绑定成功
            //保存秤信息
            WifiScaleHelpEntity infoEntity = Account.getInstance(this).getWifiScaleHelpInfo();
            // The product type comes from shared preferences under ConfigureWifiActivity.PRO_TYPE.
            // The MAC and product id come from the help info stored earlier in Account.
            WifiScaleEntity wifiScaleEntity = new WifiScaleEntity(infoEntity.getMac(), infoEntity.getMacStr(), infoEntity.getProduct_id(), infoEntity.getProductStr(), SharedPreferencesUnit.getInstance(this).getInt(ConfigureWifiActivity.PRO_TYPE));
            Log.i(TAG,"+++wifiScaleEntity++"+wifiScaleEntity.toString());
            // This runs in onCreate, so the scale is saved whenever this screen is created with
            // "success", before the user taps anything.
            Account.getInstance(this).setWifiScaleInfo(wifiScaleEntity);

        }else if("fail".equals(state)){
        //绑定失败
            MobClicKUtils.calEvent(this,"CONFIG_FAILED_EVENT");
            Log.i("MESSAGE","+++配置失败界面++");
            // The failure branch mirrors the success one: a different icon, text and colour. The
            // hint block is shown and the success hint is hidden.
            stateIv.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wifi_config_fail_icon));
            stateTv.setText(getResources().getString(R.string.wifi_config_fail));
            stateTv.setTextColor(getResources().getColor(R.color.wifi_config_fail));
            showFailLl.setVisibility(View.VISIBLE);
            successTypeTv.setVisibility(View.INVISIBLE);
            toTv.setText(getResources().getString(R.string.wifi_config_text9));
        }

        // The listener checks the state field at click time rather than a copy, so it always
        // matches the branch chosen above.
        toTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("success".equals(state)){
                    Intent intent=new Intent(ConfigSateActivity.this,NewMainActivity.class);
                    intent.putExtra("wifiUpScale",true);
                    startActivity(intent);
                }else if("fail".equals(state)){
                    //wifi重试
                    MobClicKUtils.calEvent(ConfigSateActivity.this, "CONFIG_RETRY_EVENT");
                    Intent intent=new Intent(ConfigSateActivity.this,ConfigureWifiActivity.class);
                    startActivity(intent);
                }
                // This runs for every state, including unknown ones. On retry the new
                // ConfigureWifiActivity runs its onCreate after this handler returns, so it binds
                // the service again after this unbind.
                CSApplication.unbindWifiService();
            }
        });
    }
}

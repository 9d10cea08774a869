/*
 * Shows the MAC address of the thermometer stored in Account and lets the user unbind it. While
 * Config.isStart is true, the confirm button only shows a toast. Otherwise it opens a confirmation
 * dialog. Confirming clears the stored TempFrame, broadcasts "UNBIND" and closes the screen.
 */
package com.solbevio.btcontrol.homePage.temperature;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.view.activity.CommonWhiteActivity;
import com.solbevio.code.view.dialog.SureDilog;

/**
 * 设备信息
 */
public class TempDeviceMsgActivity extends CommonWhiteActivity {

    private TextView deviceNameTv,sureTv;

    public static void startTempDeviceMsgActivity(Activity activity) {
        Intent intent = new Intent(activity, TempDeviceMsgActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentSubView(R.layout.activity_temp_device_msg, getString(R.string.temp_text32));
        initViews();
    }


    private void initViews() {
        deviceNameTv = findViewById(R.id.device_name_tv);
        sureTv=findViewById(R.id.determine_tv);
        // Assumes a device is bound; getTempFrame() is dereferenced directly. An empty or null MAC
        // leaves the name text as the layout sets it.
        String mac = Account.getInstance(this).getTempFrame().getMac();
        if (!TextUtils.isEmpty(mac)) {
            deviceNameTv.setText(String.format(getString(R.string.temp_text36), mac));
        }
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While Config.isStart is true, unbinding is refused and the dialog never opens.
                if (Config.isStart){
                    showToast(getString(R.string.temp_text67));
                   return;
                }
                showDilog();
            }
        });
    }

    private void showDilog(){
        SureDilog sureDilog=new SureDilog(this);
        sureDilog.txt.setText(getString(R.string.nut_unbound_tip));
        sureDilog.canleLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              sureDilog.dismiss();
            }
        });
        sureDilog.sureLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureDilog.dismiss();
                // The stored frame is cleared before "UNBIND" goes out, so it is already null when
                // the broadcast is sent.
                Account.getInstance(TempDeviceMsgActivity.this).setTempFrame(null);
                Intent intent=new Intent();
                intent.setAction("UNBIND");
                sendBroadcast(intent);
                finish();
            }
        });
        sureDilog.show();
    }
}

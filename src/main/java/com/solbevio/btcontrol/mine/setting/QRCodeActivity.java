/*
 * Requests a share code for the device whose MAC arrives in the wifiMac extra, then turns the
 * reply into a QR image. initValue shows the loading state, fills a ServiceIpOperator.Builder with
 * the MAC, an expiry time and callback1, and sends the request. callback1 decodes the Base64 reply
 * as JSON to get the MAC it displays. It builds the QR content from the undecoded reply and the
 * stored scale type, writes the image to a file and loads it back on the UI thread. The resultMac
 * field carries the decoded MAC from the callback into that UI runnable.
 */
package com.solbevio.btcontrol.mine.setting;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.wifi.utils.DataUtils;
import com.solbevio.community.Utils.IntenetUtil;
import com.solbevio.btcontrol.wifi.utils.QRCodeUtil;
import com.solbevio.motion.utils.SDUtils;
import com.solbevio.btcontrol.wifi.utils.ServiceIpOperator;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.OkokCodeEntity;
import com.solbevio.code.view.activity.CommonActivity;

import java.util.Map;

public class QRCodeActivity extends CommonActivity {
    private String macs;
    private static final String TAG = "QRCodeActivity";
    private TextView deviceMac, outTimeTv, qrLodindTv;
    private ImageView deviceQr;
    private String resultMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.activity_qr_layout, getResources().getColor(R.color.home_weight_set_pop), R.string.mime_qr_code_title, R.string.settingWeightEditer);
        setTextColor(BitmapFactory.decodeResource(getResources(), R.mipmap.family_top_back_icon), getResources().getColor(R.color.top_bg), getResources().getColor(R.color.family_title));
        getRightTextView().setVisibility(View.INVISIBLE);
        init();

        // A network state of 0 shows a toast and skips initValue, so no request is made and the
        // views keep their layout defaults.
        if (IntenetUtil.getNetworkState(this) == 0) {
            Toast.makeText(this, "当前无网络,无法获取二维码", Toast.LENGTH_SHORT).show();
        } else {
            initValue();
        }
    }

    private void init() {
        deviceMac = findViewById(R.id.device_mac_tv);
        deviceQr = findViewById(R.id.device_qr_iv);
        outTimeTv = findViewById(R.id.out_time_tv);
        qrLodindTv = findViewById(R.id.lodin_qr_tv);

    }

    private void initValue() {

        deviceQr.setVisibility(View.GONE);
        qrLodindTv.setVisibility(View.VISIBLE);

        macs = getIntent().getStringExtra("wifiMac");
        // Without the wifiMac extra the method stops after showing the loading text, and that text
        // stays on screen.
        if (macs == null) {
            return;
        } else {
            ServiceIpOperator.Builder builder = new ServiceIpOperator.Builder();
            final String macss = macs;
            Log.i("MESSAGE", "+++macss++" + macss);
            builder.mac = macss;

            // The same expiry value is shown in outTimeTv, formatted through stampToDate, and sent
            // as expiredAt, so the displayed expiry matches the one in the request.
            long outtime = DataUtils.data(DataUtils.show());
            Log.i("MESSAGE", "+++outtime++" + outtime);
            outTimeTv.setText(getResources().getString(R.string.wifi_qr_outtime_text) + " " + DataUtils.stampToDate(outtime + ""));
            builder.expiredAt = outtime;
            builder.addCallBack(callback1);
            builder.activity = this;
            // The builder's MAC, expiry, callback and activity are all set before this call, which
            // hands control to callback1 when the request completes.
            ServiceIpOperator.getSharecode(builder);
        }

    }


    HttpsEngine.HttpsCallback callback1 = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(final Object data) {
            if (data != null) {
                String cache = data.toString();
                Log.i("MESSAGE", "++data+++" + cache);
                // Decoding uses the platform Base64 with DEFAULT flags, and the decoded text is
                // read as JSON with a mac key; the raw string in cache is what goes into the QR
                // content.
                byte[] bs = Base64.decode(data.toString().getBytes(), Base64.DEFAULT);
                String unCache = new String(bs);
                Log.i("MESSAGE", "+++解码成功+++" + unCache);

                Map map = JsonMapper.fromJson(unCache, Map.class);
                resultMac = map.get("mac").toString();
                Log.i("MESSAGE", "+++resultMac+++" + resultMac);

                String sd = SDUtils.getSDCardPath() + "/shipse/";
                SDUtils.isFolderExists(sd);
                // Every request writes to the same okok.png path, so a new code replaces the
                // previous image.
                final String filePath = sd + "okok.png";

                int type = Account.getInstance(QRCodeActivity.this).getWifiScaleInfo().getType();
                LogUtil.i(TAG, "++ProtocolType+++" + type);

                final boolean success = QRCodeUtil.createQRImage(OkokCodeEntity.getBindCodeStr(QRCodeActivity.this, cache, type), 1200, 1200, BitmapFactory.decodeResource(getResources(), R.mipmap.okok_logo), filePath);

                // View updates run through runOnUiThread. The image is shown and the loading text
                // hidden only when createQRImage reported success; otherwise the loading text
                // stays, while the MAC label is still updated.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deviceMac.setText(getResources().getString(R.string.mime_device_mac_front) + " " + resultMac);
                        if (success) {
                            deviceQr.setVisibility(View.VISIBLE);
                            qrLodindTv.setVisibility(View.GONE);
                            deviceQr.setImageBitmap(BitmapFactory.decodeFile(filePath));
                        }
                    }
                });


            } else {
                deviceQr.setVisibility(View.GONE);
                qrLodindTv.setVisibility(View.VISIBLE);
                qrLodindTv.setText("分享码为空");
                Log.i("MESSAGE", "+++分享码为空+++");
            }
        }

        @Override
        public void onFailure(String msg, int code) {
            Log.i("MESSAGE", "+++获取失败++++msg++" + msg + "+code+" + code);
            // On failure the image is hidden and the loading label shows the failure text instead.
            deviceQr.setVisibility(View.GONE);
            qrLodindTv.setVisibility(View.VISIBLE);
            qrLodindTv.setText(getResources().getString(R.string.wifi_qr_text1));
        }
    };

}

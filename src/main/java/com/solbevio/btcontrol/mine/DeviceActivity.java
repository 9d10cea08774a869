/*
 * Shows one bound device's details page and lets the user unbind it, rename it, or reconfigure a
 * Wi-Fi scale. The caller chooses the device through the intent extras devicename, devicemac,
 * productId and mac. initView compares the device name against a chain of string resources to pick
 * the logo and the visible rows. The unbind dialog's confirm button runs a matching chain, so the
 * two must stay aligned. Most device types unbind locally by clearing their DeviceManageTool slot
 * and finishing. The Wi-Fi scale unbinds through a network request that reports to the shared
 * callback field, and the fallback scale branch loads product info from the server before drawing
 * extra rows.
 */
package com.solbevio.btcontrol.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.solbevio.btcontrol.adapter.ProductInfoAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityDeviceBinding;
import com.solbevio.btcontrol.helper.CsBtEngine;
import com.solbevio.btcontrol.mine.setting.QRCodeActivity;
import com.solbevio.btcontrol.mine.setting.UnbondRemindDilog;
import com.solbevio.btcontrol.wifi.ConfigureWifiActivity;
import com.solbevio.community.Utils.IntenetUtil;
import com.solbevio.btcontrol.wifi.utils.ServiceIpOperator;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.PrefsBtUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.CallPhoneUtils;
import com.solbevio.code.code.util.LanguageUIUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.model.ProductInfo;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.solbevio.code.model.wifi.WifiScaleEntity;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.community.Utils.SharedPreferencesUnit;

import java.util.Map;

/**
 * Every branch decision keys off the display name in deviceName, so a device whose name matches no
 * resource falls into the generic scale path.
 */
public class DeviceActivity extends SimpleActivity {

    private final static String TAG = "DeviceActivity";
    private ActivityDeviceBinding mBinding;
    private String deviceName;
    private String deviceMac;
    /**
     * Filled only when a generic scale is unbound, from the "mac" extra; deviceMac, by contrast,
     * is the text shown on screen.
     */
    private String macs;
    private CsBtEngine mCsBtEngine;
    /**
     * A new dialog is built on each unbind tap and kept here so the cancel and confirm listeners
     * can dismiss it.
     */
    private UnbondRemindDilog unbondRemindPop;
    /**
     * Defaults to 0 when the extra is absent, and is narrowed to int when product info is
     * requested.
     */
    private long productId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        LayoutInflater inflate = LayoutInflater.from(this);

        // Inflated without a parent so the binding's root can become the content view directly.
        mBinding = ActivityDeviceBinding.inflate(inflate, null, false);
        setContentView(mBinding.getRoot());

        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);


        // Runs after the binding exists, because it reads the intent and writes into the bound
        // views.
        initView();
    }

    private void initView() {
        mBinding.backImg.setOnClickListener((view) -> finish());
        mCsBtEngine = CsBtEngine.getInstance(this);
        deviceName = getIntent().getStringExtra("devicename");
        deviceMac = getIntent().getStringExtra("devicemac");
        productId = getIntent().getLongExtra("productId", 0);
        // Fetched once up front because both the layout chain and the confirm handler test it; it
        // may be null, and both checks guard against that before calling getName.
        WaterDeviceBean deviceBean = (WaterDeviceBean) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_PRO_DEVICE);
        mBinding.showDeviceNameTv.setText(deviceName);
        mBinding.showDeviceMacTv.setText(deviceMac);
        // The first matching name wins; each fixed device type hides the reconfigure and QR rows
        // and sets its own logo.
        if (getString(R.string.nut).equals(deviceName)) {
            mBinding.repetSet.setVisibility(View.GONE);
            mBinding.qrCodeTv.setVisibility(View.GONE);
            mBinding.showDeviceLogoIv.setImageResource(R.mipmap.device_ble_nut_logo_icon);
        } else if (getString(R.string.bg_bpress).equals(deviceName)) {
            mBinding.repetSet.setVisibility(View.GONE);
            mBinding.qrCodeTv.setVisibility(View.GONE);
            final BPressDevice bPressDevice = (BPressDevice) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE);
            mBinding.showDeviceLogoIv.setImageResource(R.mipmap.device_ble_bp_aol_logo_icon);
            // The logo depends on the device's model string: a match with bpress_blt_wbp202 gives
            // the btl icon, otherwise the aol icon set just above stays.
            int res = bPressDevice.getNoStr().equals(getString(R.string.bpress_blt_wbp202)) ? R.mipmap.device_ble_bp_btl_logo_icon : R.mipmap.device_ble_bp_aol_logo_icon;
            mBinding.showDeviceLogoIv.setImageResource(res);
        } else if (getString(R.string.bg_bsl).equals(deviceName)) {
            mBinding.repetSet.setVisibility(View.GONE);
            mBinding.qrCodeTv.setVisibility(View.GONE);
            final BslDevice bslDevice = (BslDevice) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE);
            // The logo depends on the stored version string: a match with bsl_threetoone_version
            // gives the plain bsl icon, anything else the aol variant.
            int res = bslDevice.getVersion().equals(getString(R.string.bsl_threetoone_version)) ? R.mipmap.device_ble_bsl_logo_icon : R.mipmap.device_ble_bsl_aol_logo_icon;
            mBinding.showDeviceLogoIv.setImageResource(res);
        } else if (getString(R.string.water_manger_page_bind).equals(deviceName)) {
            mBinding.repetSet.setVisibility(View.GONE);
            mBinding.qrCodeTv.setVisibility(View.GONE);
            mBinding.showDeviceLogoIv.setImageResource(R.mipmap.device_water_cup_logo_icon);
        } else if (getString(R.string.bound_wifi_scale).equals(deviceName)) {
            mBinding.repetSet.setVisibility(View.VISIBLE);
            mBinding.qrCodeTv.setVisibility(View.VISIBLE);
            mBinding.repetSetTv.setText("重新配置Wi-Fi");
        } else if (deviceBean != null && ((deviceBean.getName() + "智能跳绳").equals(deviceName))) {
            mBinding.repetSet.setVisibility(View.GONE);
            mBinding.qrCodeTv.setVisibility(View.GONE);
            mBinding.showDeviceLogoIv.setImageResource(R.mipmap.device_jump_prop_logo_icon);
        } else {

            // This is the fallback, treated as a Bluetooth scale. Showing the rename icon also
            // turns on the rename listener further down, and addExtraInfoItems fills the logo and
            // rows asynchronously.
            mBinding.repetSet.setVisibility(View.GONE);
            mBinding.qrCodeTv.setVisibility(View.GONE);
            mBinding.changeDeviceNameIv.setVisibility(View.VISIBLE);
            addExtraInfoItems();
        }

        mBinding.unbondTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nut, water cup and jump_str12 names get nut_unbound_tip; every other name gets
                // mime_unbond_tips.
                int i = getString(R.string.nut).equals(deviceName) || getString(R.string.water_manger_page_bind).equals(deviceName) || getString(R.string.jump_str12).equals(deviceName) ? R.string.nut_unbound_tip : R.string.mime_unbond_tips;
                unbondRemindPop = new UnbondRemindDilog(DeviceActivity.this, i);
                // The window is anchored to the bottom at full width and content height before it
                // is shown.
                Window window = unbondRemindPop.getWindow();
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(attributes);
                unbondRemindPop.canle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        unbondRemindPop.dismiss();
                    }
                });
                unbondRemindPop.sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirm button repeats the name chain in the same order as initView.
                        // Each local device type is unbound by storing null in its slot, then the
                        // screen closes.
                        if (getString(R.string.nut).equals(deviceName)) {
                            DeviceManageTool.getInstance(DeviceActivity.this).setCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE, null);
                            finish();
                        } else if (getString(R.string.bg_bpress).equals(deviceName)) {
                            DeviceManageTool.getInstance(DeviceActivity.this).setCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE, null);
                            finish();
                        } else if (getString(R.string.bg_bsl).equals(deviceName)) {
                            DeviceManageTool.getInstance(DeviceActivity.this).setCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE, null);
                            finish();
                        } else if (getString(R.string.water_manger_page_bind).equals(deviceName)) {
                            DeviceManageTool.getInstance(DeviceActivity.this).setCommonDevice(DeviceManageTool.TYPE_BLE_WATER_DEVICE, null);
                            finish();
                        } else if (getString(R.string.bound_wifi_scale).equals(deviceName)) {
                            // A network state of 0 stops here with a toast; the dialog stays open
                            // and nothing is sent.
                            if (IntenetUtil.getNetworkState(DeviceActivity.this) == 0) {
                                Toast.makeText(DeviceActivity.this, getResources().getString(R.string.wifi_net_text1), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Unbinding uses the mac from the saved Wi-Fi scale record, not the
                            // intent. The dialog closes now, but the screen closes later in the
                            // callback.
                            WifiScaleEntity wifiScaleInfo = Account.getInstance(MyApplication.getContexts()).getWifiScaleInfo();
                            if (wifiScaleInfo != null) {
                                String mac = wifiScaleInfo.getMac();
                                disBondWifi(mac);
                                unbondRemindPop.dismiss();
                            } else {
                                Toast.makeText(DeviceActivity.this, getResources().getString(R.string.wifi_net_text3), Toast.LENGTH_SHORT).show();
                            }
                        } else if (deviceBean != null && ((deviceBean.getName() + "智能跳绳").equals(deviceName))) {
                            DeviceManageTool.getInstance(DeviceActivity.this).setCommonDevice(DeviceManageTool.TYPE_BLE_PRO_DEVICE, null);
                            finish();

                        } else {
                            // Scanning, auto-connect and the GATT link are shut down before the
                            // device record is removed, so the engine is not left working on a
                            // scale that is being unbound.
                            mCsBtEngine.stopSearch();
                            mCsBtEngine.stopAutoConnect();
                            mCsBtEngine.closeGATT(true);
                            LogUtil.i(TAG, "蓝牙称解绑");
                            unbondRemindPop.dismiss();
                            // The "mac" extra identifies which saved scale ScaleDeviceManager
                            // removes.
                            macs = getIntent().getStringExtra("mac");
                            ScaleDeviceManager.INSTANCE.unBoundDevice(DeviceActivity.this, macs);
                            finish();
                        }

                    }
                });
                // Showing a dialog on an activity that is finishing can fail on the window token,
                // so the dialog is shown only while the activity is live.
                if (!isFinishing()) {
                    unbondRemindPop.show();
                }
            }
        });
        mBinding.qrCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The QR screen receives the "mac" extra under the key wifiMac.
                String stringExtra = getIntent().getStringExtra("mac");
                Intent intent = new Intent(DeviceActivity.this, QRCodeActivity.class);
                intent.putExtra("wifiMac", stringExtra);
                startActivity(intent);
            }
        });
        mBinding.repetSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the Wi-Fi scale name starts reconfiguration.
                if (getString(R.string.bound_wifi_scale).equals(deviceName)) {
                    selectProType();
                }
            }
        });
        // Only the fallback branch makes the icon visible, so only generic scales get a rename
        // listener.
        if (mBinding.changeDeviceNameIv.getVisibility() == View.VISIBLE) {
            mBinding.deviceName.setOnClickListener((view) -> {
                new SingleLineTextEditDialog.Builder(this).setTitle(R.string.change_device_name_tipe)
                        .setCallback(new SingleLineTextEditDialog.Callback() {
                            @Override
                            public boolean onTextFilter(String commentContent) {
                                // Empty text triggers a toast and returns false; any non-empty
                                // text returns true.
                                if (TextUtils.isEmpty(commentContent)) {
                                    showToast(com.solbevio.code.R.string.commentContentTip);
                                    return false;
                                }
                                return true;
                            }

                            @Override
                            public void onOk(String comment) {
                                // The label updates immediately, even if no saved scale matches
                                // below.
                                mBinding.showDeviceNameTv.setText(comment);
                                // deviceMac holds display text, so the label prefix is stripped
                                // and trimmed to form the map key; for example "MAC地址: AA:BB"
                                // becomes "AA:BB".
                                ScaleInfo scaleInfo = PrefsBtUtil.newInstance(MyApplication.getContexts()).getScaleToMap().get(deviceMac.replace("MAC地址:", "").trim());
                                if (scaleInfo != null) {
                                    scaleInfo.setName(comment);
                                    // Writes the renamed entry back to the stored scale list.
                                    PrefsBtUtil.newInstance(MyApplication.getContexts()).setScaleToList(scaleInfo);
                                }
                            }
                        })
                        .create().show();

            });
        }
    }

    /**
     * Receives the result of disBondWifi for the Wi-Fi scale unbind.
     */
    HttpsEngine.HttpsCallback callback = new HttpsEngine.HttpsCallback() {
        @Override
        public void onSuccess(Object data) {
            // The saved Wi-Fi scale record is cleared before closing, so the next screen no longer
            // sees a bound scale.
            Account.getInstance(DeviceActivity.this).clearWifiScaleInfo(DeviceActivity.this);

            finish();
        }

        @Override
        public void onFailure(String t, int errorNo) {
            showToast(t);
            // Error 506 is handled like a success: the stored record is set to null and the "mac"
            // preference is blanked before closing. Any other failure only shows a toast and
            // leaves the screen open.
            if (errorNo == 506) {

                Account.getInstance(DeviceActivity.this).setWifiScaleInfo(null);
                SharedPreferencesUnit.getInstance(MyApplication.getContexts()).put("mac", "");
                finish();
            }
        }

    };

    private void addExtraInfoItems() {
        // The application context serves both the request and the DeviceManageTool cache write.
        final Context context = getApplicationContext();
        new ApiImpl(context).getProductInfo((int) productId, null, new HttpsEngine.HttpsCallback() {

            @Override
            public void onSuccess(Object data) {
                // Null data, or data that fails to parse, leaves any earlier cached info in place.
                // Success and failure both go on to render from the cache.
                if (data != null) {

                    JsonProductInfo productInfo = JsonMapper.fromJson(data, JsonProductInfo.class);
                    if (productInfo != null) {
                        DeviceManageTool.getInstance(context).setCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, productInfo);
                    }

                }
                setExtraInfoItems();
            }

            @Override
            public void onFailure(String t, int errorNo) {
                setExtraInfoItems();
            }

        });
    }

    private void setExtraInfoItems() {
        // The response can arrive after the user has left, so views are touched only while the
        // activity is alive.
        if (!isFinishing() && !isDestroyed() && mBinding != null) {
            JsonProductInfo productInfo = (JsonProductInfo) DeviceManageTool.getInstance(getApplicationContext()).getCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
            // The default icon is used when there is no info or the logo path is blank; otherwise
            // ImageLoad fetches the logo, with the same icon as its fallback.
            if (productInfo == null || productInfo.getLogo_path().trim().equals("")) {
                mBinding.showDeviceLogoIv.setImageResource(R.mipmap.device_ble_logo_icon);
            } else {
                ImageLoad.setProduct(getApplicationContext(), mBinding.showDeviceLogoIv, productInfo.getLogo_path(), R.mipmap.device_ble_logo_icon);
            }
            ProductInfo info;
            if (productInfo == null) {
                info = new ProductInfo();
            } else {
                // The Chinese or English block is chosen by UI language; a missing block becomes
                // an empty ProductInfo, so the adapter never receives null.
                info = LanguageUIUtil.getInstance(getApplicationContext()).isChinese() ? productInfo.getZh() : productInfo.getEn();
                info = info == null ? new ProductInfo() : info;
            }


            // The adapter starts empty and is filled by update, so getCount reflects the chosen
            // language block.
            final ProductInfoAdapter adapter = new ProductInfoAdapter(this, new ProductInfo());

            adapter.update(info);
            // Old rows are removed first, so a repeated call does not duplicate them.
            mBinding.extraItems.removeAllViews();
            int count = adapter.getCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    View view = adapter.getView(i, null, mBinding.extraItems);
                    mBinding.extraItems.addView(view);
                    // Only the second row (index 1) is clickable. It dials the value under its
                    // "content" key and does nothing when that value is empty.
                    if (i == 1) {
                        view.setOnClickListener((v) -> {
                            Map<String, String> map = adapter.getItem(1);
                            String phone = map.get("content");
                            if (!TextUtils.isEmpty(phone)) {
                                CallPhoneUtils.dail(DeviceActivity.this, phone);
                            }
                        });
                    }
                }
            }
        }

    }

    //启动用户途中配置WIFI
    private void selectProType() {
        // The saved scale's type is written to the PRO_TYPE preference, not to the intent, before
        // the Wi-Fi setup screen starts.
        Account account = Account.getInstance(this);
        WifiScaleEntity wifiScaleInfo = account.getWifiScaleInfo();
        int deviceType = wifiScaleInfo.getType();
        Intent intent = new Intent(DeviceActivity.this, ConfigureWifiActivity.class);
        SharedPreferencesUnit.getInstance(DeviceActivity.this).put("PRO_TYPE", deviceType);
        startActivity(intent);
    }

    private void disBondWifi(String wifiMac) {
        // The builder carries the scale mac, the shared callback and this activity into
        // ServiceIpOperator's unbind request.
        ServiceIpOperator.Builder install = new ServiceIpOperator.Builder();
        install.mac = wifiMac;
        install.addCallBack(callback);
        install.activity = DeviceActivity.this;
        ServiceIpOperator.disBindWifiWeight(install);
    }

    @Override
    protected void onDestroy() {
        // Does no cleanup beyond the superclass.
        super.onDestroy();
    }
}

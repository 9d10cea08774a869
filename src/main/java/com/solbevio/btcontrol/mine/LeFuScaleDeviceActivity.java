/*
 * Shows the detail page of one bound Bluetooth scale: the launching Intent supplies the name, MAC
 * text and product id, and the stored ScaleInfo is looked up by that MAC with its "MAC地址:" prefix
 * stripped. The fat and heart measurement switches are shown only for XS_SUB_1 protocol scales,
 * and they add or remove the scale's MAC in per-account lists on a background thread. The
 * quick-weigh switch keeps a similar list keyed by the MAC text exactly as received. Product info
 * is fetched through ApiImpl and cached in DeviceManageTool, and the page is then filled from that
 * cache whether the request succeeded or failed. Unbinding stops the scan, the auto-connect and
 * the GATT link on the shared CsBtEngine before ScaleDeviceManager removes the device.
 */
package com.solbevio.btcontrol.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.solbevio.btcontrol.adapter.ProductInfoAdapter;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityLefuScaleDeviceBinding;
import com.solbevio.btcontrol.dialog.ScaleQuickWeightDescDialog;
import com.solbevio.btcontrol.helper.CsBtEngine;
import com.solbevio.btcontrol.mine.setting.UnbondRemindDilog;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.PrefsBtUtil;
import com.solbevio.btlib.util.ThreadUtil;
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
import com.solbevio.code.model.ProductInfo;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.view.dialog.common.SingleLineTextEditDialog;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Lists unbind, rename, measurement toggles and product rows for one scale; every piece of state
 * is set up in initView from the launching Intent.
 */
public class LeFuScaleDeviceActivity extends SimpleActivity {
    private static final String TAG = "DeviceActivity";
    /**
     * Rebuilt each time the unbind row is tapped, so it always refers to the most recently shown
     * dialog.
     */
    private UnbondRemindDilog unbondRemindPop;
    private String deviceName;
    private String deviceMac;
    private CsBtEngine mCsBtEngine;
    private long productId;
    /**
     * Filled from the "mac" extra only when an unbind is confirmed; it is a different extra from
     * "devicemac" held in deviceMac.
     */
    private String macs;
    private ActivityLefuScaleDeviceBinding mBinding;
    /**
     * Defaults to true, and initScaleInfo replaces it with list membership only when a stored
     * scale with a non-empty MAC is found.
     */
    private boolean mFatMeasureEnable = true;
    private boolean mHeartMeasureEnable = true;
    /**
     * Stays null when the MAC text is empty or has no match in the stored scale map, which hides
     * the fat and heart options and disables the guide and the protocol image.
     */
    private ScaleInfo mScaleInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.getInstance().addActivity(this);
        // Inflated with no parent and not attached, then set as the content view on the next line.
        mBinding = ActivityLefuScaleDeviceBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        initView();
    }

    private void initView() {
        mBinding.backImg.setOnClickListener(view -> finish());

        mCsBtEngine = CsBtEngine.getInstance(this);

        Intent intent = getIntent();
        deviceName = intent.getStringExtra("devicename");
        deviceMac = intent.getStringExtra("devicemac");
        // Falls back to 0 when the extra is absent, and that value is still sent to the product
        // info request.
        productId = intent.getLongExtra("productId", 0);
        // Must run before the XS_SUB_1 visibility checks below, which read mScaleInfo, and before
        // the product callback, which can fall back to updateScaleImg.
        initScaleInfo();
        mBinding.showDeviceNameTv.setText(deviceName);
        mBinding.showDeviceMacTv.setText(deviceMac);

        // Asynchronous: the logo and extra rows appear only when the request's callback fires.
        addExtraInfoItems();

        mBinding.unbondTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int msgId = R.string.mime_unbond_tips;
                // Three device names, compared against localized strings, get a different unbind
                // message from the default tip.
                if (getString(R.string.nut).equals(deviceName)
                        || getString(R.string.water_manger_page_bind).equals(deviceName)
                        || getString(R.string.jump_str12).equals(deviceName)) {
                    msgId = R.string.nut_unbound_tip;
                }

                unbondRemindPop = new UnbondRemindDilog(LeFuScaleDeviceActivity.this, msgId);
                // The window is set to bottom gravity, full width and content height before show,
                // so the dialog appears as a bottom sheet.
                Window dialogWindow = unbondRemindPop.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setAttributes(lp);
                unbondRemindPop.canle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        unbondRemindPop.dismiss();
                    }
                });
                unbondRemindPop.sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The engine's search, auto-connect and GATT connection are shut down
                        // before the device record is removed, so the shared engine is left with
                        // no scan or link for this scale.
                        mCsBtEngine.stopSearch();
                        mCsBtEngine.stopAutoConnect();
                        mCsBtEngine.closeGATT(true);
                        LogUtil.i(TAG, "蓝牙称解绑");
                        unbondRemindPop.dismiss();
                        macs = getIntent().getStringExtra("mac");
                        ScaleDeviceManager.INSTANCE.unBoundDevice(LeFuScaleDeviceActivity.this, macs);
                        finish();
                    }
                });
                // Skips showing the dialog when the activity is already finishing, since a dialog
                // cannot be attached to a window that is going away.
                if (isFinishing()) {
                    return;
                }
                unbondRemindPop.show();
            }
        });

        mBinding.deviceName.setOnClickListener(view -> {
            new SingleLineTextEditDialog.Builder(this).setTitle(R.string.change_device_name_tipe).setCallback(new SingleLineTextEditDialog.Callback() {
                @Override
                public boolean onTextFilter(String text) {
                    // Rejects empty input with a toast; any other text is accepted as the new
                    // name.
                    if (TextUtils.isEmpty(text)) {
                        showToast(com.solbevio.code.R.string.commentContentTip);
                        return false;
                    }
                    return true;
                }

                @Override
                public void onOk(String value) {
                    // The label changes even if no stored scale matches; only a match gets its
                    // saved name updated.
                    mBinding.showDeviceNameTv.setText(value);
                    // The key is built the same way as in initScaleInfo: for example "MAC地址:
                    // 01:02:03:04:05:06" loses its prefix and, after trim, becomes
                    // "01:02:03:04:05:06".
                    ScaleInfo scaleInfo = PrefsBtUtil.newInstance(MyApplication.getContexts()).getScaleToMap().get(deviceMac.replace("MAC地址:", "").trim());
                    if (scaleInfo != null) {
                        scaleInfo.setName(value);
                        PrefsBtUtil.newInstance(MyApplication.getContexts()).setScaleToList(scaleInfo);
                    }
                }
            }).create().show();
        });

        // The quick-weigh row is hidden, but its switch is still initialized and wired below.
        mBinding.quickToWeightOption.setVisibility(View.GONE);

        mBinding.quickToWeightTipIcon.setOnClickListener(view -> {
            new ScaleQuickWeightDescDialog(LeFuScaleDeviceActivity.this).show();
        });

        updateQuickToWeightState();

        mBinding.quickWeightSwitchBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                // isPressed is true only for a user's touch, so the setChecked calls in the update
                // methods do not write the stored lists back.
                if (compoundButton.isPressed()) {
                    setQuickToWeightEnable(checked);
                }
            }
        });

        // Fat and heart options share one rule: they appear only when the stored scale's protocol
        // string equals XS_SUB_1.
        boolean isShowFatEnable = mScaleInfo != null && TextUtils.equals(mScaleInfo.getProcotalType(), CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString());
        mBinding.fatEnableOption.setVisibility(isShowFatEnable ? View.VISIBLE : View.GONE);
        if(isShowFatEnable){
            updateFatEnable();
        }

        boolean isShowHeartEnable = mScaleInfo != null && TextUtils.equals(mScaleInfo.getProcotalType(), CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString());
        mBinding.heartEnableOption.setVisibility(isShowHeartEnable ? View.VISIBLE : View.GONE);
        if(isShowHeartEnable){
            updateHeartEnable();
        }

        mBinding.fatEnableSwitchBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isPressed()){
                    setFatEnable(isChecked);
                }
            }
        });

        mBinding.heartEnableSwitchBt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(buttonView.isPressed()){
                    setHeartEnable(isChecked);
                }
            }
        });

        mBinding.userGuideOption.setOnClickListener(view -> {
            toUserGuide();
        });
    }

    private void updateScaleImg() {
        if (mScaleInfo != null) {
            Integer resId = ScaleDeviceManager.INSTANCE.getScaleImgResId(mScaleInfo.getProcotalType());
            if (resId != null) {
                mBinding.showDeviceLogoIv.setImageResource(resId);
            }
        }
    }

    private void toUserGuide() {
        if (mScaleInfo != null) {
            WebBrowerActivity.startWebBrowerActivity(this, ScaleDeviceManager.INSTANCE.getUserGuidePageUrl(mScaleInfo.getProcotalType()), "使用说明", -1);
        }
    }

    private void updateHeartEnable() {
        mBinding.heartEnableSwitchBt.setChecked(mHeartMeasureEnable);
    }

    private void setFatEnable(boolean isChecked) {
        // Without a stored scale MAC there is no list key, so the toggle is not persisted.
        if(mScaleInfo == null || TextUtils.isEmpty(mScaleInfo.getMac())){
            return;
        }
        // The Account lists are read and written on a worker thread, using the application
        // context.
        Context appliction = getApplicationContext();
        ThreadUtil.executeThread(() -> {
            // Read-modify-write: adding skips a MAC already present, and removing one that is
            // absent leaves the list unchanged.
            List<String> fatEnableMacList = Account.getInstance(appliction).getScaleFatMeasureEnableMacs();
            // A missing list is treated as empty, so the first enable creates it with a single
            // MAC.
            if(fatEnableMacList == null){
                fatEnableMacList = new LinkedList<>();
            }
            if(isChecked){
                if(!fatEnableMacList.contains(mScaleInfo.getMac())){
                    fatEnableMacList.add(mScaleInfo.getMac());
                }
            }else{
                fatEnableMacList.remove(mScaleInfo.getMac());
            }

            Account.getInstance(appliction).setScaleFatMeasureEnableMacs(fatEnableMacList);
        });
    }

    private void setHeartEnable(boolean isChecked) {
        if(mScaleInfo == null || TextUtils.isEmpty(mScaleInfo.getMac())){
            return;
        }
        Context appliction = getApplicationContext();
        ThreadUtil.executeThread(() -> {
            // Same read-modify-write as setFatEnable, applied to the heart-rate measurement list.
            List<String> heartEnableMacList = Account.getInstance(appliction).getScaleHeartMeasureEnableMacs();
            if(heartEnableMacList == null){
                heartEnableMacList = new LinkedList<>();
            }
            if(isChecked){
                if(!heartEnableMacList.contains(mScaleInfo.getMac())){
                    heartEnableMacList.add(mScaleInfo.getMac());
                }
            }else{
                heartEnableMacList.remove(mScaleInfo.getMac());
            }

            Account.getInstance(appliction).setScaleHeartMeasureEnableMacs(heartEnableMacList);
        });
    }

    private void updateFatEnable() {
        mBinding.fatEnableSwitchBt.setChecked(mFatMeasureEnable);
    }

    private void initScaleInfo(){
        Map<String, ScaleInfo> scaleMap = PrefsBtUtil.newInstance(MyApplication.getContexts()).getScaleToMap();

        // Strips only the literal prefix here; trim is applied at lookup, so an all-whitespace
        // remainder passes the empty check but matches no key.
        String mac = deviceMac.replace("MAC地址:", "");
        if(!TextUtils.isEmpty(mac)) {
            mScaleInfo = scaleMap.get(mac.trim());
        }
        if(mScaleInfo != null && !TextUtils.isEmpty( mScaleInfo.getMac())){
            List<String> fatEnableMacList = Account.getInstance(getApplicationContext()).getScaleFatMeasureEnableMacs();
            List<String> heartEnableMacList = Account.getInstance(getApplicationContext()).getScaleHeartMeasureEnableMacs();

            // A null list or a MAC not in it yields false, so the switch starts unchecked.
            mFatMeasureEnable = fatEnableMacList != null &&  fatEnableMacList.contains(mScaleInfo.getMac());
            mHeartMeasureEnable = heartEnableMacList != null && heartEnableMacList.contains(mScaleInfo.getMac());
        }
    }

    private void updateQuickToWeightState() {
        mBinding.quickWeightSwitchBt.setChecked(getQuickToWeightEnable());
    }

    private void setQuickToWeightEnable(boolean checked) {
        // Unlike the fat and heart lists, this runs on the calling thread and stores deviceMac
        // unstripped, prefix included.
        List<String> macs = Account.getInstance(getApplicationContext()).getQuickToWeightEnableMacs();
        if (checked) {
            if (!macs.contains(deviceMac)) {
                macs.add(deviceMac);
            }
        } else {
            macs.remove(deviceMac);
        }
        Account.getInstance(getApplicationContext()).setQuickToWeightEnableMacs(macs);
    }

    private boolean getQuickToWeightEnable() {
        // Checked with the same unstripped deviceMac that setQuickToWeightEnable stores, so the
        // two stay consistent.
        return Account.getInstance(getApplicationContext()).getQuickToWeightEnableMacs().contains(deviceMac);
    }

    private void addExtraInfoItems() {
        // The long id is narrowed to int because the request takes an int id.
        int productId = (int) this.productId;

        Context context = getApplicationContext();

        new ApiImpl(context).getProductInfo(productId, null, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object response) {
                if (response != null) {
                    JsonProductInfo info = JsonMapper.fromJson(response, JsonProductInfo.class);
                    if (info != null) {
                        // Only a parsed, non-null response replaces the cached weight-scale
                        // product info; otherwise the previous cache entry stays.
                        DeviceManageTool.getInstance(context).setCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, info);
                    }
                }
                // Both success and failure end in setExtraInfoItems, so the page is always filled,
                // from fresh, stale or no data.
                setExtraInfoItems();
            }

            @Override
            public void onFailure(String response, int status) {
                setExtraInfoItems();
            }
        });

    }

    private void setExtraInfoItems() {
        // The callback may arrive after the user has left the page, so updates to views are
        // skipped then.
        if(isFinishing() || isDestroyed()){
            return;
        }
        if (mBinding == null) {
            return;
        }
        // Read back from the shared cache rather than the response, so a failed request still
        // shows whatever an earlier fetch stored.
        JsonProductInfo data = (JsonProductInfo)DeviceManageTool.getInstance(getApplicationContext()).getCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);

        // A missing record or blank logo path falls back to the image chosen by the scale's
        // protocol type.
        if (data == null || data.getLogo_path().trim().equals("")) {
            updateScaleImg();
        } else {
            ImageLoad.setProduct(getApplicationContext(), mBinding.showDeviceLogoIv, data.getLogo_path(), R.mipmap.device_ble_logo_icon);
        }
        ProductInfo info;
        if (data != null) {
            // The Chinese or English product text is picked from the current UI language.
            if (LanguageUIUtil.getInstance(getApplicationContext()).isChinese()) {
                info = data.getZh();
            } else {
                info = data.getEn();
            }
        } else {
            info = null;
        }
        // An empty ProductInfo keeps the adapter path uniform when no text is available.
        if (info == null) {
            info =new ProductInfo();
        }

        {
            // The adapter starts from an empty ProductInfo and is then loaded with the chosen text
            // through update.
            ProductInfoAdapter adapter = new ProductInfoAdapter(this, new ProductInfo());

            adapter.update(info);
            // Clearing first keeps a repeated call from duplicating rows.
            mBinding.extraItems.removeAllViews();

            final int count = adapter.getCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    final View view = adapter.getView(i, null, mBinding.extraItems);
                    mBinding.extraItems.addView(view);
                    // the second item holds the service phone number
                    if(i==1){
                        // The number is read from item 1's "content" entry when tapped, and an
                        // empty value dials nothing.
                        view.setOnClickListener(v ->{
                            String number = (String) ((Map) adapter.getItem(1)).get("content");
                            if (!TextUtils.isEmpty(number)) {
                                CallPhoneUtils.dail(LeFuScaleDeviceActivity.this, number);
                            }
                        });
                    }
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // No extra cleanup is done here; the engine and dialogs are not released on destroy.
        super.onDestroy();
    }
}

/*
 * Offers a bottom sheet of device types to bind: BLE scale, Wi-Fi scale, rope, water device and
 * nut scale. Each row closes the sheet and then starts the matching bind flow. Most flows go
 * through PermissionDetectionActivity with the target screen, while the Wi-Fi scale requests
 * location permissions itself. When the sheet is built, each type other than the BLE scale is
 * checked for an already bound device; such a row is disabled, dimmed to half opacity and given a
 * bound suffix on its label.
 */
package com.solbevio.btcontrol.dialog;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.DeviceBoundTypeSelectDialogBinding;
import com.solbevio.btcontrol.homePage.waterhelp.WifiScaleSelectActivity;
import com.solbevio.btcontrol.watermanger.activity.NutScaleDeviceBindActivity;
import com.solbevio.btcontrol.watermanger.activity.RopeDeviceBindActivity;
import com.solbevio.btcontrol.watermanger.activity.WaterDeviceBindActivityV2;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.util.permistion.PermistionUtil;
import com.solbevio.code.code.weight_measure.ScaleAction;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.solbevio.code.view.dialog.BottomDialog;

public class DeviceBoundTypeSelectDialog extends BottomDialog {
    private FragmentActivity mActivity;
    private DeviceBoundTypeSelectDialogBinding mBinding;

    public DeviceBoundTypeSelectDialog(FragmentActivity activity) {
        super(activity);
        mActivity = activity;
        mBinding = DeviceBoundTypeSelectDialogBinding.inflate(LayoutInflater.from(mActivity), null, false);
        // The two extra values are dp sizes converted to pixels before they are passed to addView.
        addView(mBinding.getRoot(), ViewUtil.dip2px(16.0F), ViewUtil.dip2px(32.0F));
        setupViews();
    }

    private void setupViews() {
        mBinding.bleScale.setOnClickListener(v -> {
            // 绑定蓝牙秤权限提醒
            dismiss();
            toBindBleScale();
        });
        mBinding.wifiScale.setOnClickListener(v -> {
            dismiss();
            toBindWifiScale();
        });
        mBinding.rope.setOnClickListener(v -> {
            // 权限检测
            dismiss();
            toBindRope();
        });
        mBinding.waterDevice.setOnClickListener(v -> {
            dismiss();
            toBindWaterDevice();
        });
        mBinding.nutScale.setOnClickListener(v -> {
            dismiss();
            toBindNutScale();
        });
        // Tapping outside or pressing back closes the sheet without starting any flow.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The states are read only once, here, so a device bound while the sheet is open is not
        // shown until the sheet is built again.
        updateWifiScaleState();
        updateRopeState();
        updateWaterDeviceState();
        updateNutScaleState();
    }

    private void updateNutScaleState() {
        // The value stored for this type is a MAC string. Null or empty means nothing is bound, so
        // the row stays usable.
        String macAddress = (String) DeviceManageTool.getInstance(mActivity.getApplicationContext())
                .getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);
        boolean canBind = TextUtils.isEmpty(macAddress);
        mBinding.nutScale.setEnabled(canBind);
        mBinding.nutScale.setAlpha(canBind ? 1 : 0.5f);
        mBinding.nutScaleState.setText(mActivity.getString(R.string.nut)
                + (canBind ? "" : "(" + mActivity.getString(R.string.has_bounded) + ")"));
    }

    private void updateWaterDeviceState() {
        WaterDeviceBean bean = (WaterDeviceBean) DeviceManageTool
                .getInstance(mActivity.getApplicationContext())
                .getCommonDevice(DeviceManageTool.TYPE_BLE_WATER_DEVICE);
        // A null bean means no device of this type is stored.
        boolean canBind = bean == null;
        mBinding.waterDevice.setEnabled(canBind);
        mBinding.waterDevice.setAlpha(canBind ? 1 : 0.5f);
        mBinding.waterDeviceState.setText(mActivity.getString(R.string.water_manger_page_bind)
                + (canBind ? "" : "(" + mActivity.getString(R.string.has_bounded) + ")"));
    }

    private void updateRopeState() {
        // The rope is looked up under TYPE_BLE_PRO_DEVICE and cast to WaterDeviceBean; only
        // whether it is null is used.
        WaterDeviceBean bean = (WaterDeviceBean) DeviceManageTool
                .getInstance(mActivity.getApplicationContext())
                .getCommonDevice(DeviceManageTool.TYPE_BLE_PRO_DEVICE);
        boolean canBind = bean == null;
        mBinding.rope.setEnabled(canBind);
        mBinding.rope.setAlpha(canBind ? 1 : 0.5f);
        mBinding.ropeState.setText(mActivity.getString(R.string.select_rope_device_mode_1_title)
                + (canBind ? "" : "(" + mActivity.getString(R.string.has_bounded) + ")"));
    }

    private void updateWifiScaleState() {
        Account account = Account.getInstance(mActivity.getApplicationContext());
        // The Wi-Fi scale is tracked on the account rather than through DeviceManageTool.
        boolean canBind = account.getWifiScaleInfo() == null;
        mBinding.wifiScale.setEnabled(canBind);
        mBinding.wifiScale.setAlpha(canBind ? 1 : 0.5f);
        mBinding.wifiScaleState.setText(
                mActivity.getString(R.string.bound_wifi_scale)
                        + (canBind ? "" : "(" + mActivity.getString(R.string.has_bounded) + ")"));
    }

    private void toBindNutScale() {
        // The bind screen is passed as an Intent to PermissionDetectionActivity instead of being
        // started directly.
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityWithIntent(mActivity,
                new Intent(mActivity, NutScaleDeviceBindActivity.class));
    }

    private void toBindWaterDevice() {
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityWithIntent(mActivity,
                new Intent(mActivity, WaterDeviceBindActivityV2.class));
    }

    private void toBindRope() {
        Intent intent = new Intent(mActivity, RopeDeviceBindActivity.class);
        PermissionDetectionActivity.Companion.toPermissionDetectionActivityWithIntent(mActivity, intent);
    }

    private void toBindWifiScale() {
        // Both fine and coarse location are requested. The select screen opens only on success,
        // and a denial does nothing.
        final String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        PermistionUtil.INSTANCE.requestPermistion(mActivity, permissions, false, new PermistionUtil.PermissionCallback() {
            @Override
            public void onSuccess() {
                WifiScaleSelectActivity.startWifiScaleSelectActivity(mActivity);
            }

            @Override
            public void onFailure(String message) {

            }
        });
        // The event is logged as soon as the request is made, whether or not permission is granted
        // later.
        MobClicKUtils.calEvent(mActivity, "BIND_WIFI_EVENT");
    }

    private void toBindBleScale() {
        // The BLE scale flow is identified by a ScaleAction value rather than by a target Intent.
        PermissionDetectionActivity.Companion.toPermissionDetectionActivity(mActivity, ScaleAction.BIND_WEIGHT_SCALE);
        MobClicKUtils.calEvent(mActivity, "BIND_BLE_EVENT");
    }
}

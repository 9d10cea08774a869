/*
 * Shows the user's bound devices in a vertical list and sends a tapped entry to a detail screen,
 * or opens the add-device dialog. The list comes from MyDeviceViewModel. onCreate registers the
 * observer and onResume asks the model to reload, so each return to this screen rebuilds the
 * entries. Each delivered list goes to the adapter, and either the list or the empty view is shown
 * depending on whether the adapter holds any items. A tapped item whose device is a ScaleInfo with
 * one of two protocol types opens LeFuScaleDeviceActivity; every other item opens DeviceActivity.
 */
package com.solbevio.btcontrol.bluettooth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.adapter.MyDeviceAdapter;
import com.solbevio.btcontrol.adapter.MyDeviceItem;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityMyDeviceBinding;
import com.solbevio.btcontrol.dialog.DeviceBoundTypeSelectDialog;
import com.solbevio.btcontrol.mine.DeviceActivity;
import com.solbevio.btcontrol.mine.LeFuScaleDeviceActivity;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;

import java.util.List;

/**
 * 我的设备列表
 */
public class MyDeviceActivity extends SimpleActivity {


    private static final String TAG = "MyDeviceActivity";
    private ActivityMyDeviceBinding mBinding;
    private MyDeviceViewModel mViewModel;
    private MyDeviceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyDeviceBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        mViewModel = new ViewModelProvider(this).get(MyDeviceViewModel.class);
        initViews();
        observeModels();
    }

    private void observeModels() {
        // The observe call is bound to this activity's lifecycle, so updates arrive only while the
        // activity is started and the observer is removed on destroy.
        mViewModel.observeDevices(this, myDeviceItems -> updateDevices(myDeviceItems));
    }

    private void updateDevices(List<MyDeviceItem> myDeviceItems) {
        mAdapter.updateDevices(myDeviceItems);
        // Visibility follows the adapter's count after the update. An empty list hides the
        // RecyclerView and shows the empty view; any item reverses that.
        if (mAdapter.getItemCount() > 0) {
            mBinding.deviceList.setVisibility(View.VISIBLE);
            mBinding.emptyView.setVisibility(View.GONE);
        } else {
            mBinding.deviceList.setVisibility(View.GONE);
            mBinding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> {
            finish();
        });
        mBinding.addDeviceMenu.setOnClickListener(v -> toAddDevice());
        mBinding.addDeviceBt.setOnClickListener(v -> toAddDevice());
        mBinding.deviceList.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false));
        // The adapter reports taps through this callback, and toDeviceDetail picks the target
        // screen from the item's device object.
        mAdapter = new MyDeviceAdapter(new MyDeviceAdapter.Callback() {
            @Override
            public void onDetail(MyDeviceItem item) {
                toDeviceDetail(item);
            }
        });
        mBinding.deviceList.setAdapter(mAdapter);
    }

    private void toDeviceDetail(MyDeviceItem item) {
        // A null item is ignored and opens nothing.
        if (item != null) {
            boolean isLeFuScale = false;
            Object device = item.getDevice();
            // Devices that are not a ScaleInfo leave isLeFuScale false and go to DeviceActivity.
            if (device instanceof ScaleInfo) {
                String procotalType = ((ScaleInfo) device).getProcotalType();

                //这两种协议的秤跳转到独立的详情页面
                if (!TextUtils.isEmpty(procotalType) && procotalType.equalsIgnoreCase(CsBtUtil_v11.Protocal_Type.LEFUCloudV3.toString())
                        || TextUtils.equals(procotalType, CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString())) {
                    // The first protocol is matched case-insensitively and the second only
                    // exactly. TextUtils.equals accepts null, so a ScaleInfo with no protocol type
                    // falls through to DeviceActivity.
                    isLeFuScale = true;
                }
            }
            LogUtil.i(TAG, "isLeFuScale : " + isLeFuScale);
            if (isLeFuScale) {
                toLeFuScaleDeviceInfoPage(item.getName(), item.getMac(), item.getProductId());
            } else {
                // The MAC is passed twice, as both the url and token arguments, so it ends up
                // under both the "devicemac" and "mac" extras.
                toShowDevice(item.getName(), item.getMac(),
                        item.getMac(), item.getProductId());
            }
        }
    }

    /**
     * Sets the same four extras as toShowDevice, with the token used for both MAC keys.
     */
    private void toLeFuScaleDeviceInfoPage(String name, String token, long productId) {

        Intent intent = new Intent(this, LeFuScaleDeviceActivity.class);
        intent.putExtra("devicename", name);
        intent.putExtra("devicemac", token);
        intent.putExtra("mac", token);
        intent.putExtra("productId", productId);

        startActivity(intent);
    }

    private void toAddDevice() {
        // Records an analytics event before the binding-type selection dialog opens.
        MobClicKUtils.calEvent(this, "MINE_ADD_NEW_SCALE_EVENT");
        new DeviceBoundTypeSelectDialog(this).show();
    }

    public static void startMyDeviceActivity(Context context) {
        Intent intent = new Intent(context, MyDeviceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so the first load starts here, and the observer
        // registered in onCreate receives its result.
        super.onResume();
        //每次onResume的时候，重新加载设备列表
        mViewModel.refreshDevices();
    }


    /**
     * The parameters map, in order, to the devicename, devicemac, mac and productId extras set on
     * the intent.
     */
    private void toShowDevice(String name, String url, String token, long productId) {
        Intent intent = new Intent(this, DeviceActivity.class);
        intent.putExtra("devicename", name);
        intent.putExtra("devicemac", url);
        intent.putExtra("mac", token);
        intent.putExtra("productId", productId);

        startActivity(intent);
    }
}

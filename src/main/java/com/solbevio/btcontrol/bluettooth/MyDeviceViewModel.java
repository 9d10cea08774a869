/*
 * Builds the list of bound devices from the account and the device manager, and publishes it
 * through LiveData for a screen to observe. The work runs on a private HandlerThread started in
 * the constructor, so each refreshDevices call queues one rebuild off the main thread. Rebuilds
 * run one at a time in the order they were posted, and each one replaces the whole list. The
 * thread is stopped in onCleared, after which newly posted work no longer runs. Observers register
 * through observeDevices and receive the latest list on the main thread.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.adapter.MyDeviceItem;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.model.BPressDevice;
import com.solbevio.code.model.BslDevice;
import com.solbevio.code.model.watertips.WaterDeviceBean;
import com.solbevio.code.model.wifi.WifiScaleEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MyDeviceViewModel extends AndroidViewModel {

    private static final String TAG = "MyDeviceViewModel";
    /**
     * Holds the last published list; it stays null until the first rebuild finishes.
     */
    private MutableLiveData<List<MyDeviceItem>> mMyDevices = new MutableLiveData<>();
    /**
     * Its looper backs mAsyncHandler, so the thread must be started before the handler is created.
     */
    private HandlerThread mAsyncThread = new HandlerThread("MyDeviceViewModel");
    private Handler mAsyncHandler;

    public MyDeviceViewModel(Application application) {
        super(application);
        mAsyncThread.start();
        // getLooper waits until the started thread has prepared its looper, which is why start is
        // called on the line before.
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }


    /**
     * 在后台线程中汇总所有已绑定的设备，并发布到设备列表
     */
    private void loadDevices() {
        mAsyncHandler.post(() -> {
            Context context = getApplication();
            // A fresh list is built for each rebuild, so a list already handed to observers is
            // never modified afterwards. Entries are added in a fixed order: weight scales in map
            // order, then the Wi-Fi scale, nut, bp, bsl, rope and water devices. Any category that
            // is absent is skipped.
            List<MyDeviceItem> result = new ArrayList<>();
            // 获取体重秤的展示逻辑
            Map<String, ScaleInfo> weightScales = Account.getInstance(context).getScaleToMap();
            if (weightScales != null) {
                Iterator<Map.Entry<String, ScaleInfo>> iterator = weightScales.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, ScaleInfo> itemMap = iterator.next();
                    if (itemMap != null) {
                        String mac = itemMap.getKey();
                        ScaleInfo scaleInfo = itemMap.getValue();
                        // A blank scale name falls back to the localized intelligentWeightScale
                        // string.
                        String name = TextUtils.isEmpty(scaleInfo.getName()) ?
                                context.getString(R.string.intelligentWeightScale) : scaleInfo.getName();
                        // The MAC comes from the ScaleInfo itself, not from the map key. The
                        // ScaleInfo is kept as the item's device so the detail routing can read
                        // its protocol type.
                        MyDeviceItem item = new MyDeviceItem(name, scaleInfo.getMac(), R.mipmap.device_type_ble_scale_icon_1, scaleInfo.getProduct_id(), scaleInfo);
                        result.add(item);
                    }
                }
            }
            //获取wifi秤的展示逻辑
            WifiScaleEntity wifiScaleInfo = Account.getInstance(context).getWifiScaleInfo();
            if (wifiScaleInfo != null) {
                MyDeviceItem wifiScaleItem = new MyDeviceItem(context.getString(R.string.bound_wifi_scale),
                        wifiScaleInfo.getMac(),
                        R.mipmap.device_type_wifi_scale_icon_1,
                        wifiScaleInfo.getProduct_id(),
                        wifiScaleInfo);
                result.add(wifiScaleItem);
            }
            //获取营养秤的展示逻辑
            String nutDevice = (String) DeviceManageTool.getInstance(context).getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);
            if (!TextUtils.isEmpty(nutDevice)) {
                // The nut device is stored as a plain string, which serves as both the MAC and the
                // device object, with product id 0.
                MyDeviceItem nutDeviceItem = new MyDeviceItem(context.getString(R.string.nut), nutDevice, R.mipmap.device_type_nut_scale_icon_1, 0L, nutDevice);
                result.add(nutDeviceItem);
            }
            //获取血压仪的展示逻辑
            BPressDevice bpDevice = (BPressDevice) DeviceManageTool.getInstance(context).getCommonDevice(DeviceManageTool.TYPE_BLE_BPRESS_DEVICE);
            if (bpDevice != null) {
                // Like every other DeviceManageTool entry here, this one gets product id 0; only
                // the weight scale and Wi-Fi scale sources supply a product id.
                MyDeviceItem bpDeviceItem = new MyDeviceItem(context.getString(R.string.bg_bpress), bpDevice.getMac(), R.mipmap.device_type_ble_scale_icon_1, 0L, bpDevice);
                result.add(bpDeviceItem);

            }
            //获取血氧仪的展示逻辑
            BslDevice bslDevice = (BslDevice) DeviceManageTool.getInstance(context).getCommonDevice(DeviceManageTool.TYPE_BLE_BSL_DEVICE);
            if (bslDevice != null) {
                MyDeviceItem bslDeviceItem = new MyDeviceItem(context.getString(R.string.bg_bsl), bslDevice.getMac(), R.mipmap.device_type_ble_scale_icon_1, 0L, bslDevice);
                result.add(bslDeviceItem);
            }
            //智能跳绳
            WaterDeviceBean ropeDevice = (WaterDeviceBean) DeviceManageTool.getInstance(context).getCommonDevice(DeviceManageTool.TYPE_BLE_PRO_DEVICE);
            if (ropeDevice != null) {
                // The label is the device's own name followed by a fixed suffix.
                MyDeviceItem ropeItem = new MyDeviceItem(ropeDevice.getName() + "智能跳绳", ropeDevice.getMac(), R.mipmap.device_type_rope_icon_1, 0L, ropeDevice);
                result.add(ropeItem);
            }
            //添加水杯的绑定结果
            WaterDeviceBean waterDevice = (WaterDeviceBean) DeviceManageTool.getInstance(context).getCommonDevice(DeviceManageTool.TYPE_BLE_WATER_DEVICE);
            if (waterDevice != null) {
                MyDeviceItem item = new MyDeviceItem(
                        context.getString(R.string.water_manger_page_bind),
                        waterDevice.getMac(),
                        R.mipmap.device_type_water_device_icon_1,
                        0, waterDevice
                );
                result.add(item);
            }
            // postValue hands the list over to the main thread. If several rebuilds post before
            // the main thread dispatches, observers see only the last list.
            mMyDevices.postValue(result);
        });

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets rebuilds that are already queued finish before the thread ends.
        mAsyncThread.quitSafely();
    }
    /**
     * Bound to the owner's lifecycle: a newly registered observer receives the current list if one
     * exists, and receives updates only while the owner is at least started.
     */
    public void observeDevices(LifecycleOwner lifecycleOwner, Observer<List<MyDeviceItem>> observer) {
        mMyDevices.observe(lifecycleOwner, observer);
    }

    /**
     * Only queues a rebuild and returns immediately; the result arrives later through the
     * observer.
     */
    public void refreshDevices() {
        loadDevices();
    }
}

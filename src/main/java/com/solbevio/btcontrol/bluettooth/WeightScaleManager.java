package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.content.Context;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.ScaleInfo;
import com.solbevio.code.model.WeightEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound weight scale of the weighing page (WeightFragment), through a BLEController: its
 * Bluetooth state with a text and an icon, its readings (final ones once the member is known), the
 * members a reading may belong to, and the records it kept while the app was away. Live readings
 * reach the page only while it is active; in background mode the link to the scale is kept up and
 * remade while the page is away.
 */
public class WeightScaleManager implements BLEController.OnBlEChangeListener {

    /** What the page is told; it may be called on any thread. */
    public interface ScaleCallback {
        /** A scale found while searching for one to bind. */
        void onScaleFound(ScaleInfo info, String ble, int count);

        /** Records the scale kept while the app was away. */
        void onHistoryData(List<PutBase> entities);

        /** A final reading that fits several members: the ids of those members. */
        void onRolesMatched(WeightEntity item, ArrayList<Integer> roleIds);

        /** The Bluetooth / connection state (as BLEController numbers it), its text and icon. */
        void onStateChanged(int index, String state, int imageRes);

        /** A reading; value true marks the final one. */
        void onWeightData(boolean value, WeightEntity item);
    }

    private static WeightScaleManager instance;

    private final Context context;
    private final BLEController controller;
    private ScaleCallback callback;
    private Activity boundActivity;
    private boolean active;
    private boolean backgroundMode;

    public static synchronized WeightScaleManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeightScaleManager(context);
        }
        return instance;
    }

    private WeightScaleManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        controller = BLEController.create(this.context);
        controller.setOnBLEChangeListener(this);
    }

    /** Listens to Bluetooth, location and the scale for this screen. */
    public void bindActivity(Activity activity) {
        if (boundActivity != null && boundActivity != activity) {
            controller.unregisterReceiver(boundActivity);
        }
        boundActivity = activity;
        controller.registerReceiver(activity);
    }

    public void unbindActivity(Activity activity) {
        if (activity != null && activity == boundActivity) {
            controller.unregisterReceiver(activity);
            boundActivity = null;
        }
    }

    public void setScaleCallback(ScaleCallback callback) {
        this.callback = callback;
    }

    /** Gets ready to weigh (not to bind) and tells the page where things stand. */
    public void prepare() {
        controller.setBound(false);
        controller.initState();
    }

    public void setBackgroundMode(boolean backgroundMode) {
        this.backgroundMode = backgroundMode;
        controller.setReConnectable(active || backgroundMode);
    }

    public void setActive(boolean active) {
        this.active = active;
        controller.setReConnectable(active || backgroundMode);
    }

    /** Listens to the bound scale: its advertisements, or its connection for connectable scales. */
    public void startScan() {
        controller.connectBluetooth();
    }

    /** Stops listening; outside background mode the link to the scale is closed too. */
    public void stopScan() {
        if (backgroundMode) {
            controller.stopSeach();
        } else {
            controller.awayScale();
        }
    }

    /** The member the matched reading belongs to; the reading then comes as final. */
    public void selectRole(int roleId) {
        controller.reSelecteRole(roleId);
    }

    /** After a reading was settled: the member's data goes to the scale again and the next reading is let through. */
    public void resumeMatching() {
        controller.reSendAllRoleInfoV11();
    }

    public boolean isBluetoothOpen() {
        return controller.isBluetoothEnable();
    }

    @Override
    public void onStateChange(int state, String desc, int connectType) {
        ScaleCallback cb = callback;
        if (cb == null) {
            return;
        }
        String text;
        int image;
        if (controller.getBlueWeightScale() == null) {
            text = context.getString(R.string.reportBoundTip);
            image = R.mipmap.ble_connecting_1;
        } else if (state == 0) {
            text = context.getString(R.string.reportStateClose);
            image = R.mipmap.ble_noconnect;
        } else {
            text = desc;
            image = state == 5 || state == 6 || state == 7 ? R.mipmap.ble_connecting_2 : R.mipmap.ble_connecting_1;
        }
        cb.onStateChanged(state, text, image);
    }

    @Override
    public void onDataChange(boolean isLock, WeightEntity data) {
        ScaleCallback cb = callback;
        if (cb != null && active) {
            cb.onWeightData(isLock, data);
        }
    }

    @Override
    public void onMachRole(WeightEntity data, ArrayList<Integer> roleIds) {
        ScaleCallback cb = callback;
        if (cb != null && active) {
            cb.onRolesMatched(data, roleIds);
        }
    }

    @Override
    public void onBound(com.solbevio.btlib.model.ScaleInfo scaleInfo, String mac, int rssi) {
        // This manager weighs (setBound(false) in prepare), so BLEController reports no found scale.
    }

    @Override
    public void syncHistoryEnd(List<PutBase> datas) {
        ScaleCallback cb = callback;
        if (cb != null) {
            cb.onHistoryData(datas);
        }
    }
}

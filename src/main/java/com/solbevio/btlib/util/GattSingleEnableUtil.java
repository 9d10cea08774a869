/*
 * Enables notifications or indications on a queue of GATT characteristics one at a time, pacing
 * the steps with a one-second main-thread timer, then reports completion through a callback.
 * Callers fill the static list from getGattEnableList, usually after init clears it, and start the
 * chain with toCheck. Each step enables the entry at index, advances index and arms the timer,
 * whose expiry calls toCheck again with the saved gatt. When index reaches the end, the list and
 * index reset, the timer is cancelled and onCompleted fires. All state is static, so concurrent
 * chains would share one list and index.
 */
package com.solbevio.btlib.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.model.BtGattAttr;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GattSingleEnableUtil {

    private static final String TAG = "GattSingleEnableUtil";
    /**
     * Queue of characteristics to enable, consumed in order by toCheck and emptied when the chain
     * finishes.
     */
    private static List<GattEnableBean> gattEnableList = new ArrayList<>();
    private static OnEnableCompleteCallBack onEnableCompleteCallBack;
    /**
     * Position of the next entry to enable; reset to 0 by init and on completion.
     */
    private static int index = 0;
    private static CountDownTimer countDownTimer;
    private static BluetoothGatt mGatt;

    private static void timer() {
        // Posted to the main looper because CountDownTimer needs a Looper thread to deliver its
        // callbacks.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                countDownTimer = new CountDownTimer(1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        countDownTimer = null;
                        // Passing OKOKCloudV4 makes the type check in toCheck succeed, so the
                        // chain continues whatever type started it.
                        toCheck(CsBtUtil_v11.Protocal_Type.OKOKCloudV4, mGatt);
                    }
                };
                countDownTimer.start();
            }
        });
    }

    public static void setOnEnableCompleteCallBack(OnEnableCompleteCallBack onEnableCompleteCallBack) {
        GattSingleEnableUtil.onEnableCompleteCallBack = onEnableCompleteCallBack;
    }

    public static List<GattEnableBean> getGattEnableList() {
        return gattEnableList;
    }


    /**
     * Clears the queue, index, pending timer and saved gatt, so a new chain starts from entry 0.
     */
    public static void init() {
        gattEnableList.clear();
        index = 0;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        mGatt = null;
    }


    public static void toCheck(CsBtUtil_v11.Protocal_Type type, BluetoothGatt gatt) {
        // Other protocol types are ignored entirely: nothing is enabled and onCompleted is never
        // called.
        if (type == CsBtUtil_v11.Protocal_Type.OKOKCloudV3 ||
                type == CsBtUtil_v11.Protocal_Type.OKOKCloudV4 ||
                type == CsBtUtil_v11.Protocal_Type.LEFUCloudV3) {
            mGatt = gatt;
            // Example with two entries: the first call enables entry 0, the timer a second later
            // enables entry 1, and the next timer call finds index 2 equal to size and completes.
            if (!gattEnableList.isEmpty() && index < gattEnableList.size()) {
                GattEnableBean gattEnableBean = gattEnableList.get(index);
                toGattEnable(gatt, gattEnableBean.getServiceUUID(), gattEnableBean.getCharacteristicUUID(), gattEnableBean.isEnable());
                index++;
                timer();
            } else {
                index = 0;
                gattEnableList.clear();
                if (onEnableCompleteCallBack != null) {
                    onEnableCompleteCallBack.onCompleted();
                }
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        }
    }

    /**
     * Returns silently at the first missing piece (gatt, service or characteristic); otherwise it
     * turns on local notification delivery and, when the client configuration descriptor exists,
     * writes it.
     */
    private static void toGattEnable(BluetoothGatt lGatt, String lServiceUUID, String lCharacteristicUUID, boolean lIsComplete) {
        if (lGatt == null)
            return;
        BluetoothGattService service = toGetService(lGatt, UUID.fromString(lServiceUUID));
        if (service == null)
            return;
        BluetoothGattCharacteristic notifyCharacteristic = service.getCharacteristic(UUID.fromString(lCharacteristicUUID));
        if (notifyCharacteristic == null)
            return;
        boolean status = lGatt.setCharacteristicNotification(notifyCharacteristic, true);
        LogUtil.i(TAG, "status:" + status);
        BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(UUID.fromString(BtGattAttr.CLIENT_CHARACTERISTIC_CONFIG));
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // A true flag swaps the notification value for the indication value before the single
            // descriptor write.
            if (lIsComplete)
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            status = lGatt.writeDescriptor(descriptor);
            LogUtil.i(TAG, "enableCharacteristicNotification done!" + status);
        }
    }

    private static BluetoothGattService toGetService(BluetoothGatt gatt, UUID uuid) {
        // Compares UUIDs as strings and returns the first matching service, or null when none
        // matches.
        for (BluetoothGattService bluetoothGattService : gatt.getServices()) {
            if (bluetoothGattService.getUuid().toString().equals(uuid.toString())) {
                return bluetoothGattService;
            }
        }
        return null;
    }


    public interface OnEnableCompleteCallBack {
        void onCompleted();
    }
}

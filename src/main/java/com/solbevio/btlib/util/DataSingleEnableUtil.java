/*
 * Sends a queued list of GATT characteristic writes one at a time, about one second apart, then
 * reports completion. Callers fill the shared list from getDataWriteBeanList and call toCheck.
 * Each toCheck call sends the entry at index, advances index, and posts a one-second
 * CountDownTimer on the main thread whose finish calls toCheck again. Once index passes the end,
 * the list and index are reset and the callback fires. All state is static, so one sequence runs
 * at a time, and init clears it and cancels any pending timer.
 */
package com.solbevio.btlib.util;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * @Title: DataSingleEnableUtil
 * @Package com.solbevio.btlib.util
 */
public class DataSingleEnableUtil {
    private  final static String TAG="DataSingleEnableUtil";
    /**
     * Shared with callers through getDataWriteBeanList, and cleared by init and when a sequence
     * finishes.
     */
    private static List<DataWriteBean> dataWriteBeanList =new ArrayList<>();
    /**
     * Position of the next entry to send.
     */
    private static int index=0;
    private static CountDownTimer countDownTimer;
    private static BluetoothGatt mGatt;
    private static OnDataWriteCompleteCallBack onDataWriteCompleteCallBack;
    private static final Handler handler=new Handler(Looper.getMainLooper());

    public static void setOnDataWriteCompleteCallBack(OnDataWriteCompleteCallBack onDataWriteCompleteCallBack) {
        DataSingleEnableUtil.onDataWriteCompleteCallBack = onDataWriteCompleteCallBack;
    }

    public static List<DataWriteBean> getDataWriteBeanList() {
        return dataWriteBeanList;
    }

    /**
     * CountDownTimer needs a Looper thread, so it is created through the main-thread handler. This
     * lets toCheck be called from any thread.
     */
    private static void timer(){
        handler.post(new Runnable() {
            @Override
            public void run() {
                countDownTimer=new CountDownTimer(1*1000,1*1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        countDownTimer=null;
                        // Resumes with the stored gatt and a fixed OKOKCloudV4 type, so later
                        // steps always pass the protocol check.
                        toCheck(mGatt,CsBtUtil_v11.Protocal_Type.OKOKCloudV4);
                    }
                };
                countDownTimer.start();
            }
        });

    }
    /**
     * 数据重置
     */
    public static void init(){
        dataWriteBeanList.clear();
        index=0;
        // Drops posts that have not run yet, so a timer that was not created before the reset
        // never starts.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
        mGatt=null;
    }
    /**
     * 依次写数据，每条间隔1秒
     * @param mGatt BluetoothGatt
     */
    public static void toCheck(BluetoothGatt mGatt, CsBtUtil_v11.Protocal_Type protocalType){
        // Any other protocol type does nothing: nothing is written and no callback fires.
        if (protocalType==CsBtUtil_v11.Protocal_Type.OKOKCloudV3||protocalType==CsBtUtil_v11.Protocal_Type.OKOKCloudV4||protocalType==CsBtUtil_v11.Protocal_Type.LEFUCloudV3){
                DataSingleEnableUtil.mGatt=mGatt;
                // For example, with three entries, the calls send index 0, 1 and 2 roughly one
                // second apart, and the fourth call takes the else branch.
                if (!dataWriteBeanList.isEmpty()&&index< dataWriteBeanList.size()) {
                    DataWriteBean bean = dataWriteBeanList.get(index);
                    sendData(mGatt,bean.getServiceUUID(),bean.getCharacteristicUUID(),bean.getData());
                    index++;
                    timer();
                }else{
                    index=0;
                    dataWriteBeanList.clear();
                    if (onDataWriteCompleteCallBack != null) {
                        onDataWriteCompleteCallBack.onWriteCompleted();
                    }
                    // A timer is still pending here only when toCheck was called directly instead
                    // of from onFinish.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer=null;
                    }
                }
        }

    }
    /**
     * Skips the write without notice if the gatt, service or characteristic is missing. The caller
     * has already advanced index, so the next entry still follows. A false write status is only
     * logged.
     */
    private static void sendData(BluetoothGatt mBluetoothGatt,String serviceUUID,String characteristicUUID, byte[] data){
        if (mBluetoothGatt != null) {
            BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString(serviceUUID));
            if (service != null) {
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(characteristicUUID));
                if (characteristic != null) {
                    characteristic.setValue(data);
                    boolean status = mBluetoothGatt.writeCharacteristic(characteristic);
                    LogUtil.i(TAG, "writeCharacteristic done!" + status);
                }
            }
        }
    }
    /**
     * Fires once when the list has been run through, or when toCheck is reached with an empty
     * list.
     */
    public interface OnDataWriteCompleteCallBack{
        void onWriteCompleted();
    }

}

/*
 * Runs one BLE GATT client connection to a device chosen by MAC address and reports each stage to
 * the listener. connectDevice opens the link with mGattCallback, and the callback then works
 * through a chain of steps: discover services, optionally request an MTU, then enable
 * notifications in displayGattServicesEx. That last step stores the client in mGatt and sets
 * isConnect only when the descriptor write is accepted. writerCharacteristic needs mGatt, so
 * writes only take effect after NOTIFY_SUCCESS. writeTypeDataCache carries the caller's tag for
 * the write in flight so the write callback can report it back.
 */
package com.mirira.southpower.blelib

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import com.solbevio.btlib.BleAplication
import com.solbevio.btlib.util.BytesUtil
import com.solbevio.btlib.util.LogUtil
import java.util.UUID

/**
 * 蓝牙连接的常用方法
 */
class BleConnectUtil(private val uuidBean: UUIDBean, private val onBleConnectListener: OnBleConnectListener) {

    /**
     * 监听连接事件结果
     */
    interface OnBleConnectListener {
        /**
         * Only DATA_WRITE_SUCCESS and DATA_WRITE_FAIL pass a type here; it is the tag the caller
         * gave to writerCharacteristic, or null.
         */
        fun onBleConnectState(bleConnectState: BleConnectState, type: Any? = null)      //通知连接结果
        fun onAgainConnect()                                                            //非主动断开后重新连接
        fun onBleData(data: ByteArray)                                                  //接收到蓝牙数据
    }

    private val TAG = this::class.java.simpleName
    private val context = BleAplication.getContexts()


    /**
     * 回调操作
     */
    private val mGattCallback = object : BluetoothGattCallback() {
        /**
         * 回调方法, 客户端与服务器端连接状态改变时的回调
         */
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            super.onConnectionStateChange(gatt, status, newState)
            LogUtil.i(TAG, "onConnectionStateChange,status:$status,newState:$newState")
            // Only these two states are acted on; any other newState is just logged.
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {           //链接成功
                    onBleConnectListener.onBleConnectState(BleConnectState.CONNECTED)
                    // The result arrives in onServicesDiscovered, which continues the chain.
                    gatt?.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {        //连接断开
                    onBleConnectListener.onBleConnectState(BleConnectState.DISCONNECTED)
                    isConnect = false
                    // isActiveDisConnect is set by disConnectDevice and reset by connectDevice, so
                    // a disconnect requested by the app never asks for a reconnect.
                    if (mIsAutoConnect && !isActiveDisConnect) {//主动断开不需要重新连接
                        onBleConnectListener.onAgainConnect()
                    }
                }
            }
        }

        /**
         * 回调方法, 远程蓝牙设备的services或distributes被发现时的回调
         */
        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            super.onServicesDiscovered(gatt, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onBleConnectListener.onBleConnectState(BleConnectState.GATT_SUCCESS)
                // When an MTU change was requested, enabling notifications waits for onMtuChanged;
                // otherwise it happens here.
                if (mIsSetMTU) {                                //修改mtu
                    gatt?.requestMtu(517)
                } else {
                    displayGattServicesEx(gatt)
                }
            } else {
                // On failure the chain stops here: notifications are not enabled and mGatt is not
                // set.
                onBleConnectListener.onBleConnectState(BleConnectState.GATT_FAIL)
            }

        }

        /**
         * mtu设置回调
         */
        override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
            super.onMtuChanged(gatt, mtu, status)
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onBleConnectListener.onBleConnectState(BleConnectState.MTU_SUCCESS)
                displayGattServicesEx(gatt)
            } else {
                // A failed MTU request also ends the chain, so no notify setup is done and writes
                // stay unavailable.
                onBleConnectListener.onBleConnectState(BleConnectState.MTU_FAIL)
            }
        }

        /**
         * 回调方法, 特征值改变时的回调
         */
        override fun onCharacteristicChanged(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?) {
            super.onCharacteristicChanged(gatt, characteristic)
            // A null characteristic or value is dropped without telling the listener.
            characteristic?.value?.let {
                LogUtil.i(TAG, "收到数据:${BytesUtil.bytesToHexString(it)}")
                onBleConnectListener.onBleData(it)
            }
        }

        /**
         * 回调方法, 往characteristic中写数据回调
         */
        override fun onCharacteristicWrite(gatt: BluetoothGatt?, characteristic: BluetoothGattCharacteristic?, status: Int) {
            super.onCharacteristicWrite(gatt, characteristic, status)
            LogUtil.i(TAG, "输入写入结果:$status")
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onBleConnectListener.onBleConnectState(BleConnectState.DATA_WRITE_SUCCESS, writeTypeDataCache)
            } else {
                onBleConnectListener.onBleConnectState(BleConnectState.DATA_WRITE_FAIL, writeTypeDataCache)
            }
            // Cleared so that a later write callback with no new tag reports null rather than a
            // stale tag.
            writeTypeDataCache = null
        }

        /**
         * descriptor写入回调
         */
        override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?, status: Int) {
            super.onDescriptorWrite(gatt, descriptor, status)
        }

    }

    /**
     * Both flags are set on each connectDevice call and read later from the GATT callbacks.
     */
    private var mIsAutoConnect = false       //是否重新连接
    private var mIsSetMTU = false            //是否修改mtu
    /**
     * Set only once the notify descriptor write is accepted; writes and disconnects go through
     * this client.
     */
    private var mGatt: BluetoothGatt? = null
    private var mConnectGatt: BluetoothGatt? = null   //最近一次connectGatt返回的客户端
    var isConnect = false

    /**
     * 主动断开连接
     */
    private var isActiveDisConnect = false
    fun disConnectDevice() {
        // Set before disconnecting so the resulting STATE_DISCONNECTED callback skips the
        // reconnect request.
        isActiveDisConnect = true
        mGatt?.disconnect()
        mGatt?.close()
        isConnect = false
        mGatt = null
    }

    /**
     * 开始连接蓝牙
     */
    fun connectDevice(mac: String, isAutoConnect: Boolean = false, isSetMTU: Boolean = false) {
        isConnect = false
        isActiveDisConnect = false
        mIsAutoConnect = isAutoConnect
        mIsSetMTU = isSetMTU
        val mBluetoothManager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val device = mBluetoothManager.adapter.getRemoteDevice(mac)
        // The earlier client is closed before a new connectGatt call replaces it.
        mConnectGatt?.close()
        // From API O the overload that also takes a PHY mask is used; older versions only accept
        // the transport.
        mConnectGatt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            device.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK)
        } else {
            device.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE)
        }
    }

    /**
     * 使能设备的Notify功能
     */
    private fun displayGattServicesEx(gatt: BluetoothGatt?) {
        // Nothing happens, and nothing is reported, when gatt is null.
        gatt?.run {
            // Safe calls leave the characteristic and descriptor null if the service or
            // characteristic is missing.
            val gattCharacteristic = getService(UUID.fromString(uuidBean.serviceUUID))  //ble服务
                    ?.getCharacteristic(UUID.fromString(uuidBean.notifyReadUUID))                   //设置数据通道的uuid
            setCharacteristicNotification(gattCharacteristic, true)
            val descriptor = gattCharacteristic?.getDescriptor(UUID.fromString(uuidBean.descriptorsUUID))
            descriptor?.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            // A true result only means the write was queued; onDescriptorWrite does nothing, so
            // NOTIFY_SUCCESS does not wait for the device to confirm.
            if (writeDescriptor(descriptor)) {
                isConnect = true
                mGatt = gatt
                onBleConnectListener.onBleConnectState(BleConnectState.NOTIFY_SUCCESS)
            } else {
                onBleConnectListener.onBleConnectState(BleConnectState.NOTIFY_FAIL)
            }
        }
    }


    /**
     * 向蓝牙设备中输入缓存数据
     */
    fun writerCharacteristic(datas: ByteArray, type: Any? = null) {
        // When not connected (mGatt null), the call does nothing and reports no failure.
        mGatt?.run {
            // The service and the write characteristic must exist on the device, because these
            // calls are not null-safe.
            val writeCharacteristic = getService(UUID.fromString(uuidBean.serviceUUID))    //ble服务
                    .getCharacteristic(UUID.fromString(uuidBean.writeUUID))              //设置数据通道的uuid
            writeCharacteristic.value = datas
            writeCharacteristic.writeType = 2
            // If the stack refuses the write, the failure is reported at once and the cached tag
            // is restored to its previous value.
            val previousType = writeTypeDataCache
            writeTypeDataCache = type
            // Example: tag "A" is in flight and a write tagged "B" is refused. The cache goes back
            // to "A", and the failure is reported with "B".
            if (!writeCharacteristic(writeCharacteristic)) {
                writeTypeDataCache = previousType
                onBleConnectListener.onBleConnectState(BleConnectState.DATA_WRITE_FAIL, type)
            }

        }
    }
    /**
     * The field is written by the caller and read and cleared in the GATT callbacks, which may run
     * on another thread.
     */
    @Volatile
    var writeTypeDataCache: Any? = null




}

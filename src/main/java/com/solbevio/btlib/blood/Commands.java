/*
 * Builds and sends commands to Bluetooth LE blood-measurement devices through a BluetoothGatt and
 * turns on their notifications. One path stamps the phone's current time into a fixed-layout frame
 * closed by an additive checksum and writes it without response. Another finds a read/write
 * characteristic pair, remembers the write one in a static field, and later writes hex strings
 * through it. writerData and sendData defer their work onto the main looper, so the write happens
 * on the main thread after the given delay. All state is static and shared, so maiBoBoNotify must
 * run on a connection before sendData can write anything, and a later call replaces the
 * characteristic for every caller.
 */
package com.solbevio.btlib.blood;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.solbevio.btlib.blood.model.ConnectBleServiceInfo;
import com.solbevio.btlib.model.BtGattAttr;
import com.solbevio.btlib.util.BytesUtil;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.TimeUtils;

import java.util.List;
import java.util.UUID;

/**
 * 蓝牙命令类
 */
public class Commands {

    private static final String LOG_TAG = "Commands";

    public static final byte CMD_CATEGORY_ZERO = 0;//0
    public static final byte CMD_CATEGORY_ONE = 1;//1
    public static final byte CMD_CATEGORY_TWO = 2;//2
    public static final byte CMD_CATEGORY_THReE = 3;//3
    public static final byte CMD_CATEGORY_FOUR = 4;//4
    public static final byte CMD_CATEGORY_FIVE = 5;
    public static final byte CMD_CATEGORY_SIX = 6;
    /**
     * writerData treats this category as a request to rediscover services rather than as a frame
     * to send.
     */
    public static final byte CMD_CATEGORY_NOTY = 7;
    public static final byte CMD_SIXTEEN_THIRTEEN = 16;

    /**
     * First byte of every frame that writerData builds through getSystemdate.
     */
    public static final byte CMD_HEAD = (byte) 0x5A;

    /**
     * Candidate frame sizes for the length argument of getSystemdate and writerData; a value below
     * 10 is too short for the ten bytes getSystemdate writes.
     */
    public static final byte CMD_LENGTH_TEN = 10;
    public static final byte CMD_LENGTH_ELEVEN = 11;
    public static final byte CMD_LENGTH_TWELVE = 12;
    public static final byte CMD_LENGTH_THIRTEEN = 13;
    public static final byte CMD_LENGTHY_FOURTEEN = 14;
    public static final byte CMD_LENGTH_FIFTEEN = 15;


    public static String bleState = "0";
    public static boolean resendData = false;//蓝牙没有断开后的重发时标识
    public static boolean isHaveData = false;
    public static boolean isGusetmode = false;
    public static int isfirstLoad10 = 0;
    public static int isfirstLoad5 = 0;
    public static int isfirstLoad6 = 0;
    public static int isfirstLoad7 = 0;
    public static boolean isFirstopenBle = true;

    public static boolean isTest;//中间测量量或测量后数据是否为检测（true:检测，false 正式结果)

    public static boolean isSyncFinish;

    public static final String TAG = "Commands";

    /**
     * Write characteristic picked by maiBoBoNotify and read by sendData; it stays null until a
     * pair is found, and as a static it is shared by every connection.
     */
    private static BluetoothGattCharacteristic bluetoothGattCharacteristicW;


    public static byte[] data = {(byte) 0xAA, 0x06, 0x78, 0x00, 0x00, 0x00, 0x00, 0x00};
    public static byte[] data2 = {(byte) 0xAA, 0x06, 0x78, 0x08, 0x00, 0x00, 0x00, 0x00};
    public static byte[] data6 = {(byte) 0xAA, 0x04, 0x7F, 0x00, 0x00, 0x00};

    /**
     * Frame layout: head, length, command type, then year, month, day, hour, minute and second at
     * one byte each, with byte 9 as a checksum. The array is sized by length, so length must be at
     * least 10; any bytes past index 9 stay zero. The checksum is the sum of bytes 0 to length-2,
     * taken while byte 9 is still zero, plus 2: if bytes 0 to 8 add up to 193, byte 9 becomes 195.
     */
    public static byte[] getSystemdate(byte head, byte length, byte commandTpye) {
        String date = TimeUtils.getCurDate("yyyy-MM-dd HH:mm:ss");

        String[] dates = date.split(" ");
        LogUtil.i("Commands", "+++++++time++++" + dates);


        String[] currendate = dates[0].split("-");
        String[] currentime = dates[1].split(":");

        // Keeps only the last two digits of the four-digit year so the value fits in one byte.
        int year = Integer.valueOf(currendate[0].substring(2, currendate[0].length()));
        int month = Integer.valueOf(currendate[1]);
        int day = Integer.valueOf(currendate[2]);
        int hour = Integer.valueOf(currentime[0]);
        int minute = Integer.valueOf(currentime[1]);
        int second = Integer.valueOf(currentime[2]);


        byte[] dateCmd = new byte[length];
        int sumTemp = 0;
        dateCmd[0] = head;//head
        dateCmd[1] = length;//length
        dateCmd[2] = commandTpye;//position
        dateCmd[3] = (byte) year;//year
        dateCmd[4] = (byte) month;//month
        dateCmd[5] = (byte) day;//day
        dateCmd[6] = (byte) hour;//hour
        dateCmd[7] = (byte) minute;//minute
        dateCmd[8] = (byte) second;//sec
        for (int i = 0; i < dateCmd.length - 1; i++) {
            sumTemp += dateCmd[i];
        }
        // The cast keeps only the low eight bits of the total, so a total of 300 is stored as 44.
        dateCmd[9] =
                (byte) (sumTemp + 2);
        return dateCmd;
    }

    public static byte[] data7 = {(byte) 0xAA, 0x03, 0x79, 0x00, 0x00};
    public static byte[] data4 = {(byte) 0xAA, 0x05, 0x7A, 0x00, 0x00, 0x00, 0x00};

    /**
     * Posts the work to the main looper after ms milliseconds, so the method returns before
     * anything is sent and the gatt must still be open when the delay ends. For any command type
     * other than CMD_CATEGORY_NOTY, it builds a fresh time frame of the given length and passes it
     * to sendMessage, whose result is dropped.
     */
    public static void writerData(final BluetoothGatt mBluetoothGatt, final byte length, final byte commandType, int ms) {
        Handler handle = new Handler(Looper.getMainLooper());
        handle.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (commandType == CMD_CATEGORY_NOTY) {
                    mBluetoothGatt.discoverServices();
                } else {
                    byte[] btCMD = getSystemdate(CMD_HEAD, length, commandType);
                    sendMessage(mBluetoothGatt, btCMD);
                }
            }
        }, ms);

    }


    /**
     * 发送蓝牙数据
     */
    public static boolean sendMessage(BluetoothGatt mBluetoothGatt, byte[] cmd) {
        // Returns false without writing when the gatt is null, the command is empty, or the
        // service or writable characteristic is not among the discovered services, so services
        // must be discovered first.
        if (null == mBluetoothGatt || cmd.length == 0) return false;
        BluetoothGattService gattService = mBluetoothGatt.getService(UUID.fromString(BtGattAttr.BLOOD_GATT_SERVICE_UUID));
        if (null == gattService) return false;
        BluetoothGattCharacteristic gattCharacteristic = gattService.getCharacteristic(UUID.fromString(BtGattAttr.BLOOD_CHARACTERISTIC_WRITEABLE));
        if (null == gattCharacteristic) return false;
        gattCharacteristic.setValue(cmd);
        // With write-without-response the peripheral sends no acknowledgement, so a returned true
        // only means the stack started the write.
        gattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        LogUtil.i("Cs", "下发数据:" + (BytesUtil.bytesToPrintString(cmd)));
        return mBluetoothGatt.writeCharacteristic(gattCharacteristic);
    }


    /**
     * Writes ENABLE_NOTIFICATION_VALUE to the named descriptor so the peripheral starts notifying,
     * then turns on local delivery of those notifications. The returned value comes from
     * setCharacteristicNotification; the outcome of the descriptor write only arrives later
     * through the gatt callback.
     */
    public static boolean notify(BluetoothGatt mBluetoothGatt, String Service, String characteristic, String Descripor) {
        if (mBluetoothGatt == null) return false;
        BluetoothGattService mBluetoothGattService = mBluetoothGatt.getService(UUID
                .fromString(Service));
        if (mBluetoothGattService == null) return false;
        BluetoothGattCharacteristic mBluetoothGattCharacteristic = mBluetoothGattService.getCharacteristic(UUID.fromString(characteristic));
        if (mBluetoothGattCharacteristic == null) return false;
        if (mBluetoothGattCharacteristic != null) {
            BluetoothGattDescriptor mBluetoothGattDescriptor = mBluetoothGattCharacteristic.getDescriptor(UUID
                    .fromString(Descripor));
            mBluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(mBluetoothGattDescriptor);
        }
        return mBluetoothGatt.setCharacteristicNotification(mBluetoothGattCharacteristic, true);
    }

    //外接蓝牙的注册
    public static boolean bltNotify(BluetoothGatt mBluetoothGatt, List<BluetoothGattService> mGattServices, ConnectBleServiceInfo serviceInfo) {
        // Returns false when no services are given, when no service matches, or when the matching
        // service has no characteristic with either configured UUID.
        boolean result = false;
        if (mGattServices == null) {
            return result;
        }
        // serviceInfo is dereferenced here, so it must not be null.
        Log.i(LOG_TAG, "Cs++serviceInfo++" + serviceInfo.toString());
        for (BluetoothGattService gattService : mGattServices) {
            String servicesUuid = gattService.getUuid().toString();
            Log.i(LOG_TAG, "Cs++gattService.getUuid().toString()++" + gattService.getUuid().toString());
            // UUIDs are compared as strings, and UUID.toString yields lowercase, so the UUIDs in
            // serviceInfo must be in lowercase canonical form to match.
            if (!serviceInfo.getServiceUUID().equals(servicesUuid)) continue;
            List<BluetoothGattCharacteristic> mGattCharacteristics = gattService.getCharacteristics();
            for (BluetoothGattCharacteristic gattCharacteristic : mGattCharacteristics) {
                String charaUuid = gattCharacteristic.getUuid().toString();
                Log.i(LOG_TAG, "Cs++gattCharacteristic.getUuid().toString()++" + gattCharacteristic.getUuid().toString());
                // The read characteristic is checked first; a match also starts a read of its
                // current value, and that result comes back through the gatt callback.
                if (charaUuid.equals(serviceInfo.getCharateReadUUID())) {
                    Log.i(LOG_TAG, "连接CharateReadUUID()");
                    result = setCharacteristicNotification(mBluetoothGatt, gattCharacteristic, true, serviceInfo);
                    mBluetoothGatt.readCharacteristic(gattCharacteristic);
                    break;
                } else if (charaUuid.equals(serviceInfo.getCharateUUID())) {
                    Log.i(LOG_TAG, "连接CharateUUID()");
                    result = setCharacteristicNotification(mBluetoothGatt, gattCharacteristic, true, serviceInfo);
                    break;
                }
            }
            // Stops after the first service whose UUID matches, so each call registers at most one
            // characteristic.
            break;
        }
        return result;
    }

    //************************外接蓝牙************************

    public static boolean setCharacteristicNotification(BluetoothGatt mBluetoothGatt, BluetoothGattCharacteristic characteristic, boolean enabled,
                                                        ConnectBleServiceInfo serviceInfo) {
        // Local delivery is turned on for any characteristic passed in, even one that then fails
        // the UUID check below and makes the method return false.
        if (mBluetoothGatt != null) {
            mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        } else {
            Log.i(LOG_TAG, "Cs++++ BluetoothAdapter not initialized");
            return false;
        }
        boolean result = false;
        // Only the configured read or notify characteristic gets its descriptor written, and the
        // value written is whatever serviceInfo.getConectModel() returns.
        if (serviceInfo.getCharateReadUUID().equals(characteristic.getUuid().toString())
                || serviceInfo.getCharateUUID().equals(characteristic.getUuid().toString())) {
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString(BtGattAttr.BLOOD_BLT_CLIENT_CHARACTERISTIC));
            descriptor.setValue(serviceInfo.getConectModel());
            // result shows only whether the descriptor write was started, not whether the
            // peripheral accepted it.
            if (mBluetoothGatt.writeDescriptor(descriptor)) {
                Log.i(LOG_TAG, "Cs++++ mBluetoothGatt.writeDescriptor==true");
                result = true;
            } else {
                Log.i(LOG_TAG, "Cs++++  mBluetoothGatt.writeDescriptor==false");
                result = false;
            }
        }
        return result;
    }

    /**
     * Fills the last byte of character with the checksum from crcCheck, which changes the caller's
     * array in place, then writes it to the BLOOD_BLT_CHARACTERISTIC_NOTIFY characteristic using
     * the write type that characteristic already has. Returns without writing when the array is
     * null or the service or characteristic is missing.
     */
    public static void writeCharacteristic_wbp(BluetoothGatt mBluetoothGatt, byte[] character) {
        if (character == null) {
            return;
        }
        BluetoothGattService mBluetoothGattService = mBluetoothGatt.getService(UUID
                .fromString(BtGattAttr.BLOOD_BLT_GATT_SERVICE_UUID));
        if (mBluetoothGattService == null) return;
        BluetoothGattCharacteristic mBluetoothGattCharacteristic = mBluetoothGattService.getCharacteristic(UUID.fromString(BtGattAttr.BLOOD_BLT_CHARACTERISTIC_NOTIFY));
        if (mBluetoothGattCharacteristic == null) return;
        mBluetoothGattCharacteristic.setValue(crcCheck(character));
        mBluetoothGatt.writeCharacteristic(mBluetoothGattCharacteristic);
    }

    /**
     * Sums bytes 1 through length-2 into a byte, leaving out the head and the last byte, and
     * stores the total in the last byte modulo 256: for {head, 0x03, 0x01, 0}, the last byte
     * becomes 4. Returns the same array, or null when it is null or shorter than three bytes.
     */
    private static byte[] crcCheck(byte[] packet) {
        if (packet != null && packet.length >= 3) {
            byte crc = 0x00;
            for (int i = 1; i < packet.length - 1; i++) {
                crc += (packet[i]);
            }
            packet[packet.length - 1] = crc;
            return packet;
        }
        return null;
    }


    /**
     * Pairs the first two characteristics of services with at least two: the first is the read
     * one and the second the write one, or the other way round when the first is PROPERTY_WRITE.
     * Properties are compared with ==, so combined flags never match. For each pair found,
     * notifications are enabled on the read one and the write one becomes
     * bluetoothGattCharacteristicW; the last pair wins.
     */
    public static boolean maiBoBoNotify(BluetoothGatt gatt) {
        boolean issucess = false;
        for (BluetoothGattService gattService : gatt.getServices()) {
            int size = gattService.getCharacteristics().size();
            BluetoothGattCharacteristic mereadCharacteristic = null;
            BluetoothGattCharacteristic mewriteCharacteristic = null;
            if (size >= 2 && size > 0) {
                mereadCharacteristic = gattService.getCharacteristics().get(0);
                mewriteCharacteristic = gattService.getCharacteristics().get(1);
                List<BluetoothGattDescriptor> mBluetoothGattDescriptors = mereadCharacteristic.getDescriptors();
                // A first characteristic with no descriptors is not used as the notifying one, so
                // this service yields no pair.
                if (mBluetoothGattDescriptors == null || mereadCharacteristic.getDescriptors().size() == 0) {
                    mereadCharacteristic = null;
                } else if (mereadCharacteristic.getProperties() == BluetoothGattCharacteristic.PROPERTY_WRITE) {
                    mewriteCharacteristic = mereadCharacteristic;
                    bluetoothGattCharacteristicW = mewriteCharacteristic;
                    mereadCharacteristic = gattService.getCharacteristics().get(1);
                } else if (mereadCharacteristic.getProperties() != BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                    mereadCharacteristic = null;
                }
                if (mereadCharacteristic != null && mewriteCharacteristic != null) {
                    bluetoothGattCharacteristicW = mewriteCharacteristic;
                    gatt.setCharacteristicNotification(mereadCharacteristic, true);
                }
                // Set as soon as any service has two or more characteristics, whether or not a
                // pair was found in it.
                issucess = true;
            }

        }
        return issucess;
    }

    /**
     * Converts the hex text now and writes it after time milliseconds through
     * bluetoothGattCharacteristicW, which is read when the task runs, so maiBoBoNotify must have
     * set it by then. Text of odd length converts to null and nothing is written; a pair that is
     * not hex throws NumberFormatException here, on the caller's thread. For example, "5A01" sends
     * the two bytes 0x5A and 0x01.
     */
    public static void sendData(final BluetoothGatt bluetoothDevice, String data, int time) {
        final byte[] btData = hex2byte(data.getBytes());

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (btData == null || btData == null || btData.length < 1 || bluetoothGattCharacteristicW == null) {

                    return;
                }
                // The write uses the characteristic's existing write type, and its boolean result
                // is discarded.
                bluetoothGattCharacteristicW.setValue(btData);
                bluetoothDevice.writeCharacteristic(bluetoothGattCharacteristicW);


            }
        }, time);
    }

    /**
     * Reads the input two characters at a time as a base-16 number, so "0aFF" becomes {0x0A,
     * (byte) 0xFF}; values above 0x7F turn into negative Java bytes through the cast. Returns null
     * for an odd number of characters.
     */
    private static byte[] hex2byte(byte[] data) {
        if ((data.length % 2) != 0) {
            return null;
        }

        byte[] reslv = new byte[data.length / 2];
        for (int i = 0; i < data.length; i += 2) {
            String item = new String(data, i, 2);
            byte d = (byte) Integer.parseInt(item, 16);
            reslv[i / 2] = d;
        }


        return reslv;
    }

}

/*
 * Builds a custom radio frame from a caller's address and payload, then has the Android BLE
 * advertiser broadcast it as manufacturer-specific data. HsRfPacket lays out the frame with
 * preamble, address, guard, payload and CRC. startTx reverses the bits of each frame byte and
 * applies BLE data whitening for channel 37 through BleAdvertisingPacket. It then splits the
 * result into a manufacturer ID and data. A single cached instance holds the LE advertiser and one
 * callback, and that shared callback links each startTx to the stopTx that ends it.
 */
package com.solbevio.btlib.advertise;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.os.ParcelUuid;

import com.solbevio.btlib.util.LogUtil;

import java.util.UUID;

public class HsBlueAdvertiser {
    /**
     * Shared instance, set only by getInstance once both an adapter and an LE advertiser are
     * found; it stays null after a failed lookup, so later calls try again.
     */
    private static HsBlueAdvertiser mHsBlueAdvertiser;

    private BluetoothLeAdvertiser mBluetoothLeAdvertiser;
    /**
     * One callback for the instance's lifetime; stopAdvertising identifies the advertising set by
     * this object, so startTx and stopTx must use the same one.
     */
    private AdvertiseCallback mAdvertiseCallback;
    private static final String TAG = "CsBlueAdvertiser";

    /**
     * Returns null when the device has no Bluetooth adapter or no LE advertiser; the context is
     * used only until the first success, after which the cached instance is returned whatever
     * context is passed.
     */
    public static HsBlueAdvertiser getInstance(Context context) {
        if (null == mHsBlueAdvertiser) {
            BluetoothManager mBluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (null == mBluetoothAdapter) {
                LogUtil.i(TAG, "There's no Bluetooth on this device.");
                return null;
            }

            BluetoothLeAdvertiser mBluetoothLeAdvertiser = mBluetoothAdapter.getBluetoothLeAdvertiser();
            if (null == mBluetoothLeAdvertiser) {
                LogUtil.i(TAG, "There's no Bluetooth Le Advertiser on this device.");
                return null;
            }

            mHsBlueAdvertiser = new HsBlueAdvertiser(mBluetoothAdapter);
        }
        return mHsBlueAdvertiser;
    }

    private HsBlueAdvertiser(BluetoothAdapter adapter) {
        mBluetoothLeAdvertiser = adapter.getBluetoothLeAdvertiser();

        // Only logs results; an error code outside the five handled cases produces no message.
        mAdvertiseCallback = new AdvertiseCallback() {
            @Override
            public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                super.onStartSuccess(settingsInEffect);
                LogUtil.i(TAG, "AdvertiseCallback onStartSuccess");
            }

            @Override
            public void onStartFailure(int errorCode) {
                super.onStartFailure(errorCode);

                switch (errorCode) {
                    case ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                        LogUtil.w(TAG, "The required feature is not supported on this platform.");
                        break;

                    case ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                        LogUtil.w(TAG, "Failed to start transmitting because no transmitter instance is available.");
                        break;

                    case ADVERTISE_FAILED_ALREADY_STARTED:
                        LogUtil.w(TAG, "Failed to start transmitting as the transmitting is already started.");
                        break;

                    case ADVERTISE_FAILED_DATA_TOO_LARGE:
                        LogUtil.w(TAG, "Failed to start transmitting as the transmitting data to be sent is larger than 14 bytes.");
                        break;

                    case ADVERTISE_FAILED_INTERNAL_ERROR:
                        LogUtil.w(TAG, "Operation failed due to an internal error.");
                        break;
                }
            }
        };
    }

    /**
     * Reports whether the advertiser fetched in the constructor is non-null.
     */
    public boolean isRequiredFeatureSupported() {
        if (null != mBluetoothLeAdvertiser) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * BLE advertising channel indices; startTx whitens with the first entry, 37, only.
     */
    private final static int[] advertising_channel = {37, 38, 39};

    /**
     * Stops any advertising started with this callback first, so a repeated call restarts rather
     * than failing as already started; user_paramter is the advertising timeout given to
     * setTimeout, in milliseconds.
     */
    public void startTx(byte[] user_address, byte[] user_payload, int user_paramter) {
        //stop
        stopTx();

        //start
        LogUtil.i(TAG, "startTx");

        AdvertiseSettings SETTINGS = new AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setConnectable(true)
                .setTimeout(user_paramter)
                .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                .build();

        // The frame is 26 bytes with its 16-byte payload; reversal makes each byte's original top
        // bit meet the first whitening bit, since ble_whitening consumes bits from bit 0 upward.
        byte[] rf_packet = get_HsRfPacket_iOSCompatible(user_address, user_payload).getData();
        byte[] dataReverse = bit_reverse_in_byte(rf_packet, 0, rf_packet.length);
        byte[] whiteningOutput = BleAdvertisingPacket.ble_whitening_for_rf_packet(dataReverse, advertising_channel[0]);

        // Android writes the manufacturer ID low byte first, so taking byte 0 as low and byte 1 as
        // high puts whiteningOutput[0] and [1] back in order ahead of mdata; bytes 0x34, 0x12 give
        // ID 0x1234.
        int manufacturerID = ((whiteningOutput[1] & 0xFF) << 8) + (whiteningOutput[0] & 0xFF);
        ParcelUuid p_uuid = new ParcelUuid(new UUID((long) manufacturerID << 32, 0x0000_0000_0000_0000L));
        // The remaining 24 bytes of the 26-byte whitened frame, in order.
        byte[] mdata = new byte[whiteningOutput.length - 2];
        System.arraycopy(whiteningOutput, 2, mdata, 0, mdata.length);

        AdvertiseData ADVERTISE_DATA = new AdvertiseData.Builder()

                .setIncludeDeviceName(false)
                .setIncludeTxPowerLevel(false)  // 不包括传输功率
                .addManufacturerData(manufacturerID, mdata)
                .build();

        // Success or failure arrives later through mAdvertiseCallback, not as a return value.
        mBluetoothLeAdvertiser.startAdvertising(SETTINGS, ADVERTISE_DATA, mAdvertiseCallback);
    }

    public void stopTx() {
        LogUtil.i(TAG, "stopTx");
        mBluetoothLeAdvertiser.stopAdvertising(mAdvertiseCallback);
    }

    /**
     * Mirrors the bit order of every byte, e.g. 0xC4 (11000100) becomes 0x23 (00100011).
     */
    private static byte[] bit_reverse_in_byte(byte[] data, int data_offset, int data_length) {
        byte[] dout = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // 对Byte进行Bit反转
            for (int j = 0, v = 0; j < 8; j++) {
                // Input bit 7-j lands at bit j; dout[i] is rewritten on each pass and holds the
                // full result after j = 7.
                v += (((data[i] & 0xFF) >>> (7 - j)) & 0x01) << j;
                dout[i] = (byte) v;
            }
        }
        return dout;
    }

    /**
     * Builds a 16-byte payload: input bytes 0-7 go to 0-7, input bytes 8, 9 and 10 when present go
     * to 11, 13 and 15, and fixed values fill 8, 9, 10, 12 and 14. An 11-byte input p gives
     * p0..p7, 0x4C, 0xFF, 0x00, p8, 0x01, p9, 0x02, p10; shorter input leaves its missing slots
     * zero, and bytes past index 10 are ignored.
     */
    static HsRfPacket get_HsRfPacket_iOSCompatible(byte[] address, byte[] payload_for_hs_complex_proc_impl) {
        byte[] payload_and_one_byte_zero = new byte[16];
        System.arraycopy(payload_for_hs_complex_proc_impl, 0, payload_and_one_byte_zero, 0, Math.min(payload_for_hs_complex_proc_impl.length, 8));
        if (payload_for_hs_complex_proc_impl.length >= 9) {
            payload_and_one_byte_zero[4 + 3 + 4] = payload_for_hs_complex_proc_impl[8];
            if (payload_for_hs_complex_proc_impl.length >= 10) {
                payload_and_one_byte_zero[4 + 5 + 4] = payload_for_hs_complex_proc_impl[9];
                if (payload_for_hs_complex_proc_impl.length >= 11) {
                    payload_and_one_byte_zero[4 + 7 + 4] = payload_for_hs_complex_proc_impl[10];
                }
            }
        }

        payload_and_one_byte_zero[8] = 0x4C;
        payload_and_one_byte_zero[9] = (byte) 0xFF;
        payload_and_one_byte_zero[10] = 0x00;
        payload_and_one_byte_zero[12] = 0x01;
        payload_and_one_byte_zero[14] = 0x02;

        return new HsRfPacket(address, payload_and_one_byte_zero, payload_and_one_byte_zero.length);
    }

    /**
     * Layout with a 16-byte payload: preamble at 0, address 1-5, guard 6-7, payload 8-23, CRC
     * 24-25, 26 bytes in all.
     */
    private static class HsRfPacket {
        private byte[] mBytes;

        /**
         * Static and reassigned by the three-argument constructor, so packet_length, crc_start and
         * the no-argument constructor all use the length of the most recently built packet.
         */
        static int payload_length = 16;
        static final int address_length = 5;

        static final int preamble_start = 0;
        static final int preamble_length = 1;
        static final int address_start = preamble_start + preamble_length;  //1
        static final int guard_start = address_start + address_length;  //6
        static final int guard_length = 2;
        static final int payload_start = guard_start + guard_length;  //8
        static final int crc_length = 2;

        static int packet_length() {
            return preamble_length + address_length + guard_length + payload_length + crc_length;
        }

        static int crc_start() {
            return preamble_length + address_length + guard_length + payload_length;
        }

        HsRfPacket() {
            mBytes = new byte[packet_length()];
            fill_zero();
        }

        HsRfPacket(byte[] address, byte[] payload, int payload_len) {

            // Must be set before packet_length sizes the buffer and before crc_start places the
            // CRC.
            payload_length = payload_len;

            mBytes = new byte[packet_length()];
            fill_zero();

            // Preamble is 0xAA when the top bit of address[0] is set, else 0x55; address[0] = 0x8E
            // gives 0xAA.
            mBytes[preamble_start] = ((address[0] & (1 << 7)) == 0x80) ? (byte) 0xAA : 0x55;

            // At most five address bytes are copied; a shorter address leaves the rest zero.
            System.arraycopy(address, 0, mBytes, address_start, Math.min(address.length, address_length));
            // Both guard bytes repeat the last address byte, mBytes[5].
            for (int i = 0; i < guard_length; i++) {
                mBytes[guard_start + i] = mBytes[address_start + address_length - 1];
            }

            System.arraycopy(payload, 0, mBytes, payload_start, Math.min(payload.length, payload_length));

            // CRC
            int crc16 = 0xFFFF;
            // The CRC starts at 0xFFFF and runs over the address bytes, then continues over the
            // payload; preamble and guard bytes are not covered.
            crc16 = CRC16.get_ccitt_crc16(mBytes, address_start, address_length, crc16);
            crc16 = CRC16.get_ccitt_crc16(mBytes, payload_start, payload_length, crc16);

            // Stored high byte first in the two bytes after the payload.
            mBytes[crc_start()] = (byte) ((crc16 >>> 8) & 0xFF);
            mBytes[crc_start() + 1] = (byte) (crc16 & 0xFF);
        }

        public byte[] getData() {
            return mBytes;
        }


        private void fill_zero() {
            for (int i = 0; i < mBytes.length; i++) {
                mBytes[i] = 0;
            }
        }
    }

    private static class BleAdvertisingPacket {

        // advertising_channel_pdu_header
        final static int ble_advertising_pdu_header_length = 2;
        // advertising_channel_pdu_payload_ADV_IND_AdvA
        final static int ble_advertising_pdu_payload_ADV_IND_AdvA_length = 6;
        // advertising_channel_pdu_payload_ADV_IND_AdvData_Ad_Structure1_Flags
        final static int ble_advertising_pdu_payload_ADV_IND_AdvData_Ad_Structure1_of_Flags_length = 3;
        // advertising_channel_pdu_payload_ADV_IND_AdvData_Ad_Structure2_ServiceDataOrManufactureData_leading
        final static int ble_advertising_pdu_payload_ADV_IND_AdvData_Ad_Structure2_of_ServiceDataOrManufactureData_leading_length = 2;

        /**
         * Whitens data as if it followed 2 + 6 = 8 bytes of header and AdvA.
         */
        public static byte[] ble_whitening_for_ble_advRecord(byte[] data, int channel) {
            return ble_whitening_ex(data, channel, ble_advertising_pdu_header_length + ble_advertising_pdu_payload_ADV_IND_AdvA_length);
        }

        /**
         * The offset is 2 + 6 + 3 + 2 = 13 bytes: the lengths of the header, AdvA, flags structure
         * and the two leading bytes of the next structure, as the constants above name them.
         */
        public static byte[] ble_whitening_for_rf_packet(byte[] data, int channel) {
            return ble_whitening_ex(data, channel, ble_advertising_pdu_header_length + ble_advertising_pdu_payload_ADV_IND_AdvA_length + ble_advertising_pdu_payload_ADV_IND_AdvData_Ad_Structure1_of_Flags_length + ble_advertising_pdu_payload_ADV_IND_AdvData_Ad_Structure2_of_ServiceDataOrManufactureData_leading_length);
        }

        /**
         * Prepends offset zero bytes so the whitening sequence advances 8 × offset bits before
         * reaching data, then cuts them off; the output has the length of data.
         */
        private static byte[] ble_whitening_ex(byte[] data, int channel, int offset) {
            byte[] data_temp = new byte[data.length + offset];
            System.arraycopy(data, 0, data_temp, offset, data.length);

            byte[] data_whitening = ble_whitening(data_temp, channel);
            byte[] data_out = new byte[data.length];
            System.arraycopy(data_whitening, offset, data_out, 0, data.length);
            return data_out;
        }

        private static byte[] ble_whitening(byte[] data, int channel) {

            // Register seed: bit 0 is 1, and bits 6 down to 1 hold channel bits 0 up to 5; channel
            // 37 (100101) gives 0x53.
            int l = (1 /*0x1 inject high*/
                    | (channel & (1 << 5)) >>> (5 - 1)
                    | (channel & (1 << 4)) >>> (4 - 2)
                    | (channel & (1 << 3)) >>> (3 - 3)
                    | (channel & (1 << 2)) << (4 - 2)
                    | (channel & (1 << 1)) << (5 - 1)
                    | (channel & (1 << 0)) << (6 - 0)) & 0xFF;

            byte[] data_out = new byte[data.length];
            for (int k = 0; k < data.length; k++) {
                for (int i = 0, j; i < 8; i++) {
                    // Register bit 6 is the whitening bit, moved to position i of the current
                    // byte.
                    j = ((l & (1 << 6)) >>> 6 << i);
                    // Sets output bit i to input bit i XOR the whitening bit; data_out starts
                    // zeroed, so OR-ing in one bit at a time builds each byte.
                    data_out[k] |= (byte) ((byte) (((data[k]) & 0xFF) ^ j) & (1 << i));
                    // shift the register, feeding bit 6 back into bit 0 and xor-ing it into bit 4
                    int shifted = (l & 0xFF) << 1;
                    // feedback is the old bit 6; with channel 37 the first whitening bit is 1, so
                    // bit 0 of the first byte is inverted.
                    int feedback = shifted >>> 7 & 0x1;
                    int rotated = (shifted & ~0x1) | feedback;
                    l = ((rotated ^ (feedback << 4)) & (1 << 4)) | (rotated & ~(1 << 4));
                }
            }
            return data_out;
        }
    }
}

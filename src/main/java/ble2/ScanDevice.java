/*
 * Describes one advertising device for scan results: address, name, signal strength, local name,
 * manufacturer data as hex, service data and service UUIDs. It is filled either from an Android
 * ScanResult, whose record Android has already parsed, or from raw scan-record bytes. For raw
 * bytes, parseAdvertisement walks length–type–data structures, expanding UUIDs with parseUuid and
 * cutting byte ranges with copyBytes. The collected maps and lists become JSON keyed by upper-case
 * UUID strings, and toString renders the whole device as one JSON object.
 */
package ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.bodyfat.EmulatorCheck;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanDevice {
    /**
     * Advertising data type codes from the Bluetooth assigned numbers, written in decimal: 22, 32
     * and 33 are 0x16, 0x20 and 0x21, and 255 is 0xFF.
     */
    public static final int FLAG_AD_TYPE = 1,
            AD_UUID16_PARTIAL = 2,
            AD_UUID16_COMPLETE = 3,
            AD_UUID32_PARTIAL = 4,
            AD_UUID32_COMPLETE = 5,
            AD_UUID128_PARTIAL = 6,
            AD_UUID128_COMPLETE = 7,
            AD_SHORT_NAME = 8,
            AD_COMPLETE_NAME = 9,
            AD_TX_POWER = 10,
            AD_SERVICE_DATA16 = 22,
            AD_SERVICE_DATA32 = 32,
            AD_SERVICE_DATA128 = 33,
            AD_MANUFACTURER = 255;
    public static final int UUID16_LENGTH = 2,
            UUID32_LENGTH = 4,
            UUID128_LENGTH = 16;
    /**
     * The Bluetooth Base UUID; parseUuid places 16- and 32-bit UUIDs into its top 32 bits.
     */
    public static final ParcelUuid BASE_UUID = ParcelUuid.fromString("00000000-0000-1000-8000-00805F9B34FB");

    // 设备的唯一标识
    public String deviceId;
    // 设备名
    public String name;
    // 信号强度
    public int rssi;

    /**
     * 广播数据
     */
    public String advertisData;

    /**
     * serviceData
     */
    public JSONObject serviceData;

    /**
     * serviceUUIDs
     */
    public JSONArray serviceUuids;

    /**
     * 设备本地名
     */
    public String localName;

    public ScanDevice(String deviceId, String name, int rssi, String advertisData, JSONObject serviceData, JSONArray serviceUuids) {
        this.deviceId = deviceId;
        this.name = name;
        this.rssi = rssi;
        this.advertisData = advertisData;
        this.serviceData = serviceData;
        this.serviceUuids = serviceUuids;
    }

    public ScanDevice(BluetoothDevice device, byte[] scanRecord) {
        this.setDeviceId(device.getAddress());
        // The name becomes an empty string whenever EmulatorCheck.isEmulator accepts it. rssi is
        // never set on this path and stays 0.
        this.setName(EmulatorCheck.isEmulator(device.getName()) ? "" : device.getName());
        parseAdvertisement(scanRecord);
    }

    public ScanDevice(ScanResult scanResult) {
        this.setDeviceId(scanResult.getDevice().getAddress());
        String name = EmulatorCheck.isEmulator(scanResult.getDevice().getName()) ? "" : scanResult.getDevice().getName();
        this.setName(name);
        this.setRssi(scanResult.getRssi());
        // ScanRecord keys this array by company identifier and leaves those two bytes out of the
        // values. Only the first entry is kept here, whereas parseAdvertisement keeps the
        // identifier bytes and joins all entries.
        SparseArray<byte[]> manufacturerSpecificData = scanResult.getScanRecord().getManufacturerSpecificData();
        if (manufacturerSpecificData != null && manufacturerSpecificData.size() > 0) {
            this.setAdvertisData(ScanDevice.toHexString(manufacturerSpecificData.valueAt(0)));
        }
        name = EmulatorCheck.isEmulator(scanResult.getScanRecord().getDeviceName()) ? "" : scanResult.getScanRecord().getDeviceName();
        this.setLocalName(name);

        // If uuidMapToJson throws, serviceData stays unset and serviceUuids becomes an empty
        // array.
        try {
            this.setServiceData(uuidMapToJson(scanResult.getScanRecord().getServiceData()));
            this.setServiceUuids(uuidListToJson(scanResult.getScanRecord().getServiceUuids()));
        } catch (JSONException e) {
            this.setServiceUuids(new JSONArray());
        }
    }

    public static byte[] concat(byte[] A, byte[] B) {
        // Returns a new array holding all of A, then all of B.
        byte[] C = new byte[A.length + B.length];
        System.arraycopy(A, 0, C, 0, A.length);
        System.arraycopy(B, 0, C, A.length, B.length);
        return C;
    }

    public final void parseAdvertisement(byte[] scanRecord) {
        Map<ParcelUuid, byte[]> serviceData = null;
        SparseArray<byte[]> manufacturerSpecificData = null;
        List<ParcelUuid> serviceUuids = null;
        int length;
        int type;
        int value_type;
        String shortName = "";
        String deviceName = "";
        // A null record leaves every advertisement field unset, localName included.
        if (null == scanRecord) {
            return;
        }
        // A structure whose length runs past the end makes array indexing or copyBytes throw,
        // which ends the loop early.
        try {
            serviceUuids = new ArrayList<ParcelUuid>();
            int currentPos = 0;
            manufacturerSpecificData = new SparseArray<>();
            serviceData = new HashMap<ParcelUuid, byte[]>();

            while (currentPos < scanRecord.length) {
                // length is unsigned int.
                length = scanRecord[currentPos++] & 0xFF;
                // A zero length marks the padding after the last structure.
                if (length == 0) {
                    break;
                }
                // Note the length includes the length of the field type itself.
                length--;
                // fieldType is unsigned int.
                type = scanRecord[currentPos++] & 0xFF;
                switch (type) {
                    case FLAG_AD_TYPE:
                        byte flags = scanRecord[currentPos];
                        break;
                    case AD_UUID16_PARTIAL:
                    case AD_UUID16_COMPLETE:
                        // Example: 03 03 0D 18 gives a data length of 2, type 3, and one 16-bit
                        // UUID, 0x180D, expanded to 0000180d-0000-1000-8000-00805f9b34fb.
                        parseUuidList(scanRecord, currentPos, length, UUID16_LENGTH, serviceUuids);
                        break;
                    case AD_UUID32_PARTIAL:
                    case AD_UUID32_COMPLETE:
                        parseUuidList(scanRecord, currentPos, length, UUID32_LENGTH, serviceUuids);
                        break;
                    case AD_UUID128_PARTIAL:
                    case AD_UUID128_COMPLETE:
                        parseUuidList(scanRecord, currentPos, length, UUID128_LENGTH, serviceUuids);
                        break;
                    case AD_SHORT_NAME:
                    case AD_COMPLETE_NAME:
                        // Short and complete names both land in deviceName, so the one later in
                        // the record wins; the bytes are decoded with the platform default
                        // charset.
                        deviceName = new String(copyBytes(scanRecord, currentPos, length));
                        break;
                    case AD_TX_POWER:
                        byte txPowerLevel = scanRecord[currentPos];
                        break;
                    // Service data and manufacturer specific data.
                    default:
                        if ((type == AD_SERVICE_DATA16) ||
                                (type == AD_SERVICE_DATA32) || (type == AD_SERVICE_DATA128)) {
                            // The type sets the UUID width, and whatever follows it is the data.
                            // Example: type 22 with 5 data bytes gives a 2-byte UUID key and a
                            // 3-byte value.
                            value_type = type == AD_SERVICE_DATA16 ? UUID16_LENGTH : (type == AD_SERVICE_DATA32 ? UUID32_LENGTH : UUID128_LENGTH);
                            serviceData.put(parseUuid(copyBytes(scanRecord, currentPos, value_type)), copyBytes(scanRecord, currentPos + value_type, length - value_type));
                            break;
                        }
                        if (type == AD_MANUFACTURER) {
                            // The key is the little-endian company identifier from the first two
                            // bytes, and the stored value still starts with them; a repeated
                            // identifier replaces the earlier entry.
                            manufacturerSpecificData.put(((scanRecord[currentPos + 1] & 0xFF) << 8) + (scanRecord[currentPos] & 0xFF), copyBytes(scanRecord, currentPos, length));
                        }
                        break;
                }
                // This steps past the data to the next length byte, even for types whose data is
                // ignored.
                currentPos += length;
            }

            if (serviceUuids.isEmpty()) {
                // uuidListToJson turns this null back into an empty array.
                serviceUuids = null;
            }

        } catch (Exception e) {
            // 解析出错时保留已解析出的数据
        }

        // shortName is never assigned, so localName is deviceName, or the empty string when
        // EmulatorCheck.isEmulator accepts deviceName.
        this.setLocalName(!EmulatorCheck.isEmulator(deviceName) ? deviceName : shortName);

        try {
            this.setServiceData(uuidMapToJson(serviceData));
            this.setServiceUuids(uuidListToJson(serviceUuids));
        } catch (JSONException e) {
            this.setServiceUuids(new JSONArray());
        }

        // SparseArray values come out in ascending key order, so advertisData joins every
        // manufacturer block in company-identifier order, as hex.
        if (manufacturerSpecificData.size() > 0) {
            byte[] hexData = new byte[0];
            for (int i = 0; i < manufacturerSpecificData.size(); i++) {
                if (manufacturerSpecificData.valueAt(i) == null) {
                    continue;
                }
                hexData = concat(hexData, manufacturerSpecificData.valueAt(i));
            }
            this.setAdvertisData(ScanDevice.toHexString(hexData));
        }
    }

    public final int parseUuidList(byte[] scanRecord, int serviceDataStartOffset, int serviceDataLength, int uuidLength, List<ParcelUuid> serviceUuids) {
        // Reads UUIDs back to back until the length is used up and returns the offset just past
        // the last one. Example: 4 bytes at width 2 give two UUIDs.
        while (serviceDataLength > 0) {
            serviceUuids.add(parseUuid(copyBytes(scanRecord, serviceDataStartOffset, uuidLength)));
            serviceDataLength -= uuidLength;
            serviceDataStartOffset += uuidLength;
        }
        return serviceDataStartOffset;
    }

    /**
     * Parse UUID from bytes.
     */
    public ParcelUuid parseUuid(byte[] uuidBytes) {
        if (uuidBytes == null) {
            throw new IllegalArgumentException("uuidBytes cannot be null");
        }
        int length = uuidBytes.length;
        if (length != UUID16_LENGTH && length != UUID32_LENGTH && length != UUID128_LENGTH) {
            throw new IllegalArgumentException("uuidBytes length invalid - " + length);
        }
        // Construct the 128 bit UUID.
        if (length == UUID128_LENGTH) {
            // Advertisements store 128-bit UUIDs least significant byte first, so little-endian
            // longs read at offset 8 and 0 give the high and low halves.
            ByteBuffer buf = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            long msb = buf.getLong(8);
            long msb1 = buf.getLong(0);
            return new ParcelUuid(new UUID(msb, msb1));
        }
        // For 16 bit and 32 bit UUID we need to convert them to 128 bit value.
        // 128_bit_value = uuid * 2^96 + BASE_UUID
        long shortUuid;
        if (length == UUID16_LENGTH) {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
        } else {
            shortUuid = uuidBytes[0] & 0xFF;
            shortUuid += (uuidBytes[1] & 0xFF) << 8;
            shortUuid += (uuidBytes[2] & 0xFF) << 16;
            shortUuid += (uuidBytes[3] & 0xFF) << 24;
        }
        // Example: 0x180D shifted left by 32 is 0x0000180D00000000; added to the base high half
        // 0x0000000000001000 it gives 0x0000180D00001000, and the low half stays the base's.
        long msb = BASE_UUID.getUuid().getMostSignificantBits() + (shortUuid << 32);
        long lsb = BASE_UUID.getUuid().getLeastSignificantBits();
        return new ParcelUuid(new UUID(msb, lsb));
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getName2() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }

    public JSONObject getServiceData2() {
        return serviceData;
    }

    @Override
    public String toString() {
        // JSONObject.put with a null value removes the key, so a null localName or serviceUuids is
        // left out as well; RSSI is the only upper-case key.
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", deviceId);
            json.put("name", name);
            json.put("RSSI", rssi);
            json.put("localName", localName);
            json.put("advertisServiceUUIDs", serviceUuids);
            if (advertisData != null) {
                json.put("advertisData", advertisData);
            }
            if (serviceData != null) {
                json.put("serviceData", serviceData);
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    public void setDeviceId(String _deviceId) {
        deviceId = _deviceId;
    }

    public void setName(String _name) {
        name = _name;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public void setAdvertisData(String advertisData) {
        this.advertisData = advertisData;
    }

    public void setServiceData(JSONObject serviceData) {
        this.serviceData = serviceData;
    }

    public void setServiceUuids(JSONArray serviceUuids) {
        this.serviceUuids = serviceUuids;
    }

    public String getAdvertisData() {
        return advertisData;
    }

    public String getLocalName() {
        return localName;
    }

    public JSONArray getServiceUuids() {
        return serviceUuids;
    }

    public static String toHexString(byte[] data) {
        // Writes two upper-case hex digits per byte, with a leading zero below 0x10; {0x0A, 0xFF}
        // becomes "0AFF".
        StringBuffer strbuf = new StringBuffer(data.length);
        for (int i = 0; i < data.length; i++) {
            if (((int) data[i] & 0xff) < 0x10) {
                strbuf.append("0");
            }
            strbuf.append(Integer.toHexString(((int) data[i] & 0xff)).toUpperCase());
        }
        return strbuf.toString();
    }

    public final byte[] copyBytes(byte[] srcBytes, int offset, int size) {
        byte[] result = new byte[size];
        // System.arraycopy throws IndexOutOfBoundsException when offset plus size passes the end
        // of the source, which sends parseAdvertisement to its catch.
        System.arraycopy(srcBytes, offset, result, 0, size);
        return result;
    }

    public final JSONObject uuidMapToJson(Map<ParcelUuid, byte[]> serviceData) throws JSONException {
        JSONObject res = new JSONObject();
        if (serviceData != null) {
            for (ParcelUuid uuid : serviceData.keySet()) {
                res.put(uuid.toString().toUpperCase(), ScanDevice.toHexString(serviceData.get(uuid)));
            }
        }
        // Returns null, not an empty object, so toString omits serviceData when none was seen.
        return res.length() > 0 ? res : null;
    }

    public final JSONArray uuidListToJson(List<ParcelUuid> uuidList) {
        // Never returns null: a null list gives an empty array.
        JSONArray res = new JSONArray();
        if (uuidList != null) {
            for (ParcelUuid uuid : uuidList) {
                res.put(uuid.toString().toUpperCase());
            }
        }
        return res;
    }
}

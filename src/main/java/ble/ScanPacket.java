package ble;

import android.bluetooth.BluetoothDevice;

/**
 * One advertisement as a scanner callback saw it, handed to the scanner's handler thread.
 */
public class ScanPacket {
    public final BluetoothDevice device;
    public final int rssi;
    public final byte[] recordBytes;

    public ScanPacket(BluetoothDevice device, int rssi, byte[] recordBytes) {
        this.device = device;
        this.rssi = rssi;
        this.recordBytes = recordBytes;
    }
}

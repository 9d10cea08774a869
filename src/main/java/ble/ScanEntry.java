/*
 * Holds one raw scan hit: the Bluetooth device, its signal strength and the raw advertisement
 * bytes.
 */
package ble;

import android.bluetooth.BluetoothDevice;

public class ScanEntry {

    public BluetoothDevice device;
    public int rssi;
    public byte[] data;

    public ScanEntry(BluetoothDevice device, int rssi, byte[] data) {

        this.device = device;
        this.rssi = rssi;
        this.data = data;
    }
}

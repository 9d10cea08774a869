// Local stand-in for the XS body-fat-scale vendor SDK (package scan): only what the app calls.
package scan;

import android.bluetooth.BluetoothDevice;

/** One entry of the scan list: the app's own ble2.ScanDevice. */
public class ScanDevice extends ble2.ScanDevice {
    public ScanDevice(BluetoothDevice device, byte[] scanRecord) {
        super(device, scanRecord);
    }
}

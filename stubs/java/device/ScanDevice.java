// Local stand-in for the XS body-fat-scale vendor SDK (package device): only what the app calls.
package device;

import android.bluetooth.BluetoothDevice;

/** One scan result of the vendor scanners: the app's own ble2.ScanDevice, addressed by MAC. */
public class ScanDevice extends ble2.ScanDevice {
    public ScanDevice(BluetoothDevice device, byte[] scanRecord) {
        super(device, scanRecord);
    }

    /** The device's Bluetooth address, which is its id. */
    public void setAddress(String address) {
        setDeviceId(address);
    }
}

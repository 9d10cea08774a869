// Local stand-in for the XS body-fat-scale vendor SDK (package device): only what the app calls.
package device;

import android.bluetooth.BluetoothDevice;

/** One scan result of the vendor scanners, addressed by MAC: an entry of the scan list (scan.ScanDevice). */
public class ScanDevice extends scan.ScanDevice {
    public ScanDevice(BluetoothDevice device, byte[] scanRecord) {
        super(device, scanRecord);
    }

    /** The device's Bluetooth address, which is its id. */
    public void setAddress(String address) {
        setDeviceId(address);
    }
}

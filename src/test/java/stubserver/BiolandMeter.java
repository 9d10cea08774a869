package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import com.solbevio.btlib.util.CsBtUtil_v11;

import java.util.UUID;

/**
 * A Bioland blood pressure or glucose meter as the tests give it to the app: once the app connects to
 * its address, the meter offers its service (0x1000: notify 0x1002, write 0x1001) and reports the
 * connection; then each packet it sends reaches the app as a notification.
 */
public final class BiolandMeter {

    private final BluetoothGatt gatt;
    private final BluetoothGattCharacteristic notify;

    private BiolandMeter(BluetoothGatt gatt, BluetoothGattCharacteristic notify) {
        this.gatt = gatt;
        this.notify = notify;
    }

    /** Waits until the app connects to the meter at this address, then connects it. */
    public static BiolandMeter connected(String mac) throws InterruptedException {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
        LocalServer.until(() -> !shadowOf(device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = CsBtUtil_v11.getInstance().getGatt();
        BluetoothGattService service = new BluetoothGattService(UUID.fromString("00001000-0000-1000-8000-00805f9b34fb"),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString("00001002-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"),
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notify);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString("00001001-0000-1000-8000-00805f9b34fb"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        shadowOf(Looper.getMainLooper()).idle();
        return new BiolandMeter(gatt, notify);
    }

    /** The meter sends a packet. */
    public void send(byte[] packet) {
        notify.setValue(packet);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify, packet);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

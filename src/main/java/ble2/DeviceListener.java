package ble2;

/**
 * Receiver of the events of one GATT connection of ble.BleScanner (set on its GattCallback).
 */
public interface DeviceListener {
}

/*
 * Device capability tiers returned by DeviceClassifier; getAll lists them in declaration order.
 */
package ble;

public enum DeviceLevel {
    HIGH,
    LOW,
    BALANCED,

    UNKNOWN;

    public static DeviceLevel[] getAll() {
        return new DeviceLevel[] {
                HIGH, LOW, BALANCED,UNKNOWN
        };
    }
}

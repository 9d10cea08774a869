/*
 * Maker families that DeviceClassifier.getManufacturer can return, with UNKNOWN for any unmatched
 * string.
 */
package ble;

public enum Manufacturer {
    HUAWEI,
    XIAOMI,
    REDMI,
    OPPO,
    VIVO,
    REALME,
    ONEPLUS,
    SAMSUNG,
    GOOGLE,
    HONOR,
    MEIZU,
    LENOVO,
    ASUS,
    MOTOROLA,
    UNKNOWN;

    /**
     * Builds a new array on every call, in declaration order.
     */
    public static Manufacturer[] getAll() {
        return new Manufacturer[] {
                HUAWEI, XIAOMI, REDMI, OPPO, VIVO, REALME, ONEPLUS,
                SAMSUNG, GOOGLE, HONOR, MEIZU, LENOVO, ASUS, MOTOROLA, UNKNOWN
        };
    }
}

/*
 * Defines the unit codes 0 to 14 used on the wire, with a lookup from the raw value.
 */
package com.ss.bluetooth.ssenum;

public enum Unit {

    // 公斤
    KG(1),
    // 磅
    LB(2),
    // 英石
    ST(3),
    // 斤
    JIN(4),
    // 两
    PCS(5),
    // 克
    G(6),
    // 磅：盎司
    LBOZ(7),
    // 盎司
    OZ(8),
    // 水分ml
    WATER_ML(9),
    // 英制水分floz
    IMPERIAL_WATER_FLOZ(10),
    // 美制水分floz
    US_WATER_FLOZ(11),
    // 牛奶ml
    MILK_ML(12),
    // 英制牛奶ml
    IMPERIAL_MILK_ML(13),
    // 美制牛奶floz
    US_MILK_FLOZ(14),

    /**
     * 未知
     */
    UNKNOWN(0);

    /**
     * The code sent to or received from the device; it matches MeasurementUnit's value for the
     * same name.
     */
    private final int value;

    Unit(int value) {
        this.value = value;
    }

    /**
     * Any value outside 1 to 14 resolves to UNKNOWN, just as 0 does. For example, 7 gives LBOZ,
     * and 15 gives UNKNOWN.
     */
    public static Unit fromValue(int value) {
        for (Unit unit : values()) {
            if (unit.getValue() == value) {
                return unit;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}

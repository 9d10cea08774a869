/*
 * Pairs each unit code with a display label. The codes 0 to 14 line up one-for-one with Unit.
 * There is no reverse lookup here.
 */
package com.ss.bluetooth.ssenum;

public enum MeasurementUnit {
    // 公斤
    KG(1, "kg"),
    // 磅
    LB(2, "lb"),
    // 英石
    ST(3, "st"),
    // 斤
    JIN(4, "斤"),
    // 两
    PCS(5, "pcs"),
    // 克
    G(6, "g"),
    // 磅：盎司
    LBOZ(7, "lboz"),
    // 盎司
    OZ(8, "oz"),
    // 水分ml
    WATER_ML(9, "水分ml"),
    // 英制水分floz
    IMPERIAL_WATER_FLOZ(10, "英制水分floz"),
    // 美制水分floz
    US_WATER_FLOZ(11, "美制水分floz"),
    // 牛奶ml
    MILK_ML(12, "牛奶ml"),
    // 英制牛奶ml
    IMPERIAL_MILK_ML(13, "英制牛奶ml"),
    // 美制牛奶floz
    US_MILK_FLOZ(14, "美制牛奶floz"),
    /**
     * 未知
     */
    UNKNOWN(0, "未知");

    /**
     * The same numeric code that Unit.fromValue resolves, so the two enums can be converted
     * through getValue.
     */
    private final int value;

    /**
     * A display label only; some labels are Chinese text, so it is not fit for use as a lookup
     * key.
     */
    private final String meaning;

    MeasurementUnit(int value, String meaning) {
        this.value = value;
        this.meaning = meaning;
    }

    public String getMeaning() {
        return meaning;
    }

    public int getValue() {
        return value;
    }
}

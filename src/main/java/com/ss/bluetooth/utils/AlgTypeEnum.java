/*
 * Maps body-fat electrode algorithm indexes to constants. The ENCODE variants use the plain index
 * plus 10.
 */
package com.ss.bluetooth.utils;

public enum AlgTypeEnum {
    // 体脂电极方式
    TANITA_AC(1), // AC
    INBODY(2), // inbody
    TANITA_DC(3), // DC

    TANITA_AC_ENCODE(11),
    INBODY_ENCODE(12),
    TANITA_DC_ENCODE(13),
    ;

    public int index;

    AlgTypeEnum(int index) {
        this.index = index;
    }

    /**
     * Unmatched indexes fall back to TANITA_AC. For example, 4 gives TANITA_AC, so an unknown
     * index cannot be told apart from 1.
     */
    public static AlgTypeEnum sort(int index) {
        for (AlgTypeEnum algType : AlgTypeEnum.values()) {
            if (algType.index == index) {
                return algType;
            }
        }
        return TANITA_AC;
    }
}

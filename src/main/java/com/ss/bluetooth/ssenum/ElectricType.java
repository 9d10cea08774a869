/*
 * Pairs the DC and AC electric types with codes 1 and 2, with none as -1.
 */
package com.ss.bluetooth.ssenum;

public enum ElectricType {
    DC(1),
    AC(2),
    none(-1);

    public int type;

    ElectricType(int type) {
        this.type = type;
    }

    /**
     * Unmatched codes give none. For example, 0 or 3 gives none.
     */
    public static ElectricType from(int type) {
        for (ElectricType e : values()) {
            if (e.getType() == type) {
                return e;
            }
        }
        return none;
    }

    public int getType() {
        return type;
    }
}

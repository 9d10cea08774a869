// Local stand-in for Huawei HMS Core (com.huawei.hms, account and health kits): only what the app calls. HMS Core is reported as not available.
package com.huawei.hms.hihealth.data;

/** A named value of a data type (for steps: the step count). */
public final class Field {
    public static final Field FIELD_STEPS_DELTA = new Field("steps_delta");
    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

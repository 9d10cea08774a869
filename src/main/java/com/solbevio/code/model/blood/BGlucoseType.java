/*
 * Supplies a BaseTypeEntity variant that holds one float reading. Only getBGlucoseValue returns
 * it, the other value getters keep the base default of 0, and the type code is 1.
 */
package com.solbevio.code.model.blood;

public class BGlucoseType extends BaseTypeEntity {

    public float bGlucoseValue;

    public BGlucoseType(float value) {
        this.bGlucoseValue = value;
    }

    @Override
    public String setTypeName() {
        return "血糖";
    }

    @Override
    public float getBGlucoseValue() {
        return bGlucoseValue;
    }

    @Override
    public int setTypeRes() {
        return 1;
    }
}

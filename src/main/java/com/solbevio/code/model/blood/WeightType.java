/*
 * Mirrors BGlucoseType for weight. The float passed to the constructor is returned by
 * getWightValue, the other getters stay 0, and the type code is 0.
 */
package com.solbevio.code.model.blood;

public class WeightType extends BaseTypeEntity {

    public float weightValue;

    public WeightType(float value) {
        this.weightValue = value;
    }

    @Override
    public String setTypeName() {
        return "体重";
    }

    @Override
    public float getWightValue() {
        return weightValue;
    }

    @Override
    public int setTypeRes() {
        return 0;
    }
}

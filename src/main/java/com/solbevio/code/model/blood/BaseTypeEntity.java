/*
 * Abstract base for typed readings. Each subclass supplies a label and an int code, and overrides
 * only the value getter it uses, while the other getters return 0.
 */
package com.solbevio.code.model.blood;

public abstract class BaseTypeEntity {

    protected String typeName;
    protected int typeRes;

    /**
     * The abstract setters are called during construction, before a subclass's own fields are
     * assigned, so an override must not read them; BGlucoseType and WeightType both return
     * constants.
     */
    public BaseTypeEntity() {
        typeName = setTypeName();
        typeRes = setTypeRes();
    }

    public abstract String setTypeName();

    public abstract int setTypeRes();

    public String getTypeName() {
        return typeName;
    }

    public int getTypeRes() {
        return typeRes;
    }

    public float getWightValue() {
        return 0;
    }

    public float getBPressDiaValue() {
        return 0;
    }

    public float getBPressSysValue() {
        return 0;
    }

    public float getFatValue() {
        return 0;
    }

    public float getBGlucoseValue() {
        return 0;
    }
}

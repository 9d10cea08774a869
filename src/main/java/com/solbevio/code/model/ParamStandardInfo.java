package com.solbevio.code.model;

/**
 * One body value of a weighing judged against its standard: which value (name), its
 * number, the standard range text and the level it falls in (0 below, 1 standard, 2 above).
 */
public class ParamStandardInfo {

    private String name;
    private float value;
    private String standard;
    private int level;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

}

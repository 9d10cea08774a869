package com.solbevio.btcontrol.bodyCircumference.bean;

/** A row of the body circumference settings: its text, its icon (0 none) and what it sets. */
public class BodyCircumferenceSettingOption {

    /** What a settings row sets; the ordinal is the row's view type. */
    public enum Type {
        Sort
    }

    private final String name;
    private final int resId;
    private final Type type;

    public BodyCircumferenceSettingOption(String name, int resId, Type type) {
        this.name = name;
        this.resId = resId;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public Type getType() {
        return type;
    }
}

package com.solbevio.btcontrol.jumprope_manager;

/** A row of the rope skipping sound settings: its text, its icon (0 none) and what it sets. */
public class RopeferenceSettingOption {

    /** What a settings row sets; the ordinal is the row's view type. */
    public enum Type {
        Voice,
        BgMusicEnable,
        Speed
    }

    private final String name;
    private final int resId;
    private final Type type;

    public RopeferenceSettingOption(String name, int resId, Type type) {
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

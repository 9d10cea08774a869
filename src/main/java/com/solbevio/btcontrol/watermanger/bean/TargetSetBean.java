package com.solbevio.btcontrol.watermanger.bean;

/**
 * One choice of the water-target questions (sex, special stage, daily activity, weather): the text
 * the list shows, the answer it stands for, and for long texts the short form of the answer.
 */
public class TargetSetBean {

    private final String name;
    private final TargetActionType type;
    private final String shortName;

    public TargetSetBean(String name, TargetActionType type) {
        this(name, type, name);
    }

    public TargetSetBean(String name, TargetActionType type, String shortName) {
        this.name = name;
        this.type = type;
        this.shortName = shortName;
    }

    public String getName() {
        return name;
    }

    public TargetActionType getType() {
        return type;
    }
}

package com.solbevio.btcontrol.adapter;

import com.solbevio.btcontrol.mine.SettingType;

/** A row of the "mine" page: what it opens, its title and icon, a summary text, and a divider below. */
public class MineCenterItem {

    private final SettingType type;
    private final String name;
    private final int icon;
    private String summary;
    private final boolean hasDivider;

    public MineCenterItem(SettingType type, String name, int icon, String summary, boolean hasDivider) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.summary = summary;
        this.hasDivider = hasDivider;
    }

    public SettingType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isHasDivider() {
        return hasDivider;
    }
}

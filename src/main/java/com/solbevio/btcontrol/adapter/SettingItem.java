/*
 * Holds the data for one settings row: type, label, summary, whether the row shows a switch,
 * whether it shows a divider, and the switch's checked state.
 */
package com.solbevio.btcontrol.adapter;

import com.solbevio.btcontrol.mine.SettingType;

/**
 * The only constructor sets every field, so the defaults written on the field declarations are
 * always overwritten.
 */
public class SettingItem {

    private SettingType type;
    private String name;
    private String summary;
    /**
     * When true, SettingItemVH shows a switch in place of the summary text and arrow, and the row
     * no longer reports taps as detail requests.
     */
    private boolean isSwitch = false; //Switch is displayed
    private boolean hasDivider = true;
    /**
     * Only switch rows read this flag. SettingItemVH updates it when the user toggles the switch.
     */
    private boolean checked = false;

    public SettingItem(SettingType type, String name, String summary, boolean checked, boolean isSwitch,
        boolean hasDivider) {
        this.type = type;
        this.name = name;
        this.summary = summary;
        this.checked = checked;
        this.isSwitch = isSwitch;
        this.hasDivider = hasDivider;
    }

    public SettingType getType() {
        return type;
    }

    public void setType(SettingType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    public boolean isHasDivider() {
        return hasDivider;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setHasDivider(boolean hasDivider) {
        this.hasDivider = hasDivider;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

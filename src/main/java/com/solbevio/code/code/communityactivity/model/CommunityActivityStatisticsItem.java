package com.solbevio.code.code.communityactivity.model;

/**
 * One card of an activity's statistics: the value (as shown) with its unit, its label and its
 * icon (a drawable resource id, 0 for none).
 */
public class CommunityActivityStatisticsItem {

    private final String value;
    private final String unit;
    private final String name;
    private final int icon;

    public CommunityActivityStatisticsItem(String value, String unit, String name, int icon) {
        this.value = value;
        this.unit = unit;
        this.name = name;
        this.icon = icon;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}

package com.solbevio.btcontrol.healthy;

/** A tool of the health tool list: which tool, its icon and its name. */
public class HealthTool {

    private final HealthToolType type;
    private final int icon;
    private final String name;

    public HealthTool(HealthToolType type, int icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public HealthToolType getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}

/*
 * A value holder: the constructor fixes all four fields, which are final and have no setters, and
 * the getters return them as stored.
 */
package com.solbevio.btcontrol.appwidget.bean;

import com.solbevio.btcontrol.appwidget.adapter.WidgetsToolType;

/** A home-screen widget the widget list offers: which one, its preview icon, name and size tag. */
public class WidgetsTool {

    private final WidgetsToolType widgetsToolType;
    private final int icon;
    private final String name;
    private final String nameTag;

    /**
     * No argument is checked; null values are kept and handed back by the getters unchanged.
     */
    public WidgetsTool(WidgetsToolType widgetsToolType, int icon, String name, String nameTag) {
        this.widgetsToolType = widgetsToolType;
        this.icon = icon;
        this.name = name;
        this.nameTag = nameTag;
    }

    public WidgetsToolType getWidgetsToolType() {
        return widgetsToolType;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getNameTag() {
        return nameTag;
    }
}

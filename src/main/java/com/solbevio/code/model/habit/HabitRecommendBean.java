package com.solbevio.code.model.habit;

/**
 * A suggested habit (or a habit icon to pick): its title, icon type and icon number, and
 * whether it is greyed out because the member already has it.
 */
public class HabitRecommendBean {

    private String title;
    private int iconType;
    private String icon;
    private boolean disabled;

    public HabitRecommendBean(String title, int iconType, String icon, boolean disabled) {
        this.title = title;
        this.iconType = iconType;
        this.icon = icon;
        this.disabled = disabled;
    }

    /** The title as a habit made from this suggestion stores it: one line, without spaces around. */
    public String getTitleActual() {
        return title == null ? "" : title.replace("\n", "").trim();
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

}

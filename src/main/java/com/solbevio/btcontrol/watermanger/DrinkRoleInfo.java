package com.solbevio.btcontrol.watermanger;

/**
 * A look (cup or character) of the water card: its id, whether it is one of the two free default
 * looks, its name, whether it needs VIP, its pictures while locked and unlocked, the card colour,
 * and the mask the filling water is drawn through. Skins start locked until unlocked.
 */
public class DrinkRoleInfo {

    private final int id;
    private final boolean isDefault;
    private final String name;
    private final boolean inVip;
    private final int locedResId;
    private final int resId;
    private final int backgroundColor;
    private boolean locked;
    private boolean selected;
    private boolean hasBk;
    private int maskResId;

    public DrinkRoleInfo(int id, boolean isDefault, String name, boolean inVip, int locedResId, int resId,
                         int backgroundColor) {
        this.id = id;
        this.isDefault = isDefault;
        this.name = name;
        this.inVip = inVip;
        this.locedResId = locedResId;
        this.resId = resId;
        this.backgroundColor = backgroundColor;
    }

    public int getId() {
        return id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public String getName() {
        return name;
    }

    public boolean isInVip() {
        return inVip;
    }

    public int getLocedResId() {
        return locedResId;
    }

    public int getResId() {
        return resId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHasBk() {
        return hasBk;
    }

    public void setHasBk(boolean hasBk) {
        this.hasBk = hasBk;
    }

    public int getMaskResId() {
        return maskResId;
    }

    public void setMaskResId(int maskResId) {
        this.maskResId = maskResId;
    }
}

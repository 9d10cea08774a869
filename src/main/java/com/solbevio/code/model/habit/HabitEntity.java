/*
 * One habit as a plain Java object, filled either by Jackson from JSON or by the all-fields
 * constructor, and compared by contentEquals. contentEquals looks only at the fields a list shows
 * and leaves out _id, account_id, role_id and the two time stamps, so two copies of the same habit
 * match even when those differ.
 */
package com.solbevio.code.model.habit;

import android.text.TextUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A habit a member keeps (local table cs_habits, synced to the server): title and icon, how
 * many times a day it is done (target_count), its cycle (cycle_type with the days in cycle),
 * reminder time, status (running/paused), stop date and its place in the list (sort).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HabitEntity {

    /**
     * _id and id are separate keys; only id takes part in contentEquals, so two copies that differ
     * only in _id still count as equal.
     */
    private long _id;
    private long id;
    private long account_id;
    private long role_id;
    private String title;
    private int icon_type;
    private String icon;
    /**
     * A whole-number count; nothing in this class bounds it, so zero or negative values pass
     * through as given.
     */
    private int target_count;
    private String stop_time;
    private int status;
    private int cycle_type;
    /**
     * Held as text and compared as text in contentEquals, so the same days written in a different
     * order or spacing count as a change.
     */
    private String cycle;
    private String remind_time;
    private int sort;
    private String create_time;
    private String update_time;
    private int iconColor;

    /**
     * No-argument constructor that Jackson needs to create the object before it sets the
     * properties.
     */
    public HabitEntity() {
    }

    /**
     * Parameters follow field order, and many share a type (four longs, six ints, seven Strings),
     * so swapping two of them still compiles and silently stores values in the wrong fields.
     */
    public HabitEntity(long _id, long id, long account_id, long role_id, String title, int icon_type, String icon,
                       int target_count, String stop_time, int status, int cycle_type, String cycle,
                       String remind_time, int sort, String create_time, String update_time, int iconColor) {
        this._id = _id;
        this.id = id;
        this.account_id = account_id;
        this.role_id = role_id;
        this.title = title;
        this.icon_type = icon_type;
        this.icon = icon;
        this.target_count = target_count;
        this.stop_time = stop_time;
        this.status = status;
        this.cycle_type = cycle_type;
        this.cycle = cycle;
        this.remind_time = remind_time;
        this.sort = sort;
        this.create_time = create_time;
        this.update_time = update_time;
        this.iconColor = iconColor;
    }

    /** Whether everything the habit list shows is the same as in other. */
    public boolean contentEquals(HabitEntity other) {
        // A null other is never equal, so callers can pass a missing entry without checking first.
        if (other == null) {
            return false;
        }
        // Primitives are compared with ==, strings with TextUtils.equals, which treats two nulls
        // as equal, so two habits without a reminder time match. Example: two copies whose
        // update_time differs but whose compared fields are all the same give true, so the list
        // sees no change.
        return id == other.id
                && icon_type == other.icon_type
                && target_count == other.target_count
                && status == other.status
                && cycle_type == other.cycle_type
                && sort == other.sort
                && iconColor == other.iconColor
                && TextUtils.equals(title, other.title)
                && TextUtils.equals(icon, other.icon)
                && TextUtils.equals(stop_time, other.stop_time)
                && TextUtils.equals(cycle, other.cycle)
                && TextUtils.equals(remind_time, other.remind_time);
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public long getRole_id() {
        return role_id;
    }

    public void setRole_id(long role_id) {
        this.role_id = role_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon_type() {
        return icon_type;
    }

    public void setIcon_type(int icon_type) {
        this.icon_type = icon_type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getTarget_count() {
        return target_count;
    }

    public void setTarget_count(int target_count) {
        this.target_count = target_count;
    }

    public String getStop_time() {
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCycle_type() {
        return cycle_type;
    }

    public void setCycle_type(int cycle_type) {
        this.cycle_type = cycle_type;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getIconColor() {
        return iconColor;
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
    }

}

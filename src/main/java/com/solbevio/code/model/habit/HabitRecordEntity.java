/*
 * One day's tally for one habit, linked to it by habit_id; filled by Jackson or by the
 * nine-argument constructor, and otherwise only read and written through its getters and setters.
 */
package com.solbevio.code.model.habit;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * How often a habit was done on one day (record_date): completed_count of target_count, and
 * the streak of days reached so far (local table cs_habit_records, synced to the server).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HabitRecordEntity {

    private long _id;
    private long id;
    private long account_id;
    private long role_id;
    private long habit_id;
    /**
     * Held as text as given; this class neither parses nor checks the date, and nothing here
     * prevents two records for the same habit and day.
     */
    private String record_date;
    /**
     * The record keeps its own target_count beside completed_count, so a day's progress is
     * measured against the target stored with that record; nothing here caps completed_count at
     * the target or keeps streak_count consistent with it.
     */
    private int completed_count;
    private int target_count;
    private int streak_count;

    public HabitRecordEntity() {
    }

    /**
     * Parameters run in field order with five longs and then three ints in a row, so mixed-up
     * arguments compile and land in the wrong fields.
     */
    public HabitRecordEntity(long _id, long id, long account_id, long role_id, long habit_id, String record_date,
                             int completed_count, int target_count, int streak_count) {
        this._id = _id;
        this.id = id;
        this.account_id = account_id;
        this.role_id = role_id;
        this.habit_id = habit_id;
        this.record_date = record_date;
        this.completed_count = completed_count;
        this.target_count = target_count;
        this.streak_count = streak_count;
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

    public long getHabit_id() {
        return habit_id;
    }

    public void setHabit_id(long habit_id) {
        this.habit_id = habit_id;
    }

    public String getRecord_date() {
        return record_date;
    }

    public void setRecord_date(String record_date) {
        this.record_date = record_date;
    }

    public int getCompleted_count() {
        return completed_count;
    }

    public void setCompleted_count(int completed_count) {
        this.completed_count = completed_count;
    }

    public int getTarget_count() {
        return target_count;
    }

    public void setTarget_count(int target_count) {
        this.target_count = target_count;
    }

    public int getStreak_count() {
        return streak_count;
    }

    public void setStreak_count(int streak_count) {
        this.streak_count = streak_count;
    }

}

/*
 * Mutable pair of a habit id and its sort position, set together by the constructor and changeable
 * later through setters.
 */
package com.solbevio.code.code.habit.bean;

public class HabitSortSubmitBean {

    private long habitId;
    private int sort;

    public HabitSortSubmitBean(long habitId, int sort) {
        this.habitId = habitId;
        this.sort = sort;
    }

    public long getHabitId() {
        return habitId;
    }

    public void setHabitId(long habitId) {
        this.habitId = habitId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

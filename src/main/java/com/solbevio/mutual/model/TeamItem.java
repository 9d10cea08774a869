/*
 * Groups up to two TeamListItem entries, one and two, under a date string. getLastId picks the
 * larger id among the entries present.
 */
package com.solbevio.mutual.model;

/**
 * 当前日期的数据
 */

public class TeamItem {
    private TeamListItem one;
    private TeamListItem two;
    private String date;

    public TeamItem(String date) {
        this.date = date;
    }

    public TeamListItem getOne() {
        return one;
    }

    public void setOne(TeamListItem one) {
        this.one = one;
    }

    public TeamListItem getTwo() {
        return two;
    }

    public void setTwo(TeamListItem two) {
        this.two = two;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the greater id when both entries are set (ids 12 and 15 give 15), the single id when
     * only one is set, and 0 when neither is.
     */
    public long getLastId(){
        if(null != one && null != two) {
            return one.getId() > two.getId() ? one.getId() : two.getId();
        }
        if(null != one){
            return one.getId();
        }

        if(null != two){
            return two.getId();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "TeamItem{" +
                "one=" + one +
                ", two=" + two +
                ", date='" + date + '\'' +
                '}';
    }
}

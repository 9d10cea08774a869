package com.solbevio.motion.bean;

/**
 * One row of the sport leaderboard: rank, the user and the distance (metres; a count for rope).
 */
public class RankingBean {
    private long account_id;
    private long role_id;    // the ranked role; matched against the current role to find "me"
    private String nickname;
    private String icon;
    private int sex;    // 2 woman
    private float rank;
    private int dist;
    private int rank_change;    // places gained since the last period
    private int new_entry;    // >0 when new on the board
    private int streak_count;    // periods in a row on top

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

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public float getRank() {
        return rank;
    }

    public void setRank(float rank) {
        this.rank = rank;
    }

    public int getDist() {
        return dist;
    }

    public void setDist(int dist) {
        this.dist = dist;
    }

    public int getRank_change() {
        return rank_change;
    }

    public void setRank_change(int rank_change) {
        this.rank_change = rank_change;
    }

    public int getNew_entry() {
        return new_entry;
    }

    public void setNew_entry(int new_entry) {
        this.new_entry = new_entry;
    }

    public int getStreak_count() {
        return streak_count;
    }

    public void setStreak_count(int streak_count) {
        this.streak_count = streak_count;
    }

}

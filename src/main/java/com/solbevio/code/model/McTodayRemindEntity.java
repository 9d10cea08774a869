package com.solbevio.code.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * Today's doses of one medicine reminder (rid) of a member: the medicine, each time of
 * day with whether it was taken, and the reminder's remark.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class McTodayRemindEntity {

    private int rid;
    private long account_id;
    private long role_Id;
    private Medicine medicine;
    private List<TimeState> times;
    private String remark;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public long getAccount_id() {
        return account_id;
    }

    public void setAccount_id(long account_id) {
        this.account_id = account_id;
    }

    public long getRole_Id() {
        return role_Id;
    }

    public void setRole_Id(long role_Id) {
        this.role_Id = role_Id;
    }

    public Medicine getMedicine() {
        return medicine;
    }

    public void setMedicine(Medicine medicine) {
        this.medicine = medicine;
    }

    public List<TimeState> getTimes() {
        return times;
    }

    public void setTimes(List<TimeState> times) {
        this.times = times;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /** One time of day of a reminder and whether the dose was taken (isDone 1). */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TimeState {
        private String time;
        private int isDone;

        TimeState() {
        }

        public TimeState(String time, int isDone) {
            this.time = time;
            this.isDone = isDone;
        }

        public String getTime() {
            return time;
        }

        public int getIsDone() {
            return isDone;
        }

        public void setIsDone(int isDone) {
            this.isDone = isDone;
        }
    }

}

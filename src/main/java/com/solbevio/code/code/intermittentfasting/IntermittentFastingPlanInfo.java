/*
 * A fasting plan kept in memory. Its type and start are fixed when it is built, while its end,
 * state and auto-complete flag can change afterwards. JsonBean is the flat form for storage: the
 * type becomes an int and the times become strings. JsonBean holds no reference to the plan type
 * or to Date, so a caller has to convert each way.
 */
package com.solbevio.code.code.intermittentfasting;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * A fasting plan of the main role: its type (hours of fasting), start and end, state (0 running,
 * 1 finished) and whether it was finished automatically. JsonBean is how it is stored.
 */
public class IntermittentFastingPlanInfo {

    private final IntermittentFastingPlanType type;
    private final Date startTime;
    private Date endTime;
    private int state;
    /**
     * This flag is not a constructor argument, so it starts false until setIsAutoCompelete is
     * called.
     */
    private boolean isAutoCompelete;

    public IntermittentFastingPlanInfo(IntermittentFastingPlanType type, Date startTime, Date endTime, int state) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.state = state;
    }

    public IntermittentFastingPlanType getType() {
        return type;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Both classes name this getter getIsAutoCompelete, so the flag keeps the same name whether it
     * is read from the plan or from its stored form.
     */
    public boolean getIsAutoCompelete() {
        return isAutoCompelete;
    }

    public void setIsAutoCompelete(boolean isAutoCompelete) {
        this.isAutoCompelete = isAutoCompelete;
    }

    /** The plan as stored: the type's ordinal and the times as "yyyy-MM-dd HH:mm:ss". */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class JsonBean {

        /**
         * The type is stored as the enum constant's ordinal, so reordering or inserting
         * IntermittentFastingPlanType constants changes which plan type a stored value maps back
         * to.
         */
        private int type;
        private String startTime;
        private String endTime;
        private int state;
        private boolean isAutoCompelete;

        /**
         * This gives Jackson a no-argument constructor for reading stored JSON back; by default
         * Jackson can call it even though it is private.
         */
        private JsonBean() {
        }

        public JsonBean(int type, String startTime, String endTime, int state, boolean isAutoCompelete) {
            this.type = type;
            this.startTime = startTime;
            this.endTime = endTime;
            this.state = state;
            this.isAutoCompelete = isAutoCompelete;
        }

        public int getType() {
            return type;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getState() {
            return state;
        }

        public boolean getIsAutoCompelete() {
            return isAutoCompelete;
        }
    }
}

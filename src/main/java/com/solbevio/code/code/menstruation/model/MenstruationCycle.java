package com.solbevio.code.code.menstruation.model;

import java.util.Date;

/**
 * One cycle of the period history: from its start to its last day, how many days it lasted, how
 * many of them were period days, and whether it is the cycle going on now.
 */
public class MenstruationCycle {

    private final int cycleDays;
    private final Date start;
    private final Date end;
    private final int durationDays;
    private final boolean inProgress;

    public MenstruationCycle(int cycleDays, Date start, Date end, int durationDays, boolean inProgress) {
        this.cycleDays = cycleDays;
        this.start = start;
        this.end = end;
        this.durationDays = durationDays;
        this.inProgress = inProgress;
    }

    public int getCycleDays() {
        return cycleDays;
    }

    public Date getStart() {
        return start;
    }

    public Date getEnd() {
        return end;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public boolean isInProgress() {
        return inProgress;
    }
}

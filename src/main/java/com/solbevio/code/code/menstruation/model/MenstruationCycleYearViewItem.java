/*
 * Pairs a Date with a list of MenstruationCycle entries.
 */
package com.solbevio.code.code.menstruation.model;

import java.util.Date;
import java.util.List;

public class MenstruationCycleYearViewItem {
    private Date mDate;
    private List<MenstruationCycle> mCycles;

    public MenstruationCycleYearViewItem(Date date, List<MenstruationCycle> cycleList) {
        mDate = date;
        // Keeps the caller's list reference without copying it, so later changes the caller makes
        // to that list show through getmCycles.
        mCycles = cycleList;
    }

    public Date getmDate() {
        return mDate;
    }

    public void setmDate(Date mDate) {
        this.mDate = mDate;
    }

    public List<MenstruationCycle> getmCycles() {
        return mCycles;
    }

    public void setmCycles(List<MenstruationCycle> mCycles) {
        this.mCycles = mCycles;
    }
}

package com.solbevio.code.model;

import java.util.Comparator;

/**
 * Orders venue weighing history rows newest first by weighing time ("yyyy-MM-dd HH:mm:ss",
 * so text order is time order); rows without a time go last.
 */
public class VenueRecordHistoryComparable implements Comparator<VenueRecordHistoryHelp> {

    @Override
    public int compare(VenueRecordHistoryHelp a, VenueRecordHistoryHelp b) {
        String ta = a == null ? null : a.getWeightTime();
        String tb = b == null ? null : b.getWeightTime();
        if (ta == null) {
            return tb == null ? 0 : 1;
        }
        if (tb == null) {
            return -1;
        }
        return tb.compareTo(ta);
    }

}

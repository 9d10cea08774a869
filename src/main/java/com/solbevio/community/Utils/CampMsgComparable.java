package com.solbevio.community.Utils;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.community.model.CampMsg;

import java.util.Comparator;

/**
 * Orders chat messages oldest first by their send time ("yyyy-MM-dd HH:mm:ss"); messages sent in
 * the same second keep the order of their ids.
 */
public class CampMsgComparable implements Comparator<CampMsg> {
    @Override
    public int compare(CampMsg lhs, CampMsg rhs) {
        int byTime = Long.compare(timeOf(lhs), timeOf(rhs));
        if (byTime != 0) {
            return byTime;
        }
        return Long.compare(lhs.getId(), rhs.getId());
    }

    private static long timeOf(CampMsg msg) {
        return msg.getTs() == null ? 0L : TimeUtil.getTimestamp(msg.getTs());
    }
}

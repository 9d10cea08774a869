/*
 * Sorts MuChat items by their ts timestamp, parsed with the yyyy-MM-dd HH:mm:ss pattern, oldest
 * first.
 */
package com.solbevio.mutual.utils;

import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.mutual.model.MuChat;

import java.util.Comparator;

public class MuChatComparable implements Comparator<MuChat> {

    @Override
    public int compare(MuChat o1, MuChat o2) {
        long o1Time = TimeUtil.getTimestamp(o1.getTs(), "yyyy-MM-dd HH:mm:ss");
        long o2Time = TimeUtil.getTimestamp(o2.getTs(), "yyyy-MM-dd HH:mm:ss");
        // Only the sign of the long difference is used, so no int cast can overflow. When o1 is
        // later than o2 the difference is negative, and returning 1 places o1 after o2.
        long equalTime = o2Time - o1Time;
        if (equalTime < 0) {
            return 1;
        } else if (equalTime > 0) {
            return -1;
        } else {
            return 0;
        }
    }
}

/*
 * Sorts SportBean entries newest first. Each time string is parsed as a full date-time when it
 * contains a colon, and as a date only otherwise.
 */
package com.solbevio.btcontrol.sportandfoot.manager;

import com.solbevio.btcontrol.sportandfoot.bean.SportBean;
import com.solbevio.code.code.util.TimeUtil;

import java.util.Comparator;

public class Order implements Comparator<SportBean> {
    @Override
    public int compare(SportBean lhs, SportBean rhs) {
        long time1 = lhs.getTime().contains(":") ? TimeUtil.getTimestamp(lhs.getTime(), "yyyy-MM-dd HH:mm:ss") : TimeUtil.getTimestamp(lhs.getTime(), "yyyy-MM-dd");
        long time2 = rhs.getTime().contains(":") ? TimeUtil.getTimestamp(rhs.getTime(), "yyyy-MM-dd HH:mm:ss") : TimeUtil.getTimestamp(rhs.getTime(), "yyyy-MM-dd");
        // Subtracting lhs from rhs makes a later rhs return a positive value, so later times come
        // first.
        return (int) (time2 - time1);
    }
}

/*
 * Callback that reports a tapped week as a pair of date strings.
 */
package com.solbevio.btcontrol.healthy;

public interface WeekCallBackListener {
    void onItemClick(String dateUp, String dateDn);
}

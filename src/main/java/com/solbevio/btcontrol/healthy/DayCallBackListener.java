/*
 * Callback that reports a tapped day as one date string.
 */
package com.solbevio.btcontrol.healthy;

public interface DayCallBackListener {
    void onItemClick(String dateUp);
}

/*
 * Callback for a chosen reminder time as hour and minute, or a duration given as text.
 */
package com.solbevio.btcontrol.homePage.waterhelp;

import com.solbevio.code.code.listener.SelectBloodTimeListener;

public interface SelectRemindTimeListener extends SelectBloodTimeListener {
    void timeResult(int hour, int minute);

     void durationResult(String str);
}

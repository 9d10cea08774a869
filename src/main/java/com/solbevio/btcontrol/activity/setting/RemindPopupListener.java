package com.solbevio.btcontrol.activity.setting;

import com.solbevio.view.popup.TimePopupWindow;

/**
 * Hands the time and repeat chosen in RemindWeightActivity's picker ("HH:mm-label") to the screen,
 * which stores it in the reminder row that opened the picker.
 */
class RemindPopupListener implements TimePopupWindow.OnTimeSelectedListener {

    private final RemindWeightActivity activity;

    RemindPopupListener(RemindWeightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Object obj) {
        activity.onTimeSelected(obj);
    }
}

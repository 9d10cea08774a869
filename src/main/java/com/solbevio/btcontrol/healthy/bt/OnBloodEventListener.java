/*
 * Callbacks through which both blood engines pass broadcast frames, single final readings, state
 * codes, in-progress values and error messages.
 */
package com.solbevio.btcontrol.healthy.bt;

import com.solbevio.btlib.blood.BloodFrame;
import com.solbevio.btlib.blood.model.BloodBean;

public interface OnBloodEventListener {
    void broadcastBloodData(BloodFrame bloodFrame);
    void bloodDatas(BloodBean bloodBean);
    void bluetoothStateChange(int stat);
    void bloodCurData(String val);
    void bloodError(String error);
}

/*
 * Callback that receives a single boolean saying whether GPS is available.
 */
package com.solbevio.code.code.manager.gpsmanager;

public interface GpsInterface {
    void gpsSwitchState(boolean isAvailable);
}

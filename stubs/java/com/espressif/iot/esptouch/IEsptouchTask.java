// Local stand-in for the EspTouch smart-config library (com.espressif.iot.esptouch): only what the app calls.
package com.espressif.iot.esptouch;

public interface IEsptouchTask {
    /** Blocks until a device answers, the time runs out or interrupt() is called. */
    IEsptouchResult executeForResult();

    void interrupt();
}

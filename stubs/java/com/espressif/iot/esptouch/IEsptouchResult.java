// Local stand-in for the EspTouch smart-config library (com.espressif.iot.esptouch): only what the app calls.
package com.espressif.iot.esptouch;

import java.net.InetAddress;

/** Outcome of a provisioning run: whether a device answered, and its address. */
public interface IEsptouchResult {
    boolean isSuc();

    InetAddress getInetAddress();
}

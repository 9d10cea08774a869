// Local stand-in for the EspTouch smart-config library (com.espressif.iot.esptouch): only what the app calls.
package com.espressif.iot.esptouch;

import android.content.Context;
import android.util.Log;

import java.net.InetAddress;

/**
 * One provisioning run for the Wi-Fi network (ssid, bssid). The vendor's smart-config encoding is
 * not part of this stand-in, so nothing is sent (least of all the password). As a plain stand-in
 * for the scale, it answers that the scale joined, at this machine's address: the stand-in scale
 * (stubdevice.WifiScale) then finds the app's own UDP listener.
 */
public class EsptouchTask implements IEsptouchTask {
    private static final String TAG = "EsptouchTask";
    private final String ssid;
    private final String bssid;
    private volatile boolean interrupted;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
        if (apSsid == null || apSsid.isEmpty()) throw new IllegalArgumentException("SSID can't be empty");
        ssid = apSsid;
        bssid = apBssid;
    }

    @Override
    public IEsptouchResult executeForResult() {
        if (interrupted) {
            return new Result(false, null);
        }
        Log.i(TAG, "the scale joined " + ssid + " (" + bssid + ")");
        stubdevice.WifiScale.joined();
        return new Result(true, InetAddress.getLoopbackAddress());
    }

    @Override
    public void interrupt() {
        interrupted = true;
    }

    private static final class Result implements IEsptouchResult {
        private final boolean suc;
        private final InetAddress address;

        Result(boolean suc, InetAddress address) {
            this.suc = suc;
            this.address = address;
        }

        @Override
        public boolean isSuc() {
            return suc;
        }

        @Override
        public InetAddress getInetAddress() {
            return address;
        }
    }
}

// Local stand-in for the LTLink Wi-Fi smart-config SDK (com.longthink.api): only what the app calls.
package com.longthink.api;

import android.content.Context;
import android.util.Log;

/**
 * The smart-config session that would carry the Wi-Fi password to a scale. The vendor's
 * encoding is not part of this stand-in, so it transmits nothing (least of all the password);
 * it keeps the session state: timing, guidance on, link running, until stopLink(). As a plain
 * stand-in for the scale, a started link answers that the scale joined: the stand-in scale
 * (stubdevice.WifiScale) then finds the app's own UDP listener.
 */
public final class LTLink {
    private static final String TAG = "LTLink";
    private static LTLink instance;
    private int packetDelayMs = 10, roundDelayMs = 100;
    private boolean guiding, linking;

    private LTLink() {
    }

    public static synchronized LTLink getInstance() {
        if (instance == null) instance = new LTLink();
        return instance;
    }

    /** Pause between packets and between rounds, in milliseconds. */
    public void setDelay(int packetDelayMs, int roundDelayMs) {
        this.packetDelayMs = Math.max(0, packetDelayMs);
        this.roundDelayMs = Math.max(0, roundDelayMs);
    }

    public void startGuidance(Context context) {
        guiding = true;
        Log.i(TAG, "guidance on (" + packetDelayMs + "/" + roundDelayMs + " ms)");
    }

    /** Starts a link session; a null ssid means the network the phone is on. */
    public void startLink(String ssid, String password, String extra, Context context) {
        if (!guiding) throw new IllegalStateException("startGuidance must come first");
        linking = true;
        Log.i(TAG, "link session started for " + (ssid == null ? "the current network" : ssid));
        stubdevice.WifiScale.joined();
    }

    public void stopLink() {
        if (linking) Log.i(TAG, "link session stopped");
        linking = false;
        guiding = false;
    }
}

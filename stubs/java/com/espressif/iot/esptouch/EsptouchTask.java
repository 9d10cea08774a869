// Local stand-in for the EspTouch smart-config library (com.espressif.iot.esptouch): only what the app calls.
package com.espressif.iot.esptouch;

import android.content.Context;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;

/**
 * One provisioning run for the Wi-Fi network (ssid, bssid). The vendor's smart-config encoding is
 * not part of this stand-in, so nothing is sent (least of all the password): it only waits on
 * UDP port 18266 for a configured device to announce itself (a datagram of one length byte, its
 * 6-byte BSSID and its 4-byte IPv4 address) and reports failure when none does within 60 s.
 */
public class EsptouchTask implements IEsptouchTask {
    private static final String TAG = "EsptouchTask";
    private static final int LISTEN_PORT = 18266;
    private static final int TIMEOUT_MS = 60_000;
    private final String ssid;
    private final String bssid;
    private volatile DatagramSocket socket;
    private volatile boolean interrupted;

    public EsptouchTask(String apSsid, String apBssid, String apPassword, Context context) {
        if (apSsid == null || apSsid.isEmpty()) throw new IllegalArgumentException("SSID can't be empty");
        ssid = apSsid;
        bssid = apBssid;
    }

    @Override
    public IEsptouchResult executeForResult() {
        Log.i(TAG, "waiting for a device on " + ssid + " (" + bssid + ")");
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        byte[] buf = new byte[64];
        try (DatagramSocket s = new DatagramSocket(LISTEN_PORT)) {
            socket = s;
            while (!interrupted && System.currentTimeMillis() < end) {
                s.setSoTimeout((int) Math.max(1, Math.min(1000, end - System.currentTimeMillis())));
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    s.receive(p);
                } catch (SocketTimeoutException again) {
                    continue;
                }
                if (p.getLength() >= 11) {
                    byte[] ip = {buf[7], buf[8], buf[9], buf[10]};
                    return new Result(true, InetAddress.getByAddress(ip));
                }
            }
        } catch (Exception e) {
            if (!interrupted) Log.w(TAG, "listening failed", e);
        } finally {
            socket = null;
        }
        return new Result(false, null);
    }

    @Override
    public void interrupt() {
        interrupted = true;
        DatagramSocket s = socket;
        if (s != null) s.close();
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

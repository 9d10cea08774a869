/*
 * Local stand-in for a Wi-Fi body-fat scale being put on the network: what the smart-config stand-ins
 * (EspTouch, LTLink) report as joined. Not part of the app.
 *
 * Once joined, the scale asks the app where to report, as the app's WifiConfigService expects: it sends
 * the request frame (AA 55 01, see the app's DataUtils) from UDP port 7550 to the app's port 7551 until
 * the app answers with the data server's "ip:port" (command 81), then reports itself online (command 02)
 * with its MAC and product id. Its readings reach the server stand-in through StubServer.scaleReading.
 */
package stubdevice;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public final class WifiScale {

    /** The scale's MAC, as the app shows and sends it. */
    public static final String MAC = "C8478C00F101";
    /** Its product, one the server stand-in publishes (stubs/data/products.json). */
    public static final int PRODUCT_ID = 201;

    private static final int APP_PORT = 7551;
    private static final int SCALE_PORT = 7550;
    private static final int TRY_MS = 20_000;

    private WifiScale() {
    }

    /** The scale has joined the network: it finds the app (on this machine) on a thread of its own. */
    public static void joined() {
        Thread t = new Thread(WifiScale::announce, "wifi-scale");
        t.setDaemon(true);
        t.start();
    }

    private static void announce() {
        try (DatagramSocket socket = new DatagramSocket(null)) {
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(SCALE_PORT));
            socket.setSoTimeout(300);
            InetAddress app = InetAddress.getLoopbackAddress();
            byte[] buf = new byte[64];
            long end = System.currentTimeMillis() + TRY_MS;
            while (System.currentTimeMillis() < end) {
                send(socket, app, frame(0x01, new byte[0]));
                DatagramPacket answer = new DatagramPacket(buf, buf.length);
                try {
                    socket.receive(answer);
                } catch (SocketTimeoutException notYet) {
                    continue;   // the app is not listening yet
                }
                if (answer.getLength() > 4 && (buf[2] & 0xFF) == 0x81) {
                    System.out.println("[wifi-scale] reports to " + new String(buf, 4, buf[3] & 0xFF, StandardCharsets.US_ASCII));
                    byte[] me = new byte[8];
                    for (int i = 0; i < 6; i++) me[i] = (byte) Integer.parseInt(MAC.substring(2 * i, 2 * i + 2), 16);
                    me[6] = (byte) (PRODUCT_ID >> 8);
                    me[7] = (byte) PRODUCT_ID;
                    send(socket, app, frame(0x02, me));
                    return;
                }
            }
        } catch (Exception e) {
            System.out.println("[wifi-scale] could not reach the app: " + e);
        }
    }

    private static void send(DatagramSocket socket, InetAddress app, byte[] frame) throws java.io.IOException {
        socket.send(new DatagramPacket(frame, frame.length, app, APP_PORT));
    }

    /** AA 55, command, payload length, payload, XOR of command, length and payload. */
    private static byte[] frame(int command, byte[] payload) {
        byte[] f = new byte[5 + payload.length];
        f[0] = (byte) 0xAA;
        f[1] = 0x55;
        f[2] = (byte) command;
        f[3] = (byte) payload.length;
        System.arraycopy(payload, 0, f, 4, payload.length);
        byte sum = 0;
        for (int i = 2; i < f.length - 1; i++) sum ^= f[i];
        f[f.length - 1] = sum;
        return f;
    }
}

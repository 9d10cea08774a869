/*
 * Local stand-in for the app's own server: the WebSocket that NewWebSocketService opens at
 * HttpsEngine.WIFI_WS_URL + token to receive Wi-Fi scale readings. Not part of the app.
 *
 * The last path segment is the session token. On open, and whenever a scale reading arrives, the
 * readings the account has not acknowledged are sent as one envelope {code:200, msg, data:[...]}
 * of WifiWeightEntity objects (accountId, ts, flag, id, weight, r1, rn8). The app answers with a
 * JSON array of the ids it took (MyPresenter.sendMsg), which removes them from the queue.
 */
package stubserver;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class ScaleSocket extends WebSocketServer {

    private final StubStore store;
    private final Map<WebSocket, Long> clients = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    public ScaleSocket(StubStore store, InetSocketAddress address) {
        super(address);
        this.store = store;
        setReuseAddr(true);
    }

    /** Starts the server thread and waits until it listens. */
    void startAndWait() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("WebSocket server did not start");
        if (startError != null) throw startError;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        String token = path.substring(path.lastIndexOf('/') + 1);
        Long account = store.accountOfToken(token);
        if (account == null) {
            StubServer.log("ws: refused a connection with an unknown or expired token");
            conn.close(1008, "token invalid");
            return;
        }
        clients.put(conn, account);
        StubServer.log("ws: account " + account + " connected");
        push(account);
    }

    /** Sends the account's unacknowledged readings to each of its open connections. */
    void push(long account) {
        List<Map<String, Object>> pending = store.pendingScale(account);
        if (pending.isEmpty()) return;
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("code", 200);
        env.put("msg", "success");
        env.put("data", pending);
        String text = StubServer.GSON.toJson(env);
        for (Map.Entry<WebSocket, Long> e : clients.entrySet()) {
            if (e.getValue() == account && e.getKey().isOpen()) e.getKey().send(text);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Long account = clients.get(conn);
        if (account == null) return;
        Object parsed;
        try {
            parsed = StubServer.GSON.fromJson(message, Object.class);
        } catch (RuntimeException e) {
            return;
        }
        if (parsed instanceof List) {
            List<String> ids = new ArrayList<>();
            for (Object o : (List<?>) parsed) ids.add(String.valueOf(o));
            store.ackScale(account, ids);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        clients.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }
}

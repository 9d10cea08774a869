// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.ble.data.state;

/** Connection state of a rope; READY once connected and its services are known. */
public final class ConnectionState {
    public static final Companion Companion = new Companion();
    private static final ConnectionState CONNECTING = new ConnectionState("CONNECTING");
    private static final ConnectionState READY = new ConnectionState("READY");
    private static final ConnectionState DISCONNECTED = new ConnectionState("DISCONNECTED");
    private final String name;

    private ConnectionState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Companion {
        private Companion() {
        }

        public ConnectionState getCONNECTING() {
            return CONNECTING;
        }

        public ConnectionState getREADY() {
            return READY;
        }

        public ConnectionState getDISCONNECTED() {
            return DISCONNECTED;
        }
    }
}

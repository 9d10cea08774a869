package bluetooth.state;

/**
 * The connection a GATT callback reports (device MAC and what happened), to be compared with
 * the DeviceCommand the context stored: equal when device and action match.
 */
public class ConnectionKey extends DeviceCommand {

    public enum ConnectAction {
        doConnect,
        doDisconnect
    }

    public ConnectionKey(String mac, ConnectAction action) {
        super(mac, action == null ? null : Action.valueOf(action.name()));
    }
}

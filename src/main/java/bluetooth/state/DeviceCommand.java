package bluetooth.state;

import java.util.Locale;

/**
 * The connection the core context last asked for: which device (MAC) and what to do with it.
 * BluetoothContext stores one before it connects, and the GATT callback drops a link that does
 * not match it (a connection that was replaced while it was being made).
 */
public class DeviceCommand {

    public enum Action {
        doConnect,
        doDisconnect
    }

    private final String mac;
    private final Action action;

    public DeviceCommand(String mac, Action action) {
        this.mac = mac;
        this.action = action;
    }

    /** Same device (MAC in any case) and same action, whichever subclass holds them. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceCommand)) {
            return false;
        }
        DeviceCommand other = (DeviceCommand) o;
        return action == other.action && (mac == null ? other.mac == null
                : other.mac != null && mac.toUpperCase(Locale.US).equals(other.mac.toUpperCase(Locale.US)));
    }

    @Override
    public int hashCode() {
        return 31 * (mac == null ? 0 : mac.toUpperCase(Locale.US).hashCode()) + (action == null ? 0 : action.hashCode());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{mac='" + mac + "', action=" + action + '}';
    }
}

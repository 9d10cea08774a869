package bluetooth.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One connection's session with a scale: the random code the app challenged the scale with (the
 * key the scale's answer is checked against), and the hooks that hand over what the parsers still
 * hold when the session ends.
 */
public class Session {
    private volatile String randomCode;
    private final List<Runnable> hooks = new CopyOnWriteArrayList<>();

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    /**
     * The app's key for this session: the random code it sent the scale, or null before one was
     * sent.
     */
    public String getAppKey() {
        return randomCode;
    }

    /**
     * The hook runs each time a session ends; registering it again changes nothing.
     */
    public void register(Runnable hook) {
        if (hook != null && !hooks.contains(hook)) {
            hooks.add(hook);
        }
    }

    /**
     * Ends the session: every hook runs on the calling thread, and the random code is forgotten.
     */
    public void finish() {
        for (Runnable hook : hooks) {
            hook.run();
        }
        randomCode = null;
    }
}

package com.solbevio.btlib.util;

/**
 * Lets a sender wait for the device to take a written command. CsBtUtil_v11 reports every
 * finished characteristic write through {@link #onWriteResult}; startOperation blocks until a
 * successful write is reported (one that came in just before the call counts too) or the time is
 * up. Call it off the main thread.
 */
public class syncTaskUtil {

    private static final Object LOCK = new Object();
    private static int acknowledged;
    // Write results still owed to commands whose wait already gave up.
    private static int stale;

    /** Called by CsBtUtil_v11 from onCharacteristicWrite. */
    static void onWriteResult(boolean success) {
        synchronized (LOCK) {
            if (stale > 0) {
                stale--;
                return;
            }
            if (!success) {
                return;
            }
            acknowledged++;
            LOCK.notifyAll();
        }
    }

    /**
     * @param timeoutSeconds how long to wait
     * @return true when a write was acknowledged in time
     */
    public boolean startOperation(int timeoutSeconds) {
        long deadline = System.currentTimeMillis() + timeoutSeconds * 1000L;
        synchronized (LOCK) {
            while (acknowledged == 0) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    stale++;
                    return false;
                }
                try {
                    LOCK.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    stale++;
                    return false;
                }
            }
            // One command is sent at a time, so older acknowledgements belong to this one too.
            acknowledged = 0;
            return true;
        }
    }
}

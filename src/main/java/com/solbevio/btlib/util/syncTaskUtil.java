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

    /** Called by CsBtUtil_v11 from onCharacteristicWrite. */
    static void onWriteResult(boolean success) {
        if (!success) {
            return;
        }
        synchronized (LOCK) {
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
                    return false;
                }
                try {
                    LOCK.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            // One command is sent at a time, so older acknowledgements belong to this one too.
            acknowledged = 0;
            return true;
        }
    }
}

// Local stand-in for the MobTech SMSSDK (cn.smssdk): only what the app calls. Sending and checking codes is reported as failed.
package cn.smssdk;

/** Told the outcome of each SMSSDK request. */
public class EventHandler {
    /** @param data on failure, the Throwable that says why */
    public void afterEvent(int event, int result, Object data) {
    }
}

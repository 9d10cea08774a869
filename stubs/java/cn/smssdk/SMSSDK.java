// Local stand-in for the MobTech SMSSDK (cn.smssdk): only what the app calls. Sending and checking codes is reported as failed.
package cn.smssdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SMS verification codes. The SMS service is not available here: every request ends, on the
 * SDK's worker thread, with afterEvent(event, RESULT_ERROR, Throwable) to each registered
 * handler, so the app shows its failure and keeps its other login ways.
 */
public final class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int EVENT_GET_VOICE_VERIFICATION_CODE = 8;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "SMSSDK");
        t.setDaemon(true);
        return t;
    });

    private SMSSDK() {
    }

    public static void registerEventHandler(EventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static void getVerificationCode(String country, String phone) {
        fail(EVENT_GET_VERIFICATION_CODE);
    }

    public static void getVoiceVerifyCode(String country, String phone) {
        fail(EVENT_GET_VOICE_VERIFICATION_CODE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        fail(EVENT_SUBMIT_VERIFICATION_CODE);
    }

    private static void fail(int event) {
        worker.execute(() -> {
            for (EventHandler h : handlers) {
                h.afterEvent(event, RESULT_ERROR, new IllegalStateException("{\"description\":\"The SMS verification service is not available\"}"));   // the callers read the message as JSON (SmsBean)
            }
        });
    }
}

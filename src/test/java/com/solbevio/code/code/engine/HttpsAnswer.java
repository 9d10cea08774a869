package com.solbevio.code.code.engine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * The answer an ApiImpl call hands its HttpsCallback. ApiImpl sends the request from an AsyncTask
 * worker and calls back on the main looper, so await() idles the main looper (bounded) until
 * the callback has run; 30 s on a busy machine, as LocalServer.until.
 */
public final class HttpsAnswer implements HttpsEngine.HttpsCallback<Object> {
    public volatile boolean done;
    public volatile Object data;
    public volatile String msg;
    public volatile int code;

    @Override public void onSuccess(Object o) { data = o; done = true; }

    @Override public void onFailure(String m, int c) { msg = m; code = c; done = true; }

    public HttpsAnswer await() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30_000; !done && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer within 30 s", done);
        shadowOf(Looper.getMainLooper()).idle();   // what the callback posted (toasts, dialogs)
        return this;
    }
}

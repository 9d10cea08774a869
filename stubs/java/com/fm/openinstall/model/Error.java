// Local stand-in for the OpenInstall SDK (com.fm.openinstall): only what the app calls. There is no install attribution.
package com.fm.openinstall.model;

/** Why attribution failed, and whether asking again later may help. */
public class Error {
    private final String message;
    private final boolean retry;

    public Error(String message, boolean retry) {
        this.message = message;
        this.retry = retry;
    }

    public boolean shouldRetry() {
        return retry;
    }

    @Override
    public String toString() {
        return "Error{" + message + ", retry=" + retry + "}";
    }
}

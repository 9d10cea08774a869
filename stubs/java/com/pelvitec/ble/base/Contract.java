// Local stand-in for the LS skip-rope SDK (com.pelvitec): only what the app calls.
package com.pelvitec.ble.base;

import com.pelvitec.kernel.exception.ResponseException;

/** Callbacks of the rope's read and write requests. */
public final class Contract {
    private Contract() {
    }

    public interface ReadCallback<T> {
        void onRead(T data);

        void onError(ResponseException e);
    }

    public interface WriteCallback {
        void onSuccess();

        void onError(ResponseException e);
    }
}

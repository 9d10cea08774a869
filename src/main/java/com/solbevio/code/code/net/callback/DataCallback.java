package com.solbevio.code.code.net.callback;

/**
 * The answer of a server request: the data of the answer (e.g. the records it returned), or the
 * error message with the server's code.
 */
public interface DataCallback {

    void onSuccess(Object data);

    void onFailure(String message, int errorCode);
}

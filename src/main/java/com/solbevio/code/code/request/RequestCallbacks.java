package com.solbevio.code.code.request;

/**
 * The callbacks through which data requests (local store first, then the server) hand back their
 * result.
 */
public final class RequestCallbacks {

    private RequestCallbacks() {
    }

    /**
     * The records a query found (a list of PutBase, oldest or newest first as the query says), or
     * the failure message with its code.
     */
    public interface DataCallback {

        void onSuccess(Object data);

        void onFailure(String message, int errorCode);
    }
}

package com.solbevio.code.code.data.callback;

/**
 * The answer of a data load (local store or server): the loaded data, usually a list of records,
 * or why it failed with the error code.
 */
public interface DataCallback {

    void onSuccess(Object data);

    void onFailure(String message, int errorCode);
}

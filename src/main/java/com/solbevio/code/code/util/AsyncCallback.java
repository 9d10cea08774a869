/*
 * Callback pair: onFail receives an error code and message, and onSuccess receives the typed
 * result.
 */
package com.solbevio.code.code.util;

public interface AsyncCallback<T> {

    public void onFail(int code, String msg);

    public void onSuccess(T result);
}

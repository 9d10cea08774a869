/*
 * Callback contract reporting data, an empty result, or an error.
 */
package com.solbevio.code.code.business;

public interface HotCallback <T> {

    void onData(int type, T object);

    void onEmpty(int type);

    void onError(String msg, int errorType);

}

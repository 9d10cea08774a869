package com.ss.bluetooth.callback;

/**
 * A result callback of the scale SDK: called once per result (or once per event, for the
 * persistent callbacks an operation registers by CBType).
 */
public interface ICallback<T> {
    void onCall(T t);
}

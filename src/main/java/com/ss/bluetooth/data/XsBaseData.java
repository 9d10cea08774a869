/*
 * Wraps a payload of any type T with an int code that stays 0 until setCode changes it.
 */
package com.ss.bluetooth.data;

public class XsBaseData<T> {
    public T responseData;

    public int code = 0;
    public int getCode() {
        return this.code;
    }

    public T getResponseData() {
        return this.responseData;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResponseData(T data) {
        this.responseData = data;
    }

    /**
     * The payload is printed under the label data, not responseData.
     */
    @Override
    public String toString() {
        return "XsBaseData{code=" + this.code + ", data=" + this.responseData + '}';
    }
}

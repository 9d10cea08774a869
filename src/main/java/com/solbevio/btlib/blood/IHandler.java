package com.solbevio.btlib.blood;

/**  操作 统一回调
 */
public interface IHandler {

    /**
     * Single no-argument callback, carrying no result to the caller.
     */
    void handler();
}

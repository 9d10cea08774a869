/*
 * Single callback that receives an untyped result as a plain Object.
 */
package com.solbevio.code.code.util;

public interface AsyncResult {
    void onResult(Object result);
}

/*
 * Callback reporting an operation's outcome as an SSdkCode through onCall and result.
 */
package com.ss.bluetooth.callback;

import com.ss.bluetooth.ssenum.SSdkCode;

public interface OperationCallback extends ICallback<SSdkCode> {

    void onCall(SSdkCode code);

    /**
     * 执行结果
     * @param code
     */
    void result(SSdkCode code);
}

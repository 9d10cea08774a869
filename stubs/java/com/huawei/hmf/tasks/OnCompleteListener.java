// Local stand-in for the Huawei HMF tasks library (com.huawei.hmf.tasks): only what the app calls.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

/*
 * Callback reporting a sync's result, its failure message and code, and its progress.
 */
package com.solbevio.btcontrol.homePage.home;

public interface SynchCallback {
    void onSuccess(Object result);

    void onFailure(String err_msg, int code);

    void progress(int progress);



}

/*
 * Declares the hooks a delegate receives: a usefulness check, setup when the service starts, and
 * locate success or failure.
 */
package com.solbevio.motion.intfaces;

import android.content.Context;

public interface IWifiAutoCloseDelegate {
    boolean isUseful(Context context);

    void initOnServiceStarted(Context context);

    void onLocateSuccess(Context context, boolean firstStart, boolean isTest);

    void onLocateFail(Context context, int errorCode, boolean firstFail, boolean isTest);
}

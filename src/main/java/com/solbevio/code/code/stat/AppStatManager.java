/*
 * Reports an app launch to the server at most once per five minutes after a success, from a
 * process-wide singleton that holds the application context. A caller invokes statLaunch; it
 * checks elapsed time and claims an atomic flag, then a background thread checks login, sends the
 * report and records the time on success.
 */
package com.solbevio.code.code.stat;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.engine.ApiImpl;

public class AppStatManager {

    private static final String TAG = "AppStatManager";
    /**
     * Five minutes in milliseconds (300000).
     */
    private static final long STAT_LAUNCH_INTERVAL = 5 * 60 * 1000;
    /**
     * Zero until the first success, so the first call always passes the interval check.
     */
    private volatile long mLastStatLaunchTime = 0;
    /**
     * Set while a launch report is in progress, so only one worker reports at a time.
     */
    private final AtomicBoolean mStatLaunching = new AtomicBoolean(false);
    private Context mCtx;
    private static AppStatManager sInstance;

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static AppStatManager getInstance(Context context) {
        synchronized (AppStatManager.class) {
            if (sInstance == null) {
                sInstance = new AppStatManager(context);
            }
        }
        return sInstance;
    }

    private AppStatManager(Context context) {
        this.mCtx = context.getApplicationContext();
    }

    // 上报统计启动信息
    public void statLaunch() {
        long curTime = System.currentTimeMillis();
        // The compare-and-set lets only one caller start a worker while another report is running.
        if (curTime - mLastStatLaunchTime > STAT_LAUNCH_INTERVAL
                && mStatLaunching.compareAndSet(false, true)) {
            // 最近5min内没有上报过本地启动
            ThreadUtil.executeThread(() -> {
                try {
                    boolean isAccountLogined = Account.getInstance(mCtx).isAccountLogined();
                    LogUtil.i(TAG, "statLaunch isAccountLogined : " + isAccountLogined);
                    if (isAccountLogined) {
                        Object apiCallRespInfo = new ApiImpl(mCtx).statLaunchSync();
                        LogUtil.i(TAG, "statLaunch resp : " + apiCallRespInfo);
                        if (!(apiCallRespInfo instanceof ApiImpl.ApiCallFailInfo)) {
                            // 发送成功了
                            mLastStatLaunchTime = curTime;
                        }
                    }
                } finally {
                    // Cleared in finally so an exception cannot block later reports.
                    mStatLaunching.set(false);
                }
            });
        }
    }
}

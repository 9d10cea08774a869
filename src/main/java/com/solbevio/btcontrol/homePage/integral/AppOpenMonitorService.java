/*
 * Service that, once started with a package-name extra, runs a background thread that polls once a
 * second. On each pass it looks up the package's uid and, when the uid is positive, checks and
 * logs whether the app and its process are running. onStartCommand stores the name and starts the
 * thread, and onDestroy clears the running flag and interrupts it.
 */
package com.solbevio.btcontrol.homePage.integral;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.solbevio.btcontrol.homePage.integral.util.CommonUtil;
import com.solbevio.btlib.util.LogUtil;

public class AppOpenMonitorService extends Service {

    private static final String TAG = "AppOpenMonitorService";

    /**
     * Intent extra key holding the package name to watch.
     */
    public static final String PK_NAME = "PK_NAME";

    private String pkName;

    private MonitorThread monitorThread;

    // true while the monitor thread should keep running
    private boolean isStop = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The monitor thread reads this field on every pass, so a later start command changes the
        // package it watches.
        pkName = intent.getStringExtra(PK_NAME);
        LogUtil.i(TAG, "pkName" + pkName);
        isStop = true;

        monitorThread = new MonitorThread();
        monitorThread.start();
        // After the process is killed the system restarts the service with the same intent, never
        // a null one, so the package to watch is known again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (monitorThread !=null){
            isStop = false;
            monitorThread.interrupt();
            monitorThread = null;
        }
    }

    private class MonitorThread extends Thread{

        @Override
        public void run() {
            while(isStop){

                int uid = CommonUtil.getPackageUid(AppOpenMonitorService.this,pkName);
                LogUtil.i(TAG, "uid" + uid);

                // A uid of zero or less skips the running checks for this pass; the loop still
                // sleeps and tries again.
                if (uid > 0){
                    boolean rstA = CommonUtil.isAppRunning(AppOpenMonitorService.this,pkName);
                    boolean rstB = CommonUtil.isProcessRunning(AppOpenMonitorService.this,uid);
                    LogUtil.i(TAG, "rstA"+rstA+"rstB"+rstB);
                }
                SystemClock.sleep(1000);
            }
        }
    }


}

/*
 * Keeps the application Context in a static field for code that has no Context of its own. On
 * start it moves log setup and scale-list seeding onto a background thread.
 */
package com.solbevio.btlib;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.util.PrefsBtUtil;
import com.solbevio.btlib.util.ThreadUtil;

import org.litepal.LitePalApplication;

public class BleAplication extends LitePalApplication {

    private static Context context;

    public BleAplication() {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();

        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {
                TLogManager.initTLog(context);

                // Copies the saved scale into the list only when getScale returns one.
                ScaleInfo info = PrefsBtUtil.newInstance(context).getScale();
                if (info != null) {
                    PrefsBtUtil.newInstance(context).setScaleToList(info);
                }

            }
        });

    }

    /**
     * Reads the static context, so it works only after onCreate has run; true only when the app
     * carries the debuggable flag.
     */
    public static boolean isDebug() {
        if (context.getApplicationInfo() != null &&
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        } else {
            return false;
        }
    }

    protected Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null until onCreate sets it.
     */
    public static Context getContexts() {
        return context;
    }

}

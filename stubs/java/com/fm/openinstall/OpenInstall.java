// Local stand-in for the OpenInstall SDK (com.fm.openinstall): only what the app calls. There is no install attribution.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

/** Install attribution. Nothing is attributed: every install reads as organic (no channel). */
public final class OpenInstall {
    private static boolean inited;

    private OpenInstall() {
    }

    public static void preInit(Context context) {
    }

    public static void init(Context context) {
        inited = true;
    }

    public static void getInstall(AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (inited) listener.onInstallFinish(new AppData("", ""), null);
            else listener.onInstallFinish(null, new Error("OpenInstall.init was not called", false));
        });
    }
}

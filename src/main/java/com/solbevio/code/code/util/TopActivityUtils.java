package com.solbevio.code.code.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * The screen currently in front, for dialogs raised from background work (badges, feedback). It
 * follows the app's activities once first asked, and falls back to ActivityUtil's stack.
 */
public class TopActivityUtils {

    public interface TopActivityCallback {
        void onTopActivity(Activity activity);
    }

    private static WeakReference<Activity> resumed = new WeakReference<>(null);
    private static boolean registered;

    private static synchronized void ensureRegistered() {
        if (registered) {
            return;
        }
        Application app = application();
        if (app == null) {
            return;
        }
        registered = true;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (resumed.get() == activity) {
                    resumed = new WeakReference<>(null);
                }
            }
        });
    }

    private static Application application() {
        try {
            Class<?> at = Class.forName("android.app.ActivityThread");
            return (Application) at.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The screen in front that is still open, or null. */
    public static Activity getCurrentTopActivity() {
        ensureRegistered();
        Activity activity = resumed.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activity = ActivityUtil.getInstance().currentActivity();
        }
        return activity;
    }

    /** Hands the screen in front to callback on the main thread; nothing happens when there is none. */
    public static void checkAndGetCurrentTopActivity(final TopActivityCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = getCurrentTopActivity();
            if (activity != null) {
                callback.onTopActivity(activity);
            }
        });
    }
}

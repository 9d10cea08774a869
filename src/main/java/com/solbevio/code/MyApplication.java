package com.solbevio.code;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btlib.BleAplication;
import com.solbevio.code.code.util.ActivityUtil;

/**
 * Base Application of the modules: the application context for code that has no other, the
 * screen in front for dialogs raised from background work, and the process-wide flags and
 * permission sets that the modules share.
 */
public class MyApplication extends BleAplication {

    private static MyApplication instance;

    /** True while one of the app's dialogs is on screen; dialogs set and clear it. */
    public static boolean isDialogShowing = false;

    /** True while the token-expired dialog is up, so a second one is not raised. */
    public static boolean isTokenOver = false;

    /** True while an outdoor run or ride is being recorded. */
    public static boolean isMotion = false;

    /**
     * The FragmentActivity last resumed and not yet destroyed; dialogs started from non-UI code
     * (permission requests, the upgrade dialog) are shown on it.
     */
    public static FragmentActivity fragmentActivity;

    /** Taking or picking a photo: camera and storage. */
    public static final String[] permistion = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Reading and writing files (saving images, track files). */
    public static final String[] permistionSd = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public MyApplication() {
        // Set here rather than in onCreate, because content providers (androidx.startup) run
        // before onCreate and may already ask for the context.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityUtil.getInstance().register(this);   // the screen in front, for dialogs raised from server answers
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof FragmentActivity) {
                    fragmentActivity = (FragmentActivity) activity;
                }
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
                // Dropped so that a closed screen is not kept alive nor used for a dialog.
                if (fragmentActivity == activity) {
                    fragmentActivity = null;
                }
            }
        });
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getContexts() {
        return instance;
    }
}

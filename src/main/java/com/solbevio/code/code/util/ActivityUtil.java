package com.solbevio.code.code.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of open screens (added by the screens themselves, dropped when destroyed) with ways to
 * close some or all of them, the screen in front (followed from the app's start), plus activity
 * helpers: keyboard, window alpha, full-screen dialogs, installed apps and app links, and the
 * permissions a scale measurement needs.
 */
public class ActivityUtil {

    private static final String TAG = "ActivityUtil";
    private static final String KEY_COMMUNITY_HOME = "NewSqHomePageActivity";

    private static volatile ActivityUtil instance;
    private final List<Activity> activities = new ArrayList<>();
    /** Every screen the app has opened and not destroyed, the one resumed last at the end. */
    private final List<Activity> opened = new ArrayList<>();
    private Class<?> mainClass;
    private Application registeredApp;

    public static ActivityUtil getInstance() {
        if (instance == null) {
            synchronized (ActivityUtil.class) {
                if (instance == null) {
                    instance = new ActivityUtil();
                }
            }
        }
        return instance;
    }

    // ---- the screen stack ----

    /** Adds a screen to the stack; it leaves the stack by itself when destroyed. */
    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
        register(activity.getApplication());
    }

    /**
     * Follows the app's screens from the app's start (MyApplication.onCreate): which are open and
     * which one is in front. Screens leave the stack by themselves when destroyed.
     */
    public synchronized void register(Application app) {
        if (app != null && app != registeredApp) {
            registeredApp = app;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                    toFront(a);
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                    toFront(a);
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    removeActivity(a);
                }
            });
        }
    }

    private synchronized void toFront(Activity activity) {
        opened.remove(activity);
        opened.add(activity);
    }

    private synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
        opened.remove(activity);
    }

    /** The class of the home screen, which finishAllActivityToMainActivity keeps open. */
    public synchronized void setMainClass(Class<?> cls) {
        mainClass = cls;
    }

    /** The screen in front (resumed last) that is still open, else the one added last, or null. */
    public synchronized Activity currentActivity() {
        List<Activity> all = new ArrayList<>(activities);
        all.addAll(opened);
        for (int i = all.size() - 1; i >= 0; i--) {
            Activity a = all.get(i);
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Whether a screen of this class is open in the stack (so it can still be finished). */
    public synchronized boolean curActivityIsDestroyed(Class<?> cls) {
        for (Activity a : activities) {
            if (a.getClass().equals(cls) && !a.isFinishing() && !a.isDestroyed()) {
                return true;
            }
        }
        return false;
    }

    /** Finishes every open screen of the class. */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a.getClass().equals(cls)) {
                it.remove();
                if (!a.isFinishing()) {
                    a.finish();
                }
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity a : new ArrayList<>(activities)) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        activities.clear();
    }

    /** Finishes every open screen, also those that never added themselves (the login has ended). */
    public synchronized void finishOpenedActivities() {
        for (Activity a : new ArrayList<>(opened)) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
        finishAllActivity();
    }

    /** Finishes every screen except the home screen (see setMainClass). */
    public synchronized void finishAllActivityToMainActivity() {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (mainClass != null && a.getClass().equals(mainClass)) {
                continue;
            }
            it.remove();
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }

    /** Closes every screen and ends the app's process. */
    public void AppExit(Context context) {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Opens the community home, where the videos are (registered in WholeClasss), or else brings
     * the home screen forward.
     */
    public void fxClass(Activity context) {
        Class<?> target = com.solbevio.code.WholeClasss.get(KEY_COMMUNITY_HOME);
        if (target == null) {
            target = mainClass;
        }
        if (target == null) {
            return;
        }
        Intent intent = new Intent(context, target);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    // ---- keyboard and windows ----

    public static void showSorftJp(Activity activity, EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            editText.post(() -> imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT));
        }
    }

    public static void closeKeybord(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && editText != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void closeKeybord(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View v = focus != null ? focus : activity.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /** Dims the activity (alpha below 1) behind a popup, or restores it. */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /** Stretches a shown dialog over the whole screen on a transparent window. */
    public static void setDilogFullScreen(Context context, Dialog dialog) {
        setDilogFullScreen(context, dialog, null);
    }

    /** Stretches a shown dialog over the whole screen; background is the window's (transparent when null). */
    public static void setDilogFullScreen(Context context, Dialog dialog, Drawable background) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(background != null ? background : new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Height of the navigation bar in pixels, 0 when the device has none. */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    // ---- other apps ----

    public static boolean checkIfAppPackageInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean checkPackage(Activity activity, String packageName) {
        return checkIfAppPackageInstalled(activity, packageName);
    }

    public static boolean isDouyinInstalled(Context context) {
        return checkIfAppPackageInstalled(context, "com.ss.android.ugc.aweme");
    }

    public static boolean isSoulappInstalled(Context context) {
        return checkIfAppPackageInstalled(context, "cn.soulapp.android");
    }

    /** Opens an app link (weixin://, tbopen://, …) in the app that handles it. */
    public static void toAppLink(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException | NullPointerException e) {
            LogUtil.e(TAG, "toAppLink " + url + ": " + e.getMessage());
        }
    }

    /** Opens a Taobao link in the Taobao app. */
    public static void toJumpTaoBao(Activity activity, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setPackage("com.taobao.taobao");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | NullPointerException e) {
            toAppLink(activity, url);
        }
    }

    /** The runtime permissions a Bluetooth scale measurement needs on this Android version. */
    public static String[] getPermistions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}

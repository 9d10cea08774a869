// Local stand-in for the FloatingX library (com.petterp.floatingx): only what the app calls.
package com.petterp.floatingx;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.petterp.floatingx.assist.helper.FxAppHelper;
import com.petterp.floatingx.listener.control.IFxAppControl;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * App-wide floating views: an installed view is inflated on show() and laid over the content of
 * whichever activity is in front, moving along as activities change. The user can drag it.
 */
public final class FloatingX {
    private static final Map<String, AppControl> installed = new HashMap<>();

    private FloatingX() {
    }

    /** Installs a floating view under the helper's tag, replacing one installed under that tag. */
    public static IFxAppControl install(FxAppHelper helper) {
        AppControl old = installed.get(helper.tag);
        if (old != null) old.cancel();
        AppControl control = new AppControl(helper);
        installed.put(helper.tag, control);
        return control;
    }

    private static final class AppControl implements IFxAppControl, Application.ActivityLifecycleCallbacks {
        private final FxAppHelper helper;
        private final Application app;
        private final DragFrame frame;
        private Activity current;
        private View view;
        private boolean showing;

        AppControl(FxAppHelper helper) {
            this.helper = helper;
            app = (Application) helper.context.getApplicationContext();
            app.registerActivityLifecycleCallbacks(this);
            frame = new DragFrame(helper.context);
            current = resumedActivity();
        }

        @Override
        public void show() {
            showing = true;
            if (view == null) {
                view = LayoutInflater.from(helper.context).inflate(helper.layoutId, frame, false);
                frame.addView(view);
            }
            attach(current);
        }

        @Override
        public void cancel() {
            showing = false;
            detach();
            app.unregisterActivityLifecycleCallbacks(this);
            if (installed.get(helper.tag) == this) installed.remove(helper.tag);
        }

        @Override
        public boolean isShow() {
            return showing && frame.getParent() != null;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public Activity getBindActivity() {
            return frame.getParent() != null ? current : null;
        }

        private void attach(Activity activity) {
            if (activity == null || activity.isFinishing()) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null || frame.getParent() == content) return;
            detach();
            content.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, helper.gravity.gravity));
        }

        private void detach() {
            if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            current = activity;
            if (showing) attach(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity == current) {
                detach();
                current = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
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
    }

    /**
     * The activity already in front when the view is installed (installed late, after its
     * onResume), read from the framework's activity records; null if they cannot be read.
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private static Activity resumedActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field records = threadClass.getDeclaredField("mActivities");
            records.setAccessible(true);
            for (Object record : ((Map<?, ?>) records.get(thread)).values()) {
                Field paused = record.getClass().getDeclaredField("paused");
                paused.setAccessible(true);
                if (!paused.getBoolean(record)) {
                    Field activity = record.getClass().getDeclaredField("activity");
                    activity.setAccessible(true);
                    return (Activity) activity.get(record);
                }
            }
        } catch (Exception | LinkageError ignored) {
            // Then the view shows from the next activity that resumes.
        }
        return null;
    }

    /** The holder of the floating layout; a drag moves it, a tap reaches the layout's views. */
    private static final class DragFrame extends FrameLayout {
        private final int slop;
        private float downX, downY, startX, startY;
        private boolean dragging;

        DragFrame(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                    && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > slop) {
                dragging = true;
            }
            return dragging;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                setTranslationX(startX + ev.getRawX() - downX);
                setTranslationY(startY + ev.getRawY() - downY);
            }
            return true;
        }
    }
}

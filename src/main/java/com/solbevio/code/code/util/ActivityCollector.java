package com.solbevio.code.code.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** A group of screens of one flow (adding data) that can be closed together. */
public class ActivityCollector {

    private static final ActivityCollector INSTANCE = new ActivityCollector();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityCollector getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /** Forgets the collected screens without closing them. */
    public synchronized void clear() {
        activities.clear();
    }

    /** Closes every collected screen that is still open, then forgets them. */
    public synchronized void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}

package com.solbevio.community.Utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Picks photos from the device for a screen: pick() starts PhotoPickActivity for result with
 * request code 94; the result Intent carries the local file paths of the chosen photos as the
 * String ArrayList extra "paths" (at most maxCount of them).
 */
public class MyPhotoPicker {

    static final int REQUEST_CODE = 94;
    static final String PATHS = "paths";
    static final String EXTRA_MAX_COUNT = "max_count";

    private int maxCount = 9;

    public static MyPhotoPicker newInstance() {
        return new MyPhotoPicker();
    }

    public MyPhotoPicker setMaxCount(int maxCount) {
        this.maxCount = Math.max(1, maxCount);
        return this;
    }

    public void pick(Activity activity) {
        Intent intent = new Intent(activity, PhotoPickActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}

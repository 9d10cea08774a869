/*
 * Callback that delivers a rendered Bitmap along with a float x value.
 */
package com.solbevio.btcontrol.healthy;

import android.graphics.Bitmap;

public interface ViewRefreshBackListener {
    void onRefreshBack(Bitmap bitmap, float x);
}

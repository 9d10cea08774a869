/*
 * Rescales display density so that the screen width always spans 375 dp, and writes the new values
 * into both the application's and the activity's DisplayMetrics. The original densities are
 * captured on the first call and reused for every later one, so later calls must not re-read them.
 */
package com.solbevio.code.code.util

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

/**
 * 按设计稿宽度（375dp）调整应用与 Activity 的 density
 **/
object ScreenAdaptationManager {
    private const val DESIGN_DRAFT = 375
    private var sNoncomPatDensity = 0f
    private var sNoncomPatScaleDensity = 0f
    fun setCustomDensity(
        activity: Activity,
        application: Application
    ) {
        val appDisplayMetrics =
            application.resources.displayMetrics
        // A stored density of 0 means this is the first call; only then are the untouched system
        // values saved and the configuration listener registered.
        if (sNoncomPatDensity == 0f) {
            sNoncomPatDensity = appDisplayMetrics.density
            sNoncomPatScaleDensity = appDisplayMetrics.scaledDensity
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    // After a font-size change, the stored scaledDensity is re-read so that the
                    // user's font scale stays reflected in targetScaleDensity.
                    if (newConfig.fontScale > 0) {
                        sNoncomPatScaleDensity =
                            application.resources.displayMetrics.scaledDensity
                    }
                }

                override fun onLowMemory() {}
            })
        }
        // For example, 1080 px / 375 gives 2.88, and densityDpi becomes (160 * 2.88).toInt() =
        // 460.
        val targetDensity =
            appDisplayMetrics.widthPixels.toFloat() / DESIGN_DRAFT
        // This keeps the original ratio of scaledDensity to density, so text still follows the
        // user's font scale.
        val targetScaleDensity =
            targetDensity * (sNoncomPatScaleDensity / sNoncomPatDensity)
        val targetDensityDpi = (160 * targetDensity).toInt()
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.scaledDensity = targetScaleDensity
        appDisplayMetrics.densityDpi = targetDensityDpi
        // The activity has its own metrics object, so the same three values are copied into it.
        val activityDisPlayMetrics =
            activity.resources.displayMetrics
        activityDisPlayMetrics.density = targetDensity
        activityDisPlayMetrics.scaledDensity = targetScaleDensity
        activityDisPlayMetrics.densityDpi = targetDensityDpi
    }
}

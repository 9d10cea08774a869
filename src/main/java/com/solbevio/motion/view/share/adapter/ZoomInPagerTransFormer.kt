/*
 * Shrinks each ViewPager page by its distance from the centre: every branch sets both scale axes
 * to 1 − 0.1 × |position|, so the current page stays full size and its neighbours get smaller.
 */
package com.solbevio.motion.view.share.adapter

import android.view.View
import androidx.viewpager.widget.ViewPager

class ZoomInPagerTransFormer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        when {
            // Example: position −1.5 gives 1 + (−1.5 × 0.1) = 0.85, and position 0.5 in the third
            // branch gives 1 − 0.05 = 0.95.
            position < -1 -> {
                //[-Infinity,-1)
                // 视图完全在屏幕外
                val scale = (1 + position * 0.1).toFloat()
                page.scaleX = scale
                page.scaleY = scale
            }
            position <= 0 -> {
                //[-1,0]
                val scale = (1 + position * 0.1).toFloat()
                page.scaleX = scale
                page.scaleY = scale
            }
            position <= 1 -> {
                //(0,1]
                val scale = (1 - position * 0.1).toFloat()
                page.scaleX = scale
                page.scaleY = scale
            }
            position > 1 -> {
                // (1,+Infinity]
                // 视图完全在屏幕外
                val scale = (1 - position * 0.1).toFloat()
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }
}

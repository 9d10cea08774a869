/*
 * Pairs a bitmap with its index in a list of share images.
 */
package com.solbevio.motion.view.share.activity.bean

import android.graphics.Bitmap

data class ShareSrcImgBean(val index: Int, val img: Bitmap)

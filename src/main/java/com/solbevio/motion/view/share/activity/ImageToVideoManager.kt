/*
 * Feeds a fixed list of bitmaps to YapVideoEncoder as its frame source and reports completion
 * through an optional listener. The encoder pulls frames with next and reports progress. Each
 * progress call advances curIndex, so frames go out in list order.
 */
package com.solbevio.motion.view.share.activity

import android.graphics.Bitmap
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ToastUtil
import com.yaphetzhao.bitmapstomp4.IYapVideoProvider
import com.yaphetzhao.bitmapstomp4.YapVideoEncoder
import java.io.File

/**
 * 图片转视频
 */
class ImageToVideoManager(
    private val srcList: List<Bitmap>,
    private val onToChangeVideoListener: OnToChangeVideoListener?,
) :
    IYapVideoProvider<Bitmap> {
    private var curIndex = 0

    override fun next(): Bitmap {
        // Once curIndex passes the end, the last bitmap is repeated: with 3 bitmaps, a fourth
        // request returns the one at index 2.
        return if (curIndex < srcList.size) {
            srcList[curIndex]
        } else {
            srcList[srcList.size - 1]
        }
    }

    override fun progress(progress: Float) {
        LogUtil.i(IConfig.TAG, "progress:$progress")
        // The listener fires only when progress is exactly 1f.
        curIndex++
        if (progress == 1f) onToChangeVideoListener?.onToChangeFinish()
    }

    override fun size(): Int {
        LogUtil.i(IConfig.TAG, "srcList.size:${srcList.size}")
        return srcList.size
    }

    /**
     * 开始绘制
     */
    fun toStartVideo(filePath: String) {
        try {
            val ye = YapVideoEncoder(this, File(filePath), 5)
            ye.start()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.shortShow("视频生成失败")
        }
    }

    fun interface OnToChangeVideoListener {
        fun onToChangeFinish()
    }
}

/*
 * Reports that the bitmap-to-video merge has finished. It logs the result, then shows a toast and
 * closes the loading dialog on the UI thread, whichever thread invokes the callback.
 */
package com.solbevio.motion.view.share.activity

import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.ToastUtil

class VideoMergeListener(private val activity: ShareStyleActivity) :
    ImageToVideoManager.OnToChangeVideoListener {
    override fun onToChangeFinish() {
        LogUtil.i(IConfig.TAG, "视频合成成功")
        activity.runOnUiThread {
            ToastUtil.shortShow("视频已保存到储存的Movies文件下，自行选择分享")
            LoadDilog.dimssLoadDilog(activity)
        }
    }
}

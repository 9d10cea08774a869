/*
 * A singleton with a showType entry point that takes comment count, layout heights, screen height
 * and an optional OnShowDialog callback.
 */
package com.solbevio.community.Utils

import android.widget.LinearLayout

object CommentShowEngin {
    fun showType(
        isBottom: Boolean,
        onShowDialog: OnShowDialog?,
        commentNum: Int,
        adConnectLlHeight: Int,
        showType: Int,
        emptyLi: LinearLayout?,
        mScreenHeight: Int,
        adY: Int
    ) {
    }

    interface OnShowDialog{
        fun onShowDialog()
    }
}

/*
 * Handles the result of saving a share view to a file. It hides the share code layout, restores
 * the parent view, closes the loading dialog and then hands the saved path to the activity's share
 * manager.
 */
package com.solbevio.motion.view.share.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.util.ScreenUtils
import com.solbevio.motion.R
import kotlin.jvm.internal.Ref

/**
 * parentLinerLayout is a Ref holder, so the view it points to is read when the callback runs, not
 * when the listener is built.
 */
class ShareVideoPathListener(
    private val shareCodeLl: FrameLayout,
    private val activity: ShareStyleActivity,
    private val parentLinerLayout: Ref.ObjectRef<View?>,
) :
    ScreenUtils.OnPathListner {
    override fun onSuccess(dirPath: String?) {
        shareCodeLl.visibility = View.GONE
        if (activity.mCurrentPosition == 0) {
            parentLinerLayout.element?.findViewById<LinearLayout>(R.id.show_ll)?.visibility = View.VISIBLE
        }
       parentLinerLayout.element?.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        LoadDilog.dimssLoadDilog(activity)
        // With no path, the layout is still restored but nothing is shared.
        if (dirPath != null) {
            activity.shareCommonManager?.filePath = dirPath
            activity.shareCommonManager?.toShareV2()

        }
    }

    override fun onFaile() {

    }

}

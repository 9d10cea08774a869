/*
 * Shows a two-button dialog with the given message; confirming opens the screen registered under
 * RegisterOtherActivity, and cancelling only closes it.
 */
package com.solbevio.community.Utils

import android.content.Context
import android.content.Intent

import com.solbevio.code.WholeClasss
import com.solbevio.code.view.dialog.CommonDilog
import com.solbevio.community.R

class GuideBindPhone {
    fun showDilog(context: Context?, msg: String?) {
        val dilog = CommonDilog(
            context,
            context?.getString(R.string.wifi_warm_tip),
            context?.getString(R.string.cancel),
            context?.getString(R.string.sure),
            msg,
            0,
            object : CommonDilog.OnClickListner {
                override fun onSure() {
                    // The target class is looked up by name through WholeClasss when the user
                    // taps, not referenced directly.
                    val intent = Intent(
                        context,
                        WholeClasss.get("RegisterOtherActivity")
                    )
                    context?.startActivity(intent)
                }

                override fun onCanle() {}
            })
        dilog.showDialog()
    }
}

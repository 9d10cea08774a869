/*
 * Handles the confirm button of a dialog by deleting one water reminder time point from
 * RemindActivity. The clicked view's tag gives the list index of the point to delete.
 */
package com.solbevio.btcontrol.mine.setting

import android.view.View
import com.solbevio.code.model.watertips.WaterRemindBean
import com.solbevio.code.view.dialog.CommonDilog

class RemindComboDialogListener : CommonDilog.OnClickListner {
    private val remindActivity: RemindActivity
    private val view: View

    constructor(activity: RemindActivity, view: View) {
        remindActivity = activity
        this.view = view
    }

    override fun onSure() {
        val timePorints = remindActivity.waterLocalRemind?.timePorints!!
        // At least one time point always remains: when only a single entry is left, a toast is
        // shown and the list is not changed.
        if (timePorints.size == 1) {
            remindActivity.showToast("至少保留一个时间点")
            return
        }
        // The tag must hold an Int index within the list. After the removal, toSetPorintList makes
        // the activity show the shortened list.
        val index = view.tag as Int
        remindActivity.waterLocalRemind?.timePorints!!.removeAt(index)
        remindActivity.toSetPorintList()
    }

    override fun onCanle() {
    }
}

/*
 * Opens the water page for the main role. When the account's current role is not the main role, it
 * first makes the main role current and posts a null value on the MAIN_OTHER_PAGE_ROLE_CHANGE bus
 * channel, so observers of that channel are notified. The second overload also passes a task key.
 */
package com.solbevio.code.code.business

import android.content.Context
import android.content.Intent
import com.solbevio.code.WholeClasss
import com.solbevio.code.code.msgline.LiveDataBus
import com.solbevio.code.code.okcoin.OkCoinTaskManager

object WaterJumpManager {
    fun toWaterMangerMainActivity(context: Context) {
        if (!Account.getInstance(context).isMainRole) {
            val mainRoleInfo = Account.getInstance(context).mainRoleInfo
            // The switch happens before startActivity, so the main role is already current when
            // the water page is created.
            Account.getInstance(context).setRoleInfo(mainRoleInfo)
            // The posted value is null; only the event itself matters.
            LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null)
        }
        val intent = Intent(context, WholeClasss.get("WaterMangerMainActivity"))
        context.startActivity(intent)
    }

    fun toWaterMangerMainActivity(context: Context, taskKey: String?) {
        if (!Account.getInstance(context).isMainRole) {
            val mainRoleInfo = Account.getInstance(context).mainRoleInfo
            Account.getInstance(context).setRoleInfo(mainRoleInfo)
            LiveDataBus.get().with("MAIN_OTHER_PAGE_ROLE_CHANGE").postValue(null)
        }
        val intent = Intent(context, WholeClasss.get("WaterMangerMainActivity"))
        // taskKey is put under OkCoinTaskManager.KEY_TASK_TYPE even when null.
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, taskKey)
        context.startActivity(intent)
    }
}

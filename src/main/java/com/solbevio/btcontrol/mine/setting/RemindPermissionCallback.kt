/*
 * Receives the result of a permission request. When permission is granted it opens RemindActivity
 * from the given activity, and when it is denied it shows the permission failure string as a toast
 * instead.
 */
package com.solbevio.btcontrol.mine.setting

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.sportandfoot.update.utils.ToastUtil3
import com.solbevio.code.code.util.permistion.PermissionRequest

class RemindPermissionCallback(private val remindActivity: FragmentActivity) : PermissionRequest.OnRequestCallBack {
    override fun onSuccess() {
        val intent = Intent(remindActivity, RemindActivity::class.java)
        remindActivity.startActivity(intent)
    }

    override fun onFaille() {
        ToastUtil3.showToast(remindActivity, remindActivity.getString(R.string.permissions_faile_str))
    }
}

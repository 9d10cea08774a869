/*
 * Runs one log upload from an activity and shows its progress. toUploadLog opens a loading dialog
 * and hands this object, as listener, to MainViewModel, which zips the selected log and uploads
 * it. The result comes back through onSuccuss or onFile, and each one closes the dialog and toasts
 * any non-null message on the UI thread.
 */
package com.solbevio.btcontrol.applog

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.applog.intface.OnZipFileUploadListner
import com.solbevio.btcontrol.applog.ui.main.MainViewModel
import com.solbevio.code.code.business.LoadDilog
import com.solbevio.code.code.util.ToastUtil

class UploadLogManager(val context: FragmentActivity, val remark: String?) :OnZipFileUploadListner{
    companion object {
        val WEIGHT_SCAL :String = "称重页面"
        val BOUND_SCAL :String = "绑定秤页面"
    }
    @SuppressLint("RestrictedApi")
    fun toUploadLog() {
        // Scoped to the activity, so repeated calls reuse one ViewModel and its fixed zip path.
        val viewModel = ViewModelProviders.of(context).get(MainViewModel::class.java)

        context?.let { LoadDilog.showLoadDilog(context, context.getString(R.string.data_uploading)) }

        viewModel.toUploadZipFile(this,remark)
    }

    override fun onSuccuss(successMsg: String?) {
        LoadDilog.dimssLoadDilog(context)
        successMsg?.let {
            context?.runOnUiThread{
                ToastUtil.shortShow(successMsg)
            }
        }
    }

    override fun onFile(fileMsg: String?) {
        LoadDilog.dimssLoadDilog(context)
        fileMsg?.let {
            context?.runOnUiThread{
                ToastUtil.shortShow(fileMsg)
            }
        }
    }
}

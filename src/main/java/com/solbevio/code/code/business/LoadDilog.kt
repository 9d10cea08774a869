/*
 * Shows a single app-wide loading dialog and stores it in one shared field. Each show dismisses
 * the dialog held from before and creates a new one, using the cancelable and cancelOutside flags
 * as they are at that moment. The two dismiss overloads close whatever dialog is stored, whichever
 * context opened it.
 */
package com.solbevio.code.code.business

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.solbevio.code.view.dialog.LoadDialog

object LoadDilog {
    /**
     * Shared across all callers, so a dismiss call can close a dialog shown from another screen.
     */
    var loadDialog: LoadDialog? = null
    var cancelable: Boolean = false
    var cancelOutside: Boolean = false

    fun showLoadDilog(context:Context,msg:String?){
        showDilog(context, msg)
    }
    fun showLoadDilog(context:Context){
        showDilog(context, "")
    }

    /**
     * The flags are read at build time, so they must be set before the show call for it to use
     * them. An empty or null msg leaves the builder's default message.
     */
    private fun showDilog(context:Context,msg:String?){
        val builder = LoadDialog.Builder(context)
        builder.setCancelOutside(cancelOutside)
        builder.setCancelable(cancelable)
        if (!TextUtils.isEmpty(msg))
            builder.setMessage(msg)
        // The dialog from before is dismissed first, so at most one dialog is tracked. An
        // exception is caught, for example when that dialog's window is already gone.
        try {
            loadDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        loadDialog = builder.create()
        loadDialog?.show()
    }



    /**
     * Chosen when the static type is Activity. It skips the dismiss when the Activity is finishing
     * and, unlike the Context overload, does not catch exceptions.
     */
    fun dimssLoadDilog(context: Activity?) {
        if (context != null && !context.isFinishing)
            loadDialog?.dismiss()
    }

    fun dimssLoadDilog(context: Context?) {
        if (context != null)
            try {
                loadDialog?.dismiss()
            }catch (e:Exception){
                e.printStackTrace()
            }

    }

}

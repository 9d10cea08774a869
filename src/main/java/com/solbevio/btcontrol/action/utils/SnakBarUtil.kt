/*
 * Shows a short Snackbar on the given view, and does nothing when either the view or the message
 * is null.
 */
package com.solbevio.btcontrol.action.utils

import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnakBarUtil {
    fun  showSnakBar(locationView: View?,msg:String?){
        locationView?.let {
            msg?.let {
                Snackbar.make(locationView, msg, Snackbar.LENGTH_SHORT).show();
            }
        }

    }
}

/*
 * Shows toasts through the application context from MyApplication, or through show with a context
 * supplied by the caller. Each call builds and shows a new Toast.
 */
package com.solbevio.code.code.util

import android.content.Context
import android.widget.Toast

import com.solbevio.code.MyApplication

object ToastUtil {

    fun shortShow(message :String?){
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun longShow(message :String){
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_LONG).show()
    }

    /** Short toast through the caller's own context (Java callers: ToastUtil.show(activity, text)). */
    @JvmStatic
    fun show(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

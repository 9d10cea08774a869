package com.solbevio.code.code.util

import android.widget.Toast

import com.solbevio.code.MyApplication

/**
 * Uses the application context, so callers need no Activity reference.
 */
object ToastUtil {

    fun shortShow(message :String?){
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun longShow(message :String){
        Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_LONG).show()
    }
}

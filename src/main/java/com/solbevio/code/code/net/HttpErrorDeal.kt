/*
 * Turns a failed request's throwable into a short toast for the user, then runs an optional
 * follow-up callback.
 */
package com.solbevio.code.code.net

import com.solbevio.code.MyApplication
import com.solbevio.code.R
import com.solbevio.code.code.util.ToastUtil

import java.io.IOException
import java.util.concurrent.CancellationException

object HttpErrorDeal {

    fun dealHttpError(error: Throwable, deal: (() -> Unit)? = null) {
        // Order matters: SocketException and SocketTimeoutException are both IOExceptions, so they
        // must be tested before the general IOException branch.
        if (error is java.net.SocketException) {
            ToastUtil.shortShow(MyApplication.getContexts().getString(R.string.server_connection_abnormal))
        } else if (error is retrofit2.HttpException) {
            ToastUtil.shortShow(MyApplication.getContexts().getString(R.string.server_connection_failed))
        } else if (error is java.net.SocketTimeoutException) {
            ToastUtil.shortShow(MyApplication.getContexts().getString(R.string.request_timed_out))
        } else if (error is IOException) {
            ToastUtil.shortShow(MyApplication.getContexts().getString(R.string.server_connection_failed))
        } else if (error is CancellationException) {
            // cancelled requests are not reported to the user
        } else {
            // A null message shows nothing; only an empty message falls back to the generic text.
            error.message?.run {
                if (length > 0) {
                    ToastUtil.shortShow(this)
                } else {
                    ToastUtil.shortShow(MyApplication.getContexts().getString(R.string.null_pointer_exception))
                }
            }
        }
        // Runs after every branch, including cancellation, so callers can always reset their state
        // here.
        deal?.invoke()
    }

}

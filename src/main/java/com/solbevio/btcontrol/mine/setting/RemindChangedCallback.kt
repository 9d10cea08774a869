/*
 * Acts as an HTTPS callback for a remind change request and does nothing with either the success
 * or the failure result.
 */
package com.solbevio.btcontrol.mine.setting

import com.solbevio.code.code.engine.HttpsEngine

class RemindChangedCallback : HttpsEngine.HttpsCallback<Any> {
    override fun onSuccess(data: Any?) {
    }

    override fun onFailure(msg: String, code: Int) {
    }
}

/*
 * Reports a log upload's outcome, success or failure, with optional message.
 */
package com.solbevio.btcontrol.applog.intface

interface OnZipFileUploadListner {
    fun onSuccuss(successMsg: String?)
    fun onFile(fileMsg: String?)
}

/*
 * Background work step that zips the crash file path given as input into a timestamped archive
 * under the documents directory. It then outputs the archive path and a remote key. The input key
 * nativeCrashFiles matches what the find worker writes. The output keys match what the upload
 * worker reads.
 */
package com.solbevio.code.nativecrash

import android.content.Context
import android.os.Environment

import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.solbevio.btlib.util.FileUtil
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ZipUtils

import java.io.File
import java.io.FileOutputStream

class NativeCrashFileCompressWorker(val context: Context, val params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val string = params.inputData.getString("nativeCrashFiles")

        if (!FileUtil.isFileExist("/native_crash_zip/", Environment.DIRECTORY_DOCUMENTS)) {
            FileUtil.createSDDir("/native_crash_zip/", Environment.DIRECTORY_DOCUMENTS)
        }
        val currentTime = TimeUtil.getCurDate("yyyy-MM-dd_HH_mm_ss")
        // Each run gets a new zip name from the current timestamp to the second plus the account's
        // role id.
        val fileName = "${currentTime}_${Account.getInstance(context).roleInfo.id}.zip"
        val path: String =
            FileUtil.getDiskDir(context, Environment.DIRECTORY_DOCUMENTS) + "/native_crash_zip/"
        val zipFilePath = path + fileName
        // The remote key reuses the zip name under a fixed prefix, so local and remote names stay
        // aligned.
        val key = "okok/log/$fileName"
        val outputStream = FileOutputStream(File(zipFilePath))
        try {
            ZipUtils.toZip(string, outputStream, false)
        } catch (e: Exception) {
            e.printStackTrace()
            // If zipping throws, the step fails with no output, so the path and key are never
            // produced.
            return Result.failure()
        }
        return Result.success(
            Data.Builder()
                .putString("nativeCrashZipFilePath", zipFilePath)
                .putString("nativeCrashFileKey", key)
                .build()
        )
    }
}

/*
 * Lists the native crash folder under the documents directory and picks the file with the earliest
 * modification time. It passes that file's path on under the key nativeCrashFiles. An empty folder
 * ends the work as failed.
 */
package com.solbevio.code.nativecrash

import android.content.Context
import android.os.Environment

import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.code.util.FileUtil
import com.solbevio.code.code.util.LogUtil

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class NativeCrashFileFindWorker(val context: Context, params: WorkerParameters) :
    Worker(context, params) {
    override fun doWork(): Result {

        val nativeDirPath = FileUtil.getDiskDir(
            context,
            Environment.DIRECTORY_DOCUMENTS
        ) + "/native_crash/"
        val nativeFiles = FileUtil.getAllFiles(nativeDirPath)

        LogUtil.i(IConfig.TAG, nativeFiles.toString())
        if (nativeFiles.isEmpty()) {
            LogUtil.i(IConfig.TAG, "未找到任何文件")
            return Result.failure()
        }
        var waiteUploadFile: File? = null
        // 按修改时间升序排列，取最早的文件
        if (nativeFiles.size > 1) {
            // The key string is zero-padded from year down to second, so string order is time
            // order. Files modified within the same second keep their listed order.
            nativeFiles.sortBy {
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val strDate: String = format.format(Date(it.lastModified()))
                strDate
            }
        }
        // The list is known to be non-empty here, and index 0 is the oldest file.
        waiteUploadFile = nativeFiles[0]
        return Result.success(
            Data.Builder()
                .putString("nativeCrashFiles", waiteUploadFile.path)
                .build()
        )
    }
}

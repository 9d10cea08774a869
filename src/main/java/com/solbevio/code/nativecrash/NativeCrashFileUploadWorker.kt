/*
 * Uploads a crash zip in stages. It fetches a token for the file key, puts the zip to Qiniu
 * storage with that token, and then registers the key with the server. After registration it
 * deletes the local zip folder and the original crash file. All remote steps run in callbacks, so
 * doWork returns success as soon as the token request is issued; later outcomes are only logged.
 */
package com.solbevio.code.nativecrash

import android.content.Context
import android.os.Environment
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.solbevio.btlib.tlog.IConfig
import com.solbevio.btlib.util.FileUtil
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.engine.HttpsEngine
import com.qiniu.android.storage.UploadManager

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class NativeCrashFileUploadWorker(
    val context: Context,
    val params: WorkerParameters
) : Worker(context, params) {
    override fun doWork(): Result {
        val fileZipPath = params.inputData.getString("nativeCrashZipFilePath")
        val fileKey = params.inputData.getString("nativeCrashFileKey")

        HttpsHelper.getInstance(context).getRunCloudToken(
            fileKey,
            object : HttpsEngine.HttpsCallback<Any> {
                override fun onSuccess(data: Any?) {
                    Log.d(IConfig.TAG, "getRunCloudToken:onSuccess $data")
                    // Both input values are forced non-null here, so a missing path or key throws
                    // inside the callback.
                    toUploadQiNiu(fileZipPath!!, fileKey!!, data.toString())

                }
                override fun onFailure(msg: String, code: Int) {
                    Log.d(IConfig.TAG, "getRunCloudToken:onFailure" + msg + " code:" + code)
                }
            })

        return Result.success()
    }

    private fun toUploadQiNiu(
        zipFilePath: String,
        key: String,
        token: String
    ) {
        val uploadManager = UploadManager(HttpsEngine.qiniuConfig())
        uploadManager.put(
            zipFilePath,
            key,
            token,
            { _, info, _ ->
                if (info.isOK) {
                    Log.d(IConfig.TAG, "uploadManager:onSuccess")
                    // The server is told about the key only after storage reports the put as OK.
                    toUploadCloud(key, zipFilePath)
                } else {
                    Log.d(IConfig.TAG, "uploadManager:onFailure")
                }
            }, null
        )
    }

    private fun toUploadCloud(key: String, zipFilePath: String) {
        // The original crash path must also be in this worker's input; otherwise the forced unwrap
        // below throws.
        val filePath = params.inputData.getString("nativeCrashFiles")

        val format = SimpleDateFormat("yyyy-MM-dd")
        // The date reported is the day the crash file was last modified, not the upload day.
        val strDate: String = format.format(Date(File(filePath!!).lastModified()))

        HttpsHelper.getInstance(context).uploadLogZip(
            "native异常",
            strDate, key, object : HttpsEngine.HttpsCallback<Any> {
                override fun onSuccess(data: Any?) {
                    Log.d(IConfig.TAG, "toUploadCloud:onSuccess")

                    val path: String =
                        FileUtil.getDiskDir(
                            context,
                            Environment.DIRECTORY_DOCUMENTS
                        ) + "/native_crash_zip/"
                    val file = File(path)
                    // Clears every file in the zip folder, not only the archive just uploaded.
                    FileUtil.deleteDirAllFile(file)

                    val file1 = File(filePath)
                    // Removing the uploaded crash file lets the next find run select the
                    // next-oldest file.
                    file1.delete()
                }

                override fun onFailure(msg: String?, code: Int) {
                    Log.d(IConfig.TAG, "toUploadCloud:onFailure msg" + msg + "++code" + code)

                }
            })
    }


}

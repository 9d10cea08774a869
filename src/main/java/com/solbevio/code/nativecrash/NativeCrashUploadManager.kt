/*
 * Runs three WorkManager one-time jobs in sequence: find native crash files, compress them, then
 * upload the archive. Each stage is enqueued only when the previous job's LiveData reports
 * SUCCEEDED. The found-files string travels under dataKey into every later stage, and the compress
 * output adds the zip path and key for the upload. The two lateinit request fields carry requests
 * between the steps, and the observers are tied to the caller's LifecycleOwner, so the chain only
 * moves on while that owner is active.
 */
package com.solbevio.code.nativecrash

import android.content.Context
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.solbevio.btlib.tlog.IConfig
import com.solbevio.code.MyApplication
import com.solbevio.code.code.util.LogUtil

class NativeCrashUploadManager {
    /**
     * Assigned only inside the compress observer; reading it before compression succeeds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nativeCrashFileUploadWorker: OneTimeWorkRequest
    /**
     * Must be assigned before fileCompressWorkerObServe runs, because that method reads this
     * request's id.
     */
    private lateinit var nativeCrashFileCompressWorker: OneTimeWorkRequest

    companion object{
        const val crashFilePath = "/native_crash/"
        const val crashFileZipPath = "/native_crash_zip/"
        /**
         * Data keys shared with the workers: dataKey holds the found-files string, while dataKey1
         * and dataKey2 are read from the compress job's output.
         */
        const val dataKey = "nativeCrashFiles"
        const val dataKey1 = "nativeCrashZipFilePath"
        const val dataKey2 = "nativeCrashFileKey"
    }
    fun toUploadNativeCrash(lifecycleOwner: LifecycleOwner) {
        try {
            val context = MyApplication.getContext()
            // Step 1: find the native crash files
            val nativeCrashFileFindWorker = OneTimeWorkRequest.Builder(NativeCrashFileFindWorker::class.java).build()
            WorkManager.getInstance(context).enqueue(nativeCrashFileFindWorker)
            val instance = WorkManager.getInstance(context)
            val workInfoByIdLiveData = instance.getWorkInfoByIdLiveData(nativeCrashFileFindWorker.id)
            // The observer fires on every state change, such as ENQUEUED or RUNNING; only
            // SUCCEEDED starts compression.
            workInfoByIdLiveData.observe(lifecycleOwner) {
                if (it.state == WorkInfo.State.SUCCEEDED) {
                    val string = it.outputData.getString(dataKey)
                    Log.d(IConfig.TAG, "取到了任务回传的数据: $string")
                    // Step 2: compress the found files
                    val inputData = Data.Builder().putString(dataKey, string).build()
                    nativeCrashFileCompressWorker = OneTimeWorkRequest.Builder(NativeCrashFileCompressWorker::class.java)
                        .setInputData(inputData)
                        .build()
                    val instance1 = WorkManager.getInstance(context)
                    instance1.enqueue(nativeCrashFileCompressWorker)
                    // The original file string is passed along so the upload job also receives it
                    // next to the zip path and key.
                    fileCompressWorkerObServe(context, lifecycleOwner, string!!)
                }
            }
        } catch (e: Exception) {
            // Only covers the synchronous setup; exceptions thrown later inside the observer
            // callbacks are not caught here.
            e.printStackTrace()
            LogUtil.i("NativeCrashUploadManager", e.toString())
        }
    }

    private fun fileCompressWorkerObServe(context: Context, lifecycleOwner: LifecycleOwner,file:String){
        try {
            val instance = WorkManager.getInstance(context)
            val workInfoByIdLiveData = instance.getWorkInfoByIdLiveData(nativeCrashFileCompressWorker.id)
            workInfoByIdLiveData.observe(lifecycleOwner) {
                // Only SUCCEEDED continues to upload; FAILED and CANCELLED stop the chain here.
                if (it.state == WorkInfo.State.SUCCEEDED) {
                    val fileZipPath: String? = it.outputData.getString(dataKey1)
                    val fileKey: String? = it.outputData.getString(dataKey2)
                    Log.d(IConfig.TAG, "fileZipPath: $fileZipPath")
                    Log.d(IConfig.TAG, "fileKey: $fileKey")
                    // Step 3: upload the compressed archive
                    nativeCrashFileUploadWorker = OneTimeWorkRequest.Builder(NativeCrashFileUploadWorker::class.java)
                        .setInputData(
                            Data.Builder().putString(dataKey, file)
                                .putString(dataKey1, fileZipPath)
                                .putString(dataKey2, fileKey).build()
                        )
                        .build()
                    // Upload input carries all three keys; the zip path and key may be null if the
                    // compress job did not write them.
                    WorkManager.getInstance(context)
                        .enqueue(nativeCrashFileUploadWorker)

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.i("NativeCrashUploadManager", e.toString())
        }
    }

}

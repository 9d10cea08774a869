/*
 * Supplies the file and network steps of a log upload. getAllFiles lists logs newest first, and
 * the txtToZipFile overloads pack one file or a list into a zip. The three network methods form a
 * callback chain in which each reports success to an OnCallBack so the caller starts the next
 * step, or calls faile on error.
 */
package com.solbevio.btcontrol.applog.repository

import com.solbevio.btcontrol.applog.intface.OnCallBack
import com.solbevio.btlib.BleAplication
import com.solbevio.code.code.business.HttpsHelper
import com.solbevio.code.code.engine.HttpsEngine
import com.solbevio.code.code.util.FileUtil
import com.solbevio.code.code.util.TimeUtil
import com.solbevio.code.code.util.ZipUtils
import com.qiniu.android.storage.UploadManager

import java.io.File
import java.io.FileOutputStream

class LogRepository {
    suspend fun getAllFiles(fileParentPath: String): Array<File>{
        val allFileNames : Array<File> = FileUtil.getAllFiles(fileParentPath)

        // Names are read as a yyyy-MM-dd date plus .txt; the suffix is stripped and the date
        // parsed, so the newest log comes first.
        if (allFileNames.size > 1) {
            allFileNames.sortByDescending { TimeUtil.getTimestamp(it.name.replace(".txt", "").trim(),"yyyy-MM-dd") }
        }
        return allFileNames
    }

    /**
     * Returns false for a null file without opening output; otherwise opens (truncating) the zip
     * path and reports whether ZipUtils finished without throwing.
     */
    fun txtToZipFile(file:File?, zipFilePath: String?):Boolean{
        file?.let {
            var fos = FileOutputStream(File(zipFilePath))
            return try {
                ZipUtils.toZip(file.path, fos, false)
                true
            } catch (e: Exception) {
                false
            }
        }?:return false
    }
    /**
     * Same contract as the single-file overload, for a list packed into one zip.
     */
    fun txtToZipFile(file:List<File>?, zipFilePath: String?):Boolean{
        file?.let {
            var fos = FileOutputStream(File(zipFilePath))
            return try {
                ZipUtils.toZip(file, fos)
                true
            } catch (e: java.lang.Exception) {
                false
            }
        }?:return false
    }

    /**
     * Requests an upload token for key; the payload is passed on as text, so null becomes "null".
     */
    fun getQNToken(key: String?, onCallBack: OnCallBack?) {
        var token = ""
        HttpsHelper.getInstance(BleAplication.getContext())
            .getRunCloudToken(key, object : HttpsEngine.HttpsCallback<Any?> {

                /**
                 * 回调成功数据
                 */
                override fun onSuccess(data: Any?) {
                    token = "$data"
                    onCallBack?.tokenResult(token)
                }

                /**
                 * 回调失败
                 */
                override fun onFailure(msg: String, code: Int) {
                    onCallBack?.faile()
                }

            })
    }

    /**
     * Uploads the zip to Qiniu storage under srcKey; an isOK response moves the chain on, anything
     * else reports faile.
     */
    fun uploadZIPToQN(zipFilePath: String?, token: String?, srcKey: String?,onCallBack: OnCallBack?) {
        val uploadManager = UploadManager(HttpsEngine.qiniuConfig())
        uploadManager.put(
            zipFilePath,
            srcKey,
            token,
            { key, info, response ->
                if (info.isOK) {
                    onCallBack?.zipUploadResult()
                } else {
                    onCallBack?.faile()
                }
            },
            null
        )
    }

    /**
     * Records the uploaded object's key on the server with the remark and date; the success
     * payload is ignored.
     */
    fun uploadZIPMsgToService(remark: String?, date: String?, key: String?, onCallBack: OnCallBack?) {
        HttpsHelper.getInstance(BleAplication.getContext())
            .uploadLogZip(remark, date, key, object : HttpsEngine.HttpsCallback<Any?> {
                /**
                 * 回调成功数据
                 */
                override fun onSuccess(data: Any?) {
                    onCallBack?.zipMsgUploadResult()

                }

                /**
                 * 回调失败
                 */
                override fun onFailure(msg: String?, code: Int) {
                    onCallBack?.faile()
                }

            })
    }
}

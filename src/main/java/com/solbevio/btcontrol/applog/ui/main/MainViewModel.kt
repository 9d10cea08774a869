/*
 * Holds the log-upload screen's state and runs the upload chain. On creation it lists the log
 * folder in a coroutine, filling the date list, the newest-first selection and up to ten recent
 * files, and fixes one zip path and storage key for its lifetime. An upload zips the selected or
 * recent files, then runs token, storage upload and server record, each success arriving through
 * an OnCallBack method that starts the next. Any failure reaches the listener as onFile; the last
 * success clears the zip folder and calls onSuccuss.
 */
package com.solbevio.btcontrol.applog.ui.main

import android.os.Environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solbevio.btcontrol.app.R
import com.solbevio.btcontrol.applog.UploadLogActivity.Companion.TAG
import com.solbevio.btcontrol.applog.intface.OnCallBack
import com.solbevio.btcontrol.applog.intface.OnZipFileUploadListner
import com.solbevio.btcontrol.applog.repository.LogRepository
import com.solbevio.btlib.BleAplication
import com.solbevio.btlib.util.FileUtil
import com.solbevio.code.MyApplication
import com.solbevio.code.code.business.Account
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.code.util.TimeUtil

import java.io.File

import kotlinx.coroutines.launch

class MainViewModel : ViewModel(), OnCallBack {

    /**
     * Log files newest first; null until the listing coroutine has run.
     */
    var allFile: Array<File>? = null
    @JvmField
    val selectTime = MutableLiveData<String>()
    /**
     * Date strings in allFile's order, so index 0 is the newest.
     */
    var allTime = mutableListOf<String>()
    private var recentDaysLogFiles :MutableList<File>? = null
    private var logRepository: LogRepository? = null
    private var onZipFileUploadListner: OnZipFileUploadListner? = null
    private var remark : String? = null

    private val curSelectFile = MutableLiveData<File>()
    private val zipFileName = MutableLiveData<String>()
    private val zipFilePath = MutableLiveData<String>()
    private val fileKey = MutableLiveData<String>()

    private var parentPath:String = ""
    /**
     * Launches the listing and returns at once with null; results reach the fields and LiveData
     * later.
     */
    private fun getAllFileNames():List<String>? {
        viewModelScope.launch {
            val logRepository = LogRepository()
            val fileParentPath :String = FileUtil.getDiskDir(BleAplication.getContexts(),Environment.DIRECTORY_DOCUMENTS) + "/solbevio/log/"
            allFile = logRepository.getAllFiles(fileParentPath)
            recentDaysLogFiles = mutableListOf()
            allFile?.forEach {
                allTime.add(it.name.replace(".txt", "").trim())
                // Because allFile is newest first, this keeps the ten newest logs.
                if (recentDaysLogFiles!=null && recentDaysLogFiles!!.size<10){//上传最近10天的日志压缩包
                    recentDaysLogFiles!!.add(it)
                }
            }
            curSelectFile.value = if (allFile != null && allFile!!.isNotEmpty()) allFile!![0] else null
            selectTime.value = if (allTime.size > 0) allTime[0] else ""
        }

        return null
    }

    init {
        getAllFileNames()

        if (!FileUtil.isFileExist("/solbevio/log_zip/", Environment.DIRECTORY_DOCUMENTS)){
            FileUtil.createSDDir("/solbevio/log_zip/", Environment.DIRECTORY_DOCUMENTS)
        }
        // Built once per ViewModel: role id 42 gives "<time>_42.zip" and key
        // "okok/log/<time>_42.zip", so repeated uploads reuse both.
        zipFileName.value = TimeUtil.getCurDate("yyyy-MM-dd_HH_mm_ss") + "_" +Account.getInstance(MyApplication.getContext()).roleInfo.id+".zip"
        parentPath = FileUtil.getDiskDir(BleAplication.getContexts(),Environment.DIRECTORY_DOCUMENTS) + "/solbevio/log_zip/"
        zipFilePath.value = parentPath + zipFileName.value
        fileKey.value = "okok/log/" + zipFileName.value
    }

    /**
     * Selects the first file whose name contains fileName; a null name, an unloaded list or no
     * match leaves the selection unchanged.
     */
    fun getCurSelectFile(fileName:String?) {
        fileName?.let {
            allFile?.let {
                it.forEachIndexed() { index, file ->
                    if (file.name.contains(fileName)) {
                        curSelectFile.value = if (index >= 0 && index < it.size) it[index] else null
                        return
                    }
                }
            }
        }
    }

    /**
     * Stores listener and remark for the callbacks, then zips the selected file; only a successful
     * zip starts the token request, otherwise onFile is called at once.
     */
    fun toUploadZipFile(onZipFileUploadListner: OnZipFileUploadListner?,remark:String? = "") {
        this.onZipFileUploadListner = onZipFileUploadListner
        this.remark =remark
        logRepository = LogRepository()
        logRepository?.let {
            val isTrue :Boolean= it.txtToZipFile(curSelectFile.value, zipFilePath.value)
            if (isTrue){
                logRepository?.getQNToken(fileKey.value,this)
            }else{
                val msg: String = BleAplication.getContext().getString(R.string.upload_app_log6)
                LogUtil.i(TAG,msg)
                onZipFileUploadListner?.onFile(msg)
            }
        }
    }

    /**
     * 上传最近的10天的日志文件
     */
    fun toUploadRecentDaysLogZipFile(onZipFileUploadListner: OnZipFileUploadListner?,remark:String?=""){
        this.onZipFileUploadListner = onZipFileUploadListner
        this.remark = remark
        logRepository = LogRepository()
        logRepository?.let {
            // Packs the recent files into the same zip path a single-file upload uses.
            val isTrue :Boolean = it.txtToZipFile(recentDaysLogFiles, zipFilePath.value)
            if (isTrue){
                logRepository?.getQNToken(fileKey.value,this)
            }else{
                val msg: String = BleAplication.getContext().getString(R.string.upload_app_log6)
                LogUtil.i(TAG,msg)
                onZipFileUploadListner?.onFile(msg)
            }
        }
    }

    /**
     * Token received: upload the zip under the key the token was requested for.
     */
    override fun tokenResult(token: String) {
        logRepository?.uploadZIPToQN(zipFilePath.value,token,fileKey.value,this)
    }

    /**
     * Record the upload with the remark and the current selectTime as its date.
     */
    override fun zipUploadResult() {
        logRepository?.uploadZIPMsgToService(remark,selectTime.value,fileKey.value,this)
    }

    override fun zipMsgUploadResult() {
        // Empties the whole log_zip folder, this zip included.
        FileUtil.deleteDirAllFile(File(parentPath))
        val msg: String = BleAplication.getContext().getString(R.string.data_upload_success)
        LogUtil.i(TAG,msg)
        onZipFileUploadListner?.onSuccuss(msg)

    }

    override fun faile() {
        val msg: String = BleAplication.getContext().getString(R.string.data_upload_fail)
        LogUtil.i(TAG,msg)
        onZipFileUploadListner?.onFile(msg)
    }
}

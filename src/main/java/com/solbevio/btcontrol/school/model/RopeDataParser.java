/*
 * Loads the point records for a RopeEntity, preferring a local text file and otherwise downloading
 * and unzipping one. The entity's file path is used two ways. Appended to HttpsEngine.IMAGE_URL,
 * it forms the download address. Its last segment, passed through Util.comeStringGetNum, gives the
 * base name for the .zip and .txt files in JumpRopeService's folder. parseRopeData runs on the
 * thread behind a supplied Handler and parseRopeDataSync on the caller's thread; both report
 * through RopeDataParseCallback. After a download the zip is deleted but the extracted .txt stays,
 * so a later call for the same entity reads it locally.
 */
package com.solbevio.btcontrol.school.model;

import com.solbevio.code.code.engine.HttpsEngine;
import android.os.Handler;
import android.text.TextUtils;

import com.solbevio.btcontrol.jumprope_manager.JumpRopeService;
import com.solbevio.btcontrol.jumprope_manager.PorintUtil;
import com.solbevio.btcontrol.jumprope_manager.bean.PorintDataBean;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.code.model.sport.RopeEntity;
import com.solbevio.motion.utils.DownloadUtil;
import com.solbevio.motion.utils.SDUtils;
import com.solbevio.motion.utils.Util;

import java.io.File;
import java.util.List;

public class RopeDataParser {

    private static final String TAG = "RopeDataParser";

    /**
     * onSuccess only ever receives a non-empty list. A null or empty read is reported through
     * onFailure instead.
     */
    public interface RopeDataParseCallback {
        void onSuccess(List<PorintDataBean> porintDataBeans);
        void onFailure();
    }

    /**
     * 解析数据
     *
     * @param ropeEntity
     * @param callback
     */
    public static void parseRopeData(Handler ropeRequestHandler, RopeEntity ropeEntity, RopeDataParseCallback callback) {
        // The work runs on the thread of the Handler's Looper, so the download and the callbacks
        // happen there. This method returns before any callback fires.
        ropeRequestHandler.post(new Runnable() {
            @Override
            public void run() {// 创建文件目录
                SDUtils.isFolderExists(JumpRopeService.Companion.getFilePath());
                // A null or empty file path leaves fileName null, so txtFileName stays null and
                // the paths below become the folder plus null.txt or null.zip.
                String[] fileName = TextUtils.isEmpty(ropeEntity.getFile()) ? null : ropeEntity.getFile().split("/"); //解析文件名
                String txtFileName = null;
                if (fileName != null && fileName.length > 0){
                    // Only the last path segment is used. For a path a/b/c.zip, comeStringGetNum
                    // receives c.zip.
                    txtFileName = Util.comeStringGetNum(fileName[fileName.length-1]);
                }
                String fileFullName = JumpRopeService.Companion.getFilePath() + txtFileName + ".txt";
                File file = new File(fileFullName); //文件地址
                LogUtil.i(TAG, "parseRopeData file : " + file);
                // A previously extracted file takes priority, so no download happens when it
                // exists.
                if (file.isFile()) {//如果文件在则直接读取
                    LogUtil.i(TAG, "file.isFile():true");
                    List<PorintDataBean> bean = PorintUtil.redTxt(fileFullName);
                    if (bean != null && bean.size() > 0) {
                        LogUtil.i(TAG, " 本地读取成功:" + bean.toString());
                        callback.onSuccess(bean);
                    } else {
                        callback.onFailure();
                    }
                } else {
                    //文件获取方法
                    LogUtil.i(TAG, "isHase : " + SDUtils.isFolderExists(JumpRopeService.Companion.getFilePath()));
                    // Downloads to <base>.zip in the same folder. A false result goes straight to
                    // onFailure.
                    boolean bool = DownloadUtil.DownloadSmallFile(HttpsEngine.IMAGE_URL + ropeEntity.getFile(),
                            JumpRopeService.Companion.getFilePath() + txtFileName + ".zip");
                    if (bool == true) {
                        try {
                            File zipFile = new File(JumpRopeService.Companion.getFilePath() + txtFileName + ".zip");// zip 文件地址
                            if (zipFile.isFile()) {
                                LogUtil.i(TAG, "解压缩");
                                // Extracts into the folder itself. The read below looks for
                                // exactly <base>.txt there, so the archive must produce that name.
                                ZipUtils.upZipFile(zipFile, JumpRopeService.Companion.getFilePath());
                                List<PorintDataBean> bean = PorintUtil.redTxt(JumpRopeService.Companion.getFilePath() + txtFileName + ".txt");
                                if (bean != null && bean.size() > 0) {
                                    LogUtil.i(TAG, "解压成功:" + bean.toString());
                                    callback.onSuccess(bean);
                                } else {
                                    callback.onFailure();
                                }
                                // Reached after either outcome of the read, so the zip is removed
                                // whether or not parsing succeeded, while the .txt is kept.
                                FileUtil.deletebyFileName(new File(JumpRopeService.Companion.getFilePath() + txtFileName + ".zip"));
                            } else {
                                callback.onFailure();
                            }
                        } catch (Exception e) {
                            // Any exception in the try block ends here, including one thrown by
                            // the callback itself or by the zip deletion. So a caller may receive
                            // onFailure after an onSuccess already delivered.
                            e.printStackTrace();
                            callback.onFailure();
                        }
                    }else{
                        callback.onFailure();
                    }
                }
            }
        });

    }

    /**
     * 解析数据
     *
     * @param ropeEntity
     * @param callback
     */
    public static void parseRopeDataSync(RopeEntity ropeEntity, RopeDataParseCallback callback) {
        // 创建文件目录
        SDUtils.isFolderExists1(JumpRopeService.Companion.getFilePath());
        // Same lookup, download and unzip as parseRopeData, but done inline. The caller blocks
        // through the download and the callback fires before this method returns. The folder is
        // prepared with SDUtils.isFolderExists1 rather than isFolderExists.
        String[] fileName = TextUtils.isEmpty(ropeEntity.getFile()) ? null : ropeEntity.getFile().split("/"); //解析文件名
        String txtFileName = null;
        if (fileName != null && fileName.length > 0){
            txtFileName = Util.comeStringGetNum(fileName[fileName.length-1]);
        }
        String fileFullName = JumpRopeService.Companion.getFilePath() + txtFileName + ".txt";
        File file = new File(fileFullName); //文件地址
        LogUtil.i(TAG, "parseRopeData file : " + file);
        if (file.isFile()) {//如果文件在则直接读取
            LogUtil.i(TAG, "file.isFile():true");
            List<PorintDataBean> bean = PorintUtil.redTxt(fileFullName);
            if (bean != null && bean.size() > 0) {
                LogUtil.i(TAG, " 本地读取成功:" + bean.toString());
                callback.onSuccess(bean);
            } else {
                callback.onFailure();
            }
        } else {
            //文件获取方法
            boolean bool = DownloadUtil.DownloadSmallFile(HttpsEngine.IMAGE_URL + ropeEntity.getFile(),
                    JumpRopeService.Companion.getFilePath() + txtFileName + ".zip");
            if (bool == true) {
                try {
                    File zipFile = new File(JumpRopeService.Companion.getFilePath() + txtFileName + ".zip");// zip 文件地址
                    if (zipFile.isFile()) {
                        LogUtil.i(TAG, "解压缩");
                        ZipUtils.upZipFile(zipFile, JumpRopeService.Companion.getFilePath());
                        List<PorintDataBean> bean = PorintUtil.redTxt(JumpRopeService.Companion.getFilePath() + txtFileName + ".txt");
                        if (bean != null && bean.size() > 0) {
                            LogUtil.i(TAG, "解压成功:" + bean.toString());
                            callback.onSuccess(bean);
                        } else {
                            callback.onFailure();
                        }
                        FileUtil.deletebyFileName(new File(JumpRopeService.Companion.getFilePath() + txtFileName + ".zip"));
                    } else {
                        callback.onFailure();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Besides printing the stack trace, this also logs the exception message;
                    // otherwise failure handling matches the posted version.
                    LogUtil.i(TAG, e.getMessage());
                    callback.onFailure();
                }
            }else{
                callback.onFailure();
            }
        }
    }
}

/*
 * Downloads a theme zip on a worker thread, checks its MD5, and unpacks it into a folder named
 * after that MD5 under the theme path. The outcome is posted to a Handler, which calls the
 * HttpsCallback on the handler's thread. isExist checks for that unpacked folder.
 */
package com.solbevio.btcontrol.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.FileValidateUtil;
import com.solbevio.code.code.util.ZipUtils;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.motion.utils.DownloadUtil;
import com.solbevio.motion.utils.SDUtils;

import java.io.File;
import java.io.IOException;

public class ThemeUtils {

    private HttpsEngine.HttpsCallback callback;
    private Context context;

    /**
     * Checks only that the path exists. It does not check whether the unpacked folder is complete.
     */
    public static boolean isExist(String md5) {
        File themeFile = new File(FileUtil.SOLBEVIO_THEME_PATH + md5);
        if (themeFile != null && themeFile.exists()) {
            return true;
        }
        return false;
    }

    /**
     * The handler field is created during construction with no Looper argument, so it binds to the
     * constructing thread's Looper. That thread must have a Looper, or construction throws;
     * callbacks then run on that thread.
     */
    public ThemeUtils(Context context, HttpsEngine.HttpsCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Steps run in order: create the folder, download to <md5>.zip, verify the hash, unzip to
     * <md5>, report. Any failure stops the run and posts a message text instead.
     */
    public void loadTheme(final ThemeEntity themeEntity) {
        ThreadUtil.executeThread(new Runnable() {

            @Override
            public void run() {
                SDUtils.isFolderExists(FileUtil.SOLBEVIO_THEME_PATH);
                boolean isDownloadResult = DownloadUtil.DownloadSmallFile(themeEntity.getUrl(), FileUtil.SOLBEVIO_THEME_PATH + themeEntity.getThemePreview().getMd5() + ".zip");
                if (isDownloadResult) {
                    try {
                        File downLoadZip = new File(FileUtil.SOLBEVIO_THEME_PATH + themeEntity.getThemePreview().getMd5() + ".zip");
                        boolean isDownloadSuccess = false;
                        if (downLoadZip.exists()) {
                            // The expected hash is the same md5 used to name the files. If the zip
                            // is missing, isDownloadSuccess stays false and is reported as a
                            // download failure.
                            isDownloadSuccess = FileValidateUtil.validateFile(FileValidateUtil.TypeEnum.MD5, themeEntity.getThemePreview().getMd5(), downLoadZip);
                        }
                        if (isDownloadSuccess) {
                            ZipUtils.upZipFile(downLoadZip, FileUtil.SOLBEVIO_THEME_PATH + themeEntity.getThemePreview().getMd5());
                            // what 1 means success. Failure messages keep the default what of 0
                            // from obtainMessage and carry the text in obj.
                            handler.sendEmptyMessage(1);
                        } else {
                            Message message = handler.obtainMessage();
                            message.obj = "下载失败，请重新下载";
                            handler.sendMessage(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Message message = handler.obtainMessage();
                        message.obj = "解压失败";
                        handler.sendMessage(message);
                    }
                } else {
                    Message message = handler.obtainMessage();
                    message.obj = "下载失败，请重新下载";
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Every what other than 1 is treated as a failure. msg.obj is passed to onFailure with code 2.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                callback.onSuccess("");
            } else {
                callback.onFailure((String) msg.obj, 2);
            }
        }
    };
}

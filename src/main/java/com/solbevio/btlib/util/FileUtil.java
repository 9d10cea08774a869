/*
 * Resolves directories under the app's external files area and manages files there: existence
 * checks, directory creation, recursive file removal, listing, and appending timestamped lines to
 * a size-capped log file. isFileExist, createSDDir and writeLogFile all build their paths from
 * getDiskDir, which returns null when external storage is unusable.
 */
package com.solbevio.btlib.util;

import android.content.Context;
import android.os.Environment;

import com.solbevio.btlib.BleAplication;
import com.solbevio.btlib.tlog.IConfig;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileUtil {

    private static final String TAG = "FileUtils";

    /**
     * Returns the path of getExternalFilesDir(path) when storage is mounted or the primary storage
     * is not removable; otherwise it returns null rather than throwing.
     */
    public static String getDiskDir(Context context, String path) {
        String filePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) { //如果外部储存可用
            filePath = context.getExternalFilesDir(path).getPath();
        } else {
            filePath = null;
        }
        return filePath;
    }

    /**
     * 判断文件是否存在
     *
     * @return
     */
    public static boolean isFileExist(String name, String dir) {
        // The directory string and name are joined directly, so name must carry its own leading
        // separator.
        File file = new File(getDiskDir(BleAplication.getContext(), dir) + name);
        return file.exists();
    }

    /**
     * 在SD卡上创建目录
     *
     * @param dirName
     */
    public static String createSDDir(String dirName, String dir) {
        String dirs = "";
        // checkSDCard is stricter than the test in getDiskDir because it requires the mounted
        // state, so this can return an empty string even where getDiskDir would give a path.
        if (checkSDCard()) {
            File dire = new File(getDiskDir(BleAplication.getContext(), dir) + dirName);
            dire.mkdirs();
            dirs = dire.getAbsolutePath();
        }
        return dirs;
    }

    /**
     * 检查是否存在SDCard
     *
     * @return
     */
    public static boolean checkSDCard() {
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 按名称删除文件
     */
    public static boolean deletebyFileName(File file) {
        boolean result = false;
        if (file.isFile()) {
            result = file.delete();
        }
        return result;
    }

    /**
     * Recurses into subdirectories but deletes only regular files, so the directories themselves
     * are left in place; an empty or unreadable directory returns at once.
     */
    public static void deleteDirAllFile(File dir) {
        if (dir.isFile()) {
            dir.delete();
        } else if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            for (int i = 0; i < files.length; i++) {
                deleteDirAllFile(files[i]);
            }
        }
    }

    public static File[] getAllFiles(String path) {
        File file = new File(path);
        // listFiles yields null when the path is not a directory or cannot be read, so callers
        // must check for null.
        return file.listFiles();
    }


    public static void writeLogFile(String what) {
        try {
            File logFile = new File(FileUtil.getDiskDir(BleAplication.getContexts(), Environment.DIRECTORY_DOCUMENTS), IConfig.getFileName());
            FileWriter writer;
            if (logFile.exists()) {
                // Once the existing log exceeds the configured size, the next write opens it
                // without append, truncating it to just this entry; otherwise entries are
                // appended.
                if (logFile.length() > IConfig.getInstance().getFileSize()) {
                    writer = new FileWriter(logFile, false);
                } else {
                    writer = new FileWriter(logFile, true);
                }
            } else {
                writer = new FileWriter(logFile, false);
            }
            final Date curDate = new Date();
            try {
                writer.write(String.format("[%s] %s", new SimpleDateFormat("MM-dd HH:mm:ss").format(curDate), what));
                // Each entry ends with a carriage return, a line feed and a second line feed,
                // leaving a blank line between entries.
                writer.write(13);
                writer.write(10);

                writer.write(10);
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

package com.solbevio.motion.utils;

import android.os.Environment;

import java.io.File;

/**
 * Storage paths and folders for the files the sport, rope and temperature screens keep.
 */
public class SDUtils {

    /** Root of the external storage when it is mounted, otherwise the data directory. */
    public static String getSDCardPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return Environment.getDataDirectory().getAbsolutePath();
    }

    /** Makes the folder (with its parents) when missing; true when it exists afterwards. */
    public static boolean isFolderExists(String path) {
        File folder = new File(path);
        return folder.isDirectory() || folder.mkdirs();
    }

    /** As isFolderExists, but true only when the folder can also be written to. */
    public static boolean isFolderExists1(String path) {
        return isFolderExists(path) && new File(path).canWrite();
    }
}

package com.solbevio.code.util;

import android.os.Environment;

/** Folder for the older screens' temporary pictures (the cropped avatar), ending with "/". */
public class StoragePath {

    public static final String DIRECTORY = Environment.getExternalStorageDirectory().getPath() + "/solbevio/image/";

    static {
        new java.io.File(DIRECTORY).mkdirs();
    }
}

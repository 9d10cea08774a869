package com.solbevio.code.code.util;

import android.os.Environment;
import android.os.StatFs;

/** Free space checks before writing files to external storage. */
public class CacheUtil {

    /** Free megabytes on the external storage (0 when it is not mounted). */
    public static int freeSpaceOnSd() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0;
        }
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        return (int) Math.min(Integer.MAX_VALUE, bytes / (1024 * 1024));
    }
}

package com.solbevio.motion.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Blocking download of small files (track zips, pictures); call it off the main thread.
 */
public class DownloadUtil {

    private static final String TAG = "DownloadUtil";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * Saves url into the file target (its folder is created). The file is written under a temporary
     * name first, so a failed download leaves no partial file. True when the file was saved.
     */
    public static boolean DownloadSmallFile(String url, String target) {
        File targetFile = new File(target);
        File parent = targetFile.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            Log.e(TAG, "cannot create " + parent);
            return false;
        }
        File tmpFile = new File(target + ".download");
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Log.w(TAG, "download " + url + " failed: " + response.code());
                return false;
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmpFile)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            if (targetFile.exists() && !targetFile.delete()) {
                Log.w(TAG, "cannot replace " + target);
            }
            return tmpFile.renameTo(targetFile);
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "download " + url + " failed", e);
            return false;
        } finally {
            if (tmpFile.exists()) {
                tmpFile.delete();
            }
        }
    }
}

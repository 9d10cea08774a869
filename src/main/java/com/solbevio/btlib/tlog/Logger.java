package com.solbevio.btlib.tlog;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Protocol log set up by IConfig: a line is shown in logcat when IConfig.isShowLog is on, and is
 * queued to IConfig's file writer (one file a day) when IConfig.isWriteLog is on.
 */
public class Logger {

    public static void i(String tag, String msg) {
        IConfig config = IConfig.getInstance();
        String text = String.valueOf(msg);
        if (config.getIsShowLog()) {
            Log.i(config.getTag(), tag + ": " + text);
        }
        if (config.getIsWriteLog()) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            config.writerMsg(time + " I/" + tag + ": " + text + "\n");
        }
    }
}

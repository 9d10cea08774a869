/*
 * Appends rows of semicolon-separated log fields to an app log file on one background thread.
 * Column order comes from AppLogMaker.heads, which supplies both the header row and the order of
 * each row's values. Before each append, a push is due when the file is old or large, and the file
 * may then be reset to its header. The append itself is skipped when free space is low, or
 * preceded by a reset when space is only moderately low.
 */
package com.solbevio.code.code.util;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppLogService {
    public static final int MIN_SPACE_TO_WRITE = 10;
    public static final int MIN_SPACE_TO_APPEND = 20;
    public static final long MAX_ALLOWED_SIZE = 50 * 1024 * 1024;// 50MB
    public static final long MIN_SIZE_TO_PUSH = 1024*1024;// 1MB
    public static final long MIN_DELAY_TO_PUSH = 10*24*3600*1000l;// 10 days
    public static final String headLine;// headline
    /**
     * A single thread runs the queued push-and-append tasks in submission order, so tasks
     * submitted here never interleave.
     */
    private static ExecutorService logAdder = Executors.newSingleThreadExecutor();

    static {
        StringBuilder builder = new StringBuilder();
        for (String key : AppLogMaker.heads) {
            builder.append(key).append(";");
        }
        // Requires heads to be non-empty, since the last ';' is cut off with substring; for
        // example, heads {"a","b"} give "a;b\n".
        headLine = builder.substring(0, builder.length() - 1) + "\n";
    }

    private static String makeLine(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        for (String key : AppLogMaker.heads) {
            // Each head must map to a non-null value, because normalize calls replaceAll on it.
            builder.append(normalize(map.get(key))).append(";");
        }
        return builder.substring(0, builder.length() - 1);
    }

    // output the whole list of logs
    private static String makeLines(List<Map<String, String>> list) {
        StringBuilder builder = new StringBuilder();
        for (Map<String, String> map : list) {
            builder.append(makeLine(map)).append("\n");
        }
        return builder.toString();
    }

    // 去噪
    private static String normalize(String str) {
        // Replacing ';' with '.' and line breaks with spaces keeps one value from splitting into
        // extra columns or rows.
        return str.replaceAll(";", ".").replaceAll("\n", " ");
    }

    public static void appendAppLogQueue(final Map<String, String>... maps) {
        logAdder.execute(new Runnable() {

            @Override
            public void run() {
                pushLogsIfFull();// 满了，先推送

                appendAppLog(Arrays.asList(maps));
            }
        });
    }

    private static void pushLogsIfFull() {
        File logFile = FileUtil.getAppLogFile();
        if (!logFile.exists()) {// 文件不存在，不推送
            return;
        }
        long fileLen = logFile.length();
        boolean toPush = fileLen > MIN_SIZE_TO_PUSH
                || System.currentTimeMillis() - logFile.lastModified() > MIN_DELAY_TO_PUSH;
        // The file is reset only when a push is due and either the upload reports success or the
        // file is over 50 MB.
        if (toPush && (uploadLog() || fileLen > MAX_ALLOWED_SIZE)) {
            FileUtil.clearAppLogFile(headLine);
        }
    }

    private static void appendAppLog(List<Map<String, String>> list) {
        int leftSpace = CacheUtil.freeSpaceOnSd();
        if (leftSpace < MIN_SPACE_TO_WRITE) {// 不够写了
            return;
        }
        // Between 10 and 19 units of free space reported by freeSpaceOnSd, the file is emptied to
        // its header before the append.
        if (leftSpace < MIN_SPACE_TO_APPEND) {
            FileUtil.clearAppLogFile(headLine);
        }
        FileUtil.appendAppLog(makeLines(list));
    }

    private static boolean uploadLog() {
        return true;
    }
}

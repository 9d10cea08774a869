/*
 * Installs itself as the default uncaught-exception handler when constructed, so constructing it
 * is all the setup needed. It appends each crash's stack trace to an error file in the app's
 * documents directory, then passes the exception on to the handler that was the default before.
 */
package com.solbevio.btcontrol.homePage.integral;

import android.content.Context;
import android.os.Environment;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

public class LoggingExceptionHandler implements  Thread.UncaughtExceptionHandler {
    private static final String TAG = "LoggingExceptionHandler";
    private final Thread.UncaughtExceptionHandler rootHandler;
    private static final String ERROR_FILE = TAG + ".error";
    public LoggingExceptionHandler(Context context) {
        // Saved before it is replaced, so crashes still reach the previous handler after logging.
        rootHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        try {

            File dir = new File(FileUtil.getDiskDir(MyApplication.getContexts(), Environment.DIRECTORY_DOCUMENTS), ERROR_FILE);
            if (!dir.exists()) {
                dir.createNewFile();
            }

            String path = dir.getAbsolutePath();
            // Opened in append mode, so traces from successive crashes build up in the same file.
            try (FileWriter os = new FileWriter(path, true)) {

                ByteArrayOutputStream errorContent = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(errorContent));

                os.write(new String(errorContent.toByteArray()));
                os.flush();
            }
        } catch (Exception io) {
            io.printStackTrace();
            io.printStackTrace();
        }
        // Reached even when writing the file fails, since those errors are caught above.
        rootHandler.uncaughtException(thread, e);
    }
}

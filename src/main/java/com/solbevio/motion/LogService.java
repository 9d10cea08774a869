/*
 * Copies this process's logcat output into a new file under the run folder while a run is tracked.
 * onStartCommand starts a recording thread once, and it also starts a main-thread check every 5 s
 * that calls stopSelf as soon as MyApplication.isMotion is false. The thread prunes old files,
 * starts logcat and appends each line to the file. onDestroy clears mRunning and kills the logcat
 * process, which ends the thread's blocking read. mRunning and mLogcat are shared between the main
 * thread and the recording thread.
 */
package com.solbevio.motion;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.solbevio.code.MyApplication;
import com.solbevio.code.code.util.FileUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the app's own log (logcat of this process) into FileUtil.PATH_RUN + "log/" while a run
 * is tracked, for looking into track problems afterwards. It stops itself once the run is over
 * (MyApplication.isMotion false); log files older than a week are removed when it starts.
 */
public class LogService extends Service {

    private static final String TAG = "LogService";
    private static final long CHECK_INTERVAL_MS = 5000L;
    /**
     * One week in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000.
     */
    private static final long KEEP_MILLIS = 7L * 24 * 3600 * 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because onDestroy writes it on the main thread and the recording thread reads it.
     */
    private volatile boolean mRunning;
    /**
     * Kept so that onDestroy can kill the process from the main thread, which unblocks readLine on
     * the recording thread.
     */
    private volatile Process mLogcat;

    private final Runnable mMotionCheck = new Runnable() {
        @Override
        public void run() {
            if (!MyApplication.isMotion) {
                stopSelf();
            } else {
                mHandler.postDelayed(this, CHECK_INTERVAL_MS);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A later start command during recording starts neither a second thread nor a second
        // check.
        if (!mRunning) {
            mRunning = true;
            new Thread(this::recordLog, "motion-log").start();
            mHandler.postDelayed(mMotionCheck, CHECK_INTERVAL_MS);
        }
        // The system does not recreate this service after killing its process.
        return START_NOT_STICKY;
    }

    private void recordLog() {
        File dir = new File(FileUtil.PATH_RUN + "log/");
        // If the folder is missing and cannot be made, nothing is recorded, but the isMotion check
        // keeps running.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.e(TAG, "cannot create " + dir);
            return;
        }
        removeOldLogs(dir);
        // The name is built from the start time in yyyyMMdd_HHmmss form; Locale.US keeps the
        // digits ASCII.
        String name = "motion_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".log";
        try {
            // -v time adds a timestamp to each line, and --pid keeps only this process's lines.
            mLogcat = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time", "--pid=" + android.os.Process.myPid()});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(mLogcat.getInputStream(), StandardCharsets.UTF_8));
                 BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(dir, name), true), StandardCharsets.UTF_8))) {
                String line;
                // mRunning is only checked between lines, because readLine blocks; stopping during
                // a wait relies on destroyLogcat ending the stream.
                while (mRunning && (line = reader.readLine()) != null) {
                    writer.write(line);
                    writer.newLine();
                    // The writer flushes only once the reader has no more buffered input, so a
                    // burst of lines is written out together.
                    if (!reader.ready()) {
                        writer.flush();
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "log recording stopped", e);
        } finally {
            // Kills logcat whichever way the loop ends.
            destroyLogcat();
        }
    }

    private static void removeOldLogs(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Anything last modified before this cutoff is deleted; for example, a file written eight
        // days ago goes, while one from six days ago stays. Subfolders are never touched.
        long oldest = System.currentTimeMillis() - KEEP_MILLIS;
        for (File file : files) {
            if (file.isFile() && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }

    private void destroyLogcat() {
        // The field is read once into a local, so the null check and destroy act on the same
        // object even if the other thread clears the field in between.
        Process logcat = mLogcat;
        mLogcat = null;
        if (logcat != null) {
            logcat.destroy();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the flag first means the loop exits after the current readLine returns.
        mRunning = false;
        mHandler.removeCallbacks(mMotionCheck);
        destroyLogcat();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

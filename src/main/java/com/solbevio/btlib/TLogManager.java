/*
 * Sets up file logging: it configures IConfig, makes sure the log folder exists and starts the
 * writer thread. It then prunes old log files and registers a receiver that recreates the folder
 * on request. initTLog calls BleAplication.getContexts(), so it must run after the application's
 * onCreate has stored the context, which is the order BleAplication uses.
 */
package com.solbevio.btlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import com.solbevio.btlib.tlog.IConfig;
import com.solbevio.btlib.util.FileUtil;
import com.solbevio.btlib.util.TimeUtils;

import java.io.File;

public class TLogManager {

    public static final String ReCreatFilderAction = "RECREATFILDERACTION";

    public static RepeatCeartFilder repeatCeartFilder;

    public static boolean isRegister = false;

    public static void initTLog(Context context) {
        IConfig.getInstance().isShowLog(true).isWriteLog(true).fileSize(500000000).tag(IConfig.TAG);
        if (!FileUtil.isFileExist("/solbevio/log/", Environment.DIRECTORY_DOCUMENTS)) {
            FileUtil.createSDDir("/solbevio/log/", Environment.DIRECTORY_DOCUMENTS);
        }

        IConfig.getInstance().startWiterMsgThread();

        // 删除不在最近10天内的日志文件
        File[] files = FileUtil.getAllFiles(FileUtil.getDiskDir(BleAplication.getContexts(),
                Environment.DIRECTORY_DOCUMENTS) + "/solbevio/log/");
        // dt and de are timestamps for today's date and the date ten days earlier, parsed in the
        // same yyyy-MM-dd form as the log file names.
        long dt = TimeUtils.getTimestamp(TimeUtils.getCurDate("yyyy-MM-dd"), "yyyy-MM-dd");
        long de = TimeUtils.getTimestamp(TimeUtils.minusDay(TimeUtils.getCurDate("yyyy-MM-dd"), 10), "yyyy-MM-dd");
        for (int i = 0; i < files.length; i++) {
            long ft = TimeUtils.getTimestamp(files[i].getName().replace(".txt","").trim(), "yyyy-MM-dd");
            // A file is kept only if its date lies from ten days ago through today inclusive; one
            // dated eleven days ago, or in the future, is deleted.
            if (ft < de || ft > dt) {
                FileUtil.deletebyFileName(files[i]);
            }
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ReCreatFilderAction);
        repeatCeartFilder = new RepeatCeartFilder();
        BleAplication.getContexts().registerReceiver(repeatCeartFilder, intentFilter);
        isRegister = true;
    }

    private static class RepeatCeartFilder extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Creates the folder only when missing; an existing folder is left alone.
            if (!FileUtil.isFileExist("/solbevio/log/", Environment.DIRECTORY_DOCUMENTS)) {
                FileUtil.createSDDir("/solbevio/log/", Environment.DIRECTORY_DOCUMENTS);
            }

        }

    }

}

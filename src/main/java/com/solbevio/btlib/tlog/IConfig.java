/*
 * Holds process-wide logging settings in a lazily created singleton and runs a background thread
 * that writes queued messages to a log file. Settings change through chained setters and are read
 * through getters. writerMsg hands a message to the current WriterThread queue, and that thread's
 * run loop takes each message and writes it while holding a shared lock. Messages are kept only
 * after startWiterMsgThread runs. stopWriterThread interrupts the thread, and once the loop sees
 * the interrupt, messages still queued are not written.
 */
package com.solbevio.btlib.tlog;

import com.solbevio.btlib.util.FileUtil;
import com.solbevio.btlib.util.TimeUtils;

import java.util.concurrent.LinkedBlockingQueue;

public class IConfig {
    /**
     * Static but also set through the instance method tag(), so a change is seen by every user of
     * the class.
     */
    public static String TAG = "OKOK_LOG";//默认模式为建议使用okok_log，方面在打印中过滤
    public static final String LOG_PARENT_PATH = "/solbevio/log/";//日志文件夹地址
    public static final String LOG_ZIP_TEMP_PARENT_PATH = "/solbevio/log_zip/";//日志压缩临时文件夹地址
    /**
     * volatile so that another thread using double-checked getInstance never sees a partly built
     * instance.
     */
    private static volatile IConfig instance;
    private boolean SHOW_LOG = false;//默认不输出LOG
    private boolean WRITE_LOG = false;//默认不保存log到本地
    /**
     * A single static lock serializes file writes across WriterThread instances, for example an
     * old thread finishing a write while a new one starts.
     */
    private static Object obj = new Object();
    /**
     * Only stored and returned here; getFileSize exposes it to the code that writes files.
     */
    private long fileSize = 100000;//单个日志文写入件大小，默认:100000byte,单位bype
    private WriterThread writerThread;
    private Thread thread;

    /**
     * 开启IO写入线程
     */
    public void startWiterMsgThread() {
        // Each call stops any previous thread, then starts another and points writerMsg at its new, empty queue.
        stopWriterThread();
        writerThread = new WriterThread();
        thread = new Thread(writerThread);
        thread.start();
    }

    /**
     * 发送IO写入信息
     *
     * @param msg
     */
    public void writerMsg(String msg) {
        // Messages are dropped while no writer thread is running.
        if (writerThread != null) {
            writerThread.setMsg(msg);
        }
    }

    /***
     * 停止io写入线程
     */
    public void stopWriterThread() {
        if (thread != null) {
            thread.interrupt();
            thread = null;
            writerThread = null;
        }
    }

    /**
     * Produces one relative file path per calendar day, built from the current date in yyyy-MM-dd
     * form.
     */
    public static String getFileName() {
        return LOG_PARENT_PATH + TimeUtils.getCurDate("yyyy-MM-dd") + ".txt";
    }


    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static IConfig getInstance() {
        if (instance == null) {
            synchronized (IConfig.class) {
                if (instance == null) {
                    instance = new IConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 是否开启控制台显示log功能
     *
     * @param isShowLog
     * @return
     */
    public IConfig isShowLog(boolean isShowLog) {
        this.SHOW_LOG = isShowLog;
        return this;
    }

    public boolean getIsShowLog() {
        return SHOW_LOG;
    }


    /**
     * 是否开启保存log到本地
     *
     * @param isWriteLog
     * @return
     */
    public IConfig isWriteLog(boolean isWriteLog) {
        this.WRITE_LOG = isWriteLog;
        return this;
    }

    public boolean getIsWriteLog() {
        return WRITE_LOG;
    }

    /**
     * 设置日志存放文件上限
     *
     * @param fileSize
     * @return
     */
    public IConfig fileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * 设置日志tag
     *
     * @param tag
     * @return
     */
    public IConfig tag(String tag) {
        TAG = tag;
        return this;
    }

    public String getTag() {
        return TAG;
    }

    /**
     * IO写入线程
     */
    private class WriterThread implements Runnable {
        private LinkedBlockingQueue<String> list = new LinkedBlockingQueue<>();

        public void setMsg(String msg) {
            list.add(msg);
        }

        @Override
        public void run() {
            // Thread.interrupted clears the flag and ends the loop when an interrupt arrives
            // between messages.
            while (!Thread.interrupted()) {
                String msg;
                try {
                    msg = list.take();
                    synchronized (obj) {
                        FileUtil.writeLogFile(msg);
                    }
                } catch (InterruptedException e) {
                    // take() clears the interrupt flag, so leave the loop here
                    break;
                } catch (Exception e) {
                    // Any other failure while writing is printed, and the loop moves on to the
                    // next message.
                    e.printStackTrace();
                }
            }
        }
    }

}

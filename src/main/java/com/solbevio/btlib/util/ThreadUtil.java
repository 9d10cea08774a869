/*
 * Hands each task from executeThread to one pool built in the static block, wrapped so that any
 * exception or error it throws is logged through LogUtil instead of reaching the worker thread.
 * Because the queue is unbounded, the pool never grows past CORE threads, and extra tasks wait in
 * order rather than being rejected.
 */
package com.solbevio.btlib.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work off the main thread on one shared pool of background threads. Idle threads end
 * after 30 s; a task that throws is logged and does not kill the pool.
 */
public class ThreadUtil {

    private static final String TAG = "ThreadUtil";
    /**
     * Clamps the processor count to the range 2..4: eight processors give 4, and one processor
     * gives 2.
     */
    private static final int CORE = Math.max(2, Math.min(4, Runtime.getRuntime().availableProcessors()));

    private static final ExecutorService EXECUTOR;

    static {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(CORE, CORE, 30, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "bt-worker-" + count.incrementAndGet());
                // Daemon threads do not keep the JVM from exiting.
                t.setDaemon(true);
                return t;
            }
        });
        // Core and maximum sizes are equal, so without this no thread would ever reach the 30 s
        // timeout.
        pool.allowCoreThreadTimeOut(true);
        EXECUTOR = pool;
    }

    public static void executeThread(final Runnable runnable) {
        // A null task is dropped here, because execute would throw NullPointerException for it.
        if (runnable == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable t) {
                    LogUtil.e(TAG, "task failed: " + t);
                }
            }
        });
    }
}

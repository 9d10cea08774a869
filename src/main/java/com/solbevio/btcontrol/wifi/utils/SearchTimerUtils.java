/*
 * Counts the public time field down once per second and reports each tick to the caller's Handler.
 * A Timer thread decrements time and posts to an inner Handler. On its own thread, that Handler
 * sends INTERVAL while time is still positive, or cancels the timer and sends FNISH once time
 * reaches zero.
 */
package com.solbevio.btcontrol.wifi.utils;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @Package com.solbevio.btcontrol.wifi.utils
 * @Description: 工具类 负责定时stop数据
 */
public class SearchTimerUtils {


    public final static int FNISH = 3;
    public final static int INTERVAL = 4;

    private final static int TIME_TYPE = 1;

    private Handler handlers;

    public int time = 0;

    public Timer timer;

    public void RunTimer(Handler handler) {
        this.handlers = handler;
        timer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            public void run() {
                // While time is 0 the task posts nothing, so the timer idles until a caller sets
                // time.
                if (time == 0) {
                    return;
                }
                time--;
                SearchTimerUtils.this.handler
                        .sendEmptyMessage(TIME_TYPE);
            }

        };
        timer.schedule(mTimerTask, 100, 1000);

    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIME_TYPE: {
                    // With time set to 3, ticks at about 0.1 s, 1.1 s and 2.1 s give INTERVAL,
                    // INTERVAL, then FNISH.
                    if (time <= 0) {
                        SearchTimerUtils.this.timer.cancel();
                        SearchTimerUtils.this.handlers
                                .sendEmptyMessage(FNISH);
                    } else {
                        SearchTimerUtils.this.handlers
                                .sendEmptyMessage(INTERVAL);
                    }
                    break;
                }

            }
        }
    };

}

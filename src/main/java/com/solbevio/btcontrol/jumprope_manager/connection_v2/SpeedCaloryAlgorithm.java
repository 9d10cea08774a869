/*
 * Fills in skip speed and cumulative calories for each sample from its difference to the previous
 * sample. The deque acts as a one-slot memory: each call takes the last stored sample with
 * pollLast and then adds the current one, so in steady use it holds one item between calls. reset
 * clears that memory and sets the body weight used for calories.
 */
package com.solbevio.btcontrol.jumprope_manager.connection_v2;

import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeSkipData;
import com.solbevio.btlib.util.LogUtil;

import java.util.concurrent.ConcurrentLinkedDeque;

public class SpeedCaloryAlgorithm {
    private final static String TAG = "SpeedCaloryAlgorithm";
    private float mWeight = 60;
    private ConcurrentLinkedDeque<RopeSkipData> mRopeSkipDataQueue = new ConcurrentLinkedDeque<>(); //计算完成后的跳绳数据

    public void reset(float weight) {
        mRopeSkipDataQueue.clear();
        mWeight = weight;
    }

    public void calSpeedAndColory(RopeSkipData ropeSkipData) {
        if (ropeSkipData == null) return;
        try {
            //从队列拿到计算前的上次记录
            RopeSkipData preData = mRopeSkipDataQueue.pollLast();
            //根据最近的两次数据，计算出跳绳平均速度
            float speed = 0;

            if (preData == null) {
                //第一次数据进来，获取不到上次记录
                ropeSkipData.setSpeed(0);
                ropeSkipData.setCalories(0);
            } else {
                // Example: 100 skips at 60 s followed by 110 at 65 s gives inc 10, delta 5 and a
                // speed of 10 / 5 * 60 = 120 per minute. abs gives the same result if the two
                // samples arrive in reverse order.
                float inc = Math.abs((float) preData.getSkipCount() - ropeSkipData.getSkipCount());
                float delta = Math.abs((float) preData.getDuration() - ropeSkipData.getDuration());
                if (delta > 0) {
                    speed = inc / delta * 60f;
                } else {
                    //时间没有变化，沿用上次计算的速度
                    speed = preData.getSpeed();
                }


                //计算跳绳卡路里消耗   速率（个/分钟）  时间（秒）
                float calories = calCalories(speed, delta, preData.getCalories());

                // Speed is truncated to a whole number when it is stored, while the calorie step
                // above used the unrounded value.
                ropeSkipData.setSpeed((long) speed);
                ropeSkipData.setCalories(calories);
            }
            //将本次计算结果存储到缓存
            mRopeSkipDataQueue.add(ropeSkipData);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    /**
     * Continuing the example, 120 per minute over 5 s at 60 kg gives MET 12.3, a per-minute burn
     * of 12.3 * 60 * 3.5 / 200 = 12.915, and a step of 12.915 * 5 / 60 ≈ 1.076, which is added to
     * the previous total. A speed of 0 or below gives MET 0, so nothing is added.
     */
    private float calCalories(float vSpeed, float delaySeconds, float preCalories) {
        //根据速度确定MET值
        float met = 0;
        if (vSpeed > 0 && vSpeed < 100) {
            met = 8.8f;
        } else if (vSpeed >= 100 && vSpeed < 120) {
            met = 11.8f;
        } else if (vSpeed >= 120) {
            met = 12.3f;
        }
        //体重无效时使用默认体重
        float weight = mWeight > 0 ? mWeight : 60;
        //根据速度、体重 计算每分钟消耗，再按时间间隔累加到上次的消耗
        float metValue = met * weight * 3.5f / 200f;
        return (metValue * (delaySeconds)) / 60 + preCalories;
    }
}

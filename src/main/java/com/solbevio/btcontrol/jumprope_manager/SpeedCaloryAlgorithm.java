/*
 * Derives per-sample jump speed in jumps per minute and cumulative calories from successive
 * JumpRoprStraight samples, and fills in a continuous jump count when the device reports none.
 * calSpeedAndColory compares each sample with the previous one kept in a deque.
 * calContinusRopeCount watches for changes in hoist-rope state. reset sets the user's weight and
 * sets all accumulated values back to zero.
 */
package com.solbevio.btcontrol.jumprope_manager;

import com.solbevio.btlib.jumprope.JumpRoprStraight;
import com.solbevio.btlib.util.LogUtil;

import java.util.concurrent.ConcurrentLinkedDeque;

public class SpeedCaloryAlgorithm {
    /**
     * Holds at most one sample: each counted sample removes the previous one with pollLast and
     * then adds itself, and zero-count samples only peek.
     */
    private ConcurrentLinkedDeque<JumpRoprStraight> mRopeSkipDataQueue = new ConcurrentLinkedDeque<>();
    /**
     * Body weight used for calories; 60 until reset supplies another value.
     */
    private float mWeight = 60f;
    private volatile JumpRoprStraight lastInterruption;
    private static final String TAG = "SpeedCaloryAlgorithm";
    //上次断绳时总跳绳次数
    private int ropeCountOnLastInterruption = 0;
    //当前总消耗能量
    private float totalCalories = 0;

    public void reset(float weight) {
        mRopeSkipDataQueue.clear();
        mWeight = weight;
        ropeCountOnLastInterruption = 0;
        lastInterruption = null;
        totalCalories = 0;
    }

    public void calSpeedAndColory(JumpRoprStraight data) {
        try {
            if (data == null) {
                return;
            }
            //跳绳次数为0 的结算
            if (data.getAllJumpCount() <= 0) {
                // A zero-count sample repeats the last speed and the running calorie total, and is
                // not stored.
                JumpRoprStraight ropeEntityBase = mRopeSkipDataQueue.peekLast();
                if (ropeEntityBase == null) {
                    data.setSpeed(0);
                    data.setCalories(0);
                } else {
                    data.setSpeed(ropeEntityBase.getSpeed());
                    data.setCalories((int) totalCalories);
                }
                return;
            }

            JumpRoprStraight ropeEntityBase = mRopeSkipDataQueue.pollLast();
            // The first counted sample has nothing to compare against, so its speed and calories
            // are 0.
            if (ropeEntityBase == null) {
                data.setSpeed(0);
                data.setCalories(0);
            } else {
                // Example: previous 100 jumps at ts 30 and now 150 jumps at ts 60 give jumpCount
                // 50 and timeMis 30, so speed = 50 / 30 * 60 = 100.
                float jumpCount = Math.abs((float) ropeEntityBase.getAllJumpCount() - data.getAllJumpCount());
                float timeMis = Math.abs((float) ropeEntityBase.getAllTs() - data.getAllTs());
                float speed;
                if (timeMis > 0) {
                    //跳绳项目的速度计算单位有一些特殊，是每分钟计多少次
                    speed = jumpCount / timeMis * 60;
                } else {
                    // With an equal timestamp the previous speed is reused, and calCalories adds
                    // nothing because cha is 0.
                    speed = ropeEntityBase.getSpeed();
                }
                totalCalories = calCalories(speed, timeMis, totalCalories);
                // Speed and calories are truncated to int on the sample; totalCalories keeps the
                // fraction.
                data.setSpeed((int) speed);
                data.setCalories((int) totalCalories);
            }
            mRopeSkipDataQueue.add(data);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    public void calContinusRopeCount(JumpRoprStraight data) {
        // An all-zero sample counts as the initial value and is ignored, and it is not stored as
        // lastInterruption.
        if (data.getHoistRope() == 0 && data.getAllTs() == 0 && data.getAllJumpCount() == 0) {
            //跳绳初始值
            return;
        }
        if (lastInterruption != null) {
            //判断有没有中断
            if (data.getHoistRope() != lastInterruption.getHoistRope()
                    && data.getAllJumpCount() >= lastInterruption.getAllJumpCount()) {
                //起绳和落绳状态改变一次就是中断一次
                ropeCountOnLastInterruption = data.getAllJumpCount();
            }
            // Example: baseline 200 and current count 230 give 30 continuous jumps.
            int continusRope = data.getAllJumpCount() - ropeCountOnLastInterruption;
            // The count is filled in only when the device sent 0 and the difference is not
            // negative.
            if (data.getJumppingRope() == 0 && continusRope >= 0) {
                //设备未给出连续跳绳次数时，用上次中断后的跳绳次数补上
                data.setJumppingRope(continusRope);
            }
        }
        lastInterruption = data;
    }


    private float calCalories(float speed, float cha, float lastCalories) {
        float met = 0;
        // The negated test also sends NaN to met 0.
        if (!(speed > 0)) {
            met = 0;
        } else if (speed < 100) {
            met = 8.8f;
        } else if (speed < 120) {
            met = 11.8f;
        } else {
            met = 12.3f;
        }
        float weight = mWeight > 0 ? mWeight : 60f;
        // MET × weight × 3.5 / 200 gives kcal per minute, and cha / 60 scales it to the interval
        // in seconds. Example: speed 100 gives met 11.8; with weight 60 that is 12.39 per minute,
        // and a 30 s interval adds 6.195.
        return met * weight * 3.5f / 200f * cha / 60f + lastCalories;
    }
}

/*
 * Counts interruptions in a stream of skip samples and works out how many skips belong to the
 * current unbroken run. A sample whose count differs from the last changed one restarts a
 * 1.5-second Handler timer. If the timer fires before the next change, that next change is counted
 * as a new interruption and starts a fresh run. calTrip writes interruptionCount and onceNum onto
 * each sample in place, and reset clears the state between sessions.
 */
package com.solbevio.btcontrol.jumprope_manager.connection_v2;

import android.os.Handler;

import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeSkipData;
import com.solbevio.btlib.util.LogUtil;

public class RopeTripAlgorithm {
  private final static String TAG = "RopeTripAlgorithm";
  private volatile RopeSkipData mPreData;
  private volatile RopeSkipData mLastChangeData;
  private volatile boolean mInterruptionFound;
  /**
   * Skip count at which the current run began. It stays 0 until the first interruption, so before
   * then onceNum equals the total count.
   */
  private volatile long mLastTrapNum = 0;
  private final static long TRIP_INTERVAL = 1500;
  /**
   * The no-argument Handler binds to the Looper of the thread that creates this object, so that
   * thread must have a Looper, and the timer runs on it.
   */
  private Handler mHandler = new Handler();

  public void reset() {
    mPreData = null;
    mLastTrapNum = 0;
    mInterruptionFound = false;
    mLastChangeData = null;
  }

  /**
   * Only cancels a pending timer. Counts and flags are kept, so reset is needed before a new
   * session.
   */
  public void stop() {
    mHandler.removeCallbacks(mInterruption);
  }

  public void calTrip(RopeSkipData ropeSkipData) {
    if (ropeSkipData == null) return;
    try {
      // The first sample sets the baseline and posts no timer, so an interruption can only be
      // detected after a later sample has changed the count.
      if (mPreData == null) {
        mLastChangeData = ropeSkipData;
        ropeSkipData.setInterruptionCount(0);
        ropeSkipData.setOnceNum(ropeSkipData.getSkipCount());
      } else {
        long lastTrapNum = mLastChangeData != null ? mLastChangeData.getSkipCount() : 0;
        long currentSkipNumDiff = ropeSkipData.getSkipCount() - lastTrapNum;
        // The count is compared with the last sample that changed it, not with the previous
        // sample, so repeated equal counts never restart the timer.
        if (currentSkipNumDiff != 0) {
          mHandler.removeCallbacks(mInterruption);
          mLastChangeData = ropeSkipData;
          mHandler.postDelayed(mInterruption, TRIP_INTERVAL);

          // Example: the count stops at 50 for 1.6 s, then 55 arrives. Interruptions go up by 1,
          // onceNum = 55 - 50 = 5, mLastTrapNum becomes 50, and the next sample of 58 gives
          // onceNum 8.
          if (mInterruptionFound) {
            ropeSkipData.setInterruptionCount(mPreData.getInterruptionCount() + 1);
            ropeSkipData.setOnceNum(Math.max(0, ropeSkipData.getSkipCount() - lastTrapNum));

            mInterruptionFound = false;
            mLastTrapNum = lastTrapNum;
          } else {
            ropeSkipData.setInterruptionCount(mPreData.getInterruptionCount());
            ropeSkipData.setOnceNum(Math.max(0, ropeSkipData.getSkipCount() - mLastTrapNum));
          }
        } else {
          // An unchanged count carries over the previous interruption total and recomputes onceNum
          // from the same run start. max(0, ...) keeps onceNum non-negative if a count ever falls
          // below that start.
          ropeSkipData.setInterruptionCount(mPreData.getInterruptionCount());
          ropeSkipData.setOnceNum(Math.max(0, ropeSkipData.getSkipCount() - mLastTrapNum));
        }
      }

      LogUtil.i(TAG, "data : " + ropeSkipData);
      mPreData = ropeSkipData;
    } catch (Exception e) {
      e.printStackTrace();
      LogUtil.i(TAG, e.toString());
    }
  }

  private Runnable mInterruption = new Runnable() {
    @Override
    public void run() {
      // Only sets a flag. The interruption is counted on the next changed sample, so a pause at
      // the very end of a session is never counted.
      mInterruptionFound = true;
    }
  };
}

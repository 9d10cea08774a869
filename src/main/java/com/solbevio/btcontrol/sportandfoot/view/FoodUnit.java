/*
 * Holds one time point's calorie figures (intake, basal metabolism, exercise burn and remaining
 * allowance) with four screen coordinates that are set later through setters, plus a 0-to-1
 * ValueAnimator owned by each instance. The four values and the time are fixed at construction,
 * and only the coordinates can change afterwards. Units compare equal by their time string alone,
 * and clone makes a shallow copy.
 */
package com.solbevio.btcontrol.sportandfoot.view;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.text.TextUtils;

// 表示食物的每一个单位的数据实体
public class FoodUnit implements Cloneable {


    /**
     * 动画持续时间
     */
    public static long DURATION = 800;
    /**
     * 属性动画器
     */
    private ValueAnimator VALUEANIMATOR = ValueAnimator.ofFloat(0, 1);
    /**
     * 食物摄入量
     */
    private float foodValue;
    /**
     * 基础代谢
     */
    private float bmrValue;
    /**
     * 运动消耗
     */
    private float sportValue;
    /**
     * 还可以多吃值
     */
    private float moreFoodValue;
    /**
     * 食物摄入量坐标
     */
    private PointF foodXy;
    /**
     * 基础代谢坐标
     */
    private PointF bmrXy;
    /**
     * 运动消耗坐标
     */
    private PointF sportXy;
    /**
     * 还可以多吃坐标
     */
    private PointF moreFoodXy;
    /**
     * 时间
     */
    private String time;

    /**
     * Coordinates stay null until their setters run, so the coordinate getters return null before
     * then.
     */
    public FoodUnit(float foodValue, float bmrValue, float sportValue, float moreFoodValue, String time) {
        this.foodValue = foodValue;
        this.bmrValue = bmrValue;
        this.sportValue = sportValue;
        this.moreFoodValue = moreFoodValue;
        this.time = time;
    }

    public void setFoodXy(PointF foodXy) {
        this.foodXy = foodXy;
    }

    public void setBmrXy(PointF bmrXy) {
        this.bmrXy = bmrXy;
    }

    public void setSportXy(PointF sportXy) {
        this.sportXy = sportXy;
    }

    public void setMoreFoodXy(PointF moreFoodXy) {
        this.moreFoodXy = moreFoodXy;
    }


    public float getFoodValue() {
        return foodValue;
    }

    public float getBmrValue() {
        return bmrValue;
    }

    public float getSportValue() {
        return sportValue;
    }

    public float getMoreFoodValue() {
        return moreFoodValue;
    }

    public PointF getFoodXy() {
        return foodXy;
    }

    public PointF getBmrXy() {
        return bmrXy;
    }

    public PointF getSportXy() {
        return sportXy;
    }

    public PointF getMoreFoodXy() {
        return moreFoodXy;
    }

    public String getTime() {
        return time;
    }

    /**
     * Does nothing when the animator is idle.
     */
    public void cancelToEndAnim() {
        if (VALUEANIMATOR.isRunning()) {
            VALUEANIMATOR.cancel();
        }
    }


    public void startAnim(TimeInterpolator interpolator) {
        // A running animation is not restarted, so repeated calls do not reset it. Units whose
        // bmrValue truncates to 1 or less never animate: 1.9 becomes 1 and is skipped, while 2.0
        // runs.
        if (!VALUEANIMATOR.isRunning() && (int) bmrValue > 1) {
            VALUEANIMATOR.setFloatValues(0, 1);
            VALUEANIMATOR.setDuration(DURATION);
            VALUEANIMATOR.setInterpolator(interpolator);
            // Listeners are cleared before one is added, so they do not pile up across repeated
            // starts.
            VALUEANIMATOR.removeAllUpdateListeners();
            VALUEANIMATOR.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                }
            });
            VALUEANIMATOR.start();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof FoodUnit)) {
            return false;
        }
        FoodUnit foodUnit = (FoodUnit) obj;
        // Equality rests only on time. A unit with a null or empty time is never equal to
        // anything, not even to itself.
        return !TextUtils.isEmpty(time) && time.equals(foodUnit.time);
    }

    @Override
    public FoodUnit clone() {
        try {
            // Object.clone copies fields shallowly, so the copy shares its PointF objects and its
            // animator with the original. The class implements Cloneable, so the catch and the
            // null return are not reached.
            return (FoodUnit) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "Unit{" +
                "VALUEANIMATOR=" + VALUEANIMATOR +
                ", foodValue=" + foodValue +
                ", bmrValue=" + bmrValue +
                ", sportValue=" + sportValue +
                ", moreFoodValue=" + moreFoodValue +
                ", foodXy=" + foodXy +
                ", bmrXy=" + bmrXy +
                ", sportXy=" + sportXy +
                ", moreFoodXy=" + moreFoodXy +
                ", time='" + time + '\'' +
                '}';
    }
}

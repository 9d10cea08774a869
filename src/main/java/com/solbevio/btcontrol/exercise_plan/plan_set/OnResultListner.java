/*
 * Callback through which the plan setup steps hand each value the user picks back to one listener.
 */
package com.solbevio.btcontrol.exercise_plan.plan_set;

public interface OnResultListner {
    void onGlobalWeight(float value);
    void onFinishTime(String finishTime);
    void onWeekWeight(float value);
    void onCoefficient(float coefficient);
    void onSlimMethod(int method);
    void onInitWeight(float value);

}

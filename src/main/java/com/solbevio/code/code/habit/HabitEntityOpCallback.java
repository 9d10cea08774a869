/*
 * Receives a single habit operation's resulting entity, or a failure code and message.
 */
package com.solbevio.code.code.habit;

import com.solbevio.code.model.habit.HabitEntity;

public interface HabitEntityOpCallback {
    void onSuccess(HabitEntity entity);

    void onFail(int code, String msg);
}

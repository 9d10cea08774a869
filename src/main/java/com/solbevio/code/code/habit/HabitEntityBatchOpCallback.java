/*
 * Receives a batch habit operation's resulting entity list, or a failure code and message.
 */
package com.solbevio.code.code.habit;

import com.solbevio.code.model.habit.HabitEntity;

import java.util.List;

public interface HabitEntityBatchOpCallback {
    void onSuccess(List<HabitEntity> entities);

    void onFail(int code, String msg);
}

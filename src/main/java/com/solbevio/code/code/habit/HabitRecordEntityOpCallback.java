/*
 * Receives one habit record operation's resulting entity, or a failure code and message.
 */
package com.solbevio.code.code.habit;

import com.solbevio.code.model.habit.HabitRecordEntity;

public interface HabitRecordEntityOpCallback {
    void onSuccess(HabitRecordEntity entity);

    void onFail(int code, String msg);
}

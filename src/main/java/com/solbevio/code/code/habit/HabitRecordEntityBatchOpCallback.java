/*
 * Receives a batch habit record operation's resulting list, or a failure code and message.
 */
package com.solbevio.code.code.habit;

import com.solbevio.code.model.habit.HabitRecordEntity;

import java.util.List;

public interface HabitRecordEntityBatchOpCallback {
    void onSuccess(List<HabitRecordEntity> entities);

    void onFail(int code, String msg);
}

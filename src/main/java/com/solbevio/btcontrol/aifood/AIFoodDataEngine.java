package com.solbevio.btcontrol.aifood;

import android.content.Context;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.food.FoodAiUseRecordBean;

import java.util.Date;

/**
 * The current member's free AI food recognitions. Without VIP the camera allows a recognition
 * while today's count is at most 5 (FoodCameraViewModel.isAiFoodFuncEnable), so six a day are
 * free; the count is the per-member use record that the camera keeps.
 */
public class AIFoodDataEngine {

    /** Free recognitions a day without VIP. */
    public static final int FREE_TRIES_PER_DAY = 6;

    private static volatile AIFoodDataEngine instance;
    private final Context mContext;

    private AIFoodDataEngine(Context context) {
        mContext = context;
    }

    public static AIFoodDataEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (AIFoodDataEngine.class) {
                if (instance == null) {
                    instance = new AIFoodDataEngine(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** How many free recognitions the current member has left today (0 when none). */
    public int getTodayAiFoodValidTryCount() {
        Account account = Account.getInstance(mContext);
        RoleInfo role = account.getRoleInfo();
        FoodAiUseRecordBean record = role != null ? account.getFoodAiLastUseRecord(role) : null;
        if (record == null || !TimeUtil.isSameDay(new Date(), new Date(record.getLastUseTimeStamp()))) {
            return FREE_TRIES_PER_DAY;
        }
        return Math.max(0, FREE_TRIES_PER_DAY - record.getUseCount());
    }
}

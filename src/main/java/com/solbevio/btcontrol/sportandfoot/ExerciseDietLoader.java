package com.solbevio.btcontrol.sportandfoot;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.data.callback.DataCallback;
import com.solbevio.code.code.db.FoodDB;
import com.solbevio.code.code.db.SportDB;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.ExerciseDietEntity;
import com.solbevio.code.model.RoleInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The current member's meals and exercise per day (one ExerciseDietEntity per day, with its day
 * as measure time), for the intake / burn trends.
 */
public class ExerciseDietLoader {

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public ExerciseDietLoader(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The days from start to end (ms, both days included), oldest first, read off the main thread. */
    public void loadExerciseDiet(final long start, final long end, final DataCallback callback) {
        ThreadUtil.executeThread(() -> {
            final List<ExerciseDietEntity> days = loadDays(start, end);
            mMainHandler.post(() -> callback.onSuccess(days));
        });
    }

    /** The last seven days including today, oldest first (read at once). */
    public List<ExerciseDietEntity> getRecentData() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -6);
        return loadDays(start.getTimeInMillis(), System.currentTimeMillis());
    }

    private List<ExerciseDietEntity> loadDays(long start, long end) {
        List<ExerciseDietEntity> days = new ArrayList<>();
        RoleInfo role = Account.getInstance(mContext).getRoleInfo();
        if (role == null || end < start) {
            return days;
        }
        Calendar day = Calendar.getInstance();
        day.setTime(TimeUtil.getZeroTimeOfDay(new Date(start)));
        Date last = TimeUtil.getZeroTimeOfDay(new Date(end));
        while (!day.getTime().after(last)) {
            String date = TimeUtil.formatTime(day.getTime(), "yyyy-MM-dd");
            ExerciseDietEntity entity = new ExerciseDietEntity();
            entity.setAccount_id(role.getAccount_id());
            entity.setRole_id(role.getId());
            entity.setMeasure_time(date);
            entity.setFoods(FoodDB.getInstance(mContext).findByDate(role.getId(), date));
            entity.setSports(SportDB.getInstance(mContext).findBydate(role.getId(), date));
            days.add(entity);
            day.add(Calendar.DATE, 1);
        }
        return days;
    }
}

/*
 * Loads the habit tasks for a selected date on a private background thread, then publishes them
 * through LiveData together with that day's completion percentage and the total habit count.
 * setSelectDate and reload both queue loadData on that thread. Each load posts the count and
 * progress before the task list, so a list observer can read both through the getters. addRecord
 * and deleteRecord pass changes to HabitManager and report failures with a toast.
 */
package com.solbevio.btcontrol.habit.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.badge.BadgeCheckType;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.habit.HabitManager;
import com.solbevio.code.code.habit.HabitRecordEntityBatchOpCallback;
import com.solbevio.code.code.habit.HabitRecordEntityOpCallback;
import com.solbevio.code.code.habit.model.HabitTaskEntity;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.habit.HabitEntity;
import com.solbevio.code.model.habit.HabitRecordEntity;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class HabitHomeViewModel extends AndroidViewModel {
    private static final String TAG = "HabitHomeViewModel";
    /**
     * The thread starts in the constructor and is quit in onCleared. Because one looper handles
     * every job, loads run one after another and never overlap.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private MutableLiveData<List<HabitTaskEntity>> mHabits = new MutableLiveData<>();
    private Date selectDate;
    private MutableLiveData<Integer> habitCounts = new MutableLiveData<>(0);
    /**
     * Holds a whole percentage of the day's tasks that are complete, from 0 to 100.
     */
    private MutableLiveData<Integer> progress = new MutableLiveData<>(0);

    public HabitHomeViewModel(Application application) {
        super(application);
        mAsyncThread = new HandlerThread(TAG);
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mAsyncThread.quitSafely();
    }

    public void setSelectDate(Date date) {
        selectDate = date;
        loadData();
    }

    /**
     * When there is no main role, both ids fall back to 0 for the habit count query.
     */
    private void loadData() {
        mAsyncHandler.post(() -> {
            Application application = getApplication();
            RoleInfo roleInfo = Account.getInstance(application).getMainRoleInfo();
            long account_id = roleInfo != null ? roleInfo.getAccount_id() : 0;
            long role_id = roleInfo != null ? roleInfo.getId() : 0;
            //总习惯数
            List<HabitEntity> allHabits = HabitManager.getInstance(application).getAllHabitsSync(account_id, role_id);
            habitCounts.postValue(allHabits != null ? allHabits.size() : 0);

            // A task counts as done when its own progress is 100 or more. The percentage uses
            // integer division, so 2 done out of 3 gives 66.
            List<HabitTaskEntity> taskEntities = HabitManager.getInstance(application).queryHabitTasks(selectDate);
            int count = taskEntities.size();
            int progressCount = 0;
            for (HabitTaskEntity taskEntity : taskEntities) {
                if (taskEntity.getProgress() >= 100) {
                    progressCount++;
                }
            }
            int newProgress = 0;
            // A day with no tasks reports 0 instead of dividing by zero.
            if (count > 0) {
                newProgress = progressCount * 100 / count;
            }
            progress.postValue(newProgress);
            mHabits.postValue(taskEntities);
        });
    }

    //强制刷新
    public void reload() {
        loadData();
    }

    /**
     * Returns the last posted list, which is null until the first load has been delivered.
     */
    public List<HabitTaskEntity> getHabits() {
        return mHabits.getValue();
    }

    /**
     * Does nothing when there is no habit. A missing record is built for selectDate with a
     * completed count of 0 and the habit's target count, so after the increment it holds 1.
     */
    public void addRecord(Activity activity, HabitEntity habitEntity, HabitRecordEntity habitRecordEntity) {
        if (habitEntity == null) {
            return;
        }
        HabitRecordEntity recordEntity = habitRecordEntity;
        if (habitRecordEntity == null) {
            recordEntity = new HabitRecordEntity(0L, 0L, habitEntity.getAccount_id(), habitEntity.getRole_id(), habitEntity.getId(),
                    TimeUtil.formatTime(selectDate, "yyyy-MM-dd"),
                    0,
                    habitEntity.getTarget_count(),
                    0);
        }
        // The passed-in record is changed in place before saving, so the caller's task entity
        // already carries the extra completion; a failed save takes it back.
        recordEntity.setCompleted_count(recordEntity.getCompleted_count() + 1);
        final HabitRecordEntity pendingRecord = recordEntity;
        HabitManager.getInstance(getApplication()).addHabitRecord(recordEntity, new HabitRecordEntityOpCallback() {
            @Override
            public void onSuccess(HabitRecordEntity habitRecord) {
                // A successful save only triggers the habit badge check; no reload is started
                // here.
                BadgeManager.getInstance(getApplication()).checkAndShowBadge(activity, BadgeCheckType.Habit);


            }

            @Override
            public void onFail(int code, String msg) {
                pendingRecord.setCompleted_count(pendingRecord.getCompleted_count() - 1);
                ToastUtil.INSTANCE.longShow(msg);
            }
        });
    }

    public void deleteRecord(HabitRecordEntity habitRecordEntity) {
        if (habitRecordEntity == null) {
            return;
        }
        // The delete API works on batches, so the single record is wrapped in a list.
        List<HabitRecordEntity> records = new LinkedList<>();
        records.add(habitRecordEntity);
        HabitManager.getInstance(getApplication()).deleteHabitRecords(records, new HabitRecordEntityBatchOpCallback() {
            @Override
            public void onSuccess(List<HabitRecordEntity> habitRecords) {
                //删除记录后重新加载数据
                reload();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.INSTANCE.longShow(msg);
            }
        });
    }

    public void observeHabits(LifecycleOwner lifecycleOwner, Observer<List<HabitTaskEntity>> observer) {
        mHabits.observe(lifecycleOwner, observer);
    }

    public boolean isVip() {
        return VipManager.getInstance(getApplication()).isVipValid();
    }

    /**
     * The value starts at 0 and changes only when a background load posts a new one.
     */
    public int getProgress() {
        return progress.getValue();
    }

    public int getHabitCounts() {
        return habitCounts.getValue();
    }

    public int getMaxHabitCount() {
        return HabitManager.getInstance(getApplication()).getMaxHabitCount();
    }

    public String getRandomProgressDesc(Context context) {
        return HabitManager.getProgressDesc(context);
    }

    /**
     * Checks against the currently selected date, not against today.
     */
    public boolean canDoHabitTaskOnDate() {
        return HabitManager.canDoHabitTaskOnDate(selectDate);
    }

    public int getAllHabitsCompeleteDays() {
        return HabitManager.getInstance(getApplication()).getTotalHabitsCompeleteDays();
    }
}

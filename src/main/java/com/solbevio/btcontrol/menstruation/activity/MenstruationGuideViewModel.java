/*
 * Holds the wizard's current step as LiveData, plus one MenstruationGuideSetInfo that the step
 * fragments fill in place. Steps move forward and back by enum ordinal, so the order of the
 * GuideStep constants is the wizard order. saveSettings turns the collected values into a setting
 * entity, one record per day of the entered period, and a reminder bean. It writes all of them
 * through MenstruationManager on a worker thread for the account's current role.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.menstruation.MenstruationGuideSetInfo;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationRecordEntity;
import com.solbevio.code.code.menstruation.model.MenstruationRemindBean;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class MenstruationGuideViewModel extends AndroidViewModel {
    private static final String TAG = "MenstruationGuideViewModel";
    /**
     * Starts at MenstruationDateSet. All changes go through postValue, so getValue shows a new
     * step only after the main thread has delivered it.
     */
    private MutableLiveData<GuideStep> mGuideStep;
    private MenstruationGuideSetInfo mSetInfo;

    public MenstruationGuideViewModel(Application application) {
        super(application);
        mGuideStep = new MutableLiveData<>(GuideStep.MenstruationDateSet);
        mSetInfo = new MenstruationGuideSetInfo();
    }

    public void observeStep(LifecycleOwner lifecycleOwner, Observer<GuideStep> observer) {
        mGuideStep.observe(lifecycleOwner, observer);
    }

    public void setStep(GuideStep step) {
        // Ignores null and a step equal to the current value, so observers are not notified again
        // for the step already shown.
        if (step != null && step != mGuideStep.getValue()) {
            mGuideStep.postValue(step);
        }
    }

    public boolean isFinalStage() {
        return mGuideStep.getValue() == GuideStep.RemindSet;
    }

    public void toNextStep() {
        GuideStep step = mGuideStep.getValue();
        if (step == null) {
            mGuideStep.postValue(GuideStep.MenstruationDateSet);
            return;
        }
        // For example, DurationSet has ordinal 1, so index becomes 2 and CycleSet is posted. From
        // RemindSet the index is 4, which equals the length, so nothing is posted.
        int index = step.ordinal() + 1;
        GuideStep[] guideSteps = GuideStep.values();
        if (index < guideSteps.length) {
            mGuideStep.postValue(guideSteps[index]);
        }
    }

    public boolean toPreStep() {
        GuideStep step = mGuideStep.getValue();
        if (step == null) return false;
        // From MenstruationDateSet the index is -1, so it returns false and the caller handles
        // back itself. From CycleSet it posts DurationSet and returns true.
        int index = step.ordinal() - 1;
        GuideStep[] guideSteps = GuideStep.values();
        if (index >= 0) {
            mGuideStep.postValue(guideSteps[index]);
            return true;
        }
        return false;
    }

    public MenstruationGuideSetInfo getSetInfo() {
        // Returns the held instance itself, so confirmSet calls on it change the data that
        // saveSettings later reads.
        return mSetInfo;
    }

    public void clearMenstruationDate() {
        mSetInfo.setMenstruationDate(null);
        LogUtil.i(TAG, "clearMenstruationDate mSetInfo : " + mSetInfo);
    }

    public void saveSettings() {
        final Context context = getApplication();
        // Everything below runs on a ThreadUtil thread, and saveSettings returns before any of the
        // writes finish.
        ThreadUtil.executeThread(() -> {
            MenstruationGuideSetInfo info = mSetInfo;
            LogUtil.i(TAG, "saveSettings info : " + mSetInfo);
            if (info != null) {
                RoleInfo roleInfo = Account.getInstance(context).getRoleInfo();
                // Without a role from Account nothing is saved, not even the reminder settings.
                if (roleInfo != null) {
                    // 设置月经的基础信息
                    MenstruationSettingEntity settingEntity = new MenstruationSettingEntity(
                            0L,
                            0L,
                            roleInfo.getAccount_id(),
                            roleInfo.getId(),
                            0,
                            info.getDurationDays(),
                            info.getCycleDays(),
                            14,
                            null,
                            null);

                    // The setting carries the entered duration and cycle lengths, a fixed 14 after
                    // them, and zeros or nulls in the other fields.
                    MenstruationManager.getInstance(context).menstruationSettingUpdateSync(settingEntity);
                    // 保存测量生理期记录
                    if (info.getMenstruationDate() != null) {
                        List<MenstruationRecordEntity> recordEntities = new LinkedList<>();
                        // Writes one record per period day, counted from the entered date. With
                        // start day D and a duration of 5, records for D through D+4 are written,
                        // each formatted yyyy-MM-dd. A duration of 0 or less writes an empty list.
                        for (int i = 0; i < info.getDurationDays(); i++) {
                            Date date = TimeUtil.getBeforeOrAfterDate(info.getMenstruationDate(), i);
                            recordEntities.add(new MenstruationRecordEntity(
                                    0L,
                                    0L,
                                    roleInfo.getAccount_id(),
                                    roleInfo.getId(),
                                    0,
                                    TimeUtil.formatDateTime(date, "yyyy-MM-dd"),
                                    null,
                                    null));
                        }
                        MenstruationManager.getInstance(context).menstruationRecordSync(recordEntities);
                    }
                    // 设置月经提醒
                    MenstruationRemindBean remindBean = new MenstruationRemindBean();
                    remindBean.setRepeatDate(info.getRemindRepeatDate());
                    remindBean.setRemindTime(info.getRemindTime());
                    remindBean.setEnable(info.isRemindEnable());
                    // The reminder is saved whether or not a menstruation date was entered. It
                    // uses the repeat days, time and enable flag from the set info.
                    MenstruationManager.getInstance(getApplication()).setMenstruationRemindSettings(remindBean);
                }
            }
        });
    }

    /**
     * Navigation follows the declaration order through ordinal, while the final-step check names
     * RemindSet directly. Reordering the constants therefore changes the sequence, and the last
     * step might no longer be the one that saves.
     */
    public enum GuideStep {
        /**
         * 输入月经时间
         */
        MenstruationDateSet,
        /**
         * 输入持续天数
         */
        DurationSet,
        /**
         * 输入周期
         */
        CycleSet,
        /**
         * 设置提醒
         */
        RemindSet,
    }
}

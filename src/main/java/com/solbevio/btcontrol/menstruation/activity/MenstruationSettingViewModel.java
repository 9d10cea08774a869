/*
 * Holds the cycle settings and reminder settings for the settings screen in two LiveData holders.
 * All loading and saving goes through MenstruationManager on a private HandlerThread, so those
 * jobs run one at a time in the order they were posted. The constructor starts that thread and
 * queues both loads. Results reach observers on the main thread through postValue. The plain
 * getters read the current LiveData value on the caller's thread and fall back to a new entity,
 * false, 0 or null until the first load has been published. onCleared stops the thread.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationRemindBean;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;

import java.text.DecimalFormat;
import java.util.List;

public class MenstruationSettingViewModel extends AndroidViewModel {
    private static final String TAG = "MenstruationSettingViewModel";
    private MutableLiveData<MenstruationSettingEntity> mSettings = new MutableLiveData<>();
    private MutableLiveData<MenstruationRemindBean> mRemindSettings = new MutableLiveData<>();
    /**
     * A single worker thread runs every load and write, so a setter's update, save and reload
     * never overlap another job's.
     */
    private HandlerThread mAsyncThread = new HandlerThread(TAG);
    private Handler mAsyncHandler ;

    public MenstruationSettingViewModel(Application application) {
        super(application);
        // start() must come before getLooper(), which returns null for a thread that is not alive
        // yet, and a Handler cannot be built on a null looper.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        // Both loads are queued and do not block. Observers receive the values later, when
        // postValue delivers them on the main thread.
        loadSettings();
        loadRemindSettings();
    }

    private void loadRemindSettings() {
        mAsyncHandler.post(()->{
            MenstruationRemindBean remindSettings = MenstruationManager.getInstance(getApplication()).getMenstruationRemindSettings();
            // This lambda runs on the worker thread, and setValue may only be called on the main
            // thread, so the result is handed over with postValue.
            mRemindSettings.postValue(remindSettings);
        });
    }

    private void loadSettings() {
        mAsyncHandler.post(()->{
            MenstruationSettingEntity settingsSync = MenstruationManager.getInstance(getApplication()).getSettingsSync();
            mSettings.postValue(settingsSync);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely still runs jobs that are already due, such as a pending save, and then stops
        // the looper.
        mAsyncThread.quitSafely();
    }

    public int getDurationDays(){
        MenstruationSettingEntity menstruationSettingEntity = mSettings.getValue();
        // Before the first load is published, a fresh entity supplies its own default day count.
        if (menstruationSettingEntity == null){
            menstruationSettingEntity = new MenstruationSettingEntity();
        }
        return menstruationSettingEntity.getDurationDays();
    }


    public int getCycleDays(){
        MenstruationSettingEntity menstruationSettingEntity = mSettings.getValue();
        if (menstruationSettingEntity == null){
            menstruationSettingEntity = new MenstruationSettingEntity();
        }
        return menstruationSettingEntity.getCycleLength();
    }

    public int getLutealDays(){
        MenstruationSettingEntity menstruationSettingEntity = mSettings.getValue();
        if (menstruationSettingEntity == null){
            menstruationSettingEntity = new MenstruationSettingEntity();
        }
        return menstruationSettingEntity.getLutealDays();
    }

    public void observeSettings(LifecycleOwner owner, Observer<MenstruationSettingEntity> observer) {
         mSettings.observe(owner, observer);
    }


    public void observeRemindSettings(LifecycleOwner owner, Observer<MenstruationRemindBean> observer) {
        mRemindSettings.observe(owner, observer);
    }


    public void setDurationDays(int days){
        mAsyncHandler.post(()->{
            // The loaded entity is changed in place and then written through the manager. The
            // reload that follows publishes the stored copy again, so settings observers fire and
            // the screen redraws.
            MenstruationSettingEntity value = mSettings.getValue();
            if (value != null){
                value.setDurationDays(days);
            }
            MenstruationManager.getInstance(getApplication()).menstruationSettingUpdateSync(value);
            loadSettings();
        });
    }


    public void setCycleDays(int days){
        mAsyncHandler.post(()->{
            MenstruationSettingEntity value = mSettings.getValue();
            if (value != null){
                value.setCycleLength(days);
            }
            MenstruationManager.getInstance(getApplication()).menstruationSettingUpdateSync(value);
            loadSettings();
        });
    }

    public void setLutealDays(int days){
        mAsyncHandler.post(()->{
            MenstruationSettingEntity value = mSettings.getValue();
            if (value != null){
                value.setLutealDays(days);
            }
            MenstruationManager.getInstance(getApplication()).menstruationSettingUpdateSync(value);
            loadSettings();
        });
    }

    public boolean isRemindEnable(){
        MenstruationRemindBean menstruationRemindBean = mRemindSettings.getValue();
        if (menstruationRemindBean != null){
            return menstruationRemindBean.isEnable();
        }
        return false;
    }

    public String getRemindTimeStr() {
        int time = getRemindTime();
        // The stored value is split into hours and remaining minutes. For example, 545 gives 9 and
        // 5, which is formatted as "09:05".
        int hour = time / 60;
        int minute = time % 60;
        // The "00" pattern zero-pads each part to two digits.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return decimalFormat.format(hour) +":"+decimalFormat.format(minute);
    }

    public int getRemindTime() {
        MenstruationRemindBean menstruationRemindBean = mRemindSettings.getValue();
        if (menstruationRemindBean != null){
            return menstruationRemindBean.getRemindTime();
        }
        // With no reminder loaded the time is 0, which getRemindTimeStr shows as "00:00".
        return 0;
    }

    public String getRemindRepeatModeStr() {
        // Builds the display text from the repeat list, which is null until the reminder settings
        // have loaded.
        return MenstruationManager.convertRemindDatesToDesc(getApplication(),getRemindRepeatDateList());
    }

    public void setRemindEnable(boolean enable){
        mAsyncHandler.post(()->{
            MenstruationRemindBean menstruationRemindBean = mRemindSettings.getValue();
            if (menstruationRemindBean != null){
                // Unlike the day setters, this saves the bean and republishes that same object
                // without reloading. It does nothing if no reminder has loaded yet.
                menstruationRemindBean.setEnable(enable);
                MenstruationManager.getInstance(getApplication()).setMenstruationRemindSettings(menstruationRemindBean);
                mRemindSettings.postValue(menstruationRemindBean);
            }
        });
    }

    public void setRemindTime(int time){
        mAsyncHandler.post(()->{
            MenstruationRemindBean menstruationRemindBean = mRemindSettings.getValue();
            if (menstruationRemindBean != null){
                menstruationRemindBean.setRemindTime(time);
                MenstruationManager.getInstance(getApplication()).setMenstruationRemindSettings(menstruationRemindBean);
                mRemindSettings.postValue(menstruationRemindBean);
            }
        });
    }

    public List<Integer> getRemindRepeatDateList(){
        MenstruationRemindBean menstruationRemindBean = mRemindSettings.getValue();
        if (menstruationRemindBean == null){
            // Null means not loaded yet. The activity passes this straight into the repeat-date
            // dialog.
            return null;
        }
        return MenstruationManager.convertRemindDatesStrToList(menstruationRemindBean.getRepeatDate());
    }

    public void setRemindRepeatMode(List<Integer> repeatDatesList){
        mAsyncHandler.post(()->{
            MenstruationRemindBean menstruationRemindBean = mRemindSettings.getValue();
            if (menstruationRemindBean != null){
                // The manager turns the chosen list into the string form kept in the bean.
                menstruationRemindBean.setRepeatDate(MenstruationManager.convertRemindDateListToStr(repeatDatesList));
                MenstruationManager.getInstance(getApplication()).setMenstruationRemindSettings(menstruationRemindBean);
                mRemindSettings.postValue(menstruationRemindBean);
            }
        });
    }
}

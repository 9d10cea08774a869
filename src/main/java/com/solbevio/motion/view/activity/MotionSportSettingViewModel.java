/*
 * A settings facade for the motion sport screen: each getter and setter reads or writes one
 * preference through the Account singleton, fetched again on every call. Only setVoiceEnable,
 * setScreenAlwaysOn and setVoiceFrequencySetting also post the new value on LiveDataBus under
 * their own key; the other setters only save. On creation it turns off pause-on-incoming-call when
 * the phone-state permission is missing.
 */
package com.solbevio.motion.view.activity;

import android.Manifest;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.voice.VoiceStyleManager;
import com.solbevio.code.model.MotionSportVoiceFrequencySetBean;
import com.solbevio.code.model.VoiceStyleConfigBean;

public class MotionSportSettingViewModel extends AndroidViewModel {

    public MotionSportSettingViewModel(Application application) {
        super(application);
        init();
    }

    private void init() {
        // Runs on every construction, so the saved flag is forced to false while READ_PHONE_STATE
        // is not granted, even if the user turned it on earlier.
        if (!PermissionUtils.hasSelfPermissions1(getApplication(), Manifest.permission.READ_PHONE_STATE)) {
            setPauseWhenPhoneRing(false);
        }
    }

    /**
     * 保存是否开启语音提示；
     */
    public void setVoiceEnable(boolean enable) {
        // The same key, VOICE, names both the stored value and the bus event, so listeners get
        // exactly the saved boolean.
        Account.getInstance(getApplication()).setValue("VOICE", enable);
        LiveDataBus.get().with("VOICE").postValue(enable);
    }

    /**
     * 运动中是否开启语音提示；
     */
    public boolean isVoiceEnable() {
        // Returns true when the value has never been saved.
        return Account.getInstance(getApplication()).getValue("VOICE", true);
    }

    /**
     * 设置目标达成后是否继续
     */
    public void setGoOnWhenTargetDone(boolean enable) {
        Account.getInstance(getApplication()).setGoOnWhenTargetDone(enable);
    }

    /**
     * 目标达成后是否继续
     */
    public boolean isGoOnWhenTargetDone() {
        return Account.getInstance(getApplication()).isGoOnWhenTargetDone();
    }

    public boolean sportDataAutoSave() {
        return Account.getInstance(getApplication()).sportDataAutoSave();
    }

    public void setSportDataAutoSave(boolean enable) {
        Account.getInstance(getApplication()).setSportDataAutoSave(enable);
    }

    /**
     * 是否开启来电暂停；
     */
    public boolean isPauseWhenPhoneRing() {
        return Account.getInstance(getApplication()).isPauseWhenPhoneRing();
    }


    public boolean screenAlwaysOn() {
        return Account.getInstance(getApplication()).screenAlwaysOn();
    }

    public void setPauseWhenPhoneRing(boolean enable) {
        Account.getInstance(getApplication()).setPauseWhenPhoneRing(enable);
    }

    public void setScreenAlwaysOn(boolean enable) {
        Account.getInstance(getApplication()).setScreenAlwaysOn(enable);
        LiveDataBus.get().with("MOTION_SPORT_KEEP_SCREEN_ON_CHANGED").postValue(enable);
    }

    /**
     * 自动保存配置；
     */
    public int sportDataAutoSaveThreshold() {
        return Account.getInstance(getApplication()).sportDataAutoSaveThreshold();
    }

    public void setSportDataAutoSaveThreshold(int threshold) {
        // The threshold is passed through unchecked, with no range applied here.
        Account.getInstance(getApplication()).setSportDataAutoSaveThreshold(threshold);
    }

    /**
     * 频次；
     */
    public com.solbevio.code.model.MotionSportVoiceFrequencySetBean getVoiceFrequencySetting() {
        return Account.getInstance(getApplication()).getVoiceFrequencySetting();
    }

    public void setVoiceFrequencySetting(int type, int val) {
        // type and val are wrapped in a new bean, and that same instance is both stored and
        // posted.
        MotionSportVoiceFrequencySetBean frequencySettingBean = new MotionSportVoiceFrequencySetBean(type, val);
        Account.getInstance(getApplication()).setVoiceFrequencySetting(frequencySettingBean);
        LiveDataBus.get().with("MOTION_SPORT_VOICE_FREQUENCY_CHANGED").postValue(frequencySettingBean);
    }

    /**
     * 当前语音类型名称；
     */
    public String getVoiceTypeName() {
        VoiceStyleConfigBean curVoiceStyle = VoiceStyleManager.getInstance(getApplication()).getCurVoiceStyle();
        // With no current voice style, the localized default name from resources is returned
        // instead.
        if (curVoiceStyle == null) {
            return getApplication().getString(R.string.def_voice_style);
        }
        return curVoiceStyle.getName();
    }
}

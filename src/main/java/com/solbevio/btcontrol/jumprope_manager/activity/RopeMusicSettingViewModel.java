/*
 * Reads and writes the jump-rope audio settings by delegating each call to the Account singleton.
 * The role captured at construction keys the background-music enable flag and the music id. Voice
 * enable and monitor speed are read and written without a role. Display names are resolved here:
 * the music id maps to a string resource, and the voice style comes from VoiceStyleManager.
 */
package com.solbevio.btcontrol.jumprope_manager.activity;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.solbevio.btcontrol.app.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.voice.VoiceStyleManager;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.VoiceStyleConfigBean;

public class RopeMusicSettingViewModel extends AndroidViewModel {

    /**
     * Captured once, so a role change after creation is not seen by this view model.
     */
    private RoleInfo mRoleinfo;

    public RopeMusicSettingViewModel(@NonNull Application application) {
        super(application);

        mRoleinfo = Account.getInstance(getApplication()).getRoleInfo();
    }


    public String getCurBgMusicName(Context context){

        // A null context yields an empty name instead of a lookup.
        if (context == null){
            return "";
        }

        int id = Account.getInstance(getApplication()).getRopeMusicId(mRoleinfo);

        int resId = R.string.rope_musc_name1;
        // Ids 0, 1 and 2 map to their own names, and any other id keeps the first name. For
        // example, id 2 gives rope_musc_name6 and id 7 gives rope_musc_name1.
        switch (id){
            case 0:
                resId = R.string.rope_musc_name1;
                break;

            case 1:
                resId = R.string.rope_musc_name2;
                break;

            case 2:
                resId = R.string.rope_musc_name6;
                break;
        }

        return context.getString(resId);
    }

    public boolean isBgMusicEnable(){
        return Account.getInstance(getApplication()).getRopeBgMusicEnable(mRoleinfo);
    }

    public boolean isVoiceEnable() { return Account.getInstance(getApplication()).getJumpProVioce(); }

    public void setBgMusicEnable(boolean enable) {
        Account.getInstance(getApplication()).setRopeBgMusicEnable(mRoleinfo, enable);
    }

    public void setVoiceEnable(boolean enable) {
        Account.getInstance(getApplication()).setJumpProVioce(enable);
    }

    public float getMonitorSpeed() {
        return Account.getInstance(getApplication()).getJumpMonitorSpeed();
    }

    public void setMonitorSpeed(float speed) {
        Account.getInstance(getApplication()).setJumpMonitorSpeed(speed);
    }

    public int getCurBgMusicId(){
        return Account.getInstance(getApplication()).getRopeMusicId(mRoleinfo);
    }

    public void setMusicId(int id){
        Account.getInstance(getApplication()).setRopeMusicId(mRoleinfo, id);
    }

    public String getVoiceTypeName() {
        VoiceStyleManager voiceStyleManager = VoiceStyleManager.getInstance(getApplication());
        VoiceStyleConfigBean config = voiceStyleManager.getCurVoiceStyle();
        if (config == null) {
            // With no current style configured, the shared library's default style name is shown.
            return getApplication().getString(com.solbevio.code.R.string.def_voice_style);
        }
        return config.getName();
    }
}

/*
 * Reads and writes per-account voice settings. The enable flag and the content choice are stored
 * in Config, keyed by the current account id. The voice style name comes from VoiceStyleManager.
 * Each call fetches the singletons again from the Application, so the view model caches nothing.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.solbevio.code.R;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.voice.VoiceStyleManager;
import com.solbevio.code.model.VoiceStyleConfigBean;

public class WeightVoiceSettingViewModel extends AndroidViewModel {
    public WeightVoiceSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isVoiceEnable(){
        Application app = getApplication();
        return Config.getInstance(app).getVoiceState(Account.getInstance(app).getAccountInfo().getId());
    }

    public void setVoiceEnable(boolean voiceEnable){
        Config.getInstance(getApplication()).setVoiceState(Account.getInstance(getApplication()).getAccountInfo().getId(),voiceEnable);
    }

    public String getVoiceTypeName(){
        VoiceStyleConfigBean config = VoiceStyleManager.getInstance(getApplication()).getCurVoiceStyle();
        // With no current style selected, the default style name is shown.
        if(config == null){
            return getApplication().getString(R.string.def_voice_style);
        }else {
            return config.getName();
        }

    }

    public void setVoiceContentType(int content){
        Config.getInstance(getApplication()).setVoiceContent(Account.getInstance(getApplication()).getAccountInfo().getId(),content);
    }

    /**
     * Any stored value other than 0 maps to the weight-and-comparison label.
     */
    public String getVoiceContentType(){
        // 0 表示只播报体重
        if(Config.getInstance(getApplication()).getVoiceContent(Account.getInstance(getApplication()).getAccountInfo().getId()) == 0){
            return getApplication().getString(com.solbevio.btcontrol.app.R.string.weight_data_only);
        }else {
            return getApplication().getString(com.solbevio.btcontrol.app.R.string.weight_and_compare);
        }
    }

}

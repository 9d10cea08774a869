/*
 * Lets the settings screen read the full saved order of measurement types and save a new one,
 * delegating both to the engine singleton built from the application.
 */
package com.solbevio.btcontrol.bodyCircumference.bean;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

public class BodyCircumferenceSettingViewModel extends AndroidViewModel {

    public BodyCircumferenceSettingViewModel(Application application) {
        super(application);
    }


    /**
     * Uses the full list, including disabled types, so every type can be shown and reordered.
     */
    public List<BodyCircumferenceParamType> getBodyCircumferenceSortList() {
        return BodyCircumferenceDataEngine.getInstance(getApplication()).getBodyCircumferenceParamsSortListAll();
    }

    public void setBodyCircumferenceSortList(List<BodyCircumferenceParamType> list) {
        BodyCircumferenceDataEngine.getInstance(getApplication()).setBodyCircumferenceParamsSortList(list);
    }
}

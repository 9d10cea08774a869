package com.solbevio.btcontrol.activity.setting;

import android.view.View;

import com.solbevio.code.manager.DataManager;

/**
 * "Check for updates" on AboutOkOkActivity: asks the server for a release newer than the installed
 * version; AboutUpdateCallback handles the answer.
 */
class AboutCheckUpdateClickListener implements View.OnClickListener {

    private final AboutOkOkActivity activity;

    AboutCheckUpdateClickListener(AboutOkOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateChecker.checkAppUpdate(DataManager.getInstance(activity).getAppVersion());
    }
}

/*
 * Shows the app's version on a settings screen and offers an update check. The screen builds its
 * layout, creates an AccountRequester whose results go to an AboutUpdateCallback tied to this
 * activity, and hands taps on the check-update text to an AboutCheckUpdateClickListener.
 */
package com.solbevio.btcontrol.activity.setting;

import android.os.Bundle;

import com.solbevio.btcontrol.AccountRequester;
import com.solbevio.btcontrol.activity.CommonActivity;
import com.solbevio.btcontrol.app.R;
import com.solbevio.code.manager.DataManager;
import com.solbevio.view.dialog.TipDialog;
import com.solbevio.view.text.CustomTextView;

public class AboutOkOkActivity extends CommonActivity {

    /**
     * These fields are package-private, so same-package classes such as AboutUpdateCallback can
     * read and set them; tipDialog is never assigned in this class.
     */
    AccountRequester updateChecker;
    TipDialog tipDialog;

    private CustomTextView versionText;
    private CustomTextView checkUpdateButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent(R.layout.activity_about_okok, R.string.settingAboutOkok);
        updateChecker = new AccountRequester(this);
        updateChecker.setCallback(new AboutUpdateCallback(this));
        versionText = findViewById(R.id.about_okok_version);
        // The settingVersion label and the version from DataManager are joined directly, with no
        // separator added here.
        versionText.setText(getString(R.string.settingVersion) + DataManager.getInstance(this).getAppVersion());
        checkUpdateButton = findViewById(R.id.about_check_update);
        checkUpdateButton.setOnClickListener(new AboutCheckUpdateClickListener(this));
    }


}

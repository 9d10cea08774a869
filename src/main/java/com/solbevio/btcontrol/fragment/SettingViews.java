package com.solbevio.btcontrol.fragment;

import android.widget.ImageView;
import android.widget.ListView;

/**
 * The views of the settings page, looked up by SettingFragment.initViews.
 */
class SettingViews {

    final SettingFragment fragment;
    ImageView back;
    ListView listView;

    SettingViews(SettingFragment fragment) {
        this.fragment = fragment;
    }
}

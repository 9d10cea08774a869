package com.solbevio.btcontrol.fragment;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.util.DataCleanManager;
import com.solbevio.code.manager.DataManager;
import com.solbevio.view.adapter.SettingAdapter;

/**
 * The current values of the settings rows: the app version on the about row, the size of the
 * cache on the clear-cache row and the stored voice play state of the current account.
 */
class SettingListListener implements SettingAdapter.ListListener {

    private final SettingFragment fragment;

    SettingListListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getValue(int position) {
        if (fragment.activity == null) {
            return null;
        }
        switch (position) {
            case SettingAdapter.ROW_ABOUT:
                return DataManager.getInstance(fragment.activity).getAppVersion();
            case SettingAdapter.ROW_CACHE:
                return DataCleanManager.getTotalCacheSize(fragment.activity);
            default:
                return null;
        }
    }

    @Override
    public boolean isChecked(int position) {
        return position == SettingAdapter.ROW_VOICE && fragment.activity != null
                && Config.getInstance(fragment.activity).getVoiceState(
                Account.getInstance(fragment.activity).getAccountInfo().getId());
    }
}

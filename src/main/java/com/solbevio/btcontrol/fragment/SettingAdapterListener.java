package com.solbevio.btcontrol.fragment;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.view.adapter.SettingAdapter;

/**
 * Switch flips of the settings list: the voice play switch keeps its state for the current
 * account, where the weighing screens read it.
 */
class SettingAdapterListener implements SettingAdapter.AdapterListener {

    private final SettingFragment fragment;

    SettingAdapterListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchChanged(int position, boolean checked) {
        if (position == SettingAdapter.ROW_VOICE && fragment.activity != null) {
            Config.getInstance(fragment.activity).setVoiceState(
                    Account.getInstance(fragment.activity).getAccountInfo().getId(), checked);
        }
    }
}

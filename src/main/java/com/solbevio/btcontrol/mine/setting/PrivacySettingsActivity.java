/*
 * Shows a privacy settings screen with one vertical list of two setting rows built by genGroup0.
 * The adapter reports taps on a row's detail and changes to a row's switch through OpCallback, and
 * each is dispatched on the row's SettingType. Only the custom recommendation row opens a page,
 * and only the ad shake row changes state. The ad shake value is stored in Account and applied to
 * TakuAdSDKManager at the same time, and the list reads it back from Account when the rows are
 * built.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.adapter.SettingAdapter;
import com.solbevio.btcontrol.adapter.SettingItem;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.PrivacySettingBinding;
import com.solbevio.btcontrol.mine.SettingType;
import com.solbevio.code.ad.TakuAdSDKManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.code.youzan.YouZanShopConfig;

import java.util.ArrayList;
import java.util.List;

public class PrivacySettingsActivity extends SimpleActivity {

    private PrivacySettingBinding mBinding;

    /**
     * A null activity starts nothing, so callers need not check it first.
     */
    public static void toActivity(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(activity, PrivacySettingsActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding root is inflated without a parent and attached by setContentView, which has
        // to happen before the status bar stub is looked up by id.
        mBinding = PrivacySettingBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);

        initViews();
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(v -> PrivacySettingsActivity.this.finish());

        SettingAdapter group0Adapter = new SettingAdapter(genGroup0(), new SettingAdapter.OpCallback() {
            @Override
            public void onItemDetail(SettingItem item) {
                toSettingDetail(item);
            }

            @Override
            public void onCheckedChanged(SettingItem item, boolean checked) {
                onItemCheckedChanged(item, checked);
            }
        });
        mBinding.settingItemsGroup0.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.settingItemsGroup0.setAdapter(group0Adapter);
    }

    /**
     * A null item or type is ignored, as is any type other than AdShakeControl, so a switch on
     * another row changes nothing.
     */
    private void onItemCheckedChanged(final SettingItem item, final boolean checked) {
        if (item == null || item.getType() == null) {
            return;
        }
        switch (item.getType()) {
            case AdShakeControl:
                setAdShakeControlEnable(checked);
                break;
            default:
                break;
        }
    }

    /**
     * Writes the stored flag first and then applies it to the ad SDK, keeping the two in step; the
     * list shows the stored value the next time it is built.
     */
    private void setAdShakeControlEnable(boolean enable) {
        Account.getInstance(getApplicationContext()).setAdShakeControlEnable(enable);
        TakuAdSDKManager.setShakeAdEnable(enable);
    }

    private boolean isAdShakeControlEnable() {
        return Account.getInstance(getApplicationContext()).isAdShakeControlEnable();
    }

    private void toSettingDetail(final SettingItem item) {
        if (item == null || item.getType() == null) {
            return;
        }
        switch (item.getType()) {
            case CustomRecommendSetting:
                toCustomSuggestionSetting();
                break;
            default:
                break;
        }
    }

    /**
     * Passes the recommendation page constant and an empty string as the last argument.
     */
    private void toCustomSuggestionSetting() {
        YouZanManager.toYouZhanBrowerActivity(PrivacySettingsActivity.this, YouZanShopConfig.YOU_ZAN_RECOMMEND_SETTING_PAGE, "");
    }

    private List<SettingItem> genGroup0 (){
        List<SettingItem> settings = new ArrayList<>();

        settings.add(new SettingItem(SettingType.CustomRecommendSetting, getString(R.string.settingCustomSuggestionSetting), "", false, false, true));
        // Only this row is built from a live value: its checked state comes from Account when the
        // list is created, so the switch opens showing the saved setting.
        settings.add(new SettingItem(SettingType.AdShakeControl,getString(R.string.ad_shake), "", isAdShakeControlEnable(), true, false));
        return settings;
    }
}

/*
 * Settings screen that lists the app's legal documents in one RecyclerView group. Each row is a
 * SettingItem built by genGroup0. Tapping a row's detail calls toSettingDetail, which opens the
 * matching document in WebBrowerActivity with the row's name as its title. The back image finishes
 * the screen.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbevio.btcontrol.adapter.SettingAdapter;
import com.solbevio.btcontrol.adapter.SettingItem;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.PrivacyAndTermsSettingBinding;
import com.solbevio.btcontrol.mine.SettingType;
import com.solbevio.code.code.util.LanguageUIUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.view.activity.SimpleActivity;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import java.util.ArrayList;
import java.util.List;

public class PrivacyAndTermsSettingsActivity extends SimpleActivity {

    private PrivacyAndTermsSettingBinding mBinding;

    /**
     * Does nothing when given a null activity.
     */
    public static void toActivity(Activity context) {
        if (context != null) {
            Intent intent = new Intent(context, PrivacyAndTermsSettingsActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and then set as the content view; the status bar stub is set up
        // only after that, once the layout holding it is in place.
        mBinding = PrivacyAndTermsSettingBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(mBinding.getRoot());
        ScreenUtils.setupStatusBarStub(this, R.id.status_bar_stub);
        initViews();
    }

    private void initViews() {
        mBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only detail taps do anything; check changes are ignored.
        SettingAdapter.OpCallback opCallback = new SettingAdapter.OpCallback() {
            @Override
            public void onItemDetail(SettingItem item) {
                toSettingDetail(item);
            }

            @Override
            public void onCheckedChanged(SettingItem item, boolean checked) {

            }
        };

        SettingAdapter group0Adapter = new SettingAdapter(genGroup0(), opCallback);

        mBinding.settingItemsGroup0.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.settingItemsGroup0.setAdapter(group0Adapter);
    }

    /**
     * Items without a type are ignored, as are types that have no case below. Five documents open
     * fixed addresses; the community standard address is taken from LanguageUIUtil for this
     * context.
     */
    private void toSettingDetail(SettingItem item) {
        if (item == null || item.getType() == null) {
            return;
        }

        switch (item.getType()) {
            case OkOkUserLicense: {
                WebBrowerActivity.startWebBrowerActivity(this,
                        "https://www.legal-docs.example/license/app/user.html", item.getName(), -1);
                break;
            }
            case PrivacyPolicyLicense: {
                WebBrowerActivity.startWebBrowerActivity(this, "https://www.legal-docs.example/license/app/privacy.html",
                        item.getName(), -1);
                break;
            }
            case OkOkVipLicense: {
                WebBrowerActivity.startWebBrowerActivity(this, "https://www.legal-docs.example/license/app/member.html",
                        item.getName(), -1);
                break;
            }
            case OkOkVipAutoRenewLicense: {
                WebBrowerActivity.startWebBrowerActivity(this,
                        "https://www.legal-docs.example/license/app/autoRenew.html",
                        item.getName(), -1);
                break;
            }
            case ChildrenPrivacyLicense: {
                WebBrowerActivity.startWebBrowerActivity(this,
                        "https://www.legal-docs.example/license/app/children.html",
                        item.getName(), -1);
                break;
            }
            case ForumRuleLicense: {
                WebBrowerActivity.startWebBrowerActivity(this,
                        LanguageUIUtil.getInstance(this).getCommunityStandardPath(),
                        item.getName(), -1);
                break;
            }
            default:
                break;
        }
    }

    /**
     * List order is display order. All six rows use an empty second text, and the last row differs
     * from the others only in its final flag.
     */
    private List<SettingItem> genGroup0() {
        List<SettingItem> settingItems = new ArrayList<>();


        settingItems.add(new SettingItem(SettingType.OkOkUserLicense, getString(R.string.settingAgreement), "",
                false, false, true));
        settingItems.add(new SettingItem(SettingType.PrivacyPolicyLicense, getString(R.string.settingAgreement_1), "",
                false, false, true));
        settingItems.add(new SettingItem(SettingType.OkOkVipLicense, getString(R.string.vip_license), "",
                false, false, true));
        settingItems.add(new SettingItem(SettingType.OkOkVipAutoRenewLicense, getString(R.string.vip_auto_renew_license), "",
                false, false, true));
        settingItems.add(new SettingItem(SettingType.ChildrenPrivacyLicense, getString(R.string.children_privacy_license), "",
                false, false, true));
        settingItems.add(new SettingItem(SettingType.ForumRuleLicense, getString(R.string.settingCommunityStandard), "",
                false, false, false));

        return settingItems;
    }
}

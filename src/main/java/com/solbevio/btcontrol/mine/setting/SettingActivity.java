/*
 * Shows the settings screen as four vertical lists, each fed by its own SettingAdapter. Every
 * adapter shares the same two callbacks: tapping a row goes to toSettingDetail, which opens
 * another screen or clears the cache, and toggling a switch goes to onSettingItemCheckedChange,
 * which stores the voice setting. The logout button and the static exitLogin methods all end in
 * toOutLogin. toOutLogin clears the session state, finishes tracked activities, opens the logon
 * screen and finishes the calling activity. Those static entry points take any Activity, so other
 * screens can start the same logout flow.
 */
package com.solbevio.btcontrol.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbevio.btcontrol.account.AccountActivity;
import com.solbevio.btcontrol.account.AccountSettingDialog;
import com.solbevio.btcontrol.account.AddPhoneActivity;
import com.solbevio.btcontrol.activity.setting.UnitSetActivity;
import com.solbevio.btcontrol.account.LogonActivity;
import com.solbevio.btcontrol.adapter.SettingAdapter;
import com.solbevio.btcontrol.adapter.SettingItem;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.FragmentSettingBinding;
import com.solbevio.btcontrol.dialog.CacheCleanDialog;
import com.solbevio.btcontrol.helper.CsBtEngine;
import com.solbevio.btcontrol.mine.SettingType;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.huawei.account.HuaweiLoginActivity;
import com.solbevio.code.code.logic.AccountLogic;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.DataCleanManager;
import com.solbevio.code.code.util.LanguageUIUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.model.HeadInfo;
import com.solbevio.code.theme.button.ButtonStyle;
import com.solbevio.code.view.activity.CommonActivity;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.code.youzan.YouZanShopConfig;
import com.solbevio.community.Utils.AlarmUtil;
import com.solbevio.community.Utils.WeimobUtils;
import com.solbevio.community.newCommunity.activity.WebBrowerActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends CommonActivity {
    private static final String TAG = "SettingActivity";
    private FragmentSettingBinding mBinding;
    private Account mAccount;

    /**
     * One adapter per list group; adapter3 is also refreshed after a cache clear so the Cache row
     * shows the new size.
     */
    private SettingAdapter adapter0;
    private SettingAdapter adapter1;
    private SettingAdapter adapter2;
    private SettingAdapter adapter3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setScreenFullStyle(SettingActivity.this, Color.WHITE);
        // Registering here lets ActivityUtil.finishAllActivity in toOutLogin close this screen
        // during logout.
        ActivityUtil.getInstance().addActivity(this);
        setContentSubView(R.layout.fragment_setting, 0xfff8f8f9, getString(R.string.menuSetting));
        // Must follow setContentSubView, because the root view only exists after that call
        // inflates the layout.
        mBinding = FragmentSettingBinding.bind(findViewById(R.id.setting_root_view));
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        initValue();
    }

    /**
     * Builds the four groups in order from genGroup0 to genGroup3 and gives each adapter identical
     * callbacks, so behaviour depends only on the item's SettingType and not on which group holds
     * it.
     */
    private void initView() {
        mAccount = Account.getInstance(SettingActivity.this);
        // 设置列表
        adapter0 = new SettingAdapter(genGroup0(), new SettingAdapter.OpCallback() {
            @Override
            public void onItemDetail(SettingItem item) {
                toSettingDetail(item);
            }

            @Override
            public void onCheckedChanged(SettingItem item, boolean currChecked) {
                onSettingItemCheckedChange(item, currChecked);
            }
        });
        // A vertical, non-reversed layout, so rows appear in the order the genGroup methods add
        // them.
        mBinding.settingItemsGroup0.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.settingItemsGroup0.setAdapter(adapter0);

        adapter1 = new SettingAdapter(genGroup1(), new SettingAdapter.OpCallback() {
            @Override
            public void onItemDetail(SettingItem item) {
                toSettingDetail(item);
            }

            @Override
            public void onCheckedChanged(SettingItem item, boolean currChecked) {
                onSettingItemCheckedChange(item, currChecked);
            }
        });
        mBinding.settingItemsGroup1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.settingItemsGroup1.setAdapter(adapter1);

        adapter2 = new SettingAdapter(genGroup2(), new SettingAdapter.OpCallback() {
            @Override
            public void onItemDetail(SettingItem item) {
                toSettingDetail(item);
            }

            @Override
            public void onCheckedChanged(SettingItem item, boolean currChecked) {
                onSettingItemCheckedChange(item, currChecked);
            }
        });
        mBinding.settingItemsGroup2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.settingItemsGroup2.setAdapter(adapter2);

        adapter3 = new SettingAdapter(genGroup3(), new SettingAdapter.OpCallback() {
            @Override
            public void onItemDetail(SettingItem item) {
                //进入详情
                toSettingDetail(item);
            }

            @Override
            public void onCheckedChanged(SettingItem item, boolean currChecked) {
                onSettingItemCheckedChange(item, currChecked);
            }
        });
        mBinding.settingItemsGroup3.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.settingItemsGroup3.setAdapter(adapter3);

        // The button goes through the confirmation dialogs in exitLogin rather than logging out at
        // once.
        mBinding.logoutBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出并返回登录界面
                SettingActivity.exitLogin(SettingActivity.this);
            }
        });
    }

    /**
     * Only the Voice type is handled; other types are ignored, as are a null item or a null type.
     * The value is stored under the current account id, which is the same key genGroup1 reads, so
     * the switch shows the saved state the next time the group is built.
     */
    private void onSettingItemCheckedChange(SettingItem item, boolean currChecked) {
        if (item != null && item.getType() != null) {
            switch (item.getType()) {
                case Voice:
                    Config.getInstance(SettingActivity.this).setVoiceState(Account.getInstance(SettingActivity.this).getAccountInfo().getId(), currChecked);
                    break;
            }
        }
    }

    /**
     * Routes a row tap by type; Voice has no case here, so tapping that row does nothing beyond
     * its switch. Cache clears data in place instead of opening a screen.
     */
    private void toSettingDetail(SettingItem item) {
        if (item != null && item.getType() != null) {
            switch (item.getType()) {
                case Account:

                    AccountActivity.toAccountActivity(this);
                    break;
                case PrivacySettings:
                    PrivacySettingsActivity.toActivity(this);
                    break;
                case Unit:
                    startActivity(new Intent(SettingActivity.this, UnitSetActivity.class));
                    break;
                case AboutOKOK:
                    startActivity(new Intent(SettingActivity.this, AboutUsActivity.class));
                    break;
                case Community:
                    WebBrowerActivity.startWebBrowerActivity(this, LanguageUIUtil.getInstance(this).getCommunityStandardPath(), getString(R.string.settingCommunityStandard), -1);
                    break;
                case Sync:
                    startActivity(new Intent(SettingActivity.this, SettingSyncActivity.class));
                    break;
                case Cache:
                    clearChache();
                    break;
                case CustomRecommendSetting:
                    YouZanManager.toYouZhanBrowerActivity(SettingActivity.this, YouZanShopConfig.YOU_ZAN_RECOMMEND_SETTING_PAGE, "");
                    break;
                case UserPrivacyInfoList:
                    HeadInfo headInfo = Config.getInstance(getApplicationContext()).getHeadInfo();
                    // The session token from the stored head info goes into the query string; with
                    // no head info the token part is left empty.
                    WebBrowerActivity.startWebBrowerActivity(this, "https://app.example/personal/index.html?token=" + (headInfo != null ? headInfo.getToken() : ""), getString(R.string.settingUserPrivacyInfoList), R.string.empty);
                    break;
                case ThirdSDKSharePrivacyInfoList:
                    WebBrowerActivity.startWebBrowerActivity(this, "https://app.example/license/ok/sharelist.html", getString(R.string.settingThirdSDKSharePrivacyInfoList), R.string.empty);
                    break;
                case PrivacyAndTerms:
                    PrivacyAndTermsSettingsActivity.toActivity(this);
                    break;
            }
        }
    }

    /**
     * In every group the last boolean is true for each item except the last one, and the fifth
     * argument is true only for the Voice item.
     */
    private List<SettingItem> genGroup0() {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(SettingType.Account, getString(R.string.settingAccount), "", false, false, true));
        items.add(new SettingItem(SettingType.PrivacySettings, getString(R.string.privacy_settings), "", false, false, false));// 隐私设置
        return items;
    }

    private List<SettingItem> genGroup1() {
        List<SettingItem> items = new ArrayList<>();
        // Read once when the group is built; later changes appear only when the list is rebuilt.
        boolean currVoice = Config.getInstance(SettingActivity.this).getVoiceState(Account.getInstance(SettingActivity.this).getAccountInfo().getId());
        items.add(new SettingItem(SettingType.Unit, getString(R.string.settingUnit), "", false, false, true));
        items.add(new SettingItem(SettingType.Voice, getString(R.string.settingVoicePlay), "", currVoice, true, false));
        return items;
    }

    private List<SettingItem> genGroup2() {
        List<SettingItem> items = new ArrayList<>();
        items.add(new SettingItem(SettingType.AboutOKOK, getString(R.string.settingAboutWe), "", false, false, true));
        items.add(new SettingItem(SettingType.UserPrivacyInfoList, getString(R.string.settingUserPrivacyInfoList), "", false, false, true)); // 个人隐私信息收集清单
        items.add(new SettingItem(SettingType.ThirdSDKSharePrivacyInfoList, getString(R.string.settingThirdSDKSharePrivacyInfoList), "", false, false, true)); // 三方SDK共享信息清单
        items.add(new SettingItem(SettingType.PrivacyAndTerms, getString(R.string.privacy_and_terms), "", false, false, false));// 隐私协议及用户协议
        return items;
    }

    private List<SettingItem> genGroup3() {
        List<SettingItem> items = new ArrayList<>();
        // Defaults to empty text, so if the size lookup throws, the Cache row shows no size
        // instead of failing the screen.
        String totalCacheSize = "";
        try {
            totalCacheSize = DataCleanManager.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        items.add(new SettingItem(SettingType.Sync, getString(R.string.settingSynchronization), "", false, false, true));
        items.add(new SettingItem(SettingType.Cache, getString(R.string.settingClear), totalCacheSize, false, false, false));
        return items;
    }

    /**
     * Two cases. With a bound phone, a plain confirm dialog is shown, and only its OK button logs
     * out. Without one, a warning dialog offers to add a phone: its logout button calls
     * toOutLogin, while add-phone opens AddPhoneActivity and stays logged in. Cancel and onConfirm
     * do nothing.
     */
    public static void exitLogin(final Activity context) {
        if (Account.getInstance(context).isPhoneBound()) {
            new TwoOptionMsgDialog.Builder(context).setTitle("退出登录当前账号")
                    .setCancelText("取消").setCancelStyle(ButtonStyle.Weak)
                    .setOkText("退出").setOkStyle(ButtonStyle.Strong)
                    .setCallback(new TwoOptionMsgDialog.Callback() {
                        @Override
                        public void onOk() {
                            toOutLogin(context, false);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).create().show();
        } else {
            new AccountSettingDialog(context, "退出请注意", "为了避免账号丢失，退出前请添加手机号码，之后可通过验证码登录", "退出", "取消", new AccountSettingDialog.Callback() {
                @Override
                public void onLogout() {
                    toOutLogin(context, false);
                }

                @Override
                public void onAddPhone() {
                    Intent intent = new Intent(context, AddPhoneActivity.class);
                    context.startActivity(intent);
                }

                @Override
                public void onConfirm() {

                }
            }).showDialog();
        }
    }


    /**
     * Skips every confirmation dialog and logs out at once.
     */
    public static void exitLoginFromUnRegieter(final Activity context) {
        toOutLogin(context, false);
    }


    /**
     * Steps run in order: the helper logouts, finishing all tracked activities, cancelling alarms,
     * local account logout, force-closing Bluetooth, then opening the logon screen. The other-type
     * check is read after AccountLogic.loginOut has run. The final finish closes the caller even
     * if it was never added to ActivityUtil.
     */
    private static void toOutLogin(final Activity context, boolean isServerDomeToChange) {
        WeimobUtils.loginOut(context);

        YouZanManager.logOut(context);

        ActivityUtil.getInstance().finishAllActivity();
        AlarmUtil.cancelAllAlarm(context);

        AccountLogic.loginOut(context);
        CsBtEngine.getInstance(context).forceCloseBLE();
        LogonActivity.startLogonActivity(context);

        if (Account.getInstance(context).getOtherType() == 4) {
            HuaweiLoginActivity.outLogin(context);
        }
        // Only the two-argument exitLogin can pass true here; the other entry points always pass
        // false.
        if (isServerDomeToChange) {
            HttpsEngine.toChangeIp();
        }

        context.finish();
    }


    public static void exitLogin(Activity context, boolean isServerDomeToChange) {
        toOutLogin(context, isServerDomeToChange);
    }

    /**
     * Shows the clean dialog, clears the cache in the same call, then rebuilds group 3 so the
     * Cache row shows the new total.
     */
    private void clearChache() {
        new CacheCleanDialog(this).start();
        DataCleanManager.clearAllCache(this);
        adapter3.update(genGroup3());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result from AccountActivity under its request code starts the same logout
        // confirmation as the logout button.
        if (requestCode == AccountActivity.ACCOUNT_REQUESTION_CODE && resultCode == RESULT_OK) {
            exitLogin(SettingActivity.this);
        }
    }

    private void initValue() {
    }
}

/*
 * Runs the app's main screen: a four-button RadioGroup picks which of four fragments is shown in
 * one container, and a central button opens a device dialog or starts a scale upgrade flow.
 * onCreate wires up the presenter, EventBus, a LiveData observer, a broadcast receiver and
 * background services, then handles any pending push, widget or task entry; onNewIntent repeats
 * that handling for later launches. Pending jump targets are read from static fields on other
 * classes and cleared as they are taken, so each is acted on once. Theme changes arrive through
 * EventBus and are applied by loading drawables on a worker thread and posting them to the tab
 * bar. The static toUpSacle family picks a Bluetooth, Wi-Fi or selection screen from the
 * bound-device state, and any Activity can call it.
 */
package com.solbevio.btcontrol.homePage;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.CSApplication;
import com.solbevio.btcontrol.GuideDilog;
import com.solbevio.btcontrol.SyncDataDilog;
import com.solbevio.btcontrol.account.RegisterAndLoginTipDialog;
import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.MainHomeLayoutBinding;
import com.solbevio.btcontrol.appwidget.WidgetJumpEntryUtils;
import com.solbevio.btcontrol.homePage.integral.view.dilog.VideoTipsDilog;
import com.solbevio.btcontrol.homePage.waterhelp.TongjiPvMenuItem;
import com.solbevio.btcontrol.mine.setting.SettingActivity;
import com.solbevio.btcontrol.push.GTSDKManager;
import com.solbevio.btcontrol.push.PushMessgeManager;
import com.solbevio.btcontrol.push.PushNotification;
import com.solbevio.btcontrol.school.backend.SchoolSportBackend;
import com.solbevio.btcontrol.service.OtherSyncDataServer;
import com.solbevio.btcontrol.service.SyncServer;
import com.solbevio.btcontrol.utils.DeviceSourceStatisUtils;
import com.solbevio.btcontrol.utils.QuickToWeightManager;
import com.solbevio.btcontrol.utils.ThemeUtils;
import com.solbevio.btcontrol.view.DeviceUseDialog;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.btcontrol.wifi.WifiUpScaleActivity;
import com.solbevio.btcontrol.wifi.service.WebSocketService;
import com.solbevio.btcontrol.wifi.utils.ServiceIpOperator;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.UserPrivacyManager;
import com.solbevio.code.code.badge.BadgeManager;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.business.JumpPageEngin;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinFloatViewManager;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.AnimUtils;
import com.solbevio.code.code.util.FileUtil;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.NoDoubleClickUtils;
import com.solbevio.code.code.util.NotificationUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TTSUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.vip.VipManager;
import com.solbevio.code.code.websocket.IPresenter;
import com.solbevio.code.code.websocket.MyPresenter;
import com.solbevio.code.code.weeklyreport.WeeklyReportManager;
import com.solbevio.code.code.weight_measure.ScaleAction;
import com.solbevio.code.intermittent_fasting_remind.IntermittentFastingRemind;
import com.solbevio.code.model.Constant;
import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.ThemeEntity;
import com.solbevio.code.model.ThemeEntityRes;
import com.solbevio.code.nativecrash.NativeCrashUploadManager;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.common.TwoOptionMsgDialog;
import com.solbevio.code.youzan.YouZanManager;
import com.solbevio.community.Utils.imp.OkokAdminUtils;
import com.solbevio.community.encyclopedia.FindWebCommentActivity;
import com.solbevio.community.model.MessageCountEntity;
import com.solbevio.community.model.PushEntity;
import com.fasterxml.jackson.core.type.TypeReference;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnCheckedChangeListener to switch tabs through onCheckedChanged, and OnClickListener
 * so onClick can start a debounced scale upgrade.
 */
public class NewMainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private static final String TAG = "NewMainActivity";
    public View activityRootView;
    /**
     * Is -1 until onCreate sets it to 0. After that it is the index of the selected tab into
     * mFragments: 0 home, 1 community, 2 find, 3 mine. checkNew reads it to keep the unread dot
     * hidden while the community tab (1) is showing.
     */
    private int showTabIndex = -1;
    private MainHomeLayoutBinding binding;
    /**
     * Request codes for startActivityForResult. onActivityResult handles 92 and 93, and it also
     * handles the literal codes 3 and 22.
     */
    private static final int REQUEST_CODE_WIFI_UP_SCALE = 90;
    private static final int REQUEST_CODE_BLUETOOTH_UP_SCALE = 91;
    private static final int REQUEST_CODE_UP_SCALE_SELECT = 92;
    private static final int REQUEST_CODE_GUIDE_PAGE = 93;

    private ImageView notifyRead;

    private SyncDataDilog syncDataDilog;
    /**
     * The list order is the tab order, because setFragment uses the tab index both as the list
     * position and, as a string, as the fragment tag.
     */
    private List<Fragment> mFragments;
    private RadioGroup mTabRg;
    private RadioButton dynamic_rb;
    private RadioButton community_rb;
    private RadioButton find_rb;
    private RadioButton me_rb;
    /**
     * Holds the launch intent from onCreate. syncServerData reads its extras, so it must be
     * assigned before that call. onNewIntent works only with its own parameter and never replaces
     * this field.
     */
    private Intent intent;

    /**
     * Kept as fields so checkNew can refresh the notify tag on each fragment and the centre button
     * can hand the home fragment's data to its dialog.
     */
    NewHomeFragmentV2 newHomeFragmentV2;
    NewCommunityFragment communityFragment;
    FindFragment findFragment;
    MineFragmentV2 mineFragment;

    private IPresenter iPresenter;
    /**
     * onCreate registers this receiver for the "JUMP_ACTION" broadcast. The flag is set only after
     * registerReceiver returns without throwing, and onDestroy unregisters only when it is true.
     */
    private JumpAction jumpAction;
    private boolean jumpActionIsRegister;
    private VideoTipsDilog videoTipsDilog;
    private QuickToWeightManager mQuickToWeightManager;
    /**
     * When true, a tab change hides the soft keyboard before switching.
     */
    private boolean keyboardState = false;

    /**
     * Holds the key that OkCoinFloatViewManager returns for the latest intent. onNewIntent
     * compares it with "enter_discount_shop" and "read_articles" to choose a tab.
     */
    private String mTaskKey;

    /**
     * Returns null for any activity that is not a NewMainActivity, so callers can pass whatever
     * Activity they hold.
     */
    public static String getTaskKey(Activity activity) {
        if (activity instanceof NewMainActivity) {
            return ((NewMainActivity) activity).getTaskKey();
        }
        return null;
    }

    /**
     * Overwrites mTaskKey with the result for this intent, dropping the previous key. binding must
     * already be set, because the float view comes from it.
     */
    private void updateOkCoinTaskFloatView(Intent intent) {
        mTaskKey = OkCoinFloatViewManager.setupOkCoinFloatView(this, binding.okCoinTaskFloatView.getRoot(),
                intent);
    }

    public String getTaskKey() {
        return mTaskKey;
    }

    public void clearTaskKey() {
        mTaskKey = null;
    }


    /**
     * Order matters here. binding must exist before updateOkCoinTaskFloatView and initCurrTheme,
     * intent must be set before syncServerData, and pushCmd must be stashed before
     * dealPushResponse reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is added as a lifecycle observer so it receives this activity's lifecycle
        // events.
        iPresenter = new MyPresenter(this);
        getLifecycle().addObserver(iPresenter);
        ActivityUtil.getInstance().addActivity(this);
        ActivityUtil.getInstance().setMainClass(NewMainActivity.class);
        // Registration lets resetThemeEntity receive ThemeEntity events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.main_home_layout);
        ScreenUtils.setScreenFullStyle(this, -1);
        MyApplication.fragmentActivity = this;
        intent = getIntent();
        // Reads extras from the intent assigned just above.
        syncServerData();
        notifyRead = findViewById(R.id.notifyRead);
        showTabIndex = 0;

        String pushCmd = intent.getStringExtra("pushCmd");
        // A non-empty pushCmd extra is copied to CSApplication.pushCmd, where dealPushResponse
        // picks it up and clears it.
        if (!TextUtils.isEmpty(pushCmd)) {
            CSApplication.pushCmd = pushCmd;
        }
        initView(showTabIndex);
        toSetPushTages();
        dealPushResponse();
        //启动wifi称本地服务
        startWifiScaleService();
        OkokAdminUtils.followAdmin(this);

        // The observer is bound to this activity's lifecycle. An Integer payload triggers the
        // notification-permission check, unless the account's notiType flag is already set. Any
        // other payload, including null, runs the user guide check unless the "home_guide" state
        // is recorded.
        LiveDataBus.get().with("SYNC_DATA_FINISH").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                LogUtil.i(TAG, "*****onChanged");
                if (o != null && o instanceof Integer) {
                    LogUtil.i(TAG, "*****o != null && o instanceof Integer");
                    boolean notiType = Account.getInstance(NewMainActivity.this).getNotiType();
                    if (!notiType) {
                        NotificationUtil.checkNotificationEnable(NewMainActivity.this);
                    }
                } else {
                    boolean guideState = Account.getInstance(NewMainActivity.this).getGuideState("home_guide");
                    if (!guideState) {
                        GuideDilog.checkUserMsg(NewMainActivity.this);
                    }

                }

            }
        });

        // Registration sits in a try so a failure only leaves jumpActionIsRegister false.
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("JUMP_ACTION");
            jumpAction = new JumpAction();
            registerReceiver(jumpAction, intentFilter);
            jumpActionIsRegister = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        updateOkCoinTaskFloatView(intent);
        // These initialisations are posted 100 ms after the root view's queue, so they run after
        // onCreate returns. The SDK init success and failure callbacks are empty.
        binding.getRoot().postDelayed(() -> {
            YouZanManager.ensureSdkInit(NewMainActivity.this, () -> {
                // 有赞初始化成功
            }, () -> {
                // 有赞初始化失败
            });
            IntermittentFastingRemind.INSTANCE.init(NewMainActivity.this);
            UserPrivacyManager.getInstance(this).checkUserPrivacyStatus(this);
            new NativeCrashUploadManager().toUploadNativeCrash(NewMainActivity.this);
        }, 100);

        // Runs last because its posted work touches mTabRg and the radio buttons, which initView
        // assigns.
        initCurrTheme();
    }

    /**
     * Dismisses the video tips dialog only when it exists and is showing, then drops the
     * reference. If it is not showing, the reference is left as it is.
     */
    private void closeDilogColose() {
        if (videoTipsDilog != null && videoTipsDilog.isShowing()) {
            videoTipsDilog.dismiss();
            videoTipsDilog = null;
        }
    }


    private void toSetPushTages() {
        GTSDKManager.getInstance(this).ensurePushTagSetDone();
    }

    private PushNotification pushNotification;

    /**
     * Handles up to four pending sources in a fixed order: the stored push payload,
     * CSApplication.pushInfo, CSApplication.pushCmd and the widget entry. Each one is cleared
     * before it is acted on, so a later call from onNewIntent does not repeat it. Several can fire
     * in a single call.
     */
    private void dealPushResponse() {
        String pushPayloadData = PushMessgeManager.getInstance(NewMainActivity.this).getPushPayloadData();
        if (!TextUtils.isEmpty(pushPayloadData)) {
            // The payload is cleared before parsing, so a payload that fails to parse is dropped
            // rather than retried on the next call.
            PushMessgeManager.getInstance(NewMainActivity.this).clearPushPayloadData();
            PushEntity pushEntity = JsonMapper.fromJson(pushPayloadData, PushEntity.class);
            if (pushEntity != null) {
                LogUtil.i(TAG, "+pushEntity++" + pushEntity.toString());
                // Created on first use and reused for later pushes.
                if (pushNotification == null) {
                    pushNotification = new PushNotification();
                }
                pushNotification.handlePushEntity(NewMainActivity.this, pushEntity, pushPayloadData);
            }
        }
        // The static field is copied and nulled before the activity starts, so the same PushInfo
        // opens FindWebCommentActivity only once.
        PushInfo _pushInfo = CSApplication.pushInfo;
        if (_pushInfo != null) {
            CSApplication.pushInfo = null;
            Intent tent = new Intent(NewMainActivity.this, FindWebCommentActivity.class);
            tent.putExtra("push", _pushInfo);
            startActivity(tent);
        }
        if (!TextUtils.isEmpty(CSApplication.pushCmd)) {
            // The command, business id and Uri are all copied into locals and their static fields
            // nulled before the jump, so a new push arriving later is not mixed with this one.
            String pushCmd = CSApplication.pushCmd;
            String pushBussid = CSApplication.pushBussid;
            CSApplication.pushCmd = null;
            CSApplication.pushBussid = null;
            Uri uri = CSApplication.pushUri;
            CSApplication.pushUri = null;
            // The business id defaults to 0 when pushBussid is empty or not a valid long. For
            // example "42" gives 42, while "abc" throws NumberFormatException, which is caught,
            // and the id stays 0.
            long bussId = 0;
            try {
                if (!TextUtils.isEmpty(pushBussid)) {
                    bussId = Long.valueOf(pushBussid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            JumpPageEngin.INSTANCE.toSelectTypeUrl(NewMainActivity.this, pushCmd, bussId, null, uri);
        }
        if (!TextUtils.isEmpty(WidgetJumpEntryUtils.widgetEntryType)) {
            // Type and params are read together and then both cleared, so widgetToAppFunc gets a
            // matching pair and the entry fires once.
            String widgetEntryType = WidgetJumpEntryUtils.widgetEntryType;
            String widgetEntryParams = WidgetJumpEntryUtils.widgetEntryParams;
            WidgetJumpEntryUtils.widgetEntryType = null;
            WidgetJumpEntryUtils.widgetEntryParams = null;
            WidgetJumpEntryUtils.widgetToAppFunc(NewMainActivity.this, widgetEntryType, widgetEntryParams);
        }
    }

    /**
     * True when WeightDataDB has no last record for the current role.
     */
    public boolean roleWeightNull() {
        return WeightDataDB.getInstance(this).findLastRoleDataByRoleId(Account.getInstance(this).getRoleInfo()) == null;
    }

    /**
     * OK opens manual entry with show type 0; cancel does nothing.
     */
    public void showNotWeightDialog() {
        new TwoOptionMsgDialog.Builder(NewMainActivity.this).setTitle(R.string.slim_no_weight_tip).setCallback(new TwoOptionMsgDialog.Callback() {
            @Override
            public void onOk() {
                startHandAddActivity(0);
            }

            @Override
            public void onCancel() {

            }
        }).create().show();
    }

    /**
     * Passes the requested show type and today's date from TimeUtil.getCurDate to HandAddActivity.
     */
    public void startHandAddActivity(int type) {
        Intent handAdd = new Intent(NewMainActivity.this, HandAddActivity.class);
        handAdd.putExtra("showType", type);
        handAdd.putExtra("date", TimeUtil.getCurDate());
        startActivity(handAdd);
    }

    /**
     * Runs on a worker thread: drawables and colours are built there, and only the view changes
     * are posted to the UI thread through mTabRg.post. The default look is used when no theme is
     * stored or ThemeUtils reports no file for its preview md5. If a theme exists but has no child
     * or no images, neither branch posts anything and the tab bar keeps its current look.
     */
    public void initCurrTheme() {
        ThreadUtil.executeThread(() -> {
            ThemeEntity theme = Account.getInstance(NewMainActivity.this).getThemeEntity();
            // A null theme short-circuits the condition, so getThemePreview is never called on
            // null.
            if (theme == null || !ThemeUtils.isExist(theme.getThemePreview().getMd5())) {
                // Builds the default colour state list from a selected colour and a normal colour.
                ColorStateList col = FileUtil.getThemeColorState("#4b8cdc", "#FF505050");
                Drawable dt1 = getDrawable(R.drawable.dynamic_icon_selector_new);
                Drawable dt2 = getDrawable(R.drawable.community_icon_selector_new);
                Drawable dt3 = getDrawable(R.drawable.find_icon_selector_new);
                Drawable dt4 = getDrawable(R.drawable.me_icon_selector_new);
                Drawable dtense = getDrawable(R.mipmap.main_device_use_icon);
                mTabRg.post(() -> {
                    mTabRg.setBackgroundColor(000000);
                    dynamic_rb.setCompoundDrawablesWithIntrinsicBounds(null, dt1, null, null);
                    dynamic_rb.setTextColor(col);
                    community_rb.setCompoundDrawablesWithIntrinsicBounds(null, dt2, null, null);
                    community_rb.setTextColor(col);
                    find_rb.setCompoundDrawablesWithIntrinsicBounds(null, dt3, null, null);
                    find_rb.setTextColor(col);
                    me_rb.setCompoundDrawablesWithIntrinsicBounds(null, dt4, null, null);
                    me_rb.setTextColor(col);
                    // The default look resets the centre icon to scale 1 and centres it in its
                    // parent. It also removes the top and horizontal-centre rules that the themed
                    // branch adds, so switching between themes leaves only one set of rules.
                    binding.upScaleTextRb.setScaleX(1);
                    binding.upScaleTextRb.setScaleY(1);
                    binding.upScaleTextRb.setImageDrawable(dtense);
                    ViewGroup.LayoutParams lp1 = binding.upScaleTextRb.getLayoutParams();
                    if (lp1 instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams lp1_ = (RelativeLayout.LayoutParams) lp1;
                        lp1_.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                        lp1_.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                        lp1_.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                        binding.upScaleTextRb.setLayoutParams(lp1_);
                    }
                });

                // Stops here so the themed branch below runs only for an installed theme.
                return;
            }
            String md5 = theme.getThemePreview().getMd5();
            ThemeEntityRes themeEntityRes = theme.getThemeChild();
            if (themeEntityRes != null && themeEntityRes.getImages() != null) {
                // The tab bar background loads with false as the last argument to
                // getThemeDrawable, while the button images in rbDrawable use true.
                Drawable tabbar_background = FileUtil.getThemeDrawable(NewMainActivity.this, md5, themeEntityRes.getImages().getImage_tabbar_background(), false);
                ColorStateList col = FileUtil.getThemeColorState(themeEntityRes.getColors().getColor_button_selected(), themeEntityRes.getColors().getColor_button_normal());
                Drawable dt1 = rbDrawable(md5, themeEntityRes.getImages().getImage_one_button_selected(), themeEntityRes.getImages().getImage_one_button_normal());
                Drawable dt2 = rbDrawable(md5, themeEntityRes.getImages().getImage_two_button_selected(), themeEntityRes.getImages().getImage_two_button_normal());
                Drawable dt3 = rbDrawable(md5, themeEntityRes.getImages().getImage_three_button_selected(), themeEntityRes.getImages().getImage_three_button_normal());
                Drawable dt4 = rbDrawable(md5, themeEntityRes.getImages().getImage_four_button_selected(), themeEntityRes.getImages().getImage_four_button_normal());
                Drawable dtense = rbDrawable2(md5, themeEntityRes.getImages().getImage_upscale());
                mTabRg.post(() -> {
                    mTabRg.setBackground(tabbar_background);
                    dynamic_rb.setCompoundDrawablesWithIntrinsicBounds(null, dt1, null, null);
                    dynamic_rb.setTextColor(col);
                    community_rb.setCompoundDrawablesWithIntrinsicBounds(null, dt2, null, null);
                    community_rb.setTextColor(col);
                    find_rb.setCompoundDrawablesWithIntrinsicBounds(null, dt3, null, null);
                    find_rb.setTextColor(col);
                    me_rb.setCompoundDrawablesWithIntrinsicBounds(null, dt4, null, null);
                    me_rb.setTextColor(col);
                    // The themed centre icon is scaled to 1.6 times its size and pinned to the
                    // parent's top, centred horizontally. CENTER_IN_PARENT is removed first so the
                    // two placements never combine.
                    binding.upScaleTextRb.setScaleX(1.6f);
                    binding.upScaleTextRb.setScaleY(1.6f);
                    binding.upScaleTextRb.setImageDrawable(dtense);

                    ViewGroup.LayoutParams lp = binding.upScaleTextRb.getLayoutParams();
                    if (lp instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) lp;
                        lp1.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
                        lp1.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
                        binding.upScaleTextRb.setLayoutParams(lp1);
                    }

                });
            }

        });
    }


    /**
     * Combines the theme's selected and normal images into one selector drawable for a tab button.
     */
    public Drawable rbDrawable(String md5, String image_selected, String image_nomarl) {
        return FileUtil.generatePressedSelector(
                FileUtil.getThemeDrawable(this, md5, image_selected, true),
                FileUtil.getThemeDrawable(this, md5, image_nomarl, true));
    }


    /**
     * Loads a single theme image with no selector, used for the centre icon.
     */
    public Drawable rbDrawable2(String md5, String image) {
        return FileUtil.getThemeDrawable(this, md5, image, true);
    }

    /**
     * Called on the main thread for any ThemeEntity posted to EventBus. It ignores the event's
     * payload and re-reads the stored theme through initCurrTheme. Exceptions are caught and
     * printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetThemeEntity(ThemeEntity themeEntity) {
        try {
            initCurrTheme();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message count fetch and the device info upload wait one second after each resume. While
     * Constant.isShow is set, the community tab opens on sub-page 2. toCommunityFragment clears
     * the flag, so this happens only once per setting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        binding.getRoot().postDelayed(() -> {
            checkNew();
            DeviceSourceStatisUtils statisUtils = new DeviceSourceStatisUtils(NewMainActivity.this);
            statisUtils.upDeviceInfo();
        }, 1000);
        if (Constant.isShow) {
            toCommunityFragment(2);
        }
    }


    /**
     * Null until the first successful fetch. checkNew writes it only on the UI thread, and it is
     * volatile so reads from other threads see the latest list.
     */
    volatile ArrayList<MessageCountEntity> messageCount;

    public ArrayList<MessageCountEntity> getMessageEntity() {
        return messageCount;
    }

    /**
     * Sums the counts of all entries and returns 0 when no list has been fetched. For example,
     * counts 2, 0 and 3 give 5.
     */
    public int getMessageCount() {
        if (messageCount == null) {
            return 0;
        }
        int count = 0;
        for (MessageCountEntity countEntity : messageCount) {
            count = count + countEntity.getCount();
        }
        return count;
    }

    /**
     * Fetches the count synchronously on a worker thread. A failure object or a null result leaves
     * the previous list and badges untouched. On success the list is swapped and every fragment's
     * tag refreshed on the UI thread.
     */
    private void checkNew() {
        ThreadUtil.executeThread(() -> {
            Object object = HttpsHelper.getInstance(NewMainActivity.this).getMessageCountSync();
            if (object instanceof ApiImpl.ApiCallFailInfo) {
            } else if (object != null) {
                ArrayList<MessageCountEntity> _messageCount = JsonMapper.fromJson(object, new TypeReference<ArrayList<MessageCountEntity>>() {
                });
                runOnUiThread(() -> {
                    messageCount = _messageCount;
                    if (notifyRead != null) {
                        // The dot shows only when the total is above 0 and the community tab is
                        // not selected. For example, a total of 3 on tab 0 shows it, while the
                        // same total on tab 1 hides it.
                        notifyRead.setVisibility(getMessageCount() > 0 && showTabIndex != 1 ? View.VISIBLE : View.INVISIBLE);
                    }
                    if (communityFragment != null) {
                        communityFragment.setNotifyTag();
                    }
                    if (newHomeFragmentV2 != null) {
                        newHomeFragmentV2.setNotifyTag();
                    }
                    if (mineFragment != null) {
                        mineFragment.setNotifyTag();
                    }
                    if (findFragment != null) {
                        findFragment.setNotifyTag();
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The float view is updated first, so mTaskKey reflects this intent before the task-key
     * comparisons. The push routing and the upscale extras below run even when the intent is null,
     * and each handles null itself.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            updateOkCoinTaskFloatView(intent);
            if (TextUtils.equals(mTaskKey, "enter_discount_shop")) {
                toFindFragment();
            } else if (TextUtils.equals(mTaskKey, "read_articles")) {
                toCommunityArticleTask();
            }
            LogUtil.i("WidgetsUtil", "onNewIntent:");
            // Stashed so that dealPushResponse, called next, routes it.
            String pushCmd = intent.getStringExtra("pushCmd");
            if (!TextUtils.isEmpty(pushCmd)) {
                CSApplication.pushCmd = pushCmd;
            }
        }
        dealPushResponse();
        toUpSacle2(intent);
    }

    /**
     * The "wifiUpScale" extra wins. "bluetoothUpScale" is checked only when the Wi-Fi extra is
     * false, and with neither extra nothing starts.
     */
    private void toUpSacle2(Intent intent) {
        if (intent != null) {
            boolean wifiUpscale = intent.getBooleanExtra("wifiUpScale", false);
            if (wifiUpscale) {
                wifiUpScale(this, null);
            } else {
                boolean bluetoothUpScale = intent.getBooleanExtra("bluetoothUpScale", false);
                if (bluetoothUpScale) {
                    bluetoothUpScale(this);
                }
            }
        }
    }

    /**
     * Builds the four fragments in tab order and selects the start tab. An index outside 0..3
     * checks no button, and setFragment's list lookup then throws, which its catch logs.
     */
    private void initView(int showIndex) {
        activityRootView = findViewById(R.id.rootLayout);
        mTabRg = findViewById(R.id.main_tab);
        dynamic_rb = findViewById(R.id.dynamic_rb);
        community_rb = findViewById(R.id.community_rb);
        find_rb = findViewById(R.id.find_rb);
        me_rb = findViewById(R.id.me_rb);
        newHomeFragmentV2 = new NewHomeFragmentV2();
        communityFragment = new NewCommunityFragment();
        mineFragment = new MineFragmentV2();
        findFragment = new FindFragment();
        mFragments = new ArrayList<>();
        mFragments.add(newHomeFragmentV2);
        mFragments.add(communityFragment);
        mFragments.add(findFragment);
        mFragments.add(mineFragment);

        // check runs before the listener is attached below, so the first selection skips
        // onCheckedChanged, with no login gate and no analytics event.
        switch (showIndex) {
            case 0:
                mTabRg.check(R.id.dynamic_rb);
                break;
            case 1:
                mTabRg.check(R.id.community_rb);
                break;
            case 2:
                mTabRg.check(R.id.find_rb);
                break;
            case 3:
                mTabRg.check(R.id.me_rb);
                break;
        }
        setFragment(showIndex);
        if (mTabRg != null) {
            mTabRg.setOnCheckedChangeListener(this);
        }
        binding.upScaleTextRb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the home fragment's data. When it closes, each guide bubble
                // whose done flag is stored for the main role is hidden.
                DeviceUseDialog deviceUseDialog = new DeviceUseDialog(NewMainActivity.this, newHomeFragmentV2.getMaindynamicBean());
                deviceUseDialog.show();
                deviceUseDialog.setOnDismissListener(dialog -> {
                    boolean isDone = Account.getInstance(NewMainActivity.this)
                            .getHomeMeasureBtGuideDone(
                                    Account.getInstance(NewMainActivity.this)
                                            .getMainRoleInfo());
                    if (isDone) {
                        hideMeasureBtGuide();
                    }
                    boolean isFoodDone = Account.getInstance(NewMainActivity.this)
                            .getFoodAiGuideDone(
                                    Account.getInstance(NewMainActivity.this)
                                            .getMainRoleInfo());
                    if (isFoodDone) {
                        hideFoodAiGuide();
                    }
                });
            }
        });
        // A long press opens permission detection with the current ScaleAction. Returning true
        // consumes the event, so the click dialog does not open as well.
        binding.upScaleTextRb.setOnLongClickListener(view -> {
            PermissionDetectionActivity.Companion.toPermissionDetectionActivity(
                    NewMainActivity.this, isHaveScale()
            );
            return true;
        });
        mWeeklyReportTipsBubbleManager = new WeeklyReportTipsBubbleManager(this, binding, binding.weeklyReportTipsView);
    }

    /**
     * Maps the bound-device state to an action. With no Bluetooth bond and no Wi-Fi scale it
     * returns BIND_WEIGHT_SCALE, with Bluetooth only UP_WEIGHT_SCALE, with Wi-Fi only
     * UP_WIFI_SCALE_SCALE, and with both SELECT_SCALE. This is the same split toUpSacle uses.
     */
    private ScaleAction isHaveScale() {
        if (!DeviceManageTool.getInstance(NewMainActivity.this)
                .isBluetoothBounded()
                && Account.getInstance(NewMainActivity.this).getWifiScaleInfo() == null
        ) {
            return ScaleAction.BIND_WEIGHT_SCALE;
        } else if (DeviceManageTool.getInstance(NewMainActivity.this)
                .isBluetoothBounded()
                && Account.getInstance(NewMainActivity.this).getWifiScaleInfo() == null
        ) {
            return ScaleAction.UP_WEIGHT_SCALE;
        } else if (!DeviceManageTool.getInstance(NewMainActivity.this)
                .isBluetoothBounded()
                && Account.getInstance(NewMainActivity.this).getWifiScaleInfo() != null
        ) {
            return ScaleAction.UP_WIFI_SCALE_SCALE;
        } else {
            return ScaleAction.SELECT_SCALE;
        }

    }

    /**
     * isRegister is read only for the log. When GuideDilog.checkUserMsg returns false, a set guide
     * tag starts SyncServer, the weekly report and badge setup, while an unset tag shows the sync
     * dialog. The steps after that block run in every case.
     */
    private void syncServerData() {
        boolean isRegister = intent.getBooleanExtra("isRegister", false);
        boolean isInitCreateMainRole = GuideDilog.checkUserMsg(this);
        boolean tag = Account.getInstance(this).getGuideTag();
        LogUtil.i("NewMainActivity", "syncServerData isRegister : " + isRegister + " guideTag : " + tag + " isInitCreateMainRole : " + isInitCreateMainRole);
        if (!isInitCreateMainRole) {
            if (tag) {
                try {
                    Intent server = new Intent(this, SyncServer.class);
                    // startService can throw, for example IllegalStateException when the app may
                    // not start a background service. The catch keeps onCreate going.
                    startService(server);
                } catch (Exception e) {
                }
                WeeklyReportManager.getInstance(this).genWeeklyReport();
                BadgeManager.getInstance(getApplicationContext()).badgeInit();
            } else {

                // The dialog is created once and reused on later calls.
                if (syncDataDilog == null) {
                    syncDataDilog = new SyncDataDilog(this);
                }
                syncDataDilog.show();
            }
        }

        // Called only for getInstance's side effects; the result is not kept.
        SchoolSportBackend.getInstance(this);
        VipManager.getInstance(this).refreshVipInfo(1);

        try {
            Intent server = new Intent(this, OtherSyncDataServer.class);
            startService(server);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startWifiScaleService() {
        startSocketService();
    }

    private void startSocketService() {
        // The socket service starts only for a logged-in account, and a failure to start is
        // caught.
        if (Account.getInstance(this).isAccountLogined()) {
            try {
                Intent intent = new Intent(this, WebSocketService.class);
                startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void stopSocketService() {
        Intent intent = new Intent(this, WebSocketService.class);
        stopService(intent);
    }


    private ValueAnimator mMeasureBtGuideAnim;
    private ValueAnimator mFoodAiGuideAnim;

    /**
     * Undoes what onCreate and the guide methods set up. The receiver is unregistered only if
     * registration succeeded. The static load dialog is dismissed and cleared. Both guide
     * animators are cancelled, because they repeat forever and would keep running.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        IntermittentFastingRemind.INSTANCE.cancelNotify();
        TTSUtils.getInstance().stopVoice();
        closeDilogColose();
        if (syncDataDilog != null && syncDataDilog.isShowing()) {
            syncDataDilog.dismiss();
        }
        try {
            if (jumpAction != null && jumpActionIsRegister) {
                unregisterReceiver(jumpAction);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
        dimssLoadDilog();
        loadDialog = null;
        hideMeasureBtGuide();
        hideFoodAiGuide();
    }

    /**
     * The fragment currently shown. setFragment assigns it, and toCommunityFragment,
     * toCommunityArticleTask and onActivityResult check its type.
     */
    private Fragment curFragment;

    /**
     * Hides every fragment the manager holds and shows the one for the index, tagged with the
     * index as a string, so index 2 uses tag "2". After the activity is recreated, the manager may
     * already hold a fragment tagged "2" that differs from the new list entry. That existing one
     * is preferred, so no duplicate is added.
     */
    private void setFragment(int id) {
        LogUtil.i(TAG, "setFragment index : " + id);

        try {

            Fragment fragmentToSet = mFragments.get(id);
            // Returns before any hide or show when the requested fragment is already current.
            if (fragmentToSet != null && fragmentToSet == curFragment) {
                LogUtil.i(TAG, "fragmentToSet already set!!");
                return;
            }
            String tag = "" + id;

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            Fragment fragmentToSetFound = null;
            if (fragments != null) {
                for (Fragment fg : fragments) {
                    transaction.hide(fg);
                    if (TextUtils.equals(tag, fg.getTag())) {
                        fragmentToSetFound = fg;
                    }
                }
            }

            LogUtil.i(TAG, "fragmentToSetFound : " + fragmentToSetFound);
            if (fragmentToSetFound != null) {
                curFragment = fragmentToSetFound;
            } else {
                curFragment = fragmentToSet;

            }
            // A fragment is added only if it is not added and no fragment already carries its tag.
            if (!curFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(tag) == null) {
                transaction.add(R.id.realtabcontent, curFragment, tag);
            }
            transaction.show(curFragment);
            // Committing while allowing state loss keeps a tab switch after onSaveInstanceState
            // from throwing.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, e.toString());
        }
    }

    /**
     * Sets showTabIndex first, then gates the community and mine tabs behind login. When the gate
     * fails, the previous button is rechecked, which fires this method again with that id.
     * mPreRadioId is only ever a tab that passed the gate, so for a logged-out user it is home or
     * find. That second call reaches changeFragment, and setFragment then returns early because
     * that fragment is still current.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (keyboardState) {
            ViewUtil.hintKbTwo(this);
        }

        if (checkedId == R.id.dynamic_rb) {
            showTabIndex = 0;
        } else if (checkedId == R.id.community_rb) {
            // Opening the community tab hides the unread dot and clears Config.isDyMake.
            notifyRead.setVisibility(View.INVISIBLE);
            MobClicKUtils.calEvent(this, "COMMUNITY_EVENT");
            showTabIndex = 1;
            Config.isDyMake = false;
        } else if (checkedId == R.id.find_rb) {
            MobClicKUtils.calEvent(this, "STORE_EVENT");
            showTabIndex = 2;
            TongjiPvMenuItem.INSTANCE.toAction(this, 3);
        } else if (checkedId == R.id.me_rb) {
            MobClicKUtils.calEvent(this, "ME_CLICK_EVENT");
            showTabIndex = 3;

        }

        if (!Account.getInstance(this).isAccountLogined() && (showTabIndex == 1 || showTabIndex == 3)) {
            RegisterAndLoginTipDialog.getDialog(this).showDialog();
            RadioButton rb = findViewById(mPreRadioId);
            if (rb != null) {
                rb.setChecked(true);
            }
        } else {

            changeFragment(checkedId);
        }

    }

    /**
     * The last radio id accepted by changeFragment, starting at the home button. It is used to
     * revert a blocked tab change.
     */
    private int mPreRadioId = R.id.dynamic_rb;


    /**
     * Records the id, publishes the index to Constant.showFragmentIndex, swaps the fragment and
     * animates the chosen button.
     */
    private void changeFragment(int id) {
        mPreRadioId = id;
        Constant.showFragmentIndex = showTabIndex;
        setFragment(showTabIndex);
        AnimUtils.mainTableAnim(findViewById(id));
    }


    /**
     * Clears Constant.isShow so onResume does not repeat the jump. Checking community_rb goes
     * through onCheckedChanged. The explicit setFragment(1) then returns early when that already
     * made community current. intdex is passed on as the community page's sub-page index.
     */
    public void toCommunityFragment(int intdex) {
        Constant.isShow = false;
        try {
            LogUtil.i(TAG, "toCommunityFragment");
            mTabRg.check(R.id.community_rb);
            Constant.showFragmentIndex = 1;
            setFragment(1);
            Config.isDyMake = true;
            // The LiveData is set with null on the calling thread. setValue requires the main
            // thread, which is where the JumpAction receiver and onResume run.
            LiveDataBus.get().with("FROM_HEALTHAD_TO_SQUARE_ACTION").setValue(null);
            if (curFragment instanceof NewCommunityFragment) {
                NewCommunityFragment newCommunityFragment = (NewCommunityFragment) curFragment;
                newCommunityFragment.changeIndexFragment(intdex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the community tab with its first sub-page and sets the suggestion tab to index 1, both
     * as its initial and its current value.
     */
    public void toCommunityArticleTask() {
        try {
            mTabRg.check(R.id.community_rb);
            setFragment(1);
            if (curFragment instanceof NewCommunityFragment) {
                NewCommunityFragment newCommunityFragment = (NewCommunityFragment) curFragment;
                newCommunityFragment.setInitSuggestionTabIndex(1);
                newCommunityFragment.changeIndexFragment(0);
                newCommunityFragment.setSuggestionTab(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * setChecked fires onCheckedChanged, so the login gate applies to this jump.
     */
    public void toMineFragment() {
        RadioButton rb = findViewById(R.id.me_rb);
        if (rb != null) {
            rb.setChecked(true);
        }
    }

    /**
     * setChecked fires onCheckedChanged, which logs the store event and switches to the find tab.
     */
    public void toFindFragment() {
        RadioButton rb = findViewById(R.id.find_rb);
        if (rb != null) {
            rb.setChecked(true);
        }
    }

    /**
     * Opens the function named by title (a tool's shown name, e.g. the home page's shortcut icon)
     * the same way the Mine page's grid does; the page loads the user itself where it needs one.
     */
    public void funchtionClick(String title) {
        MineFragment.funchtionClick(this, title, null);
    }

    /**
     * NoDoubleClickUtils suppresses rapid repeat clicks. A click that passes logs an analytics
     * event and runs toUpSacle with no TextView to disable.
     */
    @Override
    public void onClick(View v) {

        if (!NoDoubleClickUtils.isDoubleClick()) {
            MobClicKUtils.calEvent(this, "UPSCALE_CLICK_EVENT");
            toUpSacle(this, null);
        }
    }

    /**
     * Static so any Activity can start the upgrade flow. The branches match isHaveScale: with
     * neither device it opens the first-time screen, with Bluetooth only the Bluetooth upgrade,
     * with Wi-Fi only the Wi-Fi lock step, and with both the selection screen.
     */
    public static void toUpSacle(Activity activity, TextView uptv) {
        if (!DeviceManageTool.getInstance(activity).isBluetoothBounded() && Account.getInstance(activity).getWifiScaleInfo() == null) {
            upScaleFirest(activity);
        } else if (DeviceManageTool.getInstance(activity).isBluetoothBounded() && Account.getInstance(activity).getWifiScaleInfo() == null) {
            bluetoothUpScale(activity);
        } else if (!DeviceManageTool.getInstance(activity).isBluetoothBounded() && Account.getInstance(activity).getWifiScaleInfo() != null) {
            wifiUpScale(activity, uptv);
        } else {
            upScaleSelect(activity, null);
        }
    }


    public static void upScaleFirest(Activity context) {
        Intent intent = new Intent(context, UpScaleFirstActivity.class);
        context.startActivity(intent);

    }

    /**
     * The result goes to the calling activity's onActivityResult. This class handles code 92 there
     * by reading the "isBluetooth" extra.
     */
    public static void upScaleSelect(Activity context, String taskType) {
        Intent intent = new Intent(context, UpScaleSelectActivity.class);
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, taskType);
        context.startActivityForResult(intent, REQUEST_CODE_UP_SCALE_SELECT);
    }

    public static void bluetoothUpScale(Activity context) {
        Intent intent = new Intent(context, BluetoothUpScaleActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_BLUETOOTH_UP_SCALE);
    }

    /**
     * The TextView, when given, is disabled here to block repeat taps. toWifiUpScale enables it
     * again on every outcome.
     */
    public static void wifiUpScale(Activity context, TextView upScaleText) {
        if (upScaleText != null) {
            upScaleText.setEnabled(false);
        }
        toWifiUpScale(context, upScaleText);
    }

    /**
     * Static, so one dialog reference is shared by every toWifiUpScale caller and holds the
     * context of the last one. onDestroy dismisses it and clears it.
     */
    private static LoadDialog loadDialog;

    /**
     * Builds a non-cancelable loading dialog and stores it as the shared reference, replacing any
     * earlier one.
     */
    private static void showLoadDilog(Context context) {
        LoadDialog.Builder builder = new LoadDialog.Builder(context);
        builder.setCancelable(false);
        builder.setCancelable(false);
        loadDialog = builder.create();
        if (loadDialog != null) {
            loadDialog.show();
        }
    }

    /**
     * Dismisses only a showing dialog. Exceptions from dismiss, such as a window that is already
     * gone, are caught.
     */
    private static void dimssLoadDilog() {
        try {
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the loader, then asks ServiceIpOperator to lock the bound Wi-Fi scale by its MAC. If
     * no Wi-Fi scale is bound, it removes the loader, enables the text again and shows a toast
     * without calling the operator. On success it opens WifiUpScaleActivity; on failure it shows
     * the returned tag as a toast. Re-enabling the text goes through runOnUiThread because the
     * callback thread is not fixed by this code.
     */
    public static void toWifiUpScale(Activity context, TextView upScaleText) {
        showLoadDilog(context);
        ServiceIpOperator.Builder builder = new ServiceIpOperator.Builder();
        builder.context = context;
        builder.timeout = 60;
        if (Account.getInstance(context).getWifiScaleInfo() != null) {
            builder.mac = Account.getInstance(context).getWifiScaleInfo().getMac();
        } else {
            dimssLoadDilog();
            if (upScaleText != null) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upScaleText.setEnabled(true);
                    }
                });
            }
            CustomToast.showToast(context, "未绑定wifi秤", Toast.LENGTH_SHORT);
            return;
        }
        builder.callback = new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object tag) {
                dimssLoadDilog();
                if (upScaleText != null) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            upScaleText.setEnabled(true);
                        }
                    });
                }
                Intent intent = new Intent(context, WifiUpScaleActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onFailure(String tag, int code) {
                dimssLoadDilog();
                if (upScaleText != null) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            upScaleText.setEnabled(true);
                        }
                    });
                }
                CustomToast.showToast(context, tag, Toast.LENGTH_SHORT);
            }
        };
        ServiceIpOperator.lockDevice(builder);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "++onActivityResult++main+");
        // Code 92 with RESULT_OK chooses the flow from "isBluetooth", which defaults to true, so a
        // result without the extra starts the Bluetooth upgrade.
        if (requestCode == REQUEST_CODE_UP_SCALE_SELECT && resultCode == RESULT_OK) {
            boolean isBluetooth = data.getBooleanExtra("isBluetooth", true);
            if (isBluetooth) {
                bluetoothUpScale(this);
            } else {
                wifiUpScale(this, null);
            }
        } else if (requestCode == REQUEST_CODE_GUIDE_PAGE) {
            boolean guideTag = Account.getInstance(this).getGuideState("home_guide");
            if (!guideTag) {
                GuideDilog.checkUserMsg(this);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                // A successful result for code 3 refreshes the role only when the home fragment is
                // the current one.
                if (curFragment != null && curFragment instanceof NewHomeFragmentV2) {
                    NewHomeFragmentV2 newHomeFragmentV2 = (NewHomeFragmentV2) curFragment;
                    newHomeFragmentV2.updateCurRoleMsg();
                }
            }
        } else if (requestCode == 22) {
            if (resultCode == RESULT_OK) {
                // A successful result for code 22 logs the user out through SettingActivity.
                SettingActivity.exitLogin(this);
            }
        }
    }

    /**
     * Set by the first back press and reset by a handler two seconds later, so only a second press
     * within that window reaches super.onBackPressed.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        // The Handler is created on the UI thread and uses its looper, so the reset runs there.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
        CustomToast.showToast(this, getString(R.string.keyback), Toast.LENGTH_SHORT);
    }

    /**
     * Receives the "JUMP_ACTION" broadcast registered in onCreate. An "index_jump" extra of 0 or
     * more is used as the community sub-page. A missing or negative extra reads as -1 and falls
     * back to 2, so index_jump=0 gives toCommunityFragment(0) and no extra gives
     * toCommunityFragment(2).
     */
    class JumpAction extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i(TAG, " toCommunityFragment   onReceive");
            int index = intent.getIntExtra("index_jump", -1);
            if (index >= 0) {
                toCommunityFragment(index);
            } else {
                toCommunityFragment(2);
            }
        }
    }


    /**
     * Cancels any running animator first, so only one drives the bubble. The tip text depends on
     * whether a scale still needs binding. The value runs from 0 to 20 dp over 2000 ms, reverses
     * and repeats forever, so the bubble bobs up and down.
     */
    public void showMeasureBtGuide() {
        if (mMeasureBtGuideAnim != null) {
            mMeasureBtGuideAnim.cancel();
        }

        binding.measureGuideBubble.tipsTv.setText(
                getString(R.string.click_to_do_guide,
                        getString((isHaveScale() == ScaleAction.BIND_WEIGHT_SCALE) ? R.string.mm_scale_have_status : R.string.bind_scale_tips4)));


        mMeasureBtGuideAnim = ValueAnimator.ofFloat(0, ViewUtil.dip2px(20));
        mMeasureBtGuideAnim.setInterpolator(new LinearInterpolator());
        mMeasureBtGuideAnim.setDuration(2000);
        mMeasureBtGuideAnim.setRepeatMode(ValueAnimator.REVERSE);

        mMeasureBtGuideAnim.setRepeatCount(ValueAnimator.INFINITE);
        // Each frame sets translationY to the button's window y, minus the bubble height, minus
        // the current offset. For example, y 1800, height 120 and offset 10 give 1670. Frames are
        // skipped until both views have a non-zero size, and alpha becomes 1 only on the first
        // frame that places the bubble.
        mMeasureBtGuideAnim.addUpdateListener(valueAnimator -> {
            final float transY = (float) valueAnimator.getAnimatedValue();
            int bottomNavigatorHeight = binding.upScaleTextRb.getHeight();
            int bottomNavigatorWidth = binding.upScaleTextRb.getWidth();
            int bubbleWidth = binding.measureGuideBubble.measureBtBubble.getWidth();
            int bubbleHeight = binding.measureGuideBubble.measureBtBubble.getHeight();
            if (bottomNavigatorHeight > 0 && bottomNavigatorWidth > 0 && bubbleWidth > 0 && bubbleHeight > 0) {
                int[] nav_loc = new int[2];
                int[] bubble_loc = new int[2];
                binding.upScaleTextRb.getLocationInWindow(nav_loc);
                binding.measureGuideBubble.measureBtBubble.getLocationInWindow(bubble_loc);

                binding.measureGuideBubble.measureBtBubble.setTranslationY(nav_loc[1] - bubbleHeight - transY);
                binding.measureGuideBubble.measureBtBubble.setAlpha(1f);
            }
        });

        mMeasureBtGuideAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The animator starts before the bubble becomes visible. Its first placing frame can land
        // only after layout gives the views a size.
        mMeasureBtGuideAnim.start();
        binding.measureGuideBubble.measureBtBubble.setVisibility(View.VISIBLE);
    }

    /**
     * Cancelling and nulling the animator stops its infinite repeat. Alpha is reset to 0, so the
     * next show stays transparent until a frame with measured sizes places the bubble.
     */
    public void hideMeasureBtGuide() {
        if (mMeasureBtGuideAnim != null) {
            mMeasureBtGuideAnim.cancel();
            mMeasureBtGuideAnim = null;
        }
        binding.measureGuideBubble.measureBtBubble.setVisibility(View.GONE);
        binding.measureGuideBubble.measureBtBubble.setAlpha(0f);
    }

    /**
     * Works like showMeasureBtGuide with a fixed arrow colour. This bubble's alpha is never
     * changed, so it becomes visible as soon as it is set VISIBLE.
     */
    public void showFoodAiGuide() {
        if (mFoodAiGuideAnim != null) {
            mFoodAiGuideAnim.cancel();
        }

        binding.foodAiGuide.arrow.setColor(0xFF7BDB89);


        mFoodAiGuideAnim = ValueAnimator.ofFloat(0, ViewUtil.dip2px(20));
        mFoodAiGuideAnim.setInterpolator(new LinearInterpolator());
        mFoodAiGuideAnim.setDuration(2000);
        mFoodAiGuideAnim.setRepeatMode(ValueAnimator.REVERSE);

        mFoodAiGuideAnim.setRepeatCount(ValueAnimator.INFINITE);
        mFoodAiGuideAnim.addUpdateListener(valueAnimator -> {
            final float transY = (float) valueAnimator.getAnimatedValue();
            int bottomNavigatorHeight = binding.upScaleTextRb.getHeight();
            int bottomNavigatorWidth = binding.upScaleTextRb.getWidth();
            int bubbleWidth = binding.foodAiGuide.foodAiGuideBubble.getWidth();
            int bubbleHeight = binding.foodAiGuide.foodAiGuideBubble.getHeight();
            if (bottomNavigatorHeight > 0 && bottomNavigatorWidth > 0 && bubbleWidth > 0 && bubbleHeight > 0) {
                int[] nav_loc = new int[2];
                int[] bubble_loc = new int[2];
                binding.upScaleTextRb.getLocationInWindow(nav_loc);
                binding.foodAiGuide.foodAiGuideBubble.getLocationInWindow(bubble_loc);

                binding.foodAiGuide.foodAiGuideBubble.setTranslationY(nav_loc[1] - bubbleHeight - transY);
            }
        });


        mFoodAiGuideAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mFoodAiGuideAnim.start();
        binding.foodAiGuide.foodAiGuideBubble.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the food guide animator, drops it and hides the bubble.
     */
    public void hideFoodAiGuide() {
        if (mFoodAiGuideAnim != null) {
            mFoodAiGuideAnim.cancel();
            mFoodAiGuideAnim = null;
        }
        binding.foodAiGuide.foodAiGuideBubble.setVisibility(View.GONE);
    }

    /**
     * Created in initView with the binding and its weekly report tips view; the activity only
     * holds the reference.
     */
    private WeeklyReportTipsBubbleManager mWeeklyReportTipsBubbleManager;

}

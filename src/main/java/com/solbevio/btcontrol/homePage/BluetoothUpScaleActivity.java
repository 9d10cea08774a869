/*
 * Runs the weighing screen for a bound Bluetooth body scale. It requests permissions, then
 * connects through BLEController and moves a page state (currState) between waiting, live weight,
 * no data, failure or unknown-user results and heart-rate measuring as controller callbacks
 * arrive. Controller callbacks reach the views through runOnUiThread or a main-looper handler, and
 * the handler routes each locked weight either to an error page or to onWeight. From there a role
 * is chosen, the scale may be verified with the server, body-fat values are filled in, the record
 * is saved on a worker thread and ReportActivity opens. The report opens only once both the
 * processed weighing (scaleIsFinish) and the ad wait (adTimeIsFinish) are done, whichever comes
 * last, while a 30-second countdown ends in the no-data page unless heart-rate or impedance
 * measuring has started.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityBluetoothUpScaleBinding;
import com.solbevio.btcontrol.bluettooth.AppealReportActivity;
import com.solbevio.btcontrol.bluettooth.BLEController;
import com.solbevio.btcontrol.bluettooth.BleCommonActivity;
import com.solbevio.btcontrol.bluettooth.BoundWeightScaleActivity;
import com.solbevio.btcontrol.dialog.MatchRoleDialog;
import com.solbevio.btcontrol.helper.RoleAddActivityUtils;
import com.solbevio.btcontrol.helper.WeighDataParser;
import com.solbevio.btcontrol.mine.ScaleDeviceManager;
import com.solbevio.btcontrol.utils.DeviceOperator;
import com.solbevio.btcontrol.weight_measure.HelpActivity;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.btcontrol.weight_measure.common.AdDownTime;
import com.solbevio.btcontrol.weight_measure.common.HelpType;
import com.solbevio.btcontrol.weight_measure.common.MeasureTips;
import com.solbevio.btcontrol.weight_measure.common.ScaleDownTime;
import com.solbevio.btlib.lefu.LeFuHengQiCloudV3Manager;
import com.solbevio.btlib.lefu.LeFuHengQiCloudV3StraightFrame;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.protocal.lxStraightFrame;
import com.solbevio.btlib.protocal.straightFrameFactory;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.RefreshBleStatusUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.DelayTimer;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.ImageLoad;
import com.solbevio.code.code.business.SoundPlayer;
import com.solbevio.code.code.db.RoleDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.feedbackDialog.FEEDBACK_TYPE;
import com.solbevio.code.code.feedbackDialog.FeedBackUtils;
import com.solbevio.code.code.feedbackDialog.FeedbackDialogManager;
import com.solbevio.code.code.manager.gpsmanager.GpsInterface;
import com.solbevio.code.code.manager.gpsmanager.GpsManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.permission.PermissionCallback;
import com.solbevio.code.code.permission.Utils;
import com.solbevio.code.code.presenter.Presenter;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.PlayVoiceUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.StandardUtil;
import com.solbevio.code.code.util.TTSUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.voice.VoiceSource;
import com.solbevio.code.code.weight_measure.EventMsg;
import com.solbevio.code.code.weight_measure.ScaleAction;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.view.CircleImageView;
import com.solbevio.code.view.CustomToast;
import com.solbevio.code.view.dialog.LoadDialog;
import com.solbevio.code.view.dialog.TokenDialog;
import com.solbevio.community.ad.BannerAdManager;
import com.solbevio.motion.widget.MysteriousMatchRoleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 过渡页面
 */

public class BluetoothUpScaleActivity extends BleCommonActivity implements GpsInterface, AdDownTime.ScaleDownTimeListener {

    /**
     * Boolean intent extra; when true, onCreate also reports the bind-success analytics event
     * before building the page.
     */
    public static final String IS_FROM_BOUND_PAGE = "IS_FROM_BOUND_PAGE";
    /**
     * Request code for the system enable-Bluetooth prompt; on RESULT_OK, onActivityResult retries
     * the weighing held in weightEntity1 and roleInfo1.
     */
    public static final int REQUEST_ENABLE_BT = 1;
    /**
     * Request code for the location-settings screen; onActivityResult reruns setBlueToothState for
     * it whatever the result code, so coming back from settings always rechecks Bluetooth and
     * location and restarts the countdown.
     */
    public static final int CODE = 0;
    private static final String TAG = "BluetoothUpScaleActivity&&&&&&";

    /**
     * Page state read by refreshState: 1 waiting to step on, 2 live weight, 3 no data, 4 the
     * failure panel, 5 the failure panel or the mysterious panel depending on R1, 6 the mysterious
     * panel, 7 heart-rate measuring. It starts at 1, so the first refreshState in toInit shows the
     * waiting page.
     */
    private int currState = 1;

    private ActivityBluetoothUpScaleBinding bind;
    private ScaleDownTime scaleDownTime;
    private AdDownTime adDownTime;
    private WeightEntity weightEntity;

    private GpsManager gpsManager;
    private BLEController mBleController;
    private MatchRoleDialog matchRoleDialog;
    private MysteriousMatchRoleDialog mysteriousMatchRoleDialog;
    private BroadcastReceiver broadcastReceiver;
    private TokenDialog mTokenDialog;
    private ScaleInfo mScaleInfo;
    /**
     * Countdown length in milliseconds, also compared with each tick value in startSchedule.
     */
    private static final long MAX_WAIT_TIME = 30000L; //30s
    private int mCountDownDuration;
    /**
     * Set while a role-match dialog from onMachRole is pending, so repeated onMachRole callbacks
     * do not stack dialogs; connection states 0, 1 and 2 and any unlocked weight frame clear it.
     */
    private boolean mV14MatchingUser = false;
    /**
     * Limits the step-on-scale voice prompt in setBlueToothState to once per activity instance.
     */
    boolean speakUpScaleTage = true;
    /**
     * Together with mIsBodyFatMeasureEnable, gates the one-time eight-electrode guide on the
     * measuring page; both are filled in toInit from the stored scale info.
     */
    private boolean mIsEightScale = false;
    private boolean mIsBodyFatMeasureEnable = false;
    /**
     * Cached per-user voice setting, reloaded by refreshTTsIcon; it gates the step-on prompt in
     * setBlueToothState and the Bluetooth prompt in checkBleLocation.
     */
    private boolean mVoiceEnable = true;

    /**
     * Views injected by ButterKnife.bind in onCreate; they cannot be used before that call.
     * Several of the same views are also reached through the view binding, and both routes are
     * used below.
     */
    @BindView(R.id.state2_value)
    TextView state2Value;
    @BindView(R.id.mysterious_data_tv)
    TextView mysteriousDataTv;
    @BindView(R.id.mysterious_uunit_sure_fl)
    TextView mysteriousUunitSureFl;
    @BindView(R.id.mysterious_ll)
    LinearLayout mysteriousLl;
    @BindView(R.id.state1_layout)
    LinearLayout state1Layout;
    @BindView(R.id.state3_layout)
    LinearLayout state3Layout;
    @BindView(R.id.state4_layout)
    LinearLayout state4Layout;
    @BindView(R.id.ble_txt_tv)
    TextView bluetoothState;
    @BindView(R.id.jiantou_scale)
    ImageView jiantouScale;
    @BindView(R.id.ble_up_scale_tips_3)
    TextView myTv;
    @BindView(R.id.ble_up_scale_tips_4)
    TextView familyTv;
    @BindView(R.id.hr_icon)
    ImageView hrIcon;
    @BindView(R.id.hr_layout)
    LinearLayout hrLayout;
    @BindView(R.id.user_logo_clv)
    CircleImageView user_logo_clv;
    @BindView(R.id.user_name)
    TextView user_name;

    /**
     * Report handshake: adTimeIsFinish marks the ad wait as over (or forced over by a lock or a
     * user tap), scaleIsFinish marks that toCountOtherIndex has processed and saved a weighing,
     * and tempWeightEntity holds that weighing for onFinish. startSchedule resets all three.
     */
    private boolean adTimeIsFinish;
    private boolean scaleIsFinish;
    private WeightEntity tempWeightEntity;
    /**
     * Task type taken from the starting intent and forwarded unchanged to ReportActivity.
     */
    private String mTaskType;
    private BannerAdManager mBannerAdManager;
    private SoundPlayer mSoundPlayer;
    private PopupWindow mLongPressGuideBubble;
    private boolean isWeightPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without network the page closes at once, and the early return skips the rest of setup,
        // including bind and the managers; onDestroy's null checks cover this path.
        if (!judgeNetWork()) {
            ToastUtil.INSTANCE.shortShow("请检查您的网络");
            finish();
            return;
        }
        RefreshBleStatusUtil.releaseAllScanClient();
        MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_MEASURE_PV");


        boolean isBoundPage = getIntent().getBooleanExtra(IS_FROM_BOUND_PAGE, false);
        mTaskType = getIntent().getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE);
        if (isBoundPage) {
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_OK");
        }
        // The binding is inflated against the base class's contentLayout without attaching and
        // then placed by setContentSubView; the base title bar is hidden because topRl with its
        // back button acts as the top bar.
        bind = ActivityBluetoothUpScaleBinding.inflate(getLayoutInflater(), contentLayout, false);
        setContentSubView(bind.getRoot(), "");
        // 设置状态栏的margin
        titleLayout.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams1 =
                (LinearLayout.LayoutParams) bind.topRl.getLayoutParams();
        // Moves topRl below the status bar: status-bar height plus 10 dp. For example, a 72 px
        // status bar on a 3x screen gives 72 + 30 = 102 px.
        layoutParams1.topMargin = ScreenUtils.getStatusBarHeight(this) + ViewUtil.dip2px(10);
        bind.topRl.setLayoutParams(layoutParams1);

        //30秒倒计时
        scaleDownTime = new ScaleDownTime(stopSchedule);
        // Each timer is wrapped in a Presenter lifecycle observer. The ScaleDownTime constructor
        // above received stopSchedule's value at that moment, which is false because field
        // initializers have already run, and later writes to the field do not travel through that
        // argument.
        getLifecycle().addObserver(new Presenter(scaleDownTime));
        adDownTime = new AdDownTime();
        getLifecycle().addObserver(new Presenter(adDownTime));

        // The ad wait starts immediately with this activity as listener, so onFinish can still
        // open the report when the weighing finishes before the wait ends.
        adDownTime.startTime(this);

        measureTips = new MeasureTips();
        getLifecycle().addObserver(new Presenter(measureTips));
        isWeightPlay = false;
        bind.helpTv.setOnClickListener(this);
        bind.toLookHelpVt.setOnClickListener(this);
        bind.voiceStatusTv.setOnClickListener(this);
        // 设置长按进入语音设置页面
        bind.voiceStatusTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 跳转到语音设置页面
                WeightVoiceSettingActivity.toActivity(BluetoothUpScaleActivity.this);
                // Returning true consumes the long press, so the plain click that toggles voice
                // does not fire as well.
                return true;
            }
        });
        bind.backImg.setOnClickListener(this);
        bind.toBindDeviceTv.setOnClickListener(this);
        refreshTTsIcon();

        // ButterKnife binds before toUse, because the permission path leads to toInit and
        // refreshState, which use the @BindView fields.
        ButterKnife.bind(this);
        bind.lottieView.setAnimation("bind_scale_anim.json");
        bind.lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        bleScanFailed();
        // A missing account falls back to user id 0 for the voice-setting lookup.
        AccountEntity users = Account.getInstance(getApplication()).getAccountInfo();
        long userId = users != null ? users.getId() : 0;
        mVoiceEnable = Config.getInstance(getApplication()).getVoiceState(userId);
        // 初始化ui
        toUse(true);
        // The banner sits in containerLayout, which refreshState hides on the no-data and result
        // pages and shows on the waiting, measuring and heart-rate pages.
        mBannerAdManager = new BannerAdManager(this, bind.containerLayout,
            "AD_ID_PLACEHOLDER_1", "AD_ID_PLACEHOLDER_2", "AD_ID_PLACEHOLDER_3", "AD_ID_PLACEHOLDER_4");
        // 加载广告
        loadAd();
        
        // 初始化并显示长按引导气泡
        initLongPressGuideBubble();
        // Posting waits until the voice button has been laid out, so showLongPressGuide reads a
        // real anchor height for its offset.
        bind.voiceStatusTv.post(() -> showLongPressGuide(bind.voiceStatusTv));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the voice setting on each resume, so a change made on the voice settings page
        // (opened by long press) shows here.
        refreshTTsIcon();
    }

    private void loadAd() {
        if (mBannerAdManager != null) {
            mBannerAdManager.loadAd();
        }
    }

    /**
     * 请求所需权限，首次进入时初始化页面
     */
    private void toUse(final boolean isFrist) {
        // Requests the permissions listed by ActivityUtil. When all are granted, isFrist true runs
        // the one-time toInit, and false (from the Bluetooth-state tap) only reruns
        // setBlueToothState. A refusal closes the page.
        Utils.INSTANCE.permission(this, Arrays.asList(ActivityUtil.getPermistions()), new PermissionCallback() {
            @Override
            public void onAllGranted() {

                if (isFrist) {
                    //初始化View
                    toInit();
                } else {
                    setBlueToothState();
                }

            }

            @Override
            public void onAllGrantedFaile() {
                //不同意
                finish();
            }
        });
    }

    private void toInit() {
        // GPS switches call back gpsSwitchState, which reruns setBlueToothState.
        gpsManager = new GpsManager();
        gpsManager.registerGpsStatus(this, this);
        // The controller must exist before refreshState below, because state 1 goes through
        // setBlueToothState to checkBleLocation, which calls mBleController.
        mBleController = BLEController.create(this);

        // The handler and toYanzheng read this stored scale info directly, so weighing on this
        // page relies on a scale having been bound.
        mScaleInfo = (ScaleInfo) DeviceManageTool.getInstance(this).getCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
        LogUtil.i(TAG, "mScaleInfo : " + mScaleInfo);
        mIsEightScale = ScaleDeviceManager.INSTANCE.isEightScale(mScaleInfo);
        mIsBodyFatMeasureEnable = ScaleDeviceManager.INSTANCE.isBodyFatMeasureEnable(this, mScaleInfo);

        // The avatar and name beside the scale are hidden for OKOKV15 scales, for which onWeight
        // matches the role through DataProcessor instead of using the current role; the second
        // avatar and name in the binding are filled in every case.
        user_logo_clv.setVisibility(DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV15() ? View.GONE : View.VISIBLE);
        user_name.setVisibility(DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV15() ? View.GONE : View.VISIBLE);
        String roleName2 = Account.getInstance(this).getRoleInfo().getNickname();
        String roleIcon = Account.getInstance(this).getRoleInfo().getIcon_image_path();
        if (user_logo_clv.getVisibility() == View.VISIBLE) {
            ImageLoad.setIcon(this, user_logo_clv, roleIcon, R.mipmap.default_head_image);
        }
        if (user_name.getVisibility() == View.VISIBLE) {
            user_name.setText(roleName2);
        }

        ImageLoad.setIcon(this, bind.userLogoClv2, roleIcon, R.mipmap.default_head_image);
        bind.userName2.setText(roleName2);
        initScaleCustomAd();
        // 设置页面状态
        refreshState();
        // Set before initBlutooth, so the static value is in place before the controller starts
        // connecting.
        lxStraightFrame.ACTION_TYPE = 1;
        // 注册 连接 蓝牙
        initBlutooth();
        // Calls the listener's syncHistoryEnd directly with null; in this listener that method has
        // an empty body.
        onBlEChangeListener.syncHistoryEnd(null);

        // 设置布局监听
        bind.toRepeatMearsureVt.setOnClickListener(this);
        bind.toMearsureVt.setOnClickListener(this);
        bind.weightTipsNoShowTv.setOnClickListener(this);
        updateUI();
        bind.toSaveDataVt.setOnClickListener(this);

        myTv.setOnClickListener(this);
        familyTv.setOnClickListener(this);
        bluetoothState.setOnClickListener(this);
        // Only scales whose protocol type string equals CsBtUtil_v11.Protocal_Type.LEXIN get the
        // factory-reset broadcast listener.
        if (mScaleInfo != null && !TextUtils.isEmpty(mScaleInfo.getProcotalType()) && mScaleInfo.getProcotalType().equals(CsBtUtil_v11.Protocal_Type.LEXIN.toString())) {
            // 乐心解绑
            registerBindStatus();
        }
    }

    /**
     * Product info of the stored scale; when it has an advert logo, refreshState makes customLogo
     * visible after each state change.
     */
    JsonProductInfo productInfo;

    private void initScaleCustomAd() {
        productInfo = (JsonProductInfo) DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).getCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE);
        if (productInfo != null) {
            setCloseIcon(productInfo.getAdvert_logo(), R.mipmap.push_default);
        }
    }

    private void initBlutooth() {
        // Registers the controller's receivers, attaches the shared listener and starts connecting
        // with reconnect on and bound mode off. The retry buttons call it again after a timeout
        // has run pauseBlutooth.
        mBleController.registerReceiver(this);
        mBleController.setOnBLEChangeListener(onBlEChangeListener);
        mBleController.connectBluetooth();
        mBleController.setBound(false);
        mBleController.setReConnectable(true);
        mBleController.initState();
    }


    /**
     * Undoes initBlutooth: unregisters receivers, turns reconnect off and stops auto-connect. The
     * null check matters because the reset dialog in registerBindStatus sets mBleController to
     * null.
     */
    private void pauseBlutooth() {

        if (mBleController != null) {
            mBleController.unregisterReceiver(this);
            mBleController.setBound(false);
            mBleController.setReConnectable(false);
            mBleController.stopAutoConnect();
        }
    }


    /**
     * Looks up each id among the roles of the logged-in account and returns the results in id
     * order, adding each lookup result without filtering; a null or empty id list yields an empty
     * list.
     */
    private List<RoleInfo> findRolesbyID(ArrayList<Integer> ids) {
        List<RoleInfo> mCurrentUserRoleList = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            for (Integer integer : ids) {
                mCurrentUserRoleList.add(RoleDB.getInstance(this).findRoleById(Account.getInstance(this).getAccountInfo().getId(), integer));
            }
        }

        return mCurrentUserRoleList;
    }

    /**
     * Shared controller listener. Each path that touches views goes through runOnUiThread or the
     * main-looper handler.
     */
    private BLEController.OnBlEChangeListener onBlEChangeListener = new BLEController.OnBlEChangeListener() {

        @Override
        public void onStateChange(int state, String macAddress, int
                connectType) {

            // Maps connection states to pages. States 0 and 1 return to the waiting page, which
            // restarts the countdown through setBlueToothState. States 4, 5 and 6 switch to the
            // live-weight page. State 2 returns to waiting only when Bluetooth, location service
            // and location permission are all fine and no result page (state4Layout) is visible.
            // Other values change nothing.
            BluetoothUpScaleActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (state == 0
                            || state == 1
                            || state == 2) {
                        // States 0, 1 and 2 end any pending match, so the next onMachRole can show
                        // a dialog.
                        mV14MatchingUser = false;
                    }
                    if (state == 0) {
                        currState = 1;
                        refreshState();
                    }

                    if (state == 1) {
                        currState = 1;
                        refreshState();
                    }

                    if (state == 5 || state == 4 || state == 6) {
                        stopSchedule = true;
                        currState = 2;
                        refreshState();
                    }
                    // Example: state 2 arrives while the unknown-user result is shown;
                    // state4Layout is VISIBLE, so the page stays where it is.
                    if (state == 2 && BluetoothUpScaleActivity.this.mBleController.isBluetoothEnable() && LocationUtil.isLocServiceEnable(BluetoothUpScaleActivity.this) && LocationUtil.checkLocationPermission(BluetoothUpScaleActivity.this)
                            && BluetoothUpScaleActivity.this.state4Layout.getVisibility() == View.GONE) {
                        currState = 1;
                        refreshState();
                    }
                }
            });

        }

        @Override
        public void onDataChange(boolean isLock, WeightEntity data) {
            LogUtil.i(TAG, "onDataChange：isLock:" + isLock + "mIsLock : " + mIsLock + "data" + data.toString());
            // Once a locked weighing has been processed (scaleIsFinish set, tempWeightEntity held)
            // while the ad wait is still running, later frames are dropped, so the saved result is
            // the one onFinish reports.
            if (mIsLock && scaleIsFinish && !adTimeIsFinish && tempWeightEntity != null) {
                LogUtil.i(TAG, "锁定体重已接收到，等待广告加载完成后再出报告，不再接收后续数据!");
                return;
            }
            // Updated before posting; onFinish reads mIsLock to decide whether a processed
            // weighing may open the report.
            mIsLock = isLock;
            // onDestroy sets handler to null, so frames arriving after destruction are discarded
            // here.
            if (handler != null) {
                Message msg = new Message();
                msg.what = 1;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isLock", isLock);
                bundle.putParcelable("data", data);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }
        }

        // Builds a MatchRoleDialog from the role ids the scale sent. The checker DelayTimer passed
        // in picks the dialog's default role when it fires, and a tap sends the chosen role id
        // back with reSelecteRole. A null config or no matching roles shows nothing, and
        // mV14MatchingUser then stays set until a state change or an unlocked frame clears it.
        private void onMachWeightEntity(WeightEntity data, ArrayList<Integer> config) {
            // 解析配置
            if (config != null) {
                weightEntity = data;
                List<RoleInfo> matchRoles = findRolesbyID(config);
                if (!matchRoles.isEmpty()) {
                    matchRoleDialog = null;
                    matchRoleDialog = new MatchRoleDialog(BluetoothUpScaleActivity.this, weightEntity, matchRoles, checker, false);
                    matchRoleDialog.setOnGridItemClicklisenter(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mBleController.reSelecteRole(matchRoleDialog.getRole(position).getId());
                            matchRoleDialog.dismiss();
                        }
                    });

                    matchRoleDialog.showDialog();

                }
            }
        }

        @Override
        public void onMachRole(final WeightEntity data, final ArrayList<Integer> config) {
            // Only the first call after the flag was cleared opens a dialog. The flag is set on
            // the calling thread before posting, so a second callback that arrives before the UI
            // runnable executes is ignored as well.
            if (false == mV14MatchingUser) {
                mV14MatchingUser = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onMachWeightEntity(data, config);
                    }
                });
            }

        }

        @Override
        public void onBound(ScaleInfo scaleInfo, String address, int rssi) {

        }

        @Override
        public void onMeasuringHeart() {
            if (isMesurmHr) { // 多次称重的时候不再重置进入
                return;
            }
            // Only setBlueToothState clears this flag. While it is set, the handler drops unlocked
            // frames, refreshState skips the live-weight layout, and the countdown's onFinish does
            // not switch to the no-data page.
            isMesurmHr = true;
            BluetoothUpScaleActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    currState = 7;
                    refreshState();
                }
            });
        }

        @Override
        public void onMeasuringImpedance() {
            // Also keeps the countdown from showing the no-data page, and makes state 2 show the
            // body-fat tip instead of the weight tip.
            isMesurmIm = true;
            LogUtil.i(TAG, "onMeasuringImpedance");
            runOnUiThread(() -> {
                updateImpedanceMeasuringStateView();
            });
        }

        @Override
        public void syncHistoryEnd(List<PutBase> datas) {

        }
    };

    /**
     * 刷新测量中测量阻抗的ui
     */
    private void updateImpedanceMeasuringStateView() {
        if (isMesurmIm) {
            bind.measuringTipsTv.setText(getString(R.string.body_fat_measuring_tips));
        }
    }

    /**
     * 仅8电极秤 测量态显示需要
     */
    private void checkIfShowEightScaleGuideView() {
        // Shows the eight-electrode guide for one second, then restores the normal view.
        // isEightScaleGuideDone is set first and is not reset in this class, so refreshState does
        // not trigger the guide again for this activity instance.
        if (mIsEightScale && mIsBodyFatMeasureEnable) {
            isEightScaleGuideDone = true;
            setEightScaleGuideViewState(true);
            handler.postDelayed(() -> setEightScaleGuideViewState(false), 1000);
        }
    }

    /**
     * Lock flag of the most recent frame passed through onDataChange.
     */
    private boolean mIsLock;
    /**
     * These two flags make the page-view analytics fire once per entry into the waiting or
     * measuring page instead of on every refreshState call.
     */
    private boolean mIsUpScalePage = false;
    private boolean mIsMeasuringPage = false;
    private MeasureTips measureTips;

    /**
     * volatile because controller callbacks write these flags while the main thread reads them.
     */
    volatile boolean isMesurmHr = false;
    volatile boolean isMesurmIm = false;

    volatile boolean isEightScaleGuideDone = false;

    /**
     * Main-thread consumer of the weight frames that onDataChange posts with what 1.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    boolean isLock = data.getBoolean("isLock");
                    WeightEntity weightInfo = data.getParcelable("data");
                    LogUtil.i(TAG, "isLock:" + isLock + "+++++" + "isMesurmHr"
                        + isMesurmHr + "+++++" + "isMesurmIm:" + isMesurmIm);
                    if (!isLock) { // 主要是非锁定的时候需要默认后续不再匹配加进来
                        mV14MatchingUser = false;
                    }
                    //结束30秒计时的判断
                    if (!isMesurmHr || isLock) {
                        // A frame goes on only when heart-rate measuring has not begun or the
                        // frame is locked; an unlocked frame during heart-rate measuring is
                        // dropped, so the heart-rate page stays.
                        stopSchedule = true;
                        if (isLock) {
                            // A locked weight marks the ad wait as finished, so toCountOtherIndex
                            // opens the report as soon as it has saved the result instead of
                            // waiting for onFinish.
                            adTimeIsFinish = true;

                            //有回调结果后，关闭倒计时
                            if (scaleDownTime != null) {
                                scaleDownTime.stopTime();
                            }

                            weightEntity = weightInfo;

                            // Exact float comparison with the previous locked weight. A locked
                            // 65.3 following a locked 65.3 is ignored, while an unlocked frame in
                            // between resets lastWeight to 0 and lets the same value through
                            // again.
                            if (lastWeight == weightEntity.getWeight()) {
                                LogUtil.i(TAG, "lastWeight == weightEntity 锁定数据重复 忽略");
                                return;
                            }

                            Account account = Account.getInstance(BluetoothUpScaleActivity.this);

                            // Routing of a locked weight. For type id 0, isRange true shows state
                            // 6 and false goes to onWeight. For other types, isXinyuProduct goes
                            // straight to onWeight; 20 or less on a scale that is neither OKOKV15
                            // nor OKOKV12 gives state 5 or 4 by isRange; axunge and R1 both at 0
                            // or below give 5 or 4 the same way (4 for OKOKV15 and OKOKV12);
                            // anything else shows state 6 when isRange holds on a non-V15/V12
                            // scale, otherwise onWeight.
                            if (mScaleInfo.getType_id() == 0) {
                                LogUtil.i(TAG, "mScaleInfo.getType_id() == 0");
                                if (account.isRange(BluetoothUpScaleActivity.this, account.getRoleInfo(), weightEntity)) {
                                    LogUtil.i(TAG, "正负三公斤以外");
                                    currState = 6;
                                    refreshState();
                                    setState5Value();
                                } else {
                                    LogUtil.i(TAG, "正负三公斤以内");
                                    onWeight(weightEntity, false);
                                }
                            } else {
                                if (mScaleInfo.isXinyuProduct()) {
                                    LogUtil.i(TAG, "适配新欲称");
                                    onWeight(weightEntity, false);
                                } else if (weightEntity.getWeight() <= 20 && !(DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV15()) && !(DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV12())) {
                                    LogUtil.i(TAG, "小于等于20,不是1.5 1.2");
                                    currState = account.isRange(BluetoothUpScaleActivity.this, account.getRoleInfo(), weightEntity) ? 5 : 4;
                                    refreshState();
                                    setState4Value();
                                } else if (weightEntity.getAxunge() <= 0 && weightEntity.getR1() <= 0) {
                                    LogUtil.i(TAG, "体脂等于-1，电阻小于等于0");
                                    if (!(DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV15()) && !(DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV12()) && account.isRange(BluetoothUpScaleActivity.this, account.getRoleInfo(), weightEntity)) {
                                        LogUtil.i(TAG, "不是1.5 1.2 正负三公斤以外");
                                        currState = 5;
                                    } else {
                                        LogUtil.i(TAG, "！！1 不是1.5 1.2 正负三公斤以外");
                                        currState = 4;
                                    }

                                    refreshState();
                                    setState4Value();

                                } else {
                                    LogUtil.i(TAG, "其他");
                                    if (!(DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV15()) && !(DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV12()) && account.isRange(BluetoothUpScaleActivity.this, account.getRoleInfo(), weightEntity)) {
                                        LogUtil.i(TAG, "其他1");
                                        currState = 6;
                                        refreshState();
                                        setState5Value();
                                    } else {
                                        LogUtil.i(TAG, "其他2");
                                        onWeight(weightEntity, false);
                                    }
                                }
                            }
                            // Recorded after routing, including when routing stopped on an error
                            // page.
                            lastWeight = weightEntity.getWeight();
                        } else {
                            // An unlocked frame shows the live value on the measuring page and
                            // clears the duplicate filter.
                            lastWeight = 0;
                            currState = 2;
                            refreshState();
                            setState2Value(weightInfo);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Last weighing and role processed with isMy true, also stored by verBound before the appeal
     * page; onActivityResult reruns toYanzheng with them after the enable-Bluetooth prompt.
     */
    private WeightEntity weightEntity1;
    private RoleInfo roleInfo1;
    /**
     * Weight of the last routed locked frame, or 0 after an unlocked one; see the duplicate check
     * in the handler.
     */
    private float lastWeight;

    private void setState5Value() {
        // StandardUtil converts the held weight into the display unit using the entity's scale
        // weight, scale property and product id; the unit label is set beside it.
        mysteriousDataTv.setText(StandardUtil.getWeightExchangeValue(this, weightEntity.getWeight(), weightEntity.getScaleweight(), weightEntity.getScaleproperty(), weightEntity.getProductid()));
        mysteriousUunitSureFl.setText(StandardUtil.getWeightExchangeUnit(this));
    }

    /**
     * Assigns a weighing to a role. Zero weight is ignored. OKOKV15 scales match through
     * DataProcessor and fall back to a role-choice dialog; OKOKV12 scales and the isMy false path
     * use the current role; isMy true opens the mysterious dialog with the roles from
     * findRoleALLOutMe. Each assignment ends in addNewRoleData.
     */
    private void onWeight(WeightEntity weightEntity, boolean isMy) {

        if (weightEntity.getWeight() == 0) {
            LogUtil.i(TAG, "onWeight weight==0");
            return;
        }
        if ((DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV15())) {
            LogUtil.i(TAG, "isOKOKV15");
            DataProcessor.AddedWeightData.onDataMatch(BluetoothUpScaleActivity.this, weightEntity, new DataProcessor.OnDataMatchCallBack() {
                @Override
                public void matched(WeightEntity entity, RoleInfo roleInfo) {
                    LogUtil.i(TAG, "matched");
                    addNewRoleData(entity, roleInfo);
                }

                @Override
                public void unMatch(WeightEntity entity, ArrayList<RoleInfo> roles) {
                    showMatchDailog(roles, entity);
                }
            });
        } else if ((DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).isOKOKV12())) {
            RoleInfo currRoleInfo = Account.getInstance(BluetoothUpScaleActivity.this).getRoleInfo();
            LogUtil.i(TAG, "isOKOKV12");
            addNewRoleData(weightEntity, currRoleInfo);
        } else {
            if (isMy) {
                LogUtil.i(TAG, "isMy");
                showMysteriousDilog(weightEntity, Account.getInstance(this).findRoleALLOutMe(this));
            } else {
                // 如果不是家人则直接选中，否则列表选择匹配人
                RoleInfo currRoleInfo = Account.getInstance(BluetoothUpScaleActivity.this).getRoleInfo();
                LogUtil.i(TAG, "TTTTTTroleInfo:" + currRoleInfo.toString());
                LogUtil.i(TAG, "TTTTTTroleInfo");
                addNewRoleData(weightEntity, currRoleInfo);
            }
        }
    }


    /**
     * Replaces any earlier dialog, so only one is shown. Picking a role saves the weighing for it
     * and resends all role info to the scale. Cancel closes the page without saving. The create
     * option opens the add-role page, and onActivityResult then applies the held weightEntity, not
     * this data, to the new role.
     */
    private void showMysteriousDilog(final WeightEntity data, List<RoleInfo> strings) {
        if (mysteriousMatchRoleDialog != null) {
            if (mysteriousMatchRoleDialog.isShowing()) {
                mysteriousMatchRoleDialog.dismiss();
            }
            mysteriousMatchRoleDialog = null;
        }


        mysteriousMatchRoleDialog = new MysteriousMatchRoleDialog(this, data, strings);

        mysteriousMatchRoleDialog.setOnGridItemClicklisenter(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                RoleInfo roleInfo = mysteriousMatchRoleDialog.getRole(position);
                LogUtil.i(TAG, "mysteriousMatchRoleDialog");
                addNewRoleData(data, roleInfo);
                mBleController.reSendAllRoleInfoV11();
                mysteriousMatchRoleDialog.dismiss();

            }
        });

        mysteriousMatchRoleDialog.getCanleLl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mysteriousMatchRoleDialog.dismiss();
                finish();
            }
        });

        mysteriousMatchRoleDialog.getCreateMessageLl().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statrtAddRoleActivity();
                mysteriousMatchRoleDialog.dismiss();
            }
        });

        mysteriousMatchRoleDialog.showDialog();

    }

    public void showMatchDailog(ArrayList<RoleInfo> roles, WeightEntity data) {
        if (matchRoleDialog != null) {
            if (matchRoleDialog.isShowing()) {
                matchRoleDialog.dismiss();
            }
            matchRoleDialog = null;
        }
        // Same pattern as the mysterious dialog, used for OKOKV15 mismatches; this dialog has no
        // auto-select timer, and a null role at the tapped position means the add-role entry.
        matchRoleDialog = new MatchRoleDialog(this, data, roles, true);
        matchRoleDialog.setOnGridItemClicklisenter(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RoleInfo roleInfo = matchRoleDialog.getRole(position);
                if (roleInfo == null) {
                    statrtAddRoleActivity();
                } else {
                    LogUtil.i(TAG, "matchRoleDialog");
                    addNewRoleData(data, roleInfo);
                    mBleController.reSendAllRoleInfoV11();
                }
                matchRoleDialog.dismiss();

            }
        });
        matchRoleDialog.showDialog();
    }

    public void statrtAddRoleActivity() {
        // An account holds at most 8 roles: with 8 or more stored, a toast is shown and no page
        // opens.
        if (RoleDB.getInstance(this).getRoleCount(Account.getInstance(this).getAccountInfo().getId()) >= 8) {
            CustomToast.showToast(this, getString(R.string.myselfNoAdd), Toast.LENGTH_SHORT);
            return;
        }
        RoleAddActivityUtils.startActivityFormResultFromActivity(BluetoothUpScaleActivity.this, ADD_ROLE_REQUEST);
    }

    private static final int ADD_ROLE_REQUEST = 12;


    //匹配角色弹窗倒计时结束的回调
    private DelayTimer checker = new DelayTimer(new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Runs when the match dialog's DelayTimer fires: the dialog's current role, if any, is
            // sent to the scale and the dialog closes. Nothing happens when no dialog has been
            // created.
            if (matchRoleDialog != null) {// 默认选中
                if (matchRoleDialog.getRole() != null) {
                    mBleController.reSelecteRole(matchRoleDialog.getRole().getId());
                }
                matchRoleDialog.dismiss();
            }
            return true;
        }
    }));


    private void addNewRoleData(WeightEntity data, RoleInfo roleInfo) {
        LogUtil.i(TAG, "addNewRoleData");
        // Makes the chosen role current before processing and passes isMy true, so
        // toCountOtherIndex keeps the data in weightEntity1 and roleInfo1.
        Account.getInstance(this).setRoleInfo(roleInfo);
        toYanzheng(true, data, roleInfo);

    }

    private void toYanzheng(boolean isMy, WeightEntity data, RoleInfo roleInfo) {
        // A stored true value for this MAC skips the server check. verBound writes true after a
        // successful check and disBondDevice writes false after unbinding, so later weighings on a
        // verified MAC go straight to toActivity.
        boolean isIllegal = Account.getInstance(this).getIsIllegal(mScaleInfo.getMac());
        if (isIllegal) {
            toActivity(isMy, data, roleInfo);
            return;
        }
        verBound(isMy, data, roleInfo);
    }

    private void toActivity(boolean isMy, WeightEntity data, RoleInfo roleInfo) {

        // For LEFUCloudV3 scales the frame's lock byte is reset, and the raw R1 is decoded into an
        // impedance from the role's age (from the birthday), height, a sex flag (1 when the stored
        // sex equals "男", else 0) and the weight. Other protocols keep R1 as received.
        if (mScaleInfo.getProcotalType().equalsIgnoreCase(CsBtUtil_v11.Protocal_Type.LEFUCloudV3.toString())) {
            // 初始化一次状态
            LeFuHengQiCloudV3StraightFrame frame = (LeFuHengQiCloudV3StraightFrame) straightFrameFactory.getInstance(CsBtUtil_v11.Protocal_Type.LEFUCloudV3);
            frame.initIsLockWeightByte();
            // 使用乐福数据进行阻抗解码--解析其他所有数据
            data.setR1(LeFuHengQiCloudV3Manager.INSTANCE.impedanceDecode((int) data.getR1(),
                    TimeUtil.getAgeThroughBirthday(roleInfo.getBirthday()),
                    roleInfo.getHeight(),
                    roleInfo.getSex().equals("男") ? 1 : 0,
                    data.getWeight()));
            toCountOtherIndex(isMy, data, roleInfo);
        } else {
            toCountOtherIndex(isMy, data, roleInfo);
        }

    }

    private void toCountOtherIndex(boolean isMy, WeightEntity data, RoleInfo roleInfo) {
        LogUtil.i(TAG, "fillFatWithSmoothImpedance_front:" + System.currentTimeMillis());
        // Fills the body-fat values into data in place on this thread, so the object that is saved
        // and reported below already carries them.
        WeighDataParser.create(BluetoothUpScaleActivity.this).fillFatWithSmoothImpedance(data, roleInfo);
        LogUtil.i(TAG, "fillFatWithSmoothImpedance_back:" + System.currentTimeMillis());

        // The database insert runs on a worker thread. The report can start without waiting for
        // it, and it receives the same data object through the intent.
        ThreadUtil.executeThread(new Runnable() {
            @Override
            public void run() {     // 在子线程中保存称重数据
                LogUtil.i(TAG, "create_front:" + System.currentTimeMillis());
                WeightDataDB.getInstance(BluetoothUpScaleActivity.this).create(data);
                LogUtil.i(TAG, "create_back:" + System.currentTimeMillis());
            }
        });
        if (isMy) {
            weightEntity1 = data;
            this.roleInfo1 = roleInfo;
        }

        // Second half of the report handshake: if the ad wait is over, the report opens now;
        // otherwise onFinish opens it with tempWeightEntity when the timer ends.
        tempWeightEntity = data;
        scaleIsFinish = true;
        LogUtil.i(TAG, "正常流程称重数据:adTimeIsFinish：" + adTimeIsFinish);
        if (adTimeIsFinish) {
            LogUtil.i(TAG, "正常流程称重数据");
            startReportActivity(data);
        }

    }

    public void verBound(boolean isMy, WeightEntity data, RoleInfo roleInfo) {

        final String mac = mScaleInfo.getMac();
        final int product_id = mScaleInfo.getProduct_id();
        final int device_type = mScaleInfo.deviceType();
        // A non-cancellable loading dialog blocks input during the server check. Each callback
        // first returns if the activity is finishing or destroyed.
        final LoadDialog loadDialog = new LoadDialog.Builder(this).create();
        loadDialog.setCancelable(false);
        loadDialog.setCanceledOnTouchOutside(false);
        loadDialog.show();
        HttpsHelper.getInstance(this).veriBondScale(mac, product_id, device_type, new HttpsEngine.HttpsCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (BluetoothUpScaleActivity.this.isDestroyed() || BluetoothUpScaleActivity.this.isFinishing()) {
                    return;
                }
                loadDialog.dismiss();
                LogUtil.i(TAG, "非法秤验证成功");

                Account.getInstance(BluetoothUpScaleActivity.this)
                        .setIsIllegal(mScaleInfo.getMac(), true);
                toActivity(isMy, data, roleInfo);
            }

            @Override
            public void onFailure(String err, int code) {
                if (BluetoothUpScaleActivity.this.isDestroyed() || BluetoothUpScaleActivity.this.isFinishing()) {
                    return;
                }
                loadDialog.dismiss();
                // Failure code 1419 keeps the weighing for a later retry and opens the appeal page
                // with the scale's MAC, product id and device type; other failures only show the
                // server message.
                if (code == 1419) {
                    weightEntity1 = data;
                    roleInfo1 = roleInfo;
                    AppealReportActivity.startAppealReportActivity(BluetoothUpScaleActivity.this, err, 1, mac, product_id, device_type);
                } else {
                    showToast(err);
                }

            }
        });
    }


    public void startReportActivity(WeightEntity data) {
        // Updates the add-weight feedback counter before cheFeedback compares it with its maximum.
        FeedBackUtils.autoSetFeedbackPageParamsTimes(FEEDBACK_TYPE.ADD_WEIGHT);
        // Posts an update event on the MEASURE_WEIGHT_PAGE_UPDATE channel so observers of the
        // measure page learn a new weight exists.
        LiveDataBus.get().with("MEASURE_WEIGHT_PAGE_UPDATE")
                .postValue(new EventMsg("WEIGHT_UPDATE_EVENT", null));
        MobClicKUtils.calEvent(this, "BT_UPSCALE_SUCCESS");
        LogUtil.i("===Event", "蓝牙秤成功测量人数");
        cheFeedback();
        Intent intent = new Intent(BluetoothUpScaleActivity.this, ReportActivity.class);
        intent.putExtra("weight", data);
        // REORDER_TO_FRONT brings an existing ReportActivity forward instead of stacking a second
        // one; this page finishes right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, mTaskType);
        intent.putExtra("check_badge", true);
        startActivity(intent);
        MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_MEASURE_OK");
        finish();
    }

    private void cheFeedback() {
        // Example: with a maximum of 3, a count of 3 or more registers a FeedbackDialogManager on
        // this activity and starts it.
        int value = FeedBackUtils.getFeedbackPageParamsTimes(FEEDBACK_TYPE.ADD_WEIGHT);
        //达到次数上限后弹出反馈弹窗
        if (value >= FeedBackUtils.getFeedbackPageParamsMaxTimes(FEEDBACK_TYPE.ADD_WEIGHT)) {
            FeedbackDialogManager feedbackDialogManager = new FeedbackDialogManager();
            feedbackDialogManager.register(this);
            feedbackDialogManager.start(FEEDBACK_TYPE.ADD_WEIGHT);
        }
    }

    @Override
    protected void onOtherClick(View v) {
        super.onOtherClick(v);
        // Retry from the no-data or failure page: back to the waiting page, which restarts the
        // countdown, and reconnect, since the timeout had run pauseBlutooth.
        if (v == bind.toRepeatMearsureVt || v == bind.toMearsureVt) {
            MobClicKUtils.calEvent(this, "BT_UPSCALE_NODATA_RETRY");
            currState = 1;
            refreshState();
            initBlutooth();
        } else if (v == bind.weightTipsNoShowTv) {
            // 不再显示气泡
            if (Account.getInstance(BluetoothUpScaleActivity.this).getBleScaleFaileStatus()) {
                Account.getInstance(BluetoothUpScaleActivity.this).setBleScaleFaileStatus(false);
            } else {
                Account.getInstance(BluetoothUpScaleActivity.this).setBleScaleFaileStatus(true);
            }
            // Toggles the stored flag and redraws its icon. While the flag is set, refreshState
            // states 4 to 6 skip their pages and call onWeight directly.
            updateUI();
        } else if (v == bind.toSaveDataVt) {
            // 显示数据并保存
            adTimeIsFinish = true;
            // adTimeIsFinish is forced true first, so the report opens as soon as
            // toCountOtherIndex finishes, without waiting for the ad timer.
            onWeight(weightEntity, false);
        } else if (v == myTv) {
            LogUtil.i(TAG, "点击就是我");
            adTimeIsFinish = true;
            // Same path as saving: the held weight goes to the current role and the report opens
            // right after processing.
            onWeight(weightEntity, false);
        } else if (v == familyTv) {
            adTimeIsFinish = true;
            LogUtil.i(TAG, "家人的");
            // Passing true routes to the mysterious dialog, which lists the roles from
            // findRoleALLOutMe.
            onWeight(weightEntity, true);
        } else if (v == bluetoothState) { // 打开蓝牙
            // The first problem found, in the order Bluetooth, location service, location
            // permission, decides the action; checkBleLocation uses the same order to choose the
            // message shown on this view.
            MobClicKUtils.calEvent(this, "WEIGHT_OPEN_PERMISSION");
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            boolean blueToothOpen = mBleController.isBluetoothEnable();
            boolean locationServiceOpen = LocationUtil.isLocServiceEnable(this);
            boolean hasLocationPermission = LocationUtil.checkLocationPermission(this);
            if (!blueToothOpen) {
                // The enable prompt starts when the default adapter is null or disabled; when
                // isBluetoothEnable is false but the adapter reports enabled, nothing is launched.
                if (adapter == null || !adapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT); // 界面跳转页面
                }
            } else if (!locationServiceOpen) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Returns through onActivityResult with CODE, which reruns setBlueToothState.
                startActivityForResult(intent, CODE);
            } else if (!hasLocationPermission) {
                // With false, a full grant only reruns setBlueToothState.
                toUse(false);
            }
        } else if (v == bind.helpTv || v == bind.toLookHelpVt) {
            // 查看错误帮助信息
            if (bind.state3Layout.getVisibility() == View.VISIBLE) { // 未读取到称重数据
                HelpActivity.Companion.toHelpActivity(this, HelpType.MEASURE_DATA_FAIL);
            } else { // 未读取到体脂数据
                HelpActivity.Companion.toHelpActivity(this, HelpType.MEASURE_FAT_FAIL);
            }

        } else if (v == bind.voiceStatusTv) {
            // 点击切换语音播报
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_MEASURE_SOUND");
            // Flips the stored voice state for the current account id; refreshTTsIcon then reloads
            // it into mVoiceEnable and the button.
            Config.getInstance(BluetoothUpScaleActivity.this).setVoiceState(Account.getInstance(BluetoothUpScaleActivity.this).getAccountInfo().getId(),
                    !Config.getInstance(BluetoothUpScaleActivity.this).
                            getVoiceState(Account.getInstance(BluetoothUpScaleActivity.this).getAccountInfo().getId()));
            refreshTTsIcon();
            // 点击后显示长按引导气泡
            showLongPressGuide(bind.voiceStatusTv);
        } else if (v == bind.backImg) {
            // 返回到主界面
            MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_MEASURE_BACK");
            finish();
        } else if (v == bind.toBindDeviceTv) {
            /*
             * 去绑定其他设备
             */
            ScaleInfo scaleInfo = mBleController != null ? mBleController.getBlueWeightScale() : null;
            // Unbinds the scale the controller reports, if there is one, before entering the bind
            // flow; this page finishes so the old measurement does not stay behind it.
            if (mBleController != null && scaleInfo != null) {
                ScaleDeviceManager.INSTANCE.unBoundDevice(this, scaleInfo.getMac());
            }
            PermissionDetectionActivity.Companion.toPermissionDetectionActivity(this,
                    ScaleAction.BIND_WEIGHT_SCALE);
            finish();
        }

    }

    /**
     * 重新开始倒计时并检查蓝牙与定位状态
     */
    public void setBlueToothState() {
        // Clears the stop and measuring flags before restarting, so an earlier heart-rate or
        // impedance session no longer blocks the timeout or unlocked frames.
        stopSchedule = false;
        isMesurmHr = false;
        isMesurmIm = false;
        startSchedule();
        checkBleLocation();
        // Spoken only when no Bluetooth or location error is shown. speakUpScaleTage is cleared
        // even when voice is off, so turning voice on later does not replay the prompt.
        if (speakUpScaleTage && bluetoothState.getVisibility() == View.GONE) {
            if (mVoiceEnable) {
                PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Please_step_on_scale);
            }
            speakUpScaleTage = false;
        }
    }

    /**
     * 刷新语音播放按钮icon
     */
    public void refreshTTsIcon() {
        // Reads the voice state for the current account id and caches it in mVoiceEnable for the
        // prompts.
        boolean vState = Config.getInstance(BluetoothUpScaleActivity.this).getVoiceState(Account.getInstance(BluetoothUpScaleActivity.this).getAccountInfo().getId());
        mVoiceEnable = vState;
        ViewUtil.setViewDrawable(this, bind.voiceStatusTv, vState ? R.mipmap.measure_voice_status_icon :
                R.mipmap.measure_voice_status_off_icon, 0);
        bind.voiceStatusTv.setText(vState ? getString(R.string.measure_weight_tips1) : getString(R.string.measure_weight_tips10));
    }

    private void updateUI() {
        // The icon shows whether the failure-status flag that makes states 4 to 6 skip their pages
        // is set.
        if (Account.getInstance(BluetoothUpScaleActivity.this).getBleScaleFaileStatus()) {
            ViewUtil.setViewDrawable(BluetoothUpScaleActivity.this, bind.weightTipsNoShowTv, R.mipmap.weight_tips_no_show_icon, 0);
        } else {
            ViewUtil.setViewDrawable(BluetoothUpScaleActivity.this, bind.weightTipsNoShowTv, R.mipmap.weight_tips_no_show_nor_icon, 0);
        }
    }

    public void setState2Value(WeightEntity weightEntity) {
        state2Value.setText(StandardUtil.getWeightExchangeValue(this, weightEntity.getWeight(), weightEntity.getScaleweight(), weightEntity.getScaleproperty(), weightEntity.getProductid()));
        state2Value.setBackgroundResource(0);
    }

    public void setState4Value() {
        bind.mysteriousDataTv.setText(StandardUtil.getWeightExchangeValue(this, weightEntity.getWeight(), weightEntity.getScaleweight(), weightEntity.getScaleproperty(), weightEntity.getProductid()));
        bind.mysteriousUnitSureFl.setText(StandardUtil.getWeightExchangeUnit(this));
    }

    public void refreshState() {
        // State 1 (waiting): each call reruns setBlueToothState, which restarts the countdown and
        // the Bluetooth and location check, so repeated connection states 0 or 1 keep extending
        // the wait.
        if (currState == 1) {
            mIsMeasuringPage = false;

            // Waiting-page analytics fire once per entry; states 2 to 7 reset mIsUpScalePage.
            if (!mIsUpScalePage) {
                MobClicKUtils.calEvent(this, "BT_UPSCALE_UPSCALE_PAGE");
                LogUtil.i("===Event", "蓝牙秤请上秤页访问量");
                mIsUpScalePage = true;
            }

            state1Layout.setVisibility(View.VISIBLE);
            bind.containerLayout.setVisibility(View.VISIBLE);
            if (!bind.lottieView.isAnimating()) {
                bind.lottieView.playAnimation();
            }
            state3Layout.setVisibility(View.GONE);
            state4Layout.setVisibility(View.GONE);
            hrLayout.setVisibility(View.GONE);
            bind.helpTv.setVisibility(View.GONE);
            bind.voiceStatusTv.setVisibility(View.VISIBLE);
            bind.measuringTipsTv.setText(getString(R.string.up_scale_tips_txt));
            bind.jiantouScale.setVisibility(View.VISIBLE);
            bind.state2Value.setVisibility(View.GONE);
            bind.scalePageDownTimeLl.pageDownTimeLl.setVisibility(View.VISIBLE);

            if (measureTips != null) {
                measureTips.showTips(bind.measureButtomTipsTv);
            }
            // 回到请站上体重秤页面，查询蓝牙是否打开且是否有定位权限
            setBlueToothState();
            setEightScaleGuideViewState(false);
        } else if (!isMesurmHr && currState == 2) {
            mIsUpScalePage = false;

            if (!mIsMeasuringPage) {
                MobClicKUtils.calEvent(this, "BT_UPSCALE_MEASURING_PAGE");
                LogUtil.i("===Event", "蓝牙秤正在测量页访问量");
                mIsMeasuringPage = true;
            }

            state1Layout.setVisibility(View.VISIBLE);
            bind.containerLayout.setVisibility(View.VISIBLE);
            if (!bind.lottieView.isAnimating()) {
                bind.lottieView.playAnimation();
            }
            state3Layout.setVisibility(View.GONE);
            state4Layout.setVisibility(View.GONE);
            hrLayout.setVisibility(View.GONE);
            bind.helpTv.setVisibility(View.GONE);
            bind.voiceStatusTv.setVisibility(View.VISIBLE);
            bind.measuringTipsTv.setText(getString(isMesurmIm ? R.string.body_fat_measuring_tips : R.string.up_scale_have_value_tip_1));
            bind.jiantouScale.setVisibility(View.GONE);
            bind.state2Value.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the countdown's space, so the layout does not
            // shift.
            bind.scalePageDownTimeLl.pageDownTimeLl.setVisibility(View.INVISIBLE);
            if (measureTips != null) {
                measureTips.showTips(bind.measureButtomTipsTv);
            }
            LogUtil.i(TAG, "isEightScaleGuideDone : " + isEightScaleGuideDone + " mIsEightScale : " + mIsEightScale + " mIsBodyFatMeasureEnable : " + mIsBodyFatMeasureEnable);
            // The eight-electrode guide is shown once, on the first measuring page of a scale with
            // both flags set.
            if (mIsEightScale && mIsBodyFatMeasureEnable && !isEightScaleGuideDone) {
                checkIfShowEightScaleGuideView();
            }
        } else if (currState == 3) {
            mIsUpScalePage = false;
            mIsMeasuringPage = false;

            // State 3 (no data): analytics fire on every entry, the ad container and animation are
            // hidden, and help becomes reachable; its help target is the data-failure topic
            // because state3Layout is visible.
            MobClicKUtils.calEvent(this, "BT_UPSCALE_NODATA_PAGE");
            state1Layout.setVisibility(View.GONE);
            bind.containerLayout.setVisibility(View.GONE);
            bind.lottieView.cancelAnimation();
            state3Layout.setVisibility(View.VISIBLE);
            state4Layout.setVisibility(View.GONE);
            hrLayout.setVisibility(View.GONE);
            bind.helpTv.setVisibility(View.VISIBLE);
            bind.voiceStatusTv.setVisibility(View.GONE);
            if (measureTips != null) {
                measureTips.stopTime();
            }
            setEightScaleGuideViewState(false);
        } else if (currState == 4) {
            // With the failure-status flag set, states 4, 5 and 6 skip their page and hand the
            // held weight to onWeight for the current role.
            if (Account.getInstance(BluetoothUpScaleActivity.this).getBleScaleFaileStatus()) {
                onWeight(weightEntity, false);
            } else {
                mIsUpScalePage = false;
                mIsMeasuringPage = false;

                state1Layout.setVisibility(View.GONE);
                state4Layout.setVisibility(View.VISIBLE);
                bind.containerLayout.setVisibility(View.GONE);
                bind.lottieView.cancelAnimation();
                state3Layout.setVisibility(View.GONE);
                hrLayout.setVisibility(View.GONE);
                bind.zkMeasureFaileLl.setVisibility(View.VISIBLE);
                mysteriousLl.setVisibility(View.GONE);
                bind.helpTv.setVisibility(View.VISIBLE);
                bind.voiceStatusTv.setVisibility(View.GONE);
                if (measureTips != null) {
                    measureTips.stopTime();
                }
            }
            setEightScaleGuideViewState(false);
        } else if (currState == 5) {
            if (Account.getInstance(BluetoothUpScaleActivity.this).getBleScaleFaileStatus()) {
                onWeight(weightEntity, false);
            } else {
                mIsUpScalePage = false;
                mIsMeasuringPage = false;

                state1Layout.setVisibility(View.GONE);
                state4Layout.setVisibility(View.VISIBLE);
                bind.containerLayout.setVisibility(View.GONE);
                bind.lottieView.cancelAnimation();
                state3Layout.setVisibility(View.GONE);
                hrLayout.setVisibility(View.GONE);
                // State 5 chooses by impedance: R1 at 0 or below shows the failure panel with
                // help, and a positive R1 shows the mysterious panel with the weight.
                if(weightEntity.getR1() <=0) {
                    // 阻抗无数据时显示测量失败
                    bind.zkMeasureFaileLl.setVisibility(View.VISIBLE);
                    mysteriousLl.setVisibility(View.GONE);
                    bind.helpTv.setVisibility(View.VISIBLE);
                }else{
                    bind.zkMeasureFaileLl.setVisibility(View.GONE);
                    mysteriousLl.setVisibility(View.VISIBLE);
                    bind.helpTv.setVisibility(View.GONE);
                }
                bind.voiceStatusTv.setVisibility(View.GONE);
                if (measureTips != null) {
                    measureTips.stopTime();
                }
            }
            setEightScaleGuideViewState(false);
        } else if (currState == 6) {
            if (Account.getInstance(BluetoothUpScaleActivity.this).getBleScaleFaileStatus()) {
                onWeight(weightEntity, false);
            } else {
                mIsUpScalePage = false;
                mIsMeasuringPage = false;

                state1Layout.setVisibility(View.GONE);
                state4Layout.setVisibility(View.VISIBLE);
                bind.containerLayout.setVisibility(View.GONE);
                bind.lottieView.cancelAnimation();
                state3Layout.setVisibility(View.GONE);
                hrLayout.setVisibility(View.GONE);

                mysteriousLl.setVisibility(View.VISIBLE);
                bind.zkMeasureFaileLl.setVisibility(View.GONE);
                bind.helpTv.setVisibility(View.GONE);
                bind.voiceStatusTv.setVisibility(View.GONE);
                if (measureTips != null) {
                    measureTips.stopTime();
                }
            }
            setEightScaleGuideViewState(false);
        }
        // 测心率
        else if (currState == 7) {
            // Heart-rate page: the ad container stays visible, the scale animation stops and the
            // heart icon runs hr_animation.
            mIsUpScalePage = false;
            mIsMeasuringPage = false;

            state1Layout.setVisibility(View.GONE);
            state4Layout.setVisibility(View.GONE);
            bind.containerLayout.setVisibility(View.VISIBLE);
            bind.lottieView.cancelAnimation();
            state3Layout.setVisibility(View.GONE);
            hrLayout.setVisibility(View.VISIBLE);
            bind.helpTv.setVisibility(View.GONE);
            bind.voiceStatusTv.setVisibility(View.GONE);
            AnimationSet operatingAnim = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.hr_animation);
            hrIcon.startAnimation(operatingAnim);

            if (measureTips != null) {
                measureTips.stopTime();
            }
            setEightScaleGuideViewState(false);
        }

        // Applied after each state: a product advert logo keeps customLogo visible.
        if (productInfo != null && !TextUtils.isEmpty(productInfo.getAdvert_logo())) {
            setCustomLogoVisi(View.VISIBLE);
        }
    }

    private void setEightScaleGuideViewState(boolean isVisible) {
        // The guide and the normal measuring view swap visibility, so exactly one of them shows.
        bind.eightSacleGuideView.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
        bind.measureGuideAndValueStateView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    private void checkBleLocation() {
        // Checks Bluetooth, then location service, then location permission. The first failure
        // sets stopSchedule, writes its message into bluetoothState and shows it. With all three
        // fine the view is hidden, and setBlueToothState uses that to decide whether to speak the
        // step-on prompt.
        boolean blueToothOpen = mBleController.isBluetoothEnable();
        boolean locationServiceOpen = LocationUtil.isLocServiceEnable(BluetoothUpScaleActivity.this);
        boolean hasLocationPermission = LocationUtil.checkLocationPermission(this);
        if (!blueToothOpen) {
            stopSchedule = true;
            String blueToothError = getString(R.string.bound_open_bluetooth);
            bluetoothState.setText(blueToothError);
            // The Bluetooth prompt obeys the current voice setting; the location prompts
            // are always spoken.
            if (mVoiceEnable) {
                PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Open_Bluetooth);
            }
            bluetoothState.setVisibility(View.VISIBLE);
        } else if (!locationServiceOpen) {
            stopSchedule = true;
            String locationServiceError = getString(R.string.locationServiceNotOpen);
            bluetoothState.setText(locationServiceError);
            TTSUtils.getInstance().speak(locationServiceError);
            bluetoothState.setVisibility(View.VISIBLE);
        } else if (!hasLocationPermission) {
            stopSchedule = true;
            String locationError = getString(R.string.locationServiceNotOpen_3);
            bluetoothState.setText(locationError);
            TTSUtils.getInstance().speak(locationError);
            bluetoothState.setVisibility(View.VISIBLE);
        } else {
            bluetoothState.setVisibility(View.GONE);
        }
    }

    /*
     * 开始检测超时
     */
    public void startSchedule() {
        // Each restart clears the report handshake (both flags and tempWeightEntity), so a
        // weighing from before the restart cannot open the report. The countdown runs
        // MAX_WAIT_TIME with 1000 ms ticks and drives the progressTime view.
        if (scaleDownTime != null) {
            adTimeIsFinish = false;
            scaleIsFinish = false;
            tempWeightEntity = null;
            scaleDownTime.startTime(BluetoothUpScaleActivity.this, MAX_WAIT_TIME, 1000, bind.scalePageDownTimeLl.progressTime, new ScaleDownTime.ScaleDownTimeListener() {

                @Override
                public void onFinish() {
                    // 称重时超过30S时间
                    if (!isMesurmHr && !isMesurmIm) {
                        // On timeout without heart-rate or impedance measuring, the no-data page
                        // shows and the controller pauses until a retry button calls initBlutooth.
                        currState = 3;
                        refreshState();
                        pauseBlutooth();
                    }
                }

                @Override
                public void onDurationTime(int millisUntilFinished) {
                    mCountDownDuration = millisUntilFinished;

                    if (currState == 1) {
                        // The int tick is compared with the long 30000: only a tick reporting
                        // exactly 30000 ms remaining moves the waiting page to the live-weight
                        // layout; any other value leaves it.
                        if (millisUntilFinished == MAX_WAIT_TIME) {
                            currState = 2;
                            refreshState();
                        }
                    }
                }
            });
        }
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i(TAG, "onActivityResult requestCode : " + requestCode + " resultCode : " + resultCode);
        // Only RESULT_OK acts on added roles or the enable-Bluetooth prompt; the CODE check below
        // runs for any result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ADD_ROLE_REQUEST) {
                if (data != null) {
                    RoleInfo roleInfo = data.getParcelableExtra(RoleInfo.ROLE_KEY);
                    // The new role receives the held weightEntity, then all roles are resent to
                    // the scale.
                    addNewRoleData(weightEntity, roleInfo);
                    mBleController.reSendAllRoleInfoV11();

                }
            } else if (requestCode == REQUEST_ENABLE_BT) { //请求开启蓝牙
                // Retries the stored weighing with isMy false, so toCountOtherIndex does not
                // overwrite weightEntity1 and roleInfo1.
                if (weightEntity1 != null && roleInfo1 != null) {
                    toYanzheng(false, weightEntity1, roleInfo1);
                }

            }
        }

        if (requestCode == CODE) {
            setBlueToothState();
        }
    }


    private boolean stopSchedule = false;




    /**
     * 监听蓝牙解绑广播
     */
    private void registerBindStatus() {
        // Registers at most once per activity; onDestroy unregisters the receiver.
        if (broadcastReceiver != null) {
            return;
        }
        LogUtil.i(TAG, "registerBindStatus");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reacts only to the LEXIN_RESET_DEVICE action. The dialog is built once and
                // reused, and later broadcasts only show it again when it is not already showing.
                if (intent != null
                        && !TextUtils.isEmpty(intent.getAction())
                        && intent.getAction().equals("LEXIN_RESET_DEVICE")) {
                    //弹出提示，直接解绑
                    if (mTokenDialog == null) {
                        mTokenDialog = new TokenDialog(context);
                        mTokenDialog.setTitle(getString(R.string.wifi_warm_tip));
                        mTokenDialog.setConnet(getString(R.string.lx_huifu_tips));
                        mTokenDialog.dialog.setCancelable(false);
                        mTokenDialog.dialog.setCanceledOnTouchOutside(false);
                        mTokenDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mTokenDialog != null && mTokenDialog.isShowing() && !BluetoothUpScaleActivity.this.isFinishing()) {
                                    mTokenDialog.dismiss();
                                }
                                // Confirming tears the controller down completely and sets it to
                                // null, so pauseBlutooth and onDestroy skip it. The stored scale
                                // is then cleared, the bind page opens, this page finishes, and
                                // the server unbind runs last with the old MAC.
                                if (mBleController != null) {
                                    mBleController.unregisterReceiver(BluetoothUpScaleActivity.this);
                                    mBleController.setBound(false);
                                    mBleController.setReConnectable(false);
                                    mBleController.stopAutoConnect();
                                    mBleController.awayScale();
                                    mBleController.setOnBLEChangeListener(null);
                                    mBleController = null;
                                }
                                LogUtil.i(TAG, "乐心秤中途测量秤回复出场设置广播");
                                DeviceManageTool.getInstance(BluetoothUpScaleActivity.this).setCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, null);
                                Account.getInstance(BluetoothUpScaleActivity.this).setDeviceBluthStatis(false);
                                Intent intent1 = new Intent(BluetoothUpScaleActivity.this, BoundWeightScaleActivity.class);
                                startActivity(intent1);
                                finish();
                                if (mScaleInfo != null) {
                                    disBondDevice(mScaleInfo.getMac());
                                }

                            }
                        });
                    }

                    if (mTokenDialog != null && !mTokenDialog.isShowing() && !BluetoothUpScaleActivity.this.isFinishing()) {
                        mTokenDialog.showDialog();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LEXIN_RESET_DEVICE");
        registerReceiver(broadcastReceiver, intentFilter);
    }


    private void disBondDevice(final String macs) {
        // A null or empty MAC does nothing. On success the verification flag for that MAC becomes
        // false, so toYanzheng checks with the server again after rebinding; failures are ignored.
        if(!TextUtils.isEmpty(macs)){
            DeviceOperator.Builder builder = new DeviceOperator.Builder();
            builder.activity = this;
            builder.mac = macs;
            builder.addCallBack(new HttpsEngine.HttpsCallback() {
                @Override
                public void onSuccess(Object obj) {

                    Account.getInstance(BluetoothUpScaleActivity.this).setIsIllegal(macs, false);
                }

                @Override
                public void onFailure(String err, int code) {

                }
            });
            DeviceOperator.disBondDevice(builder);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pauseBlutooth first unregisters and stops reconnecting; then the controller leaves the
        // scale and drops the listener, so no callback reaches the destroyed activity.
        pauseBlutooth();
        if (mBleController != null) {
            mBleController.awayScale();
            mBleController.setOnBLEChangeListener(null);
        }
        if (mSoundPlayer != null) {
            mSoundPlayer.release();
            mSoundPlayer = null;
        }
        if (broadcastReceiver != null) {
            // Any exception from unregistering is printed and cleanup continues.
            try {
                unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            broadcastReceiver = null;
        }

        if (gpsManager != null) {
            gpsManager.destoryGpsStatus();
        }
        if (bind != null) {
            bind.lottieView.cancelAnimation();
        }
        hideLongPressGuide();
        if (handler != null) {
            // With the handler null, onDataChange drops frames that arrive after destruction.
            handler = null;
        }
        if (mBannerAdManager != null) {
            mBannerAdManager.releaseAd();
        }
    }

    @Override
    public void gpsSwitchState(boolean isOpen) {
        // Any GPS switch, on or off, reruns the Bluetooth and location check and restarts the
        // countdown.
        setBlueToothState();
    }

    public void setCloseIcon(String name, int defaltIcon) {

        // An empty name leaves customLogo as it is; otherwise the image is loaded from
        // HttpsEngine.IMAGE_URL plus "logo/" plus the name, with the given resource as default.
        if (!TextUtils.isEmpty(name)) {
            bind.customLogo.setVisibility(View.VISIBLE);
            Log.i("CommonNoBarActivity", "setCloseIcon: =" + name);
            ImageLoad.setFullUrlImager(this, bind.customLogo, HttpsEngine.IMAGE_URL + "logo/" + name,defaltIcon);
        }
    }

    public void setCustomLogoVisi(int visi) {
        bind.customLogo.setVisibility(visi);
    }

    /**
     * 广告加载5s等待完成
     */
    @Override
    public void onFinish() {
        // Ad wait over: marks it finished and, if a locked weighing has already been processed,
        // opens the report with tempWeightEntity; otherwise toCountOtherIndex opens it when
        // processing ends.
        adTimeIsFinish = true;
        LogUtil.i(TAG, "广告加载完成称重数据：" + adTimeIsFinish + "++mIsLock" + mIsLock);
        if (scaleIsFinish && mIsLock) {
            LogUtil.i(TAG, "广告加载完成称重数据");
            startReportActivity(tempWeightEntity);
        }
    }

    /**
     * 广告加载5s等待计时
     *
     * @param millisUntilFinished
     */
    @Override
    public void onDurationTime(int millisUntilFinished) {
        LogUtil.i(TAG, "5s等待广告加载计时中：" + millisUntilFinished);
    }

    @Override
    protected void releaseAction() {
        // Release hook from the base class: shows the no-data page and pauses the controller, the
        // same end state as a timeout.
        currState = 3;
        refreshState();
        pauseBlutooth();
    }
    /**
     * 初始化长按引导气泡
     */
    private void initLongPressGuideBubble() {
        // Created once; it is focusable with outside touches enabled, so a touch outside the
        // bubble dismisses it.
        if (mLongPressGuideBubble == null) {
            View bubbleView = LayoutInflater.from(this).inflate(R.layout.weight_voice_set_guide_bubble, null, false);
            mLongPressGuideBubble = new PopupWindow(bubbleView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mLongPressGuideBubble.setOutsideTouchable(true);
            mLongPressGuideBubble.setFocusable(true);
        }
    }

    /**
     * 显示长按引导气泡
     * @param anchor 锚点控件
     */
    private void showLongPressGuide(View anchor) {
        // Skips when the bubble is missing or already showing, or the activity is going away. Each
        // show schedules a hide 3000 ms later on the root view.
        if (mLongPressGuideBubble != null && !mLongPressGuideBubble.isShowing() && !isDestroyed() && !isFinishing()) {
            int offsetX = 0; // X轴偏移量
            int offsetY = 0; // Y轴偏移量
            
            // 获取控件宽高后再计算位置
            final int anchorWidth = anchor.getWidth();
            final int anchorHeight = anchor.getHeight();

            View contentView = mLongPressGuideBubble.getContentView();
            
            // 确保控件已经测量
            int bubbleWidth = contentView.getMeasuredWidth();
            int bubbleHeight = contentView.getMeasuredHeight();
            
            // 如果尺寸为0，则手动测量一次
            if (bubbleWidth <= 0 || bubbleHeight <= 0) {
                // An unmeasured content view is measured with UNSPECIFIED specs, which gives its
                // natural wrap-content size.
                contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                bubbleWidth = contentView.getMeasuredWidth();
                bubbleHeight = contentView.getMeasuredHeight();
            }
            
            // showAsDropDown puts the bubble's top-left at the anchor's bottom-left. Shifting left
            // by the bubble width places it beside the anchor, and shifting up by half of each
            // height centres the two vertically. Example: anchor height 40 and bubble 120 by 30
            // give offsets -120 and -35.
            offsetX = -bubbleWidth; // 向左偏移气泡的宽度
            offsetY = (int) (-anchorHeight / 2.0F - bubbleHeight / 2.0F); // 向上偏移，使气泡与锚点垂直居中
            
            // 显示气泡，指定锚点控件和偏移量
            mLongPressGuideBubble.showAsDropDown(anchor, offsetX, offsetY);

            // 3秒后自动隐藏气泡
            bind.getRoot().postDelayed(this::hideLongPressGuide, 3000);
        }
    }


    /**
     * 隐藏长按引导气泡
     */
    private void hideLongPressGuide() {
        // Does nothing when the bubble is missing or hidden; the delayed hide and onDestroy both
        // call it.
        if (mLongPressGuideBubble != null && mLongPressGuideBubble.isShowing()) {
            mLongPressGuideBubble.dismiss();
        }
    }
}

/*
 * Finds a nearby Bluetooth scale, checks it with the server and binds it to the signed-in account,
 * switching one page between searching, found, success and failure views. onCreate checks the
 * network and builds the page, then calls toInit (after a MAC-permission dialog if needed). toInit
 * creates the BLEController, asks for permissions and starts the scan. setBlueToothState starts a
 * 30 s countdown only once Bluetooth, location permission and location service all pass. When the
 * countdown ends, stopTime shows the failure view. The first scale passed to onBound is stored and
 * goes through toBind, verBound and bound; bound saves the device, shows success through
 * toActivity and calls getProduct to adjust the weight unit. The flags isStartSearch, isTimeRun,
 * isScanPaused and isRequstBind carry state between these lifecycle, BLE, network and LiveDataBus
 * callbacks.
 */
package com.solbevio.btcontrol.bluettooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.app.R;
import com.solbevio.btcontrol.app.databinding.ActivityBoundWeightScaleBinding;
import com.solbevio.btcontrol.homePage.BluetoothUpScaleActivity;
import com.solbevio.btcontrol.rigsterlogin.dilog.CreatUserMsgDilog;
import com.solbevio.btcontrol.weight_measure.HelpActivity;
import com.solbevio.btcontrol.weight_measure.PermissionDetectionActivity;
import com.solbevio.btcontrol.weight_measure.common.HelpType;
import com.solbevio.btcontrol.weight_measure.common.ScaleDownTime;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.btlib.protocal.lxStraightFrame;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.LogUtil;
import com.solbevio.btlib.util.RefreshBleStatusUtil;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.Config;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.manager.gpsmanager.GpsInterface;
import com.solbevio.code.code.manager.gpsmanager.GpsManager;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.permission.PermissionCallback;
import com.solbevio.code.code.permission.Utils;
import com.solbevio.code.code.presenter.Presenter;
import com.solbevio.code.code.util.ActivityUtil;
import com.solbevio.code.code.util.LoadDialogUtil;
import com.solbevio.code.code.util.LocationUtil;
import com.solbevio.code.code.util.MacPermistionUtil;
import com.solbevio.code.code.util.MobClicKUtils;
import com.solbevio.code.code.util.OkokScaleEncryptedKeyUtils;
import com.solbevio.code.code.util.PlayVoiceUtil;
import com.solbevio.code.code.util.ScreenUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.code.util.ToastUtil;
import com.solbevio.code.code.util.ViewUtil;
import com.solbevio.code.code.voice.VoiceSource;
import com.solbevio.code.code.weight_measure.EventMsg;
import com.solbevio.code.code.weight_measure.ScaleAction;
import com.solbevio.code.model.AccountEntity;
import com.solbevio.code.model.PutBase;
import com.solbevio.code.model.ServiceWeightUnit;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.json.JsonProductInfo;
import com.solbevio.code.view.dialog.AppealDialog;
import com.solbevio.community.Utils.OkokShopLinkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the click, BLE-change and GPS interfaces itself, so taps, scan and state callbacks,
 * and GPS switch events all arrive on this activity.
 */
public class BoundWeightScaleActivity extends BleCommonActivity implements View.OnClickListener, BLEController.OnBlEChangeListener, GpsInterface {
    private static final String TAG = "BoundWeightScaleActivity";

    /**
     * Search window in milliseconds handed to timing; with 1000 ms ticks that is 30 progress
     * updates before the failure view appears.
     */
    private static final long MAX_TIME = 30000;
    /**
     * Request code for the system Bluetooth-enable dialog, matched in onActivityResult; the
     * location settings screen uses CODE (0) instead.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    private Account mAccount;
    private BLEController mBleController;
    private ScaleInfo mScaleInfo;
    private ViewHolder mViewHolder;
    private ScaleDownTime scaleDownTime;
    private BluetoothAdapter bluetoothAdapter;
    private HttpsHelper api;
    /**
     * Guards timing so only one countdown runs; callers that need a fresh 30 s countdown clear it
     * first.
     */
    private boolean isTimeRun;
    /**
     * While true, the next onBound scale is accepted; it is cleared once a scale is taken or the
     * search stops, and set again by onPause, reSearch and state code 1.
     */
    private boolean isStartSearch = true;
    /**
     * Set only after the server verification succeeds; the network-return path retries toBind
     * while it is still false.
     */
    private boolean isBindSuccess;
    /**
     * These three flags are cached by setBlueToothState and read by onClick to pick which setting
     * a tap on the hint opens.
     */
    private boolean bleOpen;
    private boolean bLocationOpen;
    private boolean bLocationPermisOpen;
    private boolean isInit;
    /**
     * Set in onPause only when the adapter has been fetched, i.e. after the first permission
     * grant, so onResume restarts the receiver and scan only in that case.
     */
    private boolean isScanPaused;
    /**
     * Remembers that the network dropped, so the next reconnect can restart the countdown instead
     * of retrying the bind.
     */
    private boolean isFristv;
    /**
     * Makes the found-scale analytics event fire once per search; onClick resets it on retry.
     */
    private boolean isStatFoundScalePage = false;
    private GpsManager gpsManager;
    private String mTaskType;
    /**
     * Latest remaining time reported by the countdown's onDurationTime callback.
     */
    private int mCountDownDuration;
    public final static int CODE = 0;

    /**
     * Created lazily by registerBindStatus; non-null means it is already registered, and onDestroy
     * unregisters it and clears it.
     */
    private BroadcastReceiver broadcastReceiver;
    private AnimationDrawable animationDrawable;
    private ActivityBoundWeightScaleBinding bind;
    private AnimationSet addWaterAnimSet;

    private boolean mVoiceEnable = true;//默认智能播报开启
    /**
     * Volatile flag set by toActivity before handing off to the setup activity, so the
     * IS_BING_ACTION observer does not also open the permission page and finish a second time.
     */
    private volatile boolean mForbitAutoToMeasure = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the server, so without a network the page shows a toast and closes before
        // any view or scan is set up.
        if (!judgeNetWork())
        {
            ToastUtil.INSTANCE.shortShow("请检查您的网络");
            finish();
            return;
        }
        // The task type is passed on unchanged to BluetoothUpScaleActivity and
        // PermissionDetectionActivity.
        mTaskType = getIntent().getStringExtra(OkCoinTaskManager.KEY_TASK_TYPE);

        // Other BLE scan clients are released before this page starts its own scan.
        RefreshBleStatusUtil.releaseAllScanClient();
        MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_BINDING_PV");//绑定蓝牙秤页面
        ActivityUtil.getInstance().addActivity(this);

        // The binding layout is inflated into the base class's content area, and the base title
        // bar is hidden because the layout has its own top bar.
        bind = ActivityBoundWeightScaleBinding.inflate(getLayoutInflater(), contentLayout, false);
        setContentSubView(bind.getRoot(), "");
        titleLayout.setVisibility(View.GONE);

        LinearLayout.LayoutParams topRlParam = (LinearLayout.LayoutParams) bind.topRl.getLayoutParams();
        // Pushes the top bar below the status bar. For example, a 72 px status bar plus 10 dp at
        // density 3 (30 px) gives a 102 px top margin.
        topRlParam.topMargin = ScreenUtils.getStatusBarHeight(this) + ViewUtil.dip2px(10);
        bind.topRl.setLayoutParams(topRlParam);

        // The countdown is added as a lifecycle observer through Presenter, so it follows this
        // activity's lifecycle.
        scaleDownTime = new ScaleDownTime(false);
        getLifecycle().addObserver(new Presenter(scaleDownTime));

        // When IS_BING_ACTION is posted, the page moves on to permission detection for weighing
        // and closes, unless toActivity has already redirected to the setup activity.
        LiveDataBus.get().with("IS_BING_ACTION").observe(this, aBoolean ->
        {
            LogUtil.i(TAG, "mForbitAutoToMeasure : " + mForbitAutoToMeasure);
            if (!mForbitAutoToMeasure)
            {
                PermissionDetectionActivity.Companion.toPermissionDetectionActivity(BoundWeightScaleActivity.this, ScaleAction.UP_WEIGHT_SCALE, mTaskType);
                finish();
            }
        });

        AccountEntity accountEntity = Account.getInstance(getApplication()).getAccountInfo();
        // Falls back to user id 0 when no account is stored, then reads that user's voice-prompt
        // setting.
        long userId = accountEntity != null ? accountEntity.getId(): 0;
        mVoiceEnable = Config.getInstance(getApplication()).getVoiceState(userId);

        bleScanFailed();
        // If the device-MAC permission was already accepted, initialization runs at once;
        // otherwise the dialog decides, and declining it closes the page.
        if(Account.getInstance(this).getIsGetDeviceMac()){
            toInit();
        }else{
            MacPermistionUtil.showPermistionDilog(this, new MacPermistionUtil.ShowPermistionLintner() {
                @Override
                public void success() {
                    toInit();
                }

                @Override
                public void faile() {
                    finish();
                }
            });
        }
        // When the network drops, the countdown stops and the drop is remembered. When it returns
        // after a drop and no bind was requested, a fresh 30 s countdown starts; in any other case
        // the bind is retried, which does nothing while no scale has been found.
        mSharedViewModel.getNetChangeStatus().observe(this, new Observer<Boolean>()
        {
            @Override
            public void onChanged(Boolean isNetwork)
            {
                if (!isNetwork)
                {
                    isFristv = true;
                    if (scaleDownTime != null)
                    {
                        scaleDownTime.stopTime();
                    }
                }
                else
                {
                    if (isFristv && !isRequstBind)
                    {
                        isFristv = false;
                        isTimeRun = false;
                        LogUtil.i(TAG, "NetChangeStatus");
                        timing(MAX_TIME);

                    }
                    else
                    {
                        if (!isBindSuccess)
                        {
                            toBind();
                        }

                    }
                }
            }
        });
    }

    /**
     * Set once a bind has been asked for, either directly from showBoundView or through the
     * ACTION_UPSACLE_USER_MSG1 event; after that a network return retries the bind instead of
     * restarting the search.
     */
    private boolean isRequstBind;

    /**
     * Order matters here: initView creates mBleController before toRqusetPer runs, because the
     * permission callback calls mBleController.registerReceiver.
     */
    private void toInit(){
        gpsManager = new GpsManager();
        gpsManager.registerGpsStatus(this, this);
        isInit = true;
        MobClicKUtils.calEvent(this,"BIND_BT_SCALE_PAGE");//绑定蓝牙秤页面
        LogUtil.i("===Event", "蓝牙秤绑定页");
        mAccount = Account.getInstance(this);
        api = HttpsHelper.getInstance(this);
        initView();
        // The second route into toBind besides the direct call in showBoundView; it also marks the
        // bind as requested.
        LiveDataBus.get().with("ACTION_UPSACLE_USER_MSG1").observe(BoundWeightScaleActivity.this, new Observer<Object>()
        {
            @Override
            public void onChanged(Object o)
            {
                isRequstBind = true;
                toBind();
            }
        });
        toRqusetPer(true);
    }

    /**
     * With isFrist true, a grant fetches the adapter, registers the BLE receiver, refreshes the
     * hint, starts the scan and starts the animation. With false (a tap on the location-permission
     * hint), a grant only refreshes the hint. A denial in either case closes the page.
     */
    private void toRqusetPer(boolean isFrist){
        Utils.INSTANCE.permission(this, Arrays.asList(ActivityUtil.getPermistions()), new PermissionCallback() {
            @Override
            public void onAllGranted() {
                if(isFrist) {
                    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    mBleController.registerReceiver(BoundWeightScaleActivity.this);

                    setBlueToothState();
                    LogUtil.i("===Event", "toRqusetPer--toStartScanBle");
                    toStartScanBle();

                    startAnimation();
                }else{
                    setBlueToothState();
                }
            }
            @Override
            public void onAllGrantedFaile() {
                finish();
            }
        });
    }

    /**
     * Does nothing until initView has created the controller.
     */
    private void toStartScanBle(){
        if(mBleController!=null) {
            mBleController.startSearch(false);
        }
    }
    /**
     * Starts a countdown only when none is running, updating the progress view each second. When
     * it finishes, it clears isTimeRun and calls stopTime(true), which stops the scan and shows
     * the failure view. For example, setBlueToothState clears isTimeRun and calls timing(30000),
     * so a new full 30 s countdown begins.
     */
    private void timing(long time) {
        LogUtil.i(TAG, "timing");
        if (!isTimeRun) {
            isTimeRun = true;
            if (scaleDownTime != null) {
                scaleDownTime.startTime(BoundWeightScaleActivity.this, time, 1000, bind.scalePageDownTimeLl.progressTime, new ScaleDownTime.ScaleDownTimeListener() {
                    @Override
                    public void onFinish() {
                        isTimeRun = false;
                        stopTime(true);
                    }

                    @Override
                    public void onDurationTime(int leftTime) {
                        mCountDownDuration = leftTime;
                    }
                });
            }
        }
    }

    /**
     * With isStop true (timeout or releaseAction), the scan stops and the failure view with the
     * retry button is shown. With false (onDestroy), only the animation stops and the search flag
     * clears. Any exception is caught and printed.
     */
    private void stopTime(boolean isStop)
    {
        LogUtil.i(TAG, "stopTime:" + isStop);
        try
        {
            if (mBleController != null&&isStop)
            {
                mBleController.stopSeach();
            }
            if(isStop) {
                if (mViewHolder.state1Layout != null) {
                    LogUtil.i(TAG, "mViewHolder.state1Layout != null:");
                    mViewHolder.state1Layout.setVisibility(View.GONE);
                    bind.containerLayout.setVisibility(View.GONE);
                }
                if (mViewHolder.state3Layout != null) {
                    LogUtil.i(TAG, "mViewHolder.state3Layout != null:");
                    mViewHolder.state3Layout.setVisibility(View.VISIBLE);

                    bind.helpTv.setVisibility(View.VISIBLE);

                    bind.toLookHelpVt.setVisibility(View.VISIBLE);
                    bind.toMearsureVt.setVisibility(View.VISIBLE);
                    // The button label doubles as state: onClick compares it with bind_scale_tips5
                    // to choose between retrying and going to the measuring page.
                    bind.toMearsureVt.setText(getString(R.string.bind_scale_tips5));//重新寻找
                    MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_FAIL_PV");//绑定失败页
                }
            }
            stopAnimation();
            // Clearing this makes onBound ignore a scale reported after the search has stopped.
            isStartSearch = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the views, wires the click handlers and creates the controller in bound mode with
     * this activity as its listener; bound() later switches that mode off.
     */
    private void initView() {
        mViewHolder = new ViewHolder();
        mViewHolder.state1Layout = findViewById(R.id.state1Layout);
        mViewHolder.state2Layout = findViewById(R.id.state2Layout);
        mViewHolder.state3Layout = findViewById(R.id.state3Layout);

        mViewHolder.bluetooth_state = findViewById(R.id.bluetooth_state);
        mViewHolder.animtor = findViewById(R.id.bund_scale_foot_icon);

        addWaterAnimSet = (AnimationSet) AnimationUtils.loadAnimation(
                this, R.anim.bund_scale_foot_anim);

        bind.toMearsureVt.setOnClickListener(this);
        mViewHolder.bluetooth_state.setOnClickListener(this);
        bind.helpTv.setOnClickListener(this);
        bind.toLookHelpVt.setOnClickListener(this);
        bind.backImg.setOnClickListener(this);

        mBleController = BLEController.create(this);
        mBleController.setBound(true);
        mBleController.setOnBLEChangeListener(this);

        bind.lottieView.setAnimation("bind_scale_anim.json");
        bind.lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a scan that onPause paused, and restarts discovery only while no scale has
        // been found; after a find, only the receiver is registered again.
        if (isScanPaused && mBleController != null) {
            isScanPaused = false;
            mBleController.registerReceiver(this);
            if (mScaleInfo == null) {
                toStartScanBle();
                startAnimation();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The scan stops here, so the next scale reported after resuming is accepted again;
        // reBound resets the controller for that new search.
        isStartSearch = true;
        if (mBleController != null) {
            isScanPaused = bluetoothAdapter != null;
            mBleController.unregisterReceiver(this);
            mBleController.stopSeach();
            mBleController.reBound();

        }
        stopAnimation();
    }

    /**
     * Code 0 stops accepting scales and refreshes the hint. Code 1 resets the controller, restarts
     * the scan, accepts scales again and refreshes the hint. Code 10 only refreshes the hint. For
     * any of these three codes, the loading dialog is dismissed while the activity is still alive.
     */
    @Override
    public void onStateChange(int code, String desc, int action) {
        if (code == 0) {
            isStartSearch = false;
            setBlueToothState();
        } else if (code == 1) {

            mBleController.reBound();
            toStartScanBle();
            isStartSearch = true;
            setBlueToothState();
        } else if (code == 10) {

            setBlueToothState();
        }

        if ((code == 1 || code == 0 || code == 10) && !isFinishing() && !isDestroyed()) {
            LoadDialogUtil.getInstance().dimissDilog();
        }
    }


    /**
     * Only one hint shows at a time, in this order: Bluetooth, then location permission, then
     * location service. When all three pass and no scale has been found yet, the 30 s countdown
     * restarts from full on every call.
     */
    public void setBlueToothState() {
        // All three checks are re-read on every call so that onClick acts on current values.
        bleOpen = mBleController.isBluetoothEnable();
        bLocationOpen = LocationUtil.isLocServiceEnable(this);

        bLocationPermisOpen = LocationUtil.checkLocationPermission(this);
        if (!bleOpen) {
            MobClicKUtils.calEvent(this, "BIND_BT_SCALE_NOOPEN_BT");
            mViewHolder.bluetooth_state.setText(R.string.bound_open_bluetooth_1);
            if(mVoiceEnable) {
                PlayVoiceUtil.INSTANCE.playStart(VoiceSource.Open_Bluetooth);
            }
            mViewHolder.bluetooth_state.setVisibility(View.VISIBLE);
        } else if (!bLocationPermisOpen) {
            mViewHolder.bluetooth_state.setText(R.string.locationServiceNotOpen_3);
            mViewHolder.bluetooth_state.setVisibility(View.VISIBLE);
        } else if (!bLocationOpen) {
            mViewHolder.bluetooth_state.setText(R.string.locationServiceNotOpen_1);
            mViewHolder.bluetooth_state.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.bluetooth_state.setVisibility(View.GONE);
            if (mScaleInfo == null) {
                // Clearing the guard forces timing to restart from the full window instead of
                // keeping an older countdown.
                isTimeRun = false;
                LogUtil.i(TAG, "setBlueToothState");
                timing(MAX_TIME);
            }
        }
    }

    /**
     * The work is posted to the UI thread because the views change here. mScaleInfo, the found
     * view and the bind take only the first reported scale while isStartSearch is true.
     */
    @Override
    public void onBound(ScaleInfo scaleInfo, String mac, int mode) {
        LogUtil.i(TAG, "onBound:" + scaleInfo.toString());
        if (scaleInfo != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (BoundWeightScaleActivity.this != null && !BoundWeightScaleActivity.this.isFinishing()) {
                        // Logs the found-scale event only once until a retry resets the flag.
                        if (!isStatFoundScalePage)
                        {
                            MobClicKUtils.calEvent(BoundWeightScaleActivity.this,"BIND_BT_SCALE_FIND_SCALE");//绑定蓝牙秤发现秤页
                            LogUtil.i("===Event", "绑定蓝牙秤发现秤页访问量");
                            isStatFoundScalePage = true;
                        }
                        if (isStartSearch) {
                            isStartSearch = false;
                            mScaleInfo = scaleInfo;
                            if (scaleDownTime != null)
                            {
                                // The countdown is stopped so it cannot switch to the failure view
                                // after a scale has been found.
                                scaleDownTime.stopTime();
                            }
                            showBoundView();
                            stopAnimation();
                        }
                    }
                }
            });
        }
    }

    /**
     * This and the four empty callbacks below belong to the listener interface; this page uses
     * only discovery and state changes.
     */
    @Override
    public void onDataChange(boolean isOverWeight, WeightEntity dataEntity) {

    }

    @Override
    public void onMachRole(WeightEntity dataEntity, ArrayList<Integer> roleids) {

    }

    @Override
    public void onMeasuringHeart() {

    }

    @Override
    public void onMeasuringImpedance() {

    }

    @Override
    public void syncHistoryEnd(List<PutBase> datas) {

    }

    /**
     * Turning GPS on or off refreshes the hint and, when every check passes, restarts the
     * countdown.
     */
    @Override
    public void gpsSwitchState(boolean gpsOpen) {
        setBlueToothState();
    }

    /**
     * state1Layout is the searching/found view (animations run only while it is visible),
     * state2Layout the success view and state3Layout the failure view.
     */
    class ViewHolder {
        LinearLayout state1Layout;
        LinearLayout state2Layout;
        LinearLayout state3Layout;
        TextView bluetooth_state;
        ImageView animtor;
    }

    /**
     * Ends the search the same way a timeout does, showing the failure view.
     */
    @Override
    protected void releaseAction() {
        stopTime(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "onDestroy");


        // Passes false so no view switches to the failure layout while the page is being
        // destroyed.
        stopTime(false);

        // addWaterAnimSet is loaded in initView just before the controller is created, so a
        // non-null controller means the animation set exists.
        if (mBleController != null) {
            addWaterAnimSet.cancel();
        }
        // The receiver exists only after a bind through registerBindStatus; an unregister failure
        // is caught so destroy continues.
        if (broadcastReceiver != null) {
            try {
                unregisterReceiver(broadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            broadcastReceiver = null;
        }

        if(gpsManager!=null){
            gpsManager.destoryGpsStatus();
        }

        System.gc();
    }

    /**
     * Both animations start only while the searching view is visible, so none runs over the
     * failure or success view.
     */
    private void startAnimation() {
        if (mViewHolder.state1Layout != null && mViewHolder.state1Layout.getVisibility() == View.VISIBLE) {
            mViewHolder.animtor.startAnimation(addWaterAnimSet);
            bind.lottieView.playAnimation();
        }
    }

    private void stopAnimation() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        bind.lottieView.cancelAnimation();
    }

    /**
     * Brings back the searching/found view and hides the failure controls. If the account flag
     * returned by getUserMsgIsDump is set, it opens CreatUserMsgDilog and waits; otherwise it
     * requests the bind at once.
     */
    private void showBoundView() {
        if (mViewHolder.state1Layout != null) {
            mViewHolder.state1Layout.setVisibility(View.VISIBLE);
            bind.containerLayout.setVisibility(View.VISIBLE);
        }
        if (mViewHolder.state3Layout != null) {
            mViewHolder.state3Layout.setVisibility(View.GONE);
            bind.helpTv.setVisibility(View.GONE);
            bind.toLookHelpVt.setVisibility(View.GONE);
            bind.toMearsureVt.setVisibility(View.GONE);
        }

        MobClicKUtils.calEvent(this, "BIND_BT_SCALE_BIND");//点击“绑定”
        LogUtil.i("===Event", "绑定蓝牙秤发现秤页确认绑定按钮点击");
        if (Account.getInstance(this).getUserMsgIsDump()) {
            CreatUserMsgDilog creatUserMsgDilog = new CreatUserMsgDilog(this);
            creatUserMsgDilog.setMainUpScal(true);
            creatUserMsgDilog.show();
        } else {
            isRequstBind = true;
            toBind();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            if (v == bind.toMearsureVt) {
                // A retry re-arms the search (view, countdown, accept flag) and then restarts the
                // scan. Any other label means binding succeeded: the measure page is notified and
                // BluetoothUpScaleActivity opens.
                if (bind.toMearsureVt.getText().toString().equals(getString(R.string.bind_scale_tips5)))//重新寻找
                {
                    MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_FAIL_RETRY");//点击“重新寻找”
                    isStatFoundScalePage = false;
                    reSearch();
                    toStartScanBle();
                } else {
                    LiveDataBus.get().with("MEASURE_WEIGHT_PAGE_UPDATE").postValue(new EventMsg("SCALE_BIND_UPDATE_EVENT", null));
                    Intent intent = new Intent(BoundWeightScaleActivity.this, BluetoothUpScaleActivity.class);
                    intent.putExtra(OkCoinTaskManager.KEY_TASK_TYPE, mTaskType);
                    intent.putExtra("IS_FROM_BOUND_PAGE", true);
                    startActivity(intent);
                    finish();
                }
            } else if (v == mViewHolder.bluetooth_state) {
                MobClicKUtils.calEvent(this, "BOUND_OPEN_PERMISSION");
                // Handles the first failing check in the same order as setBlueToothState, so the
                // tap always matches the text shown in the hint.
                if (!bleOpen) {
                    // The enable dialog is launched only if the adapter is missing or still off;
                    // the result comes back in onActivityResult.
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
                    }
                } else if (!bLocationPermisOpen) {
                    toRqusetPer(false);
                } else if (!bLocationOpen) {
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), CODE);
                }
            } else if (bind.helpTv == v || bind.toLookHelpVt == v) {
                HelpActivity.Companion.toHelpActivity(this, HelpType.BIND_FAIL);
            } else if (bind.backImg == v) {
                // The page is closed first; the analytics event then depends on whether the
                // failure view or the searching view was showing.
                finish();
                if (bind.state3Layout.getVisibility() == View.VISIBLE) {
                    MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_FAIL_BACK");//点击“返回”
                } else if (bind.state1Layout.getVisibility() == View.VISIBLE) {
                    MobClicKUtils.calEvent(this, "DEVICE_BODYSCALE_BINDSCALE_BINDING_BACK");//绑定蓝牙秤页面点击返回
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        LogUtil.i(TAG, "onBackPressed");
    }

    /**
     * Called from the network observer and the event bus, possibly before any scale was found; in
     * that case it returns without doing anything.
     */
    private void toBind() {
        if (mScaleInfo == null) {
            return;
        }
        verBound();
    }

    /**
     * After a network check, doNext shows a loading dialog and asks the server to verify the
     * scale's MAC, product id and device type. Success marks the bind and calls bound. Failure
     * dismisses the dialog and shows the appeal dialog for code 1418, or a toast for any other
     * code.
     */
    public void verBound() {
        if (!judgeNetWork())
        {
            ToastUtil.INSTANCE.shortShow("请检查您的网络");
            return;
        }

        Runnable doNext = () -> {
            LogUtil.i(TAG, "检测之前的时间:" + System.currentTimeMillis());
            LoadDialogUtil.getInstance().showLoadDilog(BoundWeightScaleActivity.this, false, false);
            HttpsHelper.getInstance(BoundWeightScaleActivity.this).veriBondDevice(mScaleInfo.getMac(), mScaleInfo.getProduct_id(), mScaleInfo.deviceType(), new HttpsEngine.HttpsCallback()
            {
                @Override
                public void onSuccess(Object result) {
                    isBindSuccess = true;
                    LogUtil.i(TAG, "检测之后的时间:" + System.currentTimeMillis());
                    bound();
                }
                @Override
                public void onFailure(String msg, int code) {
                    if (!TextUtils.isEmpty(msg)) {
                        LogUtil.i(TAG, "非法秤验证:" + msg + "+++code:" + code);
                    }
                    LoadDialogUtil.getInstance().dimissDilog();
                    MobClicKUtils.calEvent(BoundWeightScaleActivity.this, "BIND_BT_SCALE_BIND_FAIL");//点击”绑定蓝牙秤“失败
                    if (code == 1418) {
                        showFailureDialog(msg);
                    } else {
                        showToast(msg);
                    }
                }
            });
        };
        // Encrypted scales first fetch their key from the server on a background thread. The
        // result is handed back to the UI thread, and verification starts only if the fetch
        // succeeded.
        if (mScaleInfo != null && mScaleInfo.isEncrypted()) {
            ThreadUtil.executeThread(() -> {
                boolean encryptedKeyGetSuccess = OkokScaleEncryptedKeyUtils.getOkokScaleEncryptedKeyFromServerSync(mScaleInfo.getMac());
                LogUtil.i(TAG, "encryptedKeyGetSuccess : " + encryptedKeyGetSuccess);
                runOnUiThread(() -> {
                    if (encryptedKeyGetSuccess) {
                        doNext.run();
                    } else {
                        showToast(R.string.bound_failure);
                    }
                });
            });
        } else {
            doNext.run();
        }

    }

    /**
     * onPay opens the pay link, onAppeal opens the appeal form with the scale's MAC (null if none
     * is held), and onOk does nothing.
     */
    private void showFailureDialog(String msg) {
        AppealDialog dialog = new AppealDialog(this, true, msg, true, new AppealDialog.Callback() {
            @Override
            public void onPay() {
                OkokShopLinkUtils.to199Pay(BoundWeightScaleActivity.this);
            }

            @Override
            public void onAppeal() {
                AppealSubmitActivity.startAppealSubmitActivity(BoundWeightScaleActivity.this, mScaleInfo != null ? mScaleInfo.getMac() : null);
            }

            @Override
            public void onOk() {

            }
        });
        dialog.showDialog();
    }

    /**
     * Compares the registration date with today, both as yyyyMMdd strings, to log the same-day
     * event. It then stamps the scale with the account id and current time and saves it as the
     * common weight-scale device.
     */
    private void bound() {
        String curDate = TimeUtil.getCurDate("yyyyMMdd");
        String regisSuccessTime = Account.getInstance(this).getRegisSuccessTime();
        if (regisSuccessTime.equals(curDate)) {
            MobClicKUtils.calEvent(this, "NEWUSER_CURDATE_BIND_BTSCALE");//<<<新用户户注册当天绑定蓝牙秤
        }
        if (mScaleInfo == null) {
            LoadDialogUtil.getInstance().dimissDilog();
            return;
        }
        mScaleInfo.setAccount_id(mAccount.getAccountInfo().getId());
        mScaleInfo.setLast_time(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
        if (mScaleInfo != null) {
            LogUtil.i(TAG, "绑定的秤信息:" + mScaleInfo.toString());
        }
        DeviceManageTool.getInstance(this).setCommonDevice(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, mScaleInfo);
        // For the LEXIN protocol type, the success view waits for the bind-status broadcast: the
        // receiver is registered before connecting and bound mode is switched off. Other types
        // show success at once. getProduct runs in both cases.
        if (mScaleInfo.getProcotalType().equals(CsBtUtil_v11.Protocal_Type.LEXIN.toString())) {
            LogUtil.i(lxStraightFrame.TAG, "是乐心协议");
            registerBindStatus();
            lxStraightFrame.ACTION_TYPE = 0;
            mBleController.connectBluetooth();
            mBleController.setBound(false);
            mBleController.setReConnectable(true);
        } else {
            toActivity();
        }

        getProduct();
    }

    /**
     * Registers at most once. On LEXIN_BAND_STATUS, it stops reconnection, disconnects and
     * detaches this page's listener so no further BLE callbacks arrive, then shows success two
     * seconds later.
     */
    private void registerBindStatus() {
        if (broadcastReceiver != null) {
            return;
        }
        LogUtil.i(TAG, "registerBindStatus");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    if (!TextUtils.isEmpty(intent.getAction()))
                        if (intent.getAction().equals("LEXIN_BAND_STATUS")) {
                            if (mBleController != null) {
                                LogUtil.i("CsBtUtil_v11", "断开绑定页面的蓝牙");
                                mBleController.setReConnectable(false);
                                mBleController.stopAutoConnect();
                                mBleController.awayScale();
                                mBleController.setOnBLEChangeListener(null);
                            }

                            // A Handler created in onReceive uses the main looper when the
                            // receiver is registered without a handler, so toActivity runs on the
                            // UI thread after 2000 ms.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.i("CsBtUtil_v11", "跳转测量页面");
                                    toActivity();
                                }
                            }, 2 * 1000);

                        }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("LEXIN_BAND_STATUS");
        registerReceiver(broadcastReceiver, filter);
    }

    /**
     * Re-arms a search after a failure: restores the searching view and animation, forces a new 30
     * s countdown, resets the controller and accepts the next scale. The caller then restarts the
     * scan.
     */
    private void reSearch() {
        if (mViewHolder.state1Layout != null) {
            mViewHolder.state1Layout.setVisibility(View.VISIBLE);
            bind.containerLayout.setVisibility(View.VISIBLE);
        }
        if (mViewHolder.state3Layout != null) {
            mViewHolder.state3Layout.setVisibility(View.GONE);
            bind.helpTv.setVisibility(View.GONE);
            bind.toLookHelpVt.setVisibility(View.GONE);
            bind.toMearsureVt.setVisibility(View.GONE);
        }
        startAnimation();
        isTimeRun = false;
        LogUtil.i(TAG, "reSearch");
        timing(MAX_TIME);
        mBleController.reBound();
        isStartSearch = true;
    }

    /**
     * Shows the success view with a button labeled bind_scale_tips4, whose click opens the
     * measuring page. For the two protocol types checked below, it sets the forbid flag, hands off
     * to KayofitScaleBoundStupActivity and closes instead.
     */
    private void toActivity() {
        MobClicKUtils.calEvent(BoundWeightScaleActivity.this, "BIND_BT_SCALE_BIND_SUCCESS");//绑定蓝牙秤绑定秤成功页
        LoadDialogUtil.getInstance().dimissDilog();

        bind.state1Layout.setVisibility(View.GONE);
        bind.containerLayout.setVisibility(View.GONE);
        bind.state2Layout.setVisibility(View.VISIBLE);
        bind.state3Layout.setVisibility(View.GONE);

        bind.helpTv.setVisibility(View.GONE);
        bind.toLookHelpVt.setVisibility(View.GONE);
        bind.toMearsureVt.setVisibility(View.VISIBLE);
        bind.toMearsureVt.setText(getString(R.string.bind_scale_tips4));

        if (mScaleInfo != null && (TextUtils.equals(mScaleInfo.getProcotalType(), CsBtUtil_v11.Protocal_Type.XS_SUB_1.toString())
                || TextUtils.equals(mScaleInfo.getProcotalType(), CsBtUtil_v11.Protocal_Type.LEFUCloudV3.toString()))) {
            mForbitAutoToMeasure = true;
            KayofitScaleBoundStupActivity.toActivity(this, mScaleInfo);
            finish();
        }
    }

    /**
     * 根据product获取商品信息
     */
    private void getProduct() {
        LogUtil.i(TAG, "++getProduct_id++" + mScaleInfo.getProduct_id());
        // A successful result is mapped to JsonProductInfo, stored as the weight-scale product
        // info and used to check the weight unit; a failure is ignored.
        api.getProductInfo(mScaleInfo.getProduct_id(), null, new HttpsEngine.HttpsCallback()
        {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    JsonProductInfo jsonProductInfo = JsonMapper.fromJson(result, JsonProductInfo.class);
                    DeviceManageTool.getInstance(BoundWeightScaleActivity.this).setCommonProductInfo(DeviceManageTool.TYPE_BLE_WEIGHT_SCALE, jsonProductInfo);
                    changeWeightUnit(jsonProductInfo);
                }

            }
            @Override
            public void onFailure(String msg, int code) {
            }
        });
    }

    /**
     * Keeps the user's weight unit if the product lists it; otherwise it stores the product's
     * first unit and sends it to the server along with the current length unit. For example, units
     * ["1","2"] with a stored unit of 3 find no match, so unit 1 is saved and uploaded. A product
     * without a units object changes nothing.
     */
    public void changeWeightUnit(JsonProductInfo jsonProductInfo) {

        ServiceWeightUnit units = jsonProductInfo.getUnits();
        if (units != null) {
            int netWeightUnit = Config.getInstance(this).getIntWeightUnit();
            boolean flag = false;
            for (int i = 0; i < units.getUnits().size(); i++) {
                if (Integer.parseInt(units.getUnits().get(i)) == netWeightUnit) {
                    flag = true;
                    break;
                }
            }

            if (!flag) {
                Config.getInstance(this).setIntWeightUnit(Integer.parseInt(units.getUnits().get(0)));
                HttpsHelper.getInstance(this).updateUnit(Config.getInstance(this).getIntLengthUnit(), Integer.parseInt(units.getUnits().get(0)), null);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT) {
            // Once Bluetooth has been turned on, the hint and countdown are refreshed; onResume
            // restarts the scan.
            if (resultCode == Activity.RESULT_OK) {

                setBlueToothState();
                //用户打开蓝牙
            }
        } else if (requestCode == CODE) {
            setBlueToothState();
        }
    }

}

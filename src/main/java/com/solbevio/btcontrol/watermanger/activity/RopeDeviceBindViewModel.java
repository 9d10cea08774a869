/*
 * Searches for jump ropes for 10 seconds and binds the one the user picks. Two sources feed one
 * path: the water cup engine scanning for DeviceType.PROPER, and RopeConnectionManager, whose
 * results are turned into JumpRopeFrame objects and passed to broadcastWaterCupData. That method
 * keeps only frames using the jump-rope protocol that have a new, non-empty MAC, keys them by MAC
 * in deviceList, and publishes a fresh copy of the whole list through mDevices. toBindDevice runs
 * on a worker thread. For ropes that RopeDataEngine marks, it first fetches a serial number; it
 * then saves the device in Account, refreshes the home cards, marks an optional task done, and
 * notifies the bus. Last, it stops scanning and reports back on the main thread.
 */
package com.solbevio.btcontrol.watermanger.activity;

import android.app.Application;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.homePage.manager.MainPagerCardManager;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeConnectionManager;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.RopeDataEngine;
import com.solbevio.btcontrol.jumprope_manager.connection_v2.model.RopeSearchResult;
import com.solbevio.btcontrol.watermanger.bt.OnWaterCupEventListener;
import com.solbevio.btcontrol.watermanger.bt.WaterCupEngine;
import com.solbevio.btlib.jumprope.JumpRopeFrame;
import com.solbevio.btlib.model.DeviceType;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.model.StraightBean;
import com.solbevio.btlib.model.device.CsDevice;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.BluetoothDeviceRequiredPermissionUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.watertips.WaterDeviceBean;

import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RopeDeviceBindViewModel extends AndroidViewModel implements OnWaterCupEventListener {
    private static final String TAG = "RopeDeviceBindViewModel";

    /**
     * Maps MAC to bean and is cleared at each startScaning; Hashtable synchronizes each single
     * call, but the containsKey-then-put check in broadcastWaterCupData is not one atomic step.
     */
    private volatile Map<String, WaterDeviceBean> deviceList = new Hashtable<>();

    private CountDownTimer mScanningTimer;
    private MutableLiveData<List<WaterDeviceBean>> mDevices = new MutableLiveData<>();
    private MutableLiveData<ViewState> mViewState = new MutableLiveData<>(ViewState.ScaningNone);
    /**
     * Used by toBindDevice to move stopScaning and the callback back onto the main thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    //当前选中设备
    private MutableLiveData<WaterDeviceBean> mCurSelectedDevice = new MutableLiveData<>();

    /**
     * The initial 10 matches the length of the scan; startScaning posts it again.
     */
    private MutableLiveData<Integer> mTimerSeconds = new MutableLiveData<>(10);

    private WaterCupEngine waterCupEngine;
    private RopeConnectionManager mRopeConnectionManager;//用于搜索跳绳
    /**
     * Optional; when it is non-empty, a successful bind marks this task done through
     * OkCoinTaskManager.
     */
    private String taskKey;

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    public RopeDeviceBindViewModel(@NonNull Application application) {
        super(application);
        waterCupEngine = new WaterCupEngine(getApplication());
        // onCleared reverses this registration and this listener, so the engine stops calling into
        // a cleared ViewModel.
        waterCupEngine.registerReceiver(getApplication());
        waterCupEngine.setOnWaterCupEventListener(this);
        waterCupEngine.setBound(false);

        // A shared instance from getInstance, so its search is stopped explicitly in stopScaning
        // rather than released.
        mRopeConnectionManager = RopeConnectionManager.getInstance(getApplication());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        waterCupEngine.unregisterReceiver(getApplication());
        waterCupEngine.setOnWaterCupEventListener(null);
        stopScaning();
    }

    public boolean isPermissionGranted() {
        return BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(getApplication());
    }

    public void startScaning() {
        if (mScanningTimer != null) {
            mScanningTimer.cancel();
        }
        // The map and the published list are both reset, so results from an earlier scan neither
        // show nor block the same MAC from being added again.
        deviceList.clear();
        mDevices.postValue(null);

        mTimerSeconds.postValue(10);

        // 10000 ms with a 1000 ms tick posts 9, 8, … as whole seconds (8600 ms left shows as 8);
        // onFinish ends the scan through stopScaning.
        mScanningTimer = new CountDownTimer(10000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTimerSeconds.postValue((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                stopScaning();
            }
        };
        mScanningTimer.start();
        // Devices found by this scan arrive through broadcastWaterCupData, the same method the
        // rope results below are sent to.
        waterCupEngine.startSearch(new ScanParamBean(DeviceType.PROPER));
        //跳绳搜索
        mRopeConnectionManager.startSearch(new RopeConnectionManager.RopeSearchCallback() {
            @Override
            public void onDeviceFound(RopeSearchResult scaleInfo) {
                // A null result is skipped.
                if (scaleInfo == null) {
                    return;
                }
                //转换为 CsDevice
                JumpRopeFrame device = new JumpRopeFrame();
                device.setBtName(scaleInfo.getDeviceName());
                device.setBtMac(scaleInfo.getMac());
                device.setProduct_id(scaleInfo.getProductId());
                // The protocol type is set to JUMP_PRO so the filter in broadcastWaterCupData
                // accepts the frame; without it every rope result would be dropped.
                device.setCurProType(CsBtUtil_v11.Protocal_Type.JUMP_PRO.toString());
                broadcastWaterCupData(device);
            }
        });
        mViewState.postValue(ViewState.Scaning);
    }

    /**
     * Stops both searches and the timer. The final state is DeviceList if the published list has
     * entries and ScaningNone otherwise; getValue only sees list values that postValue has already
     * delivered.
     */
    public void stopScaning() {
        waterCupEngine.stopSearch();
        mRopeConnectionManager.stopSearch();
        if (mScanningTimer != null) {
            mScanningTimer.cancel();
        }
        mTimerSeconds.postValue(0);
        mScanningTimer = null;

        List<WaterDeviceBean> devcies = mDevices.getValue();
        boolean hassDevices = devcies != null && !devcies.isEmpty();

        mViewState.postValue(hassDevices ? ViewState.DeviceList : ViewState.ScaningNone);
    }

    /**
     * A null choice is ignored, so the earlier selection is kept.
     */
    public void onDeviceSelected(@Nullable WaterDeviceBean deviceBean) {
        if (deviceBean == null) {
            return;
        }
        this.mCurSelectedDevice.postValue(deviceBean);
    }


    public void observeSelectedDevice(@NonNull LifecycleOwner owner, @NonNull Observer<WaterDeviceBean> observer) {
        this.mCurSelectedDevice.observe(owner, observer);
    }

    public void observeViewState(@NonNull LifecycleOwner owner, @NonNull Observer<ViewState> observer) {
        mViewState.observe(owner, observer);
    }

    public void observeDevices(@NonNull LifecycleOwner owner, @NonNull Observer<List<WaterDeviceBean>> observer) {
        mDevices.observe(owner, observer);
    }

    public void observeTimer(@NonNull LifecycleOwner owner, @NonNull Observer<Integer> observer) {
        mTimerSeconds.observe(owner, observer);
    }

    @Override
    public void bluetoothStateChange(int state) {
        onPermissionStateChanged();
    }

    private void onPermissionStateChanged() {
        if (!isPermissionGranted()) {
            stopScaning();
        }
    }

    @Override
    public void broadcastWaterCupData(CsDevice frame) {
        // Devices are deduplicated by MAC, so a second frame from the same MAC is ignored even if
        // its name changed; each new device posts a new LinkedList, so observers never share a
        // list that is still being changed.
        if (frame != null) {
            LogUtil.i(TAG, "broadcastWaterCupData   frame" + frame);
            //只匹配跳绳类型
            if (TextUtils.equals(CsBtUtil_v11.Protocal_Type.JUMP_PRO.toString(), frame.getCurProType())
                    && !TextUtils.isEmpty(frame.getBtMac())
                    && !deviceList.containsKey(frame.getBtMac())) {
                deviceList.put(frame.getBtMac(), new WaterDeviceBean(frame.getBtName(), frame.getBtMac(), false, ""));
                List<WaterDeviceBean> target = new LinkedList<>();
                target.addAll(deviceList.values());
                mDevices.postValue(target);

                // The state only moves to DeviceList while it is still Scaning, so a result
                // arriving after stopScaning does not change the state.
                if (mViewState.getValue() == ViewState.Scaning && !target.isEmpty()) {
                    mViewState.postValue(ViewState.DeviceList);
                }
            }
        }
    }

    @Override
    public void waterCupDatas(StraightBean straightBean) {

    }

    @Override
    public void waterCupHistoryDatas(List<StraightBean> datas) {

    }

    public enum ViewState {
        Scaning,
        DeviceList,
        ScaningNone,
    }

    public boolean hasSelectedDevice() {
        return mCurSelectedDevice.getValue() != null;
    }

    /**
     * With no selection, the callback fails at once with code 0 on the caller's thread and nothing
     * is saved.
     */
    public void toBindDevice(AsyncCallback callback) {
        WaterDeviceBean bean = mCurSelectedDevice.getValue();
        if (bean == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }
        // The serial-number lookup, the storage and the bus posts all run off the calling thread;
        // only the final stop and callback go back to the main thread.
        ThreadUtil.executeThread(() -> {
            //特定跳绳需获取SN号
            if(RopeDataEngine.getInstance(getApplication()).isLsRope(bean)){
                ApiImpl apiImpl = new ApiImpl(getApplication());
                Object obj = apiImpl.getDeviceSNSync(bean.getMac());
                // An ApiCallFailInfo result and a null result are handled the same way: scanning
                // stops, the callback fails, and the device is not saved.
                if(obj instanceof ApiImpl.ApiCallFailInfo){
                    mMainHandler.post(()->{
                        stopScaning();
                        if(callback != null) {
                            callback.onFail(0, "");
                        }
                    });
                    return;
                }
                if(obj == null){
                    mMainHandler.post(()->{
                        stopScaning();
                        if(callback != null) {
                            callback.onFail(0, "");
                        }
                    });
                    return;
                }
                String sn = obj.toString();
                // The serial number is written into the bean before it is turned into JSON, so the
                // stored record includes it.
                bean.setSn(sn);
            }

            // The selected bean is stored as JSON as the jump rope device, and the home-page cards
            // are told to reload the bound-device data.
            Account.getInstance(getApplication()).setJumpProDevice(JsonMapper.toJson(bean));
            MainPagerCardManager.INSTANCE.toRefreshBindProperData();
            if (!TextUtils.isEmpty(taskKey)) {
                OkCoinTaskManager.getInstance(getApplication()).saveOkCoinTaskDone(taskKey);
            }
            EventMsgBean msg = new EventMsgBean(EventMsgBean.EVENT_TYPE.BIND_DEVICE, null);
            // Two bus channels are notified: one with a BIND_DEVICE event and one with no payload.
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(msg);
            LiveDataBus.get().with("UPDATE_SPORT_LIST").postValue(null);

            // Posting to the main handler means callers always get onSuccess on the main thread,
            // after stopScaning has posted the final state.
            mMainHandler.post(()->{
                stopScaning();
                if (callback != null) {
                    callback.onSuccess("");
                }
            });
        });
    }
}

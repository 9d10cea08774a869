/*
 * Searches for water cups for 10 seconds, lists each new one by MAC, and saves the one the user
 * picks as the bound cup. The constructor registers a receiver and this ViewModel as the listener
 * on a WaterCupEngine, and onCleared removes both. startScaning resets the results and starts the
 * timer and the search; frames arrive in broadcastWaterCupData, which keeps only water-cup
 * protocol frames and republishes the list. stopScaning is the shared ending path, and
 * toBindDevice saves the selection on a worker thread before it reports back on the main thread.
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

import com.solbevio.btcontrol.watermanger.bt.OnWaterCupEventListener;
import com.solbevio.btcontrol.watermanger.bt.WaterCupEngine;
import com.solbevio.btlib.model.DeviceType;
import com.solbevio.btlib.model.ScanParamBean;
import com.solbevio.btlib.model.StraightBean;
import com.solbevio.btlib.model.device.CsDevice;
import com.solbevio.btlib.util.CsBtUtil_v11;
import com.solbevio.btlib.util.ThreadUtil;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.msgline.EventMsgBean;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.BluetoothDeviceRequiredPermissionUtils;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.watertips.WaterDeviceBean;

import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WaterDeviceBindViewModel extends AndroidViewModel implements OnWaterCupEventListener {
    private static final String TAG = "WaterDeviceBindViewModel";

    /**
     * Maps MAC to bean and is cleared at each startScaning; each Hashtable call is synchronized,
     * but the check-then-put pair is not atomic.
     */
    private volatile Map<String, WaterDeviceBean> deviceList = new Hashtable<>();

    private CountDownTimer mScanningTimer;
    private MutableLiveData<List<WaterDeviceBean>> mDevices = new MutableLiveData<>();
    private MutableLiveData<ViewState> mViewState = new MutableLiveData<>(ViewState.ScaningNone);
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    //当前选中设备
    private MutableLiveData<WaterDeviceBean> mCurSelectedDevice = new MutableLiveData<>();

    /**
     * The initial 10 matches the 10-second scan length.
     */
    private MutableLiveData<Integer> mTimerSeconds = new MutableLiveData<>(10);

    private WaterCupEngine waterCupEngine;

    public WaterDeviceBindViewModel(@NonNull Application application) {
        super(application);
        waterCupEngine = new WaterCupEngine(getApplication());
        waterCupEngine.registerReceiver(getApplication());
        // onCleared removes both this receiver and this listener, so the engine no longer calls
        // back into a cleared ViewModel.
        waterCupEngine.setOnWaterCupEventListener(this);
        waterCupEngine.setBound(false);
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
        // The old results are cleared, so a cup seen in an earlier scan can be listed again.
        deviceList.clear();
        mDevices.postValue(null);

        mTimerSeconds.postValue(10);

        // 10000 ms with a 1000 ms tick posts whole seconds (7300 ms left shows as 7); onFinish
        // ends the scan through stopScaning.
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
        waterCupEngine.startSearch(new ScanParamBean(DeviceType.WATER_CUP));
        mViewState.postValue(ViewState.Scaning);
    }

    /**
     * The final state is DeviceList when the list already delivered by postValue has entries, and
     * ScaningNone otherwise.
     */
    public void stopScaning() {
        waterCupEngine.stopSearch();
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
     * A null choice leaves the earlier selection in place.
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
        // The same MAC is never added twice, and each new cup posts a fresh list copy.
        if (frame != null) {
            LogUtil.i(TAG, "broadcastWaterCupData   frame" + frame);
            //只匹配水杯类型
            if (TextUtils.equals(CsBtUtil_v11.Protocal_Type.WATER_CUP.toString(), frame.getCurProType())
                    && !TextUtils.isEmpty(frame.getBtMac())
                    && !deviceList.containsKey(frame.getBtMac())) {
                deviceList.put(frame.getBtMac(), new WaterDeviceBean(frame.getBtName(), frame.getBtMac(), false, ""));
                List<WaterDeviceBean> target = new LinkedList<>();
                target.addAll(deviceList.values());
                mDevices.postValue(target);

                // The state changes only during an active scan, so late frames after stopScaning
                // leave it alone.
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
     * With no selection, the callback fails at once with code 0 and nothing is stored.
     */
    public void toBindDevice(AsyncCallback callback) {
        WaterDeviceBean bean = mCurSelectedDevice.getValue();
        if (bean == null) {
            if (callback != null) {
                callback.onFail(0, "");
            }
            return;
        }
        ThreadUtil.executeThread(() -> {
            // The selected bean is stored as JSON for the bound cup, and then a BIND_DEVICE event
            // is posted so listeners on that channel can refresh.
            Account.getInstance(getApplication()).setBindWaterCup(JsonMapper.toJson(bean));
            EventMsgBean msg = new EventMsgBean(EventMsgBean.EVENT_TYPE.BIND_DEVICE, null);
            LiveDataBus.get().with("WATER_CUP_TYPE_ADD_UPDATE_ACTION").postValue(msg);
            // stopScaning and onSuccess run on the main thread, after the save has finished.
            mMainHandler.post(()->{
                stopScaning();
                if (callback != null) {
                    callback.onSuccess(null);
                }
            });
        });
    }
}

/*
 * Runs a 30-second Bluetooth search for a nutrition scale and reports progress through two
 * LiveData values, the view state and the seconds left. startScaning cancels any earlier timer,
 * clears the success flag, and starts both the countdown and a search with the BOUND action. A
 * device reported to onDeviceFound is saved if no scale is stored yet, and then ends the search as
 * a success. stopScaning is the one ending path for a found device, a timeout and onCleared, and
 * it posts BindSuccess or ScaningNone depending on mBoundSuccess. Every LiveData write uses
 * postValue, so these methods may be called from any thread.
 */
package com.solbevio.btcontrol.watermanger.activity;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.btcontrol.utils.NutrScaleMangaer;
import com.solbevio.btlib.model.ScaleInfo;
import com.solbevio.code.MyApplication;
import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.DeviceManageTool;
import com.solbevio.code.code.util.BluetoothDeviceRequiredPermissionUtils;

public class NutScaleDeviceBindViewModel extends AndroidViewModel implements NutrScaleMangaer.SearchCallback {
    private static final String TAG = "NutScaleDeviceBindViewModel";

    private CountDownTimer mScanningTimer;
    private MutableLiveData<ViewState> mViewState = new MutableLiveData<>(ViewState.ScaningNone);

    /**
     * The initial 10 is only a placeholder; startScaning replaces it with 30 right away.
     */
    private MutableLiveData<Integer> mTimerSeconds = new MutableLiveData<>(10);

    private NutrScaleMangaer mNutrScaleMangaer;
    /**
     * volatile so that a flag set on one thread, for example in the search callback, is visible to
     * stopScaning on another.
     */
    private volatile boolean mBoundSuccess = false;

    @Override
    public void onDeviceFound(ScaleInfo scaleInfo) {
        if (scaleInfo == null) {
            return;
        }

        // The stored device comes back as an Object, and only a non-empty String counts as an
        // existing scale; any other value lets this scale replace it.
        Object obj = DeviceManageTool.getInstance(MyApplication.getContexts())
                .getCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE);

        // Only remember this scale when no nutrition scale is stored yet
        if (!(obj instanceof String) || TextUtils.isEmpty((String) obj)) {
            // If saving the MAC throws, the error is only printed; the product id is still saved
            // and the bind still counts as a success.
            try {
                DeviceManageTool.getInstance(MyApplication.getContexts()).
                        setCommonDevice(DeviceManageTool.TYPE_BLE_NUT_SCALE, scaleInfo.getMac());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Account.getInstance(MyApplication.getContexts())
                    .setNurProductId(scaleInfo.getProduct_id());
        }

        // The flag must be set before stopScaning, which reads it to choose BindSuccess over
        // ScaningNone.
        mBoundSuccess = true;
        stopScaning();
    }

    public NutScaleDeviceBindViewModel(@NonNull Application application) {
        super(application);
        mNutrScaleMangaer = new NutrScaleMangaer(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Stops the search and cancels the timer when the ViewModel is destroyed, so neither
        // outlives it.
        stopScaning();
    }

    public boolean isPermissionGranted() {
        return BluetoothDeviceRequiredPermissionUtils.isRequiredPermissionsGranted(getApplication());
    }

    public void startScaning() {
        if (mScanningTimer != null) {
            mScanningTimer.cancel();
        }
        mBoundSuccess = false;

        mTimerSeconds.postValue(30);

        // 30000 ms with a 1000 ms tick; onTick posts whole seconds, so 29400 ms left shows as 29,
        // and onFinish ends the scan as not found unless a device was bound.
        mScanningTimer = new CountDownTimer(30000L, 1000) {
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
        // This ViewModel is passed as the callback, so onDeviceFound receives the results.
        mNutrScaleMangaer.startSearch(this, NutrScaleMangaer.ActionType.BOUND);
        mViewState.postValue(ViewState.Scaning);
    }


    public void stopScaning() {
        mNutrScaleMangaer.stopSearch();
        if (mScanningTimer != null) {
            mScanningTimer.cancel();
        }
        // The counter is reset to 0 and the timer reference is dropped, so a later startScaning
        // has no old timer to cancel.
        mTimerSeconds.postValue(0);

        mScanningTimer = null;

        mViewState.postValue(mBoundSuccess ? ViewState.BindSuccess : ViewState.ScaningNone);
    }

    public void observeViewState(@NonNull LifecycleOwner owner, @NonNull Observer<ViewState> observer) {
        mViewState.observe(owner, observer);
    }

    public void observeTimer(@NonNull LifecycleOwner owner, @NonNull Observer<Integer> observer) {
        mTimerSeconds.observe(owner, observer);
    }

    public enum ViewState {
        Scaning,
        BindSuccess,
        ScaningNone,
    }

}

/*
 * Loads walking, running and riding figures on a private background HandlerThread and publishes
 * them through LiveData to the sport fragments. For each sport it posts the account's target and a
 * summary of today's and all-time distance. Distances are summed from tracking records, divided by
 * 1000 and formatted to two places. The handler runs tasks one at a time in posting order, so the
 * main-role weight lookup finishes first and the first sport loader fills mRoleInfo for the
 * others. It also answers synchronous questions about GPS, location permission and the current
 * role; switching to the main role clears the cached role and reloads everything.
 */
package com.solbevio.motion.view.fragment;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.db.TrackingDB;
import com.solbevio.code.code.db.WeightDataDB;
import com.solbevio.code.code.msgline.LiveDataBus;
import com.solbevio.code.code.util.DecimalFormatUtils;
import com.solbevio.code.code.util.PermissionUtils;
import com.solbevio.code.code.util.TimeUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeightEntity;
import com.solbevio.code.model.motion.MotionTargeBean;
import com.solbevio.code.model.sport.TrackingEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationTrackingSportMainViewModel extends AndroidViewModel {
    /**
     * System location service, fetched once in the constructor and read by isGpsEnabled.
     */
    public LocationManager mLocationManager;
    private static final String TAG = "LocationTrackingSportMainViewModel";

    /**
     * Both strings are already formatted by DecimalFormatUtils.getTwo, so views show them as they
     * are.
     */
    public static class MotionSportSummaryInfo {
        public String todayDistance; //今日里程，已经格式化，直接使用
        public String totalDistance; //总里程，已经格式化，直接使用
    }

    private TrackingDB mTrackingDB;
    private Account mAccount;

    /**
     * These holders are written only with postValue from the async thread. Observers receive the
     * values on the main thread, and getValue returns null until the first load has been
     * delivered.
     */
    private MutableLiveData<MotionTargeBean> mRidingTargetBean = new MutableLiveData<>();
    private MutableLiveData<MotionSportSummaryInfo> mRidingSummary = new MutableLiveData<>();
    private MutableLiveData<MotionSportSummaryInfo> mRunningSummary = new MutableLiveData<>();
    private MutableLiveData<MotionTargeBean> mRunningTargetBean = new MutableLiveData<>();
    private MutableLiveData<MotionSportSummaryInfo> mWalkingSummary = new MutableLiveData<>();
    private MutableLiveData<MotionTargeBean> mWalkingTargetBean = new MutableLiveData<>();


    /**
     * All loading tasks run on this one thread, so they never overlap and run in the order they
     * were posted.
     */
    private HandlerThread mAsyncThread = new HandlerThread("LocationTrackingSportMainViewModel-Async");
    private Handler mAsyncHandler;

    /**
     * Both fields are volatile because they are written on the async thread and read or cleared on
     * the main thread. isMainRoleHasWeight and resetAndReload are the main-thread accesses.
     */
    private volatile RoleInfo mRoleInfo;
    private volatile WeightEntity mMainRoleWeightEntity;

    public LocationTrackingSportMainViewModel(Application application) {
        super(application);
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mTrackingDB =  TrackingDB.getInstance(getApplication());
        mAccount = Account.getInstance(getApplication());
        mLocationManager = (LocationManager) getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Loading starts as soon as the model is created, before any fragment observes it.
        loadData();
    }

    private void loadData() {
        // Queued ahead of the sport loaders. Until it completes, isMainRoleHasWeight returns
        // false.
        loadMainRoleWeightEntity();

        loadRidingData();
        loadRunData();
        loadWalkingData();
    }

    private void loadMainRoleWeightEntity() {
        mAsyncHandler.post(() -> {
            RoleInfo roleInfo = mAccount.getMainRoleInfo();
            // With no main role the field keeps its previous value: null on first load, or the
            // last entity found before a reload.
            if (roleInfo != null) {
                mMainRoleWeightEntity = WeightDataDB.getInstance(getApplication())
                        .findLastRoleDataByRoleId(roleInfo);
            }
        });
    }

    private void loadWalkingData() {
        mAsyncHandler.post(() -> {
            Context context = getApplication();
            Date date = new Date();
            ArrayList<TrackingEntity> trackingEntityArrayList;
            // The current role, which may differ from the main role, is read lazily once.
            // Whichever sport task runs first fills it, and the later tasks reuse it until
            // resetAndReload clears it.
            if(mRoleInfo == null){
                mRoleInfo = mAccount.getRoleInfo();
            }
            MotionTargeBean bean = mAccount.getWalkingTarge();
            mWalkingTargetBean.postValue(bean);
            // Today's records are matched by this yyyy-MM-dd string, so today is the device's
            // current calendar date.
            String time = TimeUtil.formatTime(date, "yyyy-MM-dd");
            // Type code 0 selects walking records; this query covers all dates and feeds the
            // total.
            trackingEntityArrayList  = mTrackingDB.findAllDistanceByType(mRoleInfo, 0);
            MotionSportSummaryInfo info = new MotionSportSummaryInfo();
            info.totalDistance = DecimalFormatUtils.getTwo(calTotalInstance(trackingEntityArrayList));
            // Example: today's records of 1500 and 2250 sum to 3750, which becomes 3.75 before
            // being passed to getTwo.
            info.todayDistance = DecimalFormatUtils.getTwo(calTotalInstance(mTrackingDB.findAllDistanceByTypeAndTime(mRoleInfo,0,time)));
            mWalkingSummary.postValue(info);
        });
    }

    private void loadRunData() {
        mAsyncHandler.post(() -> {
            Context context = getApplication();
            Date date = new Date();
            ArrayList<TrackingEntity> trackingEntityArrayList;
            if(mRoleInfo == null){
                mRoleInfo = mAccount.getRoleInfo();
            }
            MotionTargeBean bean = mAccount.getRunningTarge();
            mRunningTargetBean.postValue(bean);
            String time = TimeUtil.formatTime(date, "yyyy-MM-dd");
            // Same flow as walking, with type code 1 for running.
            trackingEntityArrayList = mTrackingDB.findAllDistanceByType(mRoleInfo, 1);
            MotionSportSummaryInfo info = new MotionSportSummaryInfo();
            info.totalDistance = DecimalFormatUtils.getTwo(calTotalInstance(trackingEntityArrayList));
            info.todayDistance = DecimalFormatUtils.getTwo(calTotalInstance(mTrackingDB.findAllDistanceByTypeAndTime(mRoleInfo,1,time)));
            mRunningSummary.postValue(info);
        });
    }

    private void loadRidingData() {
        mAsyncHandler.post(() -> {
            Context context = getApplication();
            Date date = new Date();
            ArrayList<TrackingEntity> trackingEntityArrayList;
            if(mRoleInfo == null){
                mRoleInfo = mAccount.getRoleInfo();
            }
            MotionTargeBean bean = mAccount.getRidingTarge();
            mRidingTargetBean.postValue(bean);
            String time = TimeUtil.formatTime(date, "yyyy-MM-dd");
            // Same flow, with type code 2 for riding.
            trackingEntityArrayList =  mTrackingDB.findAllDistanceByType(mRoleInfo,  2);
            MotionSportSummaryInfo info = new MotionSportSummaryInfo();
            info.totalDistance = DecimalFormatUtils.getTwo(calTotalInstance(trackingEntityArrayList));
            info.todayDistance = DecimalFormatUtils.getTwo(calTotalInstance( mTrackingDB.findAllDistanceByTypeAndTime(mRoleInfo,2,time)));
            mRidingSummary.postValue(info);
        });
    }

    /**
     * Sums getDistance over the list as floats and divides the result by 1000. A null or empty
     * list gives 0. For example, records of 1200 and 800 sum to 2000 and return 2.0.
     */
    private float calTotalInstance(List<TrackingEntity> trackingEntityArrayList) {
        if(trackingEntityArrayList == null || trackingEntityArrayList.isEmpty()){
            return 0;
        }else{
            float totalInstance = 0;
            for (TrackingEntity tracking: trackingEntityArrayList){
                totalInstance+=(float) tracking.getDistance();
            }
            return totalInstance/1000;
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks that are already queued and due finish, then stops the looper.
        // Anything posted after that is not run.
        mAsyncThread.quitSafely();
    }



    public void observeRidingTarget(LifecycleOwner owner, Observer<MotionTargeBean> observer) {
        mRidingTargetBean.observe(owner,observer);
    }

    public void observeRidingSummary(LifecycleOwner owner, Observer<MotionSportSummaryInfo> observer) {
        mRidingSummary.observe(owner,observer);
    }

    /**
     * Returns the last delivered value, which may be null if the riding load has not completed.
     * The running and walking getters below behave the same way.
     */
    public MotionSportSummaryInfo getRidingSummary() {
        return mRidingSummary.getValue();
    }

    public void observeRunningTarget(LifecycleOwner owner, Observer<MotionTargeBean> observer) {
        mRunningTargetBean.observe(owner,observer);
    }


    public void observeRunningSummary(LifecycleOwner owner, Observer<MotionSportSummaryInfo> observer) {
        mRunningSummary.observe(owner,observer);
    }

    public MotionSportSummaryInfo getRunningSummary() {
        return mRunningSummary.getValue();
    }

    public void observeWalkingTarget(LifecycleOwner owner, Observer<MotionTargeBean> observer) {
        mWalkingTargetBean.observe(owner,observer);
    }



    public void observeWalkingSummary(LifecycleOwner owner, Observer<MotionSportSummaryInfo> observer) {
        mWalkingSummary.observe(owner,observer);
    }

    public MotionSportSummaryInfo getWalkingSummary() {
        return mWalkingSummary.getValue();
    }

    public boolean isGpsEnabled() {
        // A synchronous check that reads the provider state at the moment of the call.
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean curIsMainRole() {
        return mAccount.isMainRole();
    }

    public void changeToMainRole() {
        // Makes the main role current, then sends a null value on the "ACTION_CREAT_USER_MSG" bus
        // channel before reloading.
        mAccount.setRoleInfo(mAccount.getMainRoleInfo());
        LiveDataBus.get().with("ACTION_CREAT_USER_MSG").setValue(null);
        resetAndReload();
    }

    private void resetAndReload() {
        // Clearing the cached role makes the next sport loader re-read the now-current role from
        // the account.
        mRoleInfo = null;
        loadData();
    }

    public boolean isMainRoleHasWeight() {
        return mMainRoleWeightEntity != null;
    }

    public boolean isLocationPermissionGranted() {
        // Asks PermissionUtils about both the coarse and the fine location permissions.
        return PermissionUtils.hasSelfPermissions1(getApplication(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }
}

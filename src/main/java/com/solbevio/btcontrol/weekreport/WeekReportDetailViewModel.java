/*
 * Loads one weekly report for an account, role and start date on a private HandlerThread and
 * publishes it through two LiveData: the stored report entity and the WeeklyData parsed from its
 * JSON content. The role shown with the report is the account's main role, read once at
 * construction. The constructor queues a load before any key is set, and that load returns at
 * once; setEntityInfo stores the key and queues the real load. The thread is stopped when the view
 * model is cleared.
 */
package com.solbevio.btcontrol.weekreport;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.code.weeklyreport.WeeklyReportManager;
import com.solbevio.code.model.HealthWeekReportEntity;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.code.model.WeeklyData;

import java.util.List;

public class WeekReportDetailViewModel extends AndroidViewModel {
    private static final String TAG = "WeekReportDetailViewModel";

    private RoleInfo mRoleInfo;
    private WeeklyReportManager mWeeklyReportManager;
    private String mShareFilePath;
    /**
     * Each load runs in order on this one thread, off the main thread.
     */
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    private MutableLiveData<WeeklyData> mWeeklyData = new MutableLiveData<>();
    private MutableLiveData<HealthWeekReportEntity> mReportEntity = new MutableLiveData<>();
    private long mAccountId;
    private long mRoleId;
    private String mStartDate;

    public WeekReportDetailViewModel(@NonNull Application application) {
        super(application);
        mAsyncThread = new HandlerThread("WeekReportDetailViewModel-Async");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        mRoleInfo = Account.getInstance(application).getMainRoleInfo();
        mWeeklyReportManager = WeeklyReportManager.getInstance(application);
        loadData();
    }

    private void loadData() {
        // Runs on the async thread, so results go out with postValue, which hands them to the main
        // thread.
        mAsyncHandler.post(() -> {
            if (TextUtils.isEmpty(mStartDate)) {
                return;
            }
            // Only the first matching report is used when several come back; a null or empty
            // result leaves both values unset.
            List<HealthWeekReportEntity> reportEntities = mWeeklyReportManager.getWeeklyReport(mAccountId, mRoleId, mStartDate);
            if (reportEntities != null && !reportEntities.isEmpty()) {
                HealthWeekReportEntity reportEntity = reportEntities.get(0);
                // The entity is posted before parsing, so the title can show even when the content
                // fails to parse.
                mReportEntity.postValue(reportEntity);
                String json = reportEntity.getContent();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        WeeklyData weeklyData = JsonMapper.fromJson(json, WeeklyData.class);
                        if (weeklyData != null) {
                            mWeeklyData.postValue(weeklyData);
                        }
                    } catch (Exception ex) {
                        // A parse failure is only logged, and WeeklyData keeps its previous value,
                        // which is null on a first load.
                        ex.printStackTrace();
                        LogUtil.i(TAG, ex.toString());
                    }
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks that are already due finish and then ends the thread, so loads
        // posted afterwards do not run.
        mAsyncThread.quitSafely();
    }

    public void observeReportEntity(LifecycleOwner lifecycleOwner, Observer<HealthWeekReportEntity> observer) {
        mReportEntity.observe(lifecycleOwner, observer);
    }

    public void observeReportData(LifecycleOwner lifecycleOwner, Observer<WeeklyData> observer) {
        mWeeklyData.observe(lifecycleOwner, observer);
    }

    public HealthWeekReportEntity getReportEntity() {
        // Returns null until a load has posted a value and the main thread has applied it.
        return mReportEntity.getValue();
    }

    public WeeklyData getReportData() {
        return mWeeklyData.getValue();
    }

    public RoleInfo getRoleInfo() {
        return mRoleInfo;
    }

    public void setShareFilePath(String shareFilePath) {
        mShareFilePath = shareFilePath;
    }

    public String getShareFilePath() {
        return mShareFilePath;
    }

    public void setEntityInfo(long accountId, long roleId, String startDate) {
        mAccountId = accountId;
        mRoleId = roleId;
        mStartDate = startDate;
        // Each call queues another load, so a call with the same key reloads the same report.
        loadData();
    }
}

/*
 * Loads cycle statistics and paged cycle history for the cycle list screen. All loading runs in
 * order on one background HandlerThread. Results come back through a LiveData for the stats, and
 * through callbacks posted to the main thread for each page. A date cursor and an all-loaded flag,
 * shared across pages, decide where the next page starts and whether another request is made. The
 * background thread is started in the constructor and quit in onCleared.
 */
package com.solbevio.btcontrol.menstruation.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.menstruation.MenstruationManager;
import com.solbevio.code.code.menstruation.model.MenstruationCycleYearViewItem;
import com.solbevio.code.code.menstruation.model.MenstruationSettingEntity;
import com.solbevio.code.code.util.LogUtil;

import java.util.Date;
import java.util.List;

public class MenstruationCycleListViewModel extends AndroidViewModel {
    private static final String TAG = "MenstruationCycleListViewModel";

    /**
     * Compared with the number of year entries returned, not individual cycles: a page with fewer
     * than 10 entries marks the end of the history.
     */
    private static final int PAGE_SIZE = 10;

    private MutableLiveData<MenstruationCycleStatsInfo> mMenstruationCycleStats = new MutableLiveData<>();
    private MenstruationManager mMenstruationManager;
    /**
     * Page callbacks are posted here so that adapter updates run on the UI thread.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mHandlerThread;
    private Handler mAsyncHandler;

    private volatile Date mCurYearDate = null;
    private volatile boolean mAllDataLoaded = false;

    public MenstruationCycleListViewModel(@NonNull Application application) {
        super(application);
        mMenstruationManager = MenstruationManager.getInstance(application);
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mAsyncHandler = new Handler(mHandlerThread.getLooper());
        // Stats start loading as soon as the model is built, so they are computed once per model,
        // not per activity instance.
        loadStats();
    }

    private void loadStats() {
        mAsyncHandler.post(() -> {
            MenstruationCycleStatsInfo info = new MenstruationCycleStatsInfo();
            // An average of zero or less falls back to the cycle length saved in settings.
            // avgDurationDays has no such fallback. postValue is used because this runs off the
            // main thread.
            info.avgCycleDays = mMenstruationManager.calMenstruationCycleLenSync(true);
            MenstruationSettingEntity setting = mMenstruationManager.getSettingsSync();
            if (info.avgCycleDays <= 0 && setting != null) {
                info.avgCycleDays = setting.getCycleLength();
            }
            info.avgDurationDays = mMenstruationManager.calMenstruationDurationLenSync();
            mMenstruationCycleStats.postValue(info);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets tasks that are already due finish. Tasks posted after this point never
        // run.
        mHandlerThread.quitSafely();
    }

    /**
     * The reset itself is posted to the background thread, so it runs after any queued load. The
     * loadData call inside then sees the flag cleared and posts a fresh first page with a null
     * cursor.
     */
    public void resetAndLoad(CycleDataLoadCallback callback) {
        mAsyncHandler.post(() -> {
            mCurYearDate = null;
            mAllDataLoaded = false;
            loadData(callback);
        });
    }

    public void loadData(CycleDataLoadCallback callback) {
        // The flag is checked on the calling thread before posting. Because tasks run in order,
        // any later posted task reads the cursor that the earlier one moved.
        if (!mAllDataLoaded) {
            mAsyncHandler.post(() -> {
                List<MenstruationCycleYearViewItem> cycleDatas = mMenstruationManager.getMenstruationCyclesByDateSync(mCurYearDate, PAGE_SIZE);
                if (cycleDatas != null && !cycleDatas.isEmpty()) {
                    // The next request continues before the last year's oldest cycle. The cursor is null for
                    // the first page.
                    MenstruationCycleYearViewItem lastYear = cycleDatas.get(cycleDatas.size() - 1);
                    mCurYearDate = lastYear.getmCycles().get(lastYear.getmCycles().size() - 1).getStart();
                }
                int dataSize = 0;
                if (cycleDatas != null) {
                    dataSize = cycleDatas.size();
                }
                LogUtil.i(TAG, "loadData size : " + dataSize);
                // Example: 10 entries leave more to load; 7 entries, or a null result counted as
                // 0, set mAllDataLoaded to true and stop further requests.
                if (dataSize < PAGE_SIZE) {
                    mAllDataLoaded = true;
                }
                // The callback is posted even when the page is null or empty, so the activity
                // still re-checks its bottom label.
                mMainHandler.post(() -> {
                    if (callback != null) {
                        callback.onCycleDatas(cycleDatas);
                    }
                });
            });
        }
    }

    public boolean isAllDataLoaded() {
        return mAllDataLoaded;
    }

    public void observeMenstruationStats(LifecycleOwner owner, Observer<MenstruationCycleStatsInfo> observer) {
        mMenstruationCycleStats.observe(owner, observer);
    }

    /**
     * Plain holder posted through the stats LiveData, with both averages in days and public fields
     * read directly by the activity.
     */
    public static class MenstruationCycleStatsInfo {
        public int avgCycleDays;
        public int avgDurationDays;
    }

    /**
     * Called on the main thread with one page of year entries, which may be null or empty.
     */
    public interface CycleDataLoadCallback {
        void onCycleDatas(List<MenstruationCycleYearViewItem> datas);
    }
}

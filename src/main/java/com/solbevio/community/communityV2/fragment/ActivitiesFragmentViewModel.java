/*
 * Loads the community activity list once on a private background HandlerThread and exposes it as
 * LiveData, plus two flags that describe how the load ended. The constructor starts the thread and
 * queues the load, so every new instance begins fetching immediately. onCleared stops the thread.
 */
package com.solbevio.community.communityV2.fragment;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class ActivitiesFragmentViewModel extends AndroidViewModel {
    private static final String TAG = "ActivitiesFragmentViewModel";
    private MutableLiveData<List<CommunityActivityBean>> mActivities;
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    /**
     * Volatile because these flags are written on the worker thread and read by the fragment on
     * the main thread.
     */
    private volatile boolean mInitLoaded;
    private volatile boolean mNetworkError;

    public ActivitiesFragmentViewModel(@NonNull Application application) {
        super(application);
        mActivities = new MutableLiveData<>();
        mAsyncThread = new HandlerThread("ActivitiesFragmentViewModel");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        loadData();
    }

    private void loadData() {
        mAsyncHandler.post(() -> {
            ApiImpl api = new ApiImpl(getApplication());
            mInitLoaded = false;
            mNetworkError = false;
            // A blocking call, which is acceptable here because it runs on the worker thread. The
            // result is an ApiImpl.ApiCallFailInfo, null, or raw data for JsonMapper.
            Object resultObj = api.getActivityListSync();
            // Set before postValue, so the observer, which runs later on the main thread, already
            // sees the load as finished.
            mInitLoaded = true;
            List<CommunityActivityBean> activities = null;
            // Only a failure info counts as a network error. A null result or a parse exception
            // also posts null but leaves mNetworkError false, so the fragment shows the "no
            // activities" message instead.
            if (resultObj instanceof ApiImpl.ApiCallFailInfo) {
                mNetworkError = true;
            } else if (resultObj != null) {
                try {
                    activities = JsonMapper.fromJson(resultObj, new TypeReference<List<CommunityActivityBean>>() {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }
            mActivities.postValue(activities);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely still lets messages that are already due, such as a queued load, run before
        // the thread ends.
        mAsyncThread.quitSafely();
    }

    public void observeActivities(@NonNull LifecycleOwner owner, @NonNull Observer<List<CommunityActivityBean>> observer) {
        mActivities.observe(owner, observer);
    }

    public List<CommunityActivityBean> getActivities() {
        // Null until the first load has posted a value.
        return mActivities.getValue();
    }

    public boolean isInitLoaded() {
        return mInitLoaded;
    }

    public boolean isNetworkError() {
        return mNetworkError;
    }
}

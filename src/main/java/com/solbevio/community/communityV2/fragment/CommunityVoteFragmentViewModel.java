/*
 * Fetches the vote topic list on a private background HandlerThread and publishes it through
 * LiveData, together with flags for completion and network failure. Loading starts from the
 * constructor. reloadData queues another run on the same thread, so repeated reloads execute one
 * after another and each one posts its own result.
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
import com.solbevio.code.code.communityactivity.bean.CommunityVoteBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.util.LogUtil;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

public class CommunityVoteFragmentViewModel extends AndroidViewModel {
    private static final String TAG = "CommunityVoteFragmentViewModel";
    private MutableLiveData<List<CommunityVoteBean>> mVotes;
    private HandlerThread mAsyncThread;
    private Handler mAsyncHandler;
    /**
     * Volatile because these flags are written on the worker thread and read by the fragment on
     * the main thread.
     */
    private volatile boolean mInitLoaded;
    private volatile boolean mNetworkError;

    public CommunityVoteFragmentViewModel(@NonNull Application application) {
        super(application);
        mVotes = new MutableLiveData<>();
        mAsyncThread = new HandlerThread("CommunityVoteFragmentViewModel");
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        loadData();
    }

    private void loadData() {
        mAsyncHandler.post(() -> {
            ApiImpl api = new ApiImpl(getApplication());
            // Reset at the start of every run, so during a reload the fragment treats the list as
            // loading again.
            mInitLoaded = false;
            mNetworkError = false;
            Object resultObj = api.getVoteTopicListSync();
            // Set before postValue, so the main-thread observer sees the finished state when the
            // value arrives.
            mInitLoaded = true;
            List<CommunityVoteBean>votes = null;
            // Only a failure info marks a network error. Null or unparsable data still posts null,
            // but without the error flag.
            if (resultObj instanceof ApiImpl.ApiCallFailInfo) {
                mNetworkError = true;
            } else if (resultObj != null) {
                try {
                    votes = JsonMapper.fromJson(resultObj, new TypeReference<List<CommunityVoteBean>>() {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.i(TAG, e.toString());
                }
            }
            mVotes.postValue(votes);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the worker thread. quitSafely still lets messages that are already due run first.
        mAsyncThread.quitSafely();
    }

    public void observeVotes(@NonNull LifecycleOwner owner, @NonNull Observer<List<CommunityVoteBean>> observer) {
        mVotes.observe(owner, observer);
    }

    public List<CommunityVoteBean> getVotes() {
        // Null until the first load has posted a value.
        return mVotes.getValue();
    }

    public boolean isInitLoaded() {
        return mInitLoaded;
    }

    public boolean isNetworkError() {
        return mNetworkError;
    }

    public void reloadData() {
        loadData();
    }
}

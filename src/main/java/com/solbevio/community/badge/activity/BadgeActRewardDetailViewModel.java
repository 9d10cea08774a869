/*
 * Loads one badge's reward detail on a private background thread and exposes it through a single
 * LiveData that screens observe and query. setId stores the id and queues a fetch, which parses
 * the response and posts the result, or null when the call fails or parsing throws. The getters
 * read the value last set and fall back to empty text, false or true while it is absent. wearBadge
 * runs on the same thread, so its request, the refetch it queues and earlier fetches run one after
 * another.
 */
package com.solbevio.community.badge.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.HttpsHelper;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.communityactivity.bean.CommunityActivityRewardBadgeDetailBean;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.msgline.LiveDataBus;

public class BadgeActRewardDetailViewModel extends AndroidViewModel {
    private static final String TAG = "BadgeActRewardDetailViewModel";

    /**
     * Null before the first fetch completes and after a failed one, which is why every getter
     * checks it.
     */
    private MutableLiveData<CommunityActivityRewardBadgeDetailBean> mBadgeInfo = new MutableLiveData<>();
    private long mId;
    //async handler
    private HandlerThread mAsyncThread = new HandlerThread(TAG);
    private Handler mAsyncHandler;

    public BadgeActRewardDetailViewModel(Application application) {
        super(application);
        // The thread has to be started first, since getLooper returns null for a thread that is
        // not alive.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // quitSafely lets messages already due finish and drops later ones, so a request in
        // progress completes but nothing posted afterwards runs.
        mAsyncThread.quitSafely();
    }

    public void observeBadgeInfo(LifecycleOwner lifecycleOwner, Observer<CommunityActivityRewardBadgeDetailBean> observer) {
        mBadgeInfo.observe(lifecycleOwner, observer);
    }

    public void setId(long id) {
        this.mId = id;

        loadData();
    }

    private void loadData() {
        // The task reads mId when it runs, not when posted, so it uses the most recent id set
        // before that moment.
        mAsyncHandler.post(() -> {
            ApiImpl apiImpl = new ApiImpl(getApplication());
            //handle data
            CommunityActivityRewardBadgeDetailBean data = null;
            //netdata
            Object netData = apiImpl.getBadgeDetail(mId, 4);
            // A failure marker from ApiImpl or a null response skips parsing and leaves data null.
            if (!(netData instanceof ApiImpl.ApiCallFailInfo) && netData != null) {
                try {
                    data = JsonMapper.fromJson(netData, CommunityActivityRewardBadgeDetailBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // postValue is needed off the main thread; a null here tells observers the load
            // failed.
            mBadgeInfo.postValue(data);
        });
    }

    /**
     * Reads the current value synchronously and returns "" until data with an activity has
     * arrived.
     */
    public CharSequence getBadgeName() {
        CommunityActivityRewardBadgeDetailBean data = mBadgeInfo.getValue();
        if (data == null || data.getActivity() == null) {
            return "";
        } else {
            return data.getActivity().getMedalName();
        }
    }

    public CharSequence getBadgeTips() {
        CommunityActivityRewardBadgeDetailBean data = mBadgeInfo.getValue();
        if (data == null || data.getActivity() == null) {
            return "";
        } else {
            return data.getActivity().getSubtitle();
        }
    }

    public boolean isMine() {
        CommunityActivityRewardBadgeDetailBean data = mBadgeInfo.getValue();
        if (data == null || data.getBadgeRecord() == null) {
            return false;
        } else {
            // Compares the record's account id with the signed-in account; false when no record is
            // loaded.
            return Account.getInstance(getApplication()).isMine(data.getBadgeRecord().getAccountId());
        }
    }

    public String getBadgeImgUrl() {
        CommunityActivityRewardBadgeDetailBean data = mBadgeInfo.getValue();
        if (data == null || data.getActivity() == null) {
            return "";
        } else {
            // The activity's image path is appended to IMAGE_URL; absent data gives "" rather than
            // the bare prefix.
            return HttpsEngine.IMAGE_URL + data.getActivity().getBadgeImageUrl();
        }
    }

    public boolean isToWorn() {
        CommunityActivityRewardBadgeDetailBean data = mBadgeInfo.getValue();
        if (data == null) {
            // With no data the wear action is offered by default; otherwise this is the inverse of
            // isWorn.
            return true;
        } else {
            return !data.isWorn();
        }
    }

    public void wearBadge() {
        mAsyncHandler.post(() -> {
            CommunityActivityRewardBadgeDetailBean data = mBadgeInfo.getValue();
            // Without a loaded badge record there is nothing to send, so the task ends quietly.
            if (data == null || data.getBadgeRecord() == null) {
                return;
            }
            HttpsHelper.getInstance(getApplication()).wearUnBadge(data.getBadgeId(), data.getBadgeRecord().getId());
            // Queues a refetch behind this task so the worn state is refreshed after the request.
            loadData();
            // Posted inside the current task, before the queued refetch runs, so listeners on this
            // channel may hear it before mBadgeInfo changes.
            LiveDataBus.get().with("WEAR_UN_BADGE").postValue(null);
        });
    }

    public CommunityActivityRewardBadgeDetailBean getBadgeInfo() {
        return mBadgeInfo.getValue();
    }
}

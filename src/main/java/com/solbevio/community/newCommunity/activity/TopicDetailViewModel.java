/*
 * Holds the current topic and the paging state for a topic detail screen, running network work on
 * a private HandlerThread and handing results back on the main thread. setActInfo and
 * refreshTopicInfo post a detail request whose HttpsImp callback puts the parsed ActiveEntity, or
 * null on failure, into the currActive LiveData. loadData posts a page fetch that uses the current
 * topic's title and tab, converts the response into list items and advances the page index.
 * resetAndLoadData bumps a generation counter so that fetches queued before the reset are dropped.
 * The worker thread starts in the constructor and is quit in onCleared.
 */
package com.solbevio.community.newCommunity.activity;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solbevio.code.code.business.Account;
import com.solbevio.code.code.business.JsonMapper;
import com.solbevio.code.code.engine.ApiImpl;
import com.solbevio.code.code.engine.HttpsEngine;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.model.RoleInfo;
import com.solbevio.community.Utils.ActivityLogic;
import com.solbevio.community.communityV2.CommunityBeanConvertUtils;
import com.solbevio.community.communityV2.bean.CommunityListGetBean;
import com.solbevio.community.model.ActiveEntity;

import java.util.LinkedList;
import java.util.List;

public class TopicDetailViewModel extends AndroidViewModel {

    private static final String TAG = "TopicDetailViewModel";
    /**
     * A page shorter than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 30;

    public interface PageDataLoadCallback {
        void onDataLoaded(List<Object> data);
    }

    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * These paging fields are written on the worker thread and read on the main thread, hence
     * volatile.
     */
    private volatile int mPageIndex = 0;
    private volatile long lastId = 0;
    private volatile boolean mAllPageLoaded = false;
    private volatile boolean mDataInitLoaded = false;
    /**
     * Each reset increments this; a queued load captures it and discards its result if it has
     * changed, so pages for an old topic or tab never reach a callback.
     */
    private volatile int mLoadGeneration = 0;

    private ActivityLogic activityLogic;

    private MutableLiveData<Integer> mTabIndex = new MutableLiveData<>(0);

    private MutableLiveData<ActiveEntity> currActive = new MutableLiveData<>();

    private long actId;

    private String name;

    private volatile int mTotalAmount = 0;

    /**
     * A single worker thread, so detail and page requests run one at a time in the order they are
     * posted.
     */
    private HandlerThread mAsyncThread = new HandlerThread("TopicDetailViewModel-Async");
    private Handler mAsyncHandler;

    public TopicDetailViewModel(Application app) {
        super(app);
        // The thread must be started before getLooper is called, or there is no looper to build
        // the handler on.
        mAsyncThread.start();
        mAsyncHandler = new Handler(mAsyncThread.getLooper());
        activityLogic = new ActivityLogic(app);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Messages already due still run before the looper stops, so a running load can still post
        // its callback.
        mAsyncThread.quitSafely();
    }

    /**
     * Looks the topic up by id when actId is positive and by name otherwise; for example
     * setActInfo("x", 0) requests by name "x".
     */
    private void loadActivityDetalis() {
        mAsyncHandler.post(() -> {
            if (actId > 0) {
                activityLogic.getActivityDetlias(actId, new HttpsImp());
            } else {
                activityLogic.getActivityDetlias(name, new HttpsImp());
            }
        });
    }

    /**
     * 重新加载和更新话题
     */
    public void refreshTopicInfo() {
        loadActivityDetalis();
    }

    /**
     * 使用当前的话题和tab的索引，加载下一页数据
     */
    public void loadData(PageDataLoadCallback callback) {
        if (mAllPageLoaded) {
            return;
        }
        // Captured on the calling thread so the worker can tell whether a reset happened after
        // this load was queued.
        final int generation = mLoadGeneration;
        mAsyncHandler.post(() -> {
            if (generation != mLoadGeneration) {
                return;
            }
            final Application app = getApplication();
            final List<Object> list = new LinkedList<>();

            RoleInfo info = Account.getInstance(app).getRoleInfo();
            if (info != null) {
                info.getId();
            }
            ApiImpl api = new ApiImpl(app);
            // With no topic yet, the list stays empty, so this load still marks paging as finished
            // below.
            ActiveEntity active = getActiveInfo();
            if (active != null) {
                // Tab 0 requests with 6 and any other tab with 3; the topic is picked by its
                // title, and the page by mPageIndex and PAGE_SIZE.
                Object object = api.getTopicDetailListV2Sync(0, getTabIndex() == 0 ? 6 : 3,
                        null, active.getTitle(), mPageIndex, PAGE_SIZE);
                if (!(object instanceof ApiImpl.ApiCallFailInfo) && object != null) {
                    try {
                        CommunityListGetBean bean = JsonMapper.fromJson(object, CommunityListGetBean.class);
                        if (bean != null) {
                            mTotalAmount = bean.getTotalElements();
                            List<Object> mList = CommunityBeanConvertUtils.parseAndConvertToItemBean(app, info, bean.getContent());
                            if (mList != null) {
                                list.addAll(mList);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.i(TAG, e.toString());
                    }
                }
            }

            // Shares the lock with resetAndLoadData so a reset cannot slip between the generation
            // check and the paging update.
            synchronized (TopicDetailViewModel.this) {
                if (generation != mLoadGeneration) {
                    return;
                }
                mDataInitLoaded = true;
                // For example 30 items move the index from 0 to 1 for the next load, while 12
                // items mark everything loaded and later loadData calls return at once.
                if (list.size() < PAGE_SIZE) {
                    mAllPageLoaded = true;
                } else {
                    mPageIndex++; // 只有在本次拉取的条目数 = 返回的条目数时，才能 ++
                }
            }
            if (callback != null) {
                // The callback runs on the main thread and may receive an empty list.
                mMainHandler.post(() -> callback.onDataLoaded(list));
            }
        });
    }

    /**
     * 重置分页状态，然后重新加载数据
     */
    public void resetAndLoadData(PageDataLoadCallback callback) {
        synchronized (this) {
            // Invalidates any load still queued, then paging restarts from the first page.
            mLoadGeneration++;
            mPageIndex = 0;
            lastId = 0;
            mAllPageLoaded = false;
            mDataInitLoaded = false;
        }
        loadData(callback);
    }

    /**
     * 判断是否第一次拉取完成
     */
    public boolean isDataInitLoaded() {
        return mDataInitLoaded;
    }

    /**
     * 是否所有数据都加载完成
     */
    public boolean isAllPageLoaded() {
        return mAllPageLoaded;
    }

    /**
     * The keys are stored before the request is posted, so the worker reads them when it runs.
     */
    public void setActInfo(String name, long actId) {
        this.actId = actId;
        this.name = name;
        loadActivityDetalis();
    }

    public ActiveEntity getActiveInfo() {
        return currActive.getValue();
    }

    public void observeActiveEntity(LifecycleOwner owner, Observer<ActiveEntity> observer) {
        currActive.observe(owner, observer);
    }

    public void observeTabIndex(LifecycleOwner owner, Observer<Integer> observer) {
        mTabIndex.observe(owner, observer);
    }
    public int getTabIndex() {
        return mTabIndex.getValue();
    }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void setTabIndex(int index) {
        mTabIndex.setValue(index);
    }

    public int getTotalAmount() {
        return mTotalAmount;
    }

    /**
     * Uses postValue because the callback may arrive off the main thread; a failure posts null, so
     * observers still see a change.
     */
    public class HttpsImp implements HttpsEngine.HttpsCallback {
        @Override
        public void onSuccess(Object object) {
            ActiveEntity entity = JsonMapper.fromJson(object, ActiveEntity.class);
            currActive.postValue(entity);
        }

        @Override
        public void onFailure(String msg, int code) {
            currActive.postValue(null);
        }
    }
}
